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
import java.util.Set;

/**
 * A RealmProxyMediator that aggregates all Realm models of this Realm module into a single mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Realm reads this set to know which model classes belong to the schema. It is declared final,
     * yet no value is assigned in the code here, so a static initializer must set it before
     * getModelClasses is first called.
     */
    public static final Set modelClasses;

    /**
     * Returns the shared set itself, not a copy. Any caller that changes it changes the schema
     * list for every later caller.
     */
    @Override
    public Set getModelClasses() {
        return modelClasses;
    }

    // Returns the simple class name of a model class.
    @Override
    public String j(Class clazz) {
        // Matching uses equals, so only the exact model class is found. A subclass or a generated
        // proxy class matches no branch and falls through to the exception at the end. Callers
        // must pass the plain model class.
        if (clazz.equals(WorldClockBean.class)) {
            // The returned string is the internal class name Realm uses for this model. It must
            // equal the simple class name. Renaming a model class without updating this literal
            // breaks the name lookup for that model.
            return "WorldClockBean";
        }
        if (clazz.equals(MenstruationHistoryBean.class)) {
            return "MenstruationHistoryBean";
        }
        if (clazz.equals(ZdDialModel.class)) {
            return "ZdDialModel";
        }
        if (clazz.equals(ZdDialInfo.class)) {
            return "ZdDialInfo";
        }
        if (clazz.equals(ZdDialEntity.class)) {
            return "ZdDialEntity";
        }
        if (clazz.equals(ZdDialElementModel.class)) {
            return "ZdDialElementModel";
        }
        if (clazz.equals(ZdDialCustomEntity.class)) {
            return "ZdDialCustomEntity";
        }
        if (clazz.equals(WeightBean.class)) {
            return "WeightBean";
        }
        if (clazz.equals(UserInfo.class)) {
            return "UserInfo";
        }
        if (clazz.equals(TempBean.class)) {
            return "TempBean";
        }
        if (clazz.equals(SyncDateRecordModel.class)) {
            return "SyncDateRecordModel";
        }
        if (clazz.equals(StepBean.class)) {
            return "StepBean";
        }
        if (clazz.equals(SportSwimBean.class)) {
            return "SportSwimBean";
        }
        if (clazz.equals(SportStepBean.class)) {
            return "SportStepBean";
        }
        if (clazz.equals(SportPushUrlBean.class)) {
            return "SportPushUrlBean";
        }
        if (clazz.equals(SportPushOSDBean.class)) {
            return "SportPushOSDBean";
        }
        if (clazz.equals(SportPushImageUrlBean.class)) {
            return "SportPushImageUrlBean";
        }
        if (clazz.equals(SportPushBean.class)) {
            return "SportPushBean";
        }
        if (clazz.equals(SportKilometerBean.class)) {
            return "SportKilometerBean";
        }
        if (clazz.equals(SportHrBean.class)) {
            return "SportHrBean";
        }
        if (clazz.equals(SportBean.class)) {
            return "SportBean";
        }
        if (clazz.equals(SportAltitudeBean.class)) {
            return "SportAltitudeBean";
        }
        if (clazz.equals(SleepBean.class)) {
            return "SleepBean";
        }
        if (clazz.equals(RemindTextBean.class)) {
            return "RemindTextBean";
        }
        if (clazz.equals(RemindBean.class)) {
            return "RemindBean";
        }
        if (clazz.equals(PressureBean.class)) {
            return "PressureBean";
        }
        if (clazz.equals(PrefabDialBean.class)) {
            return "PrefabDialBean";
        }
        if (clazz.equals(NotificationBean.class)) {
            return "NotificationBean";
        }
        if (clazz.equals(NewWeatherDataBean.class)) {
            return "NewWeatherDataBean";
        }
        if (clazz.equals(MenstruationBean.class)) {
            return "MenstruationBean";
        }
        if (clazz.equals(LogBean.class)) {
            return "LogBean";
        }
        if (clazz.equals(LocalWeatherBean.class)) {
            return "LocalWeatherBean";
        }
        if (clazz.equals(LocalDialBean.class)) {
            return "LocalDialBean";
        }
        if (clazz.equals(ListBannerBean.class)) {
            return "ListBannerBean";
        }
        if (clazz.equals(IceBean.class)) {
            return "IceBean";
        }
        if (clazz.equals(HeartRateBean.class)) {
            return "HeartRateBean";
        }
        if (clazz.equals(GpsBean.class)) {
            return "GpsBean";
        }
        if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            return "GpsAutomaticPlanningRecordBean";
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return "GpsAutomaticPlanningHistorySearchFamilyBean";
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return "GpsAutomaticPlanningHistorySearchCompanyBean";
        }
        if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return "GpsAutomaticPlanningHistorySearchBean";
        }
        if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            return "GpsAutomaticPlanningBean";
        }
        if (clazz.equals(GoogleDirveSynBean.class)) {
            return "GoogleDirveSynBean";
        }
        if (clazz.equals(FreshPressureBean.class)) {
            return "FreshPressureBean";
        }
        if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return "FixWatchfaceRequestRecord";
        }
        if (clazz.equals(FirmwareUpdateInfo.class)) {
            return "FirmwareUpdateInfo";
        }
        if (clazz.equals(ECGBean.class)) {
            return "ECGBean";
        }
        if (clazz.equals(DeviceInfo.class)) {
            return "DeviceInfo";
        }
        if (clazz.equals(DataColorBean.class)) {
            return "DataColorBean";
        }
        if (clazz.equals(ContactBean.class)) {
            return "ContactBean";
        }
        if (clazz.equals(BreastHistoryTimeBean.class)) {
            return "BreastHistoryTimeBean";
        }
        if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return "BreastDetectionRecordEntity";
        }
        if (clazz.equals(BodyCompositionBean.class)) {
            return "BodyCompositionBean";
        }
        if (clazz.equals(BloodGlucoseBean.class)) {
            return "BloodGlucoseBean";
        }
        if (clazz.equals(BannerTextBean.class)) {
            return "BannerTextBean";
        }
        if (clazz.equals(BannerImageBean.class)) {
            return "BannerImageBean";
        }
        if (clazz.equals(BannerBean.class)) {
            return "BannerBean";
        }
        if (clazz.equals(BPBean.class)) {
            return "BPBean";
        }
        // BOBean is the last class checked. Any class not matched by one of these branches,
        // including null-free but unknown classes, ends in getMissingProxyClassException. The
        // result is thrown rather than returned, so an unregistered model never gets a default
        // name.
        if (clazz.equals(BOBean.class)) {
            return "BOBean";
        }
        else {throw getMissingProxyClassException(clazz);}
    }

    // Tells whether the model class has a primary key.
    @Override
    public boolean k(Class clazz) {
        // Unlike j and isEmbedded, this method uses isAssignableFrom, so subclasses of these
        // models also report a primary key. A class not listed here returns false instead of
        // throwing. Adding a primary key to a model therefore needs a new branch here, or the
        // model is silently treated as keyless.
        if (WorldClockBean.class.isAssignableFrom(clazz)) {
            // Only these models have a primary key. MenstruationHistoryBean, ZdDialElementModel,
            // UserInfo, TempBean, StepBean and the other models missing from this chain fall to
            // the final false.
            return true;
        } else if (ZdDialModel.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ZdDialInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ZdDialEntity.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ZdDialCustomEntity.class.isAssignableFrom(clazz)) {
            return true;
        } else if (WeightBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SyncDateRecordModel.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SportPushUrlBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SportPushOSDBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SportPushImageUrlBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SportBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PressureBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PrefabDialBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (NewWeatherDataBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (LocalWeatherBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (IceBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (GoogleDirveSynBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FreshPressureBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FirmwareUpdateInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DeviceInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (BreastHistoryTimeBean.class.isAssignableFrom(clazz)) {
            return true;
        } else if (BreastDetectionRecordEntity.class.isAssignableFrom(clazz)) {
            // BreastDetectionRecordEntity is the last keyed model. The order of these branches
            // does not matter, because every branch returns true.
            return true;
        } else {
            // An unknown class also lands here, so false can mean either "keyless model" or "not a
            // model of this module".
            return false;
        }
    }

    /**
     * Reports whether instances of the class are embedded objects, which are stored only inside a
     * parent object rather than as top-level rows. Every model in this module returns false, so
     * all of them are top-level objects.
     */
    @Override
    public boolean isEmbedded(Class clazz) {
        // This uses exact equals matching like j, so a subclass or proxy class throws instead of
        // returning false.
        if (clazz.equals(WorldClockBean.class)) {
            return false;
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            return false;
        } else if (clazz.equals(ZdDialModel.class)) {
            return false;
        } else if (clazz.equals(ZdDialInfo.class)) {
            return false;
        } else if (clazz.equals(ZdDialEntity.class)) {
            return false;
        } else if (clazz.equals(ZdDialElementModel.class)) {
            return false;
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            return false;
        } else if (clazz.equals(WeightBean.class)) {
            return false;
        } else if (clazz.equals(UserInfo.class)) {
            return false;
        } else if (clazz.equals(TempBean.class)) {
            return false;
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            return false;
        } else if (clazz.equals(StepBean.class)) {
            return false;
        } else if (clazz.equals(SportSwimBean.class)) {
            return false;
        } else if (clazz.equals(SportStepBean.class)) {
            return false;
        } else if (clazz.equals(SportPushUrlBean.class)) {
            return false;
        } else if (clazz.equals(SportPushOSDBean.class)) {
            return false;
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            return false;
        } else if (clazz.equals(SportPushBean.class)) {
            return false;
        } else if (clazz.equals(SportKilometerBean.class)) {
            return false;
        } else if (clazz.equals(SportHrBean.class)) {
            return false;
        } else if (clazz.equals(SportBean.class)) {
            return false;
        } else if (clazz.equals(SportAltitudeBean.class)) {
            return false;
        } else if (clazz.equals(SleepBean.class)) {
            return false;
        } else if (clazz.equals(RemindTextBean.class)) {
            return false;
        } else if (clazz.equals(RemindBean.class)) {
            return false;
        } else if (clazz.equals(PressureBean.class)) {
            return false;
        } else if (clazz.equals(PrefabDialBean.class)) {
            return false;
        } else if (clazz.equals(NotificationBean.class)) {
            return false;
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            return false;
        } else if (clazz.equals(MenstruationBean.class)) {
            return false;
        } else if (clazz.equals(LogBean.class)) {
            return false;
        } else if (clazz.equals(LocalWeatherBean.class)) {
            return false;
        } else if (clazz.equals(LocalDialBean.class)) {
            return false;
        } else if (clazz.equals(ListBannerBean.class)) {
            return false;
        } else if (clazz.equals(IceBean.class)) {
            return false;
        } else if (clazz.equals(HeartRateBean.class)) {
            return false;
        } else if (clazz.equals(GpsBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return false;
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            return false;
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            return false;
        } else if (clazz.equals(FreshPressureBean.class)) {
            return false;
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return false;
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            return false;
        } else if (clazz.equals(ECGBean.class)) {
            return false;
        } else if (clazz.equals(DeviceInfo.class)) {
            return false;
        } else if (clazz.equals(DataColorBean.class)) {
            return false;
        } else if (clazz.equals(ContactBean.class)) {
            return false;
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            return false;
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return false;
        } else if (clazz.equals(BodyCompositionBean.class)) {
            return false;
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            return false;
        } else if (clazz.equals(BannerTextBean.class)) {
            return false;
        } else if (clazz.equals(BannerImageBean.class)) {
            return false;
        } else if (clazz.equals(BannerBean.class)) {
            return false;
        } else if (clazz.equals(BPBean.class)) {
            return false;
        } else if (clazz.equals(BOBean.class)) {
            // The exception at the end covers classes outside this module. Every model added to
            // the module needs a branch in j and in isEmbedded, or both calls throw for it. A
            // branch in k is needed only if the model has a primary key.
            return false;
        }
        else {throw getMissingProxyClassException(clazz);}
    }

}
