/*
 * Carries the custom clock face layout's views: an ArrowDownloadButton, a Button, a
 * CircleImageView, a LinearLayout, a DialDragView and a nested ToolbarCommonBinding. The protected
 * constructor passes the root to ViewDataBinding and stores each argument in a public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.drag.DialDragView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout/activity_custom_clock_face.xml; ActivityCustomClockFaceBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityCustomClockFaceBinding extends ViewDataBinding {

    public final ArrowDownloadButton pbProgress;
    public final Button btnSelectPhoto;
    /**
     * A child binding rather than a View; reach the toolbar's views through its fields.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final CircleImageView ivClockFace;
    public final LinearLayout clBackground;
    public final DialDragView timeView;

    protected ActivityCustomClockFaceBinding(Object _bindingComponent, View _root,
            ArrowDownloadButton pbProgress, Button btnSelectPhoto,
            ToolbarCommonBinding includeToolbar, CircleImageView ivClockFace,
            LinearLayout clBackground, DialDragView timeView) {
        // 1 local field, matching the one nested binding.
        super(_bindingComponent, _root, 1);
        this.pbProgress = pbProgress;
        this.btnSelectPhoto = btnSelectPhoto;
        this.includeToolbar = includeToolbar;
        this.ivClockFace = ivClockFace;
        this.clBackground = clBackground;
        this.timeView = timeView;
    }
}
