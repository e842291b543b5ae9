/*
 * Delegates to DataColorModel::tabbarBackgroundColor, so the object gets and sets that non-null
 * String field.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.reflect.KMutableProperty1

object DataColorTabbarBackgroundColorProperty : KMutableProperty1<DataColorModel, String> by DataColorModel::tabbarBackgroundColor
