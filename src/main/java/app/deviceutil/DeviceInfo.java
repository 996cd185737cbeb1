/*
 * Reads Android Build fields to describe the device: a manufacturer-and-model name, the SDK level
 * as a decimal string, a fixed platform string, and a JSONObject filled through numbered
 * ReflectionInvoker calls. All methods are static and keep no state.
 */
package app.deviceutil;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

public final class DeviceInfo {
  public static String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // The separator is a decrypted constant, so the result is always manufacturer, separator,
    // model in that order.
    return manufacturer + StringDecryptor.decryptString("43fae83689ca9494bed836165e263f44") + model;
  }

  public static String getPlatform() {
    return StringDecryptor.decryptString("e2aa5dce804b02b6b6d6079eef3cbbf2");
  }

  public static JSONObject buildDeviceJson() {


    JSONObject jDevice = new JSONObject();

    // Each line first gets a value from one call (262, 264, 266), then passes jDevice, a decrypted
    // key and that value to the next call (263, 265, 267).
    ReflectionInvoker.obfuscate(263,null, new Object[]{jDevice,StringDecryptor.decryptString("42752592acf1f13e4debfbda09a5c9e3"),ReflectionInvoker.obfuscate(262,null, null)});

    ReflectionInvoker.obfuscate(265,null, new Object[]{jDevice,StringDecryptor.decryptString("2f22e8673aaf9c3a63a0803ef98cf486"),ReflectionInvoker.obfuscate(264,null, null)});

    ReflectionInvoker.obfuscate(267,null, new Object[]{jDevice, StringDecryptor.decryptString("6d535d288154ee76605623a835957aeb"),ReflectionInvoker.obfuscate(266,null, null)});

    return jDevice;
  }

  public static String getSdkVersion() {
    // For example, SDK_INT 28 gives "28".
    return Integer.toString(Build.VERSION.SDK_INT);
  }
}
