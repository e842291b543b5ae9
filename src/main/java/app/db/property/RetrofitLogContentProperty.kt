/*
 * Accesses RetrofitLogModel.content through a singleton property reference. Set casts to String?,
 * so a null value is stored rather than rejected.
 */
package app.db.property

import com.dradanor.db.model.RetrofitLogModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RetrofitLogContentProperty :
    MutablePropertyReference1Impl(
        RetrofitLogModel::class.java, "content", "getContent()Ljava/lang/String;", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as RetrofitLogModel).content
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RetrofitLogModel).content = (value as String?)
    }
}
