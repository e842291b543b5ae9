/*
 * Immutable pair of a time id and a status code with value-based equality. Two instances that hold
 * the same two ints are equal and hash alike, so they can serve as interchangeable keys.
 */
package sport.data;

public final class SportRealTimeStatus {
    /**
     * 时间
     */
    public final int sportTimeId;

    /**
     * 运动状态
     */
    public final int sportStatus;

    public SportRealTimeStatus(int sportTimeId, int sportStatus) {
        this.sportTimeId = sportTimeId;
        this.sportStatus = sportStatus;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false for null or other classes, then compares the time id before the status.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportRealTimeStatus)) {
            return false;
        }

        SportRealTimeStatus status = (SportRealTimeStatus) other;
        int otherTimeId = status.sportTimeId;

        if (this.sportTimeId != otherTimeId) {
            return false;
        }

        int otherStatus = status.sportStatus;

        if (this.sportStatus != otherStatus) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the time id plus the status, wrapping on int overflow. For example,
        // time id 2 and status 3 give 62 + 3 = 65. Time id 1 and status 34 also give 65, which
        // equals still tells apart.
        int hash = 31 * Integer.hashCode(this.sportTimeId);
        int statusHash = Integer.hashCode(this.sportStatus);

        return hash + statusHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FcSportRealTimeStatus(");
        builder.append("sportTimeId=");
        builder.append(this.sportTimeId);
        builder.append(", sportStatus=");
        builder.append(this.sportStatus);
        builder.append(')');
        String result = builder.toString();

        return result;
    }
}
