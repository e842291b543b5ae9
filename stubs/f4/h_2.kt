// Stand-in for realm-kotlin's object-state extensions (RealmObjectExt) under the repackaged name the app's
// compiled code calls: y = isManaged, z = isValid.
package f4

import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.types.BaseRealmObject

object h_2 {
    @JvmStatic
    fun y(obj: BaseRealmObject): Boolean = obj.isManaged()

    @JvmStatic
    fun z(obj: BaseRealmObject): Boolean = obj.isValid()
}
