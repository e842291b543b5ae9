/*
 * Decodes one 10-byte record starting at offset: an enable byte, a style byte, then x, y, width
 * and height as little-endian 16-bit values through DialWriter.readUInt16. toString prints all six
 * fields.
 */
package app.watchface;

public final class ModuleInfo {

   public short enable;
   public short styleNumber;
   public int x;
   public int y;
   public int width;
   public int height;

	public static ModuleInfo parse(int offset, byte[] buffer) {
		ModuleInfo data = new ModuleInfo();

		// The mask keeps byte values from 128 to 255 positive instead of negative.
		int val = buffer[offset] & 0xff;
		data.enable = (short) val;
		val = buffer[offset + 1] & 0xff;
		data.styleNumber = (short) val;

		data.x = DialWriter.readUInt16(offset + 2, buffer);
		data.y = DialWriter.readUInt16(offset + 4, buffer);
		data.width = DialWriter.readUInt16(offset + 6, buffer);
		data.height = DialWriter.readUInt16(offset + 8, buffer);

		return data;
	}

	@Override
	public String toString() {
		return "Module_t{" +
				  "enable=" + enable +
				  ", style_number=" + styleNumber +
				  ", x=" + x +
				  ", y=" + y +
				  ", width=" + width +
				  ", height=" + height +
				  '}';
	}

}
