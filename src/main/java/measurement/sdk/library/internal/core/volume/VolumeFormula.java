package measurement.sdk.library.internal.core.volume;

public class VolumeFormula {

    /**
     * The volume as a fraction of the maximum; 0 when the maximum is not above 0.
     */
    public float compute(int volume, int maxVolume) {
        // Guards against division by zero. For example, 7 of 15 gives about 0.467.
        if (maxVolume <= 0) {
            return 0f;
        }
        return (float) volume / maxVolume;
    }
}
