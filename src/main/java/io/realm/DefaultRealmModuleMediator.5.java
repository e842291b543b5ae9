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
import io.realm.exceptions.RealmException;
import java.util.HashMap;

/**
 * Realm module mediator for the app's model classes. It maps simple class names to model classes
 * and model classes to their generated proxies' expected schema. Both methods must list the same
 * set of 59 classes. A class added to one and not the other either fails name lookup with
 * RealmException or is missing from the schema Realm validates against.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // Resolves a model class from its simple class name.
    @Override
    public final Class getClazz(String className) {
        // Null and the empty string are both rejected with NullPointerException rather than
        // RealmException, so callers cannot tell an empty name apart from a null one. Any name
        // that is not empty but unknown falls through to the RealmException at the end instead.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Matching is exact and case-sensitive on the simple class name, with no package. Two
        // model classes in different packages that share a simple name could not both be resolved
        // here, and the first matching branch would win. The two classes from the function
        // packages are checked first, but since every name is distinct the order of these checks
        // does not change the result.
        if (className.equals("WorldClockBean")) {
            return WorldClockBean.class;
        }
        if (className.equals("MenstruationHistoryBean")) {
            return MenstruationHistoryBean.class;
        }
        // The dial-related classes share the ZdDial prefix but are matched by full name, so a
        // prefix such as "ZdDial" alone does not resolve to any of them.
        if (className.equals("ZdDialModel")) {
            return ZdDialModel.class;
        }
        if (className.equals("ZdDialInfo")) {
            return ZdDialInfo.class;
        }
        if (className.equals("ZdDialEntity")) {
            return ZdDialEntity.class;
        }
        if (className.equals("ZdDialElementModel")) {
            return ZdDialElementModel.class;
        }
        if (className.equals("ZdDialCustomEntity")) {
            return ZdDialCustomEntity.class;
        }
        if (className.equals("WeightBean")) {
            return WeightBean.class;
        }
        if (className.equals("UserInfo")) {
            return UserInfo.class;
        }
        if (className.equals("TempBean")) {
            return TempBean.class;
        }
        if (className.equals("SyncDateRecordModel")) {
            return SyncDateRecordModel.class;
        }
        if (className.equals("StepBean")) {
            return StepBean.class;
        }
        if (className.equals("SportSwimBean")) {
            return SportSwimBean.class;
        }
        if (className.equals("SportStepBean")) {
            return SportStepBean.class;
        }
        if (className.equals("SportPushUrlBean")) {
            return SportPushUrlBean.class;
        }
        if (className.equals("SportPushOSDBean")) {
            return SportPushOSDBean.class;
        }
        if (className.equals("SportPushImageUrlBean")) {
            return SportPushImageUrlBean.class;
        }
        if (className.equals("SportPushBean")) {
            return SportPushBean.class;
        }
        if (className.equals("SportKilometerBean")) {
            return SportKilometerBean.class;
        }
        if (className.equals("SportHrBean")) {
            return SportHrBean.class;
        }
        // "SportBean" is compared for exact equality, so it does not shadow the longer Sport*
        // names checked before it, and their position above it is not required.
        if (className.equals("SportBean")) {
            return SportBean.class;
        }
        if (className.equals("SportAltitudeBean")) {
            return SportAltitudeBean.class;
        }
        if (className.equals("SleepBean")) {
            return SleepBean.class;
        }
        if (className.equals("RemindTextBean")) {
            return RemindTextBean.class;
        }
        if (className.equals("RemindBean")) {
            return RemindBean.class;
        }
        if (className.equals("PressureBean")) {
            return PressureBean.class;
        }
        if (className.equals("PrefabDialBean")) {
            return PrefabDialBean.class;
        }
        if (className.equals("NotificationBean")) {
            return NotificationBean.class;
        }
        if (className.equals("NewWeatherDataBean")) {
            return NewWeatherDataBean.class;
        }
        if (className.equals("MenstruationBean")) {
            return MenstruationBean.class;
        }
        if (className.equals("LogBean")) {
            return LogBean.class;
        }
        if (className.equals("LocalWeatherBean")) {
            return LocalWeatherBean.class;
        }
        if (className.equals("LocalDialBean")) {
            return LocalDialBean.class;
        }
        if (className.equals("ListBannerBean")) {
            return ListBannerBean.class;
        }
        if (className.equals("IceBean")) {
            return IceBean.class;
        }
        if (className.equals("HeartRateBean")) {
            return HeartRateBean.class;
        }
        if (className.equals("GpsBean")) {
            return GpsBean.class;
        }
        // The GpsAutomaticPlanning* names are all distinct full strings. Their relative order here
        // only affects how many comparisons run, not which class is returned.
        if (className.equals("GpsAutomaticPlanningRecordBean")) {
            return GpsAutomaticPlanningRecordBean.class;
        }
        if (className.equals("GpsAutomaticPlanningHistorySearchFamilyBean")) {
            return GpsAutomaticPlanningHistorySearchFamilyBean.class;
        }
        if (className.equals("GpsAutomaticPlanningHistorySearchCompanyBean")) {
            return GpsAutomaticPlanningHistorySearchCompanyBean.class;
        }
        if (className.equals("GpsAutomaticPlanningHistorySearchBean")) {
            return GpsAutomaticPlanningHistorySearchBean.class;
        }
        if (className.equals("GpsAutomaticPlanningBean")) {
            return GpsAutomaticPlanningBean.class;
        }
        if (className.equals("GoogleDirveSynBean")) {
            return GoogleDirveSynBean.class;
        }
        if (className.equals("FreshPressureBean")) {
            return FreshPressureBean.class;
        }
        if (className.equals("FixWatchfaceRequestRecord")) {
            return FixWatchfaceRequestRecord.class;
        }
        if (className.equals("FirmwareUpdateInfo")) {
            return FirmwareUpdateInfo.class;
        }
        if (className.equals("ECGBean")) {
            return ECGBean.class;
        }
        if (className.equals("DeviceInfo")) {
            return DeviceInfo.class;
        }
        if (className.equals("DataColorBean")) {
            return DataColorBean.class;
        }
        if (className.equals("ContactBean")) {
            return ContactBean.class;
        }
        if (className.equals("BreastHistoryTimeBean")) {
            return BreastHistoryTimeBean.class;
        }
        if (className.equals("BreastDetectionRecordEntity")) {
            return BreastDetectionRecordEntity.class;
        }
        if (className.equals("BodyCompositionBean")) {
            return BodyCompositionBean.class;
        }
        if (className.equals("BloodGlucoseBean")) {
            return BloodGlucoseBean.class;
        }
        if (className.equals("BannerTextBean")) {
            return BannerTextBean.class;
        }
        if (className.equals("BannerImageBean")) {
            return BannerImageBean.class;
        }
        if (className.equals("BannerBean")) {
            return BannerBean.class;
        }
        // "BPBean" and "BOBean" differ by one letter, and each resolves only on an exact match.
        if (className.equals("BPBean")) {
            return BPBean.class;
        }
        if (className.equals("BOBean")) {
            return BOBean.class;
        }
        // Reached for any name not in the list above, including names in a different case. The
        // message embeds the requested name so the failing lookup can be identified.
        throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    /**
     * Builds a new map on every call, so callers can change the returned map without affecting
     * later calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
       // An initial capacity of 59 matches the number of entries put below. Because the default
       // load factor is 0.75, the table still resizes once while being filled: 59 entries exceed
       // the threshold of 0.75 × 64 = 48. Sizing the capacity therefore saves rehash work but does
       // not remove it.
       HashMap map = new HashMap<>(59);
        // Each key is the model class and each value is the static expectedObjectSchemaInfo of
        // that class's generated proxy. The proxy class name is the model's full package and class
        // name with dots replaced by underscores, followed by "RealmProxy". For example,
        // WorldClockBean in com.dradanor.orunningplus.function.worldClock maps to
        // com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy. A model whose
        // proxy name does not follow this pattern would not compile here.
        map.put(WorldClockBean.class, com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo);
        // MenstruationHistoryBean lives outside the bean package, so its proxy name carries the
        // function.womensHealth.history path instead of bean.
        map.put(MenstruationHistoryBean.class, com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialModel.class, com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialInfo.class, com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialEntity.class, com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialElementModel.class, com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialCustomEntity.class, com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.expectedObjectSchemaInfo);
        // Keys are Class objects, so each model must be put exactly once. A repeated put would
        // silently replace the earlier entry and leave the map with fewer than 59 entries.
        map.put(WeightBean.class, com_dradanor_orunningplus_bean_WeightBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(UserInfo.class, com_dradanor_orunningplus_bean_UserInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(TempBean.class, com_dradanor_orunningplus_bean_TempBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SyncDateRecordModel.class, com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.expectedObjectSchemaInfo);
        map.put(StepBean.class, com_dradanor_orunningplus_bean_StepBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportSwimBean.class, com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportStepBean.class, com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportPushUrlBean.class, com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportPushOSDBean.class, com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportPushImageUrlBean.class, com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportPushBean.class, com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportKilometerBean.class, com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportHrBean.class, com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportBean.class, com_dradanor_orunningplus_bean_SportBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SportAltitudeBean.class, com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(SleepBean.class, com_dradanor_orunningplus_bean_SleepBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(RemindTextBean.class, com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(RemindBean.class, com_dradanor_orunningplus_bean_RemindBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(PressureBean.class, com_dradanor_orunningplus_bean_PressureBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(PrefabDialBean.class, com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(NotificationBean.class, com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(NewWeatherDataBean.class, com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(MenstruationBean.class, com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(LogBean.class, com_dradanor_orunningplus_bean_LogBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalWeatherBean.class, com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(LocalDialBean.class, com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ListBannerBean.class, com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(IceBean.class, com_dradanor_orunningplus_bean_IceBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(HeartRateBean.class, com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsBean.class, com_dradanor_orunningplus_bean_GpsBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningRecordBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningHistorySearchFamilyBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningHistorySearchCompanyBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningHistorySearchBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GpsAutomaticPlanningBean.class, com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(GoogleDirveSynBean.class, com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(FreshPressureBean.class, com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(FixWatchfaceRequestRecord.class, com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.expectedObjectSchemaInfo);
        map.put(FirmwareUpdateInfo.class, com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(ECGBean.class, com_dradanor_orunningplus_bean_ECGBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(DeviceInfo.class, com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(DataColorBean.class, com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ContactBean.class, com_dradanor_orunningplus_bean_ContactBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BreastHistoryTimeBean.class, com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BreastDetectionRecordEntity.class, com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(BodyCompositionBean.class, com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BloodGlucoseBean.class, com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BannerTextBean.class, com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BannerImageBean.class, com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BannerBean.class, com_dradanor_orunningplus_bean_BannerBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BPBean.class, com_dradanor_orunningplus_bean_BPBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(BOBean.class, com_dradanor_orunningplus_bean_BOBeanRealmProxy.expectedObjectSchemaInfo);
        // The returned map has one entry per class that getClazz can resolve, and no others.
        return map;
    }

}
