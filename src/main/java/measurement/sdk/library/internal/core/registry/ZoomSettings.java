package measurement.sdk.library.internal.core.registry;

import android.content.Context;
import android.os.Handler;

import app.animation.core.WebAdSession;
import measurement.sdk.library.internal.core.volume.VolumeFormula;
import measurement.sdk.library.internal.core.volume.VolumeListener;
import measurement.sdk.library.internal.core.volume.VolumeObserver;

/**
 * Keeps the device volume and sends each change to every active session.
 */
public final class ZoomSettings implements VolumeListener {
    private static final ZoomSettings INSTANCE = new ZoomSettings();

    private float currentVolume;

    private ZoomSettings() {
    }

    public static ZoomSettings getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one.
        new VolumeObserver(new Handler(), context, new VolumeFormula(), this).register();
    }

    @Override
    public void onVolumeChanged(float volume) {
        // Kept for later readers; getCurrentVolume returns 0 until the first change.
        currentVolume = volume;
        // Only sessions that were started get the change.
        for (WebAdSession session : SessionRegistry.getInstance().getActiveSessions()) {
            session.getAdapter().sendZoom(volume);
        }
    }

    public float getCurrentVolume() {
        return currentVolume;
    }
}
