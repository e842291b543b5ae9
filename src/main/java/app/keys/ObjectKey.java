/*
 * A Glide key built from any non-null object. Equality and the hash come from the object itself,
 * and the digest comes from its toString text encoded with the Key interface's CHARSET.
 */
package app.keys;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        // A null object is rejected here, so later methods call the object's methods without
        // checking.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    public final boolean equals(Object o) {
        boolean result = false;
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey)o;
            result = this.object.equals(other.object);
        }

        return result;
    }


    public final int hashCode() {
        return this.object.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects that are unequal but have the same toString text produce the same digest
        // bytes.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }
}
