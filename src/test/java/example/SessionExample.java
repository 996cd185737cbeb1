package example;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.animation.core.AdSessionConfig;
import app.animation.core.AdSessionLauncher;
import app.animation.core.AnimationState;
import app.animation.core.Animator;
import app.animation.core.LoadedUrls;
import app.animation.core.StringPair;
import app.animation.core.TransitionSpec;
import app.webview.core.script.AppContextProvider;

/**
 * The README's example: one web view session, with what its WebView received at each step.
 * Run it with: mvn -q test -Dtest=SessionExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadedUrls.class)
public class SessionExample {
    /**
     * printed is the index of the first entry not yet shown, so each step prints only the loads it
     * caused.
     */
    private List<String> urls;
    private int printed;

    private void print(String step) {
        System.out.println("== " + step);
        // The loop advances the field itself, so later calls never repeat earlier URLs.
        for (; printed < urls.size(); printed++) {
            System.out.println("   " + urls.get(printed));
        }
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // Activation refuses every version while the hidden strings are tokens, so the example
        // gives the context to the provider itself, as activation would.
        AppContextProvider.getInstance().init(context);
        WebView webView = new WebView(context);
        urls = LoadedUrls.of(webView);

        Animator session = Animator.create(TransitionSpec.create(AnimationState.NATIVE, AnimationState.NATIVE),
                AdSessionConfig.forWebView(StringPair.create("example-partner", "1.0"), webView, "2.0"));
        print("Animator.create");
        AdSessionLauncher launcher = AdSessionLauncher.create(session);
        launcher.start();
        print("AdSessionLauncher.start (starts the session, then the impression)");
        // Stopping comes after the start output is printed, so the loads caused by stop are listed
        // on their own.
        session.stop();
        print("stop");
    }
}
