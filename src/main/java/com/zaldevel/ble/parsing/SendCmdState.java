package com.zaldevel.ble.parsing;

/** The outcome of one command sent to the ZH watch, as its listener receives it. */
public enum SendCmdState {
    SUCCEED,
    FAILED,
    TIMEOUT,
    NOT_SUPPORT,
    PARAM_ERROR,
    DEPENDENCY_NOT_READY,
    UNINITIALIZED,
    UNKNOWN
}
