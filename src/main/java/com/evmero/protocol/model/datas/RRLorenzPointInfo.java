/*
 * Declares a point type whose constructor takes x, y and a count.
 */
package com.evmero.protocol.model.datas;

public class RRLorenzPointInfo {
    public RRLorenzPointInfo(int x, int y, int count) {
    }
}
