/*
 * Drives the launch of a WebAdSession that is handed in as an Animator. create casts the animator,
 * runs three indexed ReflectionInvoker steps on it, then sets the new launcher as the child of the
 * WebBridge read from the session. start runs further indexed steps and, depending on the result
 * of the last one, calls terminate on the session.
 */
package app.animation.core;

import app.animation.core.bridge.WebBridge;
import runtime.reflect.ReflectionInvoker;
import runtime.strings.StringDecryptor;

public final class AdSessionLauncher {
    private final WebAdSession session;

    private AdSessionLauncher(WebAdSession session) {
        this.session = session;
    }

    public static AdSessionLauncher create(Animator animator) {
        // The cast comes before any other step, so an Animator that is not a WebAdSession fails
        // here with ClassCastException.
        WebAdSession session = (WebAdSession) animator;
        ReflectionInvoker.obfuscate(126, null,
                new Object[]{animator,
                        StringDecryptor.decryptString("a64be39e7b1a17e01c935eb66e5be0066b643e139884a8b802dd165318e45fe2")});
        ReflectionInvoker.obfuscate(127, null, new Object[]{session});
        ReflectionInvoker.obfuscate(128, null, new Object[]{session});
        AdSessionLauncher launcher = new AdSessionLauncher(session);
        ((WebBridge) ReflectionInvoker.obfuscate(129, session, null)).setChild(launcher);
        return launcher;
    }

    public void start() {
        ReflectionInvoker.obfuscate(130, null, new Object[]{session});
        ReflectionInvoker.obfuscate(131, null, new Object[]{session});
        // Step 133 runs only when step 132 returns false.
        if (!(boolean) ReflectionInvoker.obfuscate(132, session, null)) {
            try {
                ReflectionInvoker.obfuscate(133, session, null);
            } catch (Exception ignore) {
                // A failure of this step does not stop the launch.
            }
        }
        // terminate throws IllegalStateException once the session is finished, so calling start a
        // second time throws if step 134 is true again.
        if ((boolean) ReflectionInvoker.obfuscate(134, session, null)) {
            session.terminate();
        }
    }
}
