/*
 * Patches a watch-face dial file in place. It locates the dial header and control table, replaces
 * the pixel data of the background and preview images with caller-supplied bitmaps, and can move
 * the single module to a chosen edge. writeDial parses the 76-byte dial header and walks each
 * control record. For a matching record it looks up the image's index entry, fits the bitmap to
 * that entry's size, and encodes it in the entry's colour format: RGB565 rows, 8-bit palette
 * indices, a contiguous RGB565 block, or a 16-bit bitfield BMP built by writeBmpHeader. Every
 * offset read from the file is relative to a base of 1024 or 1536 bytes, chosen by the signature
 * check at the start. The checksum is recomputed only after every image and position write, since
 * it covers the patched bytes.
 */
package dial.writer;

import app.dispatch.StringBuilderHelper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.palette.graphics.Palette;

import app.watchface.DialWriter;
import app.watchface.Edge;
import app.watchface.ModuleInfo;
import app.watchface.WatchFaceControl;
import app.watchface.WatchFaceOffset;

import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import logging.ConnectionLog;
import logging.LogHolder;
import io.reactivex.internal.util.p_2;

import java.io.RandomAccessFile;

import color.ColorIndexedData;

import kotlin.collections.CollectionsKt;

import fileio.RandomAccessReader;





/**
 * Besides the static dial-writing helpers, it carries an int kind set by its constructor and a
 * factory for BleDisconnectedException.
 */
public final class DialFileWriter {

