/*
 * Wraps one dial style number, set through the constructor or left at 0 by the no-argument form.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;

public class DialStyleBean implements Serializable {
    public int Style;

    public DialStyleBean(int style) {
        Style = style;
    }

    public DialStyleBean() {
    }

    @Override
    public String toString() {
        return "DialStyleBean{" +
                "Style=" + Style +
                '}';
    }
}
