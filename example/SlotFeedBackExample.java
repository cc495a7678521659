import feedback.SlotFeedBack;
import feedback.SlotFeedBackInfo;
import java.util.List;

/** Fills three rows, asks SlotFeedBack for their blacklist labels and prints the map. */
public class SlotFeedBackExample {

    static SlotFeedBackInfo row(String slotId, String type, long cost, long convert, long target) {
        SlotFeedBackInfo info = new SlotFeedBackInfo();
        info.slotId = slotId;
        info.advertId = "a1";
        info.orientationId = "o1";
        info.type = type;
        info.slotOrientCost = cost;
        info.slotOrientConvert = convert;
        info.targetCostConvert = target;
        return info;
    }

    public static void main(String[] args) {
        // hour, 600 over 2 conversions against 100: bias 3.0, b0
        // hour, no conversions, 150 against 100: bias 1.5, b1
        // hour, 100 over 1 against 100: bias 1.0, in no band
        System.out.println(SlotFeedBack.slotFeedBack(List.of(
                row("s1", "hour", 600, 2, 100),
                row("s2", "hour", 150, 0, 100),
                row("s3", "hour", 100, 1, 100))));
    }
}
