package com.valbelia.command;

/** The record byte reader under the name InitUserInfoCoroutine uses; see codec.ByteReader. */
public class ByteReader extends com.valbelia.command.codec.ByteReader {
}
