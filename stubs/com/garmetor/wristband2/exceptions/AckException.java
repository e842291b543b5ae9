// Stand-in for the garmetor wristband2 watch SDK's AckException (the SDK's own class is not in the tree): a frame was not
// acknowledged by the watch after the retries.
package com.garmetor.wristband2.exceptions;

import java.util.Arrays;

public class AckException extends Exception {
    public AckException(byte[] frame) {
        super("no ack for frame " + Arrays.toString(frame));
    }
}
