/*
 * Patches a watch-face dial file. save optionally copies the source to outputFile first, opens the
 * result read-write, and either hands the work to DialFileWriter.writeDial or runs the Java path.
 * That path runs shiftElements to move positioned points, then writeImage for the background (type
 * 1) and the preview (type 2) as RGB565 rows at offsets read from the file's own tables.
 * updateChecksum runs last, because its CRC covers bytes the earlier steps wrote. Every integer
 * this class reads or writes is little-endian, and exceptions in save come out as WriterException
 * with a code.
 */
package app.watchface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import crc.Codec;

import dial.writer.DialFileWriter;

import logging.ConnectionLog;
import logging.LogHolder;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class DialWriter {
	public final File sourceFile;
	public final Bitmap backgroundBitmap;
	public final Bitmap previewBitmap;
	public final boolean useNativeWriter;

	/**
	 * When null, save changes sourceFile itself; when set, sourceFile is copied here first and
	 * only the copy is changed.
	 */
	public File outputFile;
	/**
	 * When false for an image, a bitmap whose size differs from the size stored in the file fails
	 * with code 3 (background) or 5 (preview) instead of being scaled.
	 */
	public boolean scaleBackground = true;
	public boolean scalePreview = true;

	/**
	 * Created on the first native save and kept for later saves on this instance.
	 */
	public DialFileWriter nativeWriter = null;

	public DialWriter(File file, Bitmap backgroundBitmap, Bitmap previewBitmap, boolean useNativeWriter) {
		this.sourceFile = file;
		this.backgroundBitmap = backgroundBitmap;
		this.previewBitmap = previewBitmap;
		this.useNativeWriter = useNativeWriter;
	}

	/**
	 * Returns the file that was changed: outputFile when set, else sourceFile. IOException maps to
	 * code 0, ArrayIndexOutOfBoundsException and EOFException during the writes map to code 1, and
	 * any other Exception maps to -1. A WriterException thrown by a step passes through unchanged.
	 */
	public File save() {
		File rtcFile = this.sourceFile;

        if (this.outputFile != null) {
            try {
				LogHolder.instance.setTag("Fc#DialWriter");
				ConnectionLog.debug(rtcFile.getAbsoluteFile(), this.outputFile.getAbsolutePath());
                copyFile(rtcFile, outputFile); //just copy file first: file -> file
                rtcFile = this.outputFile;
            } catch (IOException e) {
				LogHolder.instance.setTag("Fc#DialWriter");
				ConnectionLog.error();
                throw new WriterException(0, e);
            } catch (Exception e) {
				LogHolder.instance.setTag("Fc#DialWriter");
				ConnectionLog.error();
                throw new WriterException(-1, e);
            }
        }

		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(rtcFile.getAbsolutePath());

		// The outer catches cover opening and closing the file, so an IOException on close after
		// successful writes still ends as code 0.
		try (final RandomAccessFile newFile = new RandomAccessFile(rtcFile, "rw")) {
			try {
				if (useNativeWriter) {
					if (nativeWriter == null) {
						nativeWriter = new DialFileWriter(11);
					}
					DialFileWriter.writeDial(newFile, backgroundBitmap, previewBitmap, Edge.TOP, scaleBackground, scalePreview);
				} else {
					// updateChecksum must stay after the three writes, since its CRC covers bytes
					// they change.
					shiftElements(newFile, Edge.TOP);
					writeImage(newFile, 1, backgroundBitmap, scaleBackground);
					writeImage(newFile, 2, previewBitmap, scalePreview);
					updateChecksum(newFile);
				}
			} catch (ArrayIndexOutOfBoundsException | EOFException e) {
				LogHolder.instance.setTag("Fc#DialWriter");
				ConnectionLog.error();
				throw new WriterException(1, e);
			} catch (IOException e) {
				LogHolder.instance.setTag("Fc#DialWriter");
				ConnectionLog.error();
				throw new WriterException(0, e);
			} catch (WriterException e) {
				// do not catch again
				throw e;
			} catch (Exception e) {
				LogHolder.instance.setTag("Fc#DialWriter");
				ConnectionLog.error();
				throw new WriterException(-1, e);
			}
		} catch (IOException e) {
			LogHolder.instance.setTag("Fc#DialWriter");
			ConnectionLog.error();
			throw new WriterException(0, e);
		} catch (WriterException e) {
			// do not catch again
			throw e;
		} catch (Exception e) {
			LogHolder.instance.setTag("Fc#DialWriter");
			ConnectionLog.error();
			throw new WriterException(-1, e);
		}

		return rtcFile;
	}

	/**
	 * Zeroes the four bytes at 1572. Unless edge is BOTTOM, it then moves a group of x/y points by
	 * the difference between the point at 1612 and the point stored for the edge (1732 for TOP,
	 * 1736 for LEFT, 1740 otherwise). Example: start (10, 20) and edge (30, 25) give a shift of
	 * (20, 5), so a point (100, 100) at 1628 becomes (120, 105).
	 */
	public static void shiftElements(RandomAccessFile file, Edge edge) throws IOException {
		byte[] buffer = new byte[4];
		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(edge.toString());

		file.seek(1572);
		file.write(new byte[] { 0, 0, 0, 0 });
		if (edge == Edge.BOTTOM) {
			return;
		}
		file.seek(1612);
		file.read(buffer);

		final int startX = readUInt16(0, buffer);
		final int startY = readUInt16(2, buffer);

		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(startX, startY);

		final int seekEdge;
		if (edge == Edge.TOP) {
			seekEdge = 1732;
		} else if (edge == Edge.LEFT) {
			seekEdge = 1736;
		} else {
			seekEdge = 1740;
		}
		file.seek(seekEdge);
		file.read(buffer);
		final int edgeX = readUInt16(0, buffer);
		final int edgeY = readUInt16(2, buffer);

		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(edgeX, edgeY);

		final int diffX = edgeX - startX;
		final int diffY = edgeY - startY;

		// The edge point replaces the start point, so 1612 ends up shifted by the same difference
		// as the three points below.
		file.seek(1612);
		file.write(buffer);

		final long[] pos = new long[] { 1628, 1652, 1616 };
		for (long start : pos) {
			file.seek(start);
			file.read(buffer);
			final int x = readUInt16(0, buffer) + diffX;
			final int y = readUInt16(2, buffer) + diffY;

			// Only the low 16 bits of each sum are kept, so results above 65535 or below 0 wrap;
			// for example, 65535 + 2 is stored as 1.
			buffer[0] = (byte) (x & 0xff);
			buffer[1] = (byte) ((x >> 8) & 0xff);
			buffer[2] = (byte) (y & 0xff);
			buffer[3] = (byte) ((y >> 8) & 0xff);
			file.seek(start);
			file.write(buffer);
		}
	}

	/**
	 * Fills one image in place. imgType 1 reads its count at 1830 and fails with codes 2 and 3;
	 * any other value uses 1880 and codes 4 and 5. The count skips that many 8-byte entries from
	 * 1920 to reach the expected width and height, followed by a 32-bit offset to a table of
	 * per-row offsets.
	 */
	public static void writeImage(RandomAccessFile file, int imgType, Bitmap bitmap, boolean scale) throws IOException {
		byte[] buffer = new byte[4];
		int w, h;
		final String imgTypeName = (imgType == 1 ? "Background" : "Preview");

		// *** get start index
		file.seek(1912);
		file.read(buffer);
		final long sizeOfInfo = readUInt32(0, buffer);
		// Offsets in the image tables are relative to startIndex: 1536 plus the 32-bit size stored
		// at 1912.
		final long startIndex = 1536 + sizeOfInfo;
		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(imgTypeName, startIndex);

		// *** get entry index of the image
		final int page;
		if (imgType == 1) {
			page = 1830;
		} else {
			page = 1880;
		}
		file.seek(page);
		file.read(buffer);
		final int numsOfFrames = readUInt16(0, buffer);

		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(imgTypeName, numsOfFrames);

		// *** get expected w,h of the image
		final long sizeOfEntry = 8L * numsOfFrames;
		file.seek(1920 + sizeOfEntry);
		file.read(buffer);
		w = readUInt16(0, buffer);
		h = readUInt16(2, buffer);

		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(imgTypeName, w, h);

		// *** get + check bitmap - also check w,h
		if (bitmap == null || bitmap.isRecycled()) {
			throw new WriterException(imgType == 1 ? 2 : 4);
		}
		final int bitmapWidth = bitmap.getWidth();
		final int bitmapHeight = bitmap.getHeight();

		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(imgTypeName, bitmapWidth, bitmapHeight);

		if (w != bitmapWidth || h != bitmapHeight) {
			if (!scale) {
				throw new WriterException(imgType == 1 ? 3 : 5);
			}
			try {
				// create a scaled bitmap
				final Bitmap scaledBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
				final Canvas canvas = new Canvas(scaledBitmap);

				// Scaling by the larger ratio makes the bitmap cover the whole target; the
				// translate centers it and crops the overflow. A 480x320 bitmap into 240x240 gives
				// scale 0.75 and a 360x240 drawing shifted by -60 in x, which cuts 60 pixels from
				// each side.
				final float scale2 = Math.max(((float) w) / bitmapWidth, ((float) h) / bitmapHeight);

				canvas.translate((w - bitmapWidth * scale2) / 2.0f, (h - bitmapHeight * scale2) / 2.0f);
				canvas.scale(scale2, scale2);

				final Paint paint = new Paint();
				paint.setFilterBitmap(true);
				canvas.drawBitmap(bitmap, new Matrix(), paint);

				bitmap = scaledBitmap;
			} catch (Exception e) {
				LogHolder.instance.setTag("Fc#DialWriter");
				ConnectionLog.error(imgTypeName);
				throw new WriterException(imgType == 1 ? 2 : 4);
			}
		}
		// *** write pixel data
		file.seek(1924 + sizeOfEntry);
		file.read(buffer);
		final long sizeOfPixelData = readUInt32(0, buffer);
		final long startWritePos = sizeOfPixelData + startIndex;
		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(imgTypeName, startWritePos); // start write pos

		// Converting one row at a time keeps memory at w ints and 2 * w bytes, whatever the
		// height.
		int[] pixels = new int[w];
		byte[] pixelData = new byte[w * 2];

		for (int i = 0; i < h; i++) {
			try {
				bitmap.getPixels(pixels, 0, w, 0, i, w, 1); // each row
			} catch (Exception e) {
				LogHolder.instance.setTag("Fc#DialWriter");
				ConnectionLog.error(imgTypeName);
				throw new WriterException(imgType == 1 ? 2 : 4);
			}
			for (int w2 = 0; w2 < w; w2++) {
				// The packing keeps the top 5 red, 6 green and 5 blue bits and drops alpha. The
				// short's low byte is RRRRRGGG and its high byte GGGBBBBB, so writing the low byte
				// first stores standard RGB565 high byte first; pure red becomes the bytes F8 00.
				final int pixel = pixels[w2];

				// RGB565, high byte first
				final short rgb565 = (short) (((pixel >> 19 & 0x1f) << 3 | (pixel >> 13) & 0x07) |
											  (((pixel >> 10) & 0x07) << 5 | (pixel >> 3) & 0x1f) << 8);

				pixelData[w2 * 2] = (byte) (rgb565 & 0xFF);
				pixelData[w2 * 2 + 1] = (byte) ((rgb565 >> 8) & 0xFF);
			}

			// Row i is located through the 32-bit entry at startWritePos + 4 * i. Its pixels go 4
			// bytes past that entry's value, counted from startIndex.
			final long dHeight = i * 4L;
			file.seek(dHeight + startWritePos);
			file.read(buffer);
			final long dVal = readUInt32(0, buffer);
			final long currentImageSize = dVal + startIndex + 4;

			file.seek(currentImageSize);
			file.write(pixelData);
		}
	}

	/**
	 * Computes a CRC over a copy of the file from offset 512 on and stores its low 16 bits, low
	 * byte first, at 518. buffer[k] is file offset 512 + k, so the CRC covers file bytes 524 to
	 * 1263 and 1520 to the end; this leaves out the checksum bytes at 518 and 519.
	 */
	public static void updateChecksum(RandomAccessFile file) throws IOException {
		final long fileLength = file.length();
		LogHolder.instance.setTag("Fc#DialWriter");
		ConnectionLog.debug(fileLength);

		int size = (int) (fileLength - 512);
		byte[] buffer = new byte[size];
		file.seek(512);
		file.readFully(buffer, 0, size);

		// File bytes 884 to 915 count as 0xFF for the CRC only; the file keeps its own values
		// there.
		for (int i = 372; i < 404; i++) {
			buffer[i] = (byte) 0xFF;
		}

		// calculate checksum
		int crc = updateCrc(0, buffer, 12, 740);
		// The first range needs at least 752 buffered bytes, so a file shorter than 1264 bytes
		// throws ArrayIndexOutOfBoundsException before this line, which save reports as code 1.
		// This range ends at the last byte, since 1008 + (fileLength - 1520) = fileLength - 512.
		crc = updateCrc(crc, buffer, 1008, (int) (fileLength - 1520));

		// A zero CRC triggers a second pass with the first masked byte at 0 instead of 0xFF. The
		// result of that pass is stored even if it is also 0.
		if (crc == 0) {
			buffer[372] = 0;
			int newCrc = updateCrc(0, buffer, 12, 740);
			crc = updateCrc(newCrc, buffer, 1008, (int) (fileLength - 1520));
		}

		final byte[] checksum = { (byte) (crc & 0xFF), (byte) ((crc >> 8) & 0xFF) };
		file.seek(518);
		file.write(checksum);
	}

	/**
	 * Copies in 1 KB chunks; FileOutputStream replaces any existing content of dst, and both
	 * streams are closed even when a read or write throws.
	 */
	public static void copyFile(File src, File dst) throws IOException {
		try (InputStream in = new FileInputStream(src)) {
			try (OutputStream out = new FileOutputStream(dst)) {
				int read;
				byte[] buffer = new byte[1024];
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
				out.flush();
			}
		}
	}

	/**
	 * Byte-wise table CRC over data[from] to data[from + count - 1], continuing from crc so ranges
	 * can be chained. The & 0xFF makes the sign of the byte irrelevant to the table index, and a
	 * count of 0 or less returns crc unchanged.
	 */
	public static int updateCrc(int crc, byte[] data, int from, int count) {
		for (int i = 0; i < count; i++) {
			final int b = data[from + i];
			crc = (crc >> 8) ^ Codec.CRC_TABLE[(crc ^ b) & 0xFF];
		}
		return crc;
	}

	/**
	 * Little-endian and returned as a long, so values up to 4294967295 stay positive; for example,
	 * the bytes 01 00 00 80 give 2147483649.
	 */
	public static long readUInt32(int offset, byte[] data) {
		return ((((long) data[offset] & 0xff) |
				(((long) data[offset + 1] & 0xff) << 8) |
				(((long) data[offset + 2] & 0xff) << 16) |
				(((long) data[offset + 3] & 0xff) << 24)));
	}

	/**
	 * Little-endian, from 0 to 65535; for example, the bytes 34 12 give 4660.
	 */
	public static int readUInt16(int offset, byte[] data) {
		return (((data[offset] & 0xff) |
				(((data[offset + 1] & 0xff) << 8))));
	}

	/**
	 * A failed dial write: code 0 for IO errors, 1 for truncated or malformed data, 2 and 3 for the
	 * background image, 4 and 5 for the preview image, -1 for anything else.
	 */
	public static final class WriterException extends RuntimeException {
		public final int code;

		public WriterException(int code) {
			super("dial write failed: " + code);
			this.code = code;
		}

		public WriterException(int code, Throwable cause) {
			super("dial write failed: " + code, cause);
			this.code = code;
		}
	}
}
