/*
 * Serves the confirm dialog for pushing the dial at one adapter position. OK clamps that position
 * into the fragment's currentIndex and sets dialSending. It then shows and animates the download
 * overlay in the clicked item view. Finally it hands the selected item's file path to
 * downloadDial. Items may be DialBean.DataBean or LocalDialModel. An empty list only logs and
 * resets the progress view.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.LocalDialModel;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DialBean;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DialAdapterPushListener implements CommonDialog.OnClickBottomListener {
    public final BaseQuickAdapter adapter;
    public final MassiveDialFragment fragment;
    public final int position;
    public final View view;

    public DialAdapterPushListener(int i, View view, BaseQuickAdapter adapter, MassiveDialFragment fragment) {
        this.fragment = fragment;
        this.position = i;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // Either button requires the fragment's dialog to be set; a null field throws as an
            // uninitialized "dialog" property.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public final void onOkClick() {
        MassiveDialFragment fragment = this.fragment;
        CommonDialog commonDialog = fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
            // Example with three items: position 2 stays 2, while position -1 or position 5 both
            // become 0. The result is stored on the fragment, not kept locally.
            fragment.currentIndex = this.position == -1 || this.adapter.getData().size() <= this.position ? 0 : this.position;
            fragment.dialSending = true;
            View view = this.view;
            fragment.downloadButton = (ArrowDownloadButton) view.findViewById(ViewIds.adb_start);
            fragment.downloadLayout = view.findViewById(ViewIds.alpha_view);
            View view2 = fragment.downloadButton;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            View view3 = fragment.downloadLayout;
            if (view3 != null) {
                view3.setVisibility(View.VISIBLE);
            }
            ArrowDownloadButton arrowDownloadButton = fragment.downloadButton;
            if (arrowDownloadButton != null) {
                arrowDownloadButton.startAnimating();
            }
            Object obj = this.adapter;
            List<?> data = ((BaseQuickAdapter) obj).getData();
            Intrinsics.checkNotNullExpressionValue(data, "adapter.data");
            // After the clamp, index 0 can only be out of range when the list is empty. In that
            // case it logs and resets the progress view instead of downloading.
            if (data.isEmpty() || ((BaseQuickAdapter) obj).getData().size() <= fragment.currentIndex) {
                String str = LogConfig.LINE_SEPARATOR;
                Logger2.log("推送表盘");
                fragment.resetProgressView();
                return;
            }
            Object obj2 = ((BaseQuickAdapter) obj).getData().get(fragment.currentIndex);
            String str2 = LogConfig.LINE_SEPARATOR;
            UiHelpers.logValue("推送表盘  ", obj2);
            String filePath = null;
            // The path is read from whichever of the two item types is present. A LocalDialModel
            // path wins when it is non-null. Any other item type leaves null, and that null is
            // passed to downloadDial.
            String filePath2 = obj2 instanceof DialBean.DataBean ? ((DialBean.DataBean) obj2).getFilePath() : null;
            if (obj2 instanceof LocalDialModel) {
                filePath = ((LocalDialModel) obj2).getFilePath();
            }
            if (filePath != null) {
                filePath2 = filePath;
            }
            fragment.downloadDial(filePath2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
