/*
 * Exposes SportPushOSDModel.lang as a String mutable property reference over an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.SportPushOSDModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportPushOSDModelLangProperty :
  MutablePropertyReference1Impl(SportPushOSDModel::class.java, "lang", "getLang()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): String? = (receiver as SportPushOSDModel).lang

  /**
   * Null fails the non-null String cast and throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as SportPushOSDModel).lang = value as String
  }
}
