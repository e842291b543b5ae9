/*
 * Keeps two static tables keyed by ColorMode, one naming a decoder class and one an encoder class,
 * both filled by the static initializer through register.
 */
package app.codec;

import java.util.HashMap;

public abstract class ImageFormatRegistry {
    public static final HashMap decoderMap;
    public static final HashMap encoderMap;
    public static final HashMap unusedMap;

    /**
     * Writes the same key into both tables so they stay keyed alike; registering a mode again
     * replaces both of its classes.
     */
    public static void register(ColorMode id, Class decoder, Class encoder) {
        decoderMap.put(id, decoder);
        encoderMap.put(id, encoder);
    }

    static {
        decoderMap = new HashMap();
        encoderMap = new HashMap();

        register(ColorMode.RGBX2222, AgpsManager.class, ChartSelectListener.class);
        register(ColorMode.RGB332, PermissionCheck.class, ChartSelectListener.class);
        register(ColorMode.RGB565, Rgb565Codec.class, MediaUtils.class);
        register(ColorMode.BGR565, LogUtil.class, MediaUtils.class);
        register(ColorMode.PNG, ByteReader.class, ChartSelectListener.class);

        unusedMap = new HashMap();
        HashMap imageFormat = new HashMap();
    }
}
