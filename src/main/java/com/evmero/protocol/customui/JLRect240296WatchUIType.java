/*
 * Describes the RECT_JL_240_296 watch face: its preview and full-size dimensions, the four corner
 * slots that accept elements, and the drawable for each element in each slot. Both bitmap hooks
 * hand back their input as is. Every value matches JLRect240296AppleWatchUIType except the
 * reported type and the default edit background.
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
 * 矩形240X296
 */
public class JLRect240296WatchUIType extends WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_240_296;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context contexts) {
        // A new bitmap is decoded on each call with no caching; BitmapFactory returns null when
        // the resource cannot be decoded, and that null is returned unchanged.
        Bitmap srcBitmap = BitmapFactory.decodeResource(contexts.getResources(), R.drawable.kdial_preview_bg_296_1);
        return srcBitmap;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 172;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 207;
    }

    /**
     * The four preview sizes leave a border of getSmallBroad on each side: 172 - 2 x 10 = 152
     * across and 207 - 2 x 10 = 187 down, so any change to one of them has to keep this
     * arithmetic.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 152;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 187;
    }

    @Override
    public int getSmallBroad() {
        return 10;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bitmap) {
        // The argument itself is returned, not a copy.
        return bitmap;
    }

    @Override
    public int getBigBitmapHeight() {
        return 296;
    }

    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        // Builds a fresh list per call, so callers may add to it or remove from it safely for
        // later calls; the order is left top, left bottom, right top, right bottom.
        List<EWatchUIElementPosition> list = new ArrayList<>();
        list.add(EWatchUIElementPosition.LEFT_TOP);
        list.add(EWatchUIElementPosition.LEFT_BOTTOM);
        list.add(EWatchUIElementPosition.RIGHT_TOP);
        list.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return list;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // Position decides the image family: LEFT_TOP and LEFT_BOTTOM share the drawables ending
        // in l, RIGHT_TOP and RIGHT_BOTTOM those ending in r, and type then picks the image within
        // that family.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM: {
                switch (type) {
                    case TIME: {
                        return R.drawable.kdial_edit_function_time_280l;
                    }
                    case DATE_STYLE_1: {
                        return R.drawable.kdial_edit_function_date_280l;
                    }
                    case DATE_STYLE_2: {
                        return R.drawable.kdial_edit_function_date2_280l;
                    }
                    case STEP: {
                        return R.drawable.kdial_edit_function_step_280l;
                    }
                    case SLEEP: {
                        return R.drawable.kdial_edit_function_sleep_280l;
                    }
                    case KCAL: {
                        return R.drawable.kdial_edit_function_calorie_280l;
                    }
                    case BLUETOOTH_BATTERY: {
                        return R.drawable.kdial_edit_function_bt_ba_280l;
                    }
                    case HEART: {
                        return R.drawable.kdial_edit_function_hr_280l;
                    }
                    case DISTANCE: {
                        return R.drawable.kdial_edit_function_distance_280l;
                    }
                    // An element type not listed yields 0, which Android never uses as a resource
                    // id.
                    default:
                        return 0;
                }
            }
            case RIGHT_TOP:
            case RIGHT_BOTTOM: {
                switch (type) {
                    case TIME: {
                        return R.drawable.kdial_edit_function_time_280r;
                    }
                    case DATE_STYLE_1: {
                        return R.drawable.kdial_edit_function_date_280r;
                    }
                    case DATE_STYLE_2: {
                        return R.drawable.kdial_edit_function_date2_280r;
                    }
                    case STEP: {
                        return R.drawable.kdial_edit_function_step_280r;
                    }
                    case SLEEP: {
                        return R.drawable.kdial_edit_function_sleep_280r;
                    }
                    case KCAL: {
                        return R.drawable.kdial_edit_function_calorie_280r;
                    }
                    case BLUETOOTH_BATTERY: {
                        return R.drawable.kdial_edit_function_bt_ba_280r;
                    }
                    case HEART: {
                        return R.drawable.kdial_edit_function_hr_280r;
                    }
                    case DISTANCE: {
                        return R.drawable.kdial_edit_function_distance_280r;
                    }
                    default:
                        return 0;
                }
            }
            // Positions other than the four corners also yield 0; a null position, or a null type
            // at a corner, throws NullPointerException at the switch.
            default:
                return 0;
        }
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        // Ignores the context and returns the given bitmap itself, so no resizing to 240x296
        // happens in this method.
        return bitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_296;
    }
}
