/*
 * Converts OpenAIErrorDetails to and from any kotlinx.serialization format as a structure of four
 * nullable string elements. The static descriptor fixes element indices 0 to 3 as code, message,
 * param and type, and serialize, childSerializers and deserialize must all keep that order.
 * Decoding records each key it sees in a bitmask and passes the mask to the constructor, which
 * rejects incomplete input.
 */
package openai.error;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.util2.ToastHelper;

public final class OpenAIErrorDetailsSerializer implements GeneratedSerializer {
    public static final OpenAIErrorDetailsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OpenAIErrorDetailsSerializer openAIErrorDetailsSerializer = new OpenAIErrorDetailsSerializer();
        INSTANCE = openAIErrorDetailsSerializer;
        // The element count here is 4, and the index order of the addElement calls below maps
        // straight to mask bits 1, 2, 4 and 8.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinevia.openai.api.exception.OpenAIErrorDetails", openAIErrorDetailsSerializer, 4);
        // The false flag marks each element as not optional, so input must supply every key.
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("param", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    
    public final void serialize(Encoder encoder, Object obj) {
        OpenAIErrorDetails value = (OpenAIErrorDetails) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // All four elements are written, null ones included, in descriptor index order inside one
        // structure that is begun and then ended.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.code);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.message);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.param);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.type);
        output.endStructure(serialDesc);
    }

    @Override
    
    public final KSerializer[] typeParametersSerializers() {
        return ToastHelper.emptySerializerArray;
    }

    @Override
    
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, listed in index order to match the
        // descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The return value is ignored, so decoding always walks keys through decodeElementIndex,
        // in whatever order the input gives them.
        input.decodeSequentially();
        boolean z = true;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        int i = 0;
        while (z) {
            // -1 means the structure is finished, and any index outside 0 to 3 raises
            // UnknownFieldException. A repeated key is decoded again, the later value is kept, and
            // its bit is simply set again.
            int n = input.decodeElementIndex(serialDesc);
            if (n == -1) {
                z = false;
            } else if (n == 0) {
                obj = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, obj);
                i |= 1;
            } else if (n == 1) {
                obj2 = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, obj2);
                i |= 2;
            } else if (n == 2) {
                obj3 = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, obj3);
                i |= 4;
            } else if (n != 3) {
                throw new UnknownFieldException(n);
            } else {
                obj4 = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, obj4);
                i |= 8;
            }
        }
        input.endStructure(serialDesc);
        // These casts are not checked against the mask; the constructor's bitmask check decides
        // whether the object is built at all.
        return new OpenAIErrorDetails(i, (String) obj, (String) obj2, (String) obj3, (String) obj4);
    }

    @Override
    
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
