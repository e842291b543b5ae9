/*
 * Checks little-endian decoding: bytes 1, 2, 3 give 0x030201, the first byte lowest.
 */
package com.caltenex.command;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueCodecTest {

  @Test
  public void threeBytesAreReadLowByteFirst() {
    assertEquals(0x030201, ValueCodec.decodeInt(new byte[]{1, 2, 3}));
  }
}
