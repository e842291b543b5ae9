/*
 * Writes a minute count into a pair of hour and minute labels on the today fragment; mode 0 fills
 * the tvDayTime labels and every other mode fills the tvDayUseTime labels. Since it sets view
 * text, it must run on the UI thread.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding;

import common.AppHelper;

public final class DayTimeUpdater implements Runnable{

    public final  int mode;
   public final int minutes;

   public final BaseFragment fragment;
   public DayTimeUpdater(IcTodaySpecificFragment context, int minutes, int mod){
        this.mode=mod;
       this.fragment=context;
       this.minutes=minutes;
    }


    @Override
    public final void run() {

        switch(this.mode){
            case 0:
                // Labels change only while the device is connected; otherwise they keep their
                // previous text. For example, 135 minutes shows as 2 hours and 15 minutes.
                if (AppHelper.getDeviceManager().getDevice().isConnected()) {
                    ((FragmentIcTodaySpecificBinding) this.fragment.getMBind()).tvDayTimeHour.setText(String.valueOf(this.minutes / 60));
                    ((FragmentIcTodaySpecificBinding) this.fragment.getMBind()).tvDayTimeMinute.setText(String.valueOf(this.minutes % 60));
                }
                break;
            default:
                if (AppHelper.getDeviceManager().getDevice().isConnected()) {
                    ((FragmentIcTodaySpecificBinding) this.fragment.getMBind()).tvDayUseTimeHour.setText(String.valueOf(this.minutes / 60));
                    ((FragmentIcTodaySpecificBinding) this.fragment.getMBind()).tvDayUseTimeMinute.setText(String.valueOf(this.minutes % 60));
                }
                break;
        }
    }
}
