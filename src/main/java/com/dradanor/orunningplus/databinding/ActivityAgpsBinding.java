/*
 * Declares the four fields a concrete binding fills for its layout, namely a download button, the
 * included toolbar binding, the root layout and a description text view, each final and set once
 * in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityAgpsBinding extends ViewDataBinding {
	
	public final ArrowDownloadButton downloadButton;
	public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;
	public final LinearLayout rootLayout;
	public final ThemeTextView describeText;

	public ActivityAgpsBinding(Object _bindingComponent, View _root, ArrowDownloadButton downloadButton, com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar, LinearLayout rootLayout, ThemeTextView describeText
) {
		// The 1 reserves one observed-field slot in ViewDataBinding, which the subclass uses as
		// localFieldId 0 for the toolbar.
		super(_bindingComponent, _root, 1);
		this.downloadButton = downloadButton;
		this.includeToolbar = includeToolbar;
		this.rootLayout = rootLayout;
		this.describeText = describeText;
	}

}
