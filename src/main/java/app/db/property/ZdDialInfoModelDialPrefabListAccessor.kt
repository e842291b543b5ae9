package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to dialPrefabList, typed as RealmList in the getter signature. The receiver must be a
 * ZdDialInfoModel.
 */
public object ZdDialInfoModelDialPrefabListAccessor : MutablePropertyReference1Impl(ZdDialInfoModel::class.java, "dialPrefabList", "getDialPrefabList()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialInfoModel).dialPrefabList

    /**
     * Null is allowed here. The element type is unchecked, so non-String elements only fail when
     * they are later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).dialPrefabList = value as RealmList<Long>
    }
}
