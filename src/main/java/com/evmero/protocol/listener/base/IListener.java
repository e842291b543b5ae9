package com.evmero.protocol.listener.base;

/** Marker of every listener the evmero SDK hands the watch's decoded replies to. */
public interface IListener {
}
