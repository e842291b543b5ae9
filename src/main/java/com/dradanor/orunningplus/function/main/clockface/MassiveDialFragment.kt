/*
 * Shows the dial (watch face) list for the bound watch and tracks pushing a dial to it. initView
 * reads the device family from UserDataRepository, binds one adapter and its backing list to the
 * recycler view, and registers for EventBus. lazyLoadData creates WatchfaceListPresenter, which
 * answers through the TodayDialView callbacks. Other families get their lists as EventBus messages
 * handled in onGetEvent. The send runs as a START, PROGRESS, END event sequence that shares
 * sendProgress, the isSending flag, sendProgressTimer and updateDialogHolder with the Java
 * listeners that begin a push. onDestroyView undoes the EventBus registration and timer made by
 * initView and onGetEvent.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.camera.core.p_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.Aria
import com.obvelio.fundo.dfu.DfuUtils
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.dradanor.orunningplus.R
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.base.RxCompleteAction as CompleteAction
import com.dradanor.orunningplus.base.ResultConsumer
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayBaseView
import com.dradanor.orunningplus.function.main.today.mvp.TodayDialView
import com.dradanor.orunningplus.function.main.clockface.mvp.WatchfaceListPresenter
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.manager.ZHManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.FileDownloader
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.evmero.protocol.model.TUiTheme
import com.evmero.protocol.model.datas.UIDataServer
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.evmero.protocol.util.UiServerHttpUtil
import com.evmero.protocol.util.UiUpdateUtil
import app.constants.AppConstants
import coroutines.CoroutineLauncher
import ui2.ProgressDialog
import event.EventMessage
import files.FileUtils as UriUtils
import app.fota.DelayedTask as ProgressTimerTask
import logging.Logger2
import app.resources.StringResources
import app.task.TaskRunnable
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Implements TodayDialView so the presenter can hand results back through showDialList, showEmpty
 * and showDialDetail; clicks are routed to MassiveDialClickListener and MassiveDialClickListener2,
 * each built with this fragment and an integer code.
 */
class MassiveDialFragment : BaseFragment<FragmentClockFaceBinding>(), TodayDialView {
    /**
     * Built once in initView with the push-reminder text and cancel/OK buttons, so reading it
     * before initView throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: CommonDialog
    /**
     * Assigned only in lazyLoadData and only while the watch is connected; members that use it
     * check ::mPresenter.isInitialized first, except the presenter getter below, which throws if
     * it is read before that.
     */
    lateinit var mPresenter: TodayBaseView
    /**
     * Of the adapter fields, initView creates only the one that matches the device family, so the
     * rest stay null and are reached with ?. calls.
     */
    var dialAdapter: DialAdapter? = null
    var categoriesAdapter: CategoriesAdapter? = null
    var kctDialAdapter: KCTDialAdapter? = null
    var crpDialAdapter: CRPDialAdapter? = null
    var melriTecDialAdapter: MelriTecDialAdapter? = null
    var evmeroDialAdapter: EVMERODialAdapter? = null
    /**
     * Shares the localDials list with dialAdapter, but gets no item click listener in initView.
     */
    var zhDialAdapter: DialAdapter? = null
    @JvmField
    var deviceNumber: String? = null
    @JvmField
    var deviceTestVersion: String? = null
    @JvmField
    var progressDialog: CustomProgressDialog? = null
    @JvmField
    var downloadButton: ArrowDownloadButton? = null
    @JvmField
    var downloadLayout: View? = null
    /**
     * Holds the 20-second timer that downloadDial starts for non-MelriTec downloads.
     */
    var downloadTimeout: Disposable? = null
    var timerCount: Int = 0

