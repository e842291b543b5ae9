/*
 * Exposes the firmware update layout's sixteen views: a Button, two ImageViews, two LinearLayouts,
 * the project's own ProgressBar, a RelativeLayout, a ToolbarTextView and eight ThemeTextViews. The
 * protected constructor forwards the root to ViewDataBinding and assigns each argument to the
 * public final field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_firmware_update.xml; ActivityFirmwareUpdateBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {

    public final Button upgradeButton;
    public final ImageView ivBack;
    /**
     * Typed as ImageView despite the tv prefix, so text APIs do not apply to it.
     */
    public final ImageView tvFirmwareFile;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutNewVersion;
    /**
     * The project's own ProgressBar from its view.progress package, not
     * android.widget.ProgressBar, so its API is that class's.
     */
    public final ProgressBar progressView;
    public final RelativeLayout toolbar;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvDeviceAddress;
    public final ThemeTextView tvCurrentVersionLabel;
    public final ThemeTextView tvDeviceNameLabel;
    public final ThemeTextView tvProgress;
    public final ThemeTextView tvFirmwareVersion;
    public final ThemeTextView tvNewVersion;
    /**
     * An ordinary ThemeTextView field; nothing in this class sets its visibility.
     */
    public final ThemeTextView hiddenView;
    public final ThemeTextView tvUpdateNow;

    /**
     * Eight ThemeTextView parameters sit next to one another, so a swapped pair still compiles and
     * binds the wrong labels.
     */
    protected ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root,
            Button upgradeButton, ImageView ivBack, ImageView tvFirmwareFile,
            LinearLayout layoutHeader, LinearLayout layoutNewVersion, ProgressBar progressView,
            RelativeLayout toolbar, ToolbarTextView tvTitle, ThemeTextView tvDeviceAddress,
            ThemeTextView tvCurrentVersionLabel, ThemeTextView tvDeviceNameLabel,
            ThemeTextView tvProgress, ThemeTextView tvFirmwareVersion, ThemeTextView tvNewVersion,
            ThemeTextView hiddenView, ThemeTextView tvUpdateNow) {
        // 0 local fields; toolbar is a plain RelativeLayout rather than a nested binding.
        super(_bindingComponent, _root, 0);
        this.upgradeButton = upgradeButton;
        this.ivBack = ivBack;
        this.tvFirmwareFile = tvFirmwareFile;
        this.layoutHeader = layoutHeader;
        this.layoutNewVersion = layoutNewVersion;
        this.progressView = progressView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvDeviceAddress = tvDeviceAddress;
        this.tvCurrentVersionLabel = tvCurrentVersionLabel;
        this.tvDeviceNameLabel = tvDeviceNameLabel;
        this.tvProgress = tvProgress;
        this.tvFirmwareVersion = tvFirmwareVersion;
        this.tvNewVersion = tvNewVersion;
        this.hiddenView = hiddenView;
        this.tvUpdateNow = tvUpdateNow;
    }
}
