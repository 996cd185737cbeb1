package ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RequestRecordsTest {

    /**
     * Gives 21 distinct values, e.g. prefix v gives v0x to v20x. The trailing x stops v1x from
     * being found inside v10x by contains.
     */
    private static String[] values(String prefix) {
        String[] values = new String[21];
        for (int i = 0; i < values.length; i++) {
            values[i] = prefix + i + "x";
        }
        return values;
    }

    private static AdRequestData request(String... v) {
        return new AdRequestData(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
                v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20]);
    }

    /**
     * If bit i of mask is set, field i+1 keeps the original's value and v[i] is ignored. If the
     * bit is clear, v[i] is used.
     */
    private static AdRequestData copyDefault(AdRequestData original, String[] v, int mask) {
        return AdRequestData.copyDefault(original, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10],
                v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], mask, null);
    }

    private static String[] fields(AdRequestData r) {
        return new String[]{r.component1(), r.component2(), r.component3(), r.component4(), r.component5(),
                r.component6(), r.component7(), r.component8(), r.component9(), r.component10(), r.component11(),
                r.component12(), r.component13(), r.component14(), r.component15(), r.component16(),
                r.component17(), r.component18(), r.component19(), r.component20(), r.component21()};
    }

    @Test
    public void adRequestDataKeepsEqualityCopyAndText() {
        AdRequestData original = request(values("v"));
        assertEquals(original, request(values("v")));
        assertEquals(original.hashCode(), request(values("v")).hashCode());
        String text = original.toString();
        for (String value : values("v")) {
            assertTrue(value, text.contains(value));
        }
        for (int i = 0; i < 21; i++) {
            String[] changed = values("v");
            changed[i] = "other";
            assertNotEquals(original, request(changed));

            String[] nulls = values("v");
            nulls[i] = null;
            // Any null field is refused, both by the constructor and by a copy with mask 0, where
            // nothing is defaulted.
            assertThrows(NullPointerException.class, () -> request(nulls));
            assertThrows(NullPointerException.class, () -> copyDefault(original, nulls, 0));

            String[] expected = values("n");
            expected[i] = "v" + i + "x";
            // For example, with i = 2 the mask is 4: field 3 keeps v2x and every other field takes
            // its n value.
            assertEquals(Arrays.asList(expected), Arrays.asList(fields(copyDefault(original, values("n"), 1 << i))));
        }
        // All 21 bits set, (1 << 21) - 1 = 2097151, keep every field, so even an array of nulls
        // gives an equal copy.
        assertEquals(original, copyDefault(original, new String[21], (1 << 21) - 1));

        AdRequestData moved = request(values("v"));
        // The setter changes equality and refuses null.
        moved.setPublisherId("publisher");
        assertNotEquals(original, moved);
        assertEquals("publisher", moved.getPublisherId());
        assertThrows(NullPointerException.class, () -> moved.setPublisherId(null));
    }

    private static final List<Redirect> HOPS = Collections.singletonList(
            new Redirect("https://a.test", 12L, 302, Collections.singletonList("c=1")));

    private static PageState page(String instanceId, int redirects, String metaData) {
        // 98765432123 is beyond the int range, so toString must print the full long.
        return new PageState(instanceId, redirects, 98765432123L, HOPS, "last", "<html>", "image", "publisher", metaData);
    }

    @Test
    public void pageStateKeepsEqualityCopyAndText() {
        PageState original = page("id", 7071, "meta");
        assertEquals(original, page("id", 7071, "meta"));
        assertEquals(original.hashCode(), page("id", 7071, "meta").hashCode());
        assertNotEquals(original, page("id", 3, "meta"));
        assertNotEquals(original, page("id", 7071, "other"));
        assertThrows(NullPointerException.class, () -> page(null, 2, "meta"));
        assertThrows(NullPointerException.class, () -> original.copy("id", 2, 1L, null, "", "", "", "", ""));

        // Mask 510 keeps every field but the first. Only "new" is taken; 5, 0L and the nulls are
        // ignored.
        PageState copy = PageState.copy$default(original, "new", 5, 0L, null, null, null, null, null, null,
                2 | 4 | 8 | 16 | 32 | 64 | 128 | 256, null);
        assertEquals(page("new", 7071, "meta"), copy);
        // 511 sets all nine bits, so every field comes from the original.
        assertEquals(original, PageState.copy$default(original, null, 0, 0L, null, null, null, null, null, null, 511,
                null));
        String text = original.toString();
        for (String value : new String[]{"id", "7071", "98765432123", HOPS.toString(), "last", "<html>", "image", "publisher",
                "meta"}) {
            assertTrue(value, text.contains(value));
        }
    }

    @Test
    public void redirectKeepsEqualityCopyAndText() {
        Redirect hop = HOPS.get(0);
        List<String> cookies = Collections.singletonList("c=1");
        assertEquals(hop, new Redirect("https://a.test", 12L, 302, cookies));
        assertEquals(hop.hashCode(), new Redirect("https://a.test", 12L, 302, cookies).hashCode());
        assertNotEquals(hop, new Redirect("https://a.test", 12L, 301, cookies));
        assertNotEquals(hop, new Redirect("https://a.test", 13L, 302, cookies));
        assertThrows(NullPointerException.class, () -> new Redirect(null, 12L, 302, cookies));
        assertThrows(NullPointerException.class, () -> hop.copy("https://a.test", 12L, 302, null));
        // Mask 14 keeps the last three fields, so only the URL is replaced.
        assertEquals(new Redirect("https://b.test", 12L, 302, cookies),
                Redirect.copy$default(hop, "https://b.test", 0L, 0, null, 2 | 4 | 8, null));
        // 15 sets all four bits, so the copy equals the original.
        assertEquals(hop, Redirect.copy$default(hop, null, 0L, 0, null, 15, null));
        // Compared character for character, so any change to Redirect.toString fails here.
        assertEquals("798d040e9393e2b979db9b8237652e4b836a8cfdec4ad4ee432c4cd33d14594chttps://a.test"
                + "788a46a4f9f794ff748fc936f1f0e1ff12ca05e094d034cb4f3ea393680d138b23302"
                + "3b40f70e76ec9a3e393e67ede02899ad[c=1]a78e7cf96aefac05b0541df518597a42", hop.toString());
    }
}
