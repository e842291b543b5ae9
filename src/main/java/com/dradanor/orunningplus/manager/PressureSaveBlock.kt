/*
 * Saves a pressure value with the current time for a device, unless it equals the value of the
 * first record from a descending-sorted query over all pressure rows. Each stored value triggers
 * an update tag dispatch with the default EventBus.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.StringBuilderHelper
import app.reflect.ModelWriter
import com.dradanor.db.model.PressureModel
import io.realm.kotlin.internal.MutableRealmImpl
import logging.Logger2
import io.realm.kotlin.MutableRealm
import java.util.Date

class PressureSaveBlock(
  private val pressure: Int,
  private val macAddress: String,
) : Function1<MutableRealm, Unit> {
  public override operator fun invoke(realm: MutableRealm) {
    // TRUEPREDICATE matches every row, so the comparison is not limited to this macAddress; an
    // empty table yields null and the value is saved.
    val fromDb: PressureModel? = (realm as MutableRealmImpl).w(PressureModel::class, "TRUEPREDICATE").e(io.realm.kotlin.query.Sort.DESCENDING).a().firstOrNull();
    // For example, if the first row holds 42, a new 42 is logged and skipped, while a new 43 is
    // stored.
    if (fromDb != null && fromDb.value == pressure) {
      Logger2.log("當前压力無效數據");
    } else {
      val pressureModel = PressureModel();
      val pBean = pressureModel;
      pBean.mac = macAddress;
      // The time is when the block runs, in seconds, not when the device took the measurement.
      pBean.time = Date().time / 1000;
      pBean.value = pressure;
      ModelWriter.insert(realm, pressureModel);
      StringBuilderHelper.dispatch("UPDATE_TYPE_PRESSURE", org.greenrobot.eventbus.EventBus.getDefault());
    }
  }
}
