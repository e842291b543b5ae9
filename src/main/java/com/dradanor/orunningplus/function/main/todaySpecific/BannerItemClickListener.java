/*
 * Handles taps on a banner carousel by opening the tapped item's link in WebViewActivity. A
 * subPosition of -1 means the whole banner at `position` was tapped, and its URL comes from the
 * Realm banner list. A subPosition of 0 or more picks one image inside that banner from the nested
 * image lists. In both cases an out-of-range index or a null or empty URL does nothing, and any
 * other negative subPosition is ignored.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import io.realm.kotlin.types.RealmList;

import app.constants.AppConstants;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

public final class BannerItemClickListener implements SuperBanner.OnItemClickListener {
    public final RealmList listBanners;
    public final TodaySpecificFragment fragment;
    public final List imageBanners;

    /**
     * Both lists are indexed by the same banner position, and each element of the image list is
     * itself a list of BannerImageModel for that banner.
     */
    public BannerItemClickListener(RealmList bannerSource, TodaySpecificFragment todaySpecificFragment, ArrayList arrayList) {
        this.listBanners = bannerSource;
        this.fragment = todaySpecificFragment;
        this.imageBanners = arrayList;
    }

    @Override
    public final void onItemClick(int position, int subPosition) {
        String bannerPushUrl;
        TodaySpecificFragment fragment = this.fragment;
        androidx.health.connect.client.records.b.v("home数据返回==", position, " ++", subPosition);
        if (subPosition == -1) {
            List list = listBanners;
            // The size check keeps a position past the end from throwing; a null banner entry is
            // handled like one with no URL.
            if (list.size() > position) {
                ListBannerModel listBannerModel = (ListBannerModel) list.get(position);
                if (listBannerModel != null) {
                    bannerPushUrl = listBannerModel.getBannerPushUrl();
                } else {
                    bannerPushUrl = null;
                }
                // Null and "" are both treated as "no link", so such a banner is tappable but
                // inert.
                if (bannerPushUrl != null && !Intrinsics.areEqual(bannerPushUrl, "")) {
                    Context context = ApplicationHolder.getContext();
                    // The intent is built from the application context but started through the
                    // fragment.
                    Intent intent = new Intent(context, (Class<?>) WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, bannerPushUrl);
                    fragment.startActivity(intent);
                }
            }
        }
        // This is a separate check rather than an else, but the two conditions cannot both hold.
        if (subPosition > -1) {
            List list2 = imageBanners;
            // Both levels are bounds-checked: for example, position 1 and subPosition 2 need at
            // least 2 banners and at least 3 images in the second one.
            if (list2.size() > position && ((List) list2.get(position)).size() > subPosition) {
                String imagePushUrl = ((BannerImageModel) ((List) list2.get(position)).get(subPosition)).getImagePushUrl();
                if (imagePushUrl != null && !Intrinsics.areEqual(imagePushUrl, "")) {
                    Context context2 = ApplicationHolder.getContext();
                    Intent intent2 = new Intent(context2, (Class<?>) WebViewActivity.class);
                    intent2.putExtra(AppConstants.intentUriKey, imagePushUrl);
                    fragment.startActivity(intent2);
                }
            }
        }
    }
}
