/*
 * A singleton reference that forwards reads and writes to DataColorModel::lightWhiteBackColor as a
 * String.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.reflect.KMutableProperty1

object DataColorLightWhiteBackColorProperty : KMutableProperty1<DataColorModel, String> by (DataColorModel::lightWhiteBackColor)
