// Stand-in for the CRP watch SDK's CRPBloodOxygenInfo (com.caltenex.ble, no registry serves it): a list of timed blood oxygen values, one per half hour.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPBloodOxygenInfo {
    private List<Integer> list;

    public CRPBloodOxygenInfo() {
    }

    public CRPBloodOxygenInfo(List<Integer> list) {
        this.list = list;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CRPBloodOxygenInfo{" + "list=" + list + "}";
    }

}
