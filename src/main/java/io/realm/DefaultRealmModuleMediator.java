/*
 * Connects the Realm runtime to the app's 59 model classes. For each class it answers schema
 * questions, builds column info, creates proxy instances bound to rows, writes unmanaged objects
 * into a realm and turns managed proxies back into unmanaged copies. Every method picks its branch
 * with a chain of class or name comparisons, so a class added to MODEL_CLASSES also needs a branch
 * in each chain; otherwise the chain ends in a missing-proxy or schema exception. copyOrUpdate and
 * newInstance share the thread-local BaseRealm.objectContext. It is set to a realm, row and column
 * info just before a proxy is constructed and cleared right after, so each new proxy is created
 * while the context holds its own row. The HashMap passed to copyOrUpdate and c lives for one
 * operation and maps each source object to its result, so an object met twice is written or copied
 * once.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.d0_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A package-private mediator for one module. Its only state is the static MODEL_CLASSES set, so
 * any instance answers the same way. The branches in each method follow the order of the add calls
 * in the static block, which makes the chains easy to compare side by side. In the chains that
 * test with equals or String.equals, the order does not change any result, because each test can
 * match exactly one class or name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this mediator handles, 59 in all. It is filled once in the static block
     * below and then wrapped read-only, so calls such as add, remove or clear on MODEL_CLASSES
     * throw UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled through a local variable and only assigned to MODEL_CLASSES once it is
        // complete. A HashSet keeps no insertion order, so iterating MODEL_CLASSES yields the
        // classes in hash order, not in the order of the add calls below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(59);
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
        // unmodifiableSet wraps the set rather than copying it. The local modelClasses reference
        // goes out of scope after this block, so no code can reach the writable set and the 59
        // entries stay fixed for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and sets nothing. The methods below read only MODEL_CLASSES, class
     * literals and their own arguments, so a freshly built mediator behaves like any other.
     */
    public DefaultRealmModuleMediator() {
    }



    /**
     * Returns the shared read-only set itself, not a copy. Repeated calls hand out the same
     * object, and a caller cannot add a class through it. The raw Set return type drops the
     * element type, so callers see plain Class values.
     */
    @Override
    public Set getModelClasses() {
        return MODEL_CLASSES;
    }

    // Returns the simple class name of a model class.
    @Override
    public String j(Class clazz) {
        // Matching uses equals, so only the exact model class is recognised. A generated proxy
        // class such as the WorldClockBean proxy matches no branch and ends in the missing-proxy
        // exception. A null argument throws NullPointerException at this first call. Each returned
        // string is the class's simple name, which getClazz accepts, so for every listed class X,
        // getClazz(j(X)) returns X again.
        if (clazz.equals(WorldClockBean.class)) {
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
        // BOBean is the last listed class. A non-null class that passes every test reaches the
        // else and gets the exception from getMissingProxyClassException instead of a name. Adding
        // a model without a branch here makes this method throw for it.
        if (clazz.equals(BOBean.class)) {
            return "BOBean";
        }
        else {throw getMissingProxyClassException(clazz);}
    }

    // Tells whether the model class has a primary key.
    @Override
    public boolean k(Class clazz) {
        // Unlike j, this test uses isAssignableFrom, so a subclass of a listed model gets the same
        // answer as the model. A proxy class, which copyOrUpdate assigns to a variable of its
        // model type, is therefore answered here too. 22 classes return true. The others, such as
        // MenstruationHistoryBean, UserInfo and ZdDialElementModel, reach the final else. The four
        // inline copyOrUpdate branches that search the table by a key column before writing are
        // WorldClockBean, ZdDialModel, ZdDialInfo and ZdDialEntity, and each is among the 22.
        if (WorldClockBean.class.isAssignableFrom(clazz)) {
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
            return true;
        } else {
            // Both a listed class outside the 22 and a class that is not in the module at all land
            // here and get false, with no exception. That sets this method apart from j and
            // isEmbedded, and it means false cannot be used to detect a class missing from the
            // module. A null argument throws NullPointerException from the first isAssignableFrom
            // call rather than reaching this line.
            return false;
        }
    }

    @Override
    public boolean isEmbedded(Class clazz) {
        // Each of the 59 classes answers false, so none of the models here is embedded.
        // updateEmbeddedObject below agrees, since it rejects every one of them. The tests use
        // equals as j does, so a proxy class is not recognised and throws, and null throws
        // NullPointerException at this first comparison.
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
            // BOBean is the final match. An unlisted class reaches the else and throws rather than
            // returning false, so asking about a class from another module fails loudly instead of
            // being treated as a non-embedded model.
            return false;
        }
        else {throw getMissingProxyClassException(clazz);}
    }


    // Resolves a model class from its simple class name.
    @Override
    public final Class getClazz(String className) {
        // Null and the empty string are both rejected with the same NullPointerException and
        // message before any comparison, so the equals calls below never receive null. An empty
        // name therefore reports a NullPointerException even though the argument is not null.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Names are compared with String.equals, which is case-sensitive and includes no package.
        // "WorldClockBean" resolves to WorldClockBean.class. "worldClockBean", a padded "
        // WorldClockBean" or the fully qualified class name all pass every test and reach the
        // RealmException at the end.
        if (className.equals("WorldClockBean")) {
            return WorldClockBean.class;
        }
        if (className.equals("MenstruationHistoryBean")) {
            return MenstruationHistoryBean.class;
        }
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
        if (className.equals("BPBean")) {
            return BPBean.class;
        }
        if (className.equals("BOBean")) {
            return BOBean.class;
        }
        // For example, getClazz("FooBean") throws RealmException with the message 'FooBean' is not
        // part of the schema for this Realm. Here the unknown case is reported as a schema error,
        // while the class-based methods above report a missing proxy.
        throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
       // A new map is built on each call, so the caller owns it and may add or remove entries
       // without affecting later calls. The values put into it are the proxies' static schema
       // objects themselves, so those are shared between calls. All 59 model classes are keys.
       HashMap map = new HashMap<>(59);
        // Each key is the model class and each value is the static expectedObjectSchemaInfo of
        // that class's generated proxy. The proxy class name is the model's full package and class
        // name with dots replaced by underscores, followed by "RealmProxy". For example,
        // WorldClockBean in com.dradanor.orunningplus.function.worldClock maps to
        // com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy. A model whose
        // proxy name does not follow this pattern would not compile here.
        map.put(WorldClockBean.class, com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(MenstruationHistoryBean.class, com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialModel.class, com_dradanor_orunningplus_bean_ZdDialModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialInfo.class, com_dradanor_orunningplus_bean_ZdDialInfoRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialEntity.class, com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialElementModel.class, com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy.expectedObjectSchemaInfo);
        map.put(ZdDialCustomEntity.class, com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.expectedObjectSchemaInfo);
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
        return map;
    }

    @Override
    public final io.realm.internal.ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected explicitly before any branch. A non-null class that matches no
        // branch reaches the missing-proxy exception at the end, so only the 59 listed classes get
        // column info.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Each proxy's schema field is read first so that the proxy class is initialized.
        if (clazz.equals(com.dradanor.orunningplus.function.worldClock.WorldClockBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo;
            // Each branch returns a new column info object built from the schemaInfo the caller
            // passes. Two calls for the same class give two separate objects, and the column keys
            // inside come from whatever schema the caller supplies.
            return new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.WorldClockBeanColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean.class)) {
            OsObjectSchemaInfo expectedInfo = com_dradanor_orunningplus_function_womensHealth_history_MenstruationHistoryBeanRealmProxy.expectedObjectSchemaInfo;
            // MenstruationHistoryBean and WorldClockBean live outside the bean package that the
            // other models share. Their proxy and nested column info class names carry their own
            // package path, which is why these two branches spell out longer names.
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
            // BOBean is the last supported class. Any class added to MODEL_CLASSES needs its own
            // branch in this chain, or the call falls through to the exception below.
            return new com_dradanor_orunningplus_bean_BOBeanRealmProxy.BOBeanColumnInfo(schemaInfo);
        }
        // Thrown for a non-null class that is not among the 59. A caller building column info for
        // an unknown model fails here before any proxy is touched.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }


    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap map, Set set) {
        // A managed proxy's class extends its model, so for a proxy the superclass is the model
        // class, while an unmanaged object is already its own model class. Example: a
        // WorldClockBean proxy and a plain new WorldClockBean() both give WorldClockBean.class. A
        // null object throws NullPointerException here. A plain subclass of a model that is not a
        // proxy keeps its own class and ends at the missing-proxy exception.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // WorldClockBean is written inline rather than through its proxy's copyOrUpdate. When
        // update is true the id column is searched first. The nine columns id, isOpen, selected,
        // name, timeZone, cityName, timeOffset, local and migrated are written in the same order
        // on the update and insert paths, so a column added to one list must be added to the
        // other.
        if (clazz.equals(WorldClockBean.class)) {
            // The column info comes from this realm's schema, so the column keys match the file
            // this realm opened. The object must be a WorldClockBeanSchema, or the cast throws
            // ClassCastException before anything is written.
            WorldClockBeanSchema columnInfo = (WorldClockBeanSchema) realm.schema.getColumnInfo(WorldClockBean.class);
            WorldClockBean bean = (WorldClockBean) object;
            OsObjectSchemaInfo schemaInfo = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.expectedObjectSchemaInfo;
            // An object already managed by this Realm is returned as it is
            if (bean instanceof RealmObjectProxy && !RealmObject.isFrozen(bean)) {
                // Only live managed objects are checked here. A frozen object skips this block and
                // is handled like an unmanaged one, so it is copied or used to update a row
                // instead of being returned unchanged.
                RealmObjectProxy proxy = (RealmObjectProxy) bean;
                // A proxy whose state holds no realm is treated like an unmanaged object and goes
                // on to the copy below.
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // An object owned by a realm on another thread is refused with
                    // IllegalArgumentException before anything is looked up or written, so a
                    // cross-thread copy leaves this realm untouched.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An equal canonical path means the object already lives in this realm's file.
                    // It is returned as it is, with no row written and no field rewritten, even
                    // when update is true. A managed object from a different file on the same
                    // thread falls through and becomes a new or updated row here.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            // BaseRealm.objectContext holds one context per thread. On this thread, the context
            // read here is the same object the insert path reads again below, so each set on it
            // must be followed by clear before the next set.
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The map caches source object to managed result for the whole write operation. A hit
            // means this same source object was already written earlier in the operation, so that
            // proxy is reused and no second row is created.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(bean);
            if (cachedProxy != null) {
                bean = (WorldClockBean) cachedProxy;
            } else {
                // managedBean stays null unless an existing row is found. On the insert path it is
                // never read, and on the update path it becomes the result.
                WorldClockBean managedBean;
                // With update, a row holding the same primary key is overwritten instead of added
                if (update) {
                    Table table = realm.getTable(WorldClockBean.class);
                    // findFirstLong searches the id column for the bean's id. Example: with a
                    // stored row whose id is 7, a bean with id 7 gets that row's key; with no such
                    // row the call returns -1.
                    long rowKey = table.findFirstLong(columnInfo.idColKey, bean.realmGet$id());
                    if (rowKey == -1L) {
                        // When no row matches, update is turned off, so the same call falls
                        // through to the insert path and adds a row instead of failing.
                        update = false;
                        managedBean = null;
                    } else {
                        try {
                            // The context is pointed at the found row before the proxy is
                            // constructed, and the finally block clears it. Even if construction
                            // throws, the thread's context is left empty for the next object.
                            context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            managedBean = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                            // The proxy for the existing row is cached before the column values
                            // are written, so any later lookup of this source object in the map
                            // during the operation finds this row.
                            map.put(bean, managedBean);
                        } finally {
                            context.clear();
                        }
                    }
                } else {
                    managedBean = null;
                }
                if (update) {
                    Table table = realm.getTable(WorldClockBean.class);
                    // The builder targets the WorldClockBean table and receives the caller's set.
                    // Every builder in this method is handed the same set argument.
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    // The id is written as well, with the value just used to find the row, so the
                    // key column keeps its value while the other eight columns take the bean's
                    // values.
                    builder.addInteger(columnInfo.idColKey, bean.realmGet$id());
                    builder.addBoolean(columnInfo.isOpenColKey, bean.realmGet$isOpen());
                    builder.addBoolean(columnInfo.selectedColKey, bean.isSelected());
                    builder.addString(columnInfo.nameColKey, bean.realmGet$name());
                    builder.addString(columnInfo.timeZoneColKey, bean.getTimeZone());
                    builder.addString(columnInfo.cityNameColKey, bean.getCityName());
                    builder.addString(columnInfo.timeOffsetColKey, bean.getTimeOffset());
                    builder.addBoolean(columnInfo.localColKey, bean.isLocal());
                    builder.addInteger(columnInfo.migratedColKey, bean.realmGet$migrated());
                    // Writes all collected values onto the existing row with the matching key
                    // instead of creating a row. The row already exists, so the table's row count
                    // does not change.
                    builder.updateExistingTopLevelObject();
                    // The result becomes the proxy bound to the updated row, not the unmanaged
                    // input, so the caller always gets a managed object back from this path.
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
                        // createNewObject adds the row with all nine collected values and returns
                        // it, so the row never exists with only part of its columns set.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // The new context binds this realm, the fresh row and the schema's column
                        // info, with acceptDefaultValue false and no excluded fields, the same
                        // settings the update path uses.
                        newContext.set(realm, row, realm.getSchema().getColumnInfo(WorldClockBean.class), false, Collections.emptyList());
                        WorldClockBean newBean = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();
                        // Clearing right after the constructor returns leaves the thread-local
                        // empty for the next object written on this thread.
                        newContext.clear();
                        // Recording source-to-proxy lets a second occurrence of the same source
                        // object in this operation reuse the new row instead of inserting a
                        // duplicate.
                        map.put(bean, newBean);
                        bean = newBean;
                    }
                }
            }
            // clazz.cast checks the result against the model class. Both the returned proxy and an
            // input returned early pass, since a WorldClockBean proxy is a WorldClockBean.
            return (RealmModel) clazz.cast(bean);
        } else if (clazz.equals(MenstruationHistoryBean.class)) {
            // MenstruationHistoryBean has no key search, and update is not consulted in this
            // branch. Unless the map already holds the object, a new row is always added. Example:
            // writing the same unmanaged bean in two separate operations, each with a fresh map,
            // leaves two rows with equal values.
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
                    // As above, an object already in this realm's file is returned untouched, and
                    // only objects from elsewhere or unmanaged ones reach the insert below.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (RealmModel) clazz.cast(bean);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A hit in the map returns the proxy made earlier in this operation, which is the only
            // thing that prevents a duplicate row for this class.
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
                    // Six columns are written: id, startTime, endTime, userId, date and remark.
                    // The id is a string column here, unlike the numeric id searched in the
                    // WorldClockBean branch.
                    builder.addString(columnInfo.idColKey, bean.realmGet$id());
                    builder.addString(columnInfo.startTimeColKey, bean.getStartTime());
                    builder.addString(columnInfo.endTimeColKey, bean.getEndTime());
                    builder.addString(columnInfo.userIdColKey, bean.realmGet$userId());
                    // The date column goes through the builder's i0 call, while the other five
                    // columns here go through addString.
                    builder.i0(columnInfo.dateColKey, bean.realmGet$date());
                    builder.addString(columnInfo.remarkColKey, bean.getRemark());
                    // The row is created with all six values in one step, then bound to a new
                    // proxy through the thread's context in the same set, construct, clear order
                    // as the WorldClockBean branch.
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
            // ZdDialModel is keyed on dialId rather than id. With update set, a row whose dialId
            // equals the model's has its ten columns rewritten; otherwise a new row is added. The
            // schema's column info is cast to RecordSaver.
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
                    // Example: a model with dialId 3 and a stored row with dialId 3 takes the
                    // update path. With no such row, rowKey is -1, update turns false and the
                    // insert path runs within the same call.
                    long rowKey = table.findFirstLong(columnInfo.dialIdColKey, model.realmGet$dialId());
                    if (rowKey == -1L) {
                        update = false;
                        managedModel = null;
                    } else {
                        try {
                            // The context is bound to the found row only while the proxy is
                            // constructed; the finally block clears it even if construction fails.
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
                    // The ten columns, from dialId to dialPointerSerial, are written in the same
                    // order as in the insert list below; both lists must change together.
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
                    // The collected values overwrite the row found by dialId, and the model
                    // variable then switches to that row's proxy.
                    builder.updateExistingTopLevelObject();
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
                        // A new row is created with all ten values. The following context set,
                        // proxy construction and clear bind the row to a fresh proxy before it is
                        // cached.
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
            // ZdDialInfo is keyed on id and carries two list columns, dialCustomizeList and
            // dialPrefabList, besides nine scalar columns. Both paths write them in the same
            // order, lists between dialPrefabCount and dialId.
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
                    // Example: an info object with id 5 updates the stored row with id 5 when one
                    // exists; otherwise update turns false and the object is inserted as a new
                    // row.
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
                    // List columns go through addListItem rather than addInteger or addString.
                    // Each call takes the builder's builderPtr, the column key, the RealmList read
                    // from the object and a callback.
                    long customizeListColKey = columnInfo.dialCustomizeListColKey;
                    RealmList customizeList = info.realmGet$dialCustomizeList();
                    long builderPtr = builder.builderPtr;
                    // Both list calls below use this one static callback taken from
                    // OsObjectBuilder; only the column key and the list differ between them.
                    oo.a_2 itemCallback = OsObjectBuilder.i;
                    builder.addListItem(builderPtr, customizeListColKey, customizeList, itemCallback);
                    long prefabListColKey = columnInfo.dialPrefabListColKey;
                    RealmList prefabList = info.realmGet$dialPrefabList();
                    // The prefab list is added after the customize list. This call reads
                    // builder.builderPtr directly instead of the local taken above; both read the
                    // same field of the same builder.
                    builder.addListItem(builder.builderPtr, prefabListColKey, prefabList, itemCallback);
                    builder.addInteger(columnInfo.dialIdColKey, info.realmGet$dialId());
                    builder.addInteger(columnInfo.screenTypeColKey, info.realmGet$screenType());
                    builder.addInteger(columnInfo.dialWidthColKey, info.realmGet$dialWidth());
                    builder.addInteger(columnInfo.dialHeightColKey, info.realmGet$dialHeight());
                    // The collected values, both lists included, are written onto the row found by
                    // id, and info then refers to that row's proxy.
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
                        long customizeListColKey = columnInfo.dialCustomizeListColKey;
                        RealmList customizeList = info.realmGet$dialCustomizeList();
                        // The insert path repeats the update path's list handling, with the same
                        // pointer, callback and column order, so the two paths store lists the
                        // same way.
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
                        // The new row gets all values, both lists included, in one step before it
                        // is bound to a new proxy and cached against the source.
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
            // ZdDialEntity follows the same keyed pattern on id with six columns: id, macAddress,
            // userId, dialId, dialPreViewImg and dialType.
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
                    // Example: an entity with id 12 rewrites the stored row with id 12 if present.
                    // Otherwise rowKey is -1, update turns false and a new row is inserted.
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
                    // The six collected values overwrite the matched row, and the entity variable
                    // then switches to that row's proxy so the caller gets a managed object.
                    builder.updateExistingTopLevelObject();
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
                        // On the insert path the row is created from the same six values, then
                        // bound to a fresh proxy and cached against the source.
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
            // ZdDialElementModel is insert-only, like MenstruationHistoryBean. There is no key
            // search and update has no effect here, so each unmanaged element written in a new
            // operation becomes its own row, even when another row holds the same dialId.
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
                    // Eleven columns are written: dialId, macAddress, five integers from type to
                    // inParentY, textContent, textColor, textSize and the hideText boolean.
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
                    builder.addBoolean(columnInfo.hideTextColKey, model.realmGet$hideText());
                    // The new row is bound to a new proxy through the thread's context in set,
                    // construct, clear order, and the proxy is cached before it is returned.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    newContext.set(realm, row, realm.getSchema().getColumnInfo(ZdDialElementModel.class), false, Collections.emptyList());
                    ZdDialElementModel newModel = new com_dradanor_orunningplus_bean_ZdDialElementModelRealmProxy();
                    newContext.clear();
                    map.put(model, newModel);
                    model = newModel;
                }
            }
            return (RealmModel) clazz.cast(model);
        } else if (clazz.equals(com.dradanor.orunningplus.bean.ZdDialCustomEntity.class)) {
            // From here on each class hands the write to its proxy's static copyOrUpdate. Each
            // call passes this realm, the class's column info read from the schema, the object
            // cast to its model type, and the caller's map and set. ZdDialCustomEntity's proxy
            // also receives the update flag.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ZdDialCustomEntityRealmProxy.copyOrUpdate(realm, (ZdDialCustomEntitySchema) realm.schema.getColumnInfo(com.dradanor.orunningplus.bean.ZdDialCustomEntity.class), (com.dradanor.orunningplus.bean.ZdDialCustomEntity) object, update, map, set));
        } else if (clazz.equals(WeightBean.class)) {
            // WeightBean's proxy receives update. Classes called without it, such as UserInfo just
            // below, never see the flag, whatever the caller passed.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_WeightBeanRealmProxy.copyOrUpdate(realm, (WeightBeanSchema) realm.schema.getColumnInfo(WeightBean.class), (WeightBean) object, update, map, set));
        } else if (clazz.equals(UserInfo.class)) {
            // UserInfo's call has no update argument, and its column info is cast to
            // UserInfoSchema from the realm.schema field.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_UserInfoRealmProxy.copyOrUpdate(realm, (UserInfoSchema) realm.schema.getColumnInfo(UserInfo.class), (UserInfo) object, map, set));
        } else if (clazz.equals(TempBean.class)) {
            // From TempBean onward the column info is read through realm.getSchema() instead of
            // the realm.schema field used in the branches above.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_TempBeanRealmProxy.copyOrUpdate(realm, (TempBeanSchema) realm.getSchema().getColumnInfo(TempBean.class), (TempBean) object, map, set));
        } else if (clazz.equals(SyncDateRecordModel.class)) {
            // SyncDateRecordModel's proxy receives update, as do those of the three SportPush URL,
            // OSD and image URL classes below.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy.copyOrUpdate(realm, (SyncDateRecordModelSchema) realm.getSchema().getColumnInfo(SyncDateRecordModel.class), (SyncDateRecordModel) object, update, map, set));
        } else if (clazz.equals(StepBean.class)) {
            // StepBean, SportSwimBean and SportStepBean are called without update, so their
            // proxies get only the realm, column info, object, map and set.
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
            // SportPushBean, unlike the three SportPush classes above it, is called without
            // update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportPushBeanRealmProxy.copyOrUpdate(realm, (SportPushBeanSchema) realm.getSchema().getColumnInfo(SportPushBean.class), (SportPushBean) object, map, set));
        } else if (clazz.equals(SportKilometerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportKilometerBeanRealmProxy.copyOrUpdate(realm, (SportKilometerBeanSchema) realm.getSchema().getColumnInfo(SportKilometerBean.class), (SportKilometerBean) object, map, set));
        } else if (clazz.equals(SportHrBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportHrBeanRealmProxy.copyOrUpdate(realm, (SportHrBeanSchema) realm.getSchema().getColumnInfo(SportHrBean.class), (SportHrBean) object, map, set));
        } else if (clazz.equals(SportBean.class)) {
            // SportBean's proxy receives update. SportAltitudeBean below is called without it.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportBeanRealmProxy.copyOrUpdate(realm, (SportBeanSchema) realm.getSchema().getColumnInfo(SportBean.class), (SportBean) object, update, map, set));
        } else if (clazz.equals(SportAltitudeBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SportAltitudeBeanRealmProxy.copyOrUpdate(realm, (SportAltitudeBeanSchema) realm.getSchema().getColumnInfo(SportAltitudeBean.class), (SportAltitudeBean) object, map, set));
        } else if (clazz.equals(SleepBean.class)) {
            // SleepBean's column info is cast to TemperatureEntity, the parameter type its proxy's
            // copyOrUpdate takes. If the schema returns another type, the cast throws
            // ClassCastException before the proxy is called.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_SleepBeanRealmProxy.copyOrUpdate(realm, (TemperatureEntity) realm.getSchema().getColumnInfo(SleepBean.class), (SleepBean) object, map, set));
        } else if (clazz.equals(RemindTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindTextBeanRealmProxy.copyOrUpdate(realm, (RemindTextBeanSchema) realm.getSchema().getColumnInfo(RemindTextBean.class), (RemindTextBean) object, map, set));
        } else if (clazz.equals(RemindBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_RemindBeanRealmProxy.copyOrUpdate(realm, (RemindBeanSchema) realm.getSchema().getColumnInfo(RemindBean.class), (RemindBean) object, map, set));
        } else if (clazz.equals(PressureBean.class)) {
            // PressureBean and PrefabDialBean both pass update. NotificationBean below does not.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PressureBeanRealmProxy.copyOrUpdate(realm, (PressureBeanSchema) realm.getSchema().getColumnInfo(PressureBean.class), (PressureBean) object, update, map, set));
        } else if (clazz.equals(PrefabDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_PrefabDialBeanRealmProxy.copyOrUpdate(realm, (PrefabDialBeanSchema) realm.getSchema().getColumnInfo(PrefabDialBean.class), (PrefabDialBean) object, update, map, set));
        } else if (clazz.equals(NotificationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NotificationBeanRealmProxy.copyOrUpdate(realm, (NotificationBeanSchema) realm.getSchema().getColumnInfo(NotificationBean.class), (NotificationBean) object, map, set));
        } else if (clazz.equals(NewWeatherDataBean.class)) {
            // NewWeatherDataBean passes update. MenstruationBean and LogBean below are called
            // without it.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_NewWeatherDataBeanRealmProxy.copyOrUpdate(realm, (NewWeatherDataBeanSchema) realm.getSchema().getColumnInfo(NewWeatherDataBean.class), (NewWeatherDataBean) object, update, map, set));
        } else if (clazz.equals(MenstruationBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_MenstruationBeanRealmProxy.copyOrUpdate(realm, (MenstruationBeanSchema) realm.getSchema().getColumnInfo(MenstruationBean.class), (MenstruationBean) object, map, set));
        } else if (clazz.equals(LogBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LogBeanRealmProxy.copyOrUpdate(realm, (LogBeanSchema) realm.getSchema().getColumnInfo(LogBean.class), (LogBean) object, map, set));
        } else if (clazz.equals(LocalWeatherBean.class)) {
            // LocalWeatherBean passes update. LocalDialBean below is called without it.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalWeatherBeanRealmProxy.copyOrUpdate(realm, (LocalWeatherBeanSchema) realm.getSchema().getColumnInfo(LocalWeatherBean.class), (LocalWeatherBean) object, update, map, set));
        } else if (clazz.equals(LocalDialBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_LocalDialBeanRealmProxy.copyOrUpdate(realm, (LocalDialBeanSchema) realm.getSchema().getColumnInfo(LocalDialBean.class), (LocalDialBean) object, map, set));
        } else if (clazz.equals(ListBannerBean.class)) {
            // ListBannerBean and IceBean both pass update to their proxies.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.copyOrUpdate(realm, (ListBannerBeanSchema) realm.getSchema().getColumnInfo(ListBannerBean.class), (ListBannerBean) object, update, map, set));
        } else if (clazz.equals(IceBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_IceBeanRealmProxy.copyOrUpdate(realm, (IceBeanSchema) realm.getSchema().getColumnInfo(IceBean.class), (IceBean) object, update, map, set));
        } else if (clazz.equals(HeartRateBean.class)) {
            // HeartRateBean, GpsBean and the four GpsAutomaticPlanning classes below are all
            // called without update.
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
            // GoogleDirveSynBean and FreshPressureBean both pass update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_GoogleDirveSynBeanRealmProxy.copyOrUpdate(realm, (GoogleDirveSynBeanSchema) realm.getSchema().getColumnInfo(GoogleDirveSynBean.class), (GoogleDirveSynBean) object, update, map, set));
        } else if (clazz.equals(FreshPressureBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FreshPressureBeanRealmProxy.copyOrUpdate(realm, (FreshPressureBeanSchema) realm.getSchema().getColumnInfo(FreshPressureBean.class), (FreshPressureBean) object, update, map, set));
        } else if (clazz.equals(FixWatchfaceRequestRecord.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FixWatchfaceRequestRecordRealmProxy.copyOrUpdate(realm, (FixWatchfaceRequestRecordSchema) realm.getSchema().getColumnInfo(FixWatchfaceRequestRecord.class), (FixWatchfaceRequestRecord) object, map, set));
        } else if (clazz.equals(FirmwareUpdateInfo.class)) {
            // FirmwareUpdateInfo's column info is cast to BloodPressureEntity, and update is
            // passed along.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_FirmwareUpdateInfoRealmProxy.copyOrUpdate(realm, (BloodPressureEntity) realm.getSchema().getColumnInfo(FirmwareUpdateInfo.class), (FirmwareUpdateInfo) object, update, map, set));
        } else if (clazz.equals(ECGBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ECGBeanRealmProxy.copyOrUpdate(realm, (ECGBeanSchema) realm.getSchema().getColumnInfo(ECGBean.class), (ECGBean) object, map, set));
        } else if (clazz.equals(DeviceInfo.class)) {
            // DeviceInfo passes update with column info cast to DeviceInfoSchema.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DeviceInfoRealmProxy.copyOrUpdate(realm, (DeviceInfoSchema) realm.getSchema().getColumnInfo(DeviceInfo.class), (DeviceInfo) object, update, map, set));
        } else if (clazz.equals(DataColorBean.class)) {
            // Several branches from here cast the column info to types not named after their
            // model, such as CitySearchClient for DataColorBean and GeocodeKeyCallback for
            // ContactBean. Each cast must match the parameter type of that proxy's copyOrUpdate
            // for this file to compile, and at run time the schema's object must be of that type.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_DataColorBeanRealmProxy.copyOrUpdate(realm, (CitySearchClient) realm.getSchema().getColumnInfo(DataColorBean.class), (DataColorBean) object, map, set));
        } else if (clazz.equals(ContactBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_ContactBeanRealmProxy.copyOrUpdate(realm, (GeocodeKeyCallback) realm.getSchema().getColumnInfo(ContactBean.class), (ContactBean) object, map, set));
        } else if (clazz.equals(BreastHistoryTimeBean.class)) {
            // BreastHistoryTimeBean and BreastDetectionRecordEntity pass update, with column info
            // cast to RouteKeyCallback and GeocodeResultCallback.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastHistoryTimeBeanRealmProxy.copyOrUpdate(realm, (RouteKeyCallback) realm.getSchema().getColumnInfo(BreastHistoryTimeBean.class), (BreastHistoryTimeBean) object, update, map, set));
        } else if (clazz.equals(BreastDetectionRecordEntity.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BreastDetectionRecordEntityRealmProxy.copyOrUpdate(realm, (GeocodeResultCallback) realm.getSchema().getColumnInfo(BreastDetectionRecordEntity.class), (BreastDetectionRecordEntity) object, update, map, set));
        } else if (clazz.equals(BodyCompositionBean.class)) {
            // BodyCompositionBean's column info goes in as SearchTask, without update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BodyCompositionBeanRealmProxy.copyOrUpdate(realm, (SearchTask) realm.getSchema().getColumnInfo(BodyCompositionBean.class), (BodyCompositionBean) object, map, set));
        } else if (clazz.equals(BloodGlucoseBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BloodGlucoseBeanRealmProxy.copyOrUpdate(realm, (BloodGlucoseBeanSchema) realm.getSchema().getColumnInfo(BloodGlucoseBean.class), (BloodGlucoseBean) object, map, set));
        } else if (clazz.equals(BannerTextBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerTextBeanRealmProxy.copyOrUpdate(realm, (BannerTextBeanSchema) realm.getSchema().getColumnInfo(BannerTextBean.class), (BannerTextBean) object, map, set));
        } else if (clazz.equals(BannerImageBean.class)) {
            // BannerImageBean's column info is cast to BloodOxygenEntity, without update.
            // BannerBean below passes update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerImageBeanRealmProxy.copyOrUpdate(realm, (BloodOxygenEntity) realm.getSchema().getColumnInfo(BannerImageBean.class), (BannerImageBean) object, map, set));
        } else if (clazz.equals(BannerBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BannerBeanRealmProxy.copyOrUpdate(realm, (BannerBeanSchema) realm.getSchema().getColumnInfo(BannerBean.class), (BannerBean) object, update, map, set));
        } else if (clazz.equals(BPBean.class)) {
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BPBeanRealmProxy.copyOrUpdate(realm, (BPBeanSchema) realm.getSchema().getColumnInfo(BPBean.class), (BPBean) object, map, set));
        } else if (clazz.equals(BOBean.class)) {
            // BOBean, the last class, is called without update.
            return (RealmModel) clazz.cast(com_dradanor_orunningplus_bean_BOBeanRealmProxy.copyOrUpdate(realm, (BOBeanSchema) realm.getSchema().getColumnInfo(BOBean.class), (BOBean) object, map, set));
        } else {
            // A class outside the 59, such as a plain subclass of a model, ends here with the
            // missing-proxy exception, and nothing is written.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }


    @Override
    public final RealmModel c(RealmModel realmObject, HashMap map) {
        // The model class is taken as the superclass of the input's class, so the input is
        // expected to be a proxy whose direct superclass is a listed model. Each branch also casts
        // the input to RealmObjectProxy. A null input throws NullPointerException at this line.
        Class msuperclass = realmObject.getClass().getSuperclass();
        // These locals are shared by all branches; each branch assigns the ones it uses before
        // reading them.
        OsObjectSchemaInfo oosi;
        d0_2 cacheData;
        RealmModel cachedObject;
        a0_2 columnInfo;
        int currentDepth;
        // WorldClockBean is copied inline. A new plain WorldClockBean is filled from the proxy's
        // getters, giving an unmanaged object whose nine fields hold the values read during this
        // call.
        if (msuperclass.equals(WorldClockBean.class)) {
            WorldClockBean data = (WorldClockBean) realmObject;
            oosi = com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy.l;
            // The map is keyed by the source object. An entry holds a number in field a, read here
            // as currentDepth, and the copy in field b.
            cacheData = (d0_2) map.get(data);
            WorldClockBean copy;
            // On the first visit a new unmanaged bean is created and registered with 0 before any
            // field is copied. A second lookup of the same source with this map then finds this
            // bean.
            if (cacheData == null) {
                copy = new com.dradanor.orunningplus.function.worldClock.WorldClockBean();
                map.put(data, new d0_2(0, copy));
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                // An entry at 0 or below is returned as it stands. Example: copying the same
                // managed bean twice with one map gives back the very same unmanaged object both
                // times, with its fields copied only on the first call.
                if (currentDepth <= 0) {
                    return (RealmModel) msuperclass.cast(cachedObject);
                }

                // An entry above 0 is reused as the target, reset to 0, and then has all its
                // fields copied over again from the source.
                copy = (com.dradanor.orunningplus.function.worldClock.WorldClockBean) cachedObject;
                cacheData.a = 0;
            }

            // For an input that is not a RealmObjectProxy, this cast throws ClassCastException
            // before any field is copied.
            columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
            // Fields are read through realmGet$ accessors and plain getters and written through
            // the matching setters on the unmanaged copy, in the same order as the columns.
            copy.realmSet$id(data.realmGet$id());
            copy.realmSet$isOpen(data.realmGet$isOpen());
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
            // ZdDialModel copies its ten scalar fields from dialId to dialPointerSerial; it has no
            // list fields.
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
            // ZdDialInfo copies nine scalar fields plus its two lists, with the same cache rule as
            // above.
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
            // Each list gets a fresh RealmList and then an addAll of the source list. The copy's
            // list is a separate list object, but its elements are whatever the source list
            // returns; this method makes no copies of them.
            copy.realmSet$dialCustomizeList(new RealmList());
            copy.realmGet$dialCustomizeList().addAll(data.realmGet$dialCustomizeList());
            copy.realmSet$dialPrefabList(new RealmList());
            copy.realmGet$dialPrefabList().addAll(data.realmGet$dialPrefabList());
            copy.realmSet$dialId(data.realmGet$dialId());
            copy.realmSet$screenType(data.realmGet$screenType());
            copy.realmSet$dialWidth(data.realmGet$dialWidth());
            copy.realmSet$dialHeight(data.realmGet$dialHeight());
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(ZdDialEntity.class)) {
            // ZdDialEntity copies six fields, from id to dialType.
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
            // ZdDialElementModel copies eleven fields, from dialId to hideText.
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
            // ZdDialCustomEntity copies seventeen fields, one of them the dialElements list.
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
            // dialElements is rebuilt the same way as ZdDialInfo's lists: a new RealmList holding
            // the elements the source list returns.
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
            // WeightBean copies eleven fields, from id to migrated.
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
            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(UserInfo.class)) {
            // UserInfo copies sixteen fields, from name through migrated.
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
            // TempBean copies twelve fields, starting with macAddress and ending with migrated.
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
            // SyncDateRecordModel copies only id, mac and lastSyncTime.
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
            // StepBean copies twelve fields, from macAddress to migrated.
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
            // SportSwimBean copies seven fields: index, time and five stroke counts.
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
            // SportStepBean copies index, startTime, consumeTime, step and distance.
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
            // SportPushUrlBean copies id and four URL fields.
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
            // SportPushOSDBean copies id, lang and osdJson.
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
            // SportPushImageUrlBean is arranged differently but gives the same results as the
            // other branches. A first visit copies id and imageUrlJson into a new bean; a cached
            // entry at 0 or below is returned untouched; an entry above 0 is reset to 0 and both
            // fields are copied again.
            SportPushImageUrlBean data = (SportPushImageUrlBean) realmObject;
            oosi = com_dradanor_orunningplus_bean_SportPushImageUrlBeanRealmProxy.c;
            cacheData = (d0_2) map.get(data);
            SportPushImageUrlBean copy;
            if (cacheData == null) {
                copy = new SportPushImageUrlBean();
                map.put(data, new d0_2(0, copy));
                // On a first visit the two fields are copied right after the entry is registered
                // with 0, which matches the first-visit order used in the other branches.
                columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
                copy.realmSet$id(data.realmGet$id());
                copy.realmSet$imageUrlJson(data.realmGet$imageUrlJson());
            } else {
                currentDepth = cacheData.a;
                cachedObject = cacheData.b;
                if (currentDepth <= 0) {
                    // The cached copy is returned through the shared cast after the if, not
                    // through an early return; no fields are written on this path.
                    copy = (SportPushImageUrlBean) cachedObject;
                } else {
                    copy = (SportPushImageUrlBean) cachedObject;
                    // The entry is reset to 0 before the fields are copied, so a later lookup of
                    // the same source with this map returns this copy unchanged.
                    cacheData.a = 0;
                    columnInfo = (a0_2) ((RealmObjectProxy) data).b().e;
                    copy.realmSet$id(data.realmGet$id());
                    copy.realmSet$imageUrlJson(data.realmGet$imageUrlJson());
                }
            }

            return (RealmModel) msuperclass.cast(copy);
        } else if (msuperclass.equals(SportPushBean.class)) {
            // SportPushBean copies sportUiType, iconUrl, binUrl and openSwitch.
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
            // SportKilometerBean copies index, time, lon, lat and kmOfSteps.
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
            // SportHrBean copies index, startTime, consumeTime and value.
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
            // SportBean is the widest inline copy, with 51 fields from id to durationPause. Any
            // field added to the model needs its own line here, or the copy keeps that field's
            // default value.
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
            // SportAltitudeBean copies index, time, altitudeValue and airPressure.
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
            // From SleepBean on, copying is handed to each proxy's static e method with the source
            // and the map; the branch only casts the result to the model class.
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
            // ListBannerBean's e takes an extra int argument, passed as 0 here. BannerTextBean and
            // BannerImageBean below are called with the same extra 0.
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
            // An input whose superclass is not among the 59 listed models ends here with the
            // missing-proxy exception.
            throw RealmProxyMediator.getMissingProxyClassException(msuperclass);
        }
    }


    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The thread's object context hands the realm and row to the proxy being constructed
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The try starts right after the context is fetched, so the finally clear runs on every
        // exit, including the null-class and unknown-class exceptions.
        try {
            // The context is set before the class is checked. baseRealm arrives as Object and is
            // cast to BaseRealm here, so an argument of another type throws ClassCastException
            // before any proxy is made; the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            Object realmProxy;
            // A null class is only detected after the context is set, and the finally block below
            // clears it again.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            } else if (clazz.equals(WorldClockBean.class)) {
                // Each branch constructs the proxy with no arguments. The realm, row, column info,
                // default flag and excluded fields reach it only through the context set above,
                // which is why the set must come before this constructor.
                realmProxy = new com_dradanor_orunningplus_function_worldClock_WorldClockBeanRealmProxy();

            } else if (clazz.equals(MenstruationHistoryBean.class)) {
                // MenstruationHistoryBean's proxy name carries its own package path, like
                // WorldClockBean's above; the other proxies share the bean package prefix.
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
                realmProxy = new com_dradanor_orunningplus_bean_BOBeanRealmProxy();

            } else {
                // An unknown class throws here while the context is still set, and the finally
                // block clears it before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
            // clazz.cast succeeds because each proxy extends its model class. Example:
            // newInstance(WorldClockBean.class, ...) returns the WorldClockBean proxy typed as
            // WorldClockBean.
            return clazz.cast(realmProxy);
        } finally {
            // Clearing in finally means the thread's context never keeps this row after the method
            // ends, whether it returns a proxy or throws.
            objectContext.clear();
        }
    }

    /**
     * Returns true on every call and reads no state.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }


    // None of the module's model classes is embedded, so every known class is rejected here.
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // As in c, the model class is the superclass of managedObject's class, so managedObject is
        // expected to be a proxy. A null managedObject throws NullPointerException here.
        Class clazz = managedObject.getClass().getSuperclass();

        // Each known class throws the not-embedded exception carrying its fully qualified class
        // name, which matches isEmbedded answering false for all 59 classes.
        if (clazz.equals(com.dradanor.orunningplus.function.worldClock.WorldClockBean.class)) {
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
            // A superclass outside the module gets the missing-proxy exception instead. The
            // exception type tells a known but non-embedded class apart from a class this mediator
            // does not handle.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
