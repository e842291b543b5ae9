/*
 * Writes a number into the centre of one of the two progress circles on the today screen. The
 * fragment, value and kind are fixed when the Runnable is built. run() only picks the circle by
 * kind and sets its centre integer, so each instance performs exactly one update. Because it
 * touches views, run() has to execute on the Android main thread.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding;
import com.dradanor.orunningplus.view.progress.ProgressCircle;

public final class TodayCircleCenterUpdater implements Runnable {
    public final int kind;
    public final TodayCircleFragment fragment;
    public final int value;

    /**
     * The arguments arrive as value then kind, an order unlike the field declarations; swapping
     * them at a call site silently changes which circle is updated and what it shows.
     */
    public TodayCircleCenterUpdater(TodayCircleFragment todayCircleFragment, int value, int kind) {       
        this.kind = kind;              
        this.fragment = todayCircleFragment;                  
        this.value = value;                                                             
    }

    @Override
    public final void run() {                                                    
        int kind = this.kind;                                                  
        int value = this.value;                                                             
        BaseFragment fragment = this.fragment;                                                        
        // kind 0 updates the heart circle, any other kind the sleep circle
        switch (kind) {                                                                                
            case 0:                                                                                    
                int unused = TodayCircleFragment.DEFAULT_VALUE;                                                      
                FragmentTodayCircleBinding binding = (FragmentTodayCircleBinding) fragment.getMBind();                                                         
                // The heart circle receives the value exactly as passed, with no scaling.
                binding.heartCircle.setCenterInt(value);                                                                           
                return;                                                                        
            default:                                                                                    
                int unused2 = TodayCircleFragment.DEFAULT_VALUE;                                                     
                ProgressCircle sleepCircle = ((FragmentTodayCircleBinding) fragment.getMBind()).sleepCircle;                                                 
                // When the binding has no sleep circle, run() returns and the value is dropped
                // with no update.
                if (sleepCircle != null) {                                                                      
                    // Integer division by 60 discards the remainder: a value of 125 shows 2, and
                    // any value from 0 to 59 shows 0.
                    sleepCircle.setCenterInt(value / 60);                                                                                
                    return;                                                                
                }                                                                
                return;                                                                          
        }                                                                               
    }              
}
