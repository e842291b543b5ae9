// Stand-in for the CRP watch SDK's CRPWatchFaceInfo (com.caltenex.ble, no registry serves it): a watch face file to send to the watch.
package com.caltenex.ble.conn.bean;

import java.io.File;

public class CRPWatchFaceInfo {
    private File file;
    private WacthFaceType type;

    public CRPWatchFaceInfo(File file, WacthFaceType type) {
        this.file = file;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public WacthFaceType getType() {
        return type;
    }

    public void setType(WacthFaceType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceInfo{" + "file=" + file + ", " + "type=" + type + "}";
    }


    /** Platform the watch face file is built for. */
    public enum WacthFaceType {
        DEFAULT, SIFLI, JIELI
    }
}
