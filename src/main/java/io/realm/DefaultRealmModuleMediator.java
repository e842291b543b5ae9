package io.realm;

import com.dradanor.orunningplus.bean.BOBean;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.BannerBean;
import com.dradanor.orunningplus.bean.BannerImageBean;
import com.dradanor.orunningplus.bean.BannerTextBean;
import com.dradanor.orunningplus.bean.BloodGlucoseBean;
import com.dradanor.orunningplus.bean.BodyCompositionBean;
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity;
import com.dradanor.orunningplus.bean.BreastHistoryTimeBean;
import com.dradanor.orunningplus.bean.ContactBean;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.ECGBean;
import com.dradanor.orunningplus.bean.FirmwareUpdateInfo;
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord;
import com.dradanor.orunningplus.bean.FreshPressureBean;
import com.dradanor.orunningplus.bean.GoogleDirveSynBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean;
import com.dradanor.orunningplus.bean.GpsBean;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.bean.ListBannerBean;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.LocalWeatherBean;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.bean.NewWeatherDataBean;
import com.dradanor.orunningplus.bean.NotificationBean;
import com.dradanor.orunningplus.bean.PrefabDialBean;
import com.dradanor.orunningplus.bean.PressureBean;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.bean.RemindTextBean;
import com.dradanor.orunningplus.bean.SleepBean;
import com.dradanor.orunningplus.bean.SportAltitudeBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.SportHrBean;
import com.dradanor.orunningplus.bean.SportKilometerBean;
import com.dradanor.orunningplus.bean.SportPushBean;
import com.dradanor.orunningplus.bean.SportPushImageUrlBean;
import com.dradanor.orunningplus.bean.SportPushOSDBean;
import com.dradanor.orunningplus.bean.SportPushUrlBean;
import com.dradanor.orunningplus.bean.SportStepBean;
import com.dradanor.orunningplus.bean.SportSwimBean;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.bean.SyncDateRecordModel;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.bean.WeightBean;
import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.bean.ZdDialElementModel;
import com.dradanor.orunningplus.bean.ZdDialEntity;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.bean.ZdDialModel;
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean;
import com.dradanor.orunningplus.function.worldClock.WorldClockBean;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every class listed here belongs to this module's schema. A bean that is not added below
     * cannot be stored through this mediator, even when it implements RealmModel.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 59 equals the number of classes added below. Raise it when a
        // model is added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(59);
        // The order of these add calls has no effect. A HashSet does not keep insertion order, so
        // code that iterates MODEL_CLASSES must not depend on any ordering. Adding the same class
        // twice is a silent no-op and does not change the set size.
        modelClasses.add(WorldClockBean.class);
        modelClasses.add(MenstruationHistoryBean.class);
        modelClasses.add(ZdDialModel.class);
        modelClasses.add(ZdDialInfo.class);
        modelClasses.add(ZdDialEntity.class);
        modelClasses.add(ZdDialElementModel.class);
        modelClasses.add(ZdDialCustomEntity.class);
        modelClasses.add(WeightBean.class);
        modelClasses.add(UserInfo.class);
        modelClasses.add(TempBean.class);
        modelClasses.add(SyncDateRecordModel.class);
        modelClasses.add(StepBean.class);
        modelClasses.add(SportSwimBean.class);
        modelClasses.add(SportStepBean.class);
        modelClasses.add(SportPushUrlBean.class);
        modelClasses.add(SportPushOSDBean.class);
        modelClasses.add(SportPushImageUrlBean.class);
        modelClasses.add(SportPushBean.class);
        modelClasses.add(SportKilometerBean.class);
        modelClasses.add(SportHrBean.class);
        modelClasses.add(SportBean.class);
        modelClasses.add(SportAltitudeBean.class);
        modelClasses.add(SleepBean.class);
        modelClasses.add(RemindTextBean.class);
        modelClasses.add(RemindBean.class);
        modelClasses.add(PressureBean.class);
        modelClasses.add(PrefabDialBean.class);
        modelClasses.add(NotificationBean.class);
        modelClasses.add(NewWeatherDataBean.class);
        modelClasses.add(MenstruationBean.class);
        modelClasses.add(LogBean.class);
        modelClasses.add(LocalWeatherBean.class);
        modelClasses.add(LocalDialBean.class);
        modelClasses.add(ListBannerBean.class);
        modelClasses.add(IceBean.class);
        modelClasses.add(HeartRateBean.class);
        modelClasses.add(GpsBean.class);
        modelClasses.add(GpsAutomaticPlanningRecordBean.class);
        modelClasses.add(GpsAutomaticPlanningHistorySearchFamilyBean.class);
        modelClasses.add(GpsAutomaticPlanningHistorySearchCompanyBean.class);
        modelClasses.add(GpsAutomaticPlanningHistorySearchBean.class);
        modelClasses.add(GpsAutomaticPlanningBean.class);
        modelClasses.add(GoogleDirveSynBean.class);
        modelClasses.add(FreshPressureBean.class);
        modelClasses.add(FixWatchfaceRequestRecord.class);
        modelClasses.add(FirmwareUpdateInfo.class);
        modelClasses.add(ECGBean.class);
        modelClasses.add(DeviceInfo.class);
        modelClasses.add(DataColorBean.class);
        modelClasses.add(ContactBean.class);
        modelClasses.add(BreastHistoryTimeBean.class);
        modelClasses.add(BreastDetectionRecordEntity.class);
        modelClasses.add(BodyCompositionBean.class);
        modelClasses.add(BloodGlucoseBean.class);
        modelClasses.add(BannerTextBean.class);
        modelClasses.add(BannerImageBean.class);
        modelClasses.add(BannerBean.class);
        modelClasses.add(BPBean.class);
        modelClasses.add(BOBean.class);
        // The set is wrapped as an unmodifiable view once the static block has filled it. Any
        // caller that tries to add or remove a model class at runtime gets an
        // UnsupportedOperationException. All changes to the schema have to be made in this static
        // block. The block runs only once, when the class is first loaded. After that, every
        // reader sees the same fixed set of 59 classes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * This is a public no-argument constructor that holds no state of its own. The model list
     * lives in the static MODEL_CLASSES set, so every instance shares the same schema.
     */
    public DefaultRealmModuleMediator() {
    }

}
