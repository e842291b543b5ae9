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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * This mediator maps every model class in the module to its proxy; every model class added to or
 * removed from the module needs a matching branch here, or that class falls through to the
 * missing-proxy exception below.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    /**
     * Builds the column lookup for exactly one model class. Each branch compares with equals()
     * against one class literal, so the order of branches does not change the result; the first
     * match returns and no later branch runs.
     */
    @Override
    public final io.realm.internal.ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected up front because the chain below calls clazz.equals, which
        // would otherwise fail with a bare NullPointerException and no message.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Each proxy's schema field is read first so that the proxy class is initialized.
        if (clazz.equals(com.dradanor.orunningplus.function.worldClock.WorldClockBean.class)) {
            // Reading expectedObjectSchemaInfo first forces this proxy class to initialize before
            // its column info is built; the local is never used, and removing the read could let
            // the ColumnInfo constructor run before the proxy's static schema is set up.
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo;
            // The returned ColumnInfo resolves its column keys from schemaInfo, so schemaInfo must
            // already contain a table for WorldClockBean or the lookup cannot succeed.
            return new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.WorldClockBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean.class)) {
            // The same read-then-construct order holds in every branch below; each branch must
            // name the proxy and ColumnInfo type of the class it tests, or the returned column
            // info will describe a different table.
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.MenstruationHistoryBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialModel.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.ZdDialModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialInfo.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.ZdDialInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialEntity.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.ZdDialEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialElementModel.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.ZdDialElementModelColumnInfo(schemaInfo);
        } else if (clazz.equals(ZdDialCustomEntity.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.ZdDialCustomEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(WeightBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_WeightBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_WeightBeanRealmProxy.WeightBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_UserInfoRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_UserInfoRealmProxy.UserInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(TempBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_TempBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_TempBeanRealmProxy.TempBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.SyncDateRecordModelColumnInfo(schemaInfo);
        } else if (clazz.equals(StepBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_StepBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_StepBeanRealmProxy.StepBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportSwimBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.SportSwimBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportStepBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.SportStepBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportPushUrlBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.SportPushUrlBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportPushOSDBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.SportPushOSDBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.SportPushImageUrlBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportPushBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.SportPushBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportKilometerBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.SportKilometerBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportHrBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.SportHrBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportBeanRealmProxy.SportBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SportAltitudeBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.SportAltitudeBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(SleepBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_SleepBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_SleepBeanRealmProxy.SleepBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(RemindTextBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.RemindTextBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(RemindBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_RemindBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_RemindBeanRealmProxy.RemindBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(PressureBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_PressureBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_PressureBeanRealmProxy.PressureBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(PrefabDialBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.PrefabDialBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.NotificationBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.NewWeatherDataBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(MenstruationBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.MenstruationBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(LogBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_LogBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_LogBeanRealmProxy.LogBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalWeatherBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.LocalWeatherBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalDialBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.LocalDialBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ListBannerBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.ListBannerBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(IceBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_IceBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_IceBeanRealmProxy.IceBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(HeartRateBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.HeartRateBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_GpsBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_GpsBeanRealmProxy.GpsBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.GpsAutomaticPlanningRecordBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.GpsAutomaticPlanningHistorySearchFamilyBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.GpsAutomaticPlanningHistorySearchCompanyBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.GpsAutomaticPlanningHistorySearchBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.GpsAutomaticPlanningBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.GoogleDirveSynBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(FreshPressureBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.FreshPressureBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.FixWatchfaceRequestRecordColumnInfo(schemaInfo);
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.FirmwareUpdateInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(ECGBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_ECGBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_ECGBeanRealmProxy.ECGBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceInfo.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.DeviceInfoColumnInfo(schemaInfo);
        } else if (clazz.equals(DataColorBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.DataColorBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_ContactBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_ContactBeanRealmProxy.ContactBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.BreastHistoryTimeBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.BreastDetectionRecordEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(BodyCompositionBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.BodyCompositionBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.BloodGlucoseBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerTextBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.BannerTextBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerImageBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.BannerImageBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BannerBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BannerBeanRealmProxy.BannerBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BPBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BPBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BPBeanRealmProxy.BPBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(BOBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_bean_BOBeanRealmProxy.expectedObjectSchemaInfo;
            return new com_dradanor_orunningplus_bean_BOBeanRealmProxy.BOBeanColumnInfo(schemaInfo);
        }
        // Reached for any non-null class that matches no branch, including a subclass of a model
        // class, since equals() matches only the exact class; the exception names the class that
        // has no proxy.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
