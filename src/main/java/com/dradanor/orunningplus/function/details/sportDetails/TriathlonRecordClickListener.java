/*
 * Click handler for one leg of a triathlon record on the sport details screen. The action code
 * picks swim, ride or run. Each case works out that leg's start and end from the record's start
 * time plus the durations of the legs and transitions before it. It packs them into a
 * TriathlonInfo, posts it on the default EventBus under SPORT_TRIATHLON_DATE and then opens
 * SportTriathlonDetailsActivity.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.view.View;

import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.SportTriathlonModel;
import com.dradanor.orunningplus.bean.TriathlonInfo;
import com.dradanor.orunningplus.utils.LogConfig;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import kotlin.ranges.IntRange;
import app.constants.DefaultSettings;

public final class TriathlonRecordClickListener implements View.OnClickListener {
    public final SportModel sport;
    public final SportTriathlonModel triathlon;
    public final int action;
    public final SportDetailsActivity activity;

    public TriathlonRecordClickListener(SportTriathlonModel sportTriathlonModel, SportModel sportModel, SportDetailsActivity sportDetailsActivity, int i) {
        this.action = i;
        this.triathlon = sportTriathlonModel;
        this.sport = sportModel;
        this.activity = sportDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SportTriathlonModel sportTriathlonModel = this.triathlon;
        SportDetailsActivity sportDetailsActivity = this.activity;
        SportModel sportModel = this.sport;
        switch (i) {
            case 0:
                int i2 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(sportModel, "$sport");
                Intrinsics.checkNotNullParameter(sportDetailsActivity, "this$0");
                int swimSportId = sportModel.getId();
                long swimmingTime = sportTriathlonModel.getSwimmingTime();
                long time = sportTriathlonModel.getTime();
                // Swimming starts the race, so no transition is added; for example, start 1000 and
                // swim 600 give a window from 1000 to 1600.
                long time2 = sportTriathlonModel.getTime() + sportTriathlonModel.getSwimmingTime();
                IntRange defaultRange = DefaultSettings.defaultRange;
                // The info carries the sport's id, the type code 7 for this leg, its duration, the
                // start and end just computed, and both records.
                TriathlonInfo triathlonInfo = new TriathlonInfo(swimSportId, 7, swimmingTime, time, time2, sportTriathlonModel, sportModel);
                // The event is posted before startTo, so it is already sent when the new screen is
                // launched.
                EventBus.getDefault().post(new EventMessage("SPORT_TRIATHLON_DATE", triathlonInfo));
                sportDetailsActivity.startTo(SportTriathlonDetailsActivity.class);
                return;
            case 1:
                int i3 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(sportModel, "$sport");
                Intrinsics.checkNotNullParameter(sportDetailsActivity, "this$0");
                long time3 = sportTriathlonModel.getTime();
                // The ride begins after the swim and the first conversion time. For example, start
                // 1000, swim 600 and first conversion 60 give 1660.
                long rideStart = sportTriathlonModel.getConversionTime1() + sportTriathlonModel.getSwimmingTime() + time3;
                long time4 = sportTriathlonModel.getTime();
                // The end is the ride start plus the ride time, summed again from the record
                // fields; continuing the example, a ride of 1800 ends at 3460.
                long rideEnd = sportTriathlonModel.getRideTime() + sportTriathlonModel.getConversionTime1() + sportTriathlonModel.getSwimmingTime() + time4;
                IntRange defaultRange2 = DefaultSettings.defaultRange;
                TriathlonInfo triathlonInfo2 = new TriathlonInfo(sportModel.getId(), 6, sportTriathlonModel.getRideTime(), rideStart, rideEnd, sportTriathlonModel, sportModel);
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // Only this branch logs the built info.
                Logger2.log("输出triathlonInfo=" + triathlonInfo2);
                EventBus.getDefault().post(new EventMessage("SPORT_TRIATHLON_DATE", triathlonInfo2));
                sportDetailsActivity.startTo(SportTriathlonDetailsActivity.class);
                return;
            // Codes 2 and above, and any negative code, take the running leg.
            default:
                int i4 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(sportModel, "$sport");
                Intrinsics.checkNotNullParameter(sportDetailsActivity, "this$0");
                // The run begins after the swim, the first conversion, the ride and the second
                // conversion. Continuing the example with a second conversion of 30, it starts at
                // 3490, and a run of 1200 ends at 4690.
                long runStart = sportTriathlonModel.getTime() + sportTriathlonModel.getRideTime() + sportTriathlonModel.getSwimmingTime() + sportTriathlonModel.getConversionTime1() + sportTriathlonModel.getConversionTime2();
                long runEnd = sportTriathlonModel.getTime() + sportTriathlonModel.getRunningTime() + sportTriathlonModel.getRideTime() + sportTriathlonModel.getSwimmingTime() + sportTriathlonModel.getConversionTime1() + sportTriathlonModel.getConversionTime2();
                int runSportId = sportModel.getId();
                IntRange defaultRange3 = DefaultSettings.defaultRange;
                TriathlonInfo triathlonInfo3 = new TriathlonInfo(runSportId, 2, sportTriathlonModel.getRunningTime(), runStart, runEnd, sportTriathlonModel, sportModel);
                EventBus.getDefault().post(new EventMessage("SPORT_TRIATHLON_DATE", triathlonInfo3));
                sportDetailsActivity.startTo(SportTriathlonDetailsActivity.class);
                return;
        }
    }
}
