/*
 * Links DataColorRecordModel to its nested DataColorModel through a property reference; unlike
 * most setters here, set casts to the nullable DataColorModel?, so passing null clears the field
 * instead of throwing.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DataColorRecordDataColorModelProperty : MutablePropertyReference1Impl(DataColorRecordModel::class.java, "dataColorModel", "getDataColorModel()Lcom/dradanor/db/model/DataColorModel;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as DataColorRecordModel).dataColorModel
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorRecordModel).dataColorModel = value as DataColorModel?
    }
}
