package color;

/** A palette-indexed image: one palette index per pixel (indices) and the palette's colours. */
public final class ColorIndexedData {
    public final Object indices;
    public final Object palette;

    public ColorIndexedData(Object indices, Object palette) {
        this.indices = indices;
        this.palette = palette;
    }
}
