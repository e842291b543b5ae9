/*
 * Returns the shared OpenAIErrorDetailsSerializer used to encode and decode OpenAIErrorDetails.
 */
package openai.error;

import kotlinx.serialization.KSerializer;

public final class OpenAIErrorDetailsCompanion {
    public final KSerializer serializer() {
        return OpenAIErrorDetailsSerializer.INSTANCE;
    }
}
