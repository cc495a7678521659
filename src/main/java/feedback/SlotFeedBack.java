/*
 * Flags slot/advert/orientation rows whose cost per conversion runs well above the target. Each
 * record gets a key, and a level from b0 to b2 is assigned once its spend share and cost bias pass
 * thresholds. Day records need a larger spend share than hour records.
 */
package feedback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlotFeedBack {


    public static Map<String, String> slotFeedBack(List<SlotFeedBackInfo> lists) {
        Map<String, String> blackMap = new HashMap<>();
        for (int i = 0; i < lists.size(); i++) {
            SlotFeedBackInfo slotFeed = lists.get(i);
            String slotId = slotFeed.slotId;
            String advertId = slotFeed.advertId;
            String orientationId = slotFeed.orientationId;
            String type = slotFeed.type;
            Long slotOrientCost = slotFeed.slotOrientCost;
            Long slotOrientConvert = slotFeed.slotOrientConvert;
            Long targetCostConvert = slotFeed.targetCostConvert;
            // Average cost per conversion; zero conversions yield 0 rather than dividing by zero.
            Float slotOrientCostConvert = slotOrientConvert != 0 ? slotOrientCost / slotOrientConvert.floatValue() : 0;
            // Spend as a share of five target conversions, capped at 1: cost 150 and target 100
            // give 150/500 = 0.3.
            Float curCost = Math.min((float) slotOrientCost / (targetCostConvert * 5L), 1.0f);
            //当前计划成本转化比
            Float slotCostConvertBias = slotOrientConvert != 0 ? slotOrientCostConvert / targetCostConvert.floatValue() : slotOrientCost / targetCostConvert.floatValue();

            // A later record with the same key overwrites the earlier level.
            String rowKey = "NZ_K077" + "_" + slotId + "_" + advertId + "_" + orientationId + "_" + targetCostConvert;

            // Checks run from the highest bias down, so hour, share 0.4 and bias 1.5 give b1;
            // unmatched records get no entry.
            if ("hour".equals(type) & curCost >= 0.3 && slotCostConvertBias > 1.8) {
                blackMap.put(rowKey, "b0");
            } else if ("hour".equals(type) & curCost >= 0.3 && slotCostConvertBias > 1.4) {
                blackMap.put(rowKey, "b1");
            } else if ("hour".equals(type) & curCost >= 0.3 && slotCostConvertBias > 1.15) {
                blackMap.put(rowKey, "b2");
            } else if ("day".equals(type) & curCost >= 0.5 && slotCostConvertBias > 1.8) {
                blackMap.put(rowKey, "b0");
            } else if ("day".equals(type) & curCost >= 0.5 && slotCostConvertBias > 1.4) {
                blackMap.put(rowKey, "b1");
            } else if ("day".equals(type) & curCost >= 0.5 && slotCostConvertBias > 1.2) {
                blackMap.put(rowKey, "b2");
            }
        }
        return blackMap;
    }


}
