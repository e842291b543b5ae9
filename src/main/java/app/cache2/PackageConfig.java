/*
 * Pairs two int settings, flag and type, as an immutable value whose equality, hash and string
 * form all use both fields.
 */
package app.cache2;

import app.codec.PermissionCheck;

public final class PackageConfig {

    public final int flag;

    public final int type;

    public PackageConfig(int flag, int type) {
        super();
        this.flag = flag;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PackageConfig)) {
            return false;
        } else {
            PackageConfig config = (PackageConfig)obj;
            int anotherFlag = config.flag;
            // Flags are compared first, so type is read only when the flags already match.
            if (this.flag != anotherFlag) {
                return false;
            } else {
                int anotherType = config.type;
                return this.type == anotherType;
            }
        }
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 times flag plus type. For
        // example, flag 2 and type 3 give 65.
        return Integer.hashCode(this.type) + (Integer.hashCode(this.flag) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PackageConfig(flag=");
        sb.append(this.flag);
        sb.append(", type=");
        // A helper receives the builder, the type value and ')' and produces the final string.
        return PermissionCheck.appendClosing(sb, this.type, ')');
    }
}
