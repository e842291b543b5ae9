/*
 * Parses a 20-byte dial element record and renders its images. The constructor reads address, size
 * and image count as 4-byte big-endian fields, then x, y, width and height as 2-byte fields.
 * buildImageBytes uses these fields to cut alpha masks out of a data blob and turn each mask into
 * packed two-byte colour.
 */
package com.zaldevel.ble.custom;

import app.dispatch.StringBuilderHelper;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class CustomModleDataA {
    int address;
    int coordinateX;
    int coordinateY;
    private final int DATA_LENGTH = 20;
    int imgCount;
    int imgHeight;
    int imgWidth;
    int size;

    public void setAddress(int address) {
        this.address = address;
    }

    public void setCoordinateX(int coordinateX) {
        this.coordinateX = coordinateX;
    }

    public void setCoordinateY(int coordinateY) {
        this.coordinateY = coordinateY;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Any length other than 20 leaves every field at 0, which makes buildImageBytes return null.
     */
    public CustomModleDataA(byte[] bytes) {
        if (bytes.length == 20) {
            setAddress(CustomClockSubUtils.readIntFromBytes(bytes, 0, 4));
            setSize(CustomClockSubUtils.readIntFromBytes(bytes, 4, 4));
            setImgCount(CustomClockSubUtils.readIntFromBytes(bytes, 8, 4));
            setCoordinateX(CustomClockSubUtils.readIntFromBytes(bytes, 12, 2));
            setCoordinateY(CustomClockSubUtils.readIntFromBytes(bytes, 14, 2));
            setImgWidth(CustomClockSubUtils.readIntFromBytes(bytes, 16, 2));
            setImgHeight(CustomClockSubUtils.readIntFromBytes(bytes, 18, 2));
        }
    }

    /**
     * Image i's mask starts at address + i*width*height in dataBytes; with address 1000 and a
     * 20x30 image, image 1 starts at 1600. Each mask is tinted ir,ig,ib, drawn onto bitmap at the
     * stored coordinates, cropped and packed per isRgb565.
     */
    public byte[] buildImageBytes(boolean isRgb565, int ir, int ig, int ib, byte[] dataBytes, Bitmap bitmap) {
        ArrayList list = new ArrayList();
        int address = this.address;
        int size = this.size;
        int imgCount = this.imgCount;
        int coordinateX = this.coordinateX;
        int coordinateY = this.coordinateY;
        int imgWidth = this.imgWidth;
        int imgHeight = this.imgHeight;
        byte[] imageBytes = null;
        // A zero imgCount or size skips all work, leaving the list empty so the method returns
        // null.
        if (imgCount != 0 && size != 0) {
            int pixelCount = imgWidth * imgHeight;
            for (int index = 0; index < imgCount; index++) {
                imageBytes = CustomClockSubUtils.bitmapToRgbBytes(isRgb565, CustomClockSubUtils.drawRawPixels(bitmap, CustomClockSubUtils.copyBytes(dataBytes, (index * pixelCount) + address, pixelCount), ir, ig, ib, imgWidth, imgHeight, coordinateX, coordinateY));
                list.add(imageBytes);
            }
        }
        if (list.size() > 0) {
            // A single image is returned directly; several are passed together, in index order, to
            // BinUtils.joinBytes.
            return list.size() == 1 ? imageBytes : BinUtils.joinBytes(list);
        }
        return null;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendWithSuffix(new StringBuilder("CustomModleDataA{address=").append(this.address).append(", size=").append(this.size).append(", imgCount=").append(this.imgCount).append(", coordinateX=").append(this.coordinateX).append(", coordinateY=").append(this.coordinateY).append(", imgWidth=").append(this.imgWidth).append(", imgHeight="), this.imgHeight, '}');
    }
}
