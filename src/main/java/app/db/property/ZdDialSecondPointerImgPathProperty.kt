/*
 * Gives untyped get and set access to the nullable `dialSecondPointerImgPath` string of a
 * ZdDialModel.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZdDialSecondPointerImgPathProperty : MutablePropertyReference1Impl(ZdDialModel::class.java, "dialSecondPointerImgPath", "getDialSecondPointerImgPath()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialModel).dialSecondPointerImgPath

    /**
     * The path is stored as given, with null allowed, and no check on the file it names happens
     * here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialSecondPointerImgPath = value as String?
    }
}
