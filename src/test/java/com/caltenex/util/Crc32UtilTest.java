/*
 * Checks that Crc32Util's bitwise and table routines both give the CRC-32/MPEG-2 check value for
 * the ASCII digits 123456789.
 */
package com.caltenex.util;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Crc32UtilTest {

  @Test
  public void bitwiseCrcIsCrc32Mpeg2OverTheGivenRange() {
    // The two leading bytes make the range matter: only the nine bytes from index 2 on are the
    // check string.
    byte[] data = "xx123456789".getBytes(StandardCharsets.US_ASCII);
    // CRC-32/MPEG-2 (poly 0x04C11DB7, init -1, no reflection, no final XOR) check value
    assertEquals(0x0376E6E7, Crc32Util.crc32Bitwise(data, 2, 9));
  }

  @Test
  public void tableCrcIsCrc32Mpeg2() {
    assertEquals(0x0376E6E7, Crc32Util.crc32Table("123456789".getBytes(StandardCharsets.US_ASCII)));
  }
}
