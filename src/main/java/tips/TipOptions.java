package tips;

/** Where a highlight guide places its tip layout: offset is the gap in pixels between the target and the tip. */
public abstract class TipOptions {
    public float offset;

    public TipOptions(float offset) {
        this.offset = offset;
    }
}
