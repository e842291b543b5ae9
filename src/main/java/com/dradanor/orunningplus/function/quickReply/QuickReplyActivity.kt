/*
 * Settings screen listing quick replies. initData registers for EventBus and sends two commands
 * built by CommandFactory. initView applies theme colors, wires the switch and the add button, and
 * loads every stored QuickReplyModel into a QuickReplyAdapter. quickReplies and adapter are shared
 * with helper classes such as DeleteQuickReplyHandler, which mutate the list and refresh the
 * adapter. onResume reloads the list from the database and pushes it to the device each time the
 * screen returns. onDestroy undoes the EventBus registration.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.manager.CommandFactory
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import event.EventMessage
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuickReplyActivity : BaseActivity<ActivitySettingsQuickReplyBinding>() {


    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Public so that helpers given this activity can reach them; DeleteQuickReplyHandler removes
     * from quickReplies and calls notifyDataSetChanged on adapter.
     */
    var adapter: QuickReplyAdapter? = null
    var quickReplies = mutableListOf<QuickReplyModel>()

    override fun getLayoutId(): Int = LayoutIds.activity_settings_quick_reply

    override fun initData() {
        // Paired with unregisterEventBus in onDestroy; onGetEvent is delivered on the main thread
        // per its annotation.
        registerEventBus(this)
        ConnectionManager.instance.sendCommand(CommandFactory.instance.buildCommand(2, -45))
        ConnectionManager.instance.sendCommand(CommandFactory.instance.buildCommand(2, -29))
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.settings_quick_reply), true)
        // The theme block runs only when the loaded theme defines a global text color.
        if (themeColor?.globalTextColor != null ) {
            // Toolbar colors are skipped only when both the app is configured white and the theme
            // is named "white"; for example, isWhite true with theme "dark" still colors the
            // toolbar.
            if (!AppCustomConfig.instance.isWhite || themeColor?.themeName != "white"){
            // A null or empty navBackColor falls back to Color.WHITE, and so does navTextColor
            // below.
            mBind.includeToolbar.container.setBackgroundColor(
                if (!themeColor?.navBackColor.isNullOrEmpty()) Color.parseColor(themeColor?.navBackColor) else (Color.WHITE)
            )
            mBind.includeToolbar.title.setTextColor(
                if (!themeColor?.navTextColor.isNullOrEmpty()) Color.parseColor(themeColor?.navTextColor) else (Color.WHITE)
            )}
            mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvSubtitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvMaxTip.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two background colors give a left-to-right gradient; any other count uses
            // the color at index 0, unless the theme name is the empty string.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val gradientColors: IntArray =
                    intArrayOf(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    ) // Gradient between the two background colors
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    gradientColors
                )
                mBind.rootLayout.background = gradientDrawable

            } else if(themeColor?.themeName != ""){
                mBind.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.get(DEFAULT_VALUE)))
            }

        }
        // A null navImageColor passes this test, reaches the inner branch and tints the back arrow
        // white when the theme is not "white".
        if (themeColor?.navImageColor != "") {
            if( themeColor?.themeName != "white"){
            val color: Int = if (!themeColor?.navImageColor.isNullOrEmpty()) Color.parseColor(themeColor?.navImageColor) else (Color.WHITE)
            mBind.includeToolbar.backImage.setColorFilter(color)
            }

        }
        // The switch starts on when no value has been saved under "quick_reply_switch".
        mBind.switchQuickReply.isChecked = SharedPrefUtils.getBoolean("quick_reply_switch", true)
        mBind.switchQuickReply.setOnCheckedChangeListener(QuickReplyClickListener(this))

        var  maxMessageTipWriteNumber = getString(StringResources.setting_quick_reply_max_tip)
        // Fills the %s placeholder of the tip text with 10.
        maxMessageTipWriteNumber =  maxMessageTipWriteNumber.replace("%s", "10")
        mBind.tvMaxTip.text = maxMessageTipWriteNumber
            mBind.btnAdd.setOnClickListener(DialActionClickListener(this, 9))

      
        // The query result becomes a mutable list; Kotlin's toMutableList builds an ArrayList,
        // which the cast below relies on.
        quickReplies = DatabaseHolder.db.query<QuickReplyModel>(QuickReplyModel::class).find().toMutableList()
        // The adapter receives the same list object as quickReplies, so a removal through the
        // field is visible to the adapter here.
        adapter = QuickReplyAdapter(LayoutIds.item_quick_reply, quickReplies as ArrayList<QuickReplyModel>)
        // The same QuickReplyClickListener type serves both row clicks and the switch above.
        adapter?.onDeleteListener = DeleteQuickReplyHandler(this)
        adapter?.setOnItemClickListener(QuickReplyClickListener(this))
        mBind.rvQuickReply.layoutManager =  LinearLayoutManager(this)
        mBind.rvQuickReply.adapter = adapter

    }

    override fun onClick(v: View) {

    }
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes saved by the edit screen reappear, and the full list is
        // resent to the device each time.
        quickReplies = DatabaseHolder.db.query<QuickReplyModel>(QuickReplyModel::class).find().toMutableList()
        adapter?.setNewData(quickReplies as ArrayList<QuickReplyModel>)

        ConnectionManager.instance.sendQuickReplyList(quickReplies)
    }

}
