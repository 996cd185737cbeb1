/*
 * Builds and compares JSONObjects that describe screen rectangles in density-independent units.
 * rectToJson converts pixel edges with pxToDp and stores them under four decrypted keys. putId,
 * putValue, putStringList and appendToArray add an id, any key, a string array and child objects.
 * equalContent compares two such objects by dimensions, id, strings and children, in that order,
 * and stops at the first difference. Until init receives a Context, density comes from the system
 * resources and windowManager is null, so on API 17 and up putScreenSize writes zeros. Most
 * JSONException failures are passed to ReflectionInvoker calls with a decrypted message instead of
 * being thrown.
 */
package app.deviceutil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

public class ScreenJson {
  /**
   * Set only by init, and only when it receives a non-null Context.
   */
  private static WindowManager windowManager;

  /**
   * Read from the system display metrics when the class loads, then replaced by the Context's
   * density in init.
   */
  static float density = Resources.getSystem().getDisplayMetrics().density;
  static float pxToDp(int px) {
    // For example, 300 px at density 2.0 gives 150.0.
    return px / density;
  }

  public static JSONObject rectToJson(int left, int top, int right, int bottom) {
    JSONObject jRect = new JSONObject();

    try {
      // The four keys are the same decrypted strings that keys holds, in the same order, so
      // sameDimensions and computeScreenSize read exactly what is written here.
      jRect.put(StringDecryptor.decryptString("96e557f898d47563c2a3ef97ac2160d8"), pxToDp(left));
      jRect.put(StringDecryptor.decryptString("cc3e403af625c3fa8fa9a4279a53df44"), pxToDp(top));
      jRect.put(StringDecryptor.decryptString("f61f7d320d17f3d1d2cb3169d6eca8d9"), pxToDp(right));
      jRect.put(StringDecryptor.decryptString("5635491e6bb3037c16b40402e52a0397"), pxToDp(bottom));
    } catch (JSONException e) {
      // On failure the partly filled object is still returned.
      ReflectionInvoker.obfuscate(268,null, new Object[]{StringDecryptor.decryptString("e814035d4ddba6ac641fee41b98cb5fb2f68ccd48f670964dcb2052f617107efe63fc704ab87a803ec9af862c64795b9"),e});
    }

    return jRect;
  }

  public static void init(Context context) {
    // A null Context leaves both density and windowManager unchanged.
    if (context != null) {
      ScreenJson.density = context.getResources().getDisplayMetrics().density;
      // The service name is a decrypted constant, and the cast assumes that service is a
      // WindowManager.
      windowManager = (WindowManager) context.getSystemService(StringDecryptor.decryptString("fc8269e2017a35d2a4bf416763a8d35d"));
    }
  }

