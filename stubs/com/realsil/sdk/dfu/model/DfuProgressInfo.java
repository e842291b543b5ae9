// Stand-in for the Realtek (Realsil) DFU SDK's DfuProgressInfo (not served): the progress of an
// update as the DFU service sends it over binder.
package com.realsil.sdk.dfu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DfuProgressInfo implements Parcelable {
    public int currentFileIndex;
    public int maxFileCount;
    public int bytesSent;
    public int imageSizeInBytes;

    public DfuProgressInfo() {
    }

    protected DfuProgressInfo(Parcel in) {
        currentFileIndex = in.readInt();
        maxFileCount = in.readInt();
        bytesSent = in.readInt();
        imageSizeInBytes = in.readInt();
    }

    public int getProgress() {
        return imageSizeInBytes <= 0 ? 0 : (int) (bytesSent * 100L / imageSizeInBytes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentFileIndex);
        dest.writeInt(maxFileCount);
        dest.writeInt(bytesSent);
        dest.writeInt(imageSizeInBytes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DfuProgressInfo> CREATOR = new Creator<DfuProgressInfo>() {
        @Override
        public DfuProgressInfo createFromParcel(Parcel in) {
            return new DfuProgressInfo(in);
        }

        @Override
        public DfuProgressInfo[] newArray(int size) {
            return new DfuProgressInfo[size];
        }
    };
}
