/*
 * Describes the RECT_JL_320_386 watch face: the sizes of its preview and full-size images, the
 * four corner slots open to elements, and which drawable each element uses in each slot. Both
 * bitmap hooks return the bitmap they receive. Left and right slots draw on separate drawable
 * sets, and both use the names ending in 320.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradanor.orunningplus.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.ArrayList;
import java.util.List;

/**
 * 矩形320X386
 */
public class JLRect320386WatchUIType extends WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_320_386;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context contexts) {
        // Each call decodes a new bitmap with no caching; null comes back when BitmapFactory
        // cannot decode the resource.
        Bitmap srcBitmap = BitmapFactory.decodeResource(contexts.getResources(), R.drawable.dial_preview_bg_386_1);
        return srcBitmap;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 230;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 272;
    }

    /**
     * The preview content is the outer preview size minus getSmallBroad on each side: 230 - 2 x 14
     * = 202 wide and 272 - 2 x 14 = 244 high, so these four values must change together to stay
     * consistent.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 202;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 244;
    }

    @Override
    public int getSmallBroad() {
        return 14;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bitmap) {
        // Returns the same bitmap object that was passed in.
        return bitmap;
    }

    @Override
    public int getBigBitmapHeight() {
        return 386;
    }

    @Override
    public int getBigBitmapWidth() {
        return 320;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        // A fresh list is made on each call, so changes by one caller do not reach the next; the
        // order is left top, left bottom, right top, right bottom.
        List<EWatchUIElementPosition> list = new ArrayList<>();
        list.add(EWatchUIElementPosition.LEFT_TOP);
        list.add(EWatchUIElementPosition.LEFT_BOTTOM);
        list.add(EWatchUIElementPosition.RIGHT_TOP);
        list.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return list;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // Position is resolved first: the two left slots share the drawables ending in 320l and
        // the two right slots share those ending in 320r, so top and bottom on one side look
        // alike.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM: {
                switch (type) {
                    case TIME: {
                        return R.drawable.kdial_edit_function_time_320l;
                    }
                    case DATE_STYLE_1: {
                        return R.drawable.kdial_edit_function_date_320l;
                    }
                    case DATE_STYLE_2: {
                        return R.drawable.kdial_edit_function_date2_320l;
                    }
                    case STEP: {
                        return R.drawable.kdial_edit_function_step_320l;
                    }
                    case SLEEP: {
                        return R.drawable.kdial_edit_function_sleep_320l;
                    }
                    case KCAL: {
                        return R.drawable.kdial_edit_function_calorie_320l;
                    }
                    case BLUETOOTH_BATTERY: {
                        return R.drawable.kdial_edit_function_bt_ba_320l;
                    }
                    case HEART: {
                        return R.drawable.kdial_edit_function_hr_320l;
                    }
                    case DISTANCE: {
                        return R.drawable.kdial_edit_function_distance_320l;
                    }
                    // Element types without a case here yield 0, which is never a valid Android
                    // resource id.
                    default:
                        return 0;
                }
            }
            case RIGHT_TOP:
            case RIGHT_BOTTOM: {
                switch (type) {
                    case TIME: {
                        return R.drawable.kdial_edit_function_time_320r;
                    }
                    case DATE_STYLE_1: {
                        return R.drawable.kdial_edit_function_date_320r;
                    }
                    case DATE_STYLE_2: {
                        return R.drawable.kdial_edit_function_date2_320r;
                    }
                    case STEP: {
                        return R.drawable.kdial_edit_function_step_320r;
                    }
                    case SLEEP: {
                        return R.drawable.kdial_edit_function_sleep_320r;
                    }
                    case KCAL: {
                        return R.drawable.kdial_edit_function_calorie_320r;
                    }
                    case BLUETOOTH_BATTERY: {
                        return R.drawable.kdial_edit_function_bt_ba_320r;
                    }
                    case HEART: {
                        return R.drawable.kdial_edit_function_hr_320r;
                    }
                    case DISTANCE: {
                        return R.drawable.kdial_edit_function_distance_320r;
                    }
                    default:
                        return 0;
                }
            }
            // Positions outside the four corners yield 0 too; a null position, or a null type at a
            // corner, throws NullPointerException when switched on.
            default:
                return 0;
        }
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        // The context is unused and the input bitmap is returned untouched, so it is not scaled to
        // 320x386 here.
        return bitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_preview_bg_default1_320;
    }
}
