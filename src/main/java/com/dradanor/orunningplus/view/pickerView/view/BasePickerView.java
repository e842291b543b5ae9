/*
 * Builds the picker panel in code: a title bar with cancel, an optional icon and title, and
 * confirm, above a horizontal row that subclasses fill through addWheel, all styled from the
 * shared PickerOptions. show puts the panel either at the bottom of a full-size dimmed FrameLayout
 * added to the decor view, or into a Dialog anchored at the bottom. dismiss undoes whichever was
 * used, and the showing flag makes repeated calls do nothing. Confirm calls the subclass's
 * returnData before dismissing, cancel only dismisses, and a backdrop tap dismisses only when
 * cancelable is set.
 */
package com.dradanor.orunningplus.view.pickerView.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * What the option and time pickers share: a panel with a title bar (cancel, title, confirm) over a row of
 * wheels, laid at the bottom of the decor view over a dimmed backdrop, or shown in a dialog.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The panel: title bar and wheel row. */
    protected final LinearLayout contentContainer;
    /**
     * addWheel adds children in call order, so the first wheel added is leftmost.
     */
    protected final LinearLayout wheelsLayout;
    protected final TextView btnSubmit;
    protected final TextView btnCancel;
    protected final TextView tvTitle;
    private final FrameLayout rootView;
    private Dialog dialog;
    /**
     * True from show until dismiss, or until the dialog is closed on its own and its dismiss
     * listener clears it.
     */
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        // A clickable panel consumes taps on itself, so they never reach the backdrop's dismiss
        // listener.
        contentContainer.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        int pad = dp(12);
        // 12 dp on the sides and 6 dp at top and bottom.
        titleBar.setPadding(pad, pad / 2, pad, pad / 2);

        btnCancel = new TextView(context);
        btnCancel.setText(options.textContentCancel);
        btnCancel.setTextColor(options.textColorCancel);
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        btnCancel.setTag("cancel");
        titleBar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout titleCenter = new LinearLayout(context);
        titleCenter.setOrientation(LinearLayout.HORIZONTAL);
        titleCenter.setGravity(Gravity.CENTER);
        if (options.iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(options.iconRes);
            titleCenter.addView(icon, new LinearLayout.LayoutParams(dp(20), dp(20)));
        }
        tvTitle = new TextView(context);
        tvTitle.setText(options.textContentTitle);
        tvTitle.setTextColor(options.textColorTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        tvTitle.setGravity(Gravity.CENTER);
        titleCenter.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the title all the space between the two buttons, which keeps
        // the buttons at the ends.
        titleBar.addView(titleCenter, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        btnSubmit = new TextView(context);
        btnSubmit.setText(options.textContentConfirm);
        btnSubmit.setTextColor(options.textColorConfirm);
        btnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        btnSubmit.setTag("submit");
        titleBar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setBackgroundColor(options.bgColorWheel);
        wheelsLayout.setGravity(Gravity.CENTER);
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Data goes out before dismiss, while the panel and its wheels are still attached.
                returnData(v);
                dismiss();
            }
        });

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // Clickable, so the backdrop takes touches meant for the screen beneath while the picker
        // is shown.
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
    }

    protected int dp(int value) {
        // Truncates toward zero: 12 dp at density 2.75 is 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** A wheel styled from the options, added to the wheel row with an equal share of its width. */
    protected MyWheelView addWheel(String label, boolean cyclic) {
        MyWheelView wheel = new MyWheelView(context);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setDividerType(mPickerOptions.dividerType);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        wheel.setCyclic(cyclic);
        if (label != null && !label.isEmpty()) {
            wheel.setLabel(label);
        }
        // Width 0 with weight 1 splits the row equally among all wheels added.
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Hands the chosen values to the listener; the view is the confirm button. */
    protected abstract void returnData(View submitButton);

    private ViewGroup decorView() {
        // Looked up once and stored back into the options, so later shows reuse it. A context that
        // is not an Activity, with no decor view set, leaves it null.
        if (mPickerOptions.decorView == null && context instanceof Activity) {
            mPickerOptions.decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return mPickerOptions.decorView;
    }

    public void show() {
        // A second show while showing does nothing, so rootView is never added twice.
        if (isShowing()) {
            return;
        }
        ViewGroup parent = decorView();
        // Having no decor view also leads to a dialog.
        if (mPickerOptions.isDialog || parent == null) {
            // A view can have only one parent, and the panel may still sit in rootView from an
            // earlier overlay show.
            if (contentContainer.getParent() != null) {
                ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
            dialog.setCancelable(mPickerOptions.cancelable);
            // Captured so the dismiss listener clears state only while this dialog is still the
            // current one; a late callback from an older dialog then changes nothing.
            final Dialog shownDialog = dialog;
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (dialog == shownDialog) {
                        showing = false;
                        dialog = null;
                    }
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background and bottom gravity make the dialog sit at the
                // bottom like the overlay panel.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
            }
            dialog.show();
        } else {
            // The panel is added to rootView once and kept there between shows; only rootView is
            // added to and removed from the decor view.
            if (contentContainer.getParent() == null) {
                rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // Cleared first, so repeated calls return early and the dialog's dismiss listener finds
        // nothing left to reset.
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
