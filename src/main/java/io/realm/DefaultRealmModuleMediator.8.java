package io.realm;

import io.realm.annotations.RealmModule;
import java.util.HashMap;
import java.util.Set;

/**
 * The annotation marks this class as the module whose mediator maps each model class to its
 * generated proxy. The set of classes listed below defines what this module accepts.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    // None of the module's model classes is embedded, so every known class is rejected here.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // Managed objects are instances of generated proxy subclasses, so the model class is the
        // proxy's superclass. Comparing getClass() directly would match no branch, and every call
        // would end in the missing-proxy exception. A null managedObject fails here with a
        // NullPointerException before any branch runs. If a plain model instance is passed instead
        // of a proxy, its superclass is not a listed model class, so it also falls through to the
        // final branch.
        Class clazz = managedObject.getClass().getSuperclass();

        // The match uses equals on Class objects, so it is exact. A subclass of a listed model
        // does not match its parent's branch. Each branch names a distinct class and every branch
        // throws, so the order of the chain does not change the result; it only affects how many
        // comparisons run before a match.
        if (clazz.equals(com.dradanor.orunningplus.function.worldClock.WorldClockBean.class)) {
            // The string passed to the exception should be the fully qualified name of the class
            // tested in the same branch. It is a literal, so renaming or moving the class without
            // updating the string leaves a stale name in the error message.
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.function.worldClock.WorldClockBean");
        } else if (clazz.equals(com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ZdDialModel.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialModel");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ZdDialInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialInfo");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ZdDialEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialEntity");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ZdDialElementModel.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialElementModel");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ZdDialCustomEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ZdDialCustomEntity");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.WeightBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.WeightBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.UserInfo.class)) {
            // The same rule applies to every branch. The model is stored as a top-level object, so
            // copying into it as an embedded child is refused rather than silently performed.
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.UserInfo");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.TempBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.TempBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SyncDateRecordModel.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SyncDateRecordModel");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.StepBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.StepBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportSwimBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportSwimBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportStepBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportStepBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportPushUrlBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportPushUrlBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportPushOSDBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportPushOSDBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportPushImageUrlBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportPushImageUrlBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportPushBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportPushBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportKilometerBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportKilometerBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportHrBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportHrBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SportAltitudeBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SportAltitudeBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.SleepBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.SleepBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.RemindTextBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.RemindTextBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.RemindBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.RemindBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.PressureBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.PressureBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.PrefabDialBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.PrefabDialBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.NotificationBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.NotificationBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.NewWeatherDataBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.NewWeatherDataBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.MenstruationBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.MenstruationBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.LogBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.LogBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.LocalWeatherBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.LocalWeatherBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.LocalDialBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.LocalDialBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ListBannerBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ListBannerBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.IceBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.IceBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.HeartRateBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.HeartRateBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.GpsBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.GoogleDirveSynBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.GoogleDirveSynBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.FreshPressureBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.FreshPressureBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.FirmwareUpdateInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.FirmwareUpdateInfo");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ECGBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ECGBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.DeviceInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.DeviceInfo");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.DataColorBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.DataColorBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ContactBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.ContactBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BreastHistoryTimeBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BreastHistoryTimeBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BreastDetectionRecordEntity.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BreastDetectionRecordEntity");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BodyCompositionBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BodyCompositionBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BloodGlucoseBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BloodGlucoseBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BannerTextBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BannerTextBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BannerImageBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BannerImageBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BannerBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BannerBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BPBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BPBean");
        } else if (clazz.equals(com.dradanor.orunningplus.bean.BOBean.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.dradanor.orunningplus.bean.BOBean");
        } else {
            // This branch runs only for classes this module does not know. It reports a missing
            // proxy instead of a not-embedded error, so callers can tell an unregistered class
            // from a known, non-embedded one. Any new model class added to the module needs its
            // own branch above. Without one, it lands here and gets the wrong exception.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
