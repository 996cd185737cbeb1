package webview.script;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.animation.core.WebAdSession;
import measurement.sdk.library.internal.core.registry.SessionRegistry;

/**
 * Tells every active session when the screen goes off or on.
 */
public final class ScreenStateMonitor {
    private static final ScreenStateMonitor INSTANCE = new ScreenStateMonitor();

    private ScreenStateMonitor() {
    }

    public static ScreenStateMonitor getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Screen off and on are only delivered to receivers registered at run time, so this cannot
        // be declared in the manifest.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Each init registers another receiver and none is ever unregistered, so a second init
        // delivers each change twice.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any action other than SCREEN_ON counts as not visible, and the filter admits
                // only off and on.
                boolean visible = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
                for (WebAdSession session : SessionRegistry.getInstance().getActiveSessions()) {
                    session.getAdapter().setVisibility(visible);
                }
            }
        }, filter);
    }
}
