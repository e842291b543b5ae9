// Stand-in for realm-kotlin's MutableRealm.copyToRealm called with its default update policy, which the app's
// compiled code reaches through the repackaged helper up.i0_2.F(realm, object).
package up

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmObject

object i0_2 {
    @JvmStatic
    fun <T : RealmObject> F(realm: MutableRealm, instance: T): T = realm.copyToRealm(instance)
}
