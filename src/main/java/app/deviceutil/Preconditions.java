/*
 * Static guards that throw when a check fails. The argument checks (null, too long, empty, UNKNOWN
 * state) throw IllegalArgumentException with the caller's message, except checkNotUnknown, which
 * uses a decrypted one. The state checks read a flag or bridge for a WebAdSession, or one global
 * flag, through numbered ReflectionInvoker calls and throw IllegalStateException with a decrypted
 * message. activate is the only method that acts rather than only checking, and it runs checkReady
 * first.
 */
package app.deviceutil;

import android.text.TextUtils;

import app.animation.core.AnimationState;
import app.animation.core.WebAdSession;
import app.animation.core.bridge.WebBridge;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

public class Preconditions {

  public static void ensureInitialized() {
    // The unboxing cast throws NullPointerException if call 273 returns null and
    // ClassCastException if it returns a non-Boolean; the same holds for every flag read below.
    boolean b = (Boolean) ReflectionInvoker.obfuscate(273,null, null);
    if (!b) {
      throw new IllegalStateException(StringDecryptor.decryptString("ffc0f47731847538da9fd3e622fab2f7a31b93ba9d088edfa8eb5456a571880397ded5dc72ce509b5f46cf1635ba7426"));
    }
  }

  public static void checkNotNull(Object object, String message) {
    if (object == null) {
      throw new IllegalArgumentException(message);
    }
  }

  public static void checkMaxLength(String str, int length, String message) {
    // str must be non-null. A string of exactly length characters passes: with length 3, "abc"
    // passes and "abcd" throws.
    if (str.length() > length) {
      throw new IllegalArgumentException(message);
    }
  }

  public static void checkNotEmpty(String str, String message) {
    // TextUtils.isEmpty treats null and "" alike, so both throw.
    if (TextUtils.isEmpty(str)) {
      throw new IllegalArgumentException(message);
    }
  }

  public static void checkNotUnknown(AnimationState state) {
    // state must be non-null, because equals is called on it.
    if (state.equals(AnimationState.UNKNOWN)) {
      throw new IllegalArgumentException(
              StringDecryptor.decryptString("3a2717dc48cd08abe35da9e5d9a198565903919f17fc34607a354d577a49c397"));
    }
  }

  public static void checkNotLocked(WebAdSession session) {
    // This check throws on a true flag, while checkReady throws on a false one.
    boolean started = (Boolean) ReflectionInvoker.obfuscate(274,session, null);
    if (started) {
      throw new IllegalStateException(
              StringDecryptor.decryptString("2c26b4d571654caf0187e99da4d001c2954e5b777ddc567c157b05d503233ac6"));
    }
  }

  private static void checkReady(WebAdSession session){
    boolean started = (Boolean) ReflectionInvoker.obfuscate(281, session,null);
    if (!started) {
      throw new IllegalStateException(
              StringDecryptor.decryptString("30adf65906b7ab04efc695e0288aa4fa5bb9c4dc3298c6a0a1703cb47d1e7e33"));
    }
  }

  public static void activate(WebAdSession session) {
    // checkReady throws before call 276 runs, so a session whose call-281 flag is false never
    // reaches it.
    checkReady(session);
    ReflectionInvoker.obfuscate(276,null, new Object[]{session}   );
  }

  public static void checkNoPrimary(WebAdSession session) {
    WebBridge bridge = (WebBridge)ReflectionInvoker.obfuscate(277,session, null);
    // The bridge from call 277 must be non-null, or getChild throws NullPointerException.
    if (bridge.getChild()!=null){
      throw new IllegalStateException(
              StringDecryptor.decryptString("8458ac06867a5ab438a5ae6226d3ece25ebc7d17073bd72bb90ffc596c6a4655b93a0361b50d1cc7f85922f1297d08c5"));
    }
  }

  public static void checkOpen(WebAdSession session) {
    boolean supported = (Boolean) ReflectionInvoker.obfuscate(279,session,null);
    if (!supported){
      throw new IllegalStateException(
              StringDecryptor.decryptString("3214fc3ea4dc7352b6934d34ffc2ceb45869aee90f2c822615d5f00d66b253771f9eebce3c3de4c691ba681574bf586b4f6866842f689a9f3bd05fe1ce21ddad"));
    }
  }

  public static void checkNotClosed(WebAdSession session) {
    boolean finished = (Boolean) ReflectionInvoker.obfuscate(275, session,null );
    if (finished){
      throw new IllegalStateException(StringDecryptor.decryptString("e1089b49cf88d67fdf424d3e562866effb4e7df36f4cd91a5efa462e0231bee9"));
    }
  }

  public static void checkAttached(WebAdSession session) {
    boolean enabled = (Boolean) ReflectionInvoker.obfuscate(280,session,null);
    if (!enabled) {
      throw new IllegalStateException(StringDecryptor.decryptString("0b51ba61dc96994911c47c2c31900d20c7ff76f787a860f389882b021ac746f258550e31cd0f00d73b405230542758aea43527260a0646f44f5b783377bd7868"));
    }
  }

  /**
   * Mirror of checkNoPrimary: it tests the same bridge's parent instead of its child.
   */
  public static void checkNoSecondary(WebAdSession session) {
    // The bridge comes from call 278, not from call 277 as in checkNoPrimary.
    WebBridge bridge = (WebBridge)ReflectionInvoker.obfuscate(278,session,null);

    if (bridge.getParent()!=null){
      throw new IllegalStateException(StringDecryptor.decryptString("2bd36513a8e4ca6a945144beeac20945e043f083a38d2bd2aba683ade268e99bfdea60562336c2d3f9335bc867e05ad6"));
    }
  }
}
