/*
 * A singleton property object that reads and writes the non-null String LocalDialModel.filePath
 * through delegation.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.reflect.KMutableProperty1

object LocalDialFilePathProperty :
    KMutableProperty1<LocalDialModel, String>
    by LocalDialModel::filePath
