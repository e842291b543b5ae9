// Stand-in for the CRP watch SDK's CRPPhoneOperationListener (com.caltenex.ble, no registry serves it): told when the watch works the phone's music or call.
package com.caltenex.ble.conn.listener;

public interface CRPPhoneOperationListener {
    void onOperationChange(int operation);
}
