package com.obvelio.fundo.dfu;

/**
 * The progress of one DFU run as the handlers report it (Nordic's progress values: -2 starting,
 * -3 enabling DFU mode, -6 completed, 0..100 percent; -8 the DFU mode device was found under
 * targetAddress). A change is broadcast by the service to the app's progress listeners.
 */
public class DfuProgressInfo {
    private final DfuBaseService service;
    public String targetAddress;
    private int status = Integer.MIN_VALUE;
    /** Size in bytes of the image being sent, its number (1-based) and how many images the run sends. */
    public int size;
    public int imageIndex;
    public int imageCount;
    public int bytesSent;
    /** How long the device may take for its next step (restart after the upload), in ms. */
    public long timeoutMs;

    public DfuProgressInfo(DfuBaseService service) {
        this.service = service;
    }

    /** Sets the progress; it is broadcast when it changed, or always when force is true. */
    public void setStatus(int status, boolean force) {
        boolean changed = this.status != status;
        this.status = status;
        if (changed || force) {
            service.sendProgress(status, targetAddress);
        }
    }

    /** Starts the run on image number imageIndex (of imageCount) of size bytes. */
    public void init(int size, int imageIndex, int imageCount) {
        this.imageCount = imageCount;
        startImage(size, imageIndex);
    }

    /** Starts image number imageIndex of size bytes: nothing of it is sent yet. */
    public void startImage(int size, int imageIndex) {
        this.size = size;
        this.imageIndex = imageIndex;
        this.bytesSent = 0;
    }

    /** Counts bytes as sent of the current image and broadcasts the percent reached. */
    public void addProgress(int bytes) {
        setBytesSent(bytesSent + bytes);
    }

    /** Sets how many bytes of the current image are sent and broadcasts the percent reached. */
    public void setBytesSent(int bytes) {
        bytesSent = bytes;
        setStatus(size > 0 ? (int) Math.min(100L, bytesSent * 100L / size) : 0, false);
    }

    public int getStatus() {
        return status;
    }
}
