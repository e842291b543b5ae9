/*
 * Clickable span for the pointer screen's description text. A tap opens the activity's popup
 * window anchored to the description view. When drawn, the text keeps the link styling but has no
 * underline.
 */
package pointer.click;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityPointerBinding;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.protocol.Packet;

import kotlin.jvm.internal.Intrinsics;

public final class PointerDescriptionSpan extends ClickableSpan {
    public final PointerActivity activity;

    public PointerDescriptionSpan(PointerActivity pointerActivity) {
        this.activity = pointerActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        logging.Logger2.log("输出vvv=.");
        PointerActivity pointerActivity = this.activity;
        ThemeTextView themeTextView = ((ActivityPointerBinding) pointerActivity.getMBind()).tvPointerDescribe;
        Intrinsics.checkNotNullExpressionValue(themeTextView, "mBind.tvPointerDescribe");
        // The popup is anchored to the description view, not to the widget passed in.
        pointerActivity.showPopupWindow(themeTextView);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The superclass sets the link colour and turns underline on, so the underline must be
        // cleared after this call.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
