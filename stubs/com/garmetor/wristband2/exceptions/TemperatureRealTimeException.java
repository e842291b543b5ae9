// Stand-in for the garmetor wristband2 watch SDK's TemperatureRealTimeException (the SDK's own class is not in the tree): the
// watch reported a temperature measuring state that is not a valid reading.
package com.garmetor.wristband2.exceptions;

public class TemperatureRealTimeException extends Exception {
    private final int state;

    public TemperatureRealTimeException(int state) {
        super("temperature real time state: " + state);
        this.state = state;
    }

    public int getState() { return state; }
}
