package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/**
 * The unit wheel of the welcome pages: index 0 is metric, 1 imperial. The choice is stored under
 * "CURR_UNIT" and the height, weight and stride pages rebuild their wheels on UPDATE_UNIT_SET.
 */
public final class UnitItemSelectedListener implements OnItemSelectedListener {

    @Override
    public final void onItemSelected(int index) {
        SharedPrefUtils.INSTANCE.putValue(index, "CURR_UNIT");
        EventBus.getDefault().post(new EventMessage("UPDATE_UNIT_SET"));
    }
}
