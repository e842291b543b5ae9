/*
 * Stores one historical body composition record with thirteen measured values for a device. It
 * skips the record when the BMI is not positive or a history record already exists at the same
 * time. After inserting, it logs the BMI and passes an update tag with the default EventBus to
 * StringBuilderHelper.dispatch.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.StringBuilderHelper
import app.reflect.ModelWriter
import com.dradanor.db.model.BodyCompositionModel
import io.realm.kotlin.internal.MutableRealmImpl
import logging.Logger2
import io.realm.kotlin.MutableRealm
import java.util.Date

class BodyCompositionSaveBlock(
  private val macAddress: String,
  private val date: Date,
  private val bmi: Float,
  private val week: Int,
  private val bodyFatRate: Float,
  private val fatRate: Float,
  private val ffm: Float,
  private val muscleRate: Float,
  private val subcutaneousFat: Float,
  private val bodyWater: Float,
  private val waterContent: Float,
  private val skeletalMuscleRate: Float,
  private val boneMass: Float,
  private val proteinProportion: Float,
  private val proteinMass: Float,
  private val basalMetabolicRate: Float,
) : Function1<MutableRealm, Unit> {
  public override operator fun invoke(realm: MutableRealm) {
    // The lookup runs before the BMI test and matches only history rows by mac and time in
    // seconds. The measured values play no part, so a second reading in the same second is dropped
    // even if its values differ.
    val isExit = (realm as MutableRealmImpl).w(BodyCompositionModel::class, "mac == $0 AND isHistory == $1 AND time == $2", macAddress, true, date.time / 1000).a();
    // A BMI of zero or below, e.g. 0F, means nothing is stored and nothing is logged.
    if (bmi > 0F) {
      if (isExit.isNotEmpty()) {
        Logger2.log("历史身体成分数据重复");
      } else {
        val bodyCompositionModel = BodyCompositionModel();
        val bean = bodyCompositionModel;
        bean.mac = macAddress;
        bean.isHistory = true;
        val it = date;
        // Time is kept in seconds, e.g. 90_500 ms gives 90, the same form the lookup above
        // compares against.
        bean.time = it.time / 1000;
        bean.week = week;
        bean.bmi = bmi;
        bean.bodyFatRate = bodyFatRate;
        bean.fatRate = fatRate;
        bean.ffm = ffm;
        bean.muscleRate = muscleRate;
        bean.subcutaneousFat = subcutaneousFat;
        bean.bodyWater = bodyWater;
        bean.waterContent = waterContent;
        bean.skeletalMuscleRate = skeletalMuscleRate;
        bean.boneMass = boneMass;
        bean.proteinProportion = proteinProportion;
        bean.proteinMass = proteinMass;
        bean.basalMetabolicRate = basalMetabolicRate;
        ModelWriter.insert(realm, bodyCompositionModel);
        Logger2.log("历史身体成分保存    " + bmi);
        StringBuilderHelper.dispatch("UPDATE_TYPE_BO", org.greenrobot.eventbus.EventBus.getDefault());
      }
    }
  }
}
