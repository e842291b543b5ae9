/*
 * Describes the RECT_JL_368_448 watch face: its preview and full-size image sizes, the four corner
 * slots where elements may go, and the drawable for each element per slot. Both bitmap hooks
 * return their input untouched. The left and right slots each have their own drawable set, and the
 * names of both sets end in 368.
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
 * 矩形368X448
 */
public class JLRect368448WatchUIType extends WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_368_448;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context contexts) {
        // A new bitmap is decoded on every call and none is cached; if decoding fails
        // BitmapFactory gives null, which is returned as is.
        Bitmap srcBitmap = BitmapFactory.decodeResource(contexts.getResources(), R.drawable.kdial_preview_bg_368_2);
        return srcBitmap;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 254;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 304;
    }

    /**
     * The preview content leaves a getSmallBroad border on every side: 254 - 2 x 12 = 230 wide and
     * 304 - 2 x 12 = 280 high, so changing any one of these values breaks the match.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 230;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 280;
    }

    @Override
    public int getSmallBroad() {
        return 12;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bitmap) {
        // The argument comes back unchanged; no copy is made.
        return bitmap;
    }

    @Override
    public int getBigBitmapHeight() {
        return 448;
    }

    @Override
    public int getBigBitmapWidth() {
        return 368;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        // A new list is built for each call, so callers can change it freely; the order is left
        // top, left bottom, right top, right bottom.
        List<EWatchUIElementPosition> list = new ArrayList<>();
        list.add(EWatchUIElementPosition.LEFT_TOP);
        list.add(EWatchUIElementPosition.LEFT_BOTTOM);
        list.add(EWatchUIElementPosition.RIGHT_TOP);
        list.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return list;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // The outer switch on position picks the drawable family: LEFT_TOP and LEFT_BOTTOM use the
        // 368l images, RIGHT_TOP and RIGHT_BOTTOM the 368r images, and the inner switch picks by
        // element type.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM: {
                switch (type) {
                    case TIME: {
                        return R.drawable.kdial_edit_function_time_368l;
                    }
                    case DATE_STYLE_1: {
                        return R.drawable.kdial_edit_function_date_368l;
                    }
                    case DATE_STYLE_2: {
                        return R.drawable.kdial_edit_function_date2_368l;
                    }
                    case STEP: {
                        return R.drawable.kdial_edit_function_step_368l;
                    }
                    case SLEEP: {
                        return R.drawable.kdial_edit_function_sleep_368l;
                    }
                    case KCAL: {
                        return R.drawable.kdial_edit_function_calorie_368l;
                    }
                    case BLUETOOTH_BATTERY: {
                        return R.drawable.kdial_edit_function_bt_ba_368l;
                    }
                    case HEART: {
                        return R.drawable.kdial_edit_function_hr_368l;
                    }
                    case DISTANCE: {
                        return R.drawable.kdial_edit_function_distance_368l;
                    }
                    // Unlisted element types return 0, never a valid Android resource id.
                    default:
                        return 0;
                }
            }
            case RIGHT_TOP:
            case RIGHT_BOTTOM: {
                switch (type) {
                    case TIME: {
                        return R.drawable.kdial_edit_function_time_368r;
                    }
                    case DATE_STYLE_1: {
                        return R.drawable.kdial_edit_function_date_368r;
                    }
                    case DATE_STYLE_2: {
                        return R.drawable.kdial_edit_function_date2_368r;
                    }
                    case STEP: {
                        return R.drawable.kdial_edit_function_step_368r;
                    }
                    case SLEEP: {
                        return R.drawable.kdial_edit_function_sleep_368r;
                    }
                    case KCAL: {
                        return R.drawable.kdial_edit_function_calorie_368r;
                    }
                    case BLUETOOTH_BATTERY: {
                        return R.drawable.kdial_edit_function_bt_ba_368r;
                    }
                    case HEART: {
                        return R.drawable.kdial_edit_function_hr_368r;
                    }
                    case DISTANCE: {
                        return R.drawable.kdial_edit_function_distance_368r;
                    }
                    default:
                        return 0;
                }
            }
            // Other positions return 0 as well; a null position, or a null type at a corner,
            // throws NullPointerException at the switch.
            default:
                return 0;
        }
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        // Returns the given bitmap itself without touching the context, so no scaling to 368x448
        // is done here.
        return bitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_preview_bg_default1_368;
    }
}
