/*
 * Dispatches clicks on the user info screen by the option index fixed at construction. Option 0
 * closes the screen, and option 1 starts a full health-data export behind a loading dialog with a
 * 60-second timeout. Options 2 and 3 open two export screens, and option 4 opens a help page in a
 * web view. Any other value opens the image picker once media permissions are granted, or requests
 * them otherwise.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvelio.fundo.dfu.DfuUtils;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.retrofitLog.AppDateExportRetrofitActivity;
import com.dradanor.orunningplus.function.settings.AppDateExportActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogConfig;

import app.config.RemoteConfig;

import app.constants.AppConstants;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import app.resources.StringResources;

import timer.EventSubject;

public final class UserInfoMenuClickListener implements View.OnClickListener {
    public final int option;
    public final UserInfoActivity activity;

    public UserInfoMenuClickListener(UserInfoActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (option) {
            case 0: {
                final UserInfoActivity this$0 = activity;
                final int REQUEST_CODE_CHOOSE = UserInfoActivity.REQUEST_CODE_CHOOSE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            case 1: {
                final UserInfoActivity this$0 = activity;
                final int REQUEST_CODE_CHOOSE = UserInfoActivity.REQUEST_CODE_CHOOSE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The timeout is scheduled before the dialog is shown and the export launched;
                // after 60000 ms TimePickSaveListener.run closes the loading dialog if it is still
                // showing, so a stalled export cannot hold it open indefinitely.
                new EventSubject().schedule(60000L, new TimePickSaveListener(this$0));
                String stringResource = DfuUtils.getStringResource(OSportApplication.helper, StringResources.export_health_data, "getContext().resources.getString(id)");
                this$0.loadingDialog.show(this$0, stringResource);
                // The click returns right after launching; the export work itself runs in
                // ExportAllDataLaunchCoroutine.
                CoroutineLauncher.launch(this$0, null, new ExportAllDataLaunchCoroutine(this$0, null), 3);
                return;
            }
            case 2: {
                final UserInfoActivity this$0 = activity;
                final int REQUEST_CODE_CHOOSE = UserInfoActivity.REQUEST_CODE_CHOOSE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startTo(AppDateExportActivity.class);
                return;
            }
            case 3: {
                final UserInfoActivity this$0 = activity;
                final int REQUEST_CODE_CHOOSE = UserInfoActivity.REQUEST_CODE_CHOOSE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startTo(AppDateExportRetrofitActivity.class);
                return;
            }
            case 4: {
                UserInfoActivity this$0 = activity;
                final int REQUEST_CODE_CHOOSE = UserInfoActivity.REQUEST_CODE_CHOOSE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When the remote help URL is empty, the web view is opened with an empty string.
                // Otherwise "&section=steplength" is appended, and only URLs recognised as sync
                // server URLs also get the common parameters.
                String url = "";
                if (RemoteConfig.getHelpUrl().length() > 0) {
                    url = RemoteConfig.getHelpUrl();
                    url = url.concat("&section=steplength");
                    if (AppUtils.INSTANCE.isSyncServerUrl(url)) {
                        url = AppUtils.INSTANCE.appendCommonParams(url, false);
                    }
                }
                Intent intent = new Intent(this$0, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, url);
                this$0.startActivity(intent);
                return;
            }
            default: {
                final UserInfoActivity this$0 = activity;
                final int REQUEST_CODE_CHOOSE = UserInfoActivity.REQUEST_CODE_CHOOSE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    // From API 33, READ_MEDIA_IMAGES alone allows the picker; older versions need
                    // both external storage read and write. A check result of 0 is
                    // PackageManager.PERMISSION_GRANTED.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(this$0, "android.permission.READ_MEDIA_IMAGES") == 0) {
                            this$0.openPicker();
                        } else {
                            this$0.requestPermission();
                        }
                        return;
                    } else if (ContextCompat.checkSelfPermission(this$0, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this$0, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        this$0.openPicker();
                    } else {
                        this$0.requestPermission();
                    }
                } catch (Exception e) {
                    // Any exception from the checks, the picker or the request is logged and not
                    // rethrown, so the click just ends without a visible effect.
                    String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                    Logger2.logError(e, "FileProvider Exception ");
                }
                return;
            }
        }
    }
}
