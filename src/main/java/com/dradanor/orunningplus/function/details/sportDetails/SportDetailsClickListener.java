/*
 * One click handler serves several controls of the sport details screen and picks its work from
 * the action code fixed at construction. Codes 0 and 1 close the screen. Code 2 starts the Strava
 * export: it sends the user to log in when no usable token or refresh token is stored, and
 * otherwise refreshes the token over Retrofit and hands the reply to TokenRefreshObserver, which
 * saves the new tokens and then launches the export. Any other code shares the result, either
 * through a confirmation dialog or through a map snapshot.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dradanor.orunningplus.function.strava.StravaService;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.utils.RetrofitProvider;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.config.RemoteConfig;

import android.graphics.Bitmap;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.resources.StringResources;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SportDetailsClickListener implements View.OnClickListener {
    public final SportDetailsActivity activity;
    public final int action;

    public SportDetailsClickListener(SportDetailsActivity sportDetailsActivity, int i) {
        this.action = i;
        this.activity = sportDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        // The action is read once per click. Any code not listed in a case falls through to the
        // share branch.
        int i = this.action;
        SportDetailsActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int i3 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 2:
                int i4 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A missing token comes back as the empty default, which leads to the login branch
                // below.
                String token = SharedPrefUtils.getString("STRAVA_TOKEN", "");
                int hashCode = token.hashCode();
                // An empty, "null" or "null null" token means the user has to log in first.
                if (hashCode != 0) {
                    // The hash switch is only a quick filter. Each branch still confirms the exact
                    // string with equals, so a different token with a matching hash goes on to the
                    // refresh check.
                    if (hashCode != 3392903) {
                        if (hashCode == 984894592 && token.equals("null null")) {
                            str = "token为空  进行登录";
                            String lineSeparator = LogConfig.LINE_SEPARATOR;
                            Logger2.log(str);
                            activity.authorizeStrava();
                            return;
                        }
                    } else if (token.equals("null")) {
                        str = "token为空  进行登录";
                        String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                        Logger2.log(str);
                        activity.authorizeStrava();
                        return;
                    }
                } else if (token.equals("")) {
                    str = "token为空  进行登录";
                    String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                    Logger2.log(str);
                    activity.authorizeStrava();
                    return;
                }
                // Any other token value reaches this point and is treated as possibly expired.
                String lineSeparator4 = LogConfig.LINE_SEPARATOR;
                Logger2.log("检测token是否过期");
                String storedRefreshToken = SharedPrefUtils.getString("REFRESH_TOKEN", "");
                // Without a refresh token the stored access token cannot be renewed, so login is
                // started again.
                if (Intrinsics.areEqual(storedRefreshToken, "")) {
                    activity.authorizeStrava();
                    return;
                } else {
                    // The client id is turned into text with String.valueOf before it is sent.
                    String clientId = String.valueOf(activity.stravaClientId);
                    String stravaToken = activity.stravaToken;
                    String refreshToken = SharedPrefUtils.getString("REFRESH_TOKEN", "");
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, so the observer may touch the activity. The grant type sent is the
                    // literal refresh_token.
                    RetrofitProvider.sharedInstance.createRetrofit(RemoteConfig.getStravaUrl()).create(StravaService.class).refreshToken(clientId, stravaToken, "refresh_token", refreshToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TokenRefreshObserver(activity, 0));
                    return;
                }
            // Codes 3 and above, and any negative code, land here.
            default:
                int i5 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If the second image is visible, the user confirms before
                // sharing; otherwise a map snapshot is taken if a map exists.
                if (activity.getMBind().secondImage.getVisibility() == View.VISIBLE) {
                    // The dialog shows the reminder title and the share tip with cancel and OK
                    // buttons. SportDialogClickListener decides what each button does.
                    CommonDialog positive = activity.getDialog(activity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_share_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
                    activity.setDiologColor(positive);
                    positive.setOnClickBottomListener_2(new SportDialogClickListener(positive, activity));
                    positive.show();
                } else {
                    GoogleMap mapController = activity.googleMap;
                    // With no map, this click does nothing.
                    if (mapController != null) {
                        // The route snapshot is offered for sharing once the map has drawn it.
                        mapController.snapshot(snapshot -> {
                            // The snapshot goes into a Ref.ObjectRef holder, so
                            // SportBitmapShareListener receives it along with the dialog.
                            Ref.ObjectRef<Bitmap> bitmap = new Ref.ObjectRef<>();
                            bitmap.element = snapshot;
                            CommonDialog shareDialog = activity.getDialog(activity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_share_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
                            activity.setDiologColor(shareDialog);
                            shareDialog.setOnClickBottomListener_2(new SportBitmapShareListener(shareDialog, bitmap, activity));
                            shareDialog.show();
                        });
                    }
                }
                return;
        }
    }
}
