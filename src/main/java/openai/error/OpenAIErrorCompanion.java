/*
 * Returns the shared OpenAIErrorSerializer used to encode and decode OpenAIError.
 */
package openai.error;

import kotlinx.serialization.KSerializer;

public final class OpenAIErrorCompanion {
    public final KSerializer serializer() {
        return OpenAIErrorSerializer.INSTANCE;
    }
}
