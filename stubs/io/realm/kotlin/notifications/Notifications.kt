// Stand-in for realm-kotlin's change notifications (io.realm.kotlin.notifications): what asFlow() emits, first the
// current state and then one element after each write transaction that committed.
package io.realm.kotlin.notifications

import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.types.BaseRealmObject

sealed interface ResultsChange<T : BaseRealmObject> { val list: RealmResults<T> }
class InitialResults<T : BaseRealmObject>(override val list: RealmResults<T>) : ResultsChange<T>
class UpdatedResults<T : BaseRealmObject>(override val list: RealmResults<T>) : ResultsChange<T>

sealed interface SingleQueryChange<O : BaseRealmObject> { val obj: O? }
class PendingObject<O : BaseRealmObject> : SingleQueryChange<O> { override val obj: O? get() = null }
class InitialObject<O : BaseRealmObject>(override val obj: O) : SingleQueryChange<O>, ObjectChange<O>
class UpdatedObject<O : BaseRealmObject>(override val obj: O) : SingleQueryChange<O>, ObjectChange<O>
class DeletedObject<O : BaseRealmObject> : SingleQueryChange<O>, ObjectChange<O> { override val obj: O? get() = null }

sealed interface ObjectChange<O : BaseRealmObject> { val obj: O? }

/** What Realm.asFlow() emits: the realm, first as it is, then after each committed write. */
sealed interface RealmChange<R : io.realm.kotlin.BaseRealm> { val realm: R }
class InitialRealm<R : io.realm.kotlin.BaseRealm>(override val realm: R) : RealmChange<R>
class UpdatedRealm<R : io.realm.kotlin.BaseRealm>(override val realm: R) : RealmChange<R>
