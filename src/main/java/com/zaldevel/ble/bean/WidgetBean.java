/*
 * Describes one widget slot: function id, enabled flag, order, and hide and sort flags. It can be
 * built by hand or copied from a protobuf SEWidget.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.MicroFunctionProtos;

import java.io.Serializable;

public class WidgetBean implements Serializable {

    public int functionId;
    public boolean isEnable;
    public int order;
    public boolean haveHide;
    public boolean sortable;


    /**
     * Sets only the first three values; haveHide and sortable stay false.
     */
    public WidgetBean(int functionId, boolean isEnable, int order) {
        this.functionId = functionId;
        this.isEnable = isEnable;
        this.order = order;
    }

    /**
     * Copies all five values straight from the message getters, with no has-checks, so unset
     * fields take the protobuf defaults.
     */
    public WidgetBean(MicroFunctionProtos.SEWidget mWidget) {
        this.functionId = mWidget.getFunction();
        this.isEnable = mWidget.getEnable();
        this.order = mWidget.getOrder();
        this.haveHide = mWidget.getHaveHide();
        this.sortable = mWidget.getSortable();
    }

    /**
     * Leaves every field at its Java default: 0 or false.
     */
    public WidgetBean() {

    }

    @Override
    public String toString() {
        return "WidgetBean{" +
                "functionId=" + functionId +
                ", isEnable=" + isEnable +
                ", order=" + order +
                ", haveHide=" + haveHide +
                ", sortable=" + sortable +
                '}';
    }
}
