// Stand-in for the CRP watch SDK's CRPFindPhoneListener (com.caltenex.ble, no registry serves it): told when the watch asks to ring the phone.
package com.caltenex.ble.conn.listener;

public interface CRPFindPhoneListener {
    void onFindPhone();
}
