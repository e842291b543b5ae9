/*
 * Describes one custom-dial layout from seven fixed numbers handed in by each concrete layout's
 * constructor: screen size, preview content size, preview border width and whether the face is
 * round. The preview methods derive the framed preview size as the content size plus the border on
 * both sides, and draw an empty black frame of that size. User backgrounds are scaled to the
 * content size for the preview and to the screen size for the watch. Element images depend only on
 * the element type and on whether its corner is on the left or the right.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import com.dradanor.orunningplus.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom-dial layout given by its sizes: the watch screen (big bitmap), the preview (small
 * bitmap with its border) and the corner positions the elements can take. The element images are
 * the left- and right-aligned sets of the 280 family; the preview background is drawn when the
 * layout has no picture of its own.
 */
public abstract class SizedWatchUIType extends WatchUIType {
    private final EWatchUIType type;
    private final int bigWidth;
    private final int bigHeight;
    private final int smallContentWidth;
    private final int smallContentHeight;
    /**
     * Border width in pixels; added twice to each preview dimension and reused as the corner
     * radius of the rectangular frame.
     */
    private final int broad;
    /**
     * Picks a circle or a rounded rectangle when the preview frame is drawn.
     */
    private final boolean round;

    protected SizedWatchUIType(EWatchUIType type, int bigWidth, int bigHeight, int smallContentWidth, int smallContentHeight, int broad, boolean round) {
        this.type = type;
        this.bigWidth = bigWidth;
        this.bigHeight = bigHeight;
        this.smallContentWidth = smallContentWidth;
        this.smallContentHeight = smallContentHeight;
        this.broad = broad;
        this.round = round;
    }

    @Override
    public EWatchUIType getUIType() {
        return type;
    }

    /** The preview frame: a black face (round for the round layouts) inside the border. */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bitmap = Bitmap.createBitmap(getSmallBitmapWidth(), getSmallBitmapHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        if (round) {
            // The radius is half the shorter side, so the circle touches the nearer edges. For the
            // 240x240 round layouts the frame is 187 + 2 * 10 = 207 square, giving centre and
            // radius 103.5.
            canvas.drawCircle(getSmallBitmapWidth() / 2f, getSmallBitmapHeight() / 2f, Math.min(getSmallBitmapWidth(), getSmallBitmapHeight()) / 2f, paint);
        } else {
            // For the 240x280 layouts this fills a 180x207 rectangle with 10 pixel rounded
            // corners; pixels outside the shape stay transparent, as a new ARGB_8888 bitmap starts
            // that way.
            canvas.drawRoundRect(new android.graphics.RectF(0, 0, getSmallBitmapWidth(), getSmallBitmapHeight()), broad, broad, paint);
        }
        return bitmap;
    }

    @Override
    public int getSmallBitmapWidth() {
        // For example 160 + 2 * 10 = 180 for the 240x280 layouts.
        return smallContentWidth + 2 * broad;
    }

    @Override
    public int getSmallBitmapHeight() {
        return smallContentHeight + 2 * broad;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return smallContentWidth;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return smallContentHeight;
    }

    @Override
    public int getSmallBroad() {
        return broad;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The result has the content size only, without the border, and is stretched to it
        // exactly, so the aspect ratio is not kept.
        return Bitmap.createScaledBitmap(bitmap, smallContentWidth, smallContentHeight, true);
    }

    @Override
    public int getBigBitmapHeight() {
        return bigHeight;
    }

    @Override
    public int getBigBitmapWidth() {
        return bigWidth;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        // A new list on each call, so a caller may change it without affecting later calls.
        List<EWatchUIElementPosition> list = new ArrayList<>();
        list.add(EWatchUIElementPosition.LEFT_TOP);
        list.add(EWatchUIElementPosition.LEFT_BOTTOM);
        list.add(EWatchUIElementPosition.RIGHT_TOP);
        list.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return list;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        boolean left;
        // Only the side matters; the top and bottom corners of one side share an image. Any other
        // position yields 0, meaning no drawable.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                left = true;
                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                left = false;
                break;
            default:
                return 0;
        }
        // Element types outside these nine also yield 0. Every layout uses the same 280 image set
        // whatever its screen size.
        switch (type) {
            case TIME:
                return left ? R.drawable.kdial_edit_function_time_280l : R.drawable.kdial_edit_function_time_280r;
            case DATE_STYLE_1:
                return left ? R.drawable.kdial_edit_function_date_280l : R.drawable.kdial_edit_function_date_280r;
            case DATE_STYLE_2:
                return left ? R.drawable.kdial_edit_function_date2_280l : R.drawable.kdial_edit_function_date2_280r;
            case STEP:
                return left ? R.drawable.kdial_edit_function_step_280l : R.drawable.kdial_edit_function_step_280r;
            case SLEEP:
                return left ? R.drawable.kdial_edit_function_sleep_280l : R.drawable.kdial_edit_function_sleep_280r;
            case KCAL:
                return left ? R.drawable.kdial_edit_function_calorie_280l : R.drawable.kdial_edit_function_calorie_280r;
            case BLUETOOTH_BATTERY:
                return left ? R.drawable.kdial_edit_function_bt_ba_280l : R.drawable.kdial_edit_function_bt_ba_280r;
            case HEART:
                return left ? R.drawable.kdial_edit_function_hr_280l : R.drawable.kdial_edit_function_hr_280r;
            case DISTANCE:
                return left ? R.drawable.kdial_edit_function_distance_280l : R.drawable.kdial_edit_function_distance_280r;
            default:
                return 0;
        }
    }

    /** The background scaled to the watch screen. */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A bitmap already at screen size comes back as the same instance, not a copy; any other
        // is stretched, for example 480x560 down to 240x280.
        if (bitmap.getWidth() == bigWidth && bitmap.getHeight() == bigHeight) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, bigWidth, bigHeight, true);
    }

    @Override
    public int getDefaultImg() {
        // The same default drawable for every layout.
        return R.drawable.kdial_edit_bg_default_296;
    }
}
