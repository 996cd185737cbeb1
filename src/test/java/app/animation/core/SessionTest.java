package app.animation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.animation.core.bridge.WebBridge;
import app.webview.core.script.AppContextProvider;
import measurement.sdk.library.internal.core.registry.SessionRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadedUrls.class)
public class SessionTest {
    private Context context;
    private WebView webView;
    private List<String> urls;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // ListAdapter reads this context, so init runs before any session is made.
        AppContextProvider.getInstance().init(context);
        webView = new WebView(context);
        urls = LoadedUrls.of(webView);
    }

    private WebAdSession newSession(AnimationState impression) {
        // "7.3" is the config's last argument, and the page info must contain it.
        AdSessionConfig config = AdSessionConfig.forWebView(StringPair.create("partner", "2.1"), webView, "7.3");
        return (WebAdSession) Animator.create(TransitionSpec.create(impression, AnimationState.WEB), config);
    }

    @Test
    public void configsAndPairsRefuseBadInput() {
        StringPair pair = StringPair.create("partner", "2.1");
        assertEquals("2.1", pair.getSecond());
        assertEquals(AdSessionMode.WEBVIEW, AdSessionConfig.forWebView(pair, webView, null).getMode());
        AdSessionConfig scripts = AdSessionConfig.forScripts(pair, "content", Collections.emptyList(), null);
        assertEquals(AdSessionMode.SCRIPTS, scripts.getMode());
        // Empty and null strings are both refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> StringPair.create("", "2.1"));
        assertThrows(IllegalArgumentException.class, () -> StringPair.create("partner", null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfig.forWebView(null, webView, null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfig.forWebView(pair, null, null));
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionConfig.forScripts(pair, null, Collections.emptyList(), null));
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfig.forScripts(pair, "content", null, null));
        // 256 characters pass, and 257 fail for both config kinds.
        String longest = new String(new char[256]).replace('\0', 'v');
        AdSessionConfig.forWebView(pair, webView, longest);
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfig.forWebView(pair, webView, longest + "v"));
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionConfig.forScripts(pair, "content", Collections.emptyList(), longest + "v"));
    }

    @Test
    public void transitionSpecFollowsItsStates() {
        assertThrows(IllegalArgumentException.class, () -> TransitionSpec.create(null, AnimationState.NATIVE));
        assertThrows(IllegalArgumentException.class,
                () -> TransitionSpec.create(AnimationState.UNKNOWN, AnimationState.NATIVE));
        TransitionSpec spec = TransitionSpec.create(AnimationState.NATIVE, AnimationState.WEB);
        assertTrue(spec.isSupported());
        assertFalse(spec.isEnabled());
        assertFalse(TransitionSpec.create(AnimationState.WEB, AnimationState.NATIVE).isSupported());
    }

    @Test
    public void webViewSessionSendsAndKeepsViews() throws Exception {
        WebAdSession session = newSession(AnimationState.NATIVE);
        // Making a session already sends one URL: the spec as JSON. start then sends the zoom
        // followed by the page info.
        assertEquals(1, urls.size());
        assertEquals("javascript:sendJson({\"impression\":\"NATIVE\",\"events\":\"WEB\"})", urls.get(0));

        session.start();
        assertEquals(3, urls.size());
        assertTrue(urls.get(1).startsWith("javascript:sendZoom("));
        String pageInfo = urls.get(2);
        assertTrue(pageInfo.startsWith("javascript:sendPageInfo(\"" + session.getId() + "\","));
        for (String value : new String[]{"\"WEBVIEW\"", "\"partner\"", "\"2.1\"", "\"7.3\"",
                context.getPackageName(), app.deviceutil.DeviceInfo.getDeviceName()}) {
            assertTrue(value, pageInfo.contains(value));
        }
        assertTrue(pageInfo.endsWith(",{})"));
        // A second start sends nothing.
        session.start();
        assertEquals(3, urls.size());

        View view = new View(context);
        session.start(view);
        assertSame(view, session.getView());
        // A view belongs to one session at a time, so giving it to another session clears it from
        // the first.
        WebAdSession other = newSession(AnimationState.NATIVE);
        other.start(view);
        assertSame(view, other.getView());
        assertNull(session.getView());

        View obstruction = new View(context);
        session.stop(obstruction);
        // Adding the same obstruction twice keeps it once.
        session.stop(obstruction);
        assertEquals(1, session.getObstructions().size());
        assertThrows(IllegalArgumentException.class, () -> session.stop((View) null));
        session.reset();
        assertTrue(session.getObstructions().isEmpty());

        int sent = urls.size();
        // stop sends exactly one pause and drops both the bridge and the registry entry. Later
        // calls do nothing and send nothing.
        session.stop();
        assertEquals(sent + 1, urls.size());
        assertEquals("javascript:pause()", urls.get(sent));
        assertNull(session.getAdapter());
        assertFalse(SessionRegistry.getInstance().getSessions().contains(session));
        assertTrue(session.isFinished());
        session.stop();
        session.start(view);
        session.stop(obstruction);
        assertNull(session.getView());
        assertTrue(session.getObstructions().isEmpty());
        assertEquals(sent + 1, urls.size());
    }

    @Test
    public void scriptSessionLoadsItsOwnWebView() throws Exception {
        VerificationScript script = VerificationScript.create("vendor", new URL("https://example.com/v.js"), "params");
        AdSessionConfig config = AdSessionConfig.forScripts(StringPair.create("partner", "2.1"), "var ready = 1;",
                Collections.singletonList(script), null);
        WebAdSession session = (WebAdSession) Animator.create(
                TransitionSpec.create(AnimationState.NATIVE, AnimationState.NATIVE), config);
        WebView own = session.getAdapter().getWebView();
        assertSame(context, own.getContext());
        assertTrue(own.getSettings().getJavaScriptEnabled());
        List<String> loaded = LoadedUrls.of(own);
        assertEquals("javascript:var ready = 1;", loaded.get(0));
        // The URL arrives with its slashes escaped by JSONObject.quote.
        assertTrue(loaded.get(1).contains("\"https:\\/\\/example.com\\/v.js\""));
        assertTrue(loaded.get(2).startsWith("javascript:sendJson("));
        session.start();
        String pageInfo = loaded.get(loaded.size() - 1);
        assertTrue(pageInfo.contains("\"SCRIPTS\""));
        // The page info data is built from the scripts, with each key mapped to its parameters.
        assertTrue(pageInfo.endsWith(",{\"vendor\":\"params\"})"));
    }

    @Test
    public void launcherSendsTheImpressionOnce() {
        WebAdSession session = newSession(AnimationState.NATIVE);
        AdSessionLauncher launcher = AdSessionLauncher.create(session);
        launcher.start();
        assertTrue(session.isStarted());
        // The launcher's start sends resume once. A second start, or a second launcher for the
        // same session, throws.
        assertEquals("javascript:resume()", urls.get(urls.size() - 1));
        assertEquals(1, Collections.frequency(urls, "javascript:resume()"));
        assertThrows(IllegalStateException.class, launcher::start);
        assertThrows(IllegalStateException.class, () -> AdSessionLauncher.create(session));
        assertEquals(1, Collections.frequency(urls, "javascript:resume()"));

        assertThrows(IllegalArgumentException.class, () -> AdSessionLauncher.create(null));
        WebAdSession stopped = newSession(AnimationState.NATIVE);
        stopped.stop();
        assertThrows(IllegalStateException.class, () -> AdSessionLauncher.create(stopped));
        // A session whose impression is WEB cannot be started by the launcher.
        AdSessionLauncher web = AdSessionLauncher.create(newSession(AnimationState.WEB));
        assertThrows(IllegalStateException.class, web::start);
    }

    @Test
    public void bridgeSendsStatesAndEvents() throws Exception {
        WebBridge bridge = newSession(AnimationState.NATIVE).getAdapter();
        // One minute ahead of now, so it is later than Clock.now at each send.
        double later = System.currentTimeMillis() + 60_000;
        int sent = urls.size();
        // These three progress calls send only two URLs, and the first is the state itself.
        bridge.sendProgress("quartile", 0);
        bridge.sendProgress("quartile", later);
        bridge.sendProgress("quartile", later);
        assertEquals(sent + 2, urls.size());
        assertEquals("javascript:sendState(\"quartile\")", urls.get(sent));

        // A second loaded call is dropped until initDefaults resets the bridge.
        bridge.sendLoaded("loaded", later);
        bridge.sendLoaded("loaded", later);
        assertEquals(sent + 3, urls.size());
        bridge.initDefaults();
        bridge.sendLoaded("loaded", later);
        assertEquals(sent + 4, urls.size());

        bridge.sendMessage("click");
        // A message is sent as an event with null data.
        assertEquals("javascript:sendEvent(\"click\",null)", urls.get(sent + 4));
        bridge.sendEvent("skip", new JSONObject().put("at", 3));
        assertEquals("javascript:sendEvent(\"skip\",{\"at\":3})", urls.get(sent + 5));

        // After clearWebView, neither call sends anything.
        bridge.clearWebView();
        bridge.setVisibility(true);
        bridge.sendMessage("lost");
        assertEquals(sent + 6, urls.size());
    }
}
