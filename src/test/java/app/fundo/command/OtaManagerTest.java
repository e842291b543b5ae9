package app.fundo.command;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtaManagerTest {

  @Test
  public void firmwareIsReadToTheEndOfTheStream() {
    byte[] head = {0, 0, 0, 0, 8, 0, 0, 0}; // header size 8 in bytes 4..5
    byte[] body = {1, 2, 3};
    // a SequenceInputStream reports and reads one part at a time
    OtaManager.getInstance().loadFirmware(
        new SequenceInputStream(new ByteArrayInputStream(head), new ByteArrayInputStream(body)));
    assertEquals(11, OtaManager.getInstance().data.length);
  }
}
