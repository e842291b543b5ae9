/*
 * Holds a title bar with a back image and title text, a pull-to-refresh container with its header,
 * a RecyclerView, a button, a second image view and a loading indicator. All are public final
 * fields set once by the protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of layout/fragment_clock_face.xml; FragmentClockFaceBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentClockFaceBinding extends ViewDataBinding {

    /**
     * Loading indicator view from the AVLoadingIndicatorView library; this class never changes its
     * visibility, so callers must.
     */
    public final AVLoadingIndicatorView aviLoading;
    public final Button customDialButton;
    public final ImageView backButton;
    public final ImageView ivSelectFile;
    public final LinearLayout contentLayout;
    public final RecyclerView dialRecyclerView;
    /**
     * rfDevice is the pull-to-refresh container and refreshHeader the ClassicsHeader view. They
     * are separate fields, so callers can reach either one directly.
     */
    public final SmartRefreshLayout rfDevice;
    public final ClassicsHeader refreshHeader;
    public final RelativeLayout titleBar;
    public final ToolbarTextView tvTitle;

    protected FragmentClockFaceBinding(Object _bindingComponent, View _root,
            AVLoadingIndicatorView aviLoading, Button customDialButton, ImageView backButton,
            ImageView ivSelectFile, LinearLayout contentLayout, RecyclerView dialRecyclerView,
            SmartRefreshLayout rfDevice, ClassicsHeader refreshHeader, RelativeLayout titleBar,
            ToolbarTextView tvTitle) {
        // No local fields are tracked by ViewDataBinding for this binding.
        super(_bindingComponent, _root, 0);
        this.aviLoading = aviLoading;
        this.customDialButton = customDialButton;
        this.backButton = backButton;
        this.ivSelectFile = ivSelectFile;
        this.contentLayout = contentLayout;
        this.dialRecyclerView = dialRecyclerView;
        this.rfDevice = rfDevice;
        this.refreshHeader = refreshHeader;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
