/*
 * Carries three int values, an operation type, a data type and a status, as a mutable record with
 * no validation. toString prints them in that order.
 */
package com.evmero.protocol.model.datas;

/**
 * 关于UI相交互的中间参数
 */
public class UiData {
    private int oprateType;
    private int dataType;
    private int status;

    /**
     * There is no no-arg constructor, so every instance gets all three values at creation; setters
     * can change them later.
     */
    public UiData(int oprateType, int dataType, int status) {
        this.oprateType = oprateType;
        this.dataType = dataType;
        this.status = status;
    }

    public int getDataType() {
        return dataType;
    }

    public int getOprateType() {
        return oprateType;
    }

    public int getStatus() {
        return status;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setOprateType(int oprateType) {
        this.oprateType = oprateType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UiData{");
        sb.append("oprateType=").append(oprateType);
        sb.append(", dataType=").append(dataType);
        sb.append(", status=").append(status);
        sb.append('}');
        return sb.toString();
    }
}
