/*
 * Watches system settings and reports the media stream volume, passed through a VolumeFormula, to
 * a VolumeListener. register reads the volume, reports it once, then subscribes to Settings.System
 * and its descendants. Each onChange reads the volume again and reports it only if it differs from
 * the last value; unregister stops the callbacks. lastVolume is the state that register and
 * onChange share.
 */
package measurement.sdk.library.internal.core.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.reflect.ReflectionInvoker;
import runtime.strings.StringDecryptor;

public final class VolumeObserver extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final VolumeFormula volumeFormula;
    private final VolumeListener listener;
    private float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeFormula volumeFormula, VolumeListener listener) {
        super(handler);
        this.context = context;
        // The service name comes from a decoded string, and the result is cast to AudioManager.
        this.audioManager = (AudioManager) context.getSystemService(StringDecryptor.decryptString("1141414d575523591bdbd4bd1229a162"));
        this.volumeFormula = volumeFormula;
        this.listener = listener;
    }

    private boolean isVolumeChanged(float volume) {
        // The float comparison is exact: any difference in the formula's output counts as a
        // change, and an equal value sends nothing.
        return volume != lastVolume;
    }

    private float readVolume() {
        int streamType = AudioManager.STREAM_MUSIC;
        int currentVolume = audioManager.getStreamVolume(streamType);
        int maxVolume = audioManager.getStreamMaxVolume(streamType);
        // Passes the current level and the stream maximum (for example 7 and 15) through an
        // indexed call on the formula; the float it returns is what the listener receives.
        return (float) ReflectionInvoker.obfuscate(125, volumeFormula, new Object[]{currentVolume, maxVolume});
    }

    private void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    public void register() {
        lastVolume = readVolume();
        notifyListener();
        // The listener already has the starting value before any setting changes. Passing true
        // also watches URIs below the settings root.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        // Any change under Settings.System lands here, not only a volume change, so the value is
        // compared before the listener is told.
        super.onChange(selfChange);
        float volume = readVolume();
        if (isVolumeChanged(volume)) {
            lastVolume = volume;
            notifyListener();
        }
    }
}