    val downloadStartTime = -1L
    var timerDownloadTime = -1
    val uiServerHttpUtil = UiServerHttpUtil()
    @JvmField
    var uiDataServer: UIDataServer? = null
    /**
     * Matched against requestCode in onActivityResult to recognise the result of a file pick.
     */
    val FILE_PICK_REQUEST_CODE = 1
    var updateDialogHolder: ProgressDialog? = null
    /** A dial is being sent; the Java listeners read and set the field. */
    @JvmField
    var dialSending: Boolean = false
    /**
     * Kotlin-side view of dialSending, so this class and the Java listeners read and write one
     * flag; it is set false on DIAL_SEND_END and on bluetooth_enabled_change.
     */
    var isSending: Boolean
        get() = dialSending
        set(value) {
            dialSending = value
        }
    /**
     * Compared in initView against two package names to choose the title text colour on the white
     * theme.
     */
    val packageName: String = DfuUtils.getContextString(OSportApplication, AppUtils)
    @JvmField
    var sendProgress = 0   // 记录表盘的推送百分比
    /**
     * Cancelled and set to null on DIAL_SEND_END and in onDestroyView; a cancelled java.util.Timer
     * cannot schedule new tasks, so DIAL_SEND_START makes a new one when this is null.
     */
    var sendProgressTimer: Timer? = Timer()
    /**
     * Backing list for dialAdapter and zhDialAdapter; cleared when a connection fails.
     */
    val localDials = ArrayList<com.dradanor.db.model.LocalDialModel>()
    /**
     * Replaced with a new list on each DIAL_KCT_LIST event, and setNewData points kctDialAdapter
     * at that new list.
     */
    var kctDialList: MutableList<CustomClockDialItem> = ArrayList()
    /**
     * Grows on each DIAL_CRP_LIST event, which fits the page-by-page load-more enabled for the CRP
     * adapter in initView.
     */
    val crpDialList = ArrayList<CRPWatchFaceStoreInfo.WatchFaceBean>()
    val evmeroDialList = ArrayList<TUiTheme>()
    val melriTecDialList = ArrayList<DialMelriTecBean.DataBean>()
    /**
     * Set to the same ArrayList object as evmeroDialList, not a copy; being non-null records that
     * an Evmero list has arrived, and the server-dial event checks this.
     */
    var evmeroDialsCopy: ArrayList<TUiTheme>? = null
    val dialMap = HashMap<String, Any>()
    val dialList = ArrayList<Any>()

