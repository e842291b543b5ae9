package com.zaldevel.ble.bean;

import java.io.Serializable;

/**
 * The answer of the Alexa skill that is sent back to the watch (carried as JSON in the frame).
 */
public class AlexaBean implements Serializable {
    @Override
    public String toString() {
        return "AlexaBean{}";
    }
}
