/*
 * Gathers the camera layout's views: a SurfaceView, two ImageViews, two ImageButtons, a Button, a
 * plain View and a ThemeTextView. The protected constructor gives the root to ViewDataBinding and
 * stores each argument unchanged in a public final field, so the references never change after
 * construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_camera.xml; ActivityCameraBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageButton ivSwitch;
    public final View focusIndex;
    public final ImageView ivAlbum;
    public final SurfaceView surfaceView;
    public final ImageButton ivFlash;
    /**
     * Typed as Button despite its prefix, so only Button APIs apply without a cast.
     */
    public final Button ivTakePhoto;
    public final ThemeTextView ivCountdown;

    protected ActivityCameraBinding(Object _bindingComponent, View _root, ImageView ivBack,
            ImageButton ivSwitch, View focusIndex, ImageView ivAlbum, SurfaceView surfaceView,
            ImageButton ivFlash, Button ivTakePhoto, ThemeTextView ivCountdown) {
        // 0 local fields, since no nested binding is held here.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivSwitch = ivSwitch;
        this.focusIndex = focusIndex;
        this.ivAlbum = ivAlbum;
        this.surfaceView = surfaceView;
        this.ivFlash = ivFlash;
        this.ivTakePhoto = ivTakePhoto;
        this.ivCountdown = ivCountdown;
    }
}
