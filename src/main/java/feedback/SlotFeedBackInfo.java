package feedback;

/** One row of slot cost and conversions, read field by field by SlotFeedBack. */
public class SlotFeedBackInfo {
    public String slotId;
    public String advertId;
    public String orientationId;
    public String type;
    public Integer chargeType;
    public Long slotOrientCost;
    public Long slotOrientConvert;
    public Long targetCostConvert;
}
