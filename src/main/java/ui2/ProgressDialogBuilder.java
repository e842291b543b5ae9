/*
 * Holds the colors and dp sizes that ProgressDialog and StreamCipher read when building their
 * dialogs. Colors come from the app's mn_ color resources; sizes are fixed numbers those classes
 * pass through FitUtils.dpToPx.
 */
package ui2;

import android.content.Context;

import com.dradanor.orunningplus.R;

public final class ProgressDialogBuilder {
    public final int windowBgColor;
    public final int viewBgColor;
    public final int transColor;
    public final int textColor;
    public final float cornerRadius;
    public final int progressBgColor;
    /**
     * The only non-final field; the dialogs read it once while constructing, so later writes do
     * not change an existing dialog.
     */
    public int progressColor;
    public final float progressCornerRadius;
    public final int circularProgressWidth;
    public final int circularBackgroundWidth;
    public final int heightFactor;

    /**
     * The default branch and case 1 assign identical values, so mode has no effect on the result;
     * any new case must assign every final field, or the class will not compile.
     */
    public ProgressDialogBuilder(Context context, int mode) {
        switch(mode) {
            default:
                this.windowBgColor = context.getResources().getColor(R.color.mn_colorDialogWindowBg);
                this.viewBgColor = context.getResources().getColor(R.color.mn_colorDialogViewBg);
                this.transColor = context.getResources().getColor(R.color.mn_colorDialogTrans);
                this.textColor = context.getResources().getColor(R.color.mn_colorDialogTextColor);
                // cornerRadius 6 dp rounds the dialog's view background; progressCornerRadius 2 dp
                // rounds each progress layer.
                this.cornerRadius = 6.0F;
                this.progressBgColor = context.getResources().getColor(R.color.mn_colorDialogProgressBarBgColor);
                this.progressColor = context.getResources().getColor(R.color.mn_colorDialogProgressBarProgressColor);
                this.progressCornerRadius = 2.0F;
                // circularProgressWidth 3 and circularBackgroundWidth 1 are the dp widths of the
                // circular bar's progress and background strokes in ProgressDialog.
                this.circularProgressWidth = 3;
                this.circularBackgroundWidth = 1;
                // heightFactor 4 is the horizontal bar's height in dp.
                this.heightFactor = 4;
                break;
            case 1:
                this.windowBgColor = context.getResources().getColor(R.color.mn_colorDialogWindowBg);
                this.viewBgColor = context.getResources().getColor(R.color.mn_colorDialogViewBg);
                this.transColor = context.getResources().getColor(R.color.mn_colorDialogTrans);
                this.textColor = context.getResources().getColor(R.color.mn_colorDialogTextColor);
                this.cornerRadius = 6.0F;
                this.progressBgColor = context.getResources().getColor(R.color.mn_colorDialogProgressBarBgColor);
                this.progressColor = context.getResources().getColor(R.color.mn_colorDialogProgressBarProgressColor);
                this.progressCornerRadius = 2.0F;
                this.circularProgressWidth = 3;
                this.circularBackgroundWidth = 1;
                this.heightFactor = 4;
        }
    }
}
