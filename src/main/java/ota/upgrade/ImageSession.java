package ota.upgrade;

/**
 * A firmware image prepared for writing: the 1024-byte header, the image size and checksum read
 * from it, and the body after it. started is set once the image was parsed.
 */
public final class ImageSession {
    public volatile boolean started;
    public byte[] header;
    public int imageSize;
    public short checksum;
    public byte[] body;
}
