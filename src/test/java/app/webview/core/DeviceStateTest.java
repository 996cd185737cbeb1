package app.webview.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.animation.core.AdSessionConfig;
import app.animation.core.AnimationState;
import app.animation.core.Animator;
import app.animation.core.LoadedUrls;
import app.animation.core.StringPair;
import app.animation.core.TransitionSpec;
import app.deviceutil.Preconditions;
import app.webview.core.script.AppContextProvider;
import measurement.sdk.library.internal.core.registry.ZoomSettings;
import measurement.sdk.library.internal.core.volume.VolumeFormula;
import measurement.sdk.library.internal.core.volume.VolumeObserver;
import webview.script.ScreenStateMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadedUrls.class)
public class DeviceStateTest {
    /**
     * The script sits between a fixed prefix and suffix. The assertions compare that whole block,
     * not just the script text.
     */
    private static final String WRAPPED_SCRIPT = "2cc637dc9903bf82d5738bc4c4babc634e16ef24d38e1f3eeadde597ab2fa495"
            + "track()" + "2aed24e4cb0d2ec307627c9292f17641";

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Sessions created in the tests need this context, and activation cannot supply it because
        // it always refuses.
        AppContextProvider.getInstance().init(context);
    }

    /**
     * Returns the list of URLs loaded into this session's WebView. Later loads are appended, so
     * callers read the last entry after an event.
     */
    private List<String> sessionUrls(boolean start) {
        WebView webView = new WebView(context);
        Animator session = Animator.create(TransitionSpec.create(AnimationState.NATIVE, AnimationState.NATIVE),
                AdSessionConfig.forWebView(StringPair.create("partner", "2.1"), webView, null));
        if (start) {
            session.start();
        }
        return LoadedUrls.of(webView);
    }

    @Test
    public void activationRefusesEveryVersionWhileStringsAreTokens() {
        // Any version string is refused, with the version at the end of the message. Afterwards
        // nothing counts as initialized.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> SdkActivation.activate("1.4.2", context));
        assertTrue(refused.getMessage().endsWith("1.4.2"));
        assertFalse(SdkActivation.isActive());
        assertThrows(IllegalStateException.class, Preconditions::ensureInitialized);
    }

    @Test
    public void volumeGoesToEveryActiveSession() {
        List<String> active = sessionUrls(true);
        List<String> created = sessionUrls(false);
        // This session is started and then stopped. Only the never-started session's count is
        // checked below.
        Animator stopped = Animator.create(TransitionSpec.create(AnimationState.NATIVE, AnimationState.NATIVE),
                AdSessionConfig.forWebView(StringPair.create("partner", "2.1"), new WebView(context), null));
        stopped.start();
        stopped.stop();
        // The count is taken before the change, so any load sent to the unstarted session shows up
        // as growth.
        int createdSends = created.size();

        ZoomSettings.getInstance().onVolumeChanged(0.25f);
        assertEquals(0.25f, ZoomSettings.getInstance().getCurrentVolume(), 0f);
        assertEquals("javascript:sendZoom(0.25)", active.get(active.size() - 1));
        assertEquals(createdSends, created.size());
        // 5 of 10 gives 0.5. A maximum of 0 yields 0 rather than a division by zero.
        assertEquals(0.5f, new VolumeFormula().compute(5, 10), 0f);
        assertEquals(0f, new VolumeFormula().compute(5, 0), 0f);
    }

    @Test
    public void volumeObserverReportsOnlyChanges() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Every service name returns the same AudioManager, so the observer reads the volume this
        // test sets.
        Context withAudio = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return audio;
            }
        };
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        List<Float> reports = new ArrayList<>();
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), withAudio,
                new VolumeFormula(), reports::add);
        observer.register();
        // Registering reports the current level at once: 3 gives 0.2, so 6 later gives 0.4.
        assertEquals(List.of(0.2f), reports);
        // A change notification with an unchanged volume adds no report.
        observer.onChange(false);
        assertEquals(1, reports.size());
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        observer.onChange(false);
        assertEquals(List.of(0.2f, 0.4f), reports);
        observer.unregister();
    }

    @Test
    public void screenStateSetsVisibility() {
        // The monitor must be initialized before the broadcast so that it receives it. Idling the
        // main looper delivers the broadcast before the last URL is read.
        ScreenStateMonitor.getInstance().init(context);
        List<String> urls = sessionUrls(true);
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:sendState(\"0e9f0e9f0dc41e1aaab7f37100376d69\")", urls.get(urls.size() - 1));
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:sendState(\"1dadfbb7a3cfeb8c8a81964dc41b3474\")", urls.get(urls.size() - 1));
    }

    @Test
    public void scriptIsPrependedWhileThePatternsAreTokens() {
        String html = "<html><head></head><body></body></html>";
        // With nothing to insert after, the wrapped script goes at the very start.
        assertEquals(WRAPPED_SCRIPT + html, HtmlScriptInjector.injectScript("track()", html));
        assertThrows(IllegalArgumentException.class, () -> HtmlScriptInjector.injectScript("track()", ""));
        assertThrows(IllegalArgumentException.class, () -> HtmlScriptInjector.injectScript("track()", null));
    }

    @Test
    public void scriptGoesAfterTheFirstMatchOutsideTheExcludedRanges() {
        String match = "8300b3959b656c1bd61a817cd588f38bccd100307885c0358969288d601f68e2";
        String open = "2bcb10f8033664b83ce7e06c02d4658c";
        String close = "39cc7f902837507ea524d8b15152c097";
        // Insertion happens only after the first match, and the second match is left untouched.
        assertEquals("<p>" + match + WRAPPED_SCRIPT + "</p>" + match,
                HtmlScriptInjector.injectScript("track()", "<p>" + match + "</p>" + match));
        // A match between open and close is skipped, so the later match is used.
        String skipped = open + match + close + "<p>" + match;
        assertEquals(skipped + WRAPPED_SCRIPT + "</p>", HtmlScriptInjector.injectScript("track()", skipped + "</p>"));
        // An open without a close excludes everything after it, so no match counts and the script
        // is prepended.
        String unclosed = "<p>" + open + match + "</p>";
        assertEquals(WRAPPED_SCRIPT + unclosed, HtmlScriptInjector.injectScript("track()", unclosed));
    }
}
