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
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Routes copy and update requests to the code for each model class in the default Realm module.
 * Every model class that is stored needs a branch here, or copying it fails.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {
    public static final Set modelClasses;

    /**
     * Copies a model object into this Realm, or updates the stored row when update is true and a
     * row with the same primary key exists. The map links each source object to the managed object
     * made for it during this call tree. Checking it first means an object reached twice is
     * written once, and both references end up on the same row. The set is handed unchanged to
     * every OsObjectBuilder and to every delegated proxy copyOrUpdate. The result is always an
     * instance of the source object's model class.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap map, Set set) {
        // Realm hands back managed objects as generated proxy subclasses, so a proxy is matched by
        // its superclass. Every branch below compares classes with equals, so a subclass of a
        // model that is not listed here falls through to the exception at the end.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(WorldClockBean.class)) {
            WorldClockBeanSchema columnInfo = (WorldClockBeanSchema) realm.schema.getColumnInfo(WorldClockBean.class);
            WorldClockBean bean = (WorldClockBean) object;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (bean instanceof RealmObjectProxy && !RealmObject.isFrozen(bean)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bean;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // A managed object is bound to the thread that opened its Realm. Copying from
                    // another thread's instance is refused before any row is read or written.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Paths are compared, not Realm instances, so another instance of the same
                    // file on this thread counts as the same Realm. An object from a different
                    // file on this thread is not returned here; it goes on and is copied like an
                    // unmanaged object.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            // One context per thread is reused to pass the Realm, row and column info into the
            // next proxy constructor. It must be set right before the constructor runs and cleared
            // right after, or the next proxy built on this thread would pick up a stale row.
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A hit means this source object was already copied earlier in the same call tree.
            // That object is returned as it is, and its fields are not written a second time.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(bean);
            if (cachedProxy != null) {
                bean = (WorldClockBean) cachedProxy;
            } else {
                WorldClockBean managedBean;
                // With update, a row holding the same primary key is overwritten instead of added
                if (update) {
                    Table table = realm.getTable(WorldClockBean.class);
                    // The lookup uses the primary key column. A result of -1 means no row holds
                    // this key.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, bean.realmGet$id());
                    if (rowKey == -1L) {
                        // With no existing row, the update request becomes a plain insert below.
                        // So update=true never fails just because the key is missing.
                        update = false;
                        managedBean = null;
                    } else {
                        try {
                            // The context must hold the existing row before the proxy is created,
                            // because the new proxy binds to whatever the context holds at that
                            // moment.
                            context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedBean = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                            // The proxy is recorded in the map before any field is written. A
                            // reference back to this object met later in the same call then
                            // resolves to this proxy and does not create a second row.
                            map.put(bean, managedBean);
                        } finally {
                            // Clearing in finally keeps the thread's context empty even if
                            // creating the proxy throws.
                            context.clear();
                        }
                    }
                } else {
                    managedBean = null;
                }
                if (update) {
                    Table table = realm.getTable(WorldClockBean.class);
                    // Every column is written on update, including ones the caller did not change.
                    // Each stored value is replaced by the one on the source object.
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    builder.addInteger(columnInfo.idColKey, bean.realmGet$id());
                    builder.addBoolean(columnInfo.isOpenColKey, bean.realmGet$isOpen());
                    builder.addBoolean(columnInfo.selectedColKey, bean.isSelected());
                    builder.addString(columnInfo.nameColKey, bean.realmGet$name());
                    builder.addString(columnInfo.timeZoneColKey, bean.getTimeZone());
                    builder.addString(columnInfo.cityNameColKey, bean.getCityName());
                    builder.addString(columnInfo.timeOffsetColKey, bean.getTimeOffset());
                    builder.addBoolean(columnInfo.localColKey, bean.isLocal());
                    builder.addInteger(columnInfo.migratedColKey, bean.realmGet$migrated());
                    // This writes the gathered values into the row that holds the same primary
                    // key. The object returned is the proxy already bound to that row at line 117.
                    builder.updateExistingTopLevelObject();
                    // managedBean is non-null here, because update stays true only when a row was
                    // found.
                    bean = managedBean;
                } else {
                    RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(bean);
                    if (existingProxy != null) {
                        bean = (WorldClockBean) existingProxy;
                    } else {
                        Table table = realm.getTable(WorldClockBean.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, set);
                        builder.addInteger(columnInfo.idColKey, bean.realmGet$id());
                        builder.addBoolean(columnInfo.isOpenColKey, bean.realmGet$isOpen());
                        builder.addBoolean(columnInfo.selectedColKey, bean.isSelected());
                        builder.addString(columnInfo.nameColKey, bean.realmGet$name());
                        builder.addString(columnInfo.timeZoneColKey, bean.getTimeZone());
                        builder.addString(columnInfo.cityNameColKey, bean.getCityName());
                        builder.addString(columnInfo.timeOffsetColKey, bean.getTimeOffset());
                        builder.addBoolean(columnInfo.localColKey, bean.isLocal());
                        builder.addInteger(columnInfo.migratedColKey, bean.realmGet$migrated());
                        // Inserts a new row built from all the gathered field values. It is only
                        // reached when no existing row is being updated.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // Column info is fetched again from the schema for the new proxy. The
                        // proxy is then built while this context is set.
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(WorldClockBean.class), false, Collections.emptyList());
                        WorldClockBean newBean = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                        newContext.clear();
                        // The new proxy is recorded so that later references to the same source
                        // object within this call reuse this row.
                        map.put(bean, newBean);
                        bean = newBean;
                    }
                }
            }
            // Every path in this branch ends here. The result is the proxy found in the map, the
            // updated proxy, the new proxy, or the original object when it was already managed by
            // this Realm.
            return (RealmModel) clazz.cast(bean);
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            // Unlike WorldClockBean, this class has no primary-key lookup. The update flag is not
            // read here, so every source object missing from the map gets a new row, even when
            // update is true.
            MenstruationHistoryBeanSchema columnInfo = (MenstruationHistoryBeanSchema) realm.schema.getColumnInfo(MenstruationHistoryBean.class);
            MenstruationHistoryBean bean = (MenstruationHistoryBean) object;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo;
            if (bean instanceof RealmObjectProxy && !RealmObject.isFrozen(bean)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bean;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(bean);
            if (cachedProxy != null) {
                bean = (MenstruationHistoryBean) cachedProxy;
            } else {
                RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(bean);
                if (existingProxy != null) {
                    bean = (MenstruationHistoryBean) existingProxy;
                } else {
                    Table table = realm.getTable(MenstruationHistoryBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    builder.addString(columnInfo.idColKey, bean.realmGet$id());
                    builder.addString(columnInfo.startTimeColKey, bean.getStartTime());
                    builder.addString(columnInfo.endTimeColKey, bean.getEndTime());
                    builder.addString(columnInfo.userIdColKey, bean.realmGet$userId());
                    // The date column is written by its own builder call and not by addInteger or
                    // addString. It must still be added before createNewObject so that it is
                    // stored in the new row.
                    builder.i0(columnInfo.dateColKey, bean.realmGet$date());
                    builder.addString(columnInfo.remarkColKey, bean.getRemark());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    newContext.set(realm, row, realm.getSchema().getColumnInfo(MenstruationHistoryBean.class), false, Collections.emptyList());
                    MenstruationHistoryBean newBean = new com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy();
                    newContext.clear();
                    map.put(bean, newBean);
                    bean = newBean;
                }
            }
            return (RealmModel) clazz.cast(bean);
        } else if (clazz.equals(ZdDialModel.class)) {
            // ZdDialModel rows are matched by dialId when updating. The same dialId always means
            // the same row.
            RecordSaver columnInfo = (RecordSaver) realm.schema.getColumnInfo(ZdDialModel.class);
            ZdDialModel model = (ZdDialModel) object;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(model);
            if (cachedProxy != null) {
                model = (ZdDialModel) cachedProxy;
            } else {
                ZdDialModel managedModel;
                if (update) {
                    Table table = realm.getTable(ZdDialModel.class);
                    // A dialId that is not stored yet makes this an insert of a new row.
                    long rowKey = table.findFirstLong(columnInfo.dialIdColKey, model.realmGet$dialId());
                    if (rowKey == -1L) {
                        update = false;
                        managedModel = null;
                    } else {
                        try {
                            context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedModel = new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy();
                            map.put(model, managedModel);
                        } finally {
                            context.clear();
                        }
                    }
                } else {
                    managedModel = null;
                }
                if (update) {
                    Table table = realm.getTable(ZdDialModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    // dialId is written again on update, with the same key value that was used to
                    // find the row.
                    builder.addInteger(columnInfo.dialIdColKey, model.realmGet$dialId());
                    builder.addString(columnInfo.macAddressColKey, model.realmGet$macAddress());
                    builder.addString(columnInfo.previewImgPathColKey, model.realmGet$previewImgPath());
                    builder.addString(columnInfo.backgroundImgPathColKey, model.realmGet$backgroundImgPath());
                    builder.addString(columnInfo.dialScaleImgPathColKey, model.realmGet$dialScaleImgPath());
                    builder.addInteger(columnInfo.dialPointerSecondColorColKey, model.realmGet$dialPointerSecondColor());
                    builder.addInteger(columnInfo.dialScaleColorColKey, model.realmGet$dialScaleColor());
                    builder.addString(columnInfo.dialHourPointerImgPathColKey, model.realmGet$dialHourPointerImgPath());
                    builder.addString(columnInfo.dialSecondPointerImgPathColKey, model.realmGet$dialSecondPointerImgPath());
                    builder.addInteger(columnInfo.dialPointerSerialColKey, model.realmGet$dialPointerSerial());
                    builder.updateExistingTopLevelObject();
                    // On update the object returned is the proxy bound to the row found by dialId.
                    model = managedModel;
                } else {
                    RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(model);
                    if (existingProxy != null) {
                        model = (ZdDialModel) existingProxy;
                    } else {
                        Table table = realm.getTable(ZdDialModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, set);
                        builder.addInteger(columnInfo.dialIdColKey, model.realmGet$dialId());
                        builder.addString(columnInfo.macAddressColKey, model.realmGet$macAddress());
                        builder.addString(columnInfo.previewImgPathColKey, model.realmGet$previewImgPath());
                        builder.addString(columnInfo.backgroundImgPathColKey, model.realmGet$backgroundImgPath());
                        builder.addString(columnInfo.dialScaleImgPathColKey, model.realmGet$dialScaleImgPath());
                        builder.addInteger(columnInfo.dialPointerSecondColorColKey, model.realmGet$dialPointerSecondColor());
                        builder.addInteger(columnInfo.dialScaleColorColKey, model.realmGet$dialScaleColor());
                        builder.addString(columnInfo.dialHourPointerImgPathColKey, model.realmGet$dialHourPointerImgPath());
                        builder.addString(columnInfo.dialSecondPointerImgPathColKey, model.realmGet$dialSecondPointerImgPath());
                        builder.addInteger(columnInfo.dialPointerSerialColKey, model.realmGet$dialPointerSerial());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(ZdDialModel.class), false, Collections.emptyList());
                        ZdDialModel newModel = new com_dradanor_orunningplus_bean_ZdDialModelRealmProxy();
                        newContext.clear();
                        map.put(model, newModel);
                        model = newModel;
                    }
                }
            }
            return (RealmModel) clazz.cast(model);
        } else if (clazz.equals(ZdDialInfo.class)) {
            // ZdDialInfo rows are matched by id when updating. dialId is an ordinary column for
            // this class.
            ZdDialInfoSchema columnInfo = (ZdDialInfoSchema) realm.schema.getColumnInfo(ZdDialInfo.class);
            ZdDialInfo info = (ZdDialInfo) object;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.expectedObjectSchemaInfo;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(info);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(info);
            if (cachedProxy != null) {
                info = (ZdDialInfo) cachedProxy;
            } else {
                ZdDialInfo managedInfo;
                if (update) {
                    Table table = realm.getTable(ZdDialInfo.class);
                    // A result of -1 means no ZdDialInfo row has this id, so the object is
                    // inserted instead.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, info.realmGet$id());
                    if (rowKey == -1L) {
                        update = false;
                        managedInfo = null;
                    } else {
                        try {
                            context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedInfo = new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy();
                            map.put(info, managedInfo);
                        } finally {
                            context.clear();
                        }
                    }
                } else {
                    managedInfo = null;
                }
                if (update) {
                    Table table = realm.getTable(ZdDialInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    builder.addInteger(columnInfo.idColKey, info.realmGet$id());
                    builder.addString(columnInfo.macAddressColKey, info.realmGet$macAddress());
                    builder.addInteger(columnInfo.dialCountColKey, info.realmGet$dialCount());
                    builder.addInteger(columnInfo.dialCustomizeCountColKey, info.realmGet$dialCustomizeCount());
                    builder.addInteger(columnInfo.dialPrefabCountColKey, info.realmGet$dialPrefabCount());
                    // Both list columns are passed to the builder together with the builder
                    // pointer and the same item callback. Each list's contents are written as part
                    // of this one object build.
                    long customizeListColKey = columnInfo.dialCustomizeListColKey;
                    // A null or empty list here is passed on unchanged. How it is stored depends
                    // on addListItem and the callback.
                    RealmList customizeList = info.realmGet$dialCustomizeList();
                    long builderPtr = builder.builderPtr;
                    oo.a_2 itemCallback = OsObjectBuilder.i;
                    builder.addListItem(builderPtr, customizeListColKey, customizeList, itemCallback);
                    long prefabListColKey = columnInfo.dialPrefabListColKey;
                    RealmList prefabList = info.realmGet$dialPrefabList();
                    // The builder pointer is read again for the second list, so both lists go to
                    // the same builder as the scalar fields.
                    builder.addListItem(builder.builderPtr, prefabListColKey, prefabList, itemCallback);
                    builder.addInteger(columnInfo.dialIdColKey, info.realmGet$dialId());
                    builder.addInteger(columnInfo.screenTypeColKey, info.realmGet$screenType());
                    builder.addInteger(columnInfo.dialWidthColKey, info.realmGet$dialWidth());
                    builder.addInteger(columnInfo.dialHeightColKey, info.realmGet$dialHeight());
                    // The scalar fields and both lists reach the existing row in this single
                    // update call.
                    builder.updateExistingTopLevelObject();
                    info = managedInfo;
                } else {
                    RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(info);
                    if (existingProxy != null) {
                        info = (ZdDialInfo) existingProxy;
                    } else {
                        Table table = realm.getTable(ZdDialInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, set);
                        builder.addInteger(columnInfo.idColKey, info.realmGet$id());
                        builder.addString(columnInfo.macAddressColKey, info.realmGet$macAddress());
                        builder.addInteger(columnInfo.dialCountColKey, info.realmGet$dialCount());
                        builder.addInteger(columnInfo.dialCustomizeCountColKey, info.realmGet$dialCustomizeCount());
                        builder.addInteger(columnInfo.dialPrefabCountColKey, info.realmGet$dialPrefabCount());
                        // The insert path writes the same lists in the same way as the update
                        // path, so a new row and an updated row end up with the same fields set.
                        long customizeListColKey = columnInfo.dialCustomizeListColKey;
                        RealmList customizeList = info.realmGet$dialCustomizeList();
                        long builderPtr = builder.builderPtr;
                        oo.a_2 itemCallback = OsObjectBuilder.i;
                        builder.addListItem(builderPtr, customizeListColKey, customizeList, itemCallback);
                        long prefabListColKey = columnInfo.dialPrefabListColKey;
                        RealmList prefabList = info.realmGet$dialPrefabList();
                        builder.addListItem(builder.builderPtr, prefabListColKey, prefabList, itemCallback);
                        builder.addInteger(columnInfo.dialIdColKey, info.realmGet$dialId());
                        builder.addInteger(columnInfo.screenTypeColKey, info.realmGet$screenType());
                        builder.addInteger(columnInfo.dialWidthColKey, info.realmGet$dialWidth());
                        builder.addInteger(columnInfo.dialHeightColKey, info.realmGet$dialHeight());
                        // The row is created only after every column, including both lists, has
                        // been added to the builder.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(ZdDialInfo.class), false, Collections.emptyList());
                        ZdDialInfo newInfo = new com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy();
                        newContext.clear();
                        map.put(info, newInfo);
                        info = newInfo;
                    }
                }
            }
            return (RealmModel) clazz.cast(info);
        } else if (clazz.equals(ZdDialEntity.class)) {
            // ZdDialEntity rows are matched by id when updating. dialId and dialType are plain
            // columns.
            ZdDialEntitySchema columnInfo = (ZdDialEntitySchema) realm.schema.getColumnInfo(ZdDialEntity.class);
            ZdDialEntity entity = (ZdDialEntity) object;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.expectedObjectSchemaInfo;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(entity);
            if (cachedProxy != null) {
                entity = (ZdDialEntity) cachedProxy;
            } else {
                ZdDialEntity managedEntity;
                if (update) {
                    Table table = realm.getTable(ZdDialEntity.class);
                    // With no row matching this id, update is dropped and a new row is inserted.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, entity.realmGet$id());
                    if (rowKey == -1L) {
                        update = false;
                        managedEntity = null;
                    } else {
                        try {
                            context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedEntity = new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy();
                            map.put(entity, managedEntity);
                        } finally {
                            context.clear();
                        }
                    }
                } else {
                    managedEntity = null;
                }
                if (update) {
                    Table table = realm.getTable(ZdDialEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    builder.addInteger(columnInfo.idColKey, entity.realmGet$id());
                    builder.addString(columnInfo.macAddressColKey, entity.realmGet$macAddress());
                    builder.addString(columnInfo.userIdColKey, entity.realmGet$userId());
                    builder.addInteger(columnInfo.dialIdColKey, entity.realmGet$dialId());
                    builder.addString(columnInfo.dialPreViewImgColKey, entity.realmGet$dialPreViewImg());
                    builder.addInteger(columnInfo.dialTypeColKey, entity.realmGet$dialType());
                    builder.updateExistingTopLevelObject();
                    // On update the object returned is the proxy bound to the row found by id.
                    entity = managedEntity;
                } else {
                    RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(entity);
                    if (existingProxy != null) {
                        entity = (ZdDialEntity) existingProxy;
                    } else {
                        Table table = realm.getTable(ZdDialEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, set);
                        builder.addInteger(columnInfo.idColKey, entity.realmGet$id());
                        builder.addString(columnInfo.macAddressColKey, entity.realmGet$macAddress());
                        builder.addString(columnInfo.userIdColKey, entity.realmGet$userId());
                        builder.addInteger(columnInfo.dialIdColKey, entity.realmGet$dialId());
                        builder.addString(columnInfo.dialPreViewImgColKey, entity.realmGet$dialPreViewImg());
                        builder.addInteger(columnInfo.dialTypeColKey, entity.realmGet$dialType());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(ZdDialEntity.class), false, Collections.emptyList());
                        ZdDialEntity newEntity = new com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy();
                        newContext.clear();
                        map.put(entity, newEntity);
                        entity = newEntity;
                    }
                }
            }
            return (RealmModel) clazz.cast(entity);
        } else if (clazz.equals(ZdDialElementModel.class)) {
            // ZdDialElementModel has no primary-key lookup here. Every unmapped source object
            // becomes a new row, whatever the update flag says.
            ZdDialElementModelSchema columnInfo = (ZdDialElementModelSchema) realm.schema.getColumnInfo(ZdDialElementModel.class);
            ZdDialElementModel model = (ZdDialElementModel) object;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.expectedObjectSchemaInfo;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(model);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(model);
            if (cachedProxy != null) {
                model = (ZdDialElementModel) cachedProxy;
            } else {
                RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(model);
                if (existingProxy != null) {
                    model = (ZdDialElementModel) existingProxy;
                } else {
                    Table table = realm.getTable(ZdDialElementModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    builder.addInteger(columnInfo.dialIdColKey, model.realmGet$dialId());
                    builder.addString(columnInfo.macAddressColKey, model.realmGet$macAddress());
                    builder.addInteger(columnInfo.typeColKey, model.realmGet$type());
                    builder.addInteger(columnInfo.directionColKey, model.realmGet$direction());
                    builder.addInteger(columnInfo.iconDirectionColKey, model.realmGet$iconDirection());
                    builder.addInteger(columnInfo.inParentXColKey, model.realmGet$inParentX());
                    builder.addInteger(columnInfo.inParentYColKey, model.realmGet$inParentY());
                    builder.addString(columnInfo.textContentColKey, model.realmGet$textContent());
                    builder.addInteger(columnInfo.textColorColKey, model.realmGet$textColor());
                    builder.addInteger(columnInfo.textSizeColKey, model.realmGet$textSize());
                    // All the element's fields, including hideText, are set on the builder before
                    // the row is created.
                    builder.addBoolean(columnInfo.hideTextColKey, model.realmGet$hideText());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    newContext.set(realm, row, realm.getSchema().getColumnInfo(ZdDialElementModel.class), false, Collections.emptyList());
                    ZdDialElementModel newModel = new com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy();
                    newContext.clear();
                    // Recording the new proxy keeps repeated references to one element within this
                    // call pointing at one row.
                    map.put(model, newModel);
                    model = newModel;
                }
            }
            return (RealmModel) clazz.cast(model);
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ZdDialCustomEntity.class)) {
            // From here on, each class is copied by its own generated proxy. The column info is
            // looked up from the schema and cast to that proxy's expected type.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.copyOrUpdate(realm, (ZdDialCustomEntitySchema) realm.schema.getColumnInfo(com.dradanor.orunningplus.bean.ZdDialCustomEntity.class), (com.dradanor.orunningplus.bean.ZdDialCustomEntity) object, update, map, set));
        } else if (clazz.equals(WeightBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_WeightBeanRealmProxy.copyOrUpdate(realm, (WeightBeanSchema) realm.schema.getColumnInfo(WeightBean.class), (WeightBean) object, update, map, set));
        } else if (clazz.equals(UserInfo.class)) {
            // UserInfo's copyOrUpdate receives no update flag, so whether a row is inserted or
            // updated is decided only inside that proxy.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_UserInfoRealmProxy.copyOrUpdate(realm, (UserInfoSchema) realm.schema.getColumnInfo(UserInfo.class), (UserInfo) object, map, set));
        } else if (clazz.equals(TempBean.class)) {
            // Classes called without the update flag, such as this one, handle update inside their
            // own proxy, if they support it at all.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_TempBeanRealmProxy.copyOrUpdate(realm, (TempBeanSchema) realm.getSchema().getColumnInfo(TempBean.class), (TempBean) object, map, set));
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            // Classes that receive the update flag can replace an existing row that holds the same
            // primary key.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.copyOrUpdate(realm, (SyncDateRecordModelSchema) realm.getSchema().getColumnInfo(SyncDateRecordModel.class), (SyncDateRecordModel) object, update, map, set));
        } else if (clazz.equals(StepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_StepBeanRealmProxy.copyOrUpdate(realm, (StepBeanSchema) realm.getSchema().getColumnInfo(StepBean.class), (StepBean) object, map, set));
        } else if (clazz.equals(SportSwimBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportSwimBeanRealmProxy.copyOrUpdate(realm, (SportSwimBeanSchema) realm.getSchema().getColumnInfo(SportSwimBean.class), (SportSwimBean) object, map, set));
        } else if (clazz.equals(SportStepBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportStepBeanRealmProxy.copyOrUpdate(realm, (SportStepBeanSchema) realm.getSchema().getColumnInfo(SportStepBean.class), (SportStepBean) object, map, set));
        } else if (clazz.equals(SportPushUrlBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushUrlBeanRealmProxy.copyOrUpdate(realm, (SportPushUrlBeanSchema) realm.getSchema().getColumnInfo(SportPushUrlBean.class), (SportPushUrlBean) object, update, map, set));
        } else if (clazz.equals(SportPushOSDBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushOSDBeanRealmProxy.copyOrUpdate(realm, (SportPushOSDBeanSchema) realm.getSchema().getColumnInfo(SportPushOSDBean.class), (SportPushOSDBean) object, update, map, set));
        } else if (clazz.equals(SportPushImageUrlBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.copyOrUpdate(realm, (SportPushImageUrlBeanSchema) realm.getSchema().getColumnInfo(SportPushImageUrlBean.class), (SportPushImageUrlBean) object, update, map, set));
        } else if (clazz.equals(SportPushBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.copyOrUpdate(realm, (SportPushBeanSchema) realm.getSchema().getColumnInfo(SportPushBean.class), (SportPushBean) object, map, set));
        } else if (clazz.equals(SportKilometerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.copyOrUpdate(realm, (SportKilometerBeanSchema) realm.getSchema().getColumnInfo(SportKilometerBean.class), (SportKilometerBean) object, map, set));
        } else if (clazz.equals(SportHrBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.copyOrUpdate(realm, (SportHrBeanSchema) realm.getSchema().getColumnInfo(SportHrBean.class), (SportHrBean) object, map, set));
        } else if (clazz.equals(SportBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportBeanRealmProxy.copyOrUpdate(realm, (SportBeanSchema) realm.getSchema().getColumnInfo(SportBean.class), (SportBean) object, update, map, set));
        } else if (clazz.equals(SportAltitudeBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.copyOrUpdate(realm, (SportAltitudeBeanSchema) realm.getSchema().getColumnInfo(SportAltitudeBean.class), (SportAltitudeBean) object, map, set));
        } else if (clazz.equals(SleepBean.class)) {
            // The column info is cast to the type this proxy's copyOrUpdate takes. If that type
            // does not match what the schema returns for SleepBean, the cast throws
            // ClassCastException before anything is copied.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SleepBeanRealmProxy.copyOrUpdate(realm, (TemperatureEntity) realm.getSchema().getColumnInfo(SleepBean.class), (SleepBean) object, map, set));
        } else if (clazz.equals(RemindTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.copyOrUpdate(realm, (RemindTextBeanSchema) realm.getSchema().getColumnInfo(RemindTextBean.class), (RemindTextBean) object, map, set));
        } else if (clazz.equals(RemindBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.copyOrUpdate(realm, (RemindBeanSchema) realm.getSchema().getColumnInfo(RemindBean.class), (RemindBean) object, map, set));
        } else if (clazz.equals(PressureBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PressureBeanRealmProxy.copyOrUpdate(realm, (PressureBeanSchema) realm.getSchema().getColumnInfo(PressureBean.class), (PressureBean) object, update, map, set));
        } else if (clazz.equals(PrefabDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.copyOrUpdate(realm, (PrefabDialBeanSchema) realm.getSchema().getColumnInfo(PrefabDialBean.class), (PrefabDialBean) object, update, map, set));
        } else if (clazz.equals(NotificationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.copyOrUpdate(realm, (NotificationBeanSchema) realm.getSchema().getColumnInfo(NotificationBean.class), (NotificationBean) object, map, set));
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.copyOrUpdate(realm, (NewWeatherDataBeanSchema) realm.getSchema().getColumnInfo(NewWeatherDataBean.class), (NewWeatherDataBean) object, update, map, set));
        } else if (clazz.equals(MenstruationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.copyOrUpdate(realm, (MenstruationBeanSchema) realm.getSchema().getColumnInfo(MenstruationBean.class), (MenstruationBean) object, map, set));
        } else if (clazz.equals(LogBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LogBeanRealmProxy.copyOrUpdate(realm, (LogBeanSchema) realm.getSchema().getColumnInfo(LogBean.class), (LogBean) object, map, set));
        } else if (clazz.equals(LocalWeatherBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.copyOrUpdate(realm, (LocalWeatherBeanSchema) realm.getSchema().getColumnInfo(LocalWeatherBean.class), (LocalWeatherBean) object, update, map, set));
        } else if (clazz.equals(LocalDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.copyOrUpdate(realm, (LocalDialBeanSchema) realm.getSchema().getColumnInfo(LocalDialBean.class), (LocalDialBean) object, map, set));
        } else if (clazz.equals(ListBannerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.copyOrUpdate(realm, (ListBannerBeanSchema) realm.getSchema().getColumnInfo(ListBannerBean.class), (ListBannerBean) object, update, map, set));
        } else if (clazz.equals(IceBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_IceBeanRealmProxy.copyOrUpdate(realm, (IceBeanSchema) realm.getSchema().getColumnInfo(IceBean.class), (IceBean) object, update, map, set));
        } else if (clazz.equals(HeartRateBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_HeartRateBeanRealmProxy.copyOrUpdate(realm, (HeartRateBeanSchema) realm.getSchema().getColumnInfo(HeartRateBean.class), (HeartRateBean) object, map, set));
        } else if (clazz.equals(GpsBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsBeanRealmProxy.copyOrUpdate(realm, (GpsBeanSchema) realm.getSchema().getColumnInfo(GpsBean.class), (GpsBean) object, map, set));
        } else if (clazz.equals(GpsAutomaticPlanningRecordBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningRecordBeanRealmProxy.copyOrUpdate(realm, (GpsAutomaticPlanningRecordBeanSchema) realm.getSchema().getColumnInfo(GpsAutomaticPlanningRecordBean.class), (GpsAutomaticPlanningRecordBean) object, map, set));
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchFamilyBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy.copyOrUpdate(realm, (GpsAutomaticPlanningHistorySearchFamilyBeanSchema) realm.getSchema().getColumnInfo(GpsAutomaticPlanningHistorySearchFamilyBean.class), (GpsAutomaticPlanningHistorySearchFamilyBean) object, map, set));
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchCompanyBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchCompanyBeanRealmProxy.copyOrUpdate(realm, (GpsAutomaticPlanningHistorySearchCompanyBeanSchema) realm.getSchema().getColumnInfo(GpsAutomaticPlanningHistorySearchCompanyBean.class), (GpsAutomaticPlanningHistorySearchCompanyBean) object, map, set));
        } else if (clazz.equals(GpsAutomaticPlanningHistorySearchBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchBeanRealmProxy.copyOrUpdate(realm, (GpsAutomaticPlanningHistorySearchBeanSchema) realm.getSchema().getColumnInfo(GpsAutomaticPlanningHistorySearchBean.class), (GpsAutomaticPlanningHistorySearchBean) object, map, set));
        } else if (clazz.equals(GpsAutomaticPlanningBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy.copyOrUpdate(realm, (GpsAutomaticPlanningBeanSchema) realm.getSchema().getColumnInfo(GpsAutomaticPlanningBean.class), (GpsAutomaticPlanningBean) object, map, set));
        } else if (clazz.equals(GoogleDirveSynBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.copyOrUpdate(realm, (GoogleDirveSynBeanSchema) realm.getSchema().getColumnInfo(GoogleDirveSynBean.class), (GoogleDirveSynBean) object, update, map, set));
        } else if (clazz.equals(FreshPressureBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.copyOrUpdate(realm, (FreshPressureBeanSchema) realm.getSchema().getColumnInfo(FreshPressureBean.class), (FreshPressureBean) object, update, map, set));
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.copyOrUpdate(realm, (FixWatchfaceRequestRecordSchema) realm.getSchema().getColumnInfo(FixWatchfaceRequestRecord.class), (FixWatchfaceRequestRecord) object, map, set));
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            // As with SleepBean, the cast must match the column info type the schema returns for
            // FirmwareUpdateInfo, or a ClassCastException is thrown.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.copyOrUpdate(realm, (BloodPressureEntity) realm.getSchema().getColumnInfo(FirmwareUpdateInfo.class), (FirmwareUpdateInfo) object, update, map, set));
        } else if (clazz.equals(ECGBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ECGBeanRealmProxy.copyOrUpdate(realm, (ECGBeanSchema) realm.getSchema().getColumnInfo(ECGBean.class), (ECGBean) object, map, set));
        } else if (clazz.equals(DeviceInfo.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.copyOrUpdate(realm, (DeviceInfoSchema) realm.getSchema().getColumnInfo(DeviceInfo.class), (DeviceInfo) object, update, map, set));
        } else if (clazz.equals(DataColorBean.class)) {
            // The cast type must match what the schema returns for DataColorBean, or a
            // ClassCastException is thrown.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.copyOrUpdate(realm, (CitySearchClient) realm.getSchema().getColumnInfo(DataColorBean.class), (DataColorBean) object, map, set));
        } else if (clazz.equals(ContactBean.class)) {
            // The cast type must match what the schema returns for ContactBean, or a
            // ClassCastException is thrown.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ContactBeanRealmProxy.copyOrUpdate(realm, (GeocodeKeyCallback) realm.getSchema().getColumnInfo(ContactBean.class), (ContactBean) object, map, set));
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            // The cast type must match what the schema returns for BreastHistoryTimeBean, or a
            // ClassCastException is thrown.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.copyOrUpdate(realm, (RouteKeyCallback) realm.getSchema().getColumnInfo(BreastHistoryTimeBean.class), (BreastHistoryTimeBean) object, update, map, set));
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            // The cast type must match what the schema returns for BreastDetectionRecordEntity, or
            // a ClassCastException is thrown.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.copyOrUpdate(realm, (GeocodeResultCallback) realm.getSchema().getColumnInfo(BreastDetectionRecordEntity.class), (BreastDetectionRecordEntity) object, update, map, set));
        } else if (clazz.equals(BodyCompositionBean.class)) {
            // The cast type must match what the schema returns for BodyCompositionBean, or a
            // ClassCastException is thrown.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.copyOrUpdate(realm, (SearchTask) realm.getSchema().getColumnInfo(BodyCompositionBean.class), (BodyCompositionBean) object, map, set));
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.copyOrUpdate(realm, (BloodGlucoseBeanSchema) realm.getSchema().getColumnInfo(BloodGlucoseBean.class), (BloodGlucoseBean) object, map, set));
        } else if (clazz.equals(BannerTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.copyOrUpdate(realm, (BannerTextBeanSchema) realm.getSchema().getColumnInfo(BannerTextBean.class), (BannerTextBean) object, map, set));
        } else if (clazz.equals(BannerImageBean.class)) {
            // The cast type must match what the schema returns for BannerImageBean, or a
            // ClassCastException is thrown.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.copyOrUpdate(realm, (BloodOxygenEntity) realm.getSchema().getColumnInfo(BannerImageBean.class), (BannerImageBean) object, map, set));
        } else if (clazz.equals(BannerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerBeanRealmProxy.copyOrUpdate(realm, (BannerBeanSchema) realm.getSchema().getColumnInfo(BannerBean.class), (BannerBean) object, update, map, set));
        } else if (clazz.equals(BPBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BPBeanRealmProxy.copyOrUpdate(realm, (BPBeanSchema) realm.getSchema().getColumnInfo(BPBean.class), (BPBean) object, map, set));
        } else if (clazz.equals(BOBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.copyOrUpdate(realm, (BOBeanSchema) realm.getSchema().getColumnInfo(BOBean.class), (BOBean) object, map, set));
        } else {
            // This is reached for any class without a branch above, including subclasses of listed
            // models. Nothing has been written when it throws.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
