/*
 * Builds the byte package for a custom watch dial from a template byte array and two bitmaps.
 * Header fields from offset 100 of the template choose the pixel encoding and give the length of
 * an offset table. Each table entry marks where the chosen background colour is written into the
 * template body. A tinted symbol is laid over the background and scaled to a thumbnail, then both
 * images are encoded with BmpCompressionUtils, given headers from CustomClockSubUtils, and
 * appended after the patched body. The output is either the mergeDialData result or the plain
 * merge followed by a CRC; a bad field or any exception gives null.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.utils.BleUtils;
import com.zaldevel.ble.utils.CrcUtils;
import com.zaldevel.ble.utils.lzo.BmpCompressionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class HandleUtilsV2 {

    private static final String TAG = "HandleUtilsV2";

    /**
     * Builds a new ARGB_8888 bitmap of the same size in which every pixel keeps only the source
     * pixel's alpha and takes r, g, b as its colour, giving a solid-colour silhouette of the input
     * shape; a null input gives null. Pixels are read and written one at a time, so the cost grows
     * with width times height.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int r, int g, int b) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int original = bitmap.getPixel(x, y);
                int alpha = Color.alpha(original);
                // 将原始图片的每个像素的颜色值改为设置的值
                resultBitmap.setPixel(x, y, Color.argb(alpha, r, g, b));
            }
        }
        return resultBitmap;
    }

    /**
     * Returns null unless both bitmaps are present; otherwise the symbol is recoloured with
     * tintBitmap and laid over the background at the top-left corner through
     * CustomClockSubUtils.overlayBitmap.
     */
    public static Bitmap composeBitmap(byte[] source_data, int bg_r, int bg_g, int bg_b, Bitmap b00_bg_bmp, Bitmap originSymbol, boolean shouldTint) {
        if (b00_bg_bmp != null && originSymbol != null) {
            Bitmap symbol = tintBitmap(originSymbol, bg_r, bg_g, bg_b);
            if (symbol == null) {
                return null;
            }

            return CustomClockSubUtils.overlayBitmap(b00_bg_bmp, symbol, 0, 0);
        } else {
            return null;
        }
    }

    /**
     * Delegates straight to buildCustomClockDialData with the same arguments.
     */
    public static byte[] parseDialData(boolean isScreenSupportMs, byte[] source_data, int bg_r, int bg_g, int bg_b, Bitmap b00_bg_bmp, Bitmap originSymbol) {
        return buildCustomClockDialData(isScreenSupportMs, source_data, bg_r, bg_g, bg_b, b00_bg_bmp, originSymbol);
    }

    public static byte[] buildCustomClockDialData(boolean isScreenSupportMs, byte[] source_data, int bg_r, int bg_g, int bg_b, Bitmap b00_bg_bmp, Bitmap originSymbol) {
        if (b00_bg_bmp != null && originSymbol != null) {

            try {
                BleLog.logDebug(TAG, "source_data = " + source_data.length);

                BleLog.logDebug(TAG, "getNewCustomClockDialData source_data len = " + source_data.length);

                // Each colour component is raised to at least 8, so an RGB of 0, 20, 3 becomes 8,
                // 20, 8, both in the patched template bytes and in the tinted symbol.
                if (bg_r < 8) {
                    bg_r = 8;
                }

                if (bg_g < 8) {
                    bg_g = 8;
                }

                if (bg_b < 8) {
                    bg_b = 8;
                }

                // The header fields sit at fixed offsets from 100: one byte of colour-length mode,
                // two bytes giving the number of offset-table entries, and one byte of image type;
                // CustomClockSubUtils.checksum over the following 16 bytes must return 0, or the
                // method returns null.
                int colorLen = CustomClockSubUtils.readIntFromBytes(source_data, 100, 1);
                int addressSize = CustomClockSubUtils.readIntFromBytes(source_data, 101, 2);
                int imgType = CustomClockSubUtils.readIntFromBytes(source_data, 103, 1);
                int defaultValue = CustomClockSubUtils.checksum(source_data, 104, 16);

                if (defaultValue != 0) {
                    BleLog.logError(TAG, "RETURN_NULL defaultValue = " + defaultValue);
                    return null;
                }

                int addressPosition = 100;
                int firstAddressPosition = 20;

                byte[] newThumbnailData = null;
                byte[] newBgData = null;

                Bitmap bg_bmp = null;

                // 背景数据在偏移地址表之后开始
                int OSMD = firstAddressPosition + (4 * addressSize);

                // OSMD is the end of the offset table: 20 header bytes plus 4 bytes per entry,
                // counted from byte 100. With 3 entries it is 32, so the template must be at least
                // 132 bytes; a shorter template builds nothing and gives null.
                if (source_data.length >= 100 + OSMD) {
                    // Bytes 96..99 hold the width and height that the composed image is scaled to,
                    // and bytes 92..95 hold the thumbnail position that goes into its header.
                    byte[] OSMD_addressPositionData = Arrays.copyOfRange(source_data, 96, 98);
                    int addressPosition_x_value = BleUtils.byte2Int(OSMD_addressPositionData, false);

                    byte[] OSMD_addressPositionData1 = Arrays.copyOfRange(source_data, 98, 100);
                    int addressPosition_y_value = BleUtils.byte2Int(OSMD_addressPositionData1, false);

                    byte[] thumbnail_position_x_Data = Arrays.copyOfRange(source_data, 92, 94);
                    int thumbnail_position_x = BleUtils.byte2Int(thumbnail_position_x_Data, false);

                    byte[] thumbnail_position_y_Data = Arrays.copyOfRange(source_data, 94, 96);
                    int thumbnail_position_y = BleUtils.byte2Int(thumbnail_position_y_Data, false);

                    // address_data starts at byte 100 and bgData holds everything after the offset
                    // table, so bgData[k] equals source_data[100 + OSMD + k].
                    byte[] address_data = Arrays.copyOfRange(source_data, addressPosition, source_data.length);
                    List<byte[]> dataList = new ArrayList<>();
                    byte[] bgData = new byte[address_data.length - OSMD];
                    for (int i = 0; i < bgData.length; i++) {
                        bgData[i] = address_data[i + OSMD];
                    }

                    //遍历偏移地址，在每个地址写入背景颜色
                    int nowAddress = 0;
                    int AddressSize = addressSize;
                    BleLog.logInfo(TAG, "AddressSize = " + AddressSize);
                    if (AddressSize > 0) {
                        int sequenceEndPosition = 20;
                        // Entry i is read from address_data[20 + 4i] and is an index into bgData
                        // where the three bytes r, g, b are written. An index in the last two
                        // bytes of bgData or beyond it throws, which lands in the catch below and
                        // returns null.
                        for (int i = 0; i < AddressSize; i++) {
                            nowAddress = CustomClockSubUtils.readIntFromBytes(address_data, sequenceEndPosition, 4);
                            BleLog.logInfo(TAG, "nowAddress = i = " + i + " data = " + (nowAddress));
                            sequenceEndPosition += 4;
                            bgData[nowAddress] = (byte) (bg_r);
                            bgData[nowAddress + 1] = (byte) (bg_g);
                            bgData[nowAddress + 2] = (byte) (bg_b);
                        }
                    }

                    // The tinted symbol over the background, scaled to the size from bytes 96..99,
                    // becomes the thumbnail.
                    Bitmap newBgBitmap = composeBitmap(address_data, bg_r, bg_g, bg_b, b00_bg_bmp, originSymbol, false);
                    if (newBgBitmap != null) {
                        bg_bmp = CustomClockSubUtils.scaleBitmap(newBgBitmap, addressPosition_x_value, addressPosition_y_value);
                    }

                    if (bg_bmp != null) {
                        // For encoding, colorLen 0 defers to imgType (1 uses encodeBitmapImgType1,
                        // 0 uses encodeBitmap), colorLen 1 uses encodeBitmapColorLen1, and any
                        // other value of either returns null.
                        if (colorLen == 0) {
                            if (imgType == 1) {
                                newThumbnailData = BmpCompressionUtils.encodeBitmapImgType1(bg_bmp);
                            } else if (imgType == 0) {
                                newThumbnailData = BmpCompressionUtils.encodeBitmap(bg_bmp);
                            } else {
                                BleLog.logError(TAG, "RETURN_NULL newThumbnailData Illegal number of imgType：" + " = " + imgType);
                                return null;
                            }
                        } else if (colorLen == 1) {
                            newThumbnailData = BmpCompressionUtils.encodeBitmapColorLen1(bg_bmp);
                        } else {
                            BleLog.logError(TAG, "RETURN_NULL newThumbnailBitmap Illegal number of color digits：" + "colorLen = " + colorLen);
                            return null;
                        }
                    }

                    // The full-size background goes through the same encoding choice, unscaled and
                    // without the symbol.
                    if (colorLen == 0) {
                        if (imgType == 1) {
                            newBgData = BmpCompressionUtils.encodeBitmapImgType1(b00_bg_bmp);
                        } else if (imgType == 0) {
                            newBgData = BmpCompressionUtils.encodeBitmap(b00_bg_bmp);
                        } else {
                            BleLog.logError(TAG, "RETURN_NULL newBgData Illegal number of imgType：" + " = " + imgType);
                            return null;
                        }
                    } else if (colorLen == 1) {
                        newBgData = BmpCompressionUtils.encodeBitmapColorLen1(b00_bg_bmp);
                    } else {
                        BleLog.logError(TAG, "RETURN_NULL bg_bmp Illegal number of color digits：" + "colorLen = " + colorLen);
                        return null;
                    }

                    int thumbnail_data_size = newThumbnailData.length;
                    int bg_data_size = newBgData.length;
                    //增加头文件
                    int bitmapHead_cutLen = 56 + 56 + 56 + 56;
                    // The header region is 224 bytes, so 1,000 bytes of thumbnail and 5,000 of
                    // background give a dataSize of 6,224.
                    int dataSize = bitmapHead_cutLen + thumbnail_data_size + bg_data_size;//(4种数据头的大小 + 缩略图data数据大小 + 底图data数据大小)

                    // newData1 is the same array as bgData, not a copy. dataSize is stored in
                    // bytes 93..96 with the lowest byte first, so 6,224 (0x1850) puts 0x50 at 93,
                    // 0x18 at 94, and zeros at 95 and 96.
                    byte[] newData1 = bgData;
                    newData1[96] = (byte) (dataSize >> 24);
                    newData1[95] = (byte) ((dataSize & 0xFF0000) >> 16);
                    newData1[94] = (byte) ((dataSize & 0xFF00) >> 8);
                    newData1[93] = (byte) (dataSize & 0xFF);
                    BleLog.logInfo(TAG, "dataSize = " + dataSize);

                    //创建缩略图的文件头
                    int b00_bg_bmp1_f0i = bitmapHead_cutLen;
                    // The thumbnail header has type 1, a data offset of 224 (just after the header
                    // region), its encoded length, and the position from bytes 92..95.
                    byte[] tem_b00_bg_bmp_head_data = CustomClockSubUtils.buildDialHeader(bg_bmp, 1, b00_bg_bmp1_f0i, newThumbnailData.length, thumbnail_position_x, thumbnail_position_y);
                    BleLog.logInfo("Test001", BmpCompressionUtils.bytesToString(tem_b00_bg_bmp_head_data));

                    //创建高清底图的文件头
                    int b00_bg_bmp2_f0i = bitmapHead_cutLen + thumbnail_data_size;
                    // The background header has type 2 and a data offset of 224 plus the thumbnail
                    // length, so its data follows the thumbnail; its position is 0, 0.
                    byte[] bg_head_data = CustomClockSubUtils.buildDialHeader(b00_bg_bmp, 2, b00_bg_bmp2_f0i, bg_data_size, 0, 0);

                    // The order must match the offsets written into the headers: patched body, the
                    // two headers, then the thumbnail data and the background data.
                    dataList.add(newData1);
                    dataList.add(tem_b00_bg_bmp_head_data);
                    dataList.add(bg_head_data);
                    dataList.add(newThumbnailData);
                    dataList.add(newBgData);

                    byte[] compbyteArray = BmpCompressionUtils.mergeByteArrays(dataList);

                    List<byte[]> newDataList = new ArrayList<>();
                    // The CRC is computed over the merged bytes with CrcUtils.getCrcParams and
                    // ends up in the output only in the fallback below.
                    byte[] packHead = CrcUtils.calculateCrc(compbyteArray, CrcUtils.getCrcParams());
                    newDataList.add(compbyteArray);
                    newDataList.add(packHead);
                    byte[] resultData1 = CustomClockSubUtils.mergeDialData(compbyteArray);
                    // The mergeDialData result is kept only when it is shorter than the plain
                    // merge; otherwise the output is the plain merge followed by the CRC bytes.
                    if (resultData1.length >= compbyteArray.length) {
                        resultData1 = BmpCompressionUtils.mergeByteArrays(newDataList);
                    }
                    return resultData1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                GoalUiHelper.logBleError("getData e", e, TAG);
            }
        }
        return null;
    }

    public HandleUtilsV2() {}
}
