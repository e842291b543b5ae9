/*
 * Hosts the reminder list screen: it colours the title bar, texts and background from the theme
 * getters, wires the adapter and the click handlers, and asks RemindPresenter to query reminders.
 * initInjector, lazyLoadData, onGetEvent and reload each create the presenter if it is missing, so
 * the screen does not depend on which of them runs first. viewResume queries only while
 * RealmUpdateManager reports a connection, but an UPDATE_TYPE_ALARM event queries without that
 * check. The reminders list is the same instance given to the adapter, and item clicks index into
 * it by position.
 */
package com.dradanor.orunningplus.function.main.remind

import app.resources.StringResources
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import event.EventMessage

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.function.main.clockface.mvp.RemindPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardView
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import org.greenrobot.eventbus.ThreadMode

class RemindFragment : BaseFragment<FragmentRemindBinding>() ,TodayCardView{

    lateinit var mPresenter: RemindPresenter

    lateinit var remindAdapter : RemindAdapter

    @JvmField
    var isLoaded = false

    /**
     * The same instance is passed to RemindAdapter, so a clicked row's position indexes this list.
     */
    var reminders: ArrayList<RemindModel> = arrayListOf()

    /**
     * Read once, when the fragment is constructed.
     */
    val isCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_remind
    }

    override fun initInjector() {
        // The guard keeps an existing presenter and its view link rather than replacing them.
        if (!::mPresenter.isInitialized) {
            mPresenter = RemindPresenter()
            mPresenter.view = this
        }
    }


    override fun initView() {

        var root_view = getMBind()
        registerEventBus(this)

        if (getnavImageColor1() != "") {
        }

        if (getNavBackColor1() != "") {
            val theme = getThemeColor()
            // A custom theme named "white" keeps the title bar colour from the layout.
            if (!(theme?.themeName == "white" && this.isCustomTheme)){
                (root_view.tvTitle.parent as View).setBackgroundColor(if (getNavBackColor1() != "" && !TextUtils.isEmpty(getNavBackColor1())){
                    Color.parseColor(getNavBackColor1())
                }else R.color.white)
            }
        }


        // The app package name selects the overrides below. Later setTextColor calls win, so for
        // silvercrestwatch the title ends in colorPrimary even when the first branch also ran.
        val keyRegionType: String = AppUtils.getAppPackageName(OSportApplication.getContext())
        if (getglobalTextColor1() != "") {
            if (!this.isCustomTheme || keyRegionType == "com.dradanor.gojiactive") {
                root_view.tvEdit.setTextColor(AppUtils.parseColorOrDefault (getnavTextColor1()))
                root_view.tvTitle.setTextColor(AppUtils.parseColorOrDefault (getnavTextColor1()))
            }
            if (keyRegionType == "com.dradanor.silvercrestwatch") {
                root_view.tvTitle.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), ColorIds.colorPrimary))
            }
            if (keyRegionType == "com.dradanor.crivitwatch") {
                val theme = getThemeColor()
                if (theme?.themeName == "white") {
                    root_view.tvTitle.setTextColor(ContextCompat.getColor(ApplicationHolder.getContext(), ColorIds.colorPrimary))
                }
            }
            // These three texts take the global text colour in every package.
            root_view.layout.tvRemindersStr1.setTextColor(AppUtils.parseColorOrDefault (getglobalTextColor1()))
            root_view.layout.tvRemindersStr2.setTextColor(AppUtils.parseColorOrDefault (getglobalTextColor1()))
            root_view.layout.tvRemindersStr3.setTextColor(AppUtils.parseColorOrDefault (getglobalTextColor1()))
            // Two entries paint a gradient on the fragment only; any other count sets a flat
            // colour on both the fragment and rootLayout from the first entry.
            if (getBackGroundColorLists()?.size == 2) {
                val colors =
                    intArrayOf(
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    ) // the two gradient colors
                val startGD = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                ) // left-to-right gradient
                root_view.fragment.background = startGD
            } else {
                root_view.fragment.setBackgroundColor(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                )
                root_view.layout.rootLayout.setBackgroundColor(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                )
            }




            // The back icon is tinted only when the theme is not named "white".
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
                root_view.imgActivityBack.setColorFilter(AppUtils.parseColorOrDefault (getThemeColor()?.navImageColor))
            }


        }

        root_view.tvAddRemind.setText("+ " + getString(StringResources.reminders_add))

        root_view.tvEdit.setOnClickListener(RemindClickListener(this, 0))

        // The adapter is created only here, so remindAdapter must not be used before initView has
        // run.
        remindAdapter = RemindAdapter(LayoutIds.item_reminder, reminders)
        remindAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        root_view.rvRemind.layoutManager = LinearLayoutManager(mActivity)


        // Two separate RemindFragmentHolder instances, both wrapping this fragment.
        remindAdapter.deleteListener = RemindFragmentHolder(this)
        remindAdapter.switchListener = RemindFragmentHolder(this)
        root_view.rvRemind.adapter = remindAdapter

        // item click
        remindAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mActivity, AddRemindActivity::class.java).putExtra("remind", reminders[position]))
        }



        root_view.tvAddRemind.setOnClickListener(RemindClickListener(this, 1))

        root_view.imgActivityBack.setOnClickListener(RemindClickListener(this, 2))
        // The back icon is made visible only when this flag is set; otherwise it keeps the
        // visibility from the layout.
        if (SharedPrefUtils.getBoolean("customization_ic", false)){
            root_view.imgActivityBack.setVisibility(View.VISIBLE)
        }
    }

    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            mPresenter = RemindPresenter()
            mPresenter.view = this
        }
    }

    /**
     * On resume the presenter is created if needed, and reminders are queried only while a device
     * is connected; otherwise the presenter and connection state are logged.
     */
    override fun viewResume() {
        Logger2.logi("viewResume  ")

        if (!::mPresenter.isInitialized) {
            lazyLoadData()
        }

        if (::mPresenter.isInitialized && RealmUpdateManager.getInstance().isConnected()) {
            mPresenter.queryRemind()
        } else Logger2.logi("\u8bbe\u5907\u672a\u8fde\u63a5\u6216\u672a\u521d\u59cb\u5316  ${::mPresenter.isInitialized}   BleDeviceManager.instance.isConnected()  ${RealmUpdateManager.getInstance().isConnected()}")
    }


    /**
     * Unregisters from the event bus and drops the presenter's link to this fragment once it is
     * detached.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }




    /**
     * Delivered on the main thread. Any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "UPDATE_TYPE_ALARM") {
            if (!::mPresenter.isInitialized) {
                mPresenter = RemindPresenter()
                mPresenter.view = this
            }
            mPresenter.queryRemind()
        }
    }

    /** Loads the reminder list again (after a row was switched or deleted). */
    fun reload() {
        // lazyLoadData always sets mPresenter, so the call after it cannot hit an uninitialised
        // lateinit.
        if (!::mPresenter.isInitialized) lazyLoadData()
        mPresenter.queryRemind()
    }

    /**
     * Opens the add screen only while size is below number and a device is connected. For example,
     * size 5 and number 6 opens it, while size 6 shows the limit hint with each "6" in it replaced
     * by number.
     */
    fun tryAddReminder(size: Int, number: Int) {

        b.v("size ", size, "   number  ", number)

        if (size < number) {
            if (RealmUpdateManager.getInstance().isConnected()) {
                startActivity(Intent(activity, AddRemindActivity::class.java))
            } else {
                showToast(getString(StringResources.device_state_not_conn))
            }

        } else {
            showToast(getString(StringResources.reminders_hint1).replace("6", "$number"))
        }
    }


}
