/*
 * Property reference for DataColorRecordModel.digest; get returns the value unchanged, and set
 * assigns a String, failing on null or any other type because of the non-null cast.
 */
package app.db.property

import com.dradanor.db.model.DataColorRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DataColorRecordDigestProperty : MutablePropertyReference1Impl(DataColorRecordModel::class.java, "digest", "getDigest()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as DataColorRecordModel).digest
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorRecordModel).digest = value as String
    }
}
