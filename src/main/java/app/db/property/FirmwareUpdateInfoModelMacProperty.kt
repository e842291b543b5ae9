/*
 * Exposes FirmwareUpdateInfoModel.mac as a mutable property reference over an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FirmwareUpdateInfoModelMacProperty :
  MutablePropertyReference1Impl(FirmwareUpdateInfoModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
  /**
   * Casting the receiver throws ClassCastException for any object that is not a
   * FirmwareUpdateInfoModel.
   */
  override fun get(receiver: Any?): String? = (receiver as FirmwareUpdateInfoModel).mac

  override fun set(receiver: Any?, value: Any?) {
    (receiver as FirmwareUpdateInfoModel).mac = value as String
  }
}
