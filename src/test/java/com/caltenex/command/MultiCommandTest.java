package com.caltenex.command;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MultiCommandTest {

  @Test
  public void onOffBuildersSendTheFlag() {
    // frame: fe ea flag length code, then the payload
    assertEquals(1, MultiCommand.buildToggle(true)[5]);
    assertEquals(0, MultiCommand.buildToggle(false)[5]);
    assertEquals(1, MultiCommand.buildStatus(true)[5]);
    assertEquals(0, MultiCommand.buildStatus(false)[5]);
  }
}
