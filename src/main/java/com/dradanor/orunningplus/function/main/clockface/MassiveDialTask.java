/*
 * Runnable with two jobs, chosen by the constructor's action code. Action 0 calls getThemeInfo
 * directly within run, passing the fragment's uiDataServer, device number and test version, a
 * context string and the app version code. A non-empty result is posted on the default EventBus,
 * and the list is logged either way. Any other value shows the push-error toast and sets
 * touchEnabled on a hosting MainActivity.
 */
package com.dradanor.orunningplus.function.main.clockface;

import androidx.fragment.app.FragmentActivity;

import com.obvelio.fundo.dfu.DfuUtils;
import com.pelrorex.command.UiHelpers;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.model.TUiTheme;
import app.util2.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;
import event.EventMessage;

import java.util.Collection;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class MassiveDialTask implements Runnable {
    public final int action;
    public final MassiveDialFragment fragment;

    public MassiveDialTask(MassiveDialFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        MassiveDialFragment massiveDialFragment = this.fragment;
        List<TUiTheme> themeInfoList;
        boolean notEmpty;
        switch (i) {
            case 0:
                int i2 = MassiveDialFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(massiveDialFragment, "this$0");
                AppUtils appUtils = AppUtils.INSTANCE;
                String contextString = DfuUtils.getContextString(OSportApplication.helper, appUtils);
                // The numeric version code is sent as its decimal string, for example 42 becomes
                // "42".
                String valueOf = String.valueOf(appUtils.getVersionCode(ApplicationHolder.getContext()));
                String str = massiveDialFragment.deviceNumber;
                String str2 = massiveDialFragment.deviceTestVersion;
                themeInfoList = massiveDialFragment.getUiServerHttpUtil().getThemeInfo(massiveDialFragment.uiDataServer, str, str2, contextString, valueOf);
                // A null or empty list posts nothing, so subscribers only ever receive a non-empty
                // list.
                notEmpty = themeInfoList != null && !((Collection) themeInfoList).isEmpty();
                if (notEmpty) {
                    EventBus eventBus = EventBus.getDefault();
                    Intrinsics.checkNotNullExpressionValue(themeInfoList, "themeInfoList");
                    // The list is delivered through the event bus under "DIAL_EVMERO_LIST" rather
                    // than returned, so subscribers receive it on their own terms.
                    eventBus.post(new EventMessage("DIAL_EVMERO_LIST", themeInfoList));
                }
                String str3 = LogConfig.LINE_SEPARATOR;
                // Logging runs in every case, including when the list is null or empty.
                UiHelpers.logList("获取基本信息==", themeInfoList);
                return;
            default:
                int i3 = MassiveDialFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(massiveDialFragment, "this$0");
                ToastHelper.showToast(massiveDialFragment.getContext(), massiveDialFragment.getString(StringResources.watchpusherror));
                FragmentActivity activity = massiveDialFragment.getActivity();
                // When the host is not a MainActivity, the toast still appears but touchEnabled is
                // left unchanged.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.touchEnabled = true;
                    return;
                }
                return;
        }
    }
}
