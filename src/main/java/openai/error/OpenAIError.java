/*
 * Holds the value of a required "error" key in detail, with that value allowed to be null;
 * OpenAIErrorSerializer builds instances through the mask constructor, and Companion hands out
 * that serializer.
 */
package openai.error;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class OpenAIError {
    public static final OpenAIErrorCompanion Companion = new OpenAIErrorCompanion();
    public final OpenAIErrorDetails detail;

    /**
     * Bit 0 of i records that the "error" key was read. With i = 0, 0 & 1 = 0 differs from 1, so
     * construction fails.
     */
    public OpenAIError(int i, OpenAIErrorDetails openAIErrorDetails) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, OpenAIErrorSerializer.descriptor);
            // If throwMissingFieldException ever returns, this still throws, so no instance is built with
            // the key missing.
            throw null;
        }
        this.detail = openAIErrorDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAIError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, ((OpenAIError) obj).detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null detail hashes to 0, which agrees with equals treating two null details as equal.
        OpenAIErrorDetails openAIErrorDetails = this.detail;
        if (openAIErrorDetails == null) {
            return 0;
        }
        return openAIErrorDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenAIError(detail=" + this.detail + ")";
    }
}
