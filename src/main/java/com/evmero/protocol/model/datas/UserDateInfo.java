/*
 * Holds a count of installed devices, update and expiry dates, and several feature fields. Every
 * field is public and also has a getter and setter, so callers may use either path and both see
 * the same value. The class is Serializable, and each date and feature value is kept as an
 * unparsed String, so no format is checked here.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

public class UserDateInfo implements Serializable {

    /**
     * The UID is fixed explicitly, which ties the serialized form to this value; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4526244314188425098L;

    /**
     * Like every field here, this is public, so a direct write skips the setter. It reads 0 until
     * assigned, while the String fields read null.
     */
    public int  deviceNubmer;//用户安装的设备数。
    /**
     * 更新时间
     */
    public String updateDate;

    public String expireDate;//到期

    public String basicType;//日常活动信息功能。

    public String oxygenType;//血氧功能。

    public String hrvType;//HRV功能。

    public String femaleType;//女生功能。

    public String ecgDisearseType;//心电病症。
    public int getDeviceNubmer() {
        return deviceNubmer;
    }

    public void setDeviceNubmer(int deviceNubmer) {
        this.deviceNubmer = deviceNubmer;
    }

    public String getBasicType() {
        return basicType;
    }

    public void setBasicType(String basicType) {
        this.basicType = basicType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getFemaleType() {
        return femaleType;
    }

    public void setFemaleType(String femaleType) {
        this.femaleType = femaleType;
    }

    public String getHrvType() {
        return hrvType;
    }

    public void setHrvType(String hrvType) {
        this.hrvType = hrvType;
    }

    public String getOxygenType() {
        return oxygenType;
    }

    public void setOxygenType(String oxygenType) {
        this.oxygenType = oxygenType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getEcgDisearseType() {
        return ecgDisearseType;
    }

    public void setEcgDisearseType(String ecgDisearseType) {
        this.ecgDisearseType = ecgDisearseType;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes a null String as the text null, so an unfilled instance
        // still prints without throwing.
        final StringBuilder sb = new StringBuilder("UserDateInfo{");
        sb.append("deviceNubmer=").append(deviceNubmer);
        sb.append(", updateDate='").append(updateDate).append('\'');
        sb.append(", expireDate='").append(expireDate).append('\'');
        sb.append(",").append("basicType=").append(basicType).append('\'');
        sb.append(",").append("oxygenType=").append(oxygenType).append('\'');
        sb.append(",").append("hrvType=").append(hrvType).append('\'');
        sb.append(",").append("femaleType=").append(femaleType).append('\'');
        sb.append(",").append("ecgDisearseType=").append(ecgDisearseType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
