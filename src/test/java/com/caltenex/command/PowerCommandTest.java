package com.caltenex.command;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PowerCommandTest {

  @Test
  public void queryUsesTheQueryCodeNotTheSetCode() {
    // frame: fe ea flag length code; set is 0x7f, its query 0x8f (as 0x73/0x83)
    assertEquals((byte) 0x7f, PowerCommand.buildValue(1)[4]);
    assertEquals((byte) 0x8f, PowerCommand.buildQuery()[4]);
  }
}
