package shapes;

/** A rectangle around the target, padding pixels wider on every side. */
public class BasicShapeOptions extends ShapeOptions {
    public BasicShapeOptions(int padding) {
        super(padding);
    }
}
