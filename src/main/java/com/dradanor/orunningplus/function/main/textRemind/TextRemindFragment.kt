/*
 * Shows the stored text reminders in a RecyclerView backed by reminderList and lets the user add,
 * open, edit or delete them. A TextRemindPresenter2 is created by whichever lifecycle or event
 * method needs it first, registered as refreshRemindList, and unhooked in onDetach. Reloads run on
 * resume while a device is connected, and whenever an UPDATE_TYPE_ALARM event arrives. initView
 * paints the screen from the theme values and routes the adapter's switch, delete and row taps
 * back to this fragment.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.manager.UserManager as BleDeviceManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as LogUtil
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import ui.remind.text.TextRemindPresenter2
import ui.remind.text.TextRemindRepeatView
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe

/**
 * fragment  闹钟
 */
class TextRemindFragment : BaseFragment<FragmentRemindBinding>(), TextRemindRepeatView {

    /**
     * Created lazily by initInjector, lazyLoadData, onGetEvent or viewResume; each checks
     * isInitialized first, so only one instance is kept.
     */
    lateinit var mPresenter: TextRemindPresenter2
    private var isFirstLoad = false

    lateinit var remindAdapter: TextRemindAdapter
    /** Set once initView has attached the adapter; until then a reload only replaces the list. */
    var flagInitView: Boolean? = null
    /**
     * The adapter is built over this same list object, and a row tap opens AddTextRemindActivity
     * with reminderList[position] as the "remind" extra, so positions must match.
     */
    var reminderList: ArrayList<RemindTextModel> = ArrayList()
    /** Whether the list is in edit mode (rows show their delete button); toggled by the edit button. */
    @JvmField
    var isEditMode = false
    /**
     * Read once when the fragment is constructed; later changes to the config are not seen.
     */
    private val isSupported: Boolean = AppCustomConfig.instance.isSupport
    public  fun tryAddReminder(currentRemindListSize : Int,
                               remindMaxSize : Int
    ){
       LogUtil.i("size ${currentRemindListSize}   number  ${remindMaxSize}")
        // Adding needs fewer than remindMaxSize reminders and a connected device; at the limit,
        // the connection is not checked.
        if (currentRemindListSize < remindMaxSize){
            if (BleDeviceManager.instance.isConnected()) {
                startActivity(Intent(activity, AddTextRemindActivity::class.java))
            } else {
                showToast(
                    getString(StringResources.device_state_not_conn)
                )
            }
        }else{
            // Every "6" in the hint text is replaced by the limit, e.g. remindMaxSize 10 turns "6"
            // into "10".
            showToast(getString(StringResources.reminders_hint1)
                    .replace("6", remindMaxSize.toString())
            )
        }
    }

    override fun getLayoutId(): Int {
       return LayoutIds.fragment_remind
    }

    override fun initInjector() {
        if (!::mPresenter.isInitialized) {
            mPresenter = TextRemindPresenter2()
            mPresenter.refreshRemindList = this
        }
    }

    override fun initView() {
        registerEventBus(this)
        getnavImageColor1()
        // The fragment background is painted only with a non-empty navBackColor1, and then only
        // when the theme is not "white" or the config reports no support.
        if (navBackColor1 != "") {
            if (themeColor?.themeName != "white" || !isSupported){
                mBind.fragment.setBackgroundColor(
                    navBackColor1.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                )
            }
        }
        // 应用标识, 与定制版本的包名比较
        val packageName = DfuUtils.getContextString(OSportApplication, AppUtils)
        // The text and background colours below apply only when a global text colour is set.
        if (getglobalTextColor1() != "") {
            if(!isSupported || packageName == "com.dradanor.gojiactive") {
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvEdit.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            }
            // Runs after the block above, so for this package the edit text ends up in
            // colorPrimary.
            if (packageName == "com.dradanor.silvercrestwatch"){
                mBind.tvEdit.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
            }
            mBind.layout.tvRemindersStr1.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.layout.tvRemindersStr2.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.layout.tvRemindersStr3.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            // Two colours make a left-to-right gradient on emptyLay only; otherwise the first
            // colour fills both emptyLay and the inner root layout.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind.emptyLay.background = gradientDrawable
            } else {
                mBind.emptyLay.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.layout.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
            // The back icon is tinted unless the image colour is empty or the theme is "white".
            if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                mBind.imgActivityBack.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.navImageColor))
            }
        }
        mBind.tvAddRemind.text = "+ " + getString(StringResources.reminders_add)
        // The codes 0, 1 and 2 passed to TextRemindClickListener2 go with the edit, add and back
        // controls respectively.
        mBind.tvEdit.setOnClickListener(TextRemindClickListener2(this,0))

        remindAdapter = TextRemindAdapter(LayoutIds.item_reminder, reminderList)
            remindAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.rvRemind.layoutManager = LinearLayoutManager(mActivity)
        // Two separate TextRemindHolder instances handle switch and delete taps; both refer back
        // to this fragment.
        remindAdapter.switchClickListener = TextRemindHolder(this)
        remindAdapter.deleteClickListener = TextRemindHolder(this)
        mBind.rvRemind.adapter = remindAdapter
        flagInitView = true
        //点击某个item跳到添加闹钟列表
        remindAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mActivity, AddTextRemindActivity::class.java).putExtra("remind", reminderList[position]))
        }
        mBind.tvAddRemind.setOnClickListener(TextRemindClickListener2(this,1))
        mBind.imgActivityBack.setOnClickListener(TextRemindClickListener2(this, 2))
                mBind.imgActivityBack.visibility = View.VISIBLE
    }

    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            mPresenter = TextRemindPresenter2()
            mPresenter.refreshRemindList = this
        }
    }

    /**
     * Unregistering and clearing refreshRemindList keep the bus and the presenter from calling
     * into a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.refreshRemindList = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only UPDATE_TYPE_ALARM triggers a reload, and this path does not check the device
        // connection, unlike viewResume.
        if (event.type == "UPDATE_TYPE_ALARM") {
            //收到闹钟事件
            if (!::mPresenter.isInitialized) {
                mPresenter = TextRemindPresenter2()
                mPresenter.refreshRemindList = this
            }
            mPresenter.queryAllRemind()
        }
    }

    override fun viewResume() {
        LogUtil.i("viewResume  ")
        if (!::mPresenter.isInitialized) {
            lazyLoadData()
        }
        // The presenter is normally set by this point. The query runs only while a device is
        // connected; otherwise the list stays as last loaded.
        if (::mPresenter.isInitialized && BleDeviceManager.instance.isConnected()) {
            mPresenter.queryAllRemind()
        } else {
            LogUtil.i("设备未连接或未初始化  ${::mPresenter.isInitialized}   BleDeviceManager.instance.isConnected()  ${BleDeviceManager.instance.isConnected()}")
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
