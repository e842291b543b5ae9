/*
 * A Glide cache key that pairs a wrapped Key with an int version, so changing the version gives a
 * different key. equals, hashCode and the digest all depend on both parts, and signature must not
 * be null.
 */
package app.keys;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

public final class IntKeyPair implements Key {

    public final int version;
    public final Key signature;

    public IntKeyPair(int version, Key signature) {
        this.version = version;
        this.signature = signature;
    }

    /**
     * Equal only to another IntKeyPair that has the same version and an equal signature.
     */
    public final boolean equals(Object o) {
        boolean result = false;
        if (o instanceof IntKeyPair) {
            IntKeyPair other = (IntKeyPair)o;
            int v = other.version;
            result = true;
            if (this.version != v || !this.signature.equals(other.signature)) {
                result = false;
            }
        }

        return result;
    }

    public final int hashCode() {
        return Util.hashCode(this.signature, this.version);
    }

    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The version is added to the digest as 4 big-endian bytes after the signature's bytes;
        // for example, version 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }
}
