/*
 * Opens the link behind a tapped banner in WebViewActivity. onItemClick receives a banner index
 * and an image index. A whole-banner tap reads the banner's push URL from models. An image tap
 * reads the image's push URL from the nested list in bannerImages at the same banner index. Either
 * URL is passed under AppConstants.intentUriKey, and the fragment starts the activity.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import app.constants.AppConstants;

import io.realm.kotlin.types.RealmList;

import java.util.List;

public final class BannerClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Banner models indexed by the first argument of onItemClick; an entry may be null, which is
     * treated as having no URL.
     */
    public final List models;
    public final StartSportFragment fragment;
    /**
     * One list of BannerImageModel per banner, indexed first by banner and then by image.
     */
    public final List bannerImages;

    public BannerClickListener(RealmList models, StartSportFragment fragment, RealmList bannerImages) {
        this.models = models;
        this.fragment = fragment;
        this.bannerImages = bannerImages;
    }

    @Override
    public final void onItemClick(int i, int i2) {
        androidx.health.connect.client.records.b.v("home数据返回==", i, " ++", i2);
        Fragment fragment = this.fragment;
        // -1 selects a whole banner, any other value an image inside it
        if (i2 == -1) {
            List models = this.models;
            // Indexes at or past the end are ignored; for example, with two models, i = 2 opens
            // nothing.
            if (models.size() > i) {
                ListBannerModel model = (ListBannerModel) models.get(i);
                String url;
                if (model != null) {
                    url = model.getBannerPushUrl();
                } else {
                    url = null;
                }
                // A null or empty URL leaves the tap without any effect.
                if (url != null && !url.equals("")) {
                    Context context = ApplicationHolder.getContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, url);
                    fragment.startActivity(intent);
                }
            }
        }

        // An image index below -1 matches neither branch, so such a tap does nothing.
        if (i2 > -1) {
            List bannerImages = this.bannerImages;
            // Both levels are bounds-checked before the image is read, so a banner with fewer
            // images than i2 + 1 opens nothing.
            if (bannerImages.size() > i && ((List) bannerImages.get(i)).size() > i2) {
                String url = ((BannerImageModel) ((List) bannerImages.get(i)).get(i2)).getImagePushUrl();
                if (url != null && !url.equals("")) {
                    Context context = ApplicationHolder.getContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, url);
                    fragment.startActivity(intent);
                }
            }
        }

    }
}
