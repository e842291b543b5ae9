package com.caltenex.command;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TruncatedTextCommandTest {

  @Test
  public void emojiCountFourBytesEach() {
    String smile = "\uD83D\uDE00"; // 4 bytes in UTF-8
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < 40; i++) {
      text.append(smile);
    }
    // 29 fit in the 120 bytes, the 30th reaches the limit and is cut whole
    assertEquals(text.substring(0, 58) + "…", TruncatedTextCommand.truncateText(text.toString()));
  }
}
