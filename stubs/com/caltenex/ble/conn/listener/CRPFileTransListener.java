// Stand-in for the CRP watch SDK's CRPFileTransListener (com.caltenex.ble, no registry serves it): told how a file transfer to the watch goes.
package com.caltenex.ble.conn.listener;

public interface CRPFileTransListener {
    void onTransProgressStarting();

    void onTransProgressChanged(int percent);

    void onTransCompleted();

    void onError(int error);
}
