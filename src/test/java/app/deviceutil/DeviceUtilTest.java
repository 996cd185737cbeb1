package app.deviceutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.animation.core.AnimationState;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {
  /**
   * These keys must match the ones ScreenJson writes. If one differs, getDouble or getString
   * throws a JSONException instead of returning a wrong value.
   */
  private static final String LEFT = "96e557f898d47563c2a3ef97ac2160d8";
  private static final String RIGHT = "f61f7d320d17f3d1d2cb3169d6eca8d9";
  private static final String HEIGHT = "5635491e6bb3037c16b40402e52a0397";
  private static final String ID = "6120c69c66cdb98044fced8b869c3061";
  private static final String STRINGS = "93654f7c5beb68ddc6e7f13e8f396be953661ddb6e20786014165b0ce0ee9250";
  private static final String CHILDREN = "e42106b1fbfd78ca5c6ff6d287263324";

  /**
   * The xhdpi density is 2.0, so every pixel value is halved exactly (delta 0.0). Left 300 becomes
   * 150, 600 becomes 300 under RIGHT and 90 becomes 45 under HEIGHT.
   */
  @Test
  @Config(qualifiers = "xhdpi")
  public void rectToJsonDividesByTheContextDensity() throws Exception {
    ScreenJson.init(RuntimeEnvironment.getApplication());
    JSONObject rect = ScreenJson.rectToJson(300, 40, 600, 90);
    assertEquals(150.0, rect.getDouble(LEFT), 0.0);
    assertEquals(300.0, rect.getDouble(RIGHT), 0.0);
    assertEquals(45.0, rect.getDouble(HEIGHT), 0.0);
  }

  @Test
  public void screenSizeIsZeroWithoutAWindowManager() throws Exception {
    ScreenJson.init(RuntimeEnvironment.getApplication());
    JSONObject json = new JSONObject();
    // Both keys come out as 0, and a second call gives equal content, so the result does not
    // change between calls.
    ScreenJson.putScreenSize(json);
    assertEquals(0.0, json.getDouble(RIGHT), 0.0);
    assertEquals(0.0, json.getDouble(HEIGHT), 0.0);
    JSONObject same = new JSONObject();
    ScreenJson.putScreenSize(same);
    assertTrue(ScreenJson.equalContent(json, same));
  }

  /**
   * The node always gets two children. childLeft changes only the first child's first value, so a
   * test can alter one nested field and nothing else.
   */
  private static JSONObject tree(String id, List<String> strings, int childLeft) {
    JSONObject node = ScreenJson.rectToJson(10, 20, 30, 40);
    ScreenJson.putId(node, id);
    ScreenJson.putStringList(node, strings);
    ScreenJson.appendToArray(node, ScreenJson.rectToJson(childLeft, 0, 5, 5));
    ScreenJson.appendToArray(node, ScreenJson.rectToJson(1, 1, 1, 1));
    return node;
  }

  @Test
  public void treesAreBuiltAndCompared() throws Exception {
    JSONObject node = tree("a", Arrays.asList("x", "y"), 0);
    assertEquals("a", node.getString(ID));
    assertEquals("y", node.getJSONArray(STRINGS).getString(1));
    assertEquals(2, node.getJSONArray(CHILDREN).length());

    assertTrue(ScreenJson.equalContent(node, tree("a", Arrays.asList("x", "y"), 0)));
    JSONObject otherEdge = tree("a", Arrays.asList("x", "y"), 0);
    // Each variant below differs from node in exactly one place: a top-level value, the id, the
    // list order, a nested child value or the child count. So equalContent must compare deeply and
    // in order.
    otherEdge.put(LEFT, 99);
    assertFalse(ScreenJson.equalContent(node, otherEdge));
    assertFalse(ScreenJson.equalContent(node, tree("b", Arrays.asList("x", "y"), 0)));
    assertFalse(ScreenJson.equalContent(node, tree("a", Arrays.asList("y", "x"), 0)));
    assertFalse(ScreenJson.equalContent(node, tree("a", Arrays.asList("x", "y"), 4)));
    // A null argument compares unequal rather than throwing.
    assertFalse(ScreenJson.equalContent(node, null));
    JSONObject moreChildren = tree("a", Arrays.asList("x", "y"), 0);
    ScreenJson.appendToArray(moreChildren, new JSONObject());
    assertFalse(ScreenJson.equalContent(node, moreChildren));
  }

  @Test
  public void deviceInfoNamesThisDevice() throws Exception {
    String name = DeviceInfo.getDeviceName();
    assertEquals(Build.MANUFACTURER + "43fae83689ca9494bed836165e263f44" + Build.MODEL, name);
    assertEquals(String.valueOf(Build.VERSION.SDK_INT), DeviceInfo.getSdkVersion());
    JSONObject json = DeviceInfo.buildDeviceJson();
    assertEquals(name, json.getString("42752592acf1f13e4debfbda09a5c9e3"));
    // This expects the literal "35", not getSdkVersion(), so the check is independent of the
    // SDK_INT asserted above.
    assertEquals("35", json.getString("2f22e8673aaf9c3a63a0803ef98cf486"));
    assertEquals(DeviceInfo.getPlatform(), json.getString("6d535d288154ee76605623a835957aeb"));
  }

  @Test
  public void guardsPassGoodInputAndRefuseBad() {
    Preconditions.checkNotEmpty("a", "m");
    // The length limit is inclusive: two characters pass at limit 2, and three fail below.
    Preconditions.checkMaxLength("ab", 2, "m");
    Preconditions.checkNotNull(new Object(), "m");
    Preconditions.checkNotUnknown(AnimationState.NATIVE);
    // The message argument becomes the exception message unchanged.
    assertEquals("empty", assertThrows(IllegalArgumentException.class,
        () -> Preconditions.checkNotEmpty("", "empty")).getMessage());
    // Null is refused in the same way as the empty string.
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotEmpty(null, "m"));
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkMaxLength("abc", 2, "m"));
    assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotNull(null, "m"));
    assertThrows(IllegalArgumentException.class,
        () -> Preconditions.checkNotUnknown(AnimationState.UNKNOWN));
  }

  @Test
  public void loggerLogsOnlyWithAnException() {
    String tag = "053853e2aa525e72ae40d644d0c78aa0";
    Exception failure = new Exception("boom");
    // A null throwable drops the message entirely. assertSame checks that the very exception
    // object reaches the log.
    Logger.logError("dropped", null);
    Logger.logError("kept", failure);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
    assertEquals(1, logs.size());
    assertEquals("kept", logs.get(0).msg);
    assertSame(failure, logs.get(0).throwable);
  }
}
