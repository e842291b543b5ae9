/*
 * Handles taps on the two lists of a limit-management screen, moving an Int item between the
 * activity's enabledList and disabledList. Type 0 serves the enabled list: the tapped item leaves
 * the adapter and enabledList, and its negated value goes into disabledList before the disabled
 * adapter is refreshed. Any other type reverses this.
 */
package app.ralmemex

import android.view.View
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.orunningplus.function.main.ralmeMex.ManagerLimitActivity

class LimitItemClickListener(val activity: ManagerLimitActivity, val type: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (type) {
            0 -> {
                // At least one enabled item must remain; tapping the only remaining entry shows a
                // toast instead of moving it.
                if (adapter.data.size > 1) {
                    if (position >= 0) {
                        val item = adapter.data[position] as Int
                        adapter.remove(position)
                        activity.enabledList.remove(item)
                        // The negative value is built by string concatenation: item 7 becomes
                        // "-7", which parses to -7.
                        activity.disabledList.add(("-" + item).toInt())
                        activity.disabledAdapter?.notifyDataSetChanged()

                    } else {
                        androidx.health.connect.client.records.b.t("position ", position)
                    }
                } else {
                    val tip: String = activity.getString(StringResources.last_one_tip)
                    activity.showToast(tip)
                }
            }

            else -> {
                val item = adapter.data[position] as Int
                adapter.remove(position)
                activity.disabledList.remove(item)
                // Math.abs restores the stored value's sign, so -7 goes back into enabledList as
                // 7.
                activity.enabledList.add(Math.abs(item))
                activity.enabledAdapter?.notifyDataSetChanged()
            }
        }
    }
}
