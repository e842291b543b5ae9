/*
 * Exposes MemberDeserializer.loadFunction as a two-argument function object: it casts the first
 * argument to the deserializer and the second to a ProtoBuf function, and returns the loaded
 * descriptor.
 */
package metadata.loader

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

object LoadFunctionAdapter : FunctionReferenceImpl(2, MemberDeserializer::class.java, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (p1 as MemberDeserializer).loadFunction(p2 as ProtoBuf.Function)
    }
}
