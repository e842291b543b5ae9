/*
 * Builds a watch-dial file in memory from Android bitmaps. imageData collects a 64-byte header
 * slot, the background and every later image, while commands collects fixed 48-byte element
 * records that point back into imageData by offset. Each add method loads assets, optionally
 * scales or tints them, and appends their pixel bytes: colour then alpha when style is "100",
 * otherwise one ByteUtils.toBytes block. It then calls an append method to write the record.
 * Multi-image elements append an 8-byte-per-image table after their images and point the record at
 * that table, and the public wrappers at the end only forward.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.dradanor.orunningplus.ApplicationHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.caltenex.emoji.ByteUtils;
import collections.ListUtils;
import dial.DialDirection;
import imaging.BitmapTinter;

/**
 * Holds the growing byte arrays and the screen settings; every offset it writes is an absolute
 * position in imageData, so records and tables stay valid only while imageData is extended and
 * never rearranged.
 */
public final class DialFileBuilder {

    /**
     * Appends seven battery images, suffixes 0 to 6, from the pointer set when direction is
     * Vertical and from the number set otherwise. It then appends a 56-byte table of their sizes
     * and offsets and a variable record of type ITEM_TYPE_BAR pointing at that table. Width and
     * height must both be positive, because scaleBitmap is only assigned inside that branch and is
     * read right after it.
     */
    public final void addBattery(int paramX, int paramY, int paramWidth, int paramHeight, DialDirection paramDirection) throws IOException {
        String bName;

        if (paramDirection == DialDirection.Vertical) {
            bName = "RoundDialItem/pointer_battery_%s.png";
        } else {
            bName = "RoundDialItem/number_battery_%s.png";
        }
        // Seven entries of 8 bytes each: width, height, then the 4-byte offset of that image in
        // imageData.
        int batLength = 56;
        byte[] sizeArray = new byte[batLength];

        for (int index = 0; index < 7; index++) {
            // Entry position in sizeArray; for example index 3 fills bytes 24 to 31.
            int offset = index * 8;
            // Read before imageData grows, so it is exactly where this image's first byte will
            // land.
            int oldLen = this.imageData.length;
            String result = String.format(bName, index);
            InputStream open = ApplicationHolder.getContext().getAssets().open(result);
            Bitmap decodeStream = BitmapFactory.decodeStream(open);
            Bitmap scaleBitmap = null;

            if (paramWidth > 0 && paramHeight > 0) {
                int width = decodeStream.getWidth();
                int height = decodeStream.getHeight();

                // Separate x and y factors stretch the asset to the requested box: a 20×40 asset
                // with a 30×30 request scales by 1.5 and 0.75.
                float newW = (float) paramWidth / width;
                float newH = (float) paramHeight / height;
                Matrix mx = new Matrix();

                mx.postScale(newW, newH);
                // The size guards keep createBitmap from receiving a zero size, and filter=true
                // smooths the resize.
                scaleBitmap = Bitmap.createBitmap(decodeStream, 0, 0, width > 0 ? width : 1, height > 0 ? height : 1, mx, true);
            }

            int scaleW = scaleBitmap.getWidth();
            int scaleH = scaleBitmap.getHeight();

            // Style "100" stores the colour bytes and then the alpha bytes back to back; other
            // styles store the single toBytes block. In both cases the table offset points at the
            // first byte.
            if ("100".equals(this.style)) {
                byte[] bytes = ByteUtils.toColorBytes(scaleBitmap);
                byte[] bytes2 = ByteUtils.toAlphaBytes(scaleBitmap);
                byte[] tmp = new byte[this.imageData.length + bytes.length + bytes2.length];

                byte[] oldData = this.imageData;
                System.arraycopy(oldData, 0, tmp, 0, oldData.length);
                System.arraycopy(bytes, 0, tmp, oldLen, bytes.length);
                System.arraycopy(bytes2, 0, tmp, bytes.length + oldLen, bytes2.length);
                this.imageData = tmp;
            } else {
                byte[] bytes3 = ByteUtils.toBytes(scaleBitmap);
                byte[] tmp1 = new byte[this.imageData.length + bytes3.length];
                byte[] oldData = this.imageData;
                System.arraycopy(oldData, 0, tmp1, 0, oldData.length);
                System.arraycopy(bytes3, 0, tmp1, oldLen, bytes3.length);
                this.imageData = tmp1;
            }

            // Width and height are written as little-endian 16-bit values; width 300 gives 0x2C
            // then 0x01.
            sizeArray[offset] = (byte) (scaleW & 255);
            sizeArray[offset + 1] = (byte) (scaleW >> 8 & 255);
            sizeArray[offset + 2] = (byte) (scaleH & 255);
            sizeArray[offset + 3] = (byte) (scaleH >> 8 & 255);
            System.arraycopy(ByteUtils.intToBytes(oldLen), 0, sizeArray, offset + 4, 4);
        }
        // The table goes after all seven images, so its start, oldLength, is what the record's
        // startPosition holds, not the first image's offset.
        int oldLength = this.imageData.length;
        byte[] tmp = new byte[oldLength + batLength];
        byte[] oldData = this.imageData;
        System.arraycopy(oldData, 0, tmp, 0, oldData.length);
        System.arraycopy(sizeArray, 0, tmp, oldLength, batLength);
        this.imageData = tmp;

        // The record is created only after the table is in imageData, so startPosition refers to
        // bytes that already exist.
        DialItemBean paramDialItem = new DialItemBean(DialItemType.ITEM_TYPE_BAR, oldLength, paramX, paramY);
        // The count goes into record byte 27 and must equal the number of table entries, seven
        // here.
        paramDialItem.variableImageCount = 7;
        appendVariableItem(paramDialItem, false);
    }

