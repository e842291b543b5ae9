/*
 * Handles the two buttons of the share reminder dialog that TodayCircleClickListener builds for
 * kind 1. Both buttons close the same dialog instance given at construction.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class TodayCircleDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog commonDialog;
    public final TodayCircleFragment fragment;

    public TodayCircleDialogClickListener(CommonDialog commonDialog, TodayCircleFragment todayCircleFragment) {  
        this.commonDialog = commonDialog;          
        this.fragment = todayCircleFragment;   
    }

    @Override
    public final void onCancelClick() { 
        this.commonDialog.dismiss();      
    }

    @Override
    public final void onOkClick() {       
        TodayCircleFragment todayCircleFragment = this.fragment;    
        FragmentActivity requireActivity = todayCircleFragment.requireActivity();       
        Context requireContext = todayCircleFragment.requireContext();    
        // requireActivity and requireContext throw IllegalStateException when the fragment is
        // detached, so OK works only while the fragment is attached. The dialog is dismissed after
        // shareApp returns.
        ResourceUtils.shareApp(requireActivity, requireContext);  
        this.commonDialog.dismiss();     
    } 
}
