/*
 * Turns a tap on the settings banner into a web page. The listener gets a banner index and a card
 * position, looks up a push URL either on the banner entry (position -1) or on one image of that
 * entry (position 0 or more), and opens it in WebViewActivity through the fragment. The URL
 * travels in the intent under AppConstants.intentUriKey. A null or empty URL, an index past the
 * end of either list, or a position below -1 opens nothing.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;

import app.constants.AppConstants;

import io.realm.kotlin.types.RealmList;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItemClickListener implements com.dradanor.orunningplus.view.superbanner.SuperBanner.OnItemClickListener {

    /**
     * Banner entries, read as ListBannerModel by banner index when the position is -1.
     */
    public final RealmList listBanners;
    public final SettingsFragment fragment;
    /**
     * One inner list of BannerImageModel per banner index, so images are addressed as
     * imageModels[index][position].
     */
    public final List imageModels;

    public BannerItemClickListener(RealmList bannerSource, SettingsFragment settingsFragment, ArrayList arrayList) {
        this.listBanners = bannerSource;
        this.fragment = settingsFragment;
        this.imageModels = arrayList;
    }

    @Override
    public final void onItemClick(int bannerItemInfoIndex, int cardViewPosition) {
        String imageurlurl;
        Context context;
        Intent intent;
        // Logs both indexes before any lookup, so taps that open nothing still show up in the log.
        androidx.health.connect.client.records.b.v("home数据返回==", bannerItemInfoIndex, " ++", cardViewPosition);
        final SettingsFragment settingsFragment = fragment;
        // Position -1 opens the banner entry's own link, other positions an image inside it
        if (cardViewPosition == -1) {
            RealmList list = listBanners;
            // Bounds guard: with 3 entries, index 3 is skipped instead of reaching get().
            if (list.size() > bannerItemInfoIndex) {
                ListBannerModel model = (ListBannerModel) list.get(bannerItemInfoIndex);
                // A null entry gives a null URL, which the check below treats like an empty one.
                imageurlurl = model != null ? model.getBannerPushUrl() : null;
                if (imageurlurl != null && !Intrinsics.areEqual(imageurlurl, "")) {
                    context = ApplicationHolder.getContext();
                    // The intent is built from the application context but started through the
                    // fragment, so it runs in the fragment's activity.
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, imageurlurl);
                    settingsFragment.startActivity(intent);
                }
            }
        }
        // Example: with 2 image lists and index 1, position 2 opens a page only if list 1 holds at
        // least 3 images.
        if (cardViewPosition > -1 && imageModels.size() > bannerItemInfoIndex) {
            List list2 = (List) imageModels.get(bannerItemInfoIndex);
            if (list2.size() > cardViewPosition) {
                imageurlurl = ((BannerImageModel) ((List) imageModels.get(bannerItemInfoIndex)).get(cardViewPosition)).getImagePushUrl();
                if (imageurlurl != null && !Intrinsics.areEqual(imageurlurl, "")) {
                    context = ApplicationHolder.getContext();
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(AppConstants.intentUriKey, imageurlurl);
                    settingsFragment.startActivity(intent);
                }
            }
        }
    }
}
