/*
 * Turns an Android Bitmap into a byte array in one of the layouts listed in SUPPORTED_MODES:
 * packed 8-bit or 16-bit pixels, run-length coded 565 data, nibble-packed pixels or an indexed
 * PNG, optionally preceded by an 8-byte size header. The constructor fixes where the header and
 * pixel data start in the output. toBytes reads every pixel row by row, top to bottom and left to
 * right, and writes the encoded body from dataOffset on. It fills in the header last, once the
 * output length is known. Bytes before headerOffset stay zero, and toBytes changes no field, so
 * one encoder can be asked for several modes.
 */
package com.valbelia.bluetooth.conn;

import android.graphics.Bitmap;

import ar.com.hjg.pngj.FilterType;
import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.ImageLineInt;
import ar.com.hjg.pngj.PngWriter;
import ar.com.hjg.pngj.PngjException;
import ar.com.hjg.pngj.chunks.PngChunkGAMA;
import ar.com.hjg.pngj.chunks.PngChunkPLTE;
import ar.com.hjg.pngj.chunks.PngChunkTRNS;

import com.obvelio.fundo.RequestFactory;

import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;
import com.valbelia.bluetooth.utils.BigEndian;
import com.valbelia.bluetooth.utils.ByteOrderUtils.LittleEndian;

import app.codec.ColorMode;

import java.io.ByteArrayOutputStream;
import java.security.InvalidParameterException;
import java.util.EnumSet;

public class ImageEncoder {
    private static final boolean DEBUG = true;

    /**
     * Kept by reference and read pixel by pixel on each toBytes call, so changes made to the
     * bitmap before a call show up in that call's output.
     */
    private final Bitmap bitmap;
    /** 本次需要编码的数据是否添加文件头 */
    private boolean hasHeader;
    /** 文件头部在转换后的字节数组内的偏移量 */
    private final int headerOffset;
    /** 数据部分在转换后的字节数组内的偏移量 */
    private final int dataOffset;

    /**
     * Modes toBytes accepts; any other mode is rejected before a pixel is read. Each mode here has
     * its own case in the switch below, so adding a mode needs both an entry and a case.
     */
    public static final EnumSet<ColorMode> SUPPORTED_MODES = EnumSet.of(
            ColorMode.ARGB,
            ColorMode.RGBA,
            ColorMode.BGR222,
            ColorMode.BGR233,
            ColorMode.BGR323,
            ColorMode.BGR332,
            ColorMode.RGB111,
            ColorMode.RGB222,
            ColorMode.RGB233,
            ColorMode.RGB323,
            ColorMode.RGB332,
            ColorMode.RGB565,
            ColorMode.BGR565,
            ColorMode.BGRX2222,
            ColorMode.RGBX2222,
            ColorMode.RGBX4444,
            ColorMode.PNG
    );

