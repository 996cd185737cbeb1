package app.animation.core;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test shadow of WebView that keeps every URL loaded into it, in order.
 */
@Implements(WebView.class)
public class LoadedUrls extends ShadowWebView {
    private final List<String> urls = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        urls.add(url);
        // Calls through so the shadow's own behaviour is kept; this list only records.
        super.loadUrl(url);
    }

    public static List<String> of(WebView webView) {
        // The cast holds only when the test installs this shadow through @Config, as SessionTest
        // does.
        return ((LoadedUrls) Shadow.extract(webView)).urls;
    }
}
