package com.valbelia.bluetooth.conn;

import android.graphics.Bitmap;

import app.codec.ColorMode;
import app.codec.ImageFormatRegistry;

import dispatch.DeviceDeleteTransaction;

import java.util.HashMap;

/**
 * ImageEncoder.loadConverter as the compiled app had it: a lookup of a converter class for the
 * color mode in app.codec.ImageFormatRegistry, which ends in an exception on every path (the
 * decompiled body lost its return). No caller reaches it; kept here as it was, out of the build
 * (ImageFormatRegistry.instanceCache, DeviceDeleteTransaction.check and the converter classes the
 * registry names are not in the tree).
 */
final class ImageEncoderParts {
    private final Bitmap bitmap;

    ImageEncoderParts(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] loadConverter(ColorMode targetMode, boolean isLandscape, boolean flipHorizontal, boolean preMultiplyAlpha) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] imgData = new int[width * height];
        bitmap.getPixels(imgData, 0, width, 0, 0, width, height);

        boolean hasAlpha = bitmap.hasAlpha();

        // Lookup and instantiation share the registry lock, so the cache and the decoder map are
        // read and updated together.
        synchronized (ImageFormatRegistry.class) {
            HashMap instanceCache = ImageFormatRegistry.instanceCache;
            DeviceDeleteTransaction.check(instanceCache.get(targetMode));
            Class converterClass = (Class) ImageFormatRegistry.decoderMap.get(targetMode);
            if (converterClass == null) {
                throw new IllegalArgumentException("Unsupported color mode: "  + targetMode);
            }
            try {
                DeviceDeleteTransaction.check(converterClass.newInstance());
                instanceCache.put(targetMode, null);
            } catch (Throwable e) {
                throw new IllegalArgumentException("Unsupported color mode: " + targetMode, e);
            }
        }

        // Nothing after the registry lookup returns a value, so every call ends in an exception.
        throw null;
    }

}
