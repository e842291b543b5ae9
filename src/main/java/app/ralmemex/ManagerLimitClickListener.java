/*
 * Handles the two buttons of the mode-limit screen, chosen by the type given at construction. Type
 * 0 just closes the screen. Any other type turns the activity's enabled list into a mode state,
 * stores that state and related flags through SharedPrefUtils, and sets the enabled list as the
 * result. It then clears the activity stack and starts MainActivity in a new task.
 */
package app.ralmemex;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.ralmeMex.ManagerLimitActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import logging.Logger2;
import app.constants.ActivityStack;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ManagerLimitClickListener implements View.OnClickListener {
    public final int type;
    public final ManagerLimitActivity activity;

    public ManagerLimitClickListener(ManagerLimitActivity managerLimitActivity, int i) {
        this.type = i;
        this.activity = managerLimitActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 leaves without saving anything or setting a result.
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            default:
                Intent intent = new Intent();
                // The enabled ids are joined with a trailing colon and split again. For example,
                // [1, 6] gives "1:6:" and then ["1", "6", ""].
                StringBuilder builder = new StringBuilder();
                Iterator iterator = this.activity.getEnabledList().iterator();
                while (iterator.hasNext()) {
                    builder.append(((Number) iterator.next()).intValue() + ":");
                }
                List list = StringsKt.split(builder, new String[]{":"}, false, 0);
                if (!list.isEmpty()) {
                    // contains compares whole tokens, so an enabled 10 or 11 does not also mark
                    // mode 1. Only ids 1 to 12 feed the state; any other id is ignored here but is
                    // still returned in the result.
                    boolean hasMode1 = list.contains("1");
                    boolean hasMode2 = list.contains("2");
                    boolean hasMode3 = list.contains("3");
                    boolean hasMode4 = list.contains("4");
                    boolean hasMode5 = list.contains("5");
                    boolean hasMode6 = list.contains("6");
                    boolean hasMode7 = list.contains("7");
                    boolean hasMode8 = list.contains("8");
                    boolean hasMode9 = list.contains("9");
                    boolean hasMode10 = list.contains("10");
                    boolean hasMode11 = list.contains("11");
                    boolean hasMode12 = list.contains("12");
                    // Each selected mode sets its own bit in the saved state
                    int state = this.activity.withBit(11,
                            this.activity.withBit(10,
                            this.activity.withBit(9,
                            this.activity.withBit(8,
                            this.activity.withBit(7,
                            this.activity.withBit(6,
                            this.activity.withBit(5,
                            this.activity.withBit(4,
                            this.activity.withBit(3, this.activity.withBit(2, this.activity.withBit(1, this.activity.withBit(0, 0, hasMode1), hasMode2), hasMode3), hasMode4),
                            hasMode5), hasMode6), hasMode7), hasMode8), hasMode9), hasMode10), hasMode11),
                            hasMode12);
                    Logger2.log("\u4fdd\u5b58\u7684\u8fd0\u52a8\u6a21\u5f0f " + list + " saveEnableState" + state + " "
                            + hasMode1 + hasMode2 + hasMode3 + hasMode4 + hasMode5 + hasMode6);
                    // SharedPrefUtils.put takes the value first and the key second. Mode 6 also
                    // resets first_selected_mode to "0".
                    SharedPrefUtils.put(hasMode6, "first_womens_health_button_open");
                    if (hasMode6) {
                        SharedPrefUtils.put("0", "first_selected_mode");
                    }
                    // The same state is stored under a different key, depending on whether the
                    // device function value is zero.
                    if (this.activity.getDeviceFunctionValue() == 0L) {
                        SharedPrefUtils.put(state, "HOME_FUNCTION_DEFAUL");
                    } else {
                        SharedPrefUtils.put(state, "google_dirve_syn_every_day");
                    }
                    SharedPrefUtils.put(Boolean.TRUE, "HOME_FIRST_ENTRY");
                }
                // The result carries the whole enabled list as an int array with result code 1. It
                // is set before the stack is cleared and MainActivity is started.
                intent.putExtra("result", CollectionsKt.toIntArray(this.activity.getEnabledList()));
                this.activity.setResult(1, intent);
                ActivityStack.getInstance().finishAll();
                this.activity.startToNewTask(MainActivity.class);
                return;
        }
    }
}
