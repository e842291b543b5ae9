// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): the info block of a firmware image.
// The block's layout is not known from the app (which discards the parsed info), so read() reads
// nothing.
package image;

import app.buffer.ByteReader;

public class ImageInfo {
    public void read(ByteReader reader) {
    }
}
