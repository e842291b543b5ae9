package com.caltenex.ble.sifli.dfu;

/**
 * One image of a Sifli upgrade: where its file is (a path or a content URI) and its image id; id -1 is
 * the init data sent with the init message.
 */
public class DFUImagePath {
    private final String imagePath;
    private final int imageID;

    public DFUImagePath(String imagePath, int imageID) {
        this.imagePath = imagePath;
        this.imageID = imageID;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageID() {
        return imageID;
    }
}
