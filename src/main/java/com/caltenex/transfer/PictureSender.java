package com.caltenex.transfer;

import android.graphics.Bitmap;

import com.caltenex.command.CommandFrame;
import com.caltenex.connect.BleClient;
import com.caltenex.util.Crc32Util;

/**
 * Sends pictures to the watch: a subclass encodes them and builds its status and index frames; this
 * class keeps the pictures, encodes them before a send and writes the header and frames.
 */
public abstract class PictureSender {
    /** Command code of the picture transfer frames. */
    public static final int PICTURE_CODE = -13;

    private Bitmap[] bitmaps;
    private byte[] pictureData;

    public abstract void start();

    public abstract void sendStatus(boolean start);

    public abstract byte[] encodeBitmaps(boolean isAlwaysSend, Bitmap[] bitmaps);

    public abstract void sendPictureIndex(int index);

    public void setBitmaps(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    /** Encodes the pictures set last; without pictures there is nothing to send. */
    protected void prepareSend() {
        pictureData = encodeBitmaps(false, bitmaps);
    }

    /** The size (4 bytes) and CRC-32 (4 bytes) of the encoded pictures, low bytes first. */
    protected void sendHeader() {
        if (pictureData == null) {
            return;
        }
        int crc = Crc32Util.crc32Bitwise(pictureData, 0, pictureData.length);
        byte[] header = new byte[8];
        for (int i = 0; i < 4; i++) {
            header[i] = (byte) (pictureData.length >> (8 * i));
            header[4 + i] = (byte) (crc >> (8 * i));
        }
        sendPacket(CommandFrame.buildPacket(PICTURE_CODE, header));
    }

    protected boolean sendPacket(byte[] packet) {
        return packet != null && BleClient.getInstance().send(packet);
    }
}
