/*
 * Turns a tap on the home banner carousel into opening a web page in WebViewActivity. onItemClick
 * receives a banner position and an image position. The banner list supplies each banner's own
 * push URL, and a parallel list of image lists supplies one push URL per image, both read only
 * after bounds checks. A null or empty URL ends the tap with nothing opened, and the page is
 * always started through the held fragment.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import app.constants.AppConstants;
import kotlin.jvm.internal.Intrinsics;

import io.realm.kotlin.types.RealmList;

import java.util.ArrayList;
import java.util.List;

public final class TodayCircleBannerClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Entries are cast to ListBannerModel, and position i here lines up with position i of
     * bannerImageList.
     */
    public final RealmList bannerList;
    /**
     * Each entry is itself a List of BannerImageModel belonging to the banner at the same index.
     */
    public final List bannerImageList;
    public final TodayCircleFragment fragment;

    public TodayCircleBannerClickListener(RealmList bannerList, TodayCircleFragment todayCircleFragment, ArrayList list) {       
        this.bannerList = bannerList;        
        this.fragment = todayCircleFragment;         
        this.bannerImageList = list;        
    }

    @Override
    public final void onItemClick(int index, int imageIndex) { 
        String str = LogConfig.LINE_SEPARATOR;        
        androidx.health.connect.client.records.b.v("home数据返回==", index, " ++", imageIndex);        
        String str2 = null;         
        // imageIndex -1 opens the banner's own link, otherwise the link of one of its images
        if (imageIndex == -1 && this.bannerList.size() > index) {         
            ListBannerModel listBannerModel = (ListBannerModel) this.bannerList.get(index);       
            if (listBannerModel != null) {       
                str2 = listBannerModel.getBannerPushUrl();       
            }  
            if (!(str2 == null || Intrinsics.areEqual(str2, ""))) {         
                Context context = ApplicationHolder.getContext();        
                Intent intent = new Intent(context, WebViewActivity.class);        
                // The URL travels under AppConstants.intentUriKey, the key WebViewActivity is
                // given for the page to load.
                intent.putExtra(AppConstants.intentUriKey, str2);      
                this.fragment.startActivity(intent);        
            }           
        }      
        // Both the outer and inner sizes are checked, so onItemClick(1, 2) opens a link only when
        // banner 1 has at least three images. An imageIndex below -1 matches neither branch, and
        // the two branches can never both run for one tap.
        if (imageIndex > -1 && this.bannerImageList.size() > index && ((List) this.bannerImageList.get(index)).size() > imageIndex) { 
            str2 = ((BannerImageModel) ((List) this.bannerImageList.get(index)).get(imageIndex)).getImagePushUrl();     
            if (!(str2 == null || Intrinsics.areEqual(str2, ""))) {    
                Context context2 = ApplicationHolder.getContext();    
                Intent intent2 = new Intent(context2, WebViewActivity.class);    
                intent2.putExtra(AppConstants.intentUriKey, str2);       
                this.fragment.startActivity(intent2);  
            }      
        }                       
    }  
}
