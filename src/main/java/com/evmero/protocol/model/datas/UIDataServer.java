/*
 * Holds the parameters for a data transfer as plain mutable fields. Nine int values come in
 * through the constructor. The long file length is set only through its setter and stays 0 until
 * then. Getters and setters read and write the fields directly with no checks, and toString prints
 * all ten values.
 */
package com.evmero.protocol.model.datas;

public class UIDataServer {

    private int imgCrcId;//表盘 字库的crc 校验值 固件这个无意义
    private int packageIndex;
    private int useType;
    private int oprateType;
    private int oprateState;
    private int dataReceiveAddress;
    private int dataCanSendLength;
    private int binDataType;
    private int deviceAialShape;
    /**
     * This is not a constructor argument, so a new instance reports 0 here until setDataFileLength
     * is called. It is the only long field.
     */
    private long dataFileLength;

    /**
     * All nine arguments are ints, so the compiler cannot catch two swapped values. imgCrcId and
     * packageIndex come last here although they are declared first; for example, new
     * UIDataServer(a, b, c, d, e, f, g, 7, 3) sets imgCrcId to 7 and packageIndex to 3.
     */
    public UIDataServer(int useType, int oprateType, int oprateState, int dataReceiveAddress, int dataCanSendLength, int binDataType, int deviceAialShape, int imgCrcId, int packageIndex) {
        this.useType = useType;//协议类型
        this.oprateType = oprateType;//升级的模块
        this.oprateState = oprateState;//升级状态
        this.dataReceiveAddress = dataReceiveAddress;//数据包接收地址
        this.dataCanSendLength = dataCanSendLength;//单次最大发送包大小
        this.binDataType = binDataType;//升级的类型
        this.deviceAialShape = deviceAialShape;//设备外观
        this.imgCrcId = imgCrcId;
        this.packageIndex = packageIndex;
    }

    public int getBinDataType() {
        return binDataType;
    }

    public int getDataCanSendLength() {
        return dataCanSendLength;
    }

    /**
     * Returns 0 for any instance whose length was never set, because the constructor does not
     * assign it.
     */
    public long getDataFileLength() {
        return dataFileLength;
    }

    public int getDataReceiveAddress() {
        return dataReceiveAddress;
    }

    public int getDeviceAialShape() {
        return deviceAialShape;
    }

    public int getImgCrcId() {
        return imgCrcId;
    }

    public int getOprateState() {
        return oprateState;
    }

    public int getOprateType() {
        return oprateType;
    }

    public int getPackageIndex() {
        return packageIndex;
    }

    public int getUseType() {
        return useType;
    }

    public void setBinDataType(int binDataType) {
        this.binDataType = binDataType;
    }

    public void setDataCanSendLength(int dataCanSendLength) {
        this.dataCanSendLength = dataCanSendLength;
    }

    /**
     * This is the only way to give dataFileLength a value.
     */
    public void setDataFileLength(long dataFileLength) {
        this.dataFileLength = dataFileLength;
    }

    public void setDataReceiveAddress(int dataReceiveAddress) {
        this.dataReceiveAddress = dataReceiveAddress;
    }

    public void setDeviceAialShape(int deviceAialShape) {
        this.deviceAialShape = deviceAialShape;
    }

    public void setImgCrcId(int imgCrcId) {
        this.imgCrcId = imgCrcId;
    }

    public void setOprateState(int oprateState) {
        this.oprateState = oprateState;
    }

    public void setOprateType(int oprateType) {
        this.oprateType = oprateType;
    }

    public void setPackageIndex(int packageIndex) {
        this.packageIndex = packageIndex;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, which differs from the constructor's argument
        // order, so match log values by name rather than by position.
        final StringBuilder sb = new StringBuilder("UIDataServer{");
        sb.append("imgCrcId=").append(imgCrcId);
        sb.append(", packageIndex=").append(packageIndex);
        sb.append(", useType=").append(useType);
        sb.append(", oprateType=").append(oprateType);
        sb.append(", oprateState=").append(oprateState);
        sb.append(", dataReceiveAddress=").append(dataReceiveAddress);
        sb.append(", dataCanSendLength=").append(dataCanSendLength);
        sb.append(", binDataType=").append(binDataType);
        sb.append(", deviceAialShape=").append(deviceAialShape);
        sb.append(", dataFileLength=").append(dataFileLength);
        sb.append('}');
        return sb.toString();
    }
}
