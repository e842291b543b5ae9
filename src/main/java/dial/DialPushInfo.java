/*
 * Immutable value holder for dial push details: uiNum, uiSerial, lcd, shape, a tool version
 * string, a list of dial spaces, and the current dial number, bin version and position. Every
 * value is set once in the constructor. equals, hashCode and toString all cover the same nine
 * fields in declaration order, so two instances built from equal arguments compare equal and hash
 * alike.
 */
package dial;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import app.codec.PermissionCheck;
import app.codec.Rgb565Codec;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DialPushInfo {

    public final int uiNum;

    public final int uiSerial;

    public final int lcd;

    public final FcShape shape;

    public final String toolVersion;

    /**
     * Holds the very list the constructor received, not a copy. Later changes to that list by its
     * owner change what equals and hashCode return.
     */
    public final List dialSpaces;

    public final int currentDialNum;

    public final int currentBinVersion;

    public final int currentPosition;

    /**
     * Only toolVersion is checked, and it throws when null. shape and dialSpaces may be null, and
     * both equals and hashCode handle that.
     */
    public DialPushInfo(int uiNum, int uiSerial, int lcd, FcShape shape, String toolVersion, ArrayList dialSpaces, int currentDialNum, int currentBinVersion, int currentPosition) {
        Intrinsics.checkNotNullParameter(toolVersion, "toolVersion");
        this.uiNum = uiNum;
        this.uiSerial = uiSerial;
        this.lcd = lcd;
        this.shape = shape;
        this.toolVersion = toolVersion;
        this.dialSpaces = dialSpaces;
        this.currentDialNum = currentDialNum;
        this.currentBinVersion = currentBinVersion;
        this.currentPosition = currentPosition;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares field by field and returns false at the first difference. shape, toolVersion
        // and dialSpaces use null-aware equality, so two nulls count as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof DialPushInfo)) {
            return false;
        } else {
            DialPushInfo that = (DialPushInfo) other;
            if (this.uiNum != that.uiNum) {
                return false;
            } else if (this.uiSerial != that.uiSerial) {
                return false;
            } else if (this.lcd != that.lcd) {
                return false;
            } else if (!Intrinsics.areEqual(this.shape, that.shape)) {
                return false;
            } else if (!Intrinsics.areEqual(this.toolVersion, that.toolVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dialSpaces, that.dialSpaces)) {
                return false;
            } else if (this.currentDialNum != that.currentDialNum) {
                return false;
            } else if (this.currentBinVersion != that.currentBinVersion) {
                return false;
            } else {
                return this.currentPosition == that.currentPosition;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.uiNum) * 31;
        result = Rgb565Codec.hashStep(this.uiSerial, result);
        result = Rgb565Codec.hashStep(this.lcd, result);
        FcShape shape = this.shape;
        // A null shape adds 0 before the multiply by 31, so an absent shape still moves the
        // running hash on by one step. The same holds for dialSpaces below.
        result = (result + (shape == null ? 0 : shape.hashCode())) * 31;
        result = androidx.health.connect.client.records.b.b(this.toolVersion, result, 31);
        List dialSpaces = this.dialSpaces;
        result = (result + (dialSpaces != null ? dialSpaces.hashCode() : 0)) * 31;
        result = Rgb565Codec.hashStep(this.currentDialNum, result);
        result = Rgb565Codec.hashStep(this.currentBinVersion, result);
        // The last field is added without a trailing multiply, which ends the fold.
        return Integer.hashCode(this.currentPosition) + result;
    }

    @Override
    public final String toString() {
        // The text starts with the label FcDialPushInfo. currentPosition and the closing ')' are
        // passed with the builder to PermissionCheck.appendAndBuild.
        return PermissionCheck.appendAndBuild(new StringBuilder("FcDialPushInfo(uiNum=").append(this.uiNum).append(", uiSerial=").append(this.uiSerial)
                .append(", lcd=").append(this.lcd).append(", shape=").append(this.shape).append(", toolVersion=").append(this.toolVersion)
                .append(", dialSpaces=").append(this.dialSpaces).append(", currentDialNum=").append(this.currentDialNum).append(", currentBinVersion=")
                .append(this.currentBinVersion).append(", currentPosition="), this.currentPosition, ')');
    }
}
