/*
 * Header fields parsed by WatchFaceLoader; WatchFacePreparer later updates fileSize and crc.
 */
package com.obvelio.fundo.WatchFace;

public final class WatchFaceHeader {
	public int crc;
	public int signature;
	public long fileSize;
	public int imageCount;
	public long previewOffset;
	public long backgroundOffset;
	public int faceId;
	public int encoding;

}
