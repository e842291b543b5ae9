/*
 * Holds the support and open flags for the blood pressure function, both false until set.
 */
package com.evmero.protocol.model.datas;

public class BpFunctionData {

    // 血压功能是否显示
    private boolean isSupport = false;
    // 血压功能是否开启
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isSupport() {
        return isSupport;
    }

    /**
     * The two setters are independent, so isOpen can be true while isSupport is false; nothing
     * here ties the flags together.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    @Override
    public String toString() {
        return "BpFunctionData{" +
                "isSupport=" + isSupport +
                ",isOpen="+ isOpen +
                '}';
    }



}
