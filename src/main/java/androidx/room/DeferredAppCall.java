/*
 * Runs one deferred app action picked by kind, with three untyped slots whose meaning depends on
 * that kind. run() casts the slots to the types its branch expects, so a caller must pair each
 * kind with matching objects or the cast throws ClassCastException. Kind 27 writes a
 * blood-pressure reading and its date into a fragment's bound text views. Kind 28 replaces the
 * data of a sport-push list adapter. Every other kind starts a device file save through a firmware
 * upgrade task and a DFU adapter.
 */
package androidx.room;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.BPModel;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.orunningplus.manager.DeviceFileSaveTask;
import com.dradanor.orunningplus.manager.OplayerManager;
import com.dradanor.orunningplus.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import firmware.UpgradeTask;

import ota.DfuAdapter;

public final class DeferredAppCall implements Runnable {
    public final int kind;
    public final Object b_3;
    public final Object d;
    /**
     * The slots are final and set only in the constructors, so a queued instance always runs with
     * the objects it was built with.
     */
    public final Object c_3;

    public final void run() {
        int kind = this.kind;
        switch (kind) {
            // Kind 29, set by the three-argument constructor, and any kind with no case below land
            // here (kinds 0 to 26 were other classes' deferred calls, now in DeferredAppCallParts.java), so they
            // also start a file save.
            default: {
                OplayerManager oplayerManager = (OplayerManager)this.b_3;
                DeviceInfoModel deviceInfoModel = (DeviceInfoModel)this.d;
                String filePath = (String)this.c_3;
                kotlin.Lazy configHolder = OplayerManager.lazyInstance;
                // These checks throw before any work if a required slot is null, so a bad call
                // fails here and not midway.
                Intrinsics.checkNotNullParameter(oplayerManager, "this$0");
                Intrinsics.checkNotNullParameter(deviceInfoModel, "$device");
                Intrinsics.checkNotNullParameter(filePath, "$filePath");
                OSportApplication.Companion.getClass();
                Context context = com.dradanor.orunningplus.ApplicationHolder.getContext();
                // A new upgrade task (its helper gives the device's BLE address) replaces rfAdapter each
                // time this runs, and the Realsil DFU adapter reports its steps to the save task.
                oplayerManager.rfAdapter = new UpgradeTask(deviceInfoModel::getBleAddress);
                DeviceFileSaveTask saveTask = new DeviceFileSaveTask(deviceInfoModel, oplayerManager, filePath, 1);
                new DfuAdapter(context).start(saveTask);
                return;
            }
            case 28: {
                ZdSportPushBinResponseFormatOne zdSportPushBinResponseFormatOne = (ZdSportPushBinResponseFormatOne)this.b_3;
                SportPushActivity sportPushActivity = (SportPushActivity)this.c_3;
                List list = (List)this.d;
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$it");
                String logTag = com.dradanor.orunningplus.utils.LogConfig.TAG;
                logging.Logger2.log("baseResponse.format == \"1\" : " + zdSportPushBinResponseFormatOne);
                BaseQuickAdapter adapter = sportPushActivity.zdSportPushAdapter;
                // With no adapter yet, break leaves the switch and run() ends without changing the
                // list.
                if (adapter == null) break;
                adapter.setNewData(list);
                return;
            }
            case 27: {
                TodaySpecificFragment todaySpecificFragment = (TodaySpecificFragment)this.b_3;
                BPModel bPModel = (BPModel)this.c_3;
                BPModel bpRecord = (BPModel)this.d;
                int defaultInt = TodaySpecificFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(todaySpecificFragment, "this$0");
                Intrinsics.checkNotNullParameter(bpRecord, "$it");
                TextView textView = ((FragmentTodaySpecificBinding)todaySpecificFragment.getMBind()).themeTextView13;
                // The reading slot may be null, and then both parts print as "null", giving
                // "null/null". A reading of 120 over 80 gives "120/80".
                Integer sbp = bPModel != null ? Integer.valueOf(bPModel.getSbp()) : null;
                Integer dbp = bPModel != null ? Integer.valueOf(bPModel.getDbp()) : null;
                String string2 = sbp + "/" + dbp;
                textView.setText((CharSequence)string2);
                TimeUtils dateUtils = TimeUtils.dateUtils;
                // The record time is taken as seconds and multiplied by 1000 because Date expects
                // milliseconds, so 60 becomes 60000.
                long time = bpRecord.getTime() * 1000;
                string2 = TimeUtils.formatDate(new Date(time));
                ((FragmentTodaySpecificBinding)todaySpecificFragment.getMBind()).themeTextView29.setText((CharSequence)string2);
                return;
            }
        }
    }

    /**
     * target goes to b_3, argument to c_3 and extra to d. run() reads them in that arrangement, so
     * swapping the last two arguments breaks the casts.
     */
    public DeferredAppCall(Object target, Object argument, int kind, Object extra) {
        this.kind = kind;
        this.b_3 = target;
        this.c_3 = argument;
        this.d = extra;
    }

    /**
     * Kind 29 has no case of its own, so it reaches the default branch. There the manager, device
     * and path are read back from b_3, d and c_3.
     */
    public DeferredAppCall(OplayerManager oplayerManager, DeviceInfoModel deviceInfoModel, String filePath) {
        this.kind = 29;
        this.b_3 = oplayerManager;
        this.d = deviceInfoModel;
        this.c_3 = filePath;
    }
}
