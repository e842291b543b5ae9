/*
 * Feeds two hand-built 20-byte night-oxygen replies through AllSetCommand.setListener, which
 * passes each parsed AllSetData to the listener. The test checks that getIsOpen follows byte 8: it
 * is 0 in the read reply and 1 in the set reply.
 */
package com.evmero.protocol.weather;

import static org.junit.Assert.assertEquals;

import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.model.datas.AllSetData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllSetCommandTest {

  @Test
  public void nightOxygenReplyGivesTheWatchsOpenState() {
    List<AllSetData> got = new ArrayList<>();
    IAllSetDataListener listener = got::add;
    // b3, state ok, type 0, action 1 (read), 22:00 to 07:00, open 0
    byte[] read = {(byte) 0xb3, 1, 0, 1, 22, 0, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    new AllSetCommand().setListener(read, listener);
    // The reply is copied, so the first reply's bytes stay as they are while only action and open
    // change.
    byte[] set = read.clone();
    set[3] = 0; // action 0 (set), open 1
    set[8] = 1;
    new AllSetCommand().setListener(set, listener);
    assertEquals(0, got.get(0).getIsOpen());
    assertEquals(1, got.get(1).getIsOpen());
  }
}
