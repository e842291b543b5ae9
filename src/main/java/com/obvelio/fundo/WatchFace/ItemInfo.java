package com.obvelio.fundo.WatchFace;

/**
 * One item header of a watch face file (128 bytes each, little-endian): type and sub type, flags,
 * the offset and length of the item's data in the file, and, when its data header was read too,
 * the image size and pixel data length (the data starts with width (2), height (2), data length (4)).
 */
public final class ItemInfo {
	public int type;
	public int subType;
	public int flags;
	public long offset;
	public long length;
	public int count;
	public int width;
	public int height;
	public long dataLength;
}
