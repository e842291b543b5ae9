/*
 * Opens the web screen for a clicked home banner. SuperBanner reports a banner index and an image
 * index, where an image index of -1 means the banner as a whole. A whole-banner click uses that
 * banner's push URL; otherwise the URL comes from the image at that position in bannerImages. Both
 * paths check the indexes against the list sizes and skip null or empty URLs. They then launch
 * WebViewActivity with the URL under AppConstants.intentUriKey.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import io.realm.kotlin.types.RealmList;
import app.constants.AppConstants;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

public final class BannerItemClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Banner models indexed by the banner position SuperBanner reports.
     */
    public final RealmList banners;
    public final TodayFragment fragment;
    /**
     * A list of lists: the outer index is the banner and the inner index is the image within it.
     */
    public final List bannerImages;

    public BannerItemClickListener(RealmList banners, TodayFragment fragment, ArrayList bannerImages) {
        this.banners = banners;
        this.fragment = fragment;
        this.bannerImages = bannerImages;
    }

    @Override // com.dradanor.orunningplus.view.superbanner.SuperBanner.OnItemClickListener
    public final void onItemClick(int bannerIndex, int imageIndex) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        androidx.health.connect.client.records.b.v("home数据返回==", bannerIndex, " ++", imageIndex);
        TodayFragment todayFragment = this.fragment;
        // An image index of -1 means the banner itself was clicked
        if (imageIndex == -1 && this.banners.size() > bannerIndex) {
            ListBannerModel listBannerModel = (ListBannerModel) this.banners.get(bannerIndex);
            String bannerPushUrl = listBannerModel != null ? listBannerModel.getBannerPushUrl() : null;
            // A banner without a push URL, whether null or empty, is not clickable.
            if (!(bannerPushUrl == null || Intrinsics.areEqual(bannerPushUrl, ""))) {
                Context applicationContext = ApplicationHolder.getContext();
                String urlKey = AppConstants.intentUriKey;
                Intent intent = new Intent(applicationContext, WebViewActivity.class);
                intent.putExtra(urlKey, bannerPushUrl);
                todayFragment.startActivity(intent);
            }
        }
        // Both levels are bounds-checked; with bannerImages [[a, b]], a click of (0, 1) opens b's
        // URL and (0, 2) does nothing.
        if (imageIndex > -1 && this.bannerImages.size() > bannerIndex && ((List) this.bannerImages.get(bannerIndex)).size() > imageIndex) {
            String imagePushUrl = ((BannerImageModel) ((List) this.bannerImages.get(bannerIndex)).get(imageIndex)).getImagePushUrl();
            if (!(imagePushUrl == null || Intrinsics.areEqual(imagePushUrl, ""))) {
                Context applicationContext2 = ApplicationHolder.getContext();
                String urlKey2 = AppConstants.intentUriKey;
                Intent intent2 = new Intent(applicationContext2, WebViewActivity.class);
                intent2.putExtra(urlKey2, imagePushUrl);
                todayFragment.startActivity(intent2);
            }
        }
    }
}
