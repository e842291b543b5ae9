/*
 * Saves one blood glucose reading for a device unless an identical one is already stored, then
 * passes an update tag and the default EventBus to StringBuilderHelper.dispatch. The work runs
 * against a MutableRealm handed in by the caller.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.StringBuilderHelper
import app.reflect.ModelWriter
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BloodGlucoseModel
import io.realm.kotlin.internal.MutableRealmImpl
import logging.Logger2
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import java.util.Date

class BloodGlucoseSaveBlock(
  private val macAddress: String,
  private val bloodGlucose: Float,
  private val date: Ref.ObjectRef<Date>,
  private val week: Int,
) : Function1<MutableRealm, Unit> {
  public override operator fun invoke(realm: MutableRealm) {
    // The duplicate check matches mac, value and time exactly, with time in seconds (90_500 ms
    // becomes 90), so two equal readings within the same second count as one.
    val list = UiHelpers.findAll(realm as MutableRealmImpl, BloodGlucoseModel::class, "mac == $0 AND bloodGlucose == $1 AND time == $2", macAddress, bloodGlucose, date.element.time / 1000);
    if (list.isNotEmpty()) {
      Logger2.log("血糖重复数据");
    } else {
      val bloodGlucoseModel = BloodGlucoseModel();
      val dBean = bloodGlucoseModel;
      dBean.mac = macAddress;
      dBean.time = date.element.time / 1000;
      // Stored as a live reading, not as history.
      dBean.isHistory = false;
      dBean.bloodGlucose = bloodGlucose;
      dBean.week = week;
      ModelWriter.insert(realm, bloodGlucoseModel);
      StringBuilderHelper.dispatch("update_type_bloodglucose", org.greenrobot.eventbus.EventBus.getDefault());
    }
  }
}