  public static void putScreenSize(final JSONObject jObj) {
    // The size is computed before anything is written, so below API 17 it comes from jObj's own
    // child array. Width and height go under the keys rectToJson uses for right and bottom.
    final ScreenSize screenSize = computeScreenSize(jObj);
    try {
      jObj.put(StringDecryptor.decryptString("f61f7d320d17f3d1d2cb3169d6eca8d9"), screenSize.width);
      jObj.put(StringDecryptor.decryptString("5635491e6bb3037c16b40402e52a0397"), screenSize.height);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static void putId(JSONObject obj, String id) {
    try {
      obj.put(StringDecryptor.decryptString("6120c69c66cdb98044fced8b869c3061"), id);
    } catch (JSONException e) {
      ReflectionInvoker.obfuscate(269,null, new Object[]{StringDecryptor.decryptString("9dddde48188909ceaeaa59e4e1a7561765632c3455ede869b01eab1130ddb86072b60c4409c39d7e48114e81c91fec99"),e});
    }
  }

  public static void putValue(JSONObject obj, String key, Object value) {
    try {
      obj.put(key, value);
    } catch (JSONException e) {
      // The failure message places key between two decrypted pieces.
      ReflectionInvoker.obfuscate(270,null, new Object[]{ StringDecryptor.decryptString("ca4a05d6dd8affa5a5f5e6ffd77ed357c51baf413569353d7e5ea2c748125867fe312ec7e87cd3b613275cecf8398dee") + key + StringDecryptor.decryptString("6004e7fa44ea9f13331cbb7d77bf1ad9"),e});
    }
  }

  public static void putStringList(JSONObject obj, List<String> list) {
    JSONArray strings = new JSONArray();
    // list must be non-null.
    for (String item : list) {
      strings.put(item);
    }
    try {
      // Each call replaces any earlier string array under this key rather than merging with it.
      obj.put(StringDecryptor.decryptString("93654f7c5beb68ddc6e7f13e8f396be953661ddb6e20786014165b0ce0ee9250"), strings);
    } catch (JSONException e) {
      ReflectionInvoker.obfuscate(271,null, new Object[]{ StringDecryptor.decryptString("9dddde48188909ceaeaa59e4e1a75617721e19799faf5f68b9a63c6165f8c6a5304ad63405c808c724e64dfdc25f7ede"),e});
    }
  }

  public static void appendToArray(JSONObject obj, JSONObject item) {
    try {
      JSONArray items = obj.optJSONArray(StringDecryptor.decryptString("e42106b1fbfd78ca5c6ff6d287263324"));
      // The array is created and stored on first use, so later calls append to the same array in
      // call order.
      if (items == null) {
        JSONArray array = new JSONArray();
        obj.put(StringDecryptor.decryptString("e42106b1fbfd78ca5c6ff6d287263324"), array);
        array.put(item);
      } else {
        items.put(item);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private static boolean sameLength(JSONArray a1, JSONArray a2) {
    // Two null arrays count as equal and one null as different. Only lengths are compared here;
    // callers compare the contents.
    if (a1 == null && a2 == null) {
      return true;
    } else if (a1 == null || a2 == null) {
      return false;
    } else if (a1.length() != a2.length()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * optDouble returns NaN for a missing key; Double.compare counts NaN equal to NaN, so a key absent
   * from both objects matches and a key absent from one does not.
   */
  private static boolean sameDimensions(JSONObject prev, JSONObject next) {
    // The four keys are checked in order. For example, left 10.0 in both objects with top 20.0
    // against 20.5 returns false at the second key.
    for (String key : keys) {
      if (Double.compare(prev.optDouble(key), next.optDouble(key)) != 0) {
        return false;
      }
    }
    return true;
  }

  private static boolean sameId(JSONObject prev, JSONObject next) {
    // A missing id reads as "", so an absent id and an empty id compare equal.
    String prevId = prev.optString(StringDecryptor.decryptString("6120c69c66cdb98044fced8b869c3061"), "");
    String nextId = next.optString(StringDecryptor.decryptString("6120c69c66cdb98044fced8b869c3061"), "");
    return prevId.equals(nextId);
  }

  private static boolean sameItems(JSONObject prev, JSONObject next) {
    JSONArray prevItems = prev.optJSONArray(StringDecryptor.decryptString("e42106b1fbfd78ca5c6ff6d287263324"));
    JSONArray nextItems = next.optJSONArray(StringDecryptor.decryptString("e42106b1fbfd78ca5c6ff6d287263324"));
    // When only one side has an array, sameLength returns false, so the loop below never sees a
    // null array.
    if (prevItems == null && nextItems == null) {
      return true;
    }
    if (!sameLength(prevItems, nextItems)) {
      return false;
    }
    // compares the child objects pairwise
    for (int i = 0; i < prevItems.length(); i++) {
      JSONObject obj0 = prevItems.optJSONObject(i);
      JSONObject obj1 = nextItems.optJSONObject(i);
      // Call 272 gets each pair of children, and its Boolean result decides the match.
      // optJSONObject gives null for entries that are not objects, so such pairs are passed as
      // null.
      if (!(Boolean) ReflectionInvoker.obfuscate(272,null, new Object[]{obj0,obj1})) {
        return false;
      }
    }
    return true;
  }

  private static boolean sameStrings(JSONObject prev, JSONObject next) {
    JSONArray prevStrings = prev.optJSONArray(StringDecryptor.decryptString("93654f7c5beb68ddc6e7f13e8f396be953661ddb6e20786014165b0ce0ee9250"));
    JSONArray nextStrings = next.optJSONArray(StringDecryptor.decryptString("93654f7c5beb68ddc6e7f13e8f396be953661ddb6e20786014165b0ce0ee9250"));
    if (prevStrings == null && nextStrings == null) {
      return true;
    }
    if (!sameLength(prevStrings, nextStrings)) {
      return false;
    }
    for (int i = 0; i < prevStrings.length(); i++) {
      String item0 = prevStrings.optString(i, "");
      String item1 = nextStrings.optString(i, "");
      if (!item0.equals(item1)) {
        return false;
      }
    }
    return true;
  }

  public static boolean equalContent(@NonNull JSONObject prev, @Nullable JSONObject next) {
    // Despite the @NonNull annotation, a null prev is handled: two nulls give true and one null
    // gives false.
    if (prev == null && next == null) {
      return true;
    } else if (prev == null || next == null) {
      return false;
    } else if (!sameDimensions(prev, next)) {
      return false;
    } else if (!sameId(prev, next)) {
      return false;
    } else if (!sameStrings(prev, next)) {
      return false;
    } else if (!sameItems(prev, next)) {
      return false;
    } else {
      return true;
    }
  }

  private static ScreenSize computeScreenSize(JSONObject json) {
    float currentWidth = 0.0F;
    float currentHeight = 0.0F;
    Point realSize;
    // From API 17 the real display size is used; below that, the size comes from the children. On
    // API 17 and up with no windowManager, both values stay 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      if (windowManager != null) {
        realSize = new Point(0, 0);
        // getRealSize reports the full display in pixels without subtracting system decorations,
        // so the result is converted with pxToDp.
        windowManager.getDefaultDisplay().getRealSize(realSize);
        currentWidth = pxToDp(realSize.x);
        currentHeight = pxToDp(realSize.y);
      }
    } else {
      // without the real display size, use the extent of the child frames
      JSONArray frames = json.optJSONArray(StringDecryptor.decryptString("e42106b1fbfd78ca5c6ff6d287263324"));
      if (frames != null) {
        int i = 0;

        for(int count = frames.length(); i < count; ++i) {
          JSONObject nextFrame = frames.optJSONObject(i);
          if (nextFrame != null) {
            // Width is the largest left-plus-right over the children: frames with left 10, right
            // 100 and left 50, right 80 give 130. A missing key makes optDouble return NaN, and
            // Math.max then yields NaN.
            currentWidth = Math.max(currentWidth, (float)(nextFrame.optDouble(StringDecryptor.decryptString("96e557f898d47563c2a3ef97ac2160d8")) + nextFrame.optDouble(StringDecryptor.decryptString("f61f7d320d17f3d1d2cb3169d6eca8d9"))));
            currentHeight = Math.max(currentHeight, (float)(nextFrame.optDouble(StringDecryptor.decryptString("cc3e403af625c3fa8fa9a4279a53df44")) + nextFrame.optDouble(StringDecryptor.decryptString("5635491e6bb3037c16b40402e52a0397"))));
          }
        }
      }
    }

    return new ScreenSize(currentWidth, currentHeight);
  }

  /**
   * sameDimensions compares exactly these four keys, which are the ones rectToJson writes.
   */
  static private String keys[] = {
          StringDecryptor.decryptString("96e557f898d47563c2a3ef97ac2160d8"),
          StringDecryptor.decryptString("cc3e403af625c3fa8fa9a4279a53df44"),
          StringDecryptor.decryptString("f61f7d320d17f3d1d2cb3169d6eca8d9"),
          StringDecryptor.decryptString("5635491e6bb3037c16b40402e52a0397")
  };

  /**
   * A width and height in density-independent units.
   */
  static final class ScreenSize {
    final float width;
    final float height;

    ScreenSize(float width, float height) {
      this.width = width;
      this.height = height;
    }
  }
}
