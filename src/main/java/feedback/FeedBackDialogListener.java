/*
 * Handles the two buttons of the feedback confirmation dialog. Cancel only dismisses it; OK builds
 * a multi-attachment send intent whose text combines app, device, OS and language details with the
 * brand, device code and description the user entered, and attaches the chosen images plus a
 * diagnostic log file. The activity's hintEnabled flag carries the result of the input checks: it
 * is set true first, any failed check clears it, and the intent is started only if it is still
 * true. The dialog is dismissed at the end in every case.
 */
package feedback;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pelrorex.command.UiHelpers;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.DeviceIdUtil;
import com.dradanor.orunningplus.databinding.ActivityFeedBackBinding;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.CommonDialog;

import app.callback.DeviceFeatures;
import app.constants.AppConstants;
import app.dispatch.StringBuilderHelper;
import app.resources.StringResources;
import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/** 反馈确认弹窗监听器：确认后组装反馈内容并发送邮件。 */
public final class FeedBackDialogListener implements CommonDialog.OnClickBottomListener {

    private final CommonDialog dialog;
    private final FeedBackActivity activity;
    /**
     * Each entry is cast to LocalMedia when the attachments are built, so the list must hold only
     * LocalMedia objects.
     */
    private final List mediaList;

    public FeedBackDialogListener(CommonDialog dialog, FeedBackActivity activity, List list) {
        this.dialog = dialog;
        this.activity = activity;
        this.mediaList = list;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        FeedBackActivity activity2 = this.activity;
        // Reset on every OK press so a failed check from an earlier attempt cannot block this one;
        // each check below that fails sets it back to false.
        activity2.hintEnabled = true;
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("sendMail " + activity2.permissionToRequest);
        // The recipient list comes from the activity's permissionToRequest field and is also
        // logged.
        intent.putExtra("android.intent.extra.EMAIL", activity2.permissionToRequest);
        AppUtils appUtils = AppUtils.INSTANCE;
        String text = "";
        // All input checks and the whole message text are inside this branch, so without the
        // phone-state permission the text stays empty, hintEnabled stays true and the send intent
        // is still started.
        if (ContextCompat.checkSelfPermission(activity2, "android.permission.READ_PHONE_STATE") == 0) {
            String description = ((ActivityFeedBackBinding) activity2.getMBind()).feedbackInput.getText().toString();
            int end = description.length() - 1;
            boolean startFound = false;
            int start = 0;
            // 去掉描述首尾的空白字符
            while (start <= end) {
                // Any char with a code of 32 or less counts as whitespace, as in String.trim. The
                // loop first moves start past leading ones, then moves end back past trailing
                // ones; for "  hi \n" start stops at 2 and end at 3, giving hi, and an all-blank
                // input leaves start past end and yields an empty string.
                boolean isWhitespace = Intrinsics.compare(description.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (isWhitespace) {
                        start++;
                    } else {
                        startFound = true;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            }
            String trimmedDescription = description.subSequence(start, end + 1).toString();
            // Each failed check shows its own toast and does not return, so one tap can show
            // several toasts.
            if (trimmedDescription.length() == 0) {
                activity2.showToast(StringResources.tip_describe);
                activity2.hintEnabled = false;
            }
            if (StringsKt.trim(((ActivityFeedBackBinding) activity2.getMBind()).tvExtra.getText().toString()).toString().length() == 0) {
                activity2.showToast(StringResources.tip_firmware);
                activity2.hintEnabled = false;
            }
            // The contact field is read only while feedbackInput is still empty, so a value that
            // is already set is kept.
            if (Intrinsics.areEqual(activity2.feedbackInput, "")) {
                activity2.feedbackInput = StringsKt.trim(((ActivityFeedBackBinding) activity2.getMBind()).etContact.getText().toString()).toString();
            }
            if (activity2.feedbackInput.length() == 0) {
                activity2.showToast(StringResources.tip_device_brand);
                activity2.hintEnabled = false;
            }
            StringBuilder issueBuilder = new StringBuilder();
            // Each line of the issue block is a localized label, a colon, a tab and the value, in
            // the order brand, device type, then the issue label with the description on the
            // following line.
            issueBuilder.append(UiHelpers.getResources(OSportApplication.helper, "getContext().resources").getString(StringResources.brand) + ":\t").append(activity2.feedbackInput);
            issueBuilder.append("\n");
            Resources resources = ApplicationHolder.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getContext().resources");
            issueBuilder.append(resources.getString(StringResources.feedback_devicetype) + ":\t").append(String.valueOf(activity2.normalizedDeviceCode));
            issueBuilder.append("\n");
            Resources resources1 = ApplicationHolder.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources1, "getContext().resources");
            issueBuilder.append(resources1.getString(StringResources.feedbackissure) + ":\t\n").append(trimmedDescription);
            issueBuilder.append("\n");
            String appInfo = appUtils.getAppLabel(activity2) + "," + appUtils.getVersionName(activity2) + ",Build:" + appUtils.getVersionCode(activity2);
            Resources resources2 = ApplicationHolder.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getContext().resources");
            String deviceNameLabel = resources2.getString(StringResources.feedback_devicename);
            String brand = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
            String deviceName = deviceNameLabel + ":\t" + brand + " " + Build.MODEL;
            Resources resources3 = ApplicationHolder.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "getContext().resources");
            String osLabel = resources3.getString(StringResources.feedback_system_os);
            String osVersion = "Android " + Build.VERSION.RELEASE;
            Resources resources4 = ApplicationHolder.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources4, "getContext().resources");
            String languageLabel = resources4.getString(StringResources.setting_language);
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("APP:\t");
            infoBuilder.append(appInfo);
            infoBuilder.append("\n");
            infoBuilder.append(deviceName);
            infoBuilder.append("\n");
            infoBuilder.append(osLabel + ":\t");
            infoBuilder.append(osVersion);
            infoBuilder.append("\n");
            infoBuilder.append(languageLabel + ":\t");
            infoBuilder.append(Locale.getDefault().getLanguage());
            // The info block ends without a newline, so this single line break starts the issue
            // block on the line right after the language line.
            text = infoBuilder.toString() + "\n" + issueBuilder.toString();
        }
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.SUBJECT", " Android " + appUtils.getAppLabel(activity2));
        ArrayList streamUris = new ArrayList();
        Iterator it = this.mediaList.iterator();
        while (it.hasNext()) {
            // Each selected image's path string is parsed directly as a URI.
            streamUris.add(Uri.parse(((LocalMedia) it.next()).getPath()));
        }
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // Any exception from sendFeedBack is printed and skipped, which leaves the buffer
            // empty so nothing is saved below.
            stringBuffer.append(activity2.sendFeedBack());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a non-empty result is saved through DeviceIdUtil.
        if ((stringBuffer.length() > 0 ? 1 : 0) != 0) {
            String deviceAuthority = stringBuffer.toString();
            com.dradanor.orunningplus.OSportApplication.helper.getClass();
            DeviceIdUtil.saveDeviceAuthorityManagement(deviceAuthority, ApplicationHolder.getContext());
        }
        // The diagnostic log file in the app files directory is attached after the images, shared
        // through the app's FileProvider authority so the receiving app can read it.
        File file = new File(StringBuilderHelper.appendSeparator(AppConstants.filesDir.getAbsolutePath(), File.separator), "DoNotDeleteDiagnosticLogs.json");
        com.dradanor.orunningplus.OSportApplication.helper.getClass();
        streamUris.add(Uri.parse(String.valueOf(FileProvider.getUriForFile(ApplicationHolder.getContext(), AppConstants.fileProviderAuthority, file))));
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streamUris);
        intent.setType("image/*");
        lineSeparator = LogConfig.LINE_SEPARATOR;
        DeviceFeatures.logWithList("sendMail== ", streamUris);
        Intent.createChooser(intent, activity2.getString(StringResources.choose_email));
        // The send activity starts only when no check cleared hintEnabled; after a failed check
        // the dialog is still dismissed, and the screen stays open with the toasts shown.
        if (activity2.hintEnabled) {
            activity2.startActivity(intent);
        }
        this.dialog.dismiss();
    }
}
