package shapes;

/** The shape cut out of the highlight guide's mask around a target; padding widens it on every side. */
public abstract class ShapeOptions {
    public final float padding;

    public ShapeOptions(float padding) {
        this.padding = padding;
    }
}
