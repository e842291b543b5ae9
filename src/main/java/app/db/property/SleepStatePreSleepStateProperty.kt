/*
 * Singleton mutable property reference exposing SleepStateModel's preSleepState, a Realm RealmList
 * of Int, for untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SleepStateModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SleepStatePreSleepStateProperty : MutablePropertyReference1Impl(
    SleepStateModel::class.java,
    "preSleepState",
    "getPreSleepState()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as SleepStateModel).preSleepState
    /**
     * The element type is not checked at runtime, only that the value is a RealmList.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as SleepStateModel).preSleepState = value as RealmList<Int> }
}
