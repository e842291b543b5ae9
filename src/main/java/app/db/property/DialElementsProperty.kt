/*
 * Delegates to ZdDialCustomModel::dialElements, so getting it returns the model's RealmList itself
 * and setting it replaces the whole list.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

object DialElementsProperty :
    KMutableProperty1<ZdDialCustomModel, RealmList<String>>
    by ZdDialCustomModel::dialElements
