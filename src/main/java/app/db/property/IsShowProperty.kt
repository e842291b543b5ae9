/*
 * Exposes the isShow flag of BannerTextModel as a mutable property reference; the descriptor uses
 * the isShow()Z getter name.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object IsShowProperty : MutablePropertyReference1Impl(BannerTextModel::class.java, "isShow", "isShow()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel).isShow
    }

    /**
     * Only a non-null Boolean passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel).isShow = value as Boolean
    }

}
