/*
 * A Glide Key that adds nothing to the disk cache digest. It has no equals override, so two
 * instances are equal only if they are the same object.
 */
package app.keys;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public final static EmptySignature EMPTY = new EmptySignature();

    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
