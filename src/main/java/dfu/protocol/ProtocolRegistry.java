/*
 * Builds the shared static registry once at class load, registering two classes against
 * NapClickListener.INSTANCE and wrapping the builder with 27.
 */
package dfu.protocol;

import codec.CodecBuilder;

public abstract class ProtocolRegistry {
    public static final android.support.v4.media.session.m_2 registry;

    static {
        CodecBuilder builder = new CodecBuilder();
        builder.register(ProtocolRegistry.class, NapClickListener.INSTANCE);
        builder.register(LegacyCommand.class, NapClickListener.INSTANCE);
        registry = new android.support.v4.media.session.m_2(builder, 27);
    }
}
