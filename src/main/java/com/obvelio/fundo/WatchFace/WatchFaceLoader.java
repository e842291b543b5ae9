/*
 * Copies a watch face from the stream into a new cache file and validates it on the way. A 64-byte
 * header is parsed into a WatchFaceHeader. Then up to fileSize bytes are copied while a checksum
 * runs over everything after the first four bytes, and that checksum must equal the stored crc.
 * Bytes past fileSize form a feature block of at most 200 bytes. On success the file, header and
 * features are stored on the request and a SwitchTask with code 9 is posted to the manager; each
 * failure posts a WatchFaceErrorTask instead.
 */
package com.obvelio.fundo.WatchFace;

import android.graphics.Bitmap;

import com.valbelia.bluetooth.utils.ByteOrderUtils.LittleEndian;
import com.valbelia.bluetooth.utils.Checksum;
import com.valbelia.bluetooth.utils.IoUtils;
import com.valbelia.bluetooth.utils.Log;

import app.fota.SwitchTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InvalidObjectException;

public final class WatchFaceLoader implements Runnable {
	public final WatchFaceManager manager;
	public final WatchFaceRequest request;
	public final InputStream stream;
	public final Bitmap[] bitmaps;
	public final Bitmap bitmap;
	public final boolean closeStream;
	
	public WatchFaceLoader(WatchFaceManager manager, WatchFaceRequest request, InputStream stream, Bitmap[] bitmaps, Bitmap bitmap, boolean closeStream) {
		this.manager = manager;
		this.request = request;
		this.stream = stream;
		this.bitmaps = bitmaps;
		this.bitmap = bitmap;
		this.closeStream = closeStream;
	}
	
	/**
	 * Logs the message and posts a WatchFaceErrorTask to the manager; callers return right after,
	 * so the finally block still closes the streams.
	 */
	public void reportError(WatchFaceRequest request, String message, InvalidObjectException e) {
		Log.w("WatchFacePusher", "validating watch face: " + message);
		WatchFaceErrorTask task = new WatchFaceErrorTask(this, e, 1);
		manager.post(task);
	}

	@Override
	public void run() {
		final WatchFaceManager manager = this.manager;
		final boolean closeStream = this.closeStream;
		final InputStream stream = this.stream;
		final WatchFaceRequest request = this.request;
		FileOutputStream out = null;
		try {
			File cacheDir = WatchFaceManager.getContext(manager).getCacheDir();
			// The file is named from the request's string form plus the current time in
			// milliseconds, so loads at different moments do not overwrite each other.
			request.file = new File(cacheDir, "data." + request + System.currentTimeMillis());
			out = new FileOutputStream(request.file);
			
			byte[] buff = new byte[8192];
			int n;
			
			// A single read may return fewer than 64 bytes even if more are coming, so reads
			// repeat until 64 bytes are in or the stream ends.
			n = 0;
			int r;
			while (n < 64 && (r = stream.read(buff, n, 64 - n)) > 0) {
				n += r;
			}
			if (n < 64) {
				reportError(request, "watch face data too short", new InvalidObjectException("invalid watch face"));
				return;
			}
			WatchFaceHeader wfh = new WatchFaceHeader();
			wfh.crc = LittleEndian.readIntDefault(buff);
			wfh.signature = LittleEndian.readIntAt(buff, 4);
			wfh.fileSize = LittleEndian.readUnsignedIntRaw(buff, 8);
// offset 12 未使用
			LittleEndian.readUnsignedShortAt(buff, 12);
			wfh.imageCount = LittleEndian.readUnsignedShortAt(buff, 14);
			wfh.previewOffset = LittleEndian.readUnsignedIntRaw(buff, 16);
			wfh.backgroundOffset = LittleEndian.readUnsignedIntRaw(buff, 20);
// offset 24 未使用
			LittleEndian.readUnsignedIntRaw(buff, 24);
// offset 28 未知
			LittleEndian.readUnsignedIntRaw(buff, 28);
// offset 32 未使用
			LittleEndian.readUnsignedShortAt(buff, 32);
// offset 34 未使用
			LittleEndian.readUnsignedShortAt(buff, 34);
// offset 36 未使用
			LittleEndian.readUnsignedShortAt(buff, 36);
// offset 38 未使用
			LittleEndian.readUnsignedShortAt(buff, 38);
			wfh.faceId = LittleEndian.readIntAt(buff, 40);
			wfh.encoding = buff[45] & 0xff;
			
			// The checksum starts at offset 4, so the crc stored in bytes 0-3 is not part of the
			// data it checks.
			Checksum checksum = new Checksum(buff, 4, n - 4);
			out.write(buff, 0, n);
			
			// copy only the dial data; whatever follows it is the feature block
			int total = n;
			int length = n;
			// Example: with fileSize 10000 and the 64 header bytes done, a first read of 8192
			// brings total to 8256. The next read of 8192 overshoots, so only 1744 bytes are
			// written and the loop breaks with 6448 bytes left in buff for the features.
			while ((n = stream.read(buff)) > 0) {
				// If the copy has already reached fileSize (including a fileSize below 64), the
				// whole read belongs to the features, so length is set to 0.
				if ((int)Math.min(wfh.fileSize - (long)total, (long)n) <= 0) {
					length = 0;
					break;
				}
				
				length = total + n > wfh.fileSize ? (int)(wfh.fileSize - total) : n;
				out.write(buff, 0, length);
				checksum.update(buff, 0, length);
				total += length;
				if (length != n) {
					break;
				}
				
			}
			
			if (wfh.crc != checksum.getValue()) {
				reportError(request, "watch face crc error", new InvalidObjectException("invalid watch face"));
				return;
			}
			
			ByteArrayOutputStream features = new ByteArrayOutputStream();
			int featuresSize = 0;
			if (n > 0) {
				if (length != n) {
					features.write(buff, length, n - length);
				}
				// Only one more read follows, so the feature block holds the leftover of the last
				// buffer plus at most one further buffer.
				n = stream.read(buff);
				if (n > 0) {
					features.write(buff, 0, n);
				}
			}
			
			if ((featuresSize = features.size()) > 200) {
				reportError(request, "watch face features too long", new InvalidObjectException("invalid watch face"));
				return;
			}
			
			// Cleared first so an empty block leaves null rather than an empty array or an earlier
			// value.
			request.features = null;
			if (featuresSize > 0) {
				request.features = features.toByteArray();
			}
			request.header = wfh;
			
			manager.post(new SwitchTask(this, 9));
		} catch (Throwable t) {
			// Any exception, I/O errors included, also ends in a WatchFaceErrorTask.
			manager.post(new WatchFaceErrorTask(this, t, 1));
		} finally {
			IoUtils.closeQuietly(out);
			if (closeStream) {
				IoUtils.closeQuietly(stream);
			}
		}
	}

}
