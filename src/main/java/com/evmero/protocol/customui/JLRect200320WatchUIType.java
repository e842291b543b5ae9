/*
 * Describes a 200x320 watch face on top of its parent type. It supplies the reported type, the
 * full-size dimensions, the default edit background and the drawable for each selectable element.
 * Anything not overridden here, such as the preview background and preview sizes, comes from the
 * parent, and getSendInputStream passes its arguments to the parent unchanged.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradanor.orunningplus.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.InputStream;

/**
 * 矩形200X320
 */
public class JLRect200320WatchUIType extends Rect200320WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_200_320;
    }

    @Override
    public int getBigBitmapHeight() {
        return 320;
    }

    @Override
    public int getBigBitmapWidth() {
        return 200;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.dial157_edit_bg_default1;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // The drawable depends on the element type alone and the position argument is ignored, so
        // a given element shows the same image in every slot of this face.
        switch (type) {
            case DATE_STYLE_1: {
                return R.drawable.dial157_edit_function_date_week;
            }
            case DATE_STYLE_2: {
                return R.drawable.dial157_edit_function_week_date;
            }
            case STEP: {
                return R.drawable.dial157_edit_function_step;
            }
            case SLEEP: {
                return R.drawable.dial157_edit_function_sleep;
            }
            case KCAL: {
                return R.drawable.dial157_edit_function_calorie;
            }
            case BLUETOOTH_BATTERY: {
                return R.drawable.kdial157_edit_function_bt_ba;
            }
            case HEART: {
                return R.drawable.dial157_edit_function_hr;
            }
            case DISTANCE: {
                return R.drawable.dial157_edit_function_distance;
            }
            case TIME:{
                return R.drawable.dial157_edit_function_time;
            }
            // Any other element type gives 0, which is never a valid Android resource id; a null
            // type makes the switch throw NullPointerException instead of reaching this branch.
            default:
                return 0;
        }
    }

    @Override
    public InputStream getSendInputStream(Context context, Bitmap bitmap) {
        return super.getSendInputStream(context,bitmap);
    }
}