    /**
     * Writes a kind-0 record for one static image whose pixels were already appended at
     * startPosition; width and high must describe that image. On style "100", byte 26 is 1 when hz
     * is false and 0xFF when hz is true; other styles leave it at 0xFF.
     */
    public final void appendImageItem(DialItemBean paramDialItem, boolean hz) {
        int paramX = paramDialItem.rowX;
        int paramY = paramDialItem.rowY;
        int width = paramDialItem.width;
        int high = paramDialItem.high;

        // On a 228×228 screen the position is shifted 6 right and 12 down before encoding, so
        // (100, 50) is written as (106, 62).
        if (screenWidth == 228 && screenHeight == 228) {
            paramX += 6;
            paramY += 12;
        }

        // Every byte not written below stays 0xFF in the record.
        byte[] bytes = new byte[48];
        for (int i = 0; i < 48; i++) {
            bytes[i] = -1;
        }

        // Image and rotate records encode the enum ordinal, while variable records use getValue(),
        // so the two numbers are not interchangeable.
        int ordinal = paramDialItem.itemType.ordinal();
        bytes[0] = 0;
        // Post-increment: this record gets the current index and the next record the one after.
        // The byte cast keeps only the low 8 bits, so indexes above 255 wrap around.
        int tem = this.commandIndex;
        this.commandIndex = tem + 1;
        bytes[1] = (byte) tem;
        bytes[2] = (byte) (ordinal & 255);
        bytes[3] = (byte) (ordinal >> 8 & 255);
        // Coordinates are written as little-endian 16-bit values, and a negative value keeps its
        // two's-complement low bits.
        bytes[4] = (byte) (paramX & 255);
        bytes[5] = (byte) (paramX >> 8 & 255);
        bytes[6] = (byte) (paramY & 255);
        bytes[7] = (byte) (paramY >> 8 & 255);

        if ("100".equals(this.style)) {
            bytes[26] = !hz ? (byte) 1 : (byte) -1;
        }
        bytes[28] = (byte) (width & 255);
        bytes[29] = (byte) (width >> 8 & 255);
        bytes[30] = (byte) (high & 255);
        bytes[31] = (byte) (high >> 8 & 255);
        // Bytes 32 to 35 hold the image's offset within imageData.
        System.arraycopy(ByteUtils.intToBytes(paramDialItem.startPosition), 0, bytes, 32, 4);
        // Arrays are never grown in place. Each append copies the old commands into a new array 48
        // bytes longer, so as long as only the append methods touch it, the length stays 48 times
        // the record count.
        byte[] tmp = new byte[this.commands.length + 48];
        byte[] oldCommands = this.commands;
        System.arraycopy(oldCommands, 0, tmp, 0, oldCommands.length);
        System.arraycopy(bytes, 0, tmp, oldCommands.length, 48);
        this.commands = tmp;
    }

    /**
     * Writes a kind-5 record that places an element with a colour but no image of its own, so
     * imageData is not changed. Bytes 24 and 28 are zeroed, and on style "100" byte 26 becomes 1.
     */
    public final void appendPlacement(DialItemType paramItemType, int paramColor, int paramX, int paramY) {
        if (screenWidth == 228 && screenHeight == 228) {
            paramX += 6;
            paramY += 12;
        }

        byte[] bytes = new byte[48];
        for (int i = 0; i < 48; i++) {
            bytes[i] = -1;
        }

        int ordinal = paramItemType.ordinal();
        bytes[0] = 5;
        int tem = this.commandIndex;
        this.commandIndex = tem + 1;
        bytes[1] = (byte) tem;
        bytes[2] = (byte) (ordinal & 255);
        bytes[3] = (byte) (ordinal >> 8 & 255);
        bytes[4] = (byte) (paramX & 255);
        bytes[5] = (byte) (paramX >> 8 & 255);
        bytes[6] = (byte) (paramY & 255);
        bytes[7] = (byte) (paramY >> 8 & 255);

        bytes[24] = 0;
        if ("100".equals(this.style)) {
            bytes[26] = 1;
        }

        bytes[28] = 0;

        // RGB888 -> RGB565
        int color565 = (paramColor >> 3 & 31) | (paramColor >> 10 & 63) << 5 | (paramColor >> 19 & 31) << 11;
        // Worked example: 0xFF8040 gives blue 0x40>>3 = 8, green 0x80>>2 = 32 and red 0xFF>>3 =
        // 31. So color565 = 8 | 32<<5 | 31<<11 = 0xFC08, stored as 0x08 then 0xFC; any alpha byte
        // above bit 23 is dropped.
        bytes[36] = (byte) (color565 & 255);
        bytes[37] = (byte) (color565 >> 8 & 255);

        byte[] tmp = new byte[this.commands.length + 48];
        byte[] oldCommands = this.commands;
        System.arraycopy(oldCommands, 0, tmp, 0, oldCommands.length);
        System.arraycopy(bytes, 0, tmp, oldCommands.length, 48);
        this.commands = tmp;
    }

    /**
     * Writes a kind-2 record for a rotating hand: drawing position at bytes 4 to 7, size at 28 to
     * 31, image offset at 32 to 35 and pivot at 36 to 39. Here the 228×228 shift is applied only
     * to the pivot, and rowX and rowY are written as given.
     */
    public final void appendRotateItem(DialItemBean itemBean) {
        int width = itemBean.width;
        int height = itemBean.high;
        int spinCenterX = itemBean.spinCenterX;
        int spinCenterY = itemBean.spinCenterY;

        if (screenWidth == 228 && screenHeight == 228) {
            spinCenterX += 6;
            spinCenterY += 12;
        }

        byte[] bytes = new byte[48];
        for (int i = 0; i < 48; i++) {
            bytes[i] = -1;
        }

        int ordinal = itemBean.itemType.ordinal();
        bytes[0] = 2;
        int tem = this.commandIndex;
        this.commandIndex = tem + 1;
        bytes[1] = (byte) tem;
        bytes[2] = (byte) (ordinal & 255);
        bytes[3] = (byte) (ordinal >> 8 & 255);
        bytes[4] = (byte) (itemBean.rowX & 255);
        bytes[5] = (byte) (itemBean.rowX >> 8 & 255);
        bytes[6] = (byte) (itemBean.rowY & 255);
        bytes[7] = (byte) (itemBean.rowY >> 8 & 255);

        // Rotate records always get 1 here on style "100"; there is no flag parameter.
        if ("100".equals(this.style)) {
            bytes[26] = 1;
        }
        bytes[28] = (byte) (width & 255);
        bytes[29] = (byte) (width >> 8 & 255);
        bytes[30] = (byte) (height & 255);
        bytes[31] = (byte) (height >> 8 & 255);
        System.arraycopy(ByteUtils.intToBytes(itemBean.startPosition), 0, bytes, 32, 4);
        bytes[36] = (byte) (spinCenterX & 255);
        bytes[37] = (byte) (spinCenterX >> 8 & 255);
        bytes[38] = (byte) (spinCenterY & 255);
        bytes[39] = (byte) (spinCenterY >> 8 & 255);

        byte[] tmp = new byte[this.commands.length + 48];
        byte[] oldCommands = this.commands;
        System.arraycopy(oldCommands, 0, tmp, 0, oldCommands.length);
        System.arraycopy(bytes, 0, tmp, oldCommands.length, 48);
        this.commands = tmp;
    }

