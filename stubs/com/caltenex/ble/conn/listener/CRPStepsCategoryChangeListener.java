// Stand-in for the CRP watch SDK's CRPStepsCategoryChangeListener (com.caltenex.ble, no registry serves it): told of the steps per time slot.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo;

public interface CRPStepsCategoryChangeListener {
    void onStepsCategoryChange(CRPStepsCategoryInfo info);
}
