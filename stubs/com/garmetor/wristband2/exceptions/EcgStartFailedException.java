// Stand-in for the garmetor wristband2 watch SDK's EcgStartFailedException (the SDK's own class is not in the tree): thrown when the watch does not
// acknowledge the start command with success.
package com.garmetor.wristband2.exceptions;

public class EcgStartFailedException extends Exception {
    public EcgStartFailedException() {
        super("EcgStartFailedException");
    }
}
