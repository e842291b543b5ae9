package com.valbelia.bluetooth.utils;

/** The big-endian accessors of ByteOrderUtils under the top-level name their callers import. */
public class BigEndian extends ByteOrderUtils.BigEndian {
}
