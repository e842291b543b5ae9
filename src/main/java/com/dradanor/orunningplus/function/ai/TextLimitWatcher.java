/*
 * Applies per-screen text rules, and the type given at construction names both the target object
 * and the rule. In afterTextChanged, type 2 forwards the text to a DirectionFragment callback,
 * while types 3, 4 and 5 and any other value cap a field at 30, 100, 15 and 15 UTF-8 bytes and
 * update counters or flags on the owning activity; types 0 and 1 do nothing there. In
 * onTextChanged, types 0 and 1 enable or grey out a next or save button. Every capping branch
 * detaches this watcher before it edits the field and reattaches it afterwards, so its own setText
 * does not call back into afterTextChanged.
 */
package com.dradanor.orunningplus.function.ai;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrorex.command.UiHelpers;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment;
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

import kotlin.jvm.functions.Function1;

public final class TextLimitWatcher implements TextWatcher {
    public final int type;
    /**
     * Cast to the screen that matches type, so a mismatched pair throws ClassCastException in the
     * first callback that uses it.
     */
    public final Object target;

    public TextLimitWatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        Object obj = this.target;
        // z records whether the cut text is non-empty, and only a non-empty cut is written back.
        boolean z = true;
        switch (i) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // The fragment's onTextChanged may be null, and then edits pass without notice.
                Function1 function1 = ((DirectionFragment) obj).onTextChanged;
                if (function1 != null) {
                    function1.invoke(editable);
                }
                break;
            case 3:
                String valueOf = String.valueOf(editable);
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] bytes = valueOf.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                AddTextRemindActivity addTextRemindActivity = (AddTextRemindActivity) obj;
                TextView textView = addTextRemindActivity.getMBind().customizedText;
                if (textView != null) {
                    // Detaching first keeps the setText below from calling this method again while
                    // the text is being cut.
                    textView.removeTextChangedListener(this);
                }
                // The limit counts UTF-8 bytes, not characters. 30 bytes hold 30 ASCII letters but
                // only 10 Chinese characters at 3 bytes each, so an 11th Chinese character (33
                // bytes in all) is cut off.
                if (bytes.length > 30) {
                    String str = new String(kotlin.collections.ArraysKt.copyOfRange(bytes, 0, 30), charset);
                    if (str.length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        TextView textView2 = addTextRemindActivity.getMBind().customizedText;
                        if (textView2 != null) {
                            textView2.setText(str);
                        }
                        EditText editText = addTextRemindActivity.getMBind().customizedText;
                        if (editText != null) {
                            // The cursor moves to the end of the cut text, so typing continues
                            // there.
                            editText.setSelection(str.length());
                        }
                    }
                } else {
                }
                TextView textView3 = addTextRemindActivity.getMBind().customizedText;
                if (textView3 != null) {
                    // The watcher is reattached on every path, including when no cut was needed.
                    textView3.addTextChangedListener(this);
                }
                break;
            case 4:
                String valueOf2 = String.valueOf(editable);
                Charset charset2 = kotlin.text.Charsets.UTF_8;
                byte[] bytes2 = valueOf2.getBytes(charset2);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                QuickReplyEditActivity quickReplyEditActivity = (QuickReplyEditActivity) obj;
                quickReplyEditActivity.getMBind().etQuickReply.removeTextChangedListener(this);
                // The quick reply has a 100-byte cap and is counted the same way as the 30-byte
                // rule above.
                if (bytes2.length > 100) {
                    // setChanged records whether this edit had to be cut: true above 100 bytes and
                    // false otherwise.
                    quickReplyEditActivity.setChanged(true);
                    String str2 = new String(kotlin.collections.ArraysKt.copyOfRange(bytes2, 0, 100), charset2);
                    if (str2.length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        quickReplyEditActivity.getMBind().etQuickReply.setText(str2);
                        quickReplyEditActivity.getMBind().etQuickReply.setSelection(str2.length());
                    }
                } else {
                    quickReplyEditActivity.setChanged(false);
                }
                quickReplyEditActivity.getMBind().etQuickReply.addTextChangedListener(this);
                break;
            case 5:
                String valueOf3 = String.valueOf(editable);
                Charset charset3 = kotlin.text.Charsets.UTF_8;
                byte[] bytes3 = valueOf3.getBytes(charset3);
                Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                AutomaticPlanningAddPointActivity automaticPlanningAddPointActivity = (AutomaticPlanningAddPointActivity) obj;
                automaticPlanningAddPointActivity.getMBind().etEndAddress.removeTextChangedListener(this);
                // The counter is made visible on every edit of the end address.
                automaticPlanningAddPointActivity.getMBind().tvCount.setVisibility(View.VISIBLE);
                if (bytes3.length > 15) {
                    String str3 = new String(kotlin.collections.ArraysKt.copyOfRange(bytes3, 0, 15), charset3);
                    if (str3.length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        automaticPlanningAddPointActivity.getMBind().etEndAddress.setText(str3);
                        automaticPlanningAddPointActivity.getMBind().etEndAddress.setSelection(str3.length());
                    }
                    // Above the limit the counter is pinned at 15/15.
                    automaticPlanningAddPointActivity.getMBind().tvCount.setText("15/15");
                } else {
                    ThemeTextView themeTextView = automaticPlanningAddPointActivity.getMBind().tvCount;
                    // The counter receives the byte count, so three Chinese characters count as 9
                    // toward 15.
                    UiHelpers.setTextWithPrefix(bytes3.length, "/15", themeTextView);
                }
                automaticPlanningAddPointActivity.getMBind().etEndAddress.addTextChangedListener(this);
                break;
            default:
                String valueOf4 = String.valueOf(editable);
                Charset charset4 = kotlin.text.Charsets.UTF_8;
                byte[] bytes4 = valueOf4.getBytes(charset4);
                Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                AutomaticPlanningSaveTrackActivity automaticPlanningSaveTrackActivity = (AutomaticPlanningSaveTrackActivity) obj;
                automaticPlanningSaveTrackActivity.getMBind().editName.removeTextChangedListener(this);
                automaticPlanningSaveTrackActivity.getMBind().tvCount.setVisibility(View.VISIBLE);
                if (bytes4.length > 15) {
                    // isSaving is set true when the name had to be cut, and the else branch sets
                    // it false when the name fits.
                    automaticPlanningSaveTrackActivity.isSaving = true;
                    String str4 = new String(kotlin.collections.ArraysKt.copyOfRange(bytes4, 0, 15), charset4);
                    if (str4.length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        automaticPlanningSaveTrackActivity.getMBind().editName.setText(str4);
                        automaticPlanningSaveTrackActivity.getMBind().editName.setSelection(str4.length());
                    }
                    // trackPointName holds the text as kept: the 15-byte cut here, or the full
                    // text in the else branch.
                    automaticPlanningSaveTrackActivity.trackPointName = str4;
                    automaticPlanningSaveTrackActivity.getMBind().tvCount.setText("15/15");
                } else {
                    automaticPlanningSaveTrackActivity.trackPointName = valueOf4;
                    ThemeTextView themeTextView2 = automaticPlanningSaveTrackActivity.getMBind().tvCount;
                    UiHelpers.setTextWithPrefix(bytes4.length, "/15", themeTextView2);
                    automaticPlanningSaveTrackActivity.isSaving = false;
                }
                automaticPlanningSaveTrackActivity.getMBind().editName.addTextChangedListener(this);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Only types 0 and 1 act here, and the other types do their work after the change.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
        Object obj = this.target;
        switch (i4) {
            case 0:
                // i3 is the number of characters this edit inserted. Typing or pasting enables the
                // next button with the active background, and an edit that only deletes disables
                // it with the grey one.
                if (i3 > 0) {
                    OpenAIDialActivity openAIDialActivity = (OpenAIDialActivity) obj;
                    openAIDialActivity.getMBind().btnNext.setEnabled(true);
                    openAIDialActivity.getMBind().btnNext.setBackgroundResource(DrawableIds.bg_bt_privacy_quit);
                    return;
                }
                OpenAIDialActivity openAIDialActivity2 = (OpenAIDialActivity) obj;
                openAIDialActivity2.getMBind().btnNext.setEnabled(false);
                openAIDialActivity2.getMBind().btnNext.setBackgroundResource(DrawableIds.bg_bt_grey);
                return;
            case 1:
                // The save button on the key screen follows the same rule.
                if (i3 > 0) {
                    OpenAIKeyActivity openAIKeyActivity = (OpenAIKeyActivity) obj;
                    openAIKeyActivity.getMBind().saveButton.setEnabled(true);
                    openAIKeyActivity.getMBind().saveButton.setBackgroundResource(DrawableIds.bg_bt_privacy_quit);
                    return;
                }
                OpenAIKeyActivity openAIKeyActivity2 = (OpenAIKeyActivity) obj;
                openAIKeyActivity2.getMBind().saveButton.setEnabled(false);
                openAIKeyActivity2.getMBind().saveButton.setBackgroundResource(DrawableIds.bg_bt_grey);
                return;
            default:
                return;
        }
    }
}
