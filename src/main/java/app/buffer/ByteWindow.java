/*
 * Holds a byte array with a cursor that is kept between start and limit; subclasses read through
 * position.
 */
package app.buffer;

public abstract class ByteWindow {
    public byte[] bytes;
    public int position;
    public int limit;
    public int start;

    /**
     * Sets position relative to start, not to the current position, then clamps it: with start 4
     * and limit 10, advance(8) gives 10.
     */
    public final void advance(int length) {
        int start = this.start;
        int position = length + start;
        this.position = position;
        if (position < start) {
            this.position = start;
        }

        int currentPosition = this.position;
        int limit = this.limit;
        if (currentPosition > limit) {
            this.position = limit;
        }
    }

    /**
     * Needs bytes to be set first; limit is cut to the array length.
     */
    public final void setRange(int newStart, int length) {
        if (this.position < newStart) {
            this.position = newStart;
        }

        this.start = newStart;
        int limit = newStart + length;
        this.limit = limit;
        if (limit > this.bytes.length) {
            this.limit = this.bytes.length;
        }
    }
}
