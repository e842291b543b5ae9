/*
 * Shows the stored IceModel contacts in a list and opens IceAddActivity to create or edit one.
 * initView applies the theme and background colours from the base class, registers with the event
 * bus, then calls loadIceList. loadIceList reads every record from the Realm database, sends the
 * list through Logger2's connection manager, and binds a fresh IceAdapter to the RecyclerView. An
 * "ICE_MESSAGE" event reloads the list. The event bus subscription is dropped in onDestroy.
 */
package com.dradanor.orunningplus.function.ice

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIceBinding
import com.dradanor.orunningplus.utils.ColorUtils
import logging.Logger2
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IceActivity : BaseActivity<ActivityIceBinding>() {
    /**
     * Replaced with a new adapter on every loadIceList call, so it always holds the latest query
     * result.
     */
    var adapter: IceAdapter? = null

    companion object {
        /**
         * The click code for the title listener; the back and add buttons use the literals 1 and
         * 2.
         */
        const val DEFAULT_VALUE = 0
    }


    override fun initView() {
        // All four header colours are applied only when globalTextColor is set, even though three
        // of them come from the nav colour fields.
        if (themeColor?.globalTextColor != null) {
            mBind.tvTop.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.tvTopTitle.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.top.setBackgroundColor(ColorUtils.parseColorOrDefault(themeColor?.navBackColor))
            mBind.btnAdd.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
        }

        // With exactly two background colours a left-to-right gradient is drawn; any other count
        // uses only the first entry, which an empty list leaves null.
        if (backGroundColorLists?.size == 2) {
            val startColor = backGroundColorLists?.getOrNull(0)
            val endColor = backGroundColorLists?.get(1)
            mBind.layout.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else R.color.white,
                    if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else R.color.white
                )
            )
        } else {
            val startColor = backGroundColorLists?.getOrNull(0)
            mBind.layout.setBackgroundColor(
                if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else R.color.white
            )
        }


        // Must come before any ICE_MESSAGE can arrive so that onGetEvent is reached; it is paired
        // with unregisterEventBus in onDestroy.
        registerEventBus(this)


        loadIceList()


        mBind.tvTopTitle.setOnClickListener(IceActivityClickListener(this, DEFAULT_VALUE))
        mBind.ivBack.setOnClickListener(IceActivityClickListener(this, 1))


        mBind.btnAdd.setOnClickListener(IceActivityClickListener(this, 2))

    }

    fun loadIceList() {
        // Synchronous query returning every IceModel record.
        val iceBean = DatabaseHolder.db.query<IceModel>().find()
        // The add button is shown only while fewer than three contacts exist: two records show it,
        // three hide it.
        if (iceBean.size < 3) {
            mBind.btnAdd.visibility = View.VISIBLE
        } else {
            mBind.btnAdd.visibility = View.GONE
        }
        // Both branches send the list. An empty list also schedules an extra frame built by the
        // command packer.
        if (iceBean.isNotEmpty()) {
            Logger2.getConnectionManager().sendContacts(iceBean)
        } else {
            Logger2.getConnectionManager()
                .sendContacts(iceBean)
            Logger2.getConnectionManager().scheduleSend(Logger2.getCommandPacker().buildFrame(4, 101))
        }


        Logger2.log("输出iceBean$iceBean")
        // The layout manager and adapter are rebuilt on each call, so a reload after ICE_MESSAGE
        // rebinds the whole list.
        mBind.list.layoutManager = LinearLayoutManager(this)
        adapter = IceAdapter(LayoutIds.item_ice, iceBean)
        adapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val intent = Intent(this@IceActivity, IceAddActivity::class.java)
            // The record's id is narrowed to Int and passed as "iceAddType". IceAddActivity treats
            // any value other than 9999 as an existing contact to edit.
            intent.putExtra("iceAddType", (adapter.data[position] as IceModel).id.toInt())
            startActivity(intent)
        }

        mBind.list.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ice
    }

    override fun initData() {


    }


    override fun initInfo() {
    }

    /**
     * Delivered on the main thread because loadIceList changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Any other event type is ignored.
        if (event.type == "ICE_MESSAGE") {

            loadIceList()
            Logger2.log("输出ICE_MESSAGE=$")
        }
    }


    override fun onDestroy() {

        super.onDestroy()
        // Unregisters the subscription made in initView.
        unregisterEventBus(this)
    }

    override fun onClick(v: View) {
    }
}
