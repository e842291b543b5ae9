/*
 * Click handler for the weight step: mode 0 goes back, and any other mode stores the entered
 * weight in kilograms through a database write, queues an async user save and moves on.
 */
package com.dradanor.orunningplus.function.welcome

import android.view.View
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import kotlin.jvm.internal.Ref

class WeightClickListener(private val fragment: WeightFragment, val mode: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when (mode) {
      0 -> fragment.showWelecomPrevious()
      else -> {
        val weightFloat = Ref.FloatRef()
        // Both parts are joined as text and then parsed, so toFloat throws NumberFormatException
        // if the joined text is not a number.
        weightFloat.element = "${fragment.defaultWeight}${fragment.decimalSuffix}".toFloat()
        // imperial unit: convert pounds to kilograms
        if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
          // For example, 150 lb becomes about 68.04 kg.
          weightFloat.element = weightFloat.element * 0.45359237f
        }
        (DatabaseHolder.db as RealmImpl).o(WeightSaveBlock(fragment, weightFloat))
        Logger2.log("mUser==${fragment.userInfo}")
        Logger2.getUserDataRepository().saveUserInfoAsync(fragment.userInfo, true)
        fragment.showWelecomNext()
      }
    }
  }
}
