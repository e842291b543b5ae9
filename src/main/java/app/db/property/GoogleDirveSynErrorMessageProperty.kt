/*
 * Property reference for GoogleDirveSynModel.errorMessage; unlike the non-null string references,
 * set casts to String?, so passing null clears the stored message.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel

object GoogleDirveSynErrorMessageProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(GoogleDirveSynModel::class, "errorMessage", "getErrorMessage()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).errorMessage
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).errorMessage = value as String?
    }
}