    /**
     * Writes a kind-1 record for an element that shows one of several images. startPosition must
     * point at an 8-byte-per-image table, and variableImageCount must match its number of entries.
     * On style "100", byte 26 is 2 when z is true and 1 otherwise.
     */
    public final void appendVariableItem(DialItemBean paramDialItem, boolean z) {
        int paramX = paramDialItem.rowX;
        int paramY = paramDialItem.rowY;
        int paramCount = paramDialItem.variableImageCount;

        if (screenWidth == 228 && screenHeight == 228) {
            paramX += 6;
            paramY += 12;
        }

        byte[] bytes = new byte[48];
        for (int i = 0; i < 48; i++) {
            bytes[i] = -1;
        }

        int type = paramDialItem.itemType.getValue();
        bytes[0] = 1;
        int tem = this.commandIndex;
        this.commandIndex = tem + 1;
        bytes[1] = (byte) tem;
        bytes[2] = (byte) (type & 255);
        bytes[3] = (byte) (type >> 8 & 255);
        bytes[4] = (byte) (paramX & 255);
        bytes[5] = (byte) (paramX >> 8 & 255);
        bytes[6] = (byte) (paramY & 255);
        bytes[7] = (byte) (paramY >> 8 & 255);

        if ("100".equals(this.style)) {
            bytes[26] = z ? (byte) 2 : (byte) 1;
        }
        // Only the low 8 bits of the count are stored, so counts above 255 do not fit.
        bytes[27] = (byte) (paramCount & 255);
        // Here the table offset goes at bytes 28 to 31, four bytes earlier than in image and
        // rotate records.
        System.arraycopy(ByteUtils.intToBytes(paramDialItem.startPosition), 0, bytes, 28, 4);
        // A textColor of 0 leaves bytes 32 and 33 at 0xFF; any other value is written low byte
        // first.
        if (paramDialItem.textColor != 0) {
            bytes[32] = (byte) (paramDialItem.textColor & 255);
            bytes[33] = (byte) (paramDialItem.textColor >> 8);
        }
        byte[] tmp = new byte[this.commands.length + 48];
        byte[] oldCommands = this.commands;
        System.arraycopy(oldCommands, 0, tmp, 0, oldCommands.length);
        System.arraycopy(bytes, 0, tmp, oldCommands.length, 48);
        this.commands = tmp;
    }

