/*
 * Defines twelve static n_2 values, each built by a call on o_2 that pairs the default instance of
 * one proto type with a second instance or null, a number, a field type from i0_2 and a Java
 * class. All twelve are set during class initialization, which the JVM completes before
 * registerExtensions can read them. That method hands each value, in declaration order, to the
 * registry's a method.
 */
package metadata;

import proto.AgpsManager;
import proto.ByteReader;
import proto.ColorUtils;
import proto.ConstructorProto;
import proto.FunctionProto;
import proto.HistoryItemClickListener;
import proto.InitUserInfoCoroutine;
import proto.PackageProto;
import proto.ParameterProto;
import proto.PropertyProto;
import proto.ProtoField;

import kotlin.reflect.jvm.internal.impl.protobuf.g0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.h_2;
import kotlin.reflect.jvm.internal.impl.protobuf.i0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.n_2;
import kotlin.reflect.jvm.internal.impl.protobuf.o_2;

public abstract class ProtoExtensions {
    /**
     * The only value built from INT32 and Integer.class, with null in place of a second instance;
     * set by its initializer, before the static block runs.
     */
    public static final n_2 packageVersion = o_2.c(PackageProto.DEFAULT_INSTANCE, 0, null, 151, i0_2.INT32, Integer.class);
    public static final n_2 classAnnotation;
    public static final n_2 constructorAnnotation;
    public static final n_2 functionAnnotation;
    public static final n_2 propertyAnnotation;
    public static final n_2 propertyGetterAnnotation;
    public static final n_2 propertySetterAnnotation;
    public static final n_2 compileTimeValue;
    public static final n_2 enumEntryAnnotation;
    public static final n_2 parameterAnnotation;
    public static final n_2 typeAnnotation;
    public static final n_2 typeParameterAnnotation;

    static {
        InitUserInfoCoroutine classScope = InitUserInfoCoroutine.DEFAULT_INSTANCE;
        AgpsManager messageType = AgpsManager.DEFAULT_INSTANCE;
        // fieldType is shared by every call below; the number is 150 for most values, 152 and 153
        // for the two accessor values and 151 for compileTimeValue, as for packageVersion.
        g0_2 fieldType = i0_2.d;
        classAnnotation = o_2.b(classScope, messageType, 150, fieldType, AgpsManager.class);
        constructorAnnotation = o_2.b(ConstructorProto.DEFAULT_INSTANCE, messageType, 150, fieldType, AgpsManager.class);
        functionAnnotation = o_2.b(FunctionProto.DEFAULT_INSTANCE, messageType, 150, fieldType, AgpsManager.class);
        // Reused for four values: property, getter, setter and compileTimeValue.
        PropertyProto propertyScope = PropertyProto.DEFAULT_INSTANCE;
        propertyAnnotation = o_2.b(propertyScope, messageType, 150, fieldType, AgpsManager.class);
        ByteReader reader;
        // reader and defaultReader are the same instance, and both go to the o_2.c call for
        // compileTimeValue.
        ByteReader defaultReader = reader = ByteReader.DEFAULT_INSTANCE;
        propertyGetterAnnotation = o_2.b(propertyScope, messageType, 152, fieldType, AgpsManager.class);
        propertySetterAnnotation = o_2.b(propertyScope, messageType, 153, fieldType, AgpsManager.class);
        // Unlike the other calls in this block, this one uses ByteReader rather than AgpsManager
        // as both instance and class.
        compileTimeValue = o_2.c(propertyScope, reader, defaultReader, 151, fieldType, ByteReader.class);
        enumEntryAnnotation = o_2.b(HistoryItemClickListener.DEFAULT_INSTANCE, messageType, 150, fieldType, AgpsManager.class);
        parameterAnnotation = o_2.b(ParameterProto.DEFAULT_INSTANCE, messageType, 150, fieldType, AgpsManager.class);
        typeAnnotation = o_2.b(ProtoField.DEFAULT_INSTANCE, messageType, 150, fieldType, AgpsManager.class);
        typeParameterAnnotation = o_2.b(ColorUtils.DEFAULT_INSTANCE, messageType, 150, fieldType, AgpsManager.class);
    }

    /**
     * Each call here matches one static field, so a value added above reaches the registry only if
     * it is added here too.
     */
    public static void registerExtensions(h_2 registry) {
        registry.a(packageVersion);
        registry.a(classAnnotation);
        registry.a(constructorAnnotation);
        registry.a(functionAnnotation);
        registry.a(propertyAnnotation);
        registry.a(propertyGetterAnnotation);
        registry.a(propertySetterAnnotation);
        registry.a(compileTimeValue);
        registry.a(enumEntryAnnotation);
        registry.a(parameterAnnotation);
        registry.a(typeAnnotation);
        registry.a(typeParameterAnnotation);
    }
}
