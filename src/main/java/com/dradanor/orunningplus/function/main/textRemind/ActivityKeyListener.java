/*
 * One key listener shared by five screens; the type given at construction picks the behaviour and
 * must match the activity's class, or the cast in its branch throws ClassCastException. Types 0 to
 * 3 each read a flag from their own screen and consume every key-down except delete while that
 * flag is set, so text can only be shortened. Any other type treats the activity as the web
 * screen, where Back first walks back through the page history and only finishes the activity once
 * there is none.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.view.KeyEvent;
import android.view.View;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityKeyListener implements View.OnKeyListener {
    /**
     * Branch selector: 0 add-text-reminder screen, 1 quick-reply edit screen, 2 add-point screen,
     * 3 save-track screen, anything else the web view screen.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityKeyListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // While the input limit is reached, every key press except delete is consumed
        switch (this.type) {
            case 0: {
                AddTextRemindActivity addTextRemindActivity = (AddTextRemindActivity) this.activity;
                return addTextRemindActivity.inputLimitReached
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode != KeyEvent.KEYCODE_DEL;
            }
            // Gated by getChanged() instead of a limit field, but the key filtering is the same as
            // the other three branches.
            case 1: {
                QuickReplyEditActivity quickReplyEditActivity = (QuickReplyEditActivity) this.activity;
                return quickReplyEditActivity.getChanged()
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode != KeyEvent.KEYCODE_DEL;
            }
            case 2: {
                AutomaticPlanningAddPointActivity addPointActivity = (AutomaticPlanningAddPointActivity) this.activity;
                return addPointActivity.inputLimitReached
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode != KeyEvent.KEYCODE_DEL;
            }
            // Here the gate is isSaving, so typing other than delete is blocked while a save is
            // under way.
            case 3: {
                AutomaticPlanningSaveTrackActivity saveTrackActivity = (AutomaticPlanningSaveTrackActivity) this.activity;
                return saveTrackActivity.isSaving
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode != KeyEvent.KEYCODE_DEL;
            }
            default: {
                WebViewActivity webViewActivity = (WebViewActivity) this.activity;
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        AgentWeb agentWeb = webViewActivity.agentWeb;
                        // Intrinsics.checkNotNull throws a NullPointerException if the web view
                        // was never set up, before any history check.
                        Intrinsics.checkNotNull(agentWeb);
                        // Returning true consumes Back so the activity stays open while the page
                        // steps back.
                        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                            AgentWeb currentAgentWeb = webViewActivity.agentWeb;
                            WebCreator webCreator = currentAgentWeb != null ? currentAgentWeb.getWebCreator() : null;
                            Intrinsics.checkNotNull(webCreator);
                            webCreator.getWebView().goBack();
                            return true;
                        }
                    }
                    // Reached only with no history left; the activity finishes but false is
                    // returned, so the event is still passed on. Key-up events and other keys also
                    // return false.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        webViewActivity.finish();
                    }
                }
                return false;
            }
        }
    }
}
