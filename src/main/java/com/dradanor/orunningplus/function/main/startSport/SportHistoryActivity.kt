/*
 * Opens the sport history screen from its layout alone. Its only action is to post an
 * "UPDATE_TYPE_SPORT" message stamped with the current time.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportHistoryBinding
import java.util.Date
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class SportHistoryActivity : BaseActivity<ActivitySportHistoryBinding>() {
   override fun getLayoutId(): Int = LayoutIds.activity_sport_history
   override fun initData() {
      // The event is posted sticky, so EventBus keeps the latest one and also delivers it to
      // subscribers that register after this call.
      EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_SPORT", Date()))
   }

   override fun initInfo() {
   }

   override fun initView() {
   }

   override fun onClick(v: View) {
   }
}
