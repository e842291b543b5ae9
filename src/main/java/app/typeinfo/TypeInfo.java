/*
 * Immutable holder of a KClass, a reflected Type and an optional KType. equals compares the fields
 * pairwise with the null-tolerant Intrinsics.areEqual, and hashCode combines them with the usual
 * multiplier of 31.
 */
package app.typeinfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import java.lang.reflect.Type;

/**
 * Value type holding a class reference, a reflected Type and an optional KType value; equality
 * and the hash both cover all three fields.
 */
public final class TypeInfo {
    public final KClass type;
    public final Type reifiedType;
    public final KType kotlinType;
    
    public TypeInfo(Type reifiedType, KClass type, KType kotlinType) {
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
        // A null type throws here, after the other two fields are already set; reifiedType and
        // kotlinType are not checked.
        Intrinsics.checkNotNullParameter(type, "type");
		this.type = type;
    }
    
    @Override
    public final boolean equals(Object that) {
        if(this==that) return true;
        if(!(that instanceof TypeInfo)) return false;
        TypeInfo other = (TypeInfo)that;
        if(!Intrinsics.areEqual(this.type, other.type))
            return false;
        if(!Intrinsics.areEqual(this.reifiedType, other.reifiedType))
            return false;
        if(!Intrinsics.areEqual(this.kotlinType, other.kotlinType))
            return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // reifiedType must be non-null here, while a null kotlinType counts as 0. Example: a type
        // hash of 1, a reifiedType hash of 2 and a null kotlinType give (1*31+2)*31+0 = 1023.
        int result = this.type.hashCode();
        result = (result * 31) + this.reifiedType.hashCode();
        KType kotlinType = this.kotlinType;
        result = (result * 31) + (kotlinType==null ? 0 : kotlinType.hashCode());
        return result;
    }
    
    @Override
    public final String toString() {
        // When the optional type is absent, the result reads like TypeInfo(type=...,
        // reifiedType=..., kotlinType=null).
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
