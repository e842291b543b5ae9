/*
 * Holds an acknowledgement type and a progress value, with progress starting at -1, and compares
 * by value on both fields. OtaSession mutates a single instance and republishes it whenever
 * progress changes.
 */
package ota.upgrade;

public final class OtaResult {
    public final AckType ackType;
    public int progress;


    public OtaResult(AckType ackType) {
        this.ackType = ackType;
        this.progress = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OtaResult)) return false;
        OtaResult o = (OtaResult) other;
        return this.ackType != o.ackType ? false : this.progress == o.progress;
    }

    @Override
    public final int hashCode() {
        int result = this.ackType.hashCode();
        return result * 31 + Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        // The text label reads FcResultData, not the class name, so search logs for that prefix.
        StringBuilder sb = new StringBuilder("FcResultData(ackType=").append(this.ackType)
                .append(", progress=").append(this.progress).append(')');
        return sb.toString();
    }
}
