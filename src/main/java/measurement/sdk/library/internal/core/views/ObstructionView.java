package measurement.sdk.library.internal.core.views;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly, so get() returns null once the view is collected.
 */
public class ObstructionView extends WeakReference<View> {

    public ObstructionView(View view) {
        super(view);
    }
}
