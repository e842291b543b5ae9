// Stand-in for ucrop's CutInfo (com.yalantis.ucrop.model, not in the served pictureselector): one picture of a
// crop session (source and cropped paths, size, offsets), carried in a Parcel.
package com.yalantis.ucrop.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CutInfo implements Parcelable {
    public long id;
    public String path;
    public String cutPath;
    public String androidQToPath;
    public String mimeType;
    public int offsetX;
    public int offsetY;
    public int imageWidth;
    public int imageHeight;
    public boolean isCut;
    public long duration;

    public CutInfo() {
    }

    public CutInfo(String path, boolean isCut) {
        this.path = path;
        this.isCut = isCut;
    }

    public CutInfo(Parcel in) {
        id = in.readLong();
        path = in.readString();
        cutPath = in.readString();
        androidQToPath = in.readString();
        mimeType = in.readString();
        offsetX = in.readInt();
        offsetY = in.readInt();
        imageWidth = in.readInt();
        imageHeight = in.readInt();
        isCut = in.readByte() != 0;
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(cutPath);
        dest.writeString(androidQToPath);
        dest.writeString(mimeType);
        dest.writeInt(offsetX);
        dest.writeInt(offsetY);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeByte((byte) (isCut ? 1 : 0));
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CutInfo> CREATOR = new Creator<CutInfo>() {
        @Override
        public CutInfo createFromParcel(Parcel in) {
            return new CutInfo(in);
        }

        @Override
        public CutInfo[] newArray(int size) {
            return new CutInfo[size];
        }
    };
}
