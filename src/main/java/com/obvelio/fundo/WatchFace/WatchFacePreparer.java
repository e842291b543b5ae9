/*
 * Rewrites the cached watch face file in place with the user's images, after WatchFaceLoader has
 * set request.file, header and features. The preview slot gets bitmaps[0] composited with bitmap,
 * and the background slot gets bitmaps[0]; each is encoded at its slot's size. When imageCount
 * exceeds 1 the slots may change size and their length and offset fields in the file are
 * rewritten; otherwise oversized data is rejected. Files with one signature may also carry extra
 * background slots for the remaining bitmaps. Last, the header's fileSize and crc are rewritten
 * and a SwitchTask with code 10 is posted, while errors go through reportError.
 */
package com.obvelio.fundo.WatchFace;

import android.graphics.Bitmap;

import com.obvelio.fundo.ThrowableFormatter;
import com.valbelia.bluetooth.ResourceTooLargeException;
import com.valbelia.bluetooth.utils.ByteOrderUtils.LittleEndian;
import com.valbelia.bluetooth.utils.Checksum;
import com.valbelia.bluetooth.utils.IoUtils;
import com.valbelia.bluetooth.utils.Log;

import app.fota.SwitchTask;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WatchFacePreparer implements Runnable {
	public final WatchFaceManager manager;
	public final WatchFaceRequest request;
	public final Bitmap[] bitmaps;
	public final Bitmap bitmap;
	
	public WatchFacePreparer(WatchFaceManager manager, WatchFaceRequest request, Bitmap[] bitmaps, Bitmap bitmap) {
		this.manager = manager;
		this.request = request;
		this.bitmaps = bitmaps;
		this.bitmap = bitmap;
	}
	
	/**
	 * Posts a WatchFaceTask2 to the manager; throwable is null for size rejections, which have no
	 * cause.
	 */
	public void reportError(WatchFaceRequest request, String message, Throwable throwable, Exception exception) {
		WatchFaceTask2 task = new WatchFaceTask2(this, request, throwable, message, exception);
		manager.post(task);
	}

	@Override
	public void run() {
		int enableRotation = 1;
		
		final Bitmap[] bitmaps = this.bitmaps;
		final WatchFaceManager manager = this.manager;
		final WatchFaceRequest request = this.request;
		final Bitmap bitmap = this.bitmap;
		
		// Bit 0 of the first feature byte turns rotation off. Example: features[0] = 0x03 gives 1
		// and then enableRotation 0, while having no features keeps rotation on.
		if (request.features != null && request.features.length > 0) {
			enableRotation = request.features[0] & 1;
			enableRotation = enableRotation == 0 ? 1 : 0;
		}
		
		RandomAccessFile raf = null;
		ItemInfo previewItemInfo, backgroundItemInfo;
		try {
			// Mode "rwd" makes every write to the file content reach storage synchronously.
			raf = new RandomAccessFile(request.file, "rwd");
			byte[] buff = new byte[8192];
			
			Bitmap previewBitmap;
			byte[] content;
			long previewOffset, backgroundOffset;
			long length1 = 0L;
			
			try {
				previewOffset = request.header.previewOffset;
				backgroundOffset = request.header.backgroundOffset;
				previewItemInfo = WatchFaceManager.readItemInfo(manager, raf, previewOffset, true);
				backgroundItemInfo = WatchFaceManager.readItemInfo(manager, raf, backgroundOffset, true);
				
				Log.v("WatchFacePusher", "pushDialWithBackground: previewItemInfo: WxH=" + previewItemInfo.width + "x" + previewItemInfo.height + ", size=" + previewItemInfo.dataLength);
				
				previewBitmap = manager.composite(bitmaps[0], bitmap);
				if (enableRotation != 0) {
					previewBitmap = manager.convert(previewBitmap);
				}
				
				content = WatchFaceManager.encodeBitmap(manager, previewBitmap, previewItemInfo.width, previewItemInfo.height, request.header.encoding, (previewItemInfo.flags & 2) != 0, true, false);
				
				// A file with at most one image keeps its slot sizes: smaller data is written into
				// the existing slot with its length field unchanged, and larger data is rejected.
				if (request.header.imageCount <= 1) {
					if (content.length > previewItemInfo.length) {
						reportError(request, "preview data too large", null, new ResourceTooLargeException("preview data too large"));
						return;
					}
				} else if (content.length != previewItemInfo.length) {
					length1 = (long)content.length;
					previewItemInfo.length = length1;
					previewItemInfo.dataLength = previewItemInfo.length - 8L;
					LittleEndian.putLongAtZero(buff, (long)content.length);
					raf.seek(previewOffset + 20L);
					raf.write(buff, 0, 4);
					
					backgroundItemInfo.offset = previewItemInfo.offset + (long)content.length;
					LittleEndian.putLongAtZero(buff, (long)backgroundItemInfo.offset);
					raf.seek(backgroundOffset + 12L);
					raf.write(buff, 0, 4);
				}
				
				raf.seek(previewItemInfo.offset);
				raf.write(content);
			} catch (Throwable t) {
				reportError(request, "preparing preview exception: " + ThrowableFormatter.toFullMessage(t), t, new Exception("prepare preview fail", t));
				return;
			}
			
			long length2 = 0L;
			
			try {
				Log.v("WatchFacePusher", "backgroundItemInfo: WxH=" + backgroundItemInfo.width + "x" + backgroundItemInfo.height + ", size=" + backgroundItemInfo.dataLength);
				
				// The background uses bitmaps[0] alone, not composited with bitmap.
				previewBitmap = bitmaps[0];
				if (enableRotation != 0) {
					previewBitmap = manager.convert(previewBitmap);
				}
				
				content = WatchFaceManager.encodeBitmap(manager, previewBitmap, backgroundItemInfo.width, backgroundItemInfo.height, request.header.encoding, (backgroundItemInfo.flags & 2) != 0, true, false);
				if (request.header.imageCount <= 1) {
					if (content.length > backgroundItemInfo.length) {
						reportError(request, "background data too large", null, new ResourceTooLargeException("background data too large"));
						return;
					}
				} else if (content.length != backgroundItemInfo.length) {
					backgroundItemInfo.length = (long)content.length;
					backgroundItemInfo.dataLength = backgroundItemInfo.length - 8L;
					
					LittleEndian.putLongAtZero(buff, (long)content.length);
					raf.seek(backgroundOffset + 20L);
					raf.write(buff, 0, 4);
					// Cuts or extends the file so it ends right after the background, dropping
					// anything that followed; for example, offset 5000 and length 3000 give a file
					// length of 8000.
					raf.setLength(backgroundItemInfo.offset + backgroundItemInfo.length);
				}
				
				raf.seek(backgroundItemInfo.offset);
				raf.write(content);
				length2 = (long)content.length;
			} catch (Throwable t) {
				reportError(request, "preparing background exception: " + ThrowableFormatter.toFullMessage(t), t, new Exception("prepare background fail", t));
				return;
			}
			
			// Only files with this signature are checked for an item 128 bytes after the
			// background's item info, which holds the extra backgrounds when its type is 2085 and
			// its subtype is 22.
			if (request.header.signature == -469960083) {
				Log.v("WatchFacePusher", "pushDialWithBackground: whether to support multi-background check");
				long offset = backgroundOffset + 128L;
				ItemInfo info = WatchFaceManager.readItemInfo(manager, raf, offset, false);
				if (info.type == 2085 && info.subType == 22) {
					Log.v("WatchFacePusher", "pushDialWithBackground: support multi-background");
					List<byte[]> contents = new ArrayList<>();
					// length1 becomes the largest encoded size among all backgrounds; for example,
					// sizes 3000, 3200 and 2900 give 3200.
					length1 = length2;
					for(int i=1; i<bitmaps.length; ++i) {
						previewBitmap = bitmaps[i];
						if (enableRotation != 0) {
							previewBitmap = manager.convert(previewBitmap);
						}
						content = WatchFaceManager.encodeBitmap(manager, previewBitmap, backgroundItemInfo.width, backgroundItemInfo.height, request.header.encoding, (backgroundItemInfo.flags & 2) != 0, true, false);
						contents.add(content);
						if (length1 < content.length) {
							length1 = content.length;
						}
					}
					// The first background slot and the multi-background item both take that
					// largest size, and the item starts at the first background's offset.
					if (length2 != length1) {
						backgroundItemInfo.length = length1;
						LittleEndian.putLongAtZero(buff, (long)backgroundItemInfo.length);
						raf.seek(backgroundOffset + 20L);
						raf.write(buff, 0, 4);
					}
					if (info.length != length1) {
						info.length = length1;
						LittleEndian.putLongAtZero(buff, (long)info.length);
						raf.seek(offset + 20L);
						raf.write(buff, 0, 4);
					}
					if (info.offset != backgroundItemInfo.offset) {
						info.offset = backgroundItemInfo.offset;
						LittleEndian.putLongAtZero(buff, (long)info.offset);
						raf.seek(offset + 12L);
						raf.write(buff, 0, 4);
					}
					
					// every background slot takes the size of the largest one
					long pos = backgroundItemInfo.offset + length1;
					Iterator<byte[]> iter = contents.iterator();
					while(iter.hasNext()){
						content = iter.next();
						raf.seek(pos);
						raf.write(content);
						pos += length1;
						raf.setLength(pos);
					}
					
					// The count stored at offset + 24 includes the first background.
					LittleEndian.putShortFromInt(buff, 0, (int)bitmaps.length);
					raf.seek(offset + 24L);
					raf.write(buff, 0, 2);
				}
			}
			// fileSize is rewritten only after all resizing is done, since it is part of the
			// checksummed bytes.
			length2 = raf.length();
			if (request.header.fileSize != length2) {
				request.header.fileSize = length2;
				LittleEndian.putLongAtZero(buff, (long)request.header.fileSize);
				raf.seek(8L);
				raf.write(buff, 0, 4);
			}
			
			// The crc is computed last, over offset 4 to the end as WatchFaceLoader checks it,
			// because every earlier write changes those bytes.
			raf.seek(4L);
			Checksum checksum = new Checksum();
			int n;
			while((n = raf.read(buff)) > 0) {
				checksum.update(buff, 0, n);
			}
			
			int crc = checksum.getValue();
			LittleEndian.putLongAtZero(buff, (long)crc);
			raf.seek(0L);
			raf.write(buff, 0, 4);
			request.header.crc = crc;
			// Closed before the success task is posted; the finally block closes it again, which
			// has no effect after a close, and also covers the error paths.
			raf.close();
			
			manager.post(new SwitchTask(this, 10));
			
		} catch (final Throwable t) {
			reportError(request, "preparing dial file exception: " + ThrowableFormatter.toFullMessage(t), t, new Exception("prepare dial file fail", t));
		} finally {
			IoUtils.closeQuietly(raf);
		}
	}
	
}
