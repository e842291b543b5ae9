/*
 * Carries four nullable strings: code, message, param and type. OpenAIErrorDetailsSerializer
 * decodes them and calls the mask constructor, which insists that every key appeared even when its
 * value is null. Equality, hashing and the text form all cover the four fields.
 */
package openai.error;

import app.dispatch.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OpenAIErrorDetails {
    public static final OpenAIErrorDetailsCompanion Companion = new OpenAIErrorDetailsCompanion();
    public final String code;
    public final String message;
    public final String param;
    public final String type;

    /**
     * Bits 0 to 3 of i mark code, message, param and type as read. If "param" is missing, i =
     * 1|2|8 = 11, and 11 & 15 = 11, not 15, so the missing-field exception is thrown.
     */
    public OpenAIErrorDetails(int i, String str, String str2, String str3, String str4) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, OpenAIErrorDetailsSerializer.descriptor);
            // If throwMissingFieldException returns, this still throws, so fields are never assigned from
            // incomplete input.
            throw null;
        }
        this.code = str;
        this.message = str2;
        this.param = str3;
        this.type = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAIErrorDetails)) {
            return false;
        }
        OpenAIErrorDetails openAIErrorDetails = (OpenAIErrorDetails) obj;
        // areEqual compares null-safely, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.code, openAIErrorDetails.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, openAIErrorDetails.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.param, openAIErrorDetails.param)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, openAIErrorDetails.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with factor 31, counting null as 0, in int arithmetic that may
        // wrap. With code "a" (hash 97) and the rest null, the result is 97 * 31^3 = 2,889,727.
        String str = this.code;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.param;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.type;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OpenAIErrorDetails(code=");
        builder.append(this.code);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", param=");
        builder.append(this.param);
        builder.append(", type=");
        return StringBuilderHelper.appendTail(builder, this.type, ")");
    }
}
