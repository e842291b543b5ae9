/*
 * The view side of the today data page. There is one show method per measurement kind, each taking
 * the stored model and, for some kinds, extra numeric values. It also receives the record list as
 * TodayItem rows, the women's health summary, and page state changes.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.db.model.BOModel;
import com.dradanor.db.model.BPModel;
import com.dradanor.db.model.BloodGlucoseModel;
import com.dradanor.db.model.BodyCompositionModel;
import com.dradanor.db.model.ECGModel;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.db.model.PressureModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.db.model.StepModel;
import com.dradanor.db.model.TempModel;
import com.dradanor.db.model.WeightModel;

import mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface TodayDataView extends MvpView {
    void showBO(BOModel boModel, int first, int second);

    void showBloodGlucose(BloodGlucoseModel bloodGlucoseModel);

    void showBloodPressure(BPModel bpModel, int first, int second);

    void showBodyComposition(BodyCompositionModel bodyCompositionModel);

    void showDayStats(Integer first, Integer second, Integer third);

    void showEcg(ECGModel ecgModel);

    void showHeartRate(HeartRateModel heartRateModel, int first, int second);

    void showPageState(int index, boolean enabled);

    void showPressure(PressureModel pressureModel, int value);

    /**
     * Each TodayItem's itemType tells the multi-type adapter which row layout to use for its
     * itemData.
     */
    void showRecords(List<TodayItem> list);

    /**
     * The women's health summary: element 0 is the mode (1 cycle, 4 pregnancy); empty when off.
     */
    void showSummaries(ArrayList summaries);

    void showSport(SportModel sportModel);

    void showSteps(StepModel stepModel);

    void showTemperature(TempModel tempModel, float first, float second);

    void showWeight(WeightModel weightModel, float value);
}