    /**
     * Encodes the whole bitmap in targetMode and returns a new array: headerOffset zero bytes,
     * then the 8-byte header if hasHeader, then the body. Most modes allocate the exact array up
     * front. RGB565 and BGR565 build a raw array and a run-length stream and keep the shorter one.
     * RGBX4444 and PNG build the body only in a stream that is first padded with dataOffset zero
     * bytes, so the body lands at the same offset.
     */
    public byte[] toBytes(ColorMode targetMode) {
        if (!SUPPORTED_MODES.contains(targetMode)) {
            throw new InvalidParameterException("unsupported color mode："+targetMode.getName());
        }
        byte[] bytes = null;
        // The packed modes below take the top bits of the color int's bytes at bits 0-7, 8-15 and
        // 16-23; ARGB and RGBA also keep bits 24-31.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        switch (targetMode) {
            // Four bytes per pixel: the whole color int goes through LittleEndian.putLongValue at
            // bufferIndex, and the index then steps by 4.
            case ARGB: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 4 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        LittleEndian.putLongValue(bytes, bufferIndex, bitmap.getPixel(i, j));
                        bufferIndex += 4;
                    }
                }
                break;
            }

            // Four bytes per pixel in the order bits 16-23, 8-15, 0-7, then 24-31, so the top byte
            // of the color int moves to the end; e.g. 0x80112233 gives 11 22 33 80.
            case RGBA: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 4 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        bytes[bufferIndex++] = (byte) ((color >> 16) & 0xFF);
                        bytes[bufferIndex++] = (byte) ((color >> 8) & 0xFF);
                        bytes[bufferIndex++] = (byte) (color & 0xFF);
                        bytes[bufferIndex++] = (byte) ((color >> 24) & 0xFF);
                    }
                }
                break;
            }

            // One byte per pixel from the top two bits of each color byte: bits 0-7 go to output
            // bits 5-4, bits 8-15 to bits 3-2 and bits 16-23 to bits 1-0, with bits 7-6 left zero.
            // Example: 0xFF4080C0 gives 0x30 | 0x08 | 0x01 = 0x39.
            case BGR222: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xC0;
                        int g = ((color >> 8) & 0xFF) & 0xC0;
                        int b = ((color >> 16) & 0xFF) & 0xC0;
                        int data = 0;
                        data |= b >> 6;
                        data |= g >> 4;
                        data |= r >> 2;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // One byte per pixel: the top two bits of bits 0-7 fill output bits 7-6, the top three
            // of bits 8-15 fill bits 5-3, and the top three of bits 16-23 fill bits 2-0.
            case BGR233: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xC0;
                        int g = ((color >> 8) & 0xFF) & 0xE0;
                        int b = ((color >> 16) & 0xFF) & 0xE0;
                        int data = 0;
                        data |= b >> 5;
                        data |= g >> 2;
                        data |= r >> 0;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // The top three bits of bits 0-7 go to output bits 7-5, the top two of bits 8-15 to
            // bits 4-3, and the top three of bits 16-23 to bits 2-0.
            case BGR323: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xE0;
                        int g = ((color >> 8) & 0xFF) & 0xC0;
                        int b = ((color >> 16) & 0xFF) & 0xE0;
                        int data = 0;
                        data |= b >> 5;
                        data |= g >> 3;
                        data |= r >> 0;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // The top three bits of bits 0-7 go to output bits 7-5, the top three of bits 8-15 to
            // bits 4-2, and the top two of bits 16-23 to bits 1-0.
            case BGR332: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xE0;
                        int g = ((color >> 8) & 0xFF) & 0xE0;
                        int b = ((color >> 16) & 0xFF) & 0xC0;
                        int data = 0;
                        data |= b >> 6;
                        data |= g >> 3;
                        data |= r >> 0;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // Only the top bit of each color byte survives. Bits 0-7 give output bit 0, bits 8-15
            // give bit 1 and bits 16-23 give bit 2, so each byte is 0 to 7; e.g. 0xFF80FF00 gives
            // 0b110 = 6.
            case RGB111: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0x80;
                        int g = ((color >> 8) & 0xFF) & 0x80;
                        int b = ((color >> 16) & 0xFF) & 0x80;
                        int data = 0;
                        data |= r >> 7;
                        data |= g >> 6;
                        data |= b >> 5;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // The same two-bit fields as BGR222 but mirrored: bits 0-7 go to output bits 1-0, bits
            // 8-15 to bits 3-2 and bits 16-23 to bits 5-4.
            case RGB222: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xC0;
                        int g = ((color >> 8) & 0xFF) & 0xC0;
                        int b = ((color >> 16) & 0xFF) & 0xC0;
                        int data = 0;
                        data |= r >> 6;
                        data |= g >> 4;
                        data |= b >> 2;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // The top two bits of bits 0-7 go to output bits 1-0, the top three of bits 8-15 to
            // bits 4-2, and the top three of bits 16-23 to bits 7-5.
            case RGB332: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xC0;
                        int g = ((color >> 8) & 0xFF) & 0xE0;
                        int b = ((color >> 16) & 0xFF) & 0xE0;
                        int data = 0;
                        data |= r >> 6;
                        data |= g >> 3;
                        data |= b >> 0;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // The top three bits of bits 0-7 go to output bits 2-0, the top three of bits 8-15 to
            // bits 5-3, and the top two of bits 16-23 to bits 7-6.
            case RGB233: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xE0;
                        int g = ((color >> 8) & 0xFF) & 0xE0;
                        int b = ((color >> 16) & 0xFF) & 0xC0;
                        int data = 0;
                        data |= r >> 5;
                        data |= g >> 2;
                        data |= b >> 0;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // The top three bits of bits 0-7 go to output bits 2-0, the top two of bits 8-15 to
            // bits 4-3, and the top three of bits 16-23 to bits 7-5.
            case RGB323: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xE0;
                        int g = ((color >> 8) & 0xFF) & 0xC0;
                        int b = ((color >> 16) & 0xFF) & 0xE0;
                        int data = 0;
                        data |= r >> 5;
                        data |= g >> 3;
                        data |= b >> 0;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // Builds two bodies at once. The raw form holds two big-endian bytes per pixel in
            // bytes. The run-length form in bos is made of triples: run count, high byte, low byte
            // of the 16-bit value. The run-length form is returned only if it is strictly smaller;
            // otherwise the raw array is kept.
            case RGB565: {
                int bufferIndex = dataOffset;
                int rawSize = width * height * 2 + dataOffset;
                bytes = new byte[rawSize];
                // This is only the initial capacity; the stream grows as needed.
                ByteArrayOutputStream bos = new ByteArrayOutputStream(rawSize*8/5);
                try {
                    // Zero padding makes the run-length body also start at dataOffset, so the
                    // header can later be written over it. The catch only satisfies the
                    // IOException that OutputStream.write(byte[]) declares.
                    bos.write(new byte[dataOffset]);
                } catch (Exception e) {
                }

                // run-length encoding: count, high byte, low byte; -1 means no color yet
                int lastColor = -1;
                int duplications = 0;
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        // The top five bits of bits 16-23 go to bits 15-11, the top six of bits
                        // 8-15 to bits 10-5, and the top five of bits 0-7 to bits 4-0. Example:
                        // 0xFFFF8000 gives 0xF800 | 0x0400 | 0x0000 = 0xFC00.
                        int r = (color >> 8 & 0xf800);
                        int g = (color >> 5 & 0x07e0);
                        int b = (color >> 3 & 0x001f);
                        int data = r | g | b;
                        BigEndian.putShortFromInt(bytes, bufferIndex, data);
                        bufferIndex += 2;
                        // The first pixel only opens a run. The -1 marker cannot collide with a
                        // packed value, which is always 0 to 0xFFFF.
                        if (lastColor == -1) {
                            lastColor = data;
                            duplications = 1;
                            continue;
                        }
                        if (data == lastColor) {
                            duplications++;
                            // A run is cut at 255 so the count fits in one byte: the triple is
                            // written and the count restarts at 0 with the same color. Example:
                            // 300 equal pixels give a triple with 255 here and one with 45 at the
                            // end.
                            if (duplications == 255) {
                                bos.write(duplications);
                                bos.write(lastColor >> 8);
                                bos.write(lastColor);
                                duplications = 0;
                            }
                        } else {
                            // A color change closes the current run and starts a new one of length
                            // 1. bos.write keeps only the low 8 bits, so lastColor >> 8 and
                            // lastColor give the high and low bytes.
                            bos.write(duplications);
                            bos.write(lastColor >> 8);
                            bos.write(lastColor);
                            lastColor = data;
                            duplications = 1;
                        }
                    }
                }
                // Flushes the last open run. With an empty bitmap no run was opened, so nothing is
                // written.
                if (duplications > 0) {
                    bos.write(duplications);
                    bos.write(lastColor >> 8);
                    bos.write(lastColor);
                }
                // Example: a 10x10 bitmap of one color with no header has rawSize 200 and a 3-byte
                // run-length body, so the run-length form is returned. A bitmap whose neighbours
                // all differ needs 3 bytes per pixel that way, so the 2-byte raw form is kept.
                if (bos.size() < rawSize) {
                    bytes = bos.toByteArray();
                }
                break;
            }

            // The same raw-or-run-length scheme as RGB565 with the fields swapped: the top five
            // bits of bits 0-7 go to bits 15-11, the top six of bits 8-15 to bits 10-5, and the
            // top five of bits 16-23 to bits 4-0.
            case BGR565:{
                int bufferIndex = dataOffset;
                int rawSize = width * height * 2 + dataOffset;
                bytes = new byte[rawSize];
                ByteArrayOutputStream bos = new ByteArrayOutputStream(rawSize*8/5);
                try {
                    bos.write(new byte[dataOffset]);
                } catch (Exception e) {
                }

                // run-length encoding: count, high byte, low byte; -1 means no color yet
                int lastColor = -1;
                int duplications = 0;
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color >> 16 & 0xf8);
                        int g = (color >> 8 & 0xfc);
                        int b = (color & 0xf8);
                        // Example: 0xFFFF8000 gives 0x0000 | 0x0400 | 0x001F = 0x041F.
                        int data  = b << 8 | g << 3 | r >> 3;
                        BigEndian.putShortFromInt(bytes, bufferIndex, data);
                        bufferIndex += 2;
                        if (lastColor == -1) {
                            lastColor = data;
                            duplications = 1;
                            continue;
                        }
                        if (data == lastColor) {
                            duplications++;
                            if (duplications == 255) {
                                bos.write(duplications);
                                bos.write(lastColor >> 8);
                                bos.write(lastColor);
                                duplications = 0;
                            }
                        } else {
                            bos.write(duplications);
                            bos.write(lastColor >> 8);
                            bos.write(lastColor);
                            lastColor = data;
                            duplications = 1;
                        }
                    }
                }
                if (duplications > 0) {
                    bos.write(duplications);
                    bos.write(lastColor >> 8);
                    bos.write(lastColor);
                }
                if (bos.size() < rawSize) {
                    bytes = bos.toByteArray();
                }
                break;
            }

            // One byte per pixel with output bits 1-0 left zero. The top two bits of bits 16-23 go
            // to output bits 7-6, those of bits 8-15 to bits 5-4, and those of bits 0-7 to bits
            // 3-2.
            case RGBX2222: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xC0;
                        int g = ((color >> 8) & 0xFF) & 0xC0;
                        int b = ((color >> 16) & 0xFF) & 0xC0;
                        int data = 0;
                        data |= r >> 4;
                        data |= g >> 2;
                        data |= b >> 0;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // The mirror of RGBX2222: the top two bits of bits 0-7 go to output bits 7-6, those of
            // bits 8-15 to bits 5-4, and those of bits 16-23 to bits 3-2; bits 1-0 stay zero.
            case BGRX2222: {
                int bufferIndex = dataOffset;
                bytes = new byte[width * height * 1 + dataOffset];
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        int r = (color & 0xFF) & 0xC0;
                        int g = ((color >> 8) & 0xFF) & 0xC0;
                        int b = ((color >> 16) & 0xFF) & 0xC0;
                        int data = 0;
                        data |= b >> 4;
                        data |= g >> 2;
                        data |= r >> 0;
                        bytes[bufferIndex++] = (byte) data;
                    }
                }
                break;
            }

            // Keeps the top four bits of bits 16-23, 8-15 and 0-7 of each pixel, so a pair of
            // pixels takes three bytes. The length depends on the width's parity, so the body is
            // built in a stream padded with dataOffset zeros.
            case RGBX4444: {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    bos.write(new byte[dataOffset]);
                } catch (Exception e) {
                }

                // two pixels are packed into three bytes; the blue nibble of the first waits in "high"
                boolean alignHigh = true;
                byte high = 0;
                for (int j = 0; j < height; j++) {
                    for (int i = 0; i < width; i++) {
                        int color = bitmap.getPixel(i, j);
                        if (alignHigh) {
                            int r = (color >> 16 & 0xff) & 0xf0;
                            int g = (color >> 8 & 0xff) & 0xf0;
                            // For the first pixel of a pair, one byte is written: the nibble from
                            // bits 16-23 on top and the one from bits 8-15 below.
                            bos.write((byte) (r | g >> 4 & 0xf));
                            // The cast keeps bits 0-7; their top nibble becomes the upper half of
                            // the next byte once the partner pixel arrives.
                            high = (byte) color;
                            alignHigh = false;
                        } else {
                            int r = (color >> 16 & 0xff) & 0xf0;
                            int g = (color >> 8 & 0xff) & 0xf0;
                            int b = (color >> 0 & 0xff) & 0xf0;
                            // For the second pixel of a pair, the waiting nibble is joined with
                            // this pixel's bits 16-23 nibble, then its bits 8-15 and 0-7 nibbles
                            // follow. Example: 0xFF123456 then 0xFFABCDEF give 0x13, 0x5A, 0xCE.
                            bos.write((byte) (high & 0xf0 | r >> 4 & 0xf));
                            bos.write((byte) (g | b >> 4 & 0xf));
                            alignHigh = true;
                        }
                    }
                    // A row of odd width ends with an unpaired pixel. Its waiting nibble is
                    // written with a zero low half, and the state resets so pairs never span two
                    // rows.
                    if (!alignHigh) {
                        bos.write(high & 0xf0);
                        alignHigh = true;
                    }
                    // Odd rows also get one zero byte, so every row takes (width + 1) / 2 * 3
                    // bytes; e.g. width 3 gives 3 + 1 + 1 + 1 = 6 bytes.
                    if (width % 2 == 1) {
                        bos.write(0);
                    }
                }
                bytes = bos.toByteArray();
                break;
            }

            // Writes an 8-bit indexed PNG with pngj from the palette and index data that
            // RequestFactory.convertPixels returns. Any failure along the way falls back to
            // Bitmap.compress.
            case PNG:
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        stream.write(new byte[dataOffset]);
                    } catch (Exception e) {
                    }

                    // getPixels fills imgData row by row with stride width, one color int per
                    // pixel.
                    int[] imgData = new int[width * height];
                    bitmap.getPixels(imgData, 0, width, 0, 0, width, height);
                    byte[] dat = RequestFactory.convertPixels(imgData, width, height, bitmap.hasAlpha());
                    // 8-bit indexed: one palette index per pixel
                    ImageInfo ii = new ImageInfo(width, height, 8, false, false, true);
                    PngWriter pngw = new PngWriter(stream, ii);
                    //gAMA
                    PngChunkGAMA gammaChunk = new PngChunkGAMA(ii);
                    gammaChunk.setGamma(0.45455);
                    pngw.queueChunk(gammaChunk);
                    //PLTE
                    int len = 0;
                    PngChunkPLTE paletteChunk = new PngChunkPLTE(ii);
                    // The converted data is read as a 4-byte little-endian entry count. Four bytes
                    // per entry follow (three color bytes and an alpha), then width * height
                    // palette indexes, one byte each.
                    int nentries = (dat[len++] & 0xFF) | ((dat[len++] & 0xFF) << 8) | ((dat[len++] & 0xFF) << 16) | ((dat[len++] & 0xFF) << 24);
                    paletteChunk.setNentries(nentries);
                    // A PNG palette holds 1 to 256 entries. An out-of-range count throws, and the
                    // outer catch turns that into the Bitmap.compress fallback.
                    if (nentries < 1 || nentries > 256) {
                        throw new PngjException("invalid pallette - nentries=" + nentries);
                    }
                    // len is 4 after the count, and each entry consumes four bytes, so entry i's
                    // color bytes start at 4 + 4i.
                    for (int i = 0; i < nentries; i++) {
                        int r = dat[len++] & 0xFF;
                        int g = dat[len++] & 0xFF;
                        int b = dat[len++] & 0xFF;
                        // skip the alpha byte of the entry
                        len++;
                        paletteChunk.setEntry(i, r, g, b);
                    }
                    pngw.queueChunk(paletteChunk);
                    //tRNS
                    if (bitmap.hasAlpha()) {
                        PngChunkTRNS transparencyChunk = new PngChunkTRNS(ii);
                        int[] alphas = new int[nentries];
                        // Entry i starts at 4 + 4i and its alpha is its fourth byte, so the alpha
                        // sits at i * 4 + 7; e.g. entry 0 at 7 and entry 1 at 11.
                        int alphaIndex = 4 + 3;
                        for (int i = 0; i < nentries; i++) {
                            int alpha = dat[i * 4 + alphaIndex] & 0xFF;
                            alphas[i] = alpha;
                        }
                        transparencyChunk.setPalletteAlpha(alphas);
                        pngw.queueChunk(transparencyChunk);
                    }
                    //IDAT
                    ImageLineInt imageLine = new ImageLineInt(ii);
                    // Rows are written unfiltered.
                    pngw.setFilterType(FilterType.FILTER_NONE);
                    // Indexes start after the 4-byte count and the nentries four-byte entries;
                    // e.g. 16 entries put the first index at 68.
                    int len2 = nentries * 4 + 4;
                    for (int j = 0; j < height; j++) {
                        for (int i = 0; i < width; i++) {
                            // Masking with 0xFF turns the signed byte into an index from 0 to 255.
                            int d = dat[i + j * width + len2];
                            imageLine.getScanline()[i] = d & 0xFF;
                        }
                        pngw.writeRow(imageLine, j);
                    }
                    // end() finishes the PNG in stream, and it must run before the stream's bytes
                    // are taken.
                    pngw.end();
                    bytes = stream.toByteArray();
                } catch (Throwable e) {
                    Log.w("ImageConverter", "convert to png: " + Utils.getCauseChain(e));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        stream.write(new byte[dataOffset]);
                    } catch (Exception ex) {
                    }
                    // This uses Android's own PNG encoder; the quality value has no effect for
                    // lossless PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    bytes = stream.toByteArray();
                }
                break;
            default:
                throw new RuntimeException("unsupported color mode："+targetMode.getName());
        }
        if (bytes == null) {
            throw new RuntimeException("convert color mode " + targetMode.getName()+" failure");
        }
        // The header is written last because its length field needs the final array length, which
        // the run-length and PNG paths only know at the end.
        if (hasHeader) { //添加头部信息
            LittleEndian.putShortFromInt(bytes, headerOffset, width);
            LittleEndian.putShortFromInt(bytes, headerOffset + 2, height);
            // Width and height take two bytes each, and the stored length counts the bytes after
            // the 8-byte header. Example: headerOffset 0 and a 10x10 RGB332 image give a 108-byte
            // array and 100 here.
            LittleEndian.putLongValue(bytes, headerOffset + 4, bytes.length - headerOffset - 8);
        }
        return bytes;
    }

    /**
     * Creates an encoder for one bitmap. headerOffset zero bytes are reserved at the start of
     * every output, and with hasHeader the body is pushed 8 bytes further to leave room for the
     * header.
     */
    public ImageEncoder(Bitmap bitmap, boolean hasHeader, int headerOffset) {
        this.bitmap = bitmap;
        this.hasHeader = hasHeader;
        this.headerOffset = headerOffset;
        // header: width (2), height (2), data length (4)
        dataOffset = headerOffset + (hasHeader ? 8 : 0);
    }
}
