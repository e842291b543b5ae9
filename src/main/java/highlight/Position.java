/*
 * Mutable pair of float coordinates; addTarget stores one per item as its anchor.
 */
package highlight;

public final class Position {
    public float x;
    public float y;

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Position() {
    }
}
