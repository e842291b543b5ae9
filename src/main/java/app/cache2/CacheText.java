/*
 * Holds a text with a long timestamp as an immutable value, with equality, hashing and the string
 * form all built from both fields.
 */
package app.cache2;

import kotlin.jvm.internal.Intrinsics;

public final class CacheText {

    public final String text;
    public final long timestamp;

    public CacheText(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CacheText)) {
            return false;
        } else {
            CacheText other = (CacheText)obj;
            String theString = other.text;
            // Compared through Intrinsics.areEqual rather than text.equals, so a null text here is not
            // dereferenced at this point.
            if (!Intrinsics.areEqual(this.text, theString)) {
                return false;
            } else {
                return this.timestamp == other.timestamp;
            }
        }
    }

    public final int hashCode() {
        // The text hash is multiplied by 31 and the timestamp hash is added. For example, a text
        // hash of 2 and a timestamp of 5 give 62 + 5 = 67, since Long.hashCode(5) is 5.
        return Long.hashCode(this.timestamp) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheText(text=");
        sb.append(this.text);
        sb.append(", timStamp=");
        // The builder, the timestamp and the closing parenthesis go to a helper that returns the
        // finished string.
        return androidx.health.connect.client.records.b.n(sb, this.timestamp, ')');
    }
}