    /**
     * Shows the content once the watch is connected, and shows the custom-dial button for the
     * families in the condition below. Nothing here hides the button again, so it stays visible
     * after a later disconnect unless other code hides it.
     */
    fun updateEmptyState() {
        if (UserManager.instance.isConnected()) {
            mBind.contentLayout.visibility = View.VISIBLE
            // Kotlin || and && follow the usual precedence, so the OPLAYER case also needs the
            // background-switch preference; FUNDO, MELRITEC, CRP and EVMERO show the button
            // without it.
            if (UserDataRepository.getInstance()!!.getDeviceType()
                    .equals("DEVICE_FUNDO") || (UserDataRepository.getInstance()!!
                    .getDeviceType()
                    .equals("DEVICE_OPLAYER")) && SharedPrefUtils.getBoolean(
                    "device_support_bg_switch", false
                ) || UserDataRepository.getInstance()!!
                    .getDeviceType()
                    .equals("DEVICE_MELRITEC") || UserDataRepository.getInstance()!!
                    .getDeviceType()
                    .equals("DEVICE_CRP")
                || UserDataRepository.getInstance()!!
                .getDeviceType()
                .equals("DEVICE_EVMERO")
            ) {
                mBind.customDialButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the content and shows the pull-to-refresh layout; showDialList and the list events
     * call updateEmptyState right after this, so while connected the content comes back at once.
     */
    fun showErrorState() {
        mBind.contentLayout.visibility = View.GONE
        mBind.rfDevice.visibility = View.VISIBLE
    }

    /**
     * Creates a new adapter over localDials each time it is called, from initView's default branch
     * and from showDialList when refresh is false, so the recycler view gets a fresh adapter with
     * click code 0.
     */
    fun initDialAdapter() {
        dialAdapter = DialAdapter(LayoutIds.item_watch_dial, localDials)
        dialAdapter?.openLoadAnimation(1)
        dialAdapter?.onItemChildClickListener = MassiveDialClickListener2(this, 0)
        mBind.dialRecyclerView.adapter = dialAdapter
    }

    /**
     * Resets the arrow button before hiding it and its layout, so the next push starts from an
     * empty button; called when a send ends or Bluetooth state changes.
     */
    fun resetProgressView() {
        downloadButton?.invalidate()
        downloadButton?.reset()
        downloadButton?.visibility = View.GONE
        downloadLayout?.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_clock_face
    }

    override fun initInjector() {
    }

    /**
     * Sets up in this order: theme colours, EventBus registration, pull-to-refresh, the push
     * dialog, back-button visibility, the custom-dial button, the grid layout, and finally the
     * adapter for the current device family.
     */
    override fun initView() {
        mBind.titleBar.visibility = View.GONE
        // Tints the back button only when a nav image colour is set and the theme is not "white";
        // the colour string goes to Color.parseColor, which throws IllegalArgumentException on
        // text it cannot parse.
        if (getnavImageColor1() != "") {
            if(themeColor?.themeName != "white") {
                val navImageColor = getnavImageColor1()
                mBind.backButton.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor))
                        Color.parseColor(navImageColor)
                    else R.color.white
                )
            }
        }
        if (navBackColor1 != "") {
                mBind.refreshHeader.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                if(themeColor?.themeName != "white"){
                    mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                }
                mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                // Kotlin && binds tighter than ||, so this reads (first package and white theme)
                // or (second package and white theme); only those two cases get colorPrimary for
                // the title, and all others use the nav text colour.
                if(packageName == "com.dradanor.silvercrestwatch"
                    &&themeColor?.themeName == "white"
                    || packageName == "com.dradanor.crivitwatch"
                    &&themeColor?.themeName == "white"){
                    mBind.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            ApplicationHolder.getContext(),
                            ColorIds.colorPrimary
                        )
                    )
                }else{
                    mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
                }
                // Exactly two colours give a left-to-right gradient, for example two entries give
                // a two-stop GradientDrawable; any other count uses the first entry, and getOrNull
                // passes null when the list is empty.
                if (backGroundColorLists?.size == 2) {
                    val colors = intArrayOf(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.dialRecyclerView.background = gradientDrawable
                } else {
                    mBind.dialRecyclerView.setBackgroundColor(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                    )
                }
        }
        // Must run before any event is expected; onDestroyView undoes it, so events sent after the
        // view is gone do not reach this fragment.
        registerEventBus(this)
        // autoRefresh opens the refresh header, and finishRefresh(3000) schedules it to close
        // after 3000 ms even when no list arrives; showDialList and DIAL_GET_LIST_ERROR close it
        // earlier.
        mBind.rfDevice.autoRefresh()
        mBind.rfDevice.setOnRefreshListener(MassiveDialClickListener2(this, 1))
        mBind.rfDevice.finishRefresh(3000)
        // The localized "last update" label sits inside single quotes so SimpleDateFormat prints
        // it as literal text, followed by day-month and 24-hour time, such as the label then
        // "05-03 14:20".
        mBind.refreshHeader.setTimeFormat(
            SimpleDateFormat(
                "'" + ApplicationHolder.getContext().resources.getString(StringResources.refresh_last_update) + "' " + "dd-MM HH:mm",
                Locale.getDefault()
            )
        )
        dialog = getDialog(requireContext(), ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.push_watchface_pop_message)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok))
            val activity = activity
            // The back button appears only inside ClockFaceActivity, found by a case-sensitive
            // match of the simple class names, because ignoreCase is false.
            if (activity != null && activity::class.simpleName.equals(ClockFaceActivity::class.simpleName, false)) {
                mBind.backButton.visibility = View.VISIBLE
            }
        updateEmptyState()
        mBind.tvTitle.text = getString(StringResources.main_clock_face)
        mBind.titleBar.setOnClickListener { }
        mBind.backButton.setOnClickListener(MassiveDialClickListener(this, 0))
        mBind.customDialButton.setOnClickListener(MassiveDialClickListener(this, 1))
        mBind.dialRecyclerView.setLayoutManager(MassiveDialFragmentInitViewGridLayoutManagerClosure(this, activity))
        // Each family gets its own list and adapter, and its item clicks go to
        // MassiveDialClickListener2 with the code given here. CRP and EVMERO also enable
        // load-more, ZH registers a DFU receiver and gets no click listener, and unmatched
        // families fall back to initDialAdapter.
        when (UserDataRepository.getInstance()!!.getDeviceType()) {
            "DEVICE_MELRITEC" -> {
                melriTecDialAdapter =
                    MelriTecDialAdapter(LayoutIds.item_watch_dial, melriTecDialList)
                melriTecDialAdapter?.openLoadAnimation(1)
                melriTecDialAdapter?.onItemChildClickListener =
                    MassiveDialClickListener2(this, 7)
                mBind.dialRecyclerView.adapter = melriTecDialAdapter
            }

            "DEVICE_CRP" -> {
                crpDialAdapter = CRPDialAdapter(LayoutIds.item_watch_dial, crpDialList)
                crpDialAdapter?.openLoadAnimation(1)
                crpDialAdapter?.setEnableLoadMore(true)
                crpDialAdapter?.setOnLoadMoreListener(
                    MassiveDialClickListener2(this, 3),
                    mBind.dialRecyclerView
                )
                crpDialAdapter?.onItemChildClickListener = MassiveDialClickListener2(this, 4)
                mBind.dialRecyclerView.adapter = crpDialAdapter
            }

            "DEVICE_EVMERO" -> {
                evmeroDialAdapter = EVMERODialAdapter(LayoutIds.item_watch_dial, evmeroDialList)
                evmeroDialAdapter?.openLoadAnimation(1)
                evmeroDialAdapter?.setEnableLoadMore(true)
                evmeroDialAdapter?.setOnLoadMoreListener(
                    MassiveDialClickListener2(this, 5),
                    mBind.dialRecyclerView
                )
                evmeroDialAdapter?.onItemChildClickListener = MassiveDialClickListener2(this, 6)
                mBind.dialRecyclerView.adapter = evmeroDialAdapter
            }

            "DEVICE_ZH" -> {
                ZHManager.instance.registerDfuReceiver(requireContext())
                zhDialAdapter = DialAdapter(LayoutIds.item_watch_dial, localDials)
                zhDialAdapter?.openLoadAnimation(1)
                mBind.dialRecyclerView.adapter = zhDialAdapter
            }

            "DEVICE_FUNDO" -> {
                kctDialAdapter = KCTDialAdapter(LayoutIds.item_watch_dial, kctDialList)
                kctDialAdapter?.openLoadAnimation(1)
                kctDialAdapter?.onItemChildClickListener = MassiveDialClickListener2(this, 2)
                mBind.dialRecyclerView.adapter = kctDialAdapter
            }

            else -> {
                initDialAdapter()
            }
        }
    }

    /**
     * Creates the presenter at most once. When the watch is not connected nothing happens, and a
     * later UPDATE_TYPE_DIAL event calls this again to retry.
     */
    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            if (UserManager.instance.isConnected()) {
                mPresenter = WatchfaceListPresenter()
                (mPresenter as WatchfaceListPresenter).view = this
                (mPresenter as WatchfaceListPresenter).loadDialList()
            }
        }
    }

    override fun showEmpty() {
        showErrorState()
    }

    /**
     * Hands the dial data to TaskRunnable code 26 on the UI thread; when the fragment has no
     * activity the request is dropped.
     */
    override fun showDialDetail(dialData: DialMelriTecBean) {
        val activity: Activity? = getActivity()
        activity?.runOnUiThread(
            TaskRunnable(
                26,
                this,
                dialData
            )
        )
    }

    /**
     * Handles the file picker: the URI is turned into a path, a path ending in ".zip" or ".bin"
     * (case-sensitive) opens a firmware confirm dialog whose button listener gets the path, other
     * endings show a toast, and a null URI or path is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data

            if (fileUri != null) {
                val filePath: String? =
                    UriUtils.getPath(ApplicationHolder.getContext(), fileUri)
                LogConfig.LINE_SEPARATOR
                Logger2.log("filepath  " + filePath)
                if (filePath != null) {
                    if (filePath.endsWith(".zip") || filePath.endsWith(".bin")) {
                        val dialog: CommonDialog =
                            getDialog(requireActivity(), getString(StringResources.settings_firmware), getString(StringResources.firmware_find_new_version))
                        setDiologColor(dialog)
                        dialog.setOnClickBottomListener(ThemeDeleteListener(dialog, filePath,))
                        dialog.show()
                    } else {
                        showAlert(
                            getString(StringResources.select_file_file),
                            false,
                            DrawableIds2.settings_firmware,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Undoes the EventBus registration from initView and stops any progress task still running on
     * sendProgressTimer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
        sendProgressTimer?.cancel()
        sendProgressTimer = null
    }

    /**
     * Clears the presenter's view reference so later presenter results do not call into a detached
     * fragment, after resuming and then unregistering this fragment's Aria downloads.
     */
    override fun onDetach() {
        super.onDetach()
        Aria.download(this).resumeAllTask()
        Aria.download(this).unRegister()
        if (::mPresenter.isInitialized) {
            (mPresenter as WatchfaceListPresenter).view = null
        }
    }

    /**
     * The presenter's answer. With refresh true the new dials are loaded into the current adapter
     * by MassiveDialLoadCoroutine. Otherwise a fresh default adapter is built first and
     * DialListRefresh gets the device family. In both cases localDialsOf turns a null list into an
     * empty one.
     */
    override fun showDialList(dials: ArrayList<Any>?, refresh: Boolean) {
        mBind.rfDevice.finishRefresh()
        showErrorState()
        updateEmptyState()
        if (refresh) {
            CoroutineLauncher.launch(this@MassiveDialFragment.lifecycle.coroutineScope, null , { MassiveDialLoadCoroutine(this@MassiveDialFragment, localDialsOf(dials)).load() }, 3)
        } else {
            initDialAdapter()

            CoroutineLauncher.launch(this.lifecycle.coroutineScope, null , { DialListRefresh(UserDataRepository.getInstance()!!.getDeviceType() ,this@MassiveDialFragment, localDialsOf(dials)).run() }, 3)
        }
    }

    /**
     * A null or empty URL does nothing. MelriTec files go through filePathRealmCoroutine. All
     * other families first stop and remove every Aria task, then download to filesDir under the
     * current millisecond timestamp, so each download gets a new file name.
     */
    fun downloadDial(url: String?) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("downloadFile  " + url)
        if ((url == null) || (url == "")) {
            return
        }

        if (UserDataRepository.getInstance()!!
                .getDeviceType()
                .equals("DEVICE_MELRITEC")
        ) {
            CoroutineLauncher.launch(this@MassiveDialFragment.lifecycleScope, null, { filePathRealmCoroutine(url) }, 3)
        } else {
            Aria.download(this).stopAllTask()
            Aria.download(this).removeAllTask(true)
            val fileName = AppConstants.filesDir.toString() + "/" + System.currentTimeMillis()
            FileDownloader.getInstance().download(url, fileName, DownloadCallback(3, fileName, this))
            // The 20-second RxJava timer is kept in downloadTimeout so that it can be disposed
            // elsewhere. The MelriTec path does not start this timer.
            downloadTimeout = Observable.timer(
                20L,
                TimeUnit.SECONDS
            ).subscribe(
                ResultConsumer.ROUTE_12,
                ResultConsumer.ROUTE_13, CompleteAction(7)
            )
        }
    }

    override fun viewResume() {
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Called on the main thread because of ThreadMode.MAIN, so each branch may touch views
     * directly; the event's type string picks the branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "DIAL_KCT_LIST" -> {
                showErrorState()
                updateEmptyState()
                kctDialList = (event.data as List<CustomClockDialItem>).toMutableList()
                kctDialAdapter?.setNewData(kctDialList)
                LogConfig.LINE_SEPARATOR
                Logger2.log("kct 表盘接收 " + kctDialAdapter?.data?.size)
            }

            "DIAL_CRP_LIST" -> {
                showErrorState()
                updateEmptyState()
                // Appends without clearing, so the same page delivered twice appears twice in the
                // list.
                crpDialList.addAll((event.data as CRPWatchFaceStoreInfo).list.toMutableList())
                crpDialAdapter?.setNewData(crpDialList)
                LogConfig.LINE_SEPARATOR
                Logger2.log("crp 表盘接收 " + crpDialAdapter?.data?.size)
            }

            "DIAL_EVMERO_LIST" -> {
                showErrorState()
                updateEmptyState()
                val list = event.data as List<TUiTheme>
                // The Evmero list is replaced rather than appended, so a repeated event does not
                // create duplicate entries.
                evmeroDialList.clear()
                evmeroDialList.addAll(list)
                evmeroDialAdapter?.setNewData(evmeroDialList)
                evmeroDialsCopy = evmeroDialList

                LogConfig.LINE_SEPARATOR
                Logger2.log("evmero 表盘接收 " + evmeroDialAdapter?.data?.size + "++" + evmeroDialList.size + "++" + list.size)
            }

            "DIAL_GET_LIST_ERROR" -> {
                // Only closes the refresh header; the list on screen is kept.
                mBind.rfDevice.finishRefresh()
            }

            "UPDATE_TYPE_DIAL" -> {
                lazyLoadData()
            }

            "DIAL_SEND_START" -> {
                LogConfig.LINE_SEPARATOR
                Logger2.log("表盘推送开始")
                val task = ProgressTimerTask(this, 3)
                if (sendProgressTimer == null) {
                    sendProgressTimer = Timer()
                }
                sendProgressTimer?.schedule(task, 5000L, 5000L)
                val activity = activity
                if (activity is MainActivity) {
                    activity.touchEnabled = false
                }
            }

            "DIAL_SEND_END" -> {
                updateDialogHolder?.let {
                    val dialog = it.dialog
                    if (dialog != null) {
                        val showing = if (dialog.isShowing) 1 else 0
                        if (showing != 0) {
                            updateDialogHolder!!.dialog.dismiss()
                        }
                    }
                }
                isSending = false
                LogConfig.LINE_SEPARATOR
                Logger2.log("表盘推送结束 " + event.data)
                if (event.data as Boolean) {
                    showToast(getString(StringResources.watchface_update_success))
                } else {
                    showToast(getString(StringResources.watchpusherror))
                }
                this@MassiveDialFragment.resetProgressView()
                if (SharedPrefUtils.getInt("oplayer_device_dial_version", 0) != 0) {
                    // Runs only when the stored oplayer dial version is non-zero; p_2(5) goes to
                    // the main looper 500 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(p_2(5), 500)
                }
                val activity = activity
                if (activity is MainActivity) {
                    activity.touchEnabled = true
                }
                sendProgressTimer?.cancel()
                sendProgressTimer = null
                EventBus.getDefault().postSticky("dial_fixed_dial_update")
            }

            "DIAL_SEND_PROGRESS" -> {
                var progress = event.data as Int
                LogConfig.LINE_SEPARATOR
                Logger2.log("表盘推送进度  1 " + progress)
                // 100 及以上的进度值带有 100 的偏移
                if (progress >= 100) {
                    // For example 137 becomes 37 and 100 becomes 0; with 0 the arrow button is
                    // left unchanged, because of the check below, while the dialog still gets 0
                    // and "0%".
                    progress -= 100
                }
                Logger2.log("表盘推送进度 " + progress)
                sendProgress = progress
                Logger2.log("表盘推送进度 updateBtn " + progress)
                val percentage = "$progress%"
                if (progress > 0) {
                    downloadButton?.setProgress(progress.toFloat())
                }
                updateDialogHolder?.updateProgress(sendProgress, percentage)
            }

            "CONNECTION_SUCCESS" -> {
                LogConfig.LINE_SEPARATOR
                Logger2.log("连接成功  " + UserDataRepository.getInstance()!!.getDeviceInfo() + " ")
                // Reloads the list on reconnect only when a presenter already exists; otherwise
                // the next lazyLoadData creates it.
                if (::mPresenter.isInitialized) {
                    (mPresenter as WatchfaceListPresenter).loadDialList()
                }
            }

            "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT" -> {
                // Only localDials and dialAdapter are cleared; the KCT, CRP, EVMERO and MelriTec
                // lists keep their entries.
                localDials.clear()
                dialAdapter?.notifyDataSetChanged()
            }

            "bluetooth_enabled_change" -> {
                // Ends the send state and resets the button, but leaves sendProgressTimer running
                // and MainActivity touch as they were.
                isSending = false
                showToast(getString(StringResources.watchpusherror))
                resetProgressView()
            }

            "event_basic_information_about_server_dial" -> {
                val map = event.data as HashMap<String, Any>
                // toString on a missing key gives the text "null", so these fields are never set
                // to Kotlin null here.
                deviceNumber = map["deviceNumber"].toString()
                deviceTestVersion = map["deviceTestVersion"].toString()
                var hasChangeServiceDial = false  // 是否需要加载服务器表盘
                // The server-watch-UI lookup runs only until a Evmero list has been received once;
                // after that, only a log line is written.
                if (evmeroDialsCopy != null) {
                    LogConfig.LINE_SEPARATOR
                    Logger2.log("服务器表盘已加载isSupport2=")
                } else {
                    val bigTypeCase2 = Integer
                        .valueOf(
                            VpSpGetUtil.getVpSpVariInstance(
                                ApplicationHolder.getContext()
                            )
                                .getBigTranType()
                        )
                    val watchuiServer = Integer
                        .valueOf(
                            VpSpGetUtil.getVpSpVariInstance(
                                ApplicationHolder.getContext()
                            ).getWatchuiServer()
                        )
                    // isSupport is only written to the log; the decision to fetch server dials
                    // uses UiUpdateUtil.isSupportChangeServerUi instead.
                    val isSupport = (bigTypeCase2 == 2 && watchuiServer > 0)
                    LogConfig.LINE_SEPARATOR
                    Logger2.log("支持服务器表盘" + "isSupport=" + isSupport + " ++" + bigTypeCase2 + "++" + watchuiServer)
                    // Initialises UiUpdateUtil with the application context before its support
                    // flag is read and before the fetch below.
                    UiUpdateUtil.getInstance().init(ApplicationHolder.getContext())
                    if (UiUpdateUtil.getInstance().isSupportChangeServerUi) {
                        Logger2.log("支持服务器表盘")
                        hasChangeServiceDial = true
                    } else {
                        Logger2.log("不支持服务器表盘")
                    }
                    Logger2.log("获取基本信息=" + hasChangeServiceDial)
                    if (hasChangeServiceDial) {
                        // The result of the server watch-UI query comes back through
                        // MassiveDialClickListener2 with code 8.
                        UiUpdateUtil.getInstance().getServerWatchUiInfo(
                            MassiveDialClickListener2(
                                this,
                                8
                            )
                        )
                        Logger2.log("获取基本信息$")
                    }
                }
            }

            "dial_new_crp_list_return" -> downloadDial(event.data as String)
        }
    }

    /**
     * Only writes a log line; the Aria unregister itself happens in onDetach.
     */
    override fun onStop() {
        super.onStop()
        LogConfig.LINE_SEPARATOR
        Logger2.log("Aria unRegister")
    }

    /** The category titles of the grouped local dials, in first-seen order. */
    val tempDialList = ArrayList<String>()

    /** The local dials of each category title. */
    val paramMap = HashMap<String, ArrayList<com.dradanor.db.model.LocalDialModel>>()

    /** The Aria task id of the dial file being downloaded. */
    var downloadTaskId = -1L

    /** The watch's upgrade-progress subscription, dropped once the download reports progress. */
    var upgradeDisposable: Disposable? = null

    /** The progress seen by the last stall check of the send (DelayedTask). */
    @JvmField
    var selectedIndex = -1

    /** The list position of the dial being pushed (set by DialAdapterPushListener). */
    @JvmField
    var currentIndex = 0

    /** The presenter under the name the list listeners use. */
    val presenter: TodayBaseView
        get() = mPresenter

    /** A short notice ([message]); the other arguments only style it. */
    fun showAlert(message: String, cancelable: Boolean, icon: Int, autoDismiss: Boolean) {
        showToast(message)
    }

    /** The presenter's raw list as local dials (null gives an empty list). */
    @Suppress("UNCHECKED_CAST")
    private fun localDialsOf(dials: ArrayList<Any>?): MutableList<com.dradanor.db.model.LocalDialModel> =
        (dials ?: ArrayList<Any>()) as MutableList<com.dradanor.db.model.LocalDialModel>

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/** The bound watch's family ("DEVICE_FUNDO", "DEVICE_CRP", ...). */
internal fun UserDataRepository.getDeviceType(): String = getDeviceInfo().deviceType
