/*
 * Singleton mutable property reference reading and writing the imageH integer of a
 * BannerImageModel receiver, with receiver and value typed Any.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BannerImageHeightProperty : MutablePropertyReference1Impl(
    BannerImageModel::class.java,
    "imageH",
    "getImageH()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as BannerImageModel).imageH
    /**
     * Any Number is accepted and narrowed, so a Double 12.9 stores 12.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as BannerImageModel).imageH = (value as Number).toInt() }
}
