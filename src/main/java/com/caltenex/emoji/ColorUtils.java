package com.caltenex.emoji;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

    private static final int RED_BITS = 5;
    private static final int GREEN_BITS = 6;
    private static final int BLUE_BITS = 5;
    private static final int CHANNEL_BITS = 8;

    // offsets for each component of the 16bit answer
    private static final int RED_OFFSET = GREEN_BITS + BLUE_BITS;
    private static final int GREEN_OFFSET = BLUE_BITS;
    private static final int BLUE_OFFSET = 0;

    // a result equal to this value is bumped by one
    private static final int ROUNDING_GUARD_VALUE = 0x0821;

    public static int toRgb565(@ColorInt int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        int red5 = scaleComponent(red, RED_BITS);
        int green6 = scaleComponent(green, GREEN_BITS);
        int blue5 = scaleComponent(blue, BLUE_BITS);
        int ret565 = (red5 << RED_OFFSET) + (green6 << GREEN_OFFSET) + blue5 << BLUE_OFFSET;
        if (ret565 == ROUNDING_GUARD_VALUE) {
            ++ret565;
        }

        return ret565;
    }

    private static int scaleComponent(int component, int resolutionInBits) {
        // keep only the top resolutionInBits bits of the 8-bit channel
        int shiftCount = CHANNEL_BITS - resolutionInBits;
        int result = component >> shiftCount;

        result &= 0xff;
        return result;
    }

    private ColorUtils() {
    }
}
