package com.evmero.protocol.listener.data;

import java.util.ArrayList;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBodyComponentReadDataListener extends IListener {

    void readBodyComponentDataFinish(ArrayList<Object> p0);
}
