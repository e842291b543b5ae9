/*
 * Serves the confirm dialog for downloading a cloud dial at one adapter position. Cancel only
 * dismisses the fragment's dialog. OK marks a transfer as in progress and reveals and animates the
 * download overlay inside the clicked item view. It then passes the item's bin URL to the
 * fragment's downloadDial. The fragment's dialog field must be set before either button fires,
 * otherwise an UninitializedPropertyAccessException is thrown.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.DialMelriTecBean;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CloudDialDownloadListener implements CommonDialog.OnClickBottomListener {
    public final BaseQuickAdapter adapter;
    public final MassiveDialFragment fragment;
    public final int position;
    public final View view;

    public CloudDialDownloadListener(int i, View view, BaseQuickAdapter adapter, MassiveDialFragment fragment) {
        this.fragment = fragment;
        this.view = view;
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // A null dialog field is reported as an uninitialized property named "dialog"; the
            // throw that follows is never reached.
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
            // The flag is set before the download starts, so the fragment's click handlers refuse
            // to leave or open the custom screen meanwhile.
            fragment.dialSending = true;
            View view = this.view;
            // The button and overlay are looked up inside this item's view and stored on the
            // fragment, replacing any stored for an earlier item.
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
            Object item = this.adapter.getItem(this.position);
            // An item of any other type yields null and ends in resetProgressView instead of a
            // download.
            DialMelriTecBean.DataBean dataBean = item instanceof DialMelriTecBean.DataBean ? (DialMelriTecBean.DataBean) item : null;
            if (dataBean != null) {
                String binUrl = dataBean.getBinUrl();
                Intrinsics.checkNotNullExpressionValue(binUrl, "downloadUrl");
                // Replace the leading "http" with "https" when the URL is not already secure
                if (!StringsKt.startsWith(binUrl, "https", false)) {
                    String substring = binUrl.substring(4, binUrl.length());
                    binUrl = "https".concat(substring);
                }
                fragment.downloadDial(binUrl);
                return;
            }
            fragment.resetProgressView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
