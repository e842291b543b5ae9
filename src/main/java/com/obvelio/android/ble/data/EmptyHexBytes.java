/*
 * A HexBytes with a null array, so its length reads as zero.
 */
package com.obvelio.android.ble.data;

public class EmptyHexBytes extends HexBytes {
    protected EmptyHexBytes() {
        super((byte[]) null);
    }
}
