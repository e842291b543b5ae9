/*
 * Builds a full-screen, non-cancelable dialog with a horizontal and a circular progress bar,
 * styled from a ProgressDialogBuilder's colors and dp sizes. The constructor inflates the layout,
 * sizes the window to the display, looks up the views, hides both bars at zero, then paints the
 * backgrounds and gives the horizontal bar a three-layer LayerDrawable. updateProgress reveals the
 * horizontal bar, sets its value and text, and shows the dialog.
 */
package ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.customize.mndialoglibrary.view.MCircularProgressBar;

import com.dradanor.orunningplus.R;


import fit.FitUtils;

public final class ProgressDialog {
  /**
   * Read in the constructor only; changing builder.progressColor afterwards does not repaint the
   * bars.
   */
  public final ProgressDialogBuilder builder;
  public Dialog dialog;
  public ProgressBar horizontalProgress;
  public MCircularProgressBar circularProgress;
  public LinearLayout windowBackground;
  public LinearLayout viewBackground;

  /**
   * context must be an Activity, since its window manager supplies the display size; any other
   * Context fails the cast with ClassCastException.
   */
  public ProgressDialog(Context context, ProgressDialogBuilder builder){
    this.builder = builder;
    View view = (View) LayoutInflater.from(context).inflate(R.layout.mn_progress_bar_dialog_layout, null);
    dialog = new Dialog(context, R.style.MNCustomDialog);
    // With both flags off, neither the back key nor a touch outside closes the dialog, so only
    // code can dismiss it.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(view);
    // Let the dialog window cover the whole screen
    DisplayMetrics windowMetrics = new DisplayMetrics();
    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(windowMetrics);
    int screenWidth = windowMetrics.widthPixels;
    int screenHeight = windowMetrics.heightPixels;
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    layoutParams.width = screenWidth;
    layoutParams.height = screenHeight;
    dialog.getWindow().setAttributes(layoutParams);

    this.windowBackground = (LinearLayout) view.findViewById(R.id.dialog_window_background);
    this.viewBackground =  (LinearLayout) view.findViewById(R.id.dialog_view_bg);
    this.showText = (TextView) view.findViewById(R.id.tvShow);
    this.horizontalProgress = (ProgressBar) view.findViewById(R.id.horizontalProgressBar);
    this.circularProgress = (MCircularProgressBar) view.findViewById(R.id.circularProgressBar);
    // Both bars start hidden at zero; only updateProgress makes the horizontal one visible.
    this.horizontalProgress.setVisibility(View.GONE);
    this.circularProgress.setVisibility(View.GONE);
    this.horizontalProgress.setProgress(0);
    this.horizontalProgress.setSecondaryProgress(0);
    this.circularProgress.setProgress(0);
    this.showText.setText("");
    this.windowBackground.setBackgroundColor(builder.windowBgColor);
    this.showText.setTextColor(builder.textColor);
    // The layout's dialog_view_bg background must be a GradientDrawable, or the casts below throw;
    // it is recolored in place, with a zero-dp stroke in transColor.
    Drawable background1 = this.viewBackground.getBackground();
    ((GradientDrawable)background1).setColor(builder.viewBgColor);
    ((GradientDrawable)background1).setStroke(FitUtils.dpToPx(context, 0f), builder.transColor);
    ((GradientDrawable)background1).setCornerRadius(FitUtils.dpToPx(context, builder.cornerRadius));
    this.viewBackground.setBackground(background1);
    GradientDrawable background = new GradientDrawable();
    background.setColor(builder.progressBgColor);
    background.setCornerRadius(FitUtils.dpToPx(context, builder.progressCornerRadius));
    GradientDrawable secondProgress = new GradientDrawable();
    secondProgress.setColor(builder.progressBgColor);
    secondProgress.setCornerRadius(FitUtils.dpToPx(context, builder.progressCornerRadius));
    // Clipping wrappers let the ProgressBar reveal each colored layer in proportion to its level,
    // while the unclipped background layer shows in full.
    ClipDrawable clipSecondProgress = new ClipDrawable(secondProgress, 3, 1);
    GradientDrawable progress = new GradientDrawable();
    progress.setColor(builder.progressColor);
    progress.setCornerRadius(FitUtils.dpToPx(context, builder.progressCornerRadius));
    ClipDrawable clipProgress = new ClipDrawable(progress, 3, 1);
    Drawable[] drawables = new Drawable[] { background, clipSecondProgress, clipProgress };
    LayerDrawable progressDrawable = new LayerDrawable(drawables);
    // ProgressBar finds its progress and secondary layers by these platform ids.
    progressDrawable.setId(0, android.R.id.background);
    progressDrawable.setId(1, android.R.id.secondaryProgress);
    progressDrawable.setId(2, android.R.id.progress);
    this.horizontalProgress.setProgressDrawable(progressDrawable);
    // Height
    ViewGroup.LayoutParams layoutParams1 = this.horizontalProgress.getLayoutParams();
    // Height is heightFactor dp; with ProgressDialogBuilder's value of 4 that is dpToPx(context,
    // 4) pixels.
    layoutParams1.height = FitUtils.dpToPx(context, builder.heightFactor);
    this.horizontalProgress.setLayoutParams(layoutParams1);

    circularProgress.setBackgroundColor(builder.progressBgColor);
    circularProgress.setColor(builder.progressColor);
    circularProgress.setProgressBarWidth(FitUtils.dpToPx(context,builder.circularProgressWidth));
    circularProgress.setBackgroundProgressBarWidth(FitUtils.dpToPx(context,builder.circularBackgroundWidth));
  }

  /**
   * Tied to tvShow by the constructor; updateProgress writes its text.
   */
  public TextView showText ;


  /**
   * ProgressBar clamps progress to the bar's range and secondary progress resets to 0 each call;
   * updateProgress(40, "40%") shows the bar at 40 with text 40%.
   */
  public void updateProgress(int progress, String showTxt) {
    if (horizontalProgress.getVisibility() == View.GONE) {
      horizontalProgress.setVisibility(View.VISIBLE);
    }
    horizontalProgress.setProgress(progress);
    horizontalProgress.setSecondaryProgress(0);
    showText.setText(showTxt);
    // Called on every update, so the first update is what makes the dialog appear.
    dialog.show();
  }
}
