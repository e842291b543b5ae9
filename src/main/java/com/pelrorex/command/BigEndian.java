package com.pelrorex.command;

/** The big-endian accessors of ByteSwap under the top-level name KCTBluetoothCommand imports. */
public class BigEndian extends ByteSwap.BigEndian {
}
