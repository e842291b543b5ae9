package tips;

/** A tip placed below its target, offset pixels away (none by default). */
public class OffsetTipOptions extends TipOptions {
    public OffsetTipOptions() {
        super(0f);
    }

    public OffsetTipOptions(float offset) {
        super(offset);
    }
}
