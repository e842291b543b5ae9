/*
 * Holds one encoded command as a byte array and a status that defaults to 0; getDatas() returns
 * null until setDatas is called.
 */
package com.lorretra.sdk_mrd2019.send;

        /**
         *@描述 指令请求数据
         */

public class MrdSendRequest {
    private byte[] datas;
    private int status = 0;

    public byte[] getDatas() {
        return datas;
    }

    public int getStatus() {
        return status;
    }

    public void setDatas(byte[] datas) {
        this.datas = datas;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
