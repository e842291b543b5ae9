/*
 * Routes taps on a banner view to an in-app web page: the click callback receives a banner
 * position and an image index, looks up a push URL in one of two parallel lists, and opens
 * WebViewActivity from the fragment with that URL. An index of -1 stands for the banner itself,
 * read from banners; a non-negative index picks an image from the inner list held at the same
 * position in bannerImages. Null or empty URLs open nothing.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import io.realm.kotlin.types.RealmList;

import java.util.ArrayList;
import java.util.List;

import app.constants.AppConstants;
import kotlin.jvm.internal.Intrinsics;


public final class BannerItemClickListener implements SuperBanner.OnItemClickListener {

   public  final   java.util.List banners;

  public final   IcTodaySpecificFragment  fragment;
   /**
    * One inner list of BannerImageModel per banner position, indexed by the same type value as
    * banners.
    */
   public final  List bannerImages;
    public BannerItemClickListener(RealmList banners,IcTodaySpecificFragment fragment,ArrayList bannerImages){
        this.banners=banners;
        this.fragment=fragment;
        this.bannerImages=bannerImages;
    }


   @Override
    public final void onItemClick(int type, int index) {
        androidx.health.connect.client.records.b.v("home数据返回==", type, " ++", index);

        // Both branches are bounds-checked, so a type or index past the end does nothing, and an
        // index below -1 matches neither branch.
        if (index == -1 && banners.size() > type) {

            ListBannerModel listBannerModel = (ListBannerModel) banners.get(type);
            String url = listBannerModel != null ? listBannerModel.getBannerPushUrl() : null;
            if (url != null && !Intrinsics.areEqual(url, "")) {

                Intent intent = new Intent(ApplicationHolder.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, url);
                fragment.startActivity(intent);
            }

        }
        if (index > -1 && bannerImages.size() > type && ((List<?>) bannerImages.get(type)).size() > index) {
            BannerImageModel bannerImageModel = (BannerImageModel) ((List<?>) bannerImages.get(type)).get(index);

            String imageUrl = bannerImageModel.getImagePushUrl();
            if (imageUrl != null && !Intrinsics.areEqual(imageUrl, "")) {
                Intent intent = new Intent(ApplicationHolder.getContext(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, imageUrl);
                fragment.startActivity(intent);
            }

        }
    }
}
