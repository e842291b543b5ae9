/*
 * Sends one bitmap to the watch as a picture identified by a byte id, using the transfer flow
 * inherited from PictureSender. sendPicture must run before start, or the id stays 0. Status and
 * index frames go as 5-byte command -13 bodies led by the picture id.
 */
package com.caltenex.watchface;

import android.graphics.Bitmap;

import com.caltenex.command.CommandFrame;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.image.BitmapCompressor;
import com.caltenex.transfer.PictureSender;

import java.util.Arrays;

public class WatchFacePictureSender extends PictureSender {
    private byte pictureId;

    @Override
    public void start() {
        prepareSend();
        sendStatus(false);
    }

    @Override
    public void sendStatus( boolean start) {
        byte[] data = new byte[5];
        if (start) {
            sendHeader();
        } else {
            // A non-start status fills bytes 1 to 4 with 0xFF. A start status sends the header
            // first and leaves them zero. Either way, byte 0 then takes the picture id.
            Arrays.fill(data, (byte) -1);
        }

        data[0] = pictureId;
        sendPacket(CommandFrame.buildPacket(-13, data));
    }

    public void sendPicture(byte id, Bitmap bitmap) {
        this.pictureId = id;
        setBitmaps(new Bitmap[]{bitmap});
    }

    @Override
    public byte[] encodeBitmaps( boolean isAlwaysSend, Bitmap[] bitmaps) {
        if (bitmaps == null || bitmaps.length < 1) {
            return null;
        }

        // Only the first bitmap is compressed and encoded, and any others are ignored.
        return BitmapCompressor.compress(bitmaps[0], isAlwaysSend).toBytes();
    }

    @Override
    public void sendPictureIndex(int index) {
        byte[] data = new byte[5];
        data[0] = pictureId;
        // The index bytes fill positions 1 to 4, so toIntBytes must give at most four bytes.
        byte[] indexBytes = ByteUtils.toIntBytes(index);
        System.arraycopy(indexBytes, 0, data, 1, indexBytes.length);
        sendPacket(CommandFrame.buildPacket(-13, data));
    }
}
