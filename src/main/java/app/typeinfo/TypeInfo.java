package app.typeinfo;

import app.reflect.KClassRef;
import app.reflect.RealmTags;
import io.reactivex.internal.util.p_2;

import java.lang.reflect.Type;

/**
 * Value type holding a class reference, a reflected Type and an optional RealmTags value; equality
 * and the hash both cover all three fields.
 */
public final class TypeInfo {
    public final KClassRef type;
    public final Type reifiedType;
    public final RealmTags kotlinType;
    
    public TypeInfo(Type reifiedType, KClassRef type, RealmTags kotlinType) {
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
        p_2.n(type, "type");
		this.type = type;
    }
    
    @Override
    public final boolean equals(Object that) {
        if(this==that) return true;
        if(!(that instanceof TypeInfo)) return false;
        TypeInfo other = (TypeInfo)that;
        if(!p_2.d(this.type, other.type))
            return false;
        if(!p_2.d(this.reifiedType, other.reifiedType))
            return false;
        if(!p_2.d(this.kotlinType, other.kotlinType))
            return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // type and reifiedType are dereferenced directly, so hashCode needs both to be non-null; a
        // null kotlinType hashes as 0.
        int result = this.type.hashCode();
        result = (result * 31) + this.reifiedType.hashCode();
        RealmTags kotlinType = this.kotlinType;
        result = (result * 31) + (kotlinType==null ? 0 : kotlinType.hashCode());
        return result;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TypeInfo(");
        builder.append("type=");
        builder.append(this.type);
        builder.append(", ");
        builder.append("reifiedType=");
        builder.append(this.reifiedType);
        builder.append(", ");
        builder.append("kotlinType=");
        builder.append(this.kotlinType);
        builder.append(')');
        return builder.toString();
    }
}
