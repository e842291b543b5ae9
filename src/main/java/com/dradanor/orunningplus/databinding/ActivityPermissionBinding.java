/*
 * Gives direct access to one screen's views as final fields. These are an app icon ImageView, a
 * ThemeTextView named appNameTv, a list title, a ThemeTextView named btOk, a footer LinearLayout,
 * a RelativeLayout, and ThemeTextView pairs of a title and a description for callLog, camera,
 * contact, location, nearlyDevice, notification, phone, sms and storage. The protected constructor
 * sets every field once; this class sets no text and handles no clicks.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_permission.xml; ActivityPermissionBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {

    /**
     * appIconIv is the only ImageView here.
     */
    public final ImageView appIconIv;
    public final ThemeTextView appNameTv;
    public final ThemeTextView btOk;
    /**
     * Title and description fields come in pairs per kind, but not every title ends in TitleTv:
     * callLogTv and nearlyDeviceTv are the partners of their Description fields.
     */
    public final ThemeTextView callLogDescriptionTv;
    public final ThemeTextView callLogTv;
    public final ThemeTextView cameraDescriptionTv;
    public final ThemeTextView cameraTitleTv;
    public final ThemeTextView contactDescriptionTv;
    public final ThemeTextView contactTitleTv;
    public final LinearLayout footerLayout;
    public final ThemeTextView locationDescriptionTv;
    public final ThemeTextView locationTitleTv;
    public final ThemeTextView nearlyDeviceDescriptionTv;
    /**
     * permissionLayout, a RelativeLayout, sits inside the nearlyDevice pair in both the field list
     * and the constructor list, so the fields are not grouped by view kind.
     */
    public final RelativeLayout permissionLayout;
    public final ThemeTextView nearlyDeviceTv;
    public final ThemeTextView notificationDescriptionTv;
    public final ThemeTextView notificationTitleTv;
    public final ThemeTextView permissionListTitle;
    public final ThemeTextView phoneDescriptionTv;
    public final ThemeTextView phoneTitleTv;
    public final ThemeTextView smsDescriptionTv;
    public final ThemeTextView smsTitleTv;
    public final ThemeTextView storageDescriptionTv;
    public final ThemeTextView storageTitleTv;

    /**
     * Twenty-one of the twenty-four parameters are ThemeTextView, so the compiler cannot catch a
     * caller that passes two of them in swapped order; each field would then hold the other's
     * view.
     */
    protected ActivityPermissionBinding(Object _bindingComponent, View _root, ImageView appIconIv,
            ThemeTextView appNameTv, ThemeTextView btOk, ThemeTextView callLogDescriptionTv,
            ThemeTextView callLogTv, ThemeTextView cameraDescriptionTv,
            ThemeTextView cameraTitleTv, ThemeTextView contactDescriptionTv,
            ThemeTextView contactTitleTv, LinearLayout footerLayout,
            ThemeTextView locationDescriptionTv, ThemeTextView locationTitleTv,
            ThemeTextView nearlyDeviceDescriptionTv, RelativeLayout permissionLayout,
            ThemeTextView nearlyDeviceTv, ThemeTextView notificationDescriptionTv,
            ThemeTextView notificationTitleTv, ThemeTextView permissionListTitle,
            ThemeTextView phoneDescriptionTv, ThemeTextView phoneTitleTv,
            ThemeTextView smsDescriptionTv, ThemeTextView smsTitleTv,
            ThemeTextView storageDescriptionTv, ThemeTextView storageTitleTv) {
        // 0 observer slots; no nested binding or observed field is held.
        super(_bindingComponent, _root, 0);
        this.appIconIv = appIconIv;
        this.appNameTv = appNameTv;
        this.btOk = btOk;
        this.callLogDescriptionTv = callLogDescriptionTv;
        this.callLogTv = callLogTv;
        this.cameraDescriptionTv = cameraDescriptionTv;
        this.cameraTitleTv = cameraTitleTv;
        this.contactDescriptionTv = contactDescriptionTv;
        this.contactTitleTv = contactTitleTv;
        this.footerLayout = footerLayout;
        this.locationDescriptionTv = locationDescriptionTv;
        this.locationTitleTv = locationTitleTv;
        this.nearlyDeviceDescriptionTv = nearlyDeviceDescriptionTv;
        this.permissionLayout = permissionLayout;
        this.nearlyDeviceTv = nearlyDeviceTv;
        this.notificationDescriptionTv = notificationDescriptionTv;
        this.notificationTitleTv = notificationTitleTv;
        this.permissionListTitle = permissionListTitle;
        this.phoneDescriptionTv = phoneDescriptionTv;
        this.phoneTitleTv = phoneTitleTv;
        this.smsDescriptionTv = smsDescriptionTv;
        this.smsTitleTv = smsTitleTv;
        this.storageDescriptionTv = storageDescriptionTv;
        this.storageTitleTv = storageTitleTv;
    }
}
