// Stand-in for the CRP watch SDK's CRPFunctionInfo (com.caltenex.ble, no registry serves it): the list of functions shown in the watch's menu.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPFunctionInfo {
    private List<Integer> functionList;

    public CRPFunctionInfo() {
    }

    public CRPFunctionInfo(List<Integer> functionList) {
        this.functionList = functionList;
    }

    public List<Integer> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<Integer> functionList) {
        this.functionList = functionList;
    }

    @Override
    public String toString() {
        return "CRPFunctionInfo{" + "functionList=" + functionList + "}";
    }

}
