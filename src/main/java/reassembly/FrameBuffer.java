package reassembly;

/** Collects the frames of one framed message until frameCount frames filled totalLength bytes. */
public final class FrameBuffer {
    public final int frameCount;
    public final int totalLength;
    public final byte[] buffer;
    public int receivedFrames;
    public int writeOffset;

    public FrameBuffer(int frameCount, int totalLength) {
        this.frameCount = frameCount;
        this.totalLength = totalLength;
        this.buffer = new byte[totalLength];
    }
}
