/*
 * Gets and sets BreastDetectionRecordModel.isOpen through a singleton that delegates to the
 * property reference.
 */
package app.db.property

import com.dradanor.db.model.BreastDetectionRecordModel
import kotlin.reflect.KMutableProperty1

object BreastDetectionIsOpenProperty : KMutableProperty1<BreastDetectionRecordModel, Boolean> by BreastDetectionRecordModel::isOpen
