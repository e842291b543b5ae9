/*
 * Gets and sets PrefabDialModel.appDescribe through a singleton that delegates to the property
 * reference.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.reflect.KMutableProperty1

object PrefabDialAppDescribeProperty : KMutableProperty1<PrefabDialModel, String> by PrefabDialModel::appDescribe
