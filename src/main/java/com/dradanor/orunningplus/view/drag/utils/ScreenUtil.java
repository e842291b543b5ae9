package com.dradanor.orunningplus.view.drag.utils;

import android.content.Context;

/**
 * Screen unit conversions for the dial designer.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
