/*
 * Checks with JUnit the map that SlotFeedBack.slotFeedBack builds from rows: a labelled row sits
 * under a key joined from slot, advert, orientation and target, with label b0, b1 or b2 by how far
 * cost per conversion exceeds the target. The row helper fixes advert and orientation ids, and
 * label reads back the one entry for slot s.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SlotFeedBackTest {

    static SlotFeedBackInfo row(String slotId, String type, Long cost, Long convert, Long target) {
        SlotFeedBackInfo info = new SlotFeedBackInfo();
        info.slotId = slotId;
        info.advertId = "a";
        info.orientationId = "o";
        info.type = type;
        info.slotOrientCost = cost;
        info.slotOrientConvert = convert;
        info.targetCostConvert = target;
        return info;
    }

    /** The label of one row with target 100 and five conversions at this cost each, so the bias is cost / 100. */
    static String label(String type, long cost) {
        // With target 100 the key is NZ_K077_s_a_o_100, and an unlabelled row leaves get returning
        // null.
        return SlotFeedBack.slotFeedBack(List.of(row("s", type, cost * 5, 5L, 100L))).get("NZ_K077_s_a_o_100");
    }

    @Test
    public void labelsSeveralRowsByKey() {
        Map<String, String> labels = SlotFeedBack.slotFeedBack(List.of(
                row("s1", "hour", 600L, 2L, 100L),
                row("s2", "day", 130L, 1L, 50L),
                row("s3", "hour", 100L, 1L, 100L)));
        // s3 has bias 1.0 and gets no entry, while s2 at 130 against 50 gives 2.6 and b0.
        assertEquals(Map.of("NZ_K077_s1_a_o_100", "b0", "NZ_K077_s2_a_o_50", "b0"), labels);
    }

    @Test
    public void hourAndDayBands() {
        for (String type : new String[] {"hour", "day"}) {
            assertEquals("b0", label(type, 200));
            assertEquals("b1", label(type, 160));
            assertEquals("b2", label(type, 130));
            assertNull(label(type, 110));
        }
        // At 1.18 the types part ways: hour still gives b2 and day nothing, and week gets no label
        // even at 3.0.
        assertEquals("b2", label("hour", 118));
        assertNull(label("day", 118));
        assertNull(label("week", 300));
    }

    @Test
    public void withoutConversionsTheWholeCostIsUsed() {
        // The whole 150 is set against 100, giving 1.5 and b1.
        assertEquals(Map.of("NZ_K077_s_a_o_100", "b1"),
                SlotFeedBack.slotFeedBack(List.of(row("s", "hour", 150L, 0L, 100L))));
    }

    @Test
    public void laterRowWithTheSameKeyOverwrites() {
        // The first row gives 3.0 and b0; the second, 260 / 2 = 1.3, gives b2 and replaces it
        // under the shared key.
        assertEquals(Map.of("NZ_K077_s_a_o_100", "b2"), SlotFeedBack.slotFeedBack(List.of(
                row("s", "day", 300L, 1L, 100L), row("s", "day", 260L, 2L, 100L))));
    }

    @Test
    public void lowCostRowsGetNoLabel() {
        assertEquals(Map.of(), SlotFeedBack.slotFeedBack(List.of(
                row("s1", "hour", 145L, 1L, 100L), row("s2", "day", 200L, 1L, 100L))));
    }

    @Test(expected = NullPointerException.class)
    public void nullNumericFieldThrows() {
        SlotFeedBack.slotFeedBack(List.of(row("s", "hour", 150L, 1L, null)));
    }
}
