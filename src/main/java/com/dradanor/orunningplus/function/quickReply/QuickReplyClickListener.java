/*
 * Listens on the quick-reply screen for both the on/off switch and taps on list items. Flipping
 * the switch queues a one-byte command for the device and shows or hides the reply list. Tapping
 * an item opens a confirmation dialog whose buttons are handled by a QuickReplyDeleteListener that
 * receives the adapter and the tapped position.
 */
package com.dradanor.orunningplus.function.quickReply;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.suke.widget.SwitchButton;

import logging.Logger2;
import app.resources.StringResources;
import switches.SwitchChangeListener;

public final class QuickReplyClickListener implements SwitchChangeListener, BaseQuickAdapter.OnItemClickListener {
    public final QuickReplyActivity activity;

    public QuickReplyClickListener(QuickReplyActivity quickReplyActivity) {
        this.activity = quickReplyActivity;
    }

    @Override
    public final void onSwitchChanged(SwitchButton switchButton, boolean z) {
        QuickReplyActivity quickReplyActivity = activity;

        // The command is built from the bytes 2 and -31 and a one-byte payload, 1 for on and 0 for
        // off, and then passed to scheduleSend.
        Logger2.getConnectionManager().scheduleSend(Logger2.getCommandPacker().buildCommand((byte) 2, (byte) -31, new byte[]{(byte) (z ? 1 : 0)}));
        // Visibility follows the switch state right away, without waiting for any reply from the
        // device.
        quickReplyActivity.getMBind().quickReplyList.setVisibility(!z ? View.GONE : View.VISIBLE);
    }

    @Override // BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        QuickReplyActivity quickReplyActivity = activity;

        // The dialog is titled with the quick-reply setting name, shows the delete tip, and has
        // cancel and OK buttons.
        CommonDialog delDialog = quickReplyActivity.getDialog(quickReplyActivity, ResourceUtils.getString(StringResources.settings_quick_reply), ResourceUtils.getString(StringResources.setting_quick_reply_delete_tip)).setNegtive(ResourceUtils.getString(StringResources.button_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));

        quickReplyActivity.setDiologColor(delDialog);
        // A new listener is made for each tap and holds position i, so each dialog acts on the row
        // that opened it.
        delDialog.setOnClickBottomListener(new QuickReplyDeleteListener(delDialog, baseQuickAdapter, i, quickReplyActivity));
        delDialog.show();
    }
}
