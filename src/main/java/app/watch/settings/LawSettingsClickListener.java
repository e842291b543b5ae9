/*
 * Dispatches clicks on the legal settings screen by a fixed index. Indices 0 and 1 open the shared
 * web view with a URL from AppUtils, a localized title and a short url_type tag. Index 2 opens the
 * special permission screen, and any other index closes the activity. Each URL is fetched at click
 * time, and all extras are attached before startActivity.
 */
package app.watch.settings;

import android.content.Intent;
import android.view.View;

import app.constants.AppConstants;
import app.resources.StringResources;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity;
import com.dradanor.orunningplus.function.special.SpecialPermissionActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LawSettingsClickListener implements View.OnClickListener {

    /**
     * Branch selector; any value other than 0, 1 or 2 makes the click close the screen.
     */
    public final int action;

    /**
     * Activity that builds and starts each Intent, or that the default branch finishes.
     */
    public final LawSettingsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: {
                int i = LawSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The URL is requested from AppUtils on every click rather than kept in the
                // listener.
                intent.putExtra(AppConstants.intentUriKey, AppUtils.INSTANCE.getPrivacyPolicyUrl());
                int stringRes = StringResources.settings_privacy_policy;
                OSportApplication.helper.getClass();
                // Title resolved through the application context; the following check throws
                // instead of passing a null title on.
                String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                intent.putExtra("activity_action_title", string);
                // The tag is PP here and VB in case 1, so the two launches differ in this extra as
                // well as in URL and title.
                intent.putExtra("url_type", "PP");
                Unit unit = Unit.INSTANCE;
                activity.startActivity(intent);
                break;
            }
            case 1: {
                int i = LawSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, AppUtils.INSTANCE.getVulnerabilityPageUrl());
                int stringRes = StringResources.settings_vulnerability_disclosure_policy;
                OSportApplication.helper.getClass();
                String string = ApplicationHolder.getContext().getResources().getString(stringRes);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                intent.putExtra("activity_action_title", string);
                intent.putExtra("url_type", "VB");
                Unit unit = Unit.INSTANCE;
                activity.startActivity(intent);
                break;
            }
            case 2: {
                int i = LawSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the permission screen with no extras.
                Intent intent = new Intent(activity, SpecialPermissionActivity.class);
                activity.startActivity(intent);
                break;
            }
            default: {
                int i = LawSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishes the activity instead of opening anything, so a row wired with an
                // unmatched index leaves the screen.
                activity.finish();
                break;
            }
        }
    }

    /**
     * Stores the pair without validation; the index only takes effect in onClick.
     */
    public LawSettingsClickListener(LawSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }
}
