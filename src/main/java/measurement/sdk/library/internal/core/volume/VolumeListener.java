package measurement.sdk.library.internal.core.volume;

public interface VolumeListener {
    /**
     * ZoomSettings implements this; it stores the value and sends it to every active session.
     */
    void onVolumeChanged(float volume);
}
