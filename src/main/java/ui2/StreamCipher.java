/*
 * Builds a full-screen, non-cancelable progress dialog from mn_progress_bar_dialog_layout2, with
 * one horizontal bar and a percentage text at tv_agps_plan, styled from a ProgressDialogBuilder
 * the same way ProgressDialog is. Every built object is kept in an Object-typed field, so each
 * later use needs a cast back to the type the constructor stored. No method here shows the dialog
 * or moves the bar after construction.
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
import com.dradanor.orunningplus.R;
import fit.FitUtils;

/**
 * A progress dialog whose views the dialog constructor keeps in these fields (the compiled app
 * shared the class with Tink's AES-CTR-HMAC segment encrypter; see StreamCipherParts).
 */
public final class StreamCipher {
  /**
   * Holds the horizontalProgressBar ProgressBar, hidden and at zero after construction.
   */
  public Object parameters;
  /**
   * Holds the ProgressDialogBuilder passed to the constructor.
   */
  public final Object cipher;
  /**
   * Holds the constructor's Context.
   */
  public final Object encryptKey;
  /**
   * Holds the Dialog; cast it to Dialog to show or dismiss it.
   */
  public Object macKey;
  /**
   * Holds the dialog_window_background LinearLayout, painted windowBgColor.
   */
  public Object mac;
  public long counter;
  /**
   * Holds the dialog_view_bg LinearLayout, whose GradientDrawable background gets the view color,
   * stroke and corners.
   */
  public Object nonce;
  /**
   * Holds the tv_agps_plan TextView, starting at "0%" in textColor.
   */
  public Object header;

  /**
   * context must be an Activity, since its window manager supplies the display size; another
   * Context fails the cast with ClassCastException.
   */
  public StreamCipher(Context context, ProgressDialogBuilder builder){
    counter = 300;
    encryptKey = context;
    cipher = builder;
    View view = (View) LayoutInflater.from(context).inflate(R.layout.mn_progress_bar_dialog_layout2, null);
    // The setCancelable(false) and setCanceledOnTouchOutside(false) calls below keep the back key
    // and outside touches from closing it.
    macKey = new Dialog(context, R.style.MNCustomDialog);
    ((Dialog)macKey).setCancelable(false);
    ((Dialog)macKey).setCanceledOnTouchOutside(false);
    ((Dialog)macKey).setContentView(view);
    // Let the dialog window cover the whole screen
    DisplayMetrics windowMetrics = new DisplayMetrics();
    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(windowMetrics);
    int screenWidth = windowMetrics.widthPixels;
    int screenHeight = windowMetrics.heightPixels;
    WindowManager.LayoutParams layoutParams = ((Dialog)macKey).getWindow().getAttributes();
    layoutParams.width = screenWidth;
    layoutParams.height = screenHeight;
    ((Dialog)macKey).getWindow().setAttributes(layoutParams);
    mac = (LinearLayout) view.findViewById(R.id.dialog_window_background);
    nonce = (LinearLayout) view.findViewById(R.id.dialog_view_bg);
    header = (TextView) view.findViewById(R.id.tv_agps_plan);
    // Only one bar is looked up here; no circular bar is styled.
    parameters = (ProgressBar) view.findViewById(R.id.horizontalProgressBar);
    ((ProgressBar)parameters).setVisibility(View.GONE);
    ((ProgressBar)parameters).setProgress(0);
    ((ProgressBar)parameters).setSecondaryProgress(0);
    ((TextView)header).setText("0%");
    ((LinearLayout)mac).setBackgroundColor(builder.windowBgColor);
    ((TextView)header).setTextColor(builder.textColor);
    // The cast requires dialog_view_bg's background to be a GradientDrawable; it is recolored in
    // place with a zero-dp transColor stroke.
    GradientDrawable viewBackground = (GradientDrawable) ((LinearLayout)nonce).getBackground();
    viewBackground.setColor(builder.viewBgColor);
    viewBackground.setStroke(FitUtils.dpToPx(context, 0f), builder.transColor);
    viewBackground.setCornerRadius(FitUtils.dpToPx(context, builder.cornerRadius));
    ((LinearLayout)nonce).setBackground(viewBackground);
    GradientDrawable background = new GradientDrawable();
    background.setColor(builder.progressBgColor);
    background.setCornerRadius(FitUtils.dpToPx(context, builder.progressCornerRadius));
    GradientDrawable secondProgress = new GradientDrawable();
    secondProgress.setColor(builder.progressBgColor);
    secondProgress.setCornerRadius(FitUtils.dpToPx(context, builder.progressCornerRadius));
    // The three layers match ProgressDialog's: an unclipped background plus two clipped layers
    // whose visible share follows their level.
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
    ((ProgressBar)parameters).setProgressDrawable(progressDrawable);
    // Height
    ViewGroup.LayoutParams layoutParams1 = ((ProgressBar)parameters).getLayoutParams();
    // Height is heightFactor dp, 4 with ProgressDialogBuilder's values.
    layoutParams1.height = FitUtils.dpToPx(context, builder.heightFactor);
    ((ProgressBar)parameters).setLayoutParams(layoutParams1);
  }
}
