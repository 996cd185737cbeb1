package runtime.reflect;

import android.content.Context;
import android.webkit.WebView;

import java.util.Objects;

import org.json.JSONObject;

import app.animation.core.AdSessionConfig;
import app.animation.core.StringPair;
import app.animation.core.TransitionSpec;
import app.animation.core.VerificationScript;
import app.animation.core.WebAdSession;
import app.deviceutil.Clock;
import app.deviceutil.DeviceInfo;
import app.deviceutil.Logger;
import app.deviceutil.Preconditions;
import app.deviceutil.ScreenJson;
import app.security.guard.checks.NullChecks;
import app.webview.core.SdkActivation;
import app.webview.core.script.AppContextProvider;
import app.webview.core.script.MessageSender;
import measurement.sdk.library.internal.core.registry.SessionRegistry;
import measurement.sdk.library.internal.core.registry.ZoomSettings;
import measurement.sdk.library.internal.core.volume.VolumeFormula;
import webview.script.ScreenStateMonitor;

/**
 * Calls the method that a call id stands for, on target (null for a static method) with args
 * (null for none), and returns its result. An exception thrown by the method reaches the caller
 * as it was thrown.
 */
public class ReflectionInvoker {

    /**
     * Several ids may share one call. Arguments are cast without checks, so a wrong type throws
     * ClassCastException and too few arguments throw ArrayIndexOutOfBoundsException.
     */
    public static Object obfuscate(int id, Object target, Object[] args) {
        switch (id) {
            case 125:
                // A null Integer fails when it is unboxed, with a NullPointerException.
                return ((VolumeFormula) target).compute((Integer) args[0], (Integer) args[1]);
            case 126: case 178: case 179: case 199: case 210: case 211:
                // args[1] is the message for the check. A null args[0] raises
                // IllegalArgumentException here, unlike the NullChecks ids below, which raise
                // NullPointerException.
                Preconditions.checkNotNull(args[0], (String) args[1]);
                return null;
            case 127: case 130: case 276:
                Preconditions.checkNotClosed((WebAdSession) args[0]);
                return null;
            case 128:
                Preconditions.checkNoPrimary((WebAdSession) args[0]);
                return null;
            case 131:
                Preconditions.checkOpen((WebAdSession) args[0]);
                return null;
            case 180:
                // The arguments are the value, the maximum length and the message, in that order.
                Preconditions.checkMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 181: case 182: case 253:
                Preconditions.checkNotEmpty((String) args[0], (String) args[1]);
                return null;
            // Returns null once the session has been stopped.
            case 129: case 201: case 203: case 206: case 207: case 277: case 278:
                return ((WebAdSession) target).getAdapter();
            case 132: case 274: case 281:
                return ((WebAdSession) target).isStarted();
            case 133:
                ((WebAdSession) target).start();
                return null;
            case 134:
                return ((WebAdSession) target).isActive();
            case 194: case 200:
                return ((WebAdSession) target).getView();
            case 202:
                ((WebAdSession) target).reset();
                return null;
            case 275:
                return ((WebAdSession) target).isFinished();
            case 279:
                return ((WebAdSession) target).isSupported();
            case 280:
                return ((WebAdSession) target).isEnabled();
            case 288:
                return ((WebAdSession) target).getId();
            case 186: case 290:
                return ((AdSessionConfig) target).getMode();
            case 187:
                return ((AdSessionConfig) target).getWebView();
            case 188: case 310:
                return ((AdSessionConfig) target).getScripts();
            case 189:
                return ((AdSessionConfig) target).getCustomData();
            case 295: case 298:
                return ((AdSessionConfig) target).getIdentity();
            case 307: case 308:
                return ((AdSessionConfig) target).getVersion();
            case 296:
                return ((StringPair) target).getFirst();
            case 299:
                return ((StringPair) target).getSecond();
            case 208:
                return ((TransitionSpec) target).isSupported();
            case 209:
                return ((TransitionSpec) target).isEnabled();
            case 286:
                return ((TransitionSpec) target).toJson();
            case 311:
                return ((VerificationScript) target).getKey();
            case 312:
                return ((VerificationScript) target).getParameters();
            case 190: case 192: case 195: case 204:
                // The registry is a singleton, so target is ignored for these ids.
                return SessionRegistry.getInstance();
            case 191:
                ((SessionRegistry) target).addSession((WebAdSession) args[0]);
                return null;
            case 193:
                return ((SessionRegistry) target).getSessions();
            case 196:
                ((SessionRegistry) target).startSession((WebAdSession) args[0]);
                return null;
            case 205:
                ((SessionRegistry) target).finishSession((WebAdSession) args[0]);
                return null;
            case 197: case 212:
                return ZoomSettings.getInstance();
            case 198:
                // Boxed to Float; it is 0 until the first volume change.
                return ((ZoomSettings) target).getCurrentVolume();
            case 213:
                ((ZoomSettings) target).init((Context) args[0]);
                return null;
            case 214:
                return ScreenStateMonitor.getInstance();
            case 215:
                ((ScreenStateMonitor) target).init((Context) args[0]);
                return null;
            case 216:
                ScreenJson.init((Context) args[0]);
                return null;
            case 217: case 303:
                return AppContextProvider.getInstance();
            case 218:
                ((AppContextProvider) target).init((Context) args[0]);
                return null;
            case 304:
                return ((AppContextProvider) target).getContext();
            case 262:
                return DeviceInfo.getDeviceName();
            case 264:
                return DeviceInfo.getSdkVersion();
            case 266:
                return DeviceInfo.getPlatform();
            case 292:
                return DeviceInfo.buildDeviceJson();
            case 263: case 265: case 267: case 289: case 291: case 293: case 294: case 297:
            case 300: case 301: case 302: case 305: case 306: case 309: case 313:
                // The arguments are the JSON object, the key and the value, in that order.
                ScreenJson.putValue((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 268: case 269: case 270: case 271:
                // args[1] must be an Exception or null; any other Throwable fails the cast.
                Logger.logError((String) args[0], (Exception) args[1]);
                return null;
            case 272:
                return ScreenJson.equalContent((JSONObject) args[0], (JSONObject) args[1]);
            case 273:
                return SdkActivation.isActive();
            case 330:
                // Boxed to Double.
                return Clock.now();
            case 283: case 285: case 314: case 316: case 318: case 320: case 322: case 324:
            case 326: case 328:
                return MessageSender.getInstance();
            case 284:
                ((MessageSender) target).sendZoom((WebView) args[0], (Float) args[1]);
                return null;
            case 287:
                ((MessageSender) target).sendJson((WebView) args[0], (JSONObject) args[1]);
                return null;
            case 315:
                ((MessageSender) target).sendPageInfo((WebView) args[0], (String) args[1],
                        (JSONObject) args[2], (JSONObject) args[3]);
                return null;
            case 317: case 321:
                ((MessageSender) target).sendEvent((WebView) args[0], (String) args[1],
                        (JSONObject) args[2]);
                return null;
            case 319: case 323: case 325:
                ((MessageSender) target).sendState((WebView) args[0], (String) args[1]);
                return null;
            case 327:
                ((MessageSender) target).pause((WebView) args[0]);
                return null;
            case 329:
                ((MessageSender) target).resume((WebView) args[0]);
                return null;
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741:
            case 742: case 743: case 744: case 745: case 746: case 747: case 748: case 749:
            case 750: case 751: case 752: case 753: case 754: case 770: case 771: case 835:
            case 836: case 837: case 838: case 839: case 840: case 841:
                // Equality that handles null: two nulls are equal, and one null against a value is
                // not.
                return Objects.equals(args[0], args[1]);
            case 755: case 768: case 769: case 828: case 829: case 830: case 831: case 832:
            case 833: case 834:
                // Throws NullPointerException naming args[1] when args[0] is null.
                NullChecks.checkParameterNotNull(args[0], (String) args[1]);
                return null;
            default:
                // Any id not listed throws, so it never quietly returns null.
                throw new IllegalArgumentException("Unknown call id " + id);
        }
    }
}
