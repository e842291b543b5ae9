/*
 * Immutable pair of an integer code and any payload object, built on BasePayload.
 */
package app.util.wrapper;

import base.BasePayload;

public final class TaggedPayload extends BasePayload {

    public final int code;
    public final Object payload;

    public TaggedPayload(Object payload, int code) {
        this.code = code;
        this.payload = payload;
    }
}
