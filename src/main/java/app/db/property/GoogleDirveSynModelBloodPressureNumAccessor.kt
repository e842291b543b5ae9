package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to bloodPressure_num, an Int per the signature. The underscore name must match the
 * getter "getBloodPressure_num".
 */
public object GoogleDirveSynModelBloodPressureNumAccessor : MutablePropertyReference1Impl(GoogleDirveSynModel::class.java, "bloodPressure_num", "getBloodPressure_num()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GoogleDirveSynModel).bloodPressure_num

    // Unmanaged objects keep the value in the field; managed ones write it through to the realm.
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).bloodPressure_num = (value as Number).toInt()
    }
}
