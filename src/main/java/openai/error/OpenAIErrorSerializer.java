/*
 * Converts OpenAIError to and from a one-element structure whose key is "error", even though the
 * Java field is named detail. The nested value goes to OpenAIErrorDetailsSerializer, so decoding
 * runs this loop first and then the four-key loop for the inner object. Decoding tracks the key in
 * a one-bit mask that the OpenAIError constructor checks.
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

import app.util2.ToastHelper;

public final class OpenAIErrorSerializer implements GeneratedSerializer {
    public static final OpenAIErrorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OpenAIErrorSerializer openAIErrorSerializer = new OpenAIErrorSerializer();
        INSTANCE = openAIErrorSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinevia.openai.api.exception.OpenAIError", openAIErrorSerializer, 1);
        // This is a required element at index 0. Its name is the key that is read and written, so
        // {"error": {...}} fills detail.
        pluginGeneratedSerialDescriptor.addElement("error", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    
    public final void serialize(Encoder encoder, Object obj) {
        OpenAIError value = (OpenAIError) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null detail is written as a null element rather than left out.
        output.encodeNullableSerializableElement(serialDesc, 0, OpenAIErrorDetailsSerializer.INSTANCE, value.detail);
        output.endStructure(serialDesc);
    }

    @Override
    
    public final KSerializer[] typeParametersSerializers() {
        return ToastHelper.emptySerializerArray;
    }

    @Override
    
    public final KSerializer[] childSerializers() {
        // The single child serializer is the nullable form of the details serializer, matching
        // index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OpenAIErrorDetailsSerializer.INSTANCE)};
    }

    @Override
    
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The return value is discarded, so keys are always read one by one through
        // decodeElementIndex.
        input.decodeSequentially();
        boolean z = true;
        Object obj = null;
        int i = 0;
        while (z) {
            // -1 ends the loop, and any index other than 0 raises UnknownFieldException. Reading
            // "error" sets bit 0; without that bit the constructor throws.
            int n = input.decodeElementIndex(serialDesc);
            if (n == -1) {
                z = false;
            } else if (n != 0) {
                throw new UnknownFieldException(n);
            } else {
                obj = input.decodeNullableSerializableElement(serialDesc, 0, OpenAIErrorDetailsSerializer.INSTANCE, obj);
                i |= 1;
            }
        }
        input.endStructure(serialDesc);
        return new OpenAIError(i, (OpenAIErrorDetails) obj);
    }

    @Override
    
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
