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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.d0_2;
import java.util.HashMap;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public final RealmModel c(RealmModel realmObject, HashMap map) {
        Class msuperclass = realmObject.getClass().getSuperclass();
        OsObjectSchemaInfo oosi;
        d0_2 cacheData;
        RealmModel cachedObject;
        a0_2 columnInfo;
        int currentDepth;
        // Each hand-written branch below follows the same steps: look the source up in the map,
        // create or reuse a copy, then overwrite every field from the source.
        if (msuperclass.equals(WorldClockBean.class)) {
            WorldClockBean data = (WorldClockBean) realmObject;
            oosi = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.l;
            cacheData = (d0_2) map.get(data);
            WorldClockBean copy;
            // First visit to this source. The copy is registered before any field is set, so a
            // later lookup of the same source within this pass finds it.
            if (cacheData == null) {
                copy = new com.dradanor.orunningplus.function.worldClock.WorldClockBean();
                // The entry stores 0 next to the copy, which is the same value the reuse path
                // below resets an entry to.
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                // A stored value of zero or less means the copy is already filled for this pass
                // and is returned unchanged. A positive value falls through and the copy is
                // refilled.
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (com.dradanor.orunningplus.function.worldClock.WorldClockBean) cachedObject;
                // The entry is reset to 0 before the fields are written, so a repeat lookup during
                // or after this refill returns the copy as it is.
                cacheData.a = 0;
            }

            // The source is cast to RealmObjectProxy here, so a plain, non-proxy instance of this
            // class fails with ClassCastException at this point.
            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$isOpen(data.realmGet$isOpen());
            // Some fields in this class are copied through the bean's ordinary accessors
            // (setPitchOn, setGmt and others) rather than the realmSet$/realmGet$ pair. Whatever
            // those accessors do is applied to the copy.
            copy.setPitchOn(data.isPitchOn());
            copy.realmSet$name(data.realmGet$name());
            copy.setGmt(data.getGmt());
            copy.setLocalizedName(data.getLocalizedName());
            copy.setAbbreviation(data.getAbbreviation());
            copy.setCompile(data.isCompile());
            copy.realmSet$migrated(data.realmGet$migrated());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(MenstruationHistoryBean.class)) {
            MenstruationHistoryBean data = (MenstruationHistoryBean) realmObject;
            oosi = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.i;
            cacheData = (d0_2) map.get(data);
            MenstruationHistoryBean copy;
            if (cacheData == null) {
                copy = new MenstruationHistoryBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (MenstruationHistoryBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.setBlueId(data.getBlueId());
            copy.setMacString(data.getMacString());
            copy.realmSet$userId(data.realmGet$userId());
            copy.realmSet$date(data.realmGet$date());
            copy.setMenstrualType(data.getMenstrualType());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(ZdDialModel.class)) {
            ZdDialModel data = (ZdDialModel) realmObject;
            oosi = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            ZdDialModel copy;
            if (cacheData == null) {
                copy = new ZdDialModel();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (ZdDialModel) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$dialId(data.realmGet$dialId());
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$previewImgPath(data.realmGet$previewImgPath());
            copy.realmSet$backgroundImgPath(data.realmGet$backgroundImgPath());
            copy.realmSet$dialScaleImgPath(data.realmGet$dialScaleImgPath());
            copy.realmSet$dialPointerSecondColor(data.realmGet$dialPointerSecondColor());
            copy.realmSet$dialScaleColor(data.realmGet$dialScaleColor());
            copy.realmSet$dialHourPointerImgPath(data.realmGet$dialHourPointerImgPath());
            copy.realmSet$dialSecondPointerImgPath(data.realmGet$dialSecondPointerImgPath());
            copy.realmSet$dialPointerSerial(data.realmGet$dialPointerSerial());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(ZdDialInfo.class)) {
            ZdDialInfo data = (ZdDialInfo) realmObject;
            oosi = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.e;
            cacheData = (d0_2) map.get(data);
            ZdDialInfo copy;
            if (cacheData == null) {
                copy = new ZdDialInfo();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (ZdDialInfo) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$dialCount(data.realmGet$dialCount());
            copy.realmSet$dialCustomizeCount(data.realmGet$dialCustomizeCount());
            copy.realmSet$dialPrefabCount(data.realmGet$dialPrefabCount());
            // Each list gets a fresh RealmList on the copy, so the copy never shares a list object
            // with the source. addAll takes the source's elements as they are: they are not passed
            // through this method and are not detached copies.
            copy.realmSet$dialCustomizeList(new RealmList());
            // The copy's list is read back through realmGet$ after being set, so the elements go
            // into the list the copy actually holds.
            copy.realmGet$dialCustomizeList().addAll(data.realmGet$dialCustomizeList());
            copy.realmSet$dialPrefabList(new RealmList());
            copy.realmGet$dialPrefabList().addAll(data.realmGet$dialPrefabList());
            copy.realmSet$dialId(data.realmGet$dialId());
            copy.realmSet$screenType(data.realmGet$screenType());
            copy.realmSet$dialWidth(data.realmGet$dialWidth());
            copy.realmSet$dialHeight(data.realmGet$dialHeight());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(ZdDialEntity.class)) {
            ZdDialEntity data = (ZdDialEntity) realmObject;
            oosi = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            ZdDialEntity copy;
            if (cacheData == null) {
                copy = new ZdDialEntity();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (ZdDialEntity) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$userId(data.realmGet$userId());
            copy.realmSet$dialId(data.realmGet$dialId());
            copy.realmSet$dialPreViewImg(data.realmGet$dialPreViewImg());
            copy.realmSet$dialType(data.realmGet$dialType());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(ZdDialElementModel.class)) {
            ZdDialElementModel data = (ZdDialElementModel) realmObject;
            oosi = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            ZdDialElementModel copy;
            if (cacheData == null) {
                copy = new ZdDialElementModel();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (ZdDialElementModel) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$dialId(data.realmGet$dialId());
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$type(data.realmGet$type());
            copy.realmSet$direction(data.realmGet$direction());
            copy.realmSet$iconDirection(data.realmGet$iconDirection());
            copy.realmSet$inParentX(data.realmGet$inParentX());
            copy.realmSet$inParentY(data.realmGet$inParentY());
            copy.realmSet$textContent(data.realmGet$textContent());
            copy.realmSet$textColor(data.realmGet$textColor());
            copy.realmSet$textSize(data.realmGet$textSize());
            copy.realmSet$hideText(data.realmGet$hideText());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(ZdDialCustomEntity.class)) {
            ZdDialCustomEntity data = (ZdDialCustomEntity) realmObject;
            oosi = com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.d;
            cacheData = (d0_2) map.get(data);
            ZdDialCustomEntity copy;
            if (cacheData == null) {
                copy = new ZdDialCustomEntity();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (ZdDialCustomEntity) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$userId(data.realmGet$userId());
            copy.realmSet$dialId(data.realmGet$dialId());
            copy.realmSet$screenType(data.realmGet$screenType());
            copy.realmSet$dialPreViewImg(data.realmGet$dialPreViewImg());
            // Same list handling as in ZdDialInfo: a new RealmList that holds the source's element
            // objects directly.
            copy.realmSet$dialElements(new RealmList());
            copy.realmGet$dialElements().addAll(data.realmGet$dialElements());
            copy.realmSet$dialElementsCount(data.realmGet$dialElementsCount());
            copy.realmSet$dialElementsTextColor(data.realmGet$dialElementsTextColor());
            copy.realmSet$dialBgImg(data.realmGet$dialBgImg());
            copy.realmSet$dialScaleSerialImg(data.realmGet$dialScaleSerialImg());
            copy.realmSet$dialPointerSecondColor(data.realmGet$dialPointerSecondColor());
            copy.realmSet$dialNumberColor(data.realmGet$dialNumberColor());
            copy.realmSet$dialPointerSerialImg(data.realmGet$dialPointerSerialImg());
            copy.realmSet$miroRixFilePath(data.realmGet$miroRixFilePath());
            copy.realmSet$isPointer(data.realmGet$isPointer());
            copy.realmSet$index(data.realmGet$index());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(WeightBean.class)) {
            WeightBean data = (WeightBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_WeightBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            WeightBean copy;
            if (cacheData == null) {
                copy = new WeightBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (WeightBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$weightValue(data.realmGet$weightValue());
            copy.realmSet$date(data.realmGet$date());
            copy.realmSet$year(data.realmGet$year());
            copy.realmSet$month(data.realmGet$month());
            copy.realmSet$day(data.realmGet$day());
            copy.realmSet$hour(data.realmGet$hour());
            copy.realmSet$minute(data.realmGet$minute());
            copy.realmSet$week(data.realmGet$week());
            copy.realmSet$migrated(data.realmGet$migrated());
            // Every field is overwritten on each refill, so a reused copy ends up matching the
            // source exactly, with no stale values kept.
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(UserInfo.class)) {
            UserInfo data = (UserInfo) realmObject;
            oosi = com_dradanor_orunningplus_bean_UserInfoRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            UserInfo copy;
            if (cacheData == null) {
                copy = new UserInfo();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (UserInfo) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$name(data.realmGet$name());
            copy.realmSet$iconPath(data.realmGet$iconPath());
            copy.realmSet$gender(data.realmGet$gender());
            copy.realmSet$birthday(data.realmGet$birthday());
            copy.realmSet$weight(data.realmGet$weight());
            copy.realmSet$height(data.realmGet$height());
            copy.realmSet$bloodPressure(data.realmGet$bloodPressure());
            copy.realmSet$stepGoal(data.realmGet$stepGoal());
            copy.realmSet$distanceGoal(data.realmGet$distanceGoal());
            copy.realmSet$caloriesGoal(data.realmGet$caloriesGoal());
            copy.realmSet$sleepGoal(data.realmGet$sleepGoal());
            copy.realmSet$latitude(data.realmGet$latitude());
            copy.realmSet$longitude(data.realmGet$longitude());
            copy.realmSet$walkingStride(data.realmGet$walkingStride());
            copy.realmSet$runningStride(data.realmGet$runningStride());
            copy.realmSet$migrated(data.realmGet$migrated());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(TempBean.class)) {
            TempBean data = (TempBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_TempBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            TempBean copy;
            if (cacheData == null) {
                copy = new TempBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (TempBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$temp(data.realmGet$temp());
            copy.realmSet$isHistory(data.realmGet$isHistory());
            copy.realmSet$date(data.realmGet$date());
            copy.realmSet$year(data.realmGet$year());
            copy.realmSet$month(data.realmGet$month());
            copy.realmSet$week(data.realmGet$week());
            copy.realmSet$day(data.realmGet$day());
            copy.realmSet$hour(data.realmGet$hour());
            copy.realmSet$minute(data.realmGet$minute());
            copy.realmSet$second(data.realmGet$second());
            copy.realmSet$migrated(data.realmGet$migrated());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SyncDateRecordModel.class)) {
            SyncDateRecordModel data = (SyncDateRecordModel) realmObject;
            oosi = com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SyncDateRecordModel copy;
            if (cacheData == null) {
                copy = new SyncDateRecordModel();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SyncDateRecordModel) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$mac(data.realmGet$mac());
            copy.realmSet$lastSyncTime(data.realmGet$lastSyncTime());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(StepBean.class)) {
            StepBean data = (StepBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_StepBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            StepBean copy;
            if (cacheData == null) {
                copy = new StepBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (StepBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$step(data.realmGet$step());
            copy.realmSet$distance(data.realmGet$distance());
            copy.realmSet$calorie(data.realmGet$calorie());
            copy.realmSet$isHistory(data.realmGet$isHistory());
            copy.realmSet$date(data.realmGet$date());
            copy.realmSet$week(data.realmGet$week());
            copy.realmSet$year(data.realmGet$year());
            copy.realmSet$month(data.realmGet$month());
            copy.realmSet$day(data.realmGet$day());
            copy.realmSet$hour(data.realmGet$hour());
            copy.realmSet$migrated(data.realmGet$migrated());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportSwimBean.class)) {
            SportSwimBean data = (SportSwimBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportSwimBean copy;
            if (cacheData == null) {
                copy = new SportSwimBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportSwimBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$index(data.realmGet$index());
            copy.realmSet$time(data.realmGet$time());
            copy.realmSet$backstrokeCount(data.realmGet$backstrokeCount());
            copy.realmSet$breaststrokeCount(data.realmGet$breaststrokeCount());
            copy.realmSet$butterflyCount(data.realmGet$butterflyCount());
            copy.realmSet$freestyleCount(data.realmGet$freestyleCount());
            copy.realmSet$medleyCount(data.realmGet$medleyCount());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportStepBean.class)) {
            SportStepBean data = (SportStepBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportStepBean copy;
            if (cacheData == null) {
                copy = new SportStepBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportStepBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$index(data.realmGet$index());
            copy.realmSet$startTime(data.realmGet$startTime());
            copy.realmSet$consumeTime(data.realmGet$consumeTime());
            copy.realmSet$step(data.realmGet$step());
            copy.realmSet$distance(data.realmGet$distance());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportPushUrlBean.class)) {
            SportPushUrlBean data = (SportPushUrlBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportPushUrlBean copy;
            if (cacheData == null) {
                copy = new SportPushUrlBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportPushUrlBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$baseUrl(data.realmGet$baseUrl());
            copy.realmSet$iconUrl(data.realmGet$iconUrl());
            copy.realmSet$osdUrl(data.realmGet$osdUrl());
            copy.realmSet$binUrl(data.realmGet$binUrl());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportPushOSDBean.class)) {
            SportPushOSDBean data = (SportPushOSDBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportPushOSDBean copy;
            if (cacheData == null) {
                copy = new SportPushOSDBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportPushOSDBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$lang(data.realmGet$lang());
            copy.realmSet$osdJson(data.realmGet$osdJson());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportPushImageUrlBean.class)) {
            SportPushImageUrlBean data = (SportPushImageUrlBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportPushImageUrlBean copy;
            if (cacheData == null) {
                // This branch orders its steps differently but behaves like the others. A new
                // source gets filled, a cached entry at zero or less is returned untouched, and a
                // positive entry is reset to 0 and refilled.
                copy = new SportPushImageUrlBean();
                map.put(data, new d0_2(0, copy));
                columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
                copy.realmSet$id(data.realmGet$id());
                copy.realmSet$imageUrlJson(data.realmGet$imageUrlJson());
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    // Here the cached copy is returned without touching any field, the same
                    // outcome as the early return in the other branches.
                    copy = (SportPushImageUrlBean) cachedObject;
                } else {
                    copy = (SportPushImageUrlBean) cachedObject;
                    cacheData.a = 0;
                    columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
                    copy.realmSet$id(data.realmGet$id());
                    copy.realmSet$imageUrlJson(data.realmGet$imageUrlJson());
                }
            }

            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportPushBean.class)) {
            SportPushBean data = (SportPushBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportPushBean copy;
            if (cacheData == null) {
                copy = new SportPushBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportPushBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$sportUiType(data.realmGet$sportUiType());
            copy.realmSet$iconUrl(data.realmGet$iconUrl());
            copy.realmSet$binUrl(data.realmGet$binUrl());
            copy.realmSet$openSwitch(data.realmGet$openSwitch());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportKilometerBean.class)) {
            SportKilometerBean data = (SportKilometerBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportKilometerBean copy;
            if (cacheData == null) {
                copy = new SportKilometerBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportKilometerBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$index(data.realmGet$index());
            copy.realmSet$time(data.realmGet$time());
            copy.realmSet$lon(data.realmGet$lon());
            copy.realmSet$lat(data.realmGet$lat());
            copy.realmSet$kmOfSteps(data.realmGet$kmOfSteps());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportHrBean.class)) {
            SportHrBean data = (SportHrBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportHrBean copy;
            if (cacheData == null) {
                copy = new SportHrBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportHrBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$index(data.realmGet$index());
            copy.realmSet$startTime(data.realmGet$startTime());
            copy.realmSet$consumeTime(data.realmGet$consumeTime());
            copy.realmSet$value(data.realmGet$value());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportBean.class)) {
            SportBean data = (SportBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportBean copy;
            if (cacheData == null) {
                copy = new SportBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$macAddress(data.realmGet$macAddress());
            copy.realmSet$date(data.realmGet$date());
            copy.realmSet$model(data.realmGet$model());
            copy.realmSet$time(data.realmGet$time());
            copy.realmSet$sportTime(data.realmGet$sportTime());
            copy.realmSet$step(data.realmGet$step());
            copy.realmSet$calories(data.realmGet$calories());
            copy.realmSet$distance(data.realmGet$distance());
            copy.realmSet$location(data.realmGet$location());
            copy.realmSet$maxHeart(data.realmGet$maxHeart());
            copy.realmSet$avgHeart(data.realmGet$avgHeart());
            copy.realmSet$minHeart(data.realmGet$minHeart());
            copy.realmSet$maxFrequency(data.realmGet$maxFrequency());
            copy.realmSet$avgFrequency(data.realmGet$avgFrequency());
            copy.realmSet$minFrequency(data.realmGet$minFrequency());
            copy.realmSet$maxPace(data.realmGet$maxPace());
            copy.realmSet$avgPace(data.realmGet$avgPace());
            copy.realmSet$minPace(data.realmGet$minPace());
            copy.realmSet$goUpAltitude(data.realmGet$goUpAltitude());
            copy.realmSet$dropAltitude(data.realmGet$dropAltitude());
            copy.realmSet$heartArray(data.realmGet$heartArray());
            copy.realmSet$paceArray(data.realmGet$paceArray());
            copy.realmSet$frequencyArray(data.realmGet$frequencyArray());
            copy.realmSet$altitudeArray(data.realmGet$altitudeArray());
            copy.realmSet$speedArray(data.realmGet$speedArray());
            copy.realmSet$year(data.realmGet$year());
            copy.realmSet$month(data.realmGet$month());
            copy.realmSet$day(data.realmGet$day());
            copy.realmSet$week(data.realmGet$week());
            copy.realmSet$deviceType(data.realmGet$deviceType());
            copy.realmSet$migrated(data.realmGet$migrated());
            copy.realmSet$oneLap(data.realmGet$oneLap());
            copy.realmSet$distanceOneLap(data.realmGet$distanceOneLap());
            copy.realmSet$effectiveExerciseTime(data.realmGet$effectiveExerciseTime());
            copy.realmSet$sportsExperience(data.realmGet$sportsExperience());
            copy.realmSet$averageLapTime(data.realmGet$averageLapTime());
            copy.realmSet$averageStepLength(data.realmGet$averageStepLength());
            copy.realmSet$averageVerticalSpeed(data.realmGet$averageVerticalSpeed());
            copy.realmSet$averageSpeed(data.realmGet$averageSpeed());
            copy.realmSet$bestSpeed(data.realmGet$bestSpeed());
            copy.realmSet$bestPace(data.realmGet$bestPace());
            copy.realmSet$limit(data.realmGet$limit());
            copy.realmSet$anaerobic(data.realmGet$anaerobic());
            copy.realmSet$aerobic(data.realmGet$aerobic());
            copy.realmSet$fatBurning(data.realmGet$fatBurning());
            copy.realmSet$warmUp(data.realmGet$warmUp());
            copy.realmSet$aerobicValue(data.realmGet$aerobicValue());
            copy.realmSet$anaerobicValue(data.realmGet$anaerobicValue());
            copy.realmSet$heartRateRecoveryRate(data.realmGet$heartRateRecoveryRate());
            copy.realmSet$durationPause(data.realmGet$durationPause());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportAltitudeBean.class)) {
            SportAltitudeBean data = (SportAltitudeBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportAltitudeBean copy;
            if (cacheData == null) {
                copy = new SportAltitudeBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                copy = (SportAltitudeBean) cachedObject;
                cacheData.a = 0;
            }

            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            copy.realmSet$index(data.realmGet$index());
            copy.realmSet$time(data.realmGet$time());
            copy.realmSet$altitudeValue(data.realmGet$altitudeValue());
            copy.realmSet$airPressure(data.realmGet$airPressure());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SleepBean.class)) {
            // From here on, each class hands the source and the same map to its own proxy class,
            // so the map is shared across the whole pass.
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_SleepBeanRealmProxy.e((SleepBean) realmObject, map));
        } else if (msuperclass.equals(RemindTextBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.e((RemindTextBean) realmObject, map));
        } else if (msuperclass.equals(RemindBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.e((RemindBean) realmObject, map));
        } else if (msuperclass.equals(PressureBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_PressureBeanRealmProxy.e((PressureBean) realmObject, map));
        } else if (msuperclass.equals(PrefabDialBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.e((PrefabDialBean) realmObject, map));
        } else if (msuperclass.equals(NotificationBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.e((NotificationBean) realmObject, map));
        } else if (msuperclass.equals(NewWeatherDataBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.e((NewWeatherDataBean) realmObject, map));
        } else if (msuperclass.equals(MenstruationBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.e((MenstruationBean) realmObject, map));
        } else if (msuperclass.equals(LogBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_LogBeanRealmProxy.e((LogBean) realmObject, map));
        } else if (msuperclass.equals(LocalWeatherBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.e((LocalWeatherBean) realmObject, map));
        } else if (msuperclass.equals(LocalDialBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.e((LocalDialBean) realmObject, map));
        } else if (msuperclass.equals(ListBannerBean.class)) {
            // ListBannerBean, BannerTextBean and BannerImageBean take an extra int argument, and
            // it is always 0 from this method.
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.e((ListBannerBean) realmObject, 0, map));
        } else if (msuperclass.equals(IceBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_IceBeanRealmProxy.e((IceBean) realmObject, map));
        } else if (msuperclass.equals(HeartRateBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.e((HeartRateBean) realmObject, map));
        } else if (msuperclass.equals(GpsBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_GpsBeanRealmProxy.e((GpsBean) realmObject, map));
        } else if (msuperclass.equals(GpsAutomaticPlanningRecordBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.e((GpsAutomaticPlanningRecordBean) realmObject, map));
        } else if (msuperclass.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.e((GpsAutomaticPlanningHistorySearchFamilyBean) realmObject, map));
        } else if (msuperclass.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.e((GpsAutomaticPlanningHistorySearchCompanyBean) realmObject, map));
        } else if (msuperclass.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.e((GpsAutomaticPlanningHistorySearchBean) realmObject, map));
        } else if (msuperclass.equals(GpsAutomaticPlanningBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.e((GpsAutomaticPlanningBean) realmObject, map));
        } else if (msuperclass.equals(GoogleDirveSynBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.e((GoogleDirveSynBean) realmObject, map));
        } else if (msuperclass.equals(FreshPressureBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.e((FreshPressureBean) realmObject, map));
        } else if (msuperclass.equals(FixWatchfaceRequestRecord.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.e((FixWatchfaceRequestRecord) realmObject, map));
        } else if (msuperclass.equals(FirmwareUpdateInfo.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.e((FirmwareUpdateInfo) realmObject, map));
        } else if (msuperclass.equals(ECGBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_ECGBeanRealmProxy.e((ECGBean) realmObject, map));
        } else if (msuperclass.equals(DeviceInfo.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.e((DeviceInfo) realmObject, map));
        } else if (msuperclass.equals(DataColorBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.e((DataColorBean) realmObject, map));
        } else if (msuperclass.equals(ContactBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_ContactBeanRealmProxy.e((ContactBean) realmObject, map));
        } else if (msuperclass.equals(BreastHistoryTimeBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.e((BreastHistoryTimeBean) realmObject, map));
        } else if (msuperclass.equals(BreastDetectionRecordEntity.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.e((BreastDetectionRecordEntity) realmObject, map));
        } else if (msuperclass.equals(BodyCompositionBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.e((BodyCompositionBean) realmObject, map));
        } else if (msuperclass.equals(BloodGlucoseBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.e((BloodGlucoseBean) realmObject, map));
        } else if (msuperclass.equals(BannerTextBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.e((BannerTextBean) realmObject, 0, map));
        } else if (msuperclass.equals(BannerImageBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.e((BannerImageBean) realmObject, 0, map));
        } else if (msuperclass.equals(BannerBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BannerBeanRealmProxy.e((BannerBean) realmObject, map));
        } else if (msuperclass.equals(BPBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BPBeanRealmProxy.e((BPBean) realmObject, map));
        } else if (msuperclass.equals(BOBean.class)) {
            return (RealmModel) msuperclass.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.e((BOBean) realmObject, map));
        } else {
            // Reached for any superclass not listed above, including a model class that was added
            // without a matching branch here.
            throw RealmProxyMediator.getMissingProxyClassException(msuperclass);
        }
    }
}