    /**
     * daoDial must be open for reading and writing; its position does not matter because every
     * access seeks first. A null bitmap leaves that image untouched, since the image step runs
     * only when bitmap != null. allowBgAlpha and allowPreAlpha decide whether a wrong-sized
     * ARGB_8888 bitmap is rescaled (true) or rejected with a WriterException (false).
     */
    public static void writeDial(RandomAccessFile daoDial, Bitmap backgroundBitmap, Bitmap previewBitmap, Edge edge, boolean allowBgAlpha, boolean allowPreAlpha) {

        try {
            // Shared scratch buffer reused for the signature read, the 4-byte header fields, the
            // 10-byte image entry and the small position and palette-count writes.
            int SIZE = 64;
            byte[] data = new byte[SIZE];

            int formatSize = 1024;

            daoDial.seek(0);
            // Only 32 bytes are read, which covers the letters at 0–6 and the four bytes starting
            // at 12.
            daoDial.read(data, 0, 32);

            boolean isEncrypted;
            // The file counts as flagged only when its first seven bytes are the ASCII letters
            // tested here and the value p_2.g yields for the four bytes at index 12 equals the
            // file length. A file with the letters but any other stored value takes the 1536 base.
            if (data[0] == 'T' && data[1] == 'O' && data[2] == 'P' && data[3] == 'S' && data[4] == 'T' && data[5] == 'E' && data[6] == 'P' && p_2.g(data, 12, 4, false) == daoDial.length()) {
                isEncrypted = true;
            } else {
                isEncrypted = false;
            }

            LogHolder.instance.tag("Fc#GUIWriter");
            ConnectionLog.debug(isEncrypted);
            // All dial offsets are relative to this base: 1024 for a flagged file, 1536 otherwise.
            // The 1024 given at the declaration is always overwritten here.
            formatSize = isEncrypted ? 1024 : 1536;

            int offset;

            offset = formatSize;

            // The 32-bit field 16 bytes past the base holds the offset of the dial contents,
            // itself relative to the base.
            offset += 16;
            daoDial.seek(offset);
            daoDial.read(data, 0, 4);

            long fileOffset = DialWriter.readUInt32(0, data); // dial_contents_offset
            // Reset to the base before stepping to the field 32 bytes past it, which holds two
            // 16-bit values, the contents count and the size of one content entry.
            offset = formatSize;  // block0 offset

            offset += 32;
            daoDial.seek(offset);
            daoDial.read(data, 0, 4);

            int fileCount = DialWriter.readUInt16(0, data);   // dial_contents_count
            int fileSize = DialWriter.readUInt16(2, data);   //  dial_content_size


            LogHolder.instance.tag("Fc#GUIWriter");
            ConnectionLog.debug(fileOffset, fileCount, fileSize);

            // The dial header sits at base + fileOffset. Its 76 bytes hold the table offsets and
            // counts below, then four 10-byte module entries at 36, 46, 56 and 66.
            daoDial.seek(fileOffset + formatSize);
            RandomAccessReader headerReader = new RandomAccessReader(daoDial);
            WatchFaceOffset dialHeader = new WatchFaceOffset();
            byte[] headerData = new byte[76];
            ((RandomAccessFile) headerReader.source).read(headerData);
            dialHeader.controlOffset = DialWriter.readUInt32(0, headerData);
            dialHeader.controlNumber = DialWriter.readUInt16(4, headerData);
            dialHeader.controlSize = DialWriter.readUInt16(6, headerData);
            dialHeader.bitmapIndexOffset = DialWriter.readUInt32(8, headerData);
            dialHeader.bitmapIndexNumber = DialWriter.readUInt16(12, headerData);
            dialHeader.bitmapIndexSize = DialWriter.readUInt16(14, headerData);
            dialHeader.bmFontIndexOffset = DialWriter.readUInt32(16, headerData);
            dialHeader.bmFontIndexNumber = DialWriter.readUInt16(20, headerData);
            dialHeader.bmFontAsciiNumber = DialWriter.readUInt16(22, headerData);
            dialHeader.bmFontIndexSize = DialWriter.readUInt16(24, headerData);
            dialHeader.reserved = DialWriter.readUInt16(26, headerData);
            dialHeader.bitmapDataOffset = DialWriter.readUInt32(28, headerData);
            dialHeader.previewId = DialWriter.readUInt16(32, headerData);
            dialHeader.isHaveModule = (short) (headerData[34] & 0xff);
            dialHeader.moduleNumber = (short) (headerData[35] & 0xff);
            dialHeader.entries = new ModuleInfo[]{ModuleInfo.parse(36, headerData), ModuleInfo.parse(46, headerData), ModuleInfo.parse(56, headerData), ModuleInfo.parse(66, headerData)};

            LogHolder.instance.tag("Fc#GUIWriter");
            dialHeader.toString();
            ConnectionLog.debug();
            LogHolder.instance.tag("Fc#GUIWriter");
            dialHeader.entries[0].toString();
            ConnectionLog.debug();
            LogHolder.instance.tag("Fc#GUIWriter");
            dialHeader.entries[1].toString();
            ConnectionLog.debug();
            LogHolder.instance.tag("Fc#GUIWriter");
            dialHeader.entries[2].toString();
            ConnectionLog.debug();
            LogHolder.instance.tag("Fc#GUIWriter");
            dialHeader.entries[3].toString();
            ConnectionLog.debug();
            // Control records are controlSize bytes apart, starting at base + controlOffset, and
            // only the first 32 bytes of each are read. For example, controlOffset 512,
            // controlSize 32 and i = 3 on a 1024 base give 512 + 96 + 1024 = 1632.
            for (int i = 0; i < dialHeader.controlNumber; i++) {
                long controlOffset = (long) dialHeader.controlSize * i + dialHeader.controlOffset + formatSize;
                daoDial.seek(controlOffset);
                RandomAccessReader controlReader = new RandomAccessReader(daoDial);
                WatchFaceControl controlItem = new WatchFaceControl();
                byte[] controlData = new byte[32];
                ((RandomAccessFile) controlReader.source).read(controlData); // control
                // Bytes 0–3 and 14–19 are single unsigned bytes, and 4–13 and 20–31 are 16-bit
                // fields. x and y at 4 and 6 are the bytes the module branch rewrites later.
                controlItem.index = (short) (controlData[0] & 0xff);
                controlItem.control = (short) (controlData[1] & 0xff);
                controlItem.enable = (short) (controlData[2] & 0xff);
                controlItem.type = (short) (controlData[3] & 0xff);
                controlItem.x = (short) DialWriter.readUInt16(4, controlData);
                controlItem.y = (short) DialWriter.readUInt16(6, controlData);
                controlItem.unionXWidthXAdd = (short) DialWriter.readUInt16(8, controlData);
                controlItem.unionYHeightYAdd = (short) DialWriter.readUInt16(10, controlData);
                controlItem.imageId = DialWriter.readUInt16(12, controlData);
                controlItem.align = (short) (controlData[14] & 0xff);
                controlItem.unionTimeStyleNumberLanguage = (short) (controlData[15] & 0xff);
                controlItem.number = (short) (controlData[16] & 0xff);
                controlItem.module = (short) (controlData[17] & 0xff);
                controlItem.style = (short) (controlData[18] & 0xff);
                controlItem.reserved = (short) (controlData[19] & 0xff);
                controlItem.styleId = new int[6];
                controlItem.styleId[0] = DialWriter.readUInt16(20, controlData);
                controlItem.styleId[1] = DialWriter.readUInt16(22, controlData);
                controlItem.styleId[2] = DialWriter.readUInt16(24, controlData);
                controlItem.styleId[3] = DialWriter.readUInt16(26, controlData);
                controlItem.styleId[4] = DialWriter.readUInt16(28, controlData);
                controlItem.styleId[5] = DialWriter.readUInt16(30, controlData);

                LogHolder.instance.tag("Fc#GUIWriter");
                controlItem.toString();
                ConnectionLog.debug();
                // bitmap stays null unless this record is one of the images being replaced. action
                // then tells background (1) from preview (2) when error codes are chosen, and
                // isAlpha carries the matching allow flag.
                Bitmap bitmap = null;
                boolean isAlpha = false;
                String type = "";
                int action = 0;
                // Control 0 with module 0 is taken as the background, control 6 with type 1 as the
                // preview, and control 9 as the module slot; every other record is only read.
                if (controlItem.control == 0) {
                    if (controlItem.module == 0) {
                        type = "background";

                        action = 1;
                        isAlpha = allowBgAlpha;
                        bitmap = backgroundBitmap;
                    }
                } else if (controlItem.control == 6) {
                    if (controlItem.type == 1) {
                        type = "preview";

                        action = 2;
                        isAlpha = allowPreAlpha;
                        bitmap = previewBitmap;
                    }
                } else if (controlItem.control == 9) {
                    // The module is moved only when the header reports exactly one module. TOP
                    // takes the position of entry 1, BOTTOM entry 0, LEFT entry 2 and RIGHT entry
                    // 3, while a null or other edge gives 0,0.
                    if (dialHeader.moduleNumber == 1) {
                        int position_x;
                        int position_y;
                        if (edge == Edge.TOP) {
                            ModuleInfo item = dialHeader.entries[1];
                            position_x = item.x;
                            position_y = item.y;
                        } else if (edge == Edge.BOTTOM) {
                            ModuleInfo item = dialHeader.entries[0];
                            position_x = item.x;
                            position_y = item.y;
                        } else if (edge == Edge.LEFT) {
                            ModuleInfo item = dialHeader.entries[2];
                            position_x = item.x;
                            position_y = item.y;
                        } else if (edge == Edge.RIGHT) {
                            ModuleInfo item = dialHeader.entries[3];

                            position_x = (short) item.x;
                            position_y = (short) item.y;
                        } else {
                            position_x = 0;
                            position_y = 0;
                        }

                        // Mirrors the new position into the parsed objects; the file itself is
                        // changed by the two writes below.
                        controlItem.x = (short) position_x;
                        controlItem.y = (short) position_y;
                        ModuleInfo moduleInfo = dialHeader.entries[0];
                        moduleInfo.x = position_x;
                        moduleInfo.y = position_y;

                        // x and y are written as little-endian 16-bit values; for example, x = 300
                        // gives the bytes 0x2C, 0x01.
                        data[0] = (byte) (position_x & 0xff);
                        data[1] = (byte) ((position_x >> 8) & 0xff);
                        data[2] = (byte) (position_y & 0xff);
                        data[3] = (byte) ((position_y >> 8) & 0xff);

                        // Two copies are patched: byte 38 of the dial header, two bytes into the
                        // first module entry at 36, and the x/y fields at offset 4 of this control
                        // record.
                        daoDial.seek(38 + fileOffset + formatSize);
                        daoDial.write(data, 0, 4);

                        daoDial.seek(controlOffset + 4);
                        daoDial.write(data, 0, 4);
                    }

                }

                //set image
                if (bitmap != null) {
                    int bitmapOffset = controlItem.imageId;
                    // Image index entries are 12 bytes each, starting at base + bitmapIndexOffset,
                    // and the read skips each entry's first two bytes. For imageId 5,
                    // bitmapIndexOffset 256 and base 1024, the read starts at 60 + 256 + 2 + 1024
                    // = 1342.
                    daoDial.seek(bitmapOffset * 12L + dialHeader.bitmapIndexOffset + 2L + formatSize);
                    daoDial.read(data, 0, 10);

                    // Of the 10 bytes read, 0 is the colour format and 1 the compression, then
                    // come the 16-bit width and height and the 32-bit data offset relative to the
                    // base.
                    short color = (short) (data[0] & 0xff);
                    short compression = (short) (data[1] & 0xff);
                    int width = DialWriter.readUInt16(2, data);
                    int height = DialWriter.readUInt16(4, data);
                    long offset_img = DialWriter.readUInt32(6, data);

                    LogHolder.instance.tag("Fc#GUIWriter");
                    ConnectionLog.debug(color, width, height, offset_img);
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();

                    LogHolder.instance.tag("Fc#GUIWriter");
                    ConnectionLog.debug(type, bitmapWidth, bitmapHeight);
                    // The bitmap is used as-is only if it already matches the entry's width and
                    // height and is ARGB_8888.
                    boolean isSameSize = width == bitmapWidth && height == bitmapHeight;
                    boolean isArgb = bitmap.getConfig() == Bitmap.Config.ARGB_8888;

                    //判断图片是否正常

                    if (!isSameSize || !isArgb) {


                        // A wrong-sized ARGB_8888 bitmap is rejected when alpha is not allowed,
                        // with code 3 for the background and 5 for the preview. A bitmap in any
                        // other config is always redrawn, whatever the flag.
                        if (isArgb && !isAlpha) {

                            int code;
                            if (action == 1) {
                                code = 3;
                            } else {
                                code = 5;
                            }

                            throw new DialWriter.WriterException(code);
                        } else {
                            //处理没有透明度，图片大小不一致
                            Bitmap newImg = null;
                            try {
                                // Redraws into a new ARGB_8888 bitmap of the exact entry size,
                                // scaled to cover it, so any overflow is cropped.
                                newImg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                                Canvas canvas = new Canvas(newImg);

                                // Covering scale: for a 400×500 source into 466×466, scale =
                                // max(1.165, 0.932) = 1.165. The scaled height of 582.5 overflows
                                // by 116.5, so the vertical shift below is −58.25.
                                float scale = Math.max((float) width / bitmapWidth, (float) height / bitmapHeight);

                                // The vertical shift centres the scaled height; the horizontal one
                                // comes from StringBuilderHelper.centerOffset with the same scale.
                                canvas.translate(StringBuilderHelper.centerOffset(bitmapWidth, scale, width, 2.0F), (height - scale * bitmapHeight) / 2.0F);
                                canvas.scale(scale, scale);

                                Paint paint = new Paint();
                                paint.setFilterBitmap(true);

                                // The canvas already holds the translate and scale, so an identity
                                // matrix draws the source through them, and filtering smooths the
                                // resampling.
                                canvas.drawBitmap(bitmap, new Matrix(), paint);
                            } catch (Exception e) {
                                LogHolder.instance.tag("Fc#GUIWriter");
                                ConnectionLog.error(type);

                                int code;
                                // Any failure while allocating or drawing becomes code 2 for the
                                // background or code 4 for the preview.
                                if (action == 1) {
                                    code = 2;
                                } else {
                                    code = 4;
                                }
                                throw new DialWriter.WriterException(code);
                            }
                            // From here, bitmap always has the entry's width and height and the
                            // ARGB_8888 config, which the loops below rely on when reading width ×
                            // height pixels.
                            bitmap = newImg;
                        }
                    }

                    int[] palette;
                    ColorIndexedData colorPlate = null;

                    // Format 8 stores palette indices. The colours come from the swatches Palette
                    // extracts, with up to 256 requested and no filters, and the palette is padded
                    // with zero entries to at least 16.
                    if (color == 8) {
                        //获取色板
                        Palette mPaletteGenerator = Palette.from(bitmap)
                                .maximumColorCount(256)
                                .clearFilters()
                                .generate();
                        int paletteSize = mPaletteGenerator.getSwatches().size();
                        if (paletteSize < 16) {
                            paletteSize = 16;
                        }
                        palette = new int[paletteSize];

                        for (int k = 0; k < paletteSize; k++) {
                            palette[k] = 0;

                            // Slots beyond the swatch list stay 0, because getOrNull returns null
                            // for those indices instead of throwing.
                            Palette.Swatch item = (Palette.Swatch) CollectionsKt.getOrNull(mPaletteGenerator.getSwatches(), k);
                            if (item != null) {
                                palette[k] = item.getRgb();
                            }
                        }

                        //转换8bit
                        int pixelNum = bitmap.getWidth() * bitmap.getHeight();
                        byte[] resRawData = new byte[pixelNum];
                        int[] pixels = new int[pixelNum];
                        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

                        // Each pixel takes the palette index with the smallest squared RGB
                        // distance, ignoring alpha; ties go to the lower index because the test is
                        // strict. For pixel (10,20,30), black scores 1400 and (16,16,16) scores 36
                        // + 16 + 196 = 248, so the grey wins.
                        for (int k = 0; k < pixelNum; k++) {
                            int colorDiff = Integer.MAX_VALUE;
                            int bestColor = 0;
                            for (int color_i = 0; color_i < paletteSize; color_i++) {
                                int tempColor = pixels[k];
                                int orimg_R = Color.red(tempColor);
                                int orimg_G = Color.green(tempColor);
                                int orimg_B = Color.blue(tempColor);

                                int pal_R = Color.red(palette[color_i]);
                                int pal_G = Color.green(palette[color_i]);
                                int pal_B = Color.blue(palette[color_i]);

                                int difd_R = orimg_R - pal_R;
                                int difd_G = orimg_G - pal_G;
                                int difd_B = orimg_B - pal_B;

                                int difd = difd_R * difd_R + difd_G * difd_G + difd_B * difd_B;

                                if (difd < colorDiff) {
                                    colorDiff = difd;
                                    bestColor = color_i;
                                }
                            }

                            // The index is stored as an unsigned byte; indices above 127 read as
                            // negative in Java but keep their bit pattern.
                            resRawData[k] = (byte) bestColor;
                        }

                        colorPlate = new ColorIndexedData(resRawData, palette);

                        int colorCount = ((int[]) colorPlate.palette).length;

                        LogHolder.instance.tag("Fc#GUIWriter");
                        ConnectionLog.debug(colorCount);

                        // The palette goes (height + 1) four-byte words past the image start,
                        // after the row offset table; for height 100 that is 404 bytes past base +
                        // offset_img.
                        int pointCopyOffset = height + 1;  // palette
                        offset = formatSize;

                        long pointOffset = pointCopyOffset * 4L + offset_img + offset; // line offset

                        daoDial.seek(pointOffset);

                        // The colour count precedes the colours as a little-endian 32-bit word.
                        data[0] = (byte) (colorCount & 0xff);
                        data[1] = (byte) ((colorCount >> 8) & 0xff);
                        data[2] = 0;
                        data[3] = 0;

                        daoDial.write(data, 0, 4);

                        byte[] pal_565 = new byte[colorCount * 2];
                        //将转化为一维的色板，再转成565
                        int[] plateColors = (int[]) colorPlate.palette;
                        int color888 = 0;
                        // Each colour is packed into RGB565 with the high byte first: red's top
                        // five bits with green's top three, then green's next three with blue's
                        // top five. For example, 0xFF8040 becomes 0xFC08, written as 0xFC, 0x08.
                        for (int rgb_index = 0; rgb_index < colorCount; rgb_index++) {
                            color888 = plateColors[rgb_index];
                            byte r = (byte) ((color888 >> 16) & 0xff);
                            byte g = (byte) ((color888 >> 8) & 0xff);
                            byte b = (byte) (color888 & 0xff);
                            pal_565[rgb_index * 2] = (byte) (((r & 0xf8)) | ((g & 0xff) >> 5));
                            pal_565[rgb_index * 2 + 1] = (byte) (((g << 3) & 0xe0) | ((b & 0xff) >> 3));
                        }

                        daoDial.write(pal_565, 0, colorCount * 2);

                        LogHolder.instance.tag("Fc#GUIWriter");
                        ConnectionLog.debug(colorCount, data[0] & 0x000000ff, data[1] & 0x000000ff, data[2] & 0x000000ff, data[3] & 0x000000ff);
                    }

                    // Formats 1 and 8 write one row at a time into a 2048-byte buffer, so a format
                    // 1 row holds up to 1024 pixels and a format 8 row up to 2048. Formats 12 and
                    // 14 write the whole image at once from 2 MiB, which for format 14 must also
                    // hold the 70-byte BMP header.
                    byte[] line_data = new byte[(color == 12 || color == 14) ? 1024 * 1024 * 2 : 1024 * 2];

                    int pixel;

                    // By the invariant above, the bitmap is ARGB_8888 whenever this runs.
                    boolean hasAlpha = bitmap.getConfig() == Bitmap.Config.ARGB_8888;

                    // Format 1 uses the same big-endian RGB565 packing as the palette, and pixels
                    // with alpha at or below 90 are written black.
                    if (color == 1) {//rgb565
                        for (int row = 0; row < height; row++) {
                            int numer_count = 0;

                            for (int j = 0; j < width; j++) {
                                pixel = bitmap.getPixel(j, row);
                                byte B = (byte) (pixel & 0xff);
                                byte G = (byte) (pixel >> 8 & 0xff);
                                byte R = (byte) (pixel >> 16 & 0xff);
                                byte ALPHA = (byte) (pixel >> 24 & 0xff);
                                if (((ALPHA & 0xff)) <= 90) {
                                    R = 0;
                                    G = 0;
                                    B = 0;
                                }

                                line_data[numer_count * 2] = (byte) (((R & 0xf8)) | ((G & 0xff) >> 5));
                                line_data[numer_count * 2 + 1] = (byte) (((G << 3) & 0xe0) | ((B & 0xff) >> 3));


                                numer_count++;
                            }

                            offset = formatSize;

                            // Rows are scattered. Entry number row in the 32-bit table at base +
                            // offset_img holds that row's own offset, again relative to the base,
                            // and the row's bytes go there.
                            long pointOffset = row * 4L + offset; // line offset

                            daoDial.seek(pointOffset + offset_img);
                            daoDial.read(data, 0, 4);


                            long lineOffset = DialWriter.readUInt32(0, data);
                            offset = formatSize;

                            daoDial.seek(lineOffset + offset);

                            daoDial.write(line_data, 0, numer_count * 2);
                        }
                    } else if (color == 8) {
                        // Copies each row of indices out of the row-major index array and places
                        // it through the same row offset table as format 1.
                        for (int row = 0; row < height; row++) {
                            for (int j = 0; j < width; j++) {
                                line_data[j] = ((byte[]) colorPlate.indices)[row * width + j];
                            }
                            offset = formatSize;

                            long pointOffset = row * 4L + offset; // line offset
                            daoDial.seek(pointOffset + offset_img);
                            daoDial.read(data, 0, 4);
                            long lineOffset = DialWriter.readUInt32(0, data);
                            offset = formatSize;
                            daoDial.seek(lineOffset + offset);
                            daoDial.write(line_data, 0, width);
                        }
                    } else if (color == 12) {
                        // Format 12 writes all rows back to back at base + offset_img, with no
                        // offset table. R holds the pixel's green, G its blue and B its red. Each
                        // pixel therefore becomes little-endian RGB565: first green's middle three
                        // bits over blue's top five, then red's top five over green's top three.
                        int index = 0;
                        for (int row = 0; row < height; row++) {
                            for (int j = 0; j < width; j++) {
                                pixel = bitmap.getPixel(j, row);

                                byte R = (byte) (pixel >> 8 & 0xff);
                                byte G = (byte) (pixel & 0xff);
                                byte B = (byte) (pixel >> 16 & 0xff);
                                byte ALPHA = (byte) (pixel >> 24 & 0xff); // a通道
                                if (hasAlpha && ((ALPHA & 0xff) <= 90)) {
                                    R = 0;
                                    G = 0;
                                    B = 0;
                                }

                                line_data[index++] = (byte) (((G) & 0xff) >> 3 | ((R << 3) & 0xe0)); // r3 g5 low bits
                                line_data[index++] = (byte) (((B & 0xf8)) | ((R & 0xff) >> 5));
                            }
                        }
                        offset = formatSize;
                        daoDial.seek(offset + offset_img);
                        daoDial.write(line_data, 0, index);
                    } else if (color == 14) {
                        // Only compression 5 is written for format 14; any other compression
                        // leaves the image data unchanged.
                        if (compression == 5) {
                            // write bmp header
                            writeBmpHeader(line_data, width, height);

                            // writeBmpHeader filled bytes 0–69, so pixel data starts at 70,
                            // matching the data offset recorded in that header.
                            offset = 70;
                            byte R, G, B, ALPHA;
                            int factor;
                            byte ALPHALevel;
                            byte tmp;


                            // Rows go bottom-up, as a BMP with positive height expects. R holds
                            // blue and B holds red, giving little-endian RGB565 that matches the
                            // header's masks.
                            for (int row = height - 1; row >= 0; row--) {
                                for (int j = 0; j < width; j++) {
                                    pixel = bitmap.getPixel(j, row);

                                    R = (byte) (pixel & 0xff);
                                    G = (byte) (pixel >> 8 & 0xff);
                                    B = (byte) (pixel >> 16 & 0xff);
                                    ALPHA = (byte) (pixel >> 24 & 0xff); // a通道

                                    // Colours are premultiplied by alpha; for example, a channel
                                    // of 200 at alpha 128 becomes 200 × 128 / 255 = 100.
                                    if (hasAlpha) {
                                        ALPHALevel = (byte) ((ALPHA & 0xff));

                                        factor = ALPHALevel & 0xff;

                                        tmp = (byte) ((R & 0xff) * factor / 255);
                                        R = (byte) ((tmp) & 0xff);

                                        tmp = (byte) ((G & 0xff) * factor / 255);
                                        G = (byte) ((tmp) & 0xff);

                                        tmp = (byte) ((B & 0xff) * factor / 255);
                                        B = (byte) ((tmp) & 0xff);

                                    }

                                    line_data[offset++] = (byte) (((R & 0xff) >> 3 | ((G << 3) & 0xe0)) & 0xff); // r3 g5 low bits
                                    line_data[offset++] = (byte) (((G & 0xff) >> 5) | (B & 0xf8));
                                }

                                // 4-byte boundary
                                if ((width % 2) != 0) {
                                    line_data[offset++] = 0;
                                    line_data[offset++] = 0;
                                }
                            }

                            // The total is padded to a multiple of 4, as the header's file size
                            // is. For width 3 and height 2: 70 + 2 × 8 = 86, padded to 88.
                            tmp = (byte) (offset % 4);
                            if (tmp != 0) {
                                tmp = (byte) (4 - tmp);

                                for (int k = 0; k < tmp; k++) {
                                    line_data[offset++] = 0;
                                }
                            }

                            daoDial.seek(formatSize + offset_img);
                            daoDial.write(line_data, 0, offset);
                        }
                    }
                }
            }

            // A flagged file gets a CRC-16 over everything from the base to the end of the file:
            // polynomial 0x8005, initial value 0, bits taken most significant first. The result
            // goes little-endian to bytes 16 and 17 of the file; other files use
            // DialWriter.updateChecksum.
            if (isEncrypted) {
                long checksum = daoDial.length();

                LogHolder.instance.tag("Fc#GUIWriter");
                ConnectionLog.debug(checksum);
                checksum -= formatSize;
                data = new byte[(int) checksum];

                daoDial.seek(formatSize);
                // The whole remainder is read into memory at once, and readFully fails rather than
                // returning fewer bytes.
                daoDial.readFully(data, 0, (int) checksum);
                //进行crc16校验。初始化crc16为0，从数组首字节开始，低字节在前，高字节在后，依次进行crc运算
                int work, polynom;
                int RFPROT_MKCRC_CRC16 = 0x8005;
                int crc16_v3 = 0;
                for (byte anObj : data) {
                    // Each byte is XORed into the high half of the register and then shifted out
                    // bit by bit, folding in the polynomial whenever bit 15 was set before the
                    // shift. Bits pushed above 16 never reach the low bits and are dropped by the
                    // final mask.
                    work = crc16_v3 ^ ((int) anObj & 0xff) << 8;
                    for (int k = 0; k < 8; k++) {
                        polynom = work << 1;
                        work &= 0x8000;
                        if (work != 0) polynom ^= RFPROT_MKCRC_CRC16;
                        work = polynom;
                    }
                    crc16_v3 = work & 0xFFFF;
                }

                LogHolder.instance.tag("Fc#GUIWriter");
                ConnectionLog.debug(crc16_v3);
                //写入校验
                byte[] bytes = new byte[2];
                int checksum16 = crc16_v3 & 0xffff;
                bytes[0] = (byte) (checksum16 & 0xff);
                bytes[1] = (byte) ((checksum16 >> 8) & 0xff);
                daoDial.seek(16);
                daoDial.write(bytes);
            } else {
                DialWriter.updateChecksum(daoDial);
            }

        } catch (Throwable e) {
            // Every Throwable, including WriterException and I/O errors, propagates unwrapped even
            // though the method declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Fills the first 70 bytes of header with a BMP file header and a 56-byte info header for a
     * bottom-up, 16-bit bitfield image with RGB565 masks, so header must hold at least 70 bytes.
     * Row size rounds width up to an even pixel count at 2 bytes each; width 3 gives (4 / 2) × 4 =
     * 8 bytes.
     */
    public static void writeBmpHeader(byte[] header, int width, int height) {
        int headerLength = 14 + 40 + 16;//bmp格式头
        int lineByteSize = ((width + 1) / 2 * 4);// 行数据大小
        int dataSize = lineByteSize * height;// 数据大小
        int size = headerLength + dataSize;
        // For width 3 and height 2: dataSize is 16, and 70 + 16 = 86 rounds up to 88.
        size += (size % 4) != 0 ? (4 - size % 4) : 0;// 文件大小对其4字节

        header[0] = 'B';
        header[1] = 'M';
        header[2] = (byte) (size & 0xff);
        header[3] = (byte) ((size >> 8) & 0xff);
        header[4] = (byte) ((size >> 16) & 0xff);
        header[5] = (byte) ((size >> 24) & 0xff);
        header[6] = (byte) (0x00 & 0xff);
        header[7] = (byte) ((0x00 >> 8) & 0xff);
        header[8] = (byte) ((0x00 >> 16) & 0xff);
        header[9] = (byte) ((0x00 >> 24) & 0xff);

        // 偏移
        header[10] = (byte) (headerLength & 0xff);
        header[11] = (byte) ((headerLength >> 8) & 0xff);
        header[12] = (byte) ((headerLength >> 16) & 0xff);
        header[13] = (byte) ((headerLength >> 24) & 0xff);

        // 56 is the 40-byte basic info header plus the four 4-byte channel masks that follow it.
        int infoValueLength = 40 + 16;//信息头长度
        header[14] = (byte) (infoValueLength & 0xff);
        header[15] = (byte) ((infoValueLength >> 8) & 0xff);
        header[16] = (byte) ((infoValueLength >> 16) & 0xff);
        header[17] = (byte) ((infoValueLength >> 24) & 0xff);

        header[18] = (byte) (width & 0xff);
        header[19] = (byte) ((width >> 8) & 0xff);
        header[20] = (byte) ((width >> 16) & 0xff);
        header[21] = (byte) ((width >> 24) & 0xff);

        // A positive height marks the rows as stored bottom-up, which the writer's row order
        // follows.
        header[22] = (byte) (height & 0xff);
        header[23] = (byte) ((height >> 8) & 0xff);
        header[24] = (byte) ((height >> 16) & 0xff);
        header[25] = (byte) ((height >> 24) & 0xff);

        int planeCount = 1;
        header[26] = (byte) (planeCount & 0xff);
        header[27] = (byte) ((planeCount >> 8) & 0xff);

        int bitCount = 16;
        header[28] = (byte) (bitCount & 0xff);
        header[29] = (byte) ((bitCount >> 8) & 0xff);

        // Compression 3 selects bitfields, so the masks at 54–65 define the channels.
        int compression = 3;
        header[30] = (byte) (compression & 0xff);
        header[31] = 0x00;
        header[32] = 0x00;
        header[33] = 0x00;

        // 图片数据 （WORD格式）
        header[34] = (byte) (dataSize & 0xff);
        header[35] = (byte) ((dataSize >> 8) & 0xff);
        header[36] = (byte) ((dataSize >> 16) & 0xff);
        header[37] = (byte) ((dataSize >> 24) & 0xff);

        // 横向分辨率
        header[38] = (byte) (0 & 0xff);
        header[39] = (byte) ((0 >> 8) & 0xff);
        header[40] = (byte) ((0 >> 16) & 0xff);
        header[41] = (byte) ((0 >> 24) & 0xff);

        // 纵向分辨率
        header[42] = (byte) (0 & 0xff);
        header[43] = (byte) ((0 >> 8) & 0xff);
        header[44] = (byte) ((0 >> 16) & 0xff);
        header[45] = (byte) ((0 >> 24) & 0xff);

        // 彩色图像使用颜色数
        header[46] = (byte) (0 & 0xff);
        header[47] = (byte) ((0 >> 8) & 0xff);
        header[48] = (byte) ((0 >> 16) & 0xff);
        header[49] = (byte) ((0 >> 24) & 0xff);

        // 重要颜色数
        header[50] = (byte) (0 & 0xff);
        header[51] = (byte) ((0 >> 8) & 0xff);
        header[52] = (byte) ((0 >> 16) & 0xff);
        header[53] = (byte) ((0 >> 24) & 0xff);

        // 红色掩码
        header[54] = (byte) (0xf800 & 0xff);
        header[55] = (byte) ((0xf800 >> 8) & 0xff);
        header[56] = (byte) ((0xf800 >> 16) & 0xff);
        header[57] = 0x00;

        // 绿色
        header[58] = (byte) (0x07e0 & 0xff);
        header[59] = (byte) ((0x07e0 >> 8) & 0xff);
        header[60] = (byte) ((0x07e0 >> 16) & 0xff);
        header[61] = 0x00;

        // 蓝色
        header[62] = (byte) (0x001f & 0xff);
        header[63] = (byte) ((0x001f >> 8) & 0xff);
        header[64] = (byte) ((0x001f >> 16) & 0xff);
        header[65] = 0x00;

        header[66] = (byte) (0x0000 & 0xff);
        header[67] = (byte) ((0x0000 >> 8) & 0xff);
        header[68] = (byte) ((0x0000 >> 16) & 0xff);
        header[69] = 0x00;
    }

    public int kind;

    public DialFileWriter(int i) {
        kind = i;
    }

    /**
     * A null device gives an exception without an address; otherwise the exception carries the
     * device's MAC address.
     */
    public static BleDisconnectedException createDisconnectedException(RxBleDevice rxBleDevice) {
        return rxBleDevice == null ? new BleDisconnectedException() : new BleDisconnectedException(rxBleDevice.getMacAddress());
    }

    // Rethrows checked exceptions from the file I/O without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
