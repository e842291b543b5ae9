/*
 * Holds one HashMap that starts empty. Both constructors, and every mode value, create the same
 * kind of map.
 */
package com.bumptech.glide;

import java.util.HashMap;

public final class i_2 {
    public final HashMap a;

    public i_2(int mode) {
        switch (mode) {
            case 1:
                this.a = new HashMap();
                return;
            default:
                this.a = new HashMap();
                return;
        }
    }

    public i_2() {
        this.a = new HashMap();
    }
}
