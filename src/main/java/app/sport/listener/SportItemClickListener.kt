/*
 * Handles taps on a sport list. Mode 0 applies a chosen sport type to the fragment, reloads its
 * data and closes the picker popup; any other mode publishes the tapped record and opens the
 * details screen.
 */
package app.sport.listener

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.sport.SportFragment

import logging.Logger2

import org.greenrobot.eventbus.EventBus

import event.EventMessage

/**
 * Item click handler for the sport screen: mode 0 handles the sport type picker,
 * any other mode opens the details of a sport record.
 */
class SportItemClickListener(
    val fragment: SportFragment,
    val mode: Int
) : OnItemClickListener {
    /**
     * The mode given at construction picks the branch, and each branch casts the tapped item to a
     * different type.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (mode) {
            0 -> {
                val sportModelItem = adapter.data[position] as SportModelItem
                // This is stored on the fragment before the reload calls so that loadRecords reads
                // the newly chosen type.
                fragment.currentModelType = sportModelItem.modelType
                Logger2.log("\u5f53\u524d\u9009\u4e2d  position $position   sportModelItem $sportModelItem ")
                fragment.mBind.tvSportMode.text = sportModelItem.modelTypeStr
                fragment.presenter().loadSportItems()
                fragment.presenter()
                    .loadRecords(fragment.currentModelType, fragment.currentDate)
                // The check means dismiss is called only when the popup is on screen.
                if (fragment.popupWindow.isShowing) {
                    fragment.popupWindow.dismiss()
                }
            }
            else ->{
                val sportBean = adapter.data[position] as SportModel
                Logger2.log("\u904b\u52d5\u754c\u9762  sportBean  $sportBean")
                // A sticky post keeps the event for subscribers that register after this call.
                EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sportBean))
                fragment.startTo(Intent(fragment.activity, SportDetailsActivity::class.java))
            }
        }
    }
}
