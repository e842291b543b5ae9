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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The module covers every model class listed in the branches of newInstance. The import list and
 * the branch list must stay in step, one branch per model class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the generated proxy for clazz, bound to the given realm row. baseRealm arrives as
     * Object and is cast to BaseRealm, so passing anything else fails with a ClassCastException
     * inside the try. acceptDefaultValue and excludeFields are not read here; they are passed
     * through the context to the proxy being built.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The thread's object context hands the realm and row to the proxy being constructed
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Every exit from the try, including the null check and the missing-proxy throw, passes
        // through the finally that clears the context. So the set call above never leaves state
        // behind on failure.
        try {
            // The context has to be filled before any proxy constructor runs, since the
            // constructors are what read it. Moving this below the class checks would build
            // proxies against an empty or leftover context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This is typed as Object so that each branch can assign its own generated proxy type.
            // The one typed conversion happens in the cast at the return.
            Object realmProxy;
            // A null class is rejected with a NullPointerException only after the context is set.
            // The finally block still clears it, so the early set does no harm.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            } else if (clazz.equals(WorldClockBean.class)) {
                // This model also lives outside the bean package, and its proxy name follows the
                // same pattern.
                realmProxy = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();

            } else if (clazz.equals(MenstruationHistoryBean.class)) {
                // This model lives outside the bean package, and its proxy name follows the same
                // package-to-underscore pattern as the others.
                realmProxy = new com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy();

            } else if (clazz.equals(ZdDialModel.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy();

            } else if (clazz.equals(ZdDialInfo.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy();

            } else if (clazz.equals(ZdDialEntity.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy();

            } else if (clazz.equals(ZdDialElementModel.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy();

            } else if (clazz.equals(ZdDialCustomEntity.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy();

            } else if (clazz.equals(WeightBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_WeightBeanRealmProxy();

            } else if (clazz.equals(UserInfo.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_UserInfoRealmProxy();

            } else if (clazz.equals(TempBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_TempBeanRealmProxy();

            } else if (clazz.equals(SyncDateRecordModel.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy();

            } else if (clazz.equals(StepBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_StepBeanRealmProxy();

            } else if (clazz.equals(SportSwimBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy();

            } else if (clazz.equals(SportStepBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportStepBeanRealmProxy();

            } else if (clazz.equals(SportPushUrlBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy();

            } else if (clazz.equals(SportPushOSDBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy();

            } else if (clazz.equals(SportPushImageUrlBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy();

            } else if (clazz.equals(SportPushBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportPushBeanRealmProxy();

            } else if (clazz.equals(SportKilometerBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy();

            } else if (clazz.equals(SportHrBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportHrBeanRealmProxy();

            } else if (clazz.equals(SportBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportBeanRealmProxy();

            } else if (clazz.equals(SportAltitudeBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy();

            } else if (clazz.equals(SleepBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_SleepBeanRealmProxy();

            } else if (clazz.equals(RemindTextBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy();

            } else if (clazz.equals(RemindBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_RemindBeanRealmProxy();

            } else if (clazz.equals(PressureBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_PressureBeanRealmProxy();

            } else if (clazz.equals(PrefabDialBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy();

            } else if (clazz.equals(NotificationBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_NotificationBeanRealmProxy();

            } else if (clazz.equals(NewWeatherDataBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy();

            } else if (clazz.equals(MenstruationBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy();

            } else if (clazz.equals(LogBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_LogBeanRealmProxy();

            } else if (clazz.equals(LocalWeatherBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy();

            } else if (clazz.equals(LocalDialBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy();

            } else if (clazz.equals(ListBannerBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy();

            } else if (clazz.equals(IceBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_IceBeanRealmProxy();

            } else if (clazz.equals(HeartRateBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy();

            } else if (clazz.equals(GpsBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_GpsBeanRealmProxy();

            } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy();

            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy();

            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy();

            } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy();

            } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy();

            } else if (clazz.equals(GoogleDirveSynBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy();

            } else if (clazz.equals(FreshPressureBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy();

            } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy();

            } else if (clazz.equals(FirmwareUpdateInfo.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy();

            } else if (clazz.equals(ECGBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_ECGBeanRealmProxy();

            } else if (clazz.equals(DeviceInfo.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_DeviceInfoRealmProxy();

            } else if (clazz.equals(DataColorBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_DataColorBeanRealmProxy();

            } else if (clazz.equals(ContactBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_ContactBeanRealmProxy();

            } else if (clazz.equals(BreastHistoryTimeBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy();

            } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy();

            } else if (clazz.equals(BodyCompositionBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy();

            } else if (clazz.equals(BloodGlucoseBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy();

            } else if (clazz.equals(BannerTextBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy();

            } else if (clazz.equals(BannerImageBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy();

            } else if (clazz.equals(BannerBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_BannerBeanRealmProxy();

            } else if (clazz.equals(BPBean.class)) {
                realmProxy = new com_dradanor_orunningplus_bean_BPBeanRealmProxy();

            } else if (clazz.equals(BOBean.class)) {
                // This is the last class branch; anything not matched by now falls to the
                // missing-proxy exception.
                realmProxy = new com_dradanor_orunningplus_bean_BOBeanRealmProxy();

            } else {
                // A class that reaches here matched none of the branches, so this module has no
                // proxy for it. The exception is thrown inside the try, so the context is still
                // cleared. Each class added to the module needs its own branch above, or objects
                // of that class can never be built.
                throw getMissingProxyClassException(clazz);
            }
            // The cast cannot fail for any shown branch, because each proxy is built for exactly
            // the class tested in its condition. Pairing a branch with the wrong proxy would
            // surface here as a ClassCastException.
            return clazz.cast(realmProxy);
        } finally {
            // Clearing in the finally block keeps the thread-local context from holding this
            // realm, row and column info after the call returns, whether a proxy was built or an
            // exception was thrown. Without it, the next proxy built on this thread could pick up
            // a stale row, and the realm would stay reachable from the thread.
            objectContext.clear();
        }
    }

    /**
     * Always returns true, telling the caller that the model classes in this module were processed
     * for their generated proxies.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

}
