/*
 * Holds five public int fields with no behavior or checks of its own.
 */
package com.caltenex.packet;

public class Record {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
}
