/*
 * Gets and sets the Long SyncDateRecordModel.lastSyncTime through a singleton that delegates to
 * the property reference.
 */
package app.db.property

import com.dradanor.db.model.SyncDateRecordModel
import kotlin.reflect.KMutableProperty1

object SyncDateRecordLastSyncTimeProperty : KMutableProperty1<SyncDateRecordModel, Long> by SyncDateRecordModel::lastSyncTime
