/*
 * Immutable value for one dial space: dialType and binFlag as bytes, plus dialNum, binVersion, a
 * component list and spaceSize. equals, hashCode and toString cover all six fields in declaration
 * order and agree with each other, so equal instances hash alike.
 */
package dial;

import app.codec.PermissionCheck;
import app.codec.Rgb565Codec;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DialSpace {

    public final byte dialType;

    public final int dialNum;

    public final int binVersion;

    public final List components;

    public final byte binFlag;

    public final int spaceSize;

    /**
     * No argument is null-checked, and the components list is stored as given, not copied. A null
     * list is tolerated by equals and hashCode.
     */
    public DialSpace(byte dialType, int dialNum, int binVersion, ArrayList components, byte binFlag, int spaceSize) {
        this.dialType = dialType;
        this.dialNum = dialNum;
        this.binVersion = binVersion;
        this.components = components;
        this.binFlag = binFlag;
        this.spaceSize = spaceSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DialSpace)) {
            return false;
        } else {
            DialSpace that = (DialSpace) other;
            if (this.dialType != that.dialType) {
                return false;
            } else if (this.dialNum != that.dialNum) {
                return false;
            } else if (this.binVersion != that.binVersion) {
                return false;
            } else if (!Intrinsics.areEqual(this.components, that.components)) {
                return false;
            } else if (this.binFlag != that.binFlag) {
                return false;
            } else {
                return this.spaceSize == that.spaceSize;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Byte.hashCode returns the byte's own value, so a dialType of 3 starts the fold at 3 * 31
        // = 93. binFlag is added and multiplied by 31 inline, and spaceSize is added last without
        // a multiply.
        int result = Byte.hashCode(this.dialType) * 31;
        result = Rgb565Codec.hashStep(this.dialNum, result);
        result = Rgb565Codec.hashStep(this.binVersion, result);
        List components = this.components;
        result = (result + (components == null ? 0 : components.hashCode())) * 31;
        result = (Byte.hashCode(this.binFlag) + result) * 31;
        return Integer.hashCode(this.spaceSize) + result;
    }

    @Override
    public final String toString() {
        // Output starts with the label FcDialSpace. spaceSize and ')' go with the builder to
        // PermissionCheck.appendAndBuild.
        return PermissionCheck.appendAndBuild(new StringBuilder("FcDialSpace(dialType=").append(this.dialType).append(", dialNum=").append(this.dialNum)
                .append(", binVersion=").append(this.binVersion).append(", components=").append(this.components).append(", binFlag=").append(this.binFlag)
                .append(", spaceSize="), this.spaceSize, ')');
    }
}
