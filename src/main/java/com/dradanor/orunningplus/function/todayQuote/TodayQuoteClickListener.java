/*
 * Dispatches the quote screen's buttons by the index given at construction. The actions are
 * closing the popup, saving the quote card as an image, opening the background or settings
 * screens, and showing the popup. Any index other than 0 to 4 finishes the activity.
 */
package com.dradanor.orunningplus.function.todayQuote;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.dradanor.orunningplus.ApplicationHolder;

import logging.Logger2;
import app.resources.StringResources;

public final class TodayQuoteClickListener implements View.OnClickListener {
    public final int index;
    public final TodayQuoteActivity activity;

    public TodayQuoteClickListener(TodayQuoteActivity todayQuoteActivity, int index) {
        this.index = index;
        this.activity = todayQuoteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        TodayQuoteActivity todayQuoteActivity = this.activity;
        switch (index) {
            case 0:
                // Closes the popup that index 3 opens.
                todayQuoteActivity.getPopupWindow().dismiss();
                return;
            case 1:
                // The bitmap takes the content view's measured size. Bitmap.createBitmap throws if
                // either size is 0, so the view must already be laid out.
                Bitmap bitmap = Bitmap.createBitmap(todayQuoteActivity.getMBind().todayQuoteContent.getMeasuredWidth(), todayQuoteActivity.getMBind().todayQuoteContent.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                todayQuoteActivity.getMBind().todayQuoteContent.draw(canvas);
                // The file name is the current time in milliseconds, so saves made in different
                // milliseconds get distinct names.
                Logger2.saveImage(todayQuoteActivity, bitmap, System.currentTimeMillis() + ".jpg");
                int saveSuccess = StringResources.save_success;
                String string = ApplicationHolder.getContext().getResources().getString(saveSuccess);
                todayQuoteActivity.showToast(string);
                return;
            case 2:
                todayQuoteActivity.startTo(TodayQuoteBackgroundActivity.class);
                return;
            case 3:
                ImageView ivTodayQuoteChangeBg2 = todayQuoteActivity.getMBind().btnShrinkText;
                // The popup is anchored to btnShrinkText.
                todayQuoteActivity.showPopupWindow(ivTodayQuoteChangeBg2);
                return;
            case 4:
                todayQuoteActivity.startTo(TodayQuoteSettingActivity.class);
                return;
            default:
                todayQuoteActivity.finish();
                return;
        }
    }
}
