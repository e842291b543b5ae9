package com.evmero.protocol.listener.data;

import java.util.ArrayList;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IBodyComponentReadIdListener extends IListener {

    void readIdFinish(ArrayList<Integer> p0);
}
