package app.watchface;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.RandomAccessFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialWriterTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void scaledBackgroundIsCentred() throws Exception {
    // a 16x4 picture, black left half and white right half, for a 2x2 background: it is scaled
    // by 0.5 to 8x2 and its middle 2 columns (one black, one white) are kept
    int[] colors = new int[64];
    for (int i = 0; i < colors.length; i++) {
      colors[i] = i % 16 < 8 ? Color.BLACK : Color.WHITE;
    }
    Bitmap picture = Bitmap.createBitmap(colors, 16, 4, Bitmap.Config.ARGB_8888);
    try (RandomAccessFile file = new RandomAccessFile(tmp.newFile(), "rw")) {
      file.setLength(2048);
      file.seek(1920);
      file.write(new byte[]{2, 0, 2, 0}); // background size 2x2
      file.seek(1536);
      file.write(new byte[]{100, 0, 0, 0, (byte) 200, 0, 0, 0}); // rows at 1536 + 4 + 100, + 200
      DialWriter.writeImage(file, 1, picture, true);
      byte[] row = new byte[4];
      file.seek(1640);
      file.readFully(row);
      assertArrayEquals(new byte[]{0, 0, -1, -1}, row);
    }
  }
}