    /**
     * Appends the two temperature-unit assets in array order, a 16-byte table and a variable
     * record of type ITEM_TYPE_TEMP_UNIT with count 2. As in addBattery, width and height must
     * both be positive; a non-zero colour tints each image.
     */
    public final void addTempUnit(int paramX, int paramY, int paramWidth, int paramHeight, int paramColor) throws IOException {
        String[] strArr = new String[]{"dialItem/temp_unit_c.png", "dialItem/temp_unit_f.png"};
        byte[] sizeArray = new byte[16];

        for (int i = 0; i < 2; i++) {
            // Entry i occupies sizeArray bytes i*8 to i*8+7, so the second image fills bytes 8 to
            // 15.
            int offset = i * 8;
            int oldLen = this.imageData.length;
            String str = strArr[i];
            InputStream open = ApplicationHolder.getContext().getAssets().open(str);
            Bitmap decodeStream = BitmapFactory.decodeStream(open);
            Bitmap bitmap = null;

            if (paramWidth > 0 && paramHeight > 0) {
                int prmW = decodeStream.getWidth();
                int prmH = decodeStream.getHeight();

                float scaleW = (float) paramWidth / prmW;
                float scaleH = (float) paramHeight / prmH;
                Matrix mx = new Matrix();

                mx.postScale(scaleW, scaleH);
                bitmap = Bitmap.createBitmap(decodeStream, 0, 0, prmW > 0 ? prmW : 1, prmH > 0 ? prmH : 1, mx, true);
            }

            // The tint runs on the already scaled bitmap; addNumberDigits tints before scaling
            // instead.
            if (paramColor != 0) {
                bitmap = BitmapTinter.tint(bitmap, paramColor);
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            if ("100".equals(this.style)) {
                byte[] bytes = ByteUtils.toColorBytes(bitmap);
                byte[] bytes2 = ByteUtils.toAlphaBytes(bitmap);
                byte[] tmp = new byte[this.imageData.length + bytes.length + bytes2.length];

                byte[] oldData = this.imageData;
                System.arraycopy(oldData, 0, tmp, 0, oldData.length);
                System.arraycopy(bytes, 0, tmp, oldLen, bytes.length);
                System.arraycopy(bytes2, 0, tmp, bytes.length + oldLen, bytes2.length);
                this.imageData = tmp;
            } else {
                byte[] bytes3 = ByteUtils.toBytes(bitmap);
                byte[] tmp1 = new byte[this.imageData.length + bytes3.length];
                byte[] oldData = this.imageData;
                System.arraycopy(oldData, 0, tmp1, 0, oldData.length);
                System.arraycopy(bytes3, 0, tmp1, oldLen, bytes3.length);
                this.imageData = tmp1;
            }

            sizeArray[offset] = (byte) (width & 255);
            sizeArray[offset + 1] = (byte) (width >> 8 & 255);
            sizeArray[offset + 2] = (byte) (height & 255);
            sizeArray[offset + 3] = (byte) (height >> 8 & 255);
            System.arraycopy(ByteUtils.intToBytes(oldLen), 0, sizeArray, offset + 4, 4);
        }
        // The table start, taken before the table is appended, becomes the record's startPosition.
        int oldLen = this.imageData.length;
        byte[] tmp = new byte[oldLen + 16];
        byte[] oldData = this.imageData;
        System.arraycopy(oldData, 0, tmp, 0, oldData.length);
        System.arraycopy(sizeArray, 0, tmp, oldLen, 16);
        this.imageData = tmp;

        DialItemBean paramDialItem = new DialItemBean(DialItemType.ITEM_TYPE_TEMP_UNIT, oldLen, paramX, paramY);
        paramDialItem.variableImageCount = 2;

        appendVariableItem(paramDialItem, false);
    }

    /**
     * Adds a variable record with a fixed count of 17 that reuses the table at variableItemOffset
     * and appends no images, so several items can share one table. The offset must be set first
     * through setTableOffset; while it is 0 this throws and nothing is appended.
     */
    public final void addVariableItem(DialItemType paramItemType, int paramX, int paramY) throws Exception {
        int i = this.variableItemOffset;

        if (i == 0) {
            throw new Exception("未设置数字表盘可变图片‘时’或‘分’");
        }

        DialItemBean dialItem = new DialItemBean(paramItemType, i, paramX, paramY);
        dialItem.variableImageCount = 17;

        appendVariableItem(dialItem, false);
    }

    /**
     * Appends ten digit images, suffixes 0 to 9, storing only their alpha bytes in every style. It
     * then appends a 136-byte table whose first 80 bytes describe the digits and whose last 56
     * stay 0xFF. The table's start is saved in numberTableOffset; this method writes no command
     * record. Width and height must both be positive, since scaleBitmap is only created inside
     * that branch.
     */
    public final void addNumberDigits(int paramColor, int paramWidth, int paramHeight) throws IOException {
        byte[] sizeArray = new byte[136];
        for (int i = 0; i < 136; i++) {
            sizeArray[i] = -1;
        }

        for (int j = 0; j < 10; j++) {
            // Digit j's entry fills bytes j*8 to j*8+7, so digit 9 ends at byte 79.
            int offset = j * 8;
            int oldLen = this.imageData.length;

            String result211 = String.format("dialItem/number_%s.png", j);

            InputStream open3 = ApplicationHolder.getContext().getAssets().open(result211);
            Bitmap decodeStream = BitmapFactory.decodeStream(open3);

            // The tint is applied to the decoded asset before scaling, the reverse of addTempUnit.
            if (paramColor != 0) {
                decodeStream = BitmapTinter.tint(decodeStream, paramColor);
            }

            Bitmap scaleBitmap = null;

            if (paramWidth > 0 && paramHeight > 0) {
                int oldW = decodeStream.getWidth();
                int oldH = decodeStream.getHeight();

                // 计算缩放比例
                float scaleW = ((float) paramWidth) / ((float) oldW);
                float scaleH = ((float) paramHeight) / ((float) oldH);

                // 取得想要缩放的matrix参数
                Matrix mx = new Matrix();
                mx.postScale(scaleW, scaleH);

                scaleBitmap = Bitmap.createBitmap(decodeStream, 0, 0, oldW > 0 ? oldW : 1, oldH > 0 ? oldH : 1, mx, true);
            }

            int width = scaleBitmap.getWidth();
            int height = scaleBitmap.getHeight();

            // Each digit's table offset points at its alpha block, which is the only data stored
            // for it.
            byte[] bytes3 = ByteUtils.toAlphaBytes(scaleBitmap);
            byte[] tmp = new byte[this.imageData.length + bytes3.length];
            byte[] oldData = this.imageData;
            System.arraycopy(oldData, 0, tmp, 0, oldData.length);
            System.arraycopy(bytes3, 0, tmp, oldLen, bytes3.length);
            this.imageData = tmp;
            sizeArray[offset] = (byte) (width & 255);
            sizeArray[offset + 1] = (byte) (width >> 8 & 255);
            sizeArray[offset + 2] = (byte) (height & 255);
            sizeArray[offset + 3] = (byte) (height >> 8 & 255);
            System.arraycopy(ByteUtils.intToBytes(oldLen), 0, sizeArray, offset + 4, 4);
        }
        // Set before the copy, so it equals the data length just before the table; with 5000 bytes
        // of data, the table occupies bytes 5000 to 5135.
        this.numberTableOffset = this.imageData.length;
        int oldLen = this.numberTableOffset;
        byte[] tmp = new byte[oldLen + 136];
        byte[] oldData = this.imageData;
        System.arraycopy(oldData, 0, tmp, 0, oldData.length);
        int i2 = this.numberTableOffset;
        System.arraycopy(sizeArray, 0, tmp, i2, 136);
        this.imageData = tmp;
    }

    /**
     * Appends one minute-hand image chosen by screen size and paramType, then a rotate record of
     * type ITEM_TYPE_ROT_MIN. The record is positioned from entry paramType of getPointerPositions
     * and pivots on the screen centre. paramType must be 0 to 5, because each pointer table has
     * six entries, and the asset suffix is paramType + 1.
     */
    public final void addMinuteHand(int paramType) throws IOException {
        this.pointerMode = 1;
        DialPointerBean pointerBean = (DialPointerBean) getPointerPositions().get(paramType);

        int minuteRowX = pointerBean.minuteRowX;
        int minuteRowY = pointerBean.minuteRowY;
        // Integer halves: a 240×280 screen pivots at (120, 140), and an odd size such as 385
        // rounds down to 192.
        int circleCenterX = screenWidth / 2;
        int circleCenterY = screenHeight / 2;
        String url;

        // Any size not listed falls through to the final branch and loads the 228 assets.
        if ((screenWidth == 360 && screenHeight == 360)
                || (screenWidth == 338 && screenHeight == 338)) {
            url = "RoundDialItem/pointer_minute_hand_%s.png";
        } else if (screenWidth == 240 && screenHeight == 240) {
            url = "dialItem/pointer_minute_hand_%s.png";
        } else if (screenWidth == 172 && screenHeight == 320) {
            url = "dialItem/pointer_minute_hand_%s_172_320.png";
        } else if ((screenWidth == 240 && screenHeight == 280) || (screenWidth == 240 && screenHeight == 286)) {
            url = "dialItem/pointer_minute_hand_%s.png";
        } else if (screenWidth == 410 && screenHeight == 502) {
            url = "dialItem/pointer_minute_hand_410_502_%s.png";
        } else if ((screenWidth == 320 && screenHeight == 386) || (screenWidth == 320 && screenHeight == 385)) {
            url = "dialItem/pointer_minute_hand_%s_320_385.png";
        } else if (screenWidth == 312 && screenHeight == 312) {
            url = "RoundDialItem/pointer_minute_hand_312_%s.png";
        } else if (screenWidth == 466 && screenHeight == 466) {
            url = "RoundDialItem/pointer_minute_hand_466_%s.png";
        } else if (screenWidth == 390 && screenHeight == 390) {
            url = "RoundDialItem/pointer_minute_hand_390_%s.png";
        } else if (screenWidth == 390 && screenHeight == 450) {
            url = "dialItem/pointer_minute_%s_390_450.png";
        } else {
            url = "RoundDialItem/pointer_minute_hand_228_%s.png";
        }
        // Type 0 loads suffix 1, so suffixes run from 1 to 6.
        String result = String.format(url, paramType + 1);
        int oldLen = this.imageData.length;
        InputStream open = ApplicationHolder.getContext().getAssets().open(result);
        Bitmap decodeStream = BitmapFactory.decodeStream(open);
        int width = decodeStream.getWidth();
        int height = decodeStream.getHeight();

        // Hand images are stored at their asset size; nothing here scales them.
        if ("100".equals(this.style)) {
            byte[] bytes = ByteUtils.toColorBytes(decodeStream);
            byte[] bytes2 = ByteUtils.toAlphaBytes(decodeStream);
            byte[] tmp = new byte[this.imageData.length + bytes.length + bytes2.length];
            byte[] oldData = this.imageData;
            System.arraycopy(oldData, 0, tmp, 0, oldData.length);
            System.arraycopy(bytes, 0, tmp, oldLen, bytes.length);
            System.arraycopy(bytes2, 0, tmp, bytes.length + oldLen, bytes2.length);
            this.imageData = tmp;
        } else {
            byte[] bytes3 = ByteUtils.toBytes(decodeStream);
            byte[] tmp2 = new byte[this.imageData.length + bytes3.length];
            byte[] oldData = this.imageData;
            System.arraycopy(oldData, 0, tmp2, 0, oldData.length);
            System.arraycopy(bytes3, 0, tmp2, oldLen, bytes3.length);
            this.imageData = tmp2;
        }

        // startPosition is the image's own first byte, because a rotate record points straight at
        // one image rather than at a table.
        DialItemBean paramDialItem = new DialItemBean(DialItemType.ITEM_TYPE_ROT_MIN, oldLen, minuteRowX, minuteRowY);
        paramDialItem.width = width;
        paramDialItem.high = height;
        paramDialItem.spinCenterX = circleCenterX;
        paramDialItem.spinCenterY = circleCenterY;
        appendRotateItem(paramDialItem);
    }

    /**
     * Appends the second hand as a rotate record of type ITEM_TYPE_ROT_SEC, then the matching
     * centre cap as an image record of type ITEM_TYPE_NONE. One call therefore adds two images and
     * two records, with the cap's record index one higher. A non-zero colour tints only the hand,
     * not the cap.
     */
    public final void addSecondHand(int paramType, int paramColor) throws IOException {
        this.pointerMode = 1;
        DialPointerBean pointerBean = (DialPointerBean) getPointerPositions().get(paramType);

        int secondRowX = pointerBean.secondRowX;
        int secondRowY = pointerBean.secondRowY;
        int circleCenterX = screenWidth / 2;
        int circleCenterY = screenHeight / 2;

        String url;

        if ((screenWidth == 360 && screenHeight == 360)
                || (screenWidth == 338 && screenHeight == 338)) {
            url = "RoundDialItem/pointer_second_hand_%s.png";
        } else if (screenWidth == 240 && screenHeight == 240) {
            url = "dialItem/pointer_second_hand_%s.png";
        } else if (screenWidth == 172 && screenHeight == 320) {
            url = "dialItem/pointer_second_hand_%s_172_320.png";
        } else if ((screenWidth == 240 && screenHeight == 280) || (screenWidth == 240 && screenHeight == 286)) {
            url = "dialItem/pointer_second_hand_%s.png";
        } else if (screenWidth == 410 && screenHeight == 502) {
            url = "dialItem/pointer_second_hand_410_502_%s.png";
        } else if ((screenWidth == 320 && screenHeight == 386) || (screenWidth == 320 && screenHeight == 385)) {
            url = "dialItem/pointer_second_hand_%s_320_385.png";
        } else if (screenWidth == 390 && screenHeight == 450) {
            url = "dialItem/pointer_second_%s_390_450.png";
        } else if (screenWidth == 312 && screenHeight == 312) {
            url = "RoundDialItem/pointer_second_hand_312_%s.png";
        } else if (screenWidth == 466 && screenHeight == 466) {
            url = "RoundDialItem/pointer_second_hand_466_%s.png";
        } else if (screenWidth == 390 && screenHeight == 390) {
            url = "RoundDialItem/pointer_second_hand_390_%s.png";
        } else {
            url = "RoundDialItem/pointer_second_hand_228_%s.png";
        }
        String result = String.format(url, paramType + 1);
        int oldLen = this.imageData.length;
        InputStream open = ApplicationHolder.getContext().getAssets().open(result);
        Bitmap decodeStream = BitmapFactory.decodeStream(open);
        if (paramColor != 0) {
            decodeStream = BitmapTinter.tint(decodeStream, paramColor);
        }
        int width = decodeStream.getWidth();
        int height = decodeStream.getHeight();

        if ("100".equals(this.style)) {
            byte[] bytes = ByteUtils.toColorBytes(decodeStream);
            byte[] bytes2 = ByteUtils.toAlphaBytes(decodeStream);
            byte[] tmp = new byte[this.imageData.length + bytes.length + bytes2.length];
            byte[] oldData = this.imageData;
            System.arraycopy(oldData, 0, tmp, 0, oldData.length);
            System.arraycopy(bytes, 0, tmp, oldLen, bytes.length);
            System.arraycopy(bytes2, 0, tmp, bytes.length + oldLen, bytes2.length);
            this.imageData = tmp;
        } else {
            byte[] bytes3 = ByteUtils.toBytes(decodeStream);
            byte[] tmp2 = new byte[this.imageData.length + bytes3.length];

            byte[] oldData = this.imageData;
            System.arraycopy(oldData, 0, tmp2, 0, oldData.length);
            System.arraycopy(bytes3, 0, tmp2, oldLen, bytes3.length);
            this.imageData = tmp2;
        }

        DialItemBean paramDialItem = new DialItemBean(DialItemType.ITEM_TYPE_ROT_SEC, oldLen, secondRowX, secondRowY);
        paramDialItem.width = width;
        paramDialItem.high = height;
        paramDialItem.spinCenterX = circleCenterX;
        paramDialItem.spinCenterY = circleCenterY;

        appendRotateItem(paramDialItem);

        // pointerMode is set again to the same value, and the cap reads the same table entry as
        // the hand.
        this.pointerMode = 1;

        DialPointerBean centerBean = (DialPointerBean) getPointerPositions().get(paramType);
        int centerRowX = centerBean.centerRowX;
        int centerRowY = centerBean.centerRowY;
        String result2;
        // The path selection follows the hand's screen-size cases, so the cap comes from the same
        // asset family as the hand.
        if ((screenWidth == 360 && screenHeight == 360) || (screenWidth == 338 && screenHeight == 338)) {
            result2 = "RoundDialItem/pointer_center_%s.png";
        } else if (screenWidth == 240 && screenHeight == 240) {
            result2 = "dialItem/pointer_center_%s.png";
        } else if (screenWidth == 172 && screenHeight == 320) {
            result2 = "dialItem/pointer_center_%s_172_320.png";
        } else if ((screenWidth == 240 && screenHeight == 280) || (screenWidth == 240 && screenHeight == 286)) {
            result2 = "dialItem/pointer_center_%s.png";
        } else if (screenWidth == 410 && screenHeight == 502) {
            result2 = "dialItem/pointer_center_410_502_%s.png";
        } else if ((screenWidth == 320 && screenHeight == 386) || (screenWidth == 320 && screenHeight == 385)) {
            result2 = "dialItem/pointer_center_%s_320_385.png";
        } else if (screenWidth == 312 && screenHeight == 312) {
            result2 = "RoundDialItem/pointer_center_312_%s.png";
        } else if (screenWidth == 466 && screenHeight == 466) {
            result2 = "RoundDialItem/pointer_center_466_%s.png";
        } else if (screenWidth == 390 && screenHeight == 390) {
            result2 = "RoundDialItem/pointer_center_390_%s.png";
        } else if (screenWidth == 390 && screenHeight == 450) {
            result2 = "dialItem/pointer_center_%s_390_450.png";
        } else {
            result2 = "RoundDialItem/pointer_center_228_%s.png";
        }
        String result22 = String.format(result2, paramType + 1);
        // Taken after the hand's bytes were appended, so the cap's data follows the hand in
        // imageData.
        int oldLen2 = this.imageData.length;
        InputStream open2 = ApplicationHolder.getContext().getAssets().open(result22);
        Bitmap decodeStream2 = BitmapFactory.decodeStream(open2);
        int width2 = decodeStream2.getWidth();
        int height2 = decodeStream2.getHeight();

        if ("100".equals(this.style)) {
            byte[] bytes4 = ByteUtils.toColorBytes(decodeStream2);
            byte[] bytes5 = ByteUtils.toAlphaBytes(decodeStream2);
            byte[] tmp3 = new byte[this.imageData.length + bytes4.length + bytes5.length];

            byte[] oldData = this.imageData;
            System.arraycopy(oldData, 0, tmp3, 0, oldData.length);
            System.arraycopy(bytes4, 0, tmp3, oldLen2, bytes4.length);
            System.arraycopy(bytes5, 0, tmp3, bytes4.length + oldLen2, bytes5.length);
            this.imageData = tmp3;
        } else {
            byte[] bytes6 = ByteUtils.toBytes(decodeStream2);
            byte[] tmp4 = new byte[this.imageData.length + bytes6.length];

            byte[] oldData = this.imageData;
            System.arraycopy(oldData, 0, tmp4, 0, oldData.length);
            System.arraycopy(bytes6, 0, tmp4, oldLen2, bytes6.length);
            this.imageData = tmp4;
        }

        // The cap has a fixed position and does not rotate, so it gets an image record; the false
        // flag gives byte 26 the value 1 on style "100".
        DialItemBean dialItem = new DialItemBean(DialItemType.ITEM_TYPE_NONE, oldLen2, centerRowX, centerRowY);
        dialItem.width = width2;
        dialItem.high = height2;

        appendImageItem(dialItem, false);
    }

    /**
     * Appends four weather images in array order, a 32-byte table and a variable record of type
     * ITEM_TYPE_WEATHER_ICON with count 4. Table entry i describes image i, and width and height
     * must both be positive, as in addBattery.
     */
    public final void addWeatherIcons(int paramX, int paramY, int paramWidth, int paramHeight) throws IOException {
        String[] urls = new String[]{
                "RoundDialItem/weather_sunny.png",
                "RoundDialItem/weather_cloudy.png",
                "RoundDialItem/weather_rain.png",
                "RoundDialItem/weather_snow.png"};

        byte[] bytes = new byte[32];
        for (int i = 0; i < 4; i++) {
            int offset = i * 8;
            int oldLen = this.imageData.length;
            String result2 = urls[i];

            InputStream open2 = ApplicationHolder.getContext().getAssets().open(result2);
            Bitmap decodeStream = BitmapFactory.decodeStream(open2);
            Bitmap rotateBitmap = null;

            if (paramWidth > 0 && paramHeight > 0) {
                int oldW = decodeStream.getWidth();
                int oldH = decodeStream.getHeight();

                // 计算缩放比例
                float scaleW = ((float) paramWidth) / ((float) oldW);
                float scaleH = ((float) paramHeight) / ((float) oldH);

                // 取得想要缩放的matrix参数
                Matrix mx = new Matrix();
                mx.postScale(scaleW, scaleH);

                rotateBitmap = Bitmap.createBitmap(decodeStream, 0, 0, oldW > 0 ? oldW : 1, oldH > 0 ? oldH : 1, mx, true);
            }

            // This bitmap is only scaled by the matrix above; no rotation is applied.
            int width = rotateBitmap.getWidth();
            int height = rotateBitmap.getHeight();

            if ("100".equals(this.style)) {
                byte[] bytes2 = ByteUtils.toColorBytes(rotateBitmap);
                byte[] bytes3 = ByteUtils.toAlphaBytes(rotateBitmap);
                byte[] tmp2 = new byte[this.imageData.length + bytes2.length + bytes3.length];
                byte[] oldData = this.imageData;
                System.arraycopy(oldData, 0, tmp2, 0, oldData.length);
                System.arraycopy(bytes2, 0, tmp2, oldLen, bytes2.length);
                System.arraycopy(bytes3, 0, tmp2, bytes2.length + oldLen, bytes3.length);
                this.imageData = tmp2;
            } else {
                byte[] bytes4 = ByteUtils.toBytes(rotateBitmap);
                byte[] tmp22 = new byte[this.imageData.length + bytes4.length];
                byte[] oldData = this.imageData;
                System.arraycopy(oldData, 0, tmp22, 0, oldData.length);
                System.arraycopy(bytes4, 0, tmp22, oldLen, bytes4.length);
                this.imageData = tmp22;
            }

            bytes[offset] = (byte) (width & 255);
            bytes[offset + 1] = (byte) (width >> 8 & 255);
            bytes[offset + 2] = (byte) (height & 255);
            bytes[offset + 3] = (byte) (height >> 8 & 255);
            System.arraycopy(ByteUtils.intToBytes(oldLen), 0, bytes, offset + 4, 4);
        }
        // The table start becomes the record's startPosition, as in the other multi-image methods.
        int oldLen = this.imageData.length;
        byte[] tmp3 = new byte[oldLen + 32];
        byte[] oldData = this.imageData;
        System.arraycopy(oldData, 0, tmp3, 0, oldData.length);
        System.arraycopy(bytes, 0, tmp3, oldLen, 32);
        this.imageData = tmp3;

        DialItemBean paramDialItem = new DialItemBean(DialItemType.ITEM_TYPE_WEATHER_ICON, oldLen, paramX, paramY);
        paramDialItem.variableImageCount = 4;

        appendVariableItem(paramDialItem, false);
    }

    /**
     * Returns a newly built list of six DialPointerBean entries for the current screen size,
     * indexed by the type passed to the hand methods. A size not listed gets the last table. Each
     * bean is built from eight numbers, and the hand methods read the minute, second and centre
     * positions from it.
     */
    public final ArrayList getPointerPositions() {
        if (this.screenWidth == 360 && this.screenHeight == 360) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(168, 77, 168, 39, 177, 14, 171, 171),
                    new DialPointerBean(168, 77, 168, 38, 177, 12, 171, 171),
                    new DialPointerBean(168, 77, 168, 38, 176, 12, 171, 171),
                    new DialPointerBean(171, 47, 171, 16, 176, 16, 169, 169),
                    new DialPointerBean(169, 69, 169, 19, 177, 13, 172, 172),
                    new DialPointerBean(168, 78, 168, 28, 171, 23, 172, 172)});
        } else if (this.screenWidth == 240 && this.screenHeight == 240) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(110, 36, 110, 13, 112, 6, 112, 112),
                    new DialPointerBean(114, 36, 114, 8, 113, 3, 112, 112),
                    new DialPointerBean(110, 26, 110, 8, 117, 3, 112, 112),
                    new DialPointerBean(108, 36, 108, 16, 113, 2, 113, 113),
                    new DialPointerBean(110, 32, 110, 3, 113, 1, 111, 111),
                    new DialPointerBean(108, 29, 108, 7, 117, 1, 112, 112)});
        } else if (this.screenWidth == 172 && this.screenHeight == 320) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(79, 109, 79, 85, 83, 80, 81, 155),
                    new DialPointerBean(82, 101, 82, 83, 81, 79, 80, 154),
                    new DialPointerBean(79, 103, 79, 85, 83, 79, 79, 153),
                    new DialPointerBean(78, 102, 78, 83, 82, 78, 81, 155),
                    new DialPointerBean(78, 100, 78, 79, 81, 79, 80, 154),
                    new DialPointerBean(78, 98, 78, 80, 83, 79, 80, 154)});
        } else if (this.screenWidth == 240 && this.screenHeight == 280) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(110, 56, 110, 33, 112, 26, 112, 132),
                    new DialPointerBean(114, 56, 114, 28, 113, 23, 112, 132),
                    new DialPointerBean(110, 46, 110, 28, 117, 23, 112, 132),
                    new DialPointerBean(110, 57, 108, 36, 113, 22, 113, 133),
                    new DialPointerBean(110, 52, 109, 23, 113, 21, 111, 131),
                    new DialPointerBean(108, 49, 108, 27, 117, 21, 112, 132)});
        } else if (this.screenWidth == 240 && (this.screenHeight == 286 || this.screenHeight == 284)) {
            // 240×284 shares the 240×286 table.
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(110, 59, 110, 36, 112, 29, 112, 135),
                    new DialPointerBean(114, 59, 114, 31, 113, 26, 112, 135),
                    new DialPointerBean(110, 49, 110, 31, 117, 26, 112, 135),
                    new DialPointerBean(110, 60, 108, 39, 113, 25, 113, 136),
                    new DialPointerBean(110, 55, 109, 26, 113, 24, 111, 134),
                    new DialPointerBean(108, 52, 108, 30, 117, 24, 112, 135)});
        } else if (this.screenWidth == 312 && this.screenHeight == 312) {
            // The first three entries are identical, so types 0 to 2 place the hands the same way
            // on this screen.
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(146, 59, 146, 20, 153, 10, 148, 148),
                    new DialPointerBean(146, 59, 146, 20, 153, 10, 148, 148),
                    new DialPointerBean(146, 59, 146, 20, 153, 10, 148, 148),
                    new DialPointerBean(147, 59, 147, 20, 153, 10, 146, 146),
                    new DialPointerBean(145, 59, 145, 20, 153, 10, 148, 148),
                    new DialPointerBean(144, 59, 144, 20, 147, 10, 148, 148)});
        } else if (this.screenWidth == 466 && this.screenHeight == 466) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(219, 100, 219, 42, 229, 20, 222, 222),
                    new DialPointerBean(219, 100, 219, 42, 229, 20, 222, 222),
                    new DialPointerBean(219, 100, 219, 42, 229, 20, 222, 222),
                    new DialPointerBean(223, 80, 223, 32, 229, 22, 220, 220),
                    new DialPointerBean(219, 90, 219, 25, 229, 22, 223, 223),
                    new DialPointerBean(218, 102, 218, 37, 222, 22, 226, 226)});
        } else if (this.screenWidth == 410 && this.screenHeight == 502) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(112, 125, 149, 88, 189, 58, 196, 242),
                    new DialPointerBean(121, 122, 165, 78, 180, 61, 196, 242),
                    new DialPointerBean(107, 130, 159, 78, 179, 68, 196, 242),
                    new DialPointerBean(96, 140, 156, 80, 199, 60, 196, 242),
                    new DialPointerBean(111, 122, 162, 70, 182, 59, 193, 239),
                    new DialPointerBean(111, 123, 159, 75, 188, 59, 197, 243)});
        } else if ((this.screenWidth == 320 && this.screenHeight == 386)
                || (this.screenWidth == 320 && this.screenHeight == 385)) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(88, 93, 117, 64, 147, 41, 153, 185),
                    new DialPointerBean(94, 91, 129, 56, 137, 47, 153, 185),
                    new DialPointerBean(85, 96, 125, 56, 141, 47, 153, 185),
                    new DialPointerBean(65, 105, 122, 58, 141, 44, 153, 185),
                    new DialPointerBean(86, 91, 127, 50, 142, 42, 151, 183),
                    new DialPointerBean(88, 91, 125, 54, 146, 42, 153, 185)});
        } else if (this.screenWidth == 390 && this.screenHeight == 390) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(100, 84, 158, 35, 146, 41, 185, 185),
                    new DialPointerBean(100, 84, 158, 35, 146, 41, 185, 185),
                    new DialPointerBean(100, 84, 158, 35, 146, 41, 185, 185),
                    new DialPointerBean(118, 67, 159, 26, 146, 41, 184, 184),
                    new DialPointerBean(108, 75, 162, 21, 146, 41, 186, 186),
                    new DialPointerBean(97, 85, 151, 31, 140, 47, 189, 189)});
        } else if (this.screenWidth == 390 && this.screenHeight == 450) {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(106, 106, 141, 71, 179, 42, 187, 217),
                    new DialPointerBean(116, 102, 158, 60, 127, 66, 187, 217),
                    new DialPointerBean(102, 110, 152, 60, 127, 77, 187, 217),
                    new DialPointerBean(92, 119, 92, 119, 126, 92, 187, 217),
                    new DialPointerBean(105, 103, 144, 56, 124, 102, 184, 214),
                    new DialPointerBean(105, 104, 148, 61, 144, 77, 187, 217)});
        } else if (this.screenWidth == 338 && this.screenHeight == 338) {
            // Matches the 360×360 table in the first six numbers of each entry and differs only in
            // the last two.
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(168, 77, 168, 39, 177, 14, 165, 165),
                    new DialPointerBean(168, 77, 168, 38, 177, 12, 165, 165),
                    new DialPointerBean(168, 77, 168, 38, 176, 12, 165, 165),
                    new DialPointerBean(171, 47, 171, 16, 176, 16, 165, 165),
                    new DialPointerBean(169, 69, 169, 19, 177, 13, 165, 165),
                    new DialPointerBean(168, 78, 168, 28, 171, 23, 165, 165)});
        } else {
            return ListUtils.arrayListOf(new DialPointerBean[]{new DialPointerBean(112, 56, 112, 27, 117, 15, 108, 108),
                    new DialPointerBean(112, 58, 112, 27, 117, 17, 108, 108),
                    new DialPointerBean(112, 56, 112, 27, 117, 15, 108, 108),
                    new DialPointerBean(113, 56, 113, 27, 117, 15, 106, 106),
                    new DialPointerBean(111, 56, 111, 27, 117, 15, 107, 107),
                    new DialPointerBean(110, 56, 110, 27, 113, 15, 107, 107)});
        }
    }

    /**
     * Next record index, and after building the number of records written; getIconCount returns
     * it.
     */
    public int commandIndex;
    public int reservedIndex;
    /**
     * Start of the table that addVariableItem reuses; 0 means unset and makes addVariableItem
     * throw.
     */
    public int variableItemOffset;
    /**
     * Where addNumberDigits placed its digit table; it stays 0 until that method runs.
     */
    public int numberTableOffset;
    public final int screenWidth;
    public final int screenHeight;
    /**
     * Compared with "100" throughout to choose the colour-plus-alpha layout and to set record byte
     * 26.
     */
    public final String style;
    /**
     * Starts at 1, and the hand methods set it to 1 again; setFileType is the only shown way to
     * change it.
     */
    public int pointerMode;
    public final int headerLength;
    public final byte[] numberTable;
    /**
     * Concatenated 48-byte records, replaced by a longer copy on every append.
     */
    public byte[] commands;
    /**
     * Header slot, background and every appended image and table; all offsets in records and
     * tables are positions in this array.
     */
    public byte[] imageData;
    public final int bitmapWidth;
    public final int bitmapHeight;
    /**
     * Background width × height × 2; for example 240×240 gives 115200.
     */
    public final int bitmapSize;

    /**
     * Starts imageData as 64 zero bytes for the header and appends the background converted by
     * ByteUtils.toBytes right after it, without scaling. commands starts empty and pointerMode
     * starts at 1.
     */
    public DialFileBuilder(Bitmap bitmap, int paramWidth, int paramHeight, String paramStylc) {
        this.screenWidth = paramWidth;
        this.screenHeight = paramHeight;
        this.style = paramStylc;

        this.pointerMode = 1;
        this.headerLength = 64;
        this.numberTable = new byte[136];
        this.commands = new byte[0];
        // leading 64-byte header, followed by the background image
        this.imageData = new byte[64];
        int width = bitmap.getWidth();
        this.bitmapWidth = width;
        int height = bitmap.getHeight();
        this.bitmapHeight = height;
        this.bitmapSize = this.bitmapWidth * this.bitmapHeight * 2;
        byte[] bytes3 = ByteUtils.toBytes(bitmap);
        byte[] newData = new byte[this.imageData.length + bytes3.length];

        byte[] oldData = this.imageData;
        System.arraycopy(oldData, 0, newData, 0, oldData.length);
        // The literal 64 matches the header slot's length, so the background always begins right
        // after the header and the first added image starts after the background.
        System.arraycopy(bytes3, 0, newData, 64, bytes3.length);
        this.imageData = newData;
    }

    // ~ The names CustomDialSaveListener assembles the dial file with
    // =====================================================================================

    /** Header fields the dial file carries besides the ones above (bytes 40, 28, 32, 26 and 44). */
    public int fontOffset;
    public int elementOffset;
    public int textOffset;
    public int textCount;
    public int numberCount;

    /** The file's bytes so far: header, background and the images appended after it. */
    public byte[] getData() {
        // Returns the live array, not a copy. Any later add replaces imageData with a longer
        // array, so a reference taken earlier does not see new data.
        return imageData;
    }

    public void setData(byte[] data) {
        // Replaces the whole buffer; offsets already stored in commands and tables still refer to
        // positions in whatever layout was there before.
        this.imageData = data;
    }

    /** The watch platform number the file is made for ("100" keeps colour and alpha apart). */
    public String getPlatformCode() {
        return style;
    }

    public int getWidth() {
        return screenWidth;
    }

    public int getHeight() {
        return screenHeight;
    }

    /** 0 a digital dial, 1 a dial with hands (header bytes 48-49). */
    public int getFileType() {
        return pointerMode;
    }

    public void setFileType(int fileType) {
        this.pointerMode = fileType;
    }

    /** The element commands, appended after the images. */
    public byte[] getPointerData() {
        // Returns the live array; while only the append methods have written to it, its length is
        // 48 times getIconCount.
        return commands;
    }

    /** How many element commands were written. */
    public int getIconCount() {
        return commandIndex;
    }

    /** Where the digit images of the value items start (0 before addNumberText). */
    public int getNumberStart() {
        return numberTableOffset;
    }

    /** Where the time digits' table starts; addPoint places the digits from it. */
    public int getTableOffset() {
        return variableItemOffset;
    }

    public void setTableOffset(int offset) {
        // Must be given a non-zero offset before addPoint or addVariableItem is called, otherwise
        // they throw.
        this.variableItemOffset = offset;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<DialPointerBean> pointers() {
        // Every element built in getPointerPositions is a DialPointerBean, so the unchecked cast
        // holds.
        return (ArrayList<DialPointerBean>) getPointerPositions();
    }

    public void addItem(DialItemBean item, boolean hz) {
        // When style is "100", hz true leaves byte 26 at 0xFF, and false writes 1.
        appendImageItem(item, hz);
    }

    public void addItemAt(DialItemBean item, boolean z) {
        // When style is "100", z true writes 2 into byte 26, and false writes 1.
        appendVariableItem(item, z);
    }

    public void addPoint(DialItemType type, int x, int y) throws Exception {
        // Throws, without adding anything, while the table offset is still 0.
        addVariableItem(type, x, y);
    }

    public void addTextAt(DialItemType type, int color, int x, int y) {
        // Writes a colour-only placement record; no image data is added.
        appendPlacement(type, color, x, y);
    }

    public void addIcon(int x, int y, int width, int height, DialDirection direction) throws IOException {
        // direction selects between the pointer and number battery image sets.
        addBattery(x, y, width, height, direction);
    }

    public void addBlock(int x, int y, int width, int height) throws IOException {
        // Appends the four weather images, their table and their record.
        addWeatherIcons(x, y, width, height);
    }

    public void addTemp(int x, int y, int width, int height, int color) throws IOException {
        addTempUnit(x, y, width, height, color);
    }

    public void addNumberText(int color, int width, int height) throws IOException {
        // Appends the digit images and table and records their start for getNumberStart, but
        // writes no command record.
        addNumberDigits(color, width, height);
    }

    public void addRotatingHand(DialItemBean item) {
        appendRotateItem(item);
    }

    public void setPointerIndex(int type) throws IOException {
        // Adds only the minute hand; type selects both the asset and the position entry.
        addMinuteHand(type);
    }

    public void setPointerColor(int type, int color) throws IOException {
        // Adds the second hand and its centre cap; color tints only the hand.
        addSecondHand(type, color);
    }
}
