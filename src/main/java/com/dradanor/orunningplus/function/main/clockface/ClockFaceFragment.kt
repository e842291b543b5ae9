/*
 * Shows the watch-dial list for the connected device and pushes a chosen or picked dial file to
 * the watch. initView styles the screen from the theme colours, registers with EventBus and Aria,
 * and installs one of five adapters picked by the device type. lazyLoadData creates the
 * WatchfaceListPresenter once a device is connected. From then on, dial lists arrive either
 * through the TodayDialView callbacks or as EventBus events, which fill the adapter lists held
 * here. Push start, progress, end and failure also arrive as events, and they drive the shared
 * sending flag, the download button and the progress dialog.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.Aria
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.dfu.DfuUtils
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.dradanor.orunningplus.R
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.melriTec.DownloadCallback
import com.dradanor.orunningplus.function.main.clockface.mvp.WatchfaceListPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayBaseView
import com.dradanor.orunningplus.function.main.today.mvp.TodayDialView
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.FileDownloader
import logging.Logger2 as LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evmero.protocol.model.TUiTheme
import app.constants.AppConstants
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import files.FileUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import ui2.ProgressDialog
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.ThreadMode
import logging.Logger2

/**
 * Implements TodayDialView so WatchfaceListPresenter can hand back local dial lists and MelriTec
 * dial details; every other update arrives through onGetEvent.
 */
class ClockFaceFragment() : BaseFragment<FragmentClockFaceBinding>(), TodayDialView {
    /**
     * Compared in initView against two application ids, which pick the primary colour for the
     * title and back button under the white theme.
     */
    private val packageName = DfuUtils.getContextString(OSportApplication, AppUtils)
    lateinit var dialog: CommonDialog
    /**
     * Request code for the file picker that customDialButton opens; onActivityResult acts only on
     * this code.
     */
    private val REQUEST_FILE_PICK = 1

    /**
     * Assigned only in lazyLoadData, and only while a device is connected. Most uses check
     * isInitialized first and cast it to WatchfaceListPresenter.
     */
    lateinit var mPresenter: TodayBaseView
    /**
     * Reads and writes dialSending, so isDialSending, isSending and dialSending are one flag.
     * While it is true, row clicks in the device-specific adapters are ignored.
     */
    var isDialSending: Boolean
        get() = dialSending
        set(value) { dialSending = value }
    override fun getLayoutId(): Int = LayoutIds.fragment_clock_face

    var progressDialog: CustomProgressDialog? = null
    override fun initInjector() {
    }

    /**
     * Order matters here: theme colours first, then EventBus and refresh header setup, then Aria,
     * then the click listeners, and finally the adapter chosen by device type.
     */
    override fun initView() {
        // Theme tinting runs only when a nav image colour is set, and never for the theme named
        // white.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white") {
                val navImageColor = getnavImageColor1()
                mBind.backButton.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else R.color.white)
            }
        }
        // All bar, title and list background colours below depend on a non-empty nav background
        // colour; without it the layout defaults stay.
        if (getNavBackColor1() != "") {
            mBind.refreshHeader.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
            if (themeColor?.themeName != "white")
                mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.titleBar.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
            if (packageName == "com.dradanor.silvercrestwatch" && themeColor?.themeName == "white") {
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
            } else {
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            }
            if (packageName == "com.dradanor.crivitwatch" && themeColor?.themeName == "white") {
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
                mBind.backButton.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
            }
            if (packageName == "com.dradanor.silvercrestwatch" && themeColor?.themeName == "white") {
                mBind.backButton.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
            }
            // A gradient is used only when exactly two background colours are given. Otherwise the
            // first colour is used, and null is passed when the list is null or empty, which
            // leaves the colour to parseColorOrDefault.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)), AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))))
                mBind.dialRecyclerView.background = gradientDrawable
            } else {
                mBind.dialRecyclerView.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // Must run before any dial event can be delivered; onDestroyView undoes it.
        registerEventBus(this@ClockFaceFragment)
        // autoRefresh shows the header at once, a manual pull is finished right away, and
        // finishRefresh(5000) closes the automatic refresh after five seconds.
        mBind.rfDevice.autoRefresh()
        mBind.rfDevice.setOnRefreshListener {
            mBind.rfDevice.finishRefresh()
        }
        mBind.rfDevice.finishRefresh(5000)
        // The localized label is wrapped in single quotes so SimpleDateFormat prints it as literal
        // text before the day, month and time fields.
        val pattern = "'" + OSportApplication.getContext().resources.getString(StringResources.refresh_last_update) + "' dd-MM HH:mm"
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        mBind.refreshHeader.setTimeFormat(format)
        // Kept in the dialog field; the file-pick flow builds its own local dialog instead of this
        // one.
        dialog = getDialog(requireContext(), ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.push_watchface_pop_message))
                .setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok))
        val activity = activity
        // The back button appears only when the host's simple class name equals
        // ClockFaceActivity's, compared case-sensitively.
        if (activity != null && activity::class.simpleName.equals(ClockFaceActivity::class.simpleName, false)) {
            mBind.backButton.setVisibility(View.VISIBLE)
        }
        refreshVisibility()
        mBind.tvTitle.text = getString(StringResources.main_clock_face)
        // Registering this fragment with Aria and then stopping and removing every task means no
        // download from an earlier screen survives into this one.
        Aria.download(this)
                .register()
        Aria.download(this).stopAllTask()
        Aria.download(this).removeAllTask(true)
        // An empty listener still makes the title bar clickable, so taps on it are consumed there.
        mBind.titleBar.setOnClickListener { v: View? -> }
        mBind.backButton.setOnClickListener {
            requireActivity().finish()
        }
        // Opens the system picker for any MIME type, limited to openable documents; the result
        // returns in onActivityResult under REQUEST_FILE_PICK.
        mBind.customDialButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_FILE_PICK)
        }
        val layoutManager = ClockFaceGridLayoutManager(this, activity)
        mBind.dialRecyclerView.layoutManager = layoutManager
        // FUNDO and MELRITEC rows also stop and remove Aria tasks when selected. EVMERO and CRP
        // lists page through loadDialList when the presenter exists. Any other device type uses
        // DialAdapter over dialData.
        when (Logger2.getUserDataRepository().getDeviceInfo().deviceType) {
            "DEVICE_FUNDO" -> {
                kctDialAdapter = KCTDialAdapter(LayoutIds.item_watch_dial, kctDials)
                kctDialAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                // A click while a dial is being sent is dropped. Otherwise the row becomes
                // selectedPosition and the download controls are hidden again.
                kctDialAdapter?.setOnItemChildClickListener { _, _, position ->
                    if (!isDialSending) {
                        selectedPosition = position
                        resetDownloadState()
                        Aria.download(this).stopAllTask()
                        Aria.download(this).removeAllTask(true)
                    }
                }
                mBind.dialRecyclerView.setAdapter(kctDialAdapter)
            }
            "DEVICE_MELRITEC" -> {
                melriTecDialAdapter = MelriTecDialAdapter(LayoutIds.item_watch_dial, melriTecDials)
                melriTecDialAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                melriTecDialAdapter?.setOnItemChildClickListener { _, _, position ->
                    if (!isDialSending) {
                        selectedPosition = position
                        resetDownloadState()
                        Aria.download(this).stopAllTask()
                        Aria.download(this).removeAllTask(true)
                    }
                }
                mBind.dialRecyclerView.setAdapter(melriTecDialAdapter)
            }
            "DEVICE_EVMERO" -> {
                evmeroDialAdapter = EVMERODialAdapter(LayoutIds.item_watch_dial, evmeroDials)
                evmeroDialAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                evmeroDialAdapter?.setEnableLoadMore(true)
                evmeroDialAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                    // Paging asks the presenter for more only after lazyLoadData has created it;
                    // before that, nothing is requested.
                    if (::mPresenter.isInitialized) {
                        (mPresenter as WatchfaceListPresenter).loadDialList()
                    }
                }, mBind.dialRecyclerView)
                evmeroDialAdapter?.setOnItemChildClickListener { _, _, position ->
                    if (!isDialSending) {
                        selectedPosition = position
                        resetDownloadState()
                    }
                }
                mBind.dialRecyclerView.setAdapter(evmeroDialAdapter)
            }
            "DEVICE_CRP" -> {
                crpDialAdapter = CRPDialAdapter(LayoutIds.item_watch_dial, crpDials)
                crpDialAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                crpDialAdapter?.setEnableLoadMore(true)
                crpDialAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                    if (::mPresenter.isInitialized) {
                        (mPresenter as WatchfaceListPresenter).loadDialList()
                    }
                }, mBind.dialRecyclerView)
                crpDialAdapter?.setOnItemChildClickListener { _, _, position ->
                    if (!isDialSending) {
                        selectedPosition = position
                        resetDownloadState()
                    }
                }
                mBind.dialRecyclerView.setAdapter(crpDialAdapter)
            }
            else -> setupDialAdapter()
        }
    }

    /**
     * Each call is null-safe, so this does nothing until downloadButton and downloadLayout have
     * been assigned.
     */
    private fun resetDownloadState() {
        downloadButton?.invalidate()
        downloadButton?.reset()
        downloadButton?.setVisibility(View.GONE)
        downloadLayout?.setVisibility(View.GONE)
    }

    /**
     * Backs DialAdapter. showDialList fills it, and a connection failure empties it.
     */
    private val dialData = ArrayList<com.dradanor.db.model.LocalDialModel>()

    /** The shown local dials (the adapter's list) under the list refresh's name. */
    val dialList: ArrayList<com.dradanor.db.model.LocalDialModel> get() = dialData
    /**
     * A new DialAdapter is built on every call, over the same dialData list; row clicks go to
     * ClockFaceClickListener2.
     */
    private fun setupDialAdapter() {
        dialAdapter = DialAdapter(LayoutIds.item_watch_dial, dialData)
        dialAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        dialAdapter?.setOnItemChildClickListener(ClockFaceClickListener2(this, 5))
        mBind.dialRecyclerView.setAdapter(dialAdapter)
    }

    /**
     * This only ever sets views to VISIBLE. When no device is connected nothing changes, and a
     * custom-dial button shown once stays shown.
     */
    private fun refreshVisibility() {
        if (RealmUpdateManager.getInstance().isConnected()) {
            mBind.contentLayout.visibility = View.VISIBLE
            val account = Logger2.getUserDataRepository().getDeviceInfo().deviceType
            val supportBgSwitch = SharedPrefUtils.getBoolean("device_support_bg_switch", false)
            // The custom-dial button is for FUNDO and MELRITEC, and for OPLAYER only when the
            // device reports background-switch support.
            if (account == "DEVICE_FUNDO" || (account == "DEVICE_OPLAYER" && supportBgSwitch) || account == "DEVICE_MELRITEC") {
                mBind.customDialButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The presenter is created at most once. Later calls, such as from UPDATE_TYPE_DIAL, do
     * nothing once it exists, and if no device is connected they do nothing at all.
     */
    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) {
            if (RealmUpdateManager.getInstance().isConnected()) {
                mPresenter = WatchfaceListPresenter()
                (mPresenter as WatchfaceListPresenter).view = this
                (mPresenter as WatchfaceListPresenter).loadDialList()
            }
        }
    }

    private var pageIndex = 0
    var dialAdapter: DialAdapter? = null
    private var kctDialAdapter: KCTDialAdapter? = null
    private var crpDialAdapter: CRPDialAdapter? = null
    private var melriTecDialAdapter: MelriTecDialAdapter? = null
    private var evmeroDialAdapter: EVMERODialAdapter? = null
    var categoriesAdapter: CategoriesAdapter? = null
    /**
     * A var because each DIAL_KCT_LIST event swaps in a new list.
     */
    var kctDials: MutableList<CustomClockDialItem> = ArrayList()
    val crpDials = ArrayList<CRPWatchFaceStoreInfo.WatchFaceBean>()
    private val evmeroDials = ArrayList<TUiTheme>()
    val melriTecDials = ArrayList<DialMelriTecBean.DataBean>()
    /**
     * Hides the content and shows the refresh layout. Callers other than showEmpty follow this
     * with refreshVisibility, which shows the content again while connected.
     */
    private fun showErrorState() {
        mBind.contentLayout.visibility = View.GONE
        mBind.rfDevice.visibility = View.VISIBLE
    }

    /**
     * No refreshVisibility follows here, so the content stays hidden until the next list arrives.
     */
    override fun showEmpty() {
        showErrorState()
    }

    /**
     * When isLoadMore is true the items are appended to dialData. Otherwise a fresh adapter is
     * installed and dialData is replaced. The cast is unchecked, so every element must be a
     * LocalDialModel.
     */
    override fun showDialList(list: ArrayList<Any>, isLoadMore: Boolean) {
        mBind.rfDevice.autoRefresh()
        mBind.rfDevice.autoRefresh()
        showErrorState()
        refreshVisibility()
        if (isLoadMore) {
            // The update is launched in the lifecycle scope, so it runs on the main thread and is
            // dropped once the lifecycle is destroyed.
            lifecycle.coroutineScope.launch {
                @Suppress("UNCHECKED_CAST")
                dialData.addAll(list as Collection<com.dradanor.db.model.LocalDialModel>)
                dialAdapter?.notifyDataSetChanged()
            }
        } else {
            setupDialAdapter()
            lifecycle.coroutineScope.launch {
                dialData.clear()
                @Suppress("UNCHECKED_CAST")
                dialData.addAll(list as Collection<com.dradanor.db.model.LocalDialModel>)
                dialAdapter?.setNewData(dialData)
            }
        }
    }

    /**
     * Replaces the MelriTec list with the detail's data entries, and refreshes the MelriTec
     * adapter when one is installed.
     */
    override fun showDialDetail(dialData: DialMelriTecBean) {
        mBind.rfDevice.autoRefresh()
        showErrorState()
        refreshVisibility()
        // The parameter shadows the dialData field, so this reads the melriTecDials field
        // explicitly.
        val melriTecDials = this.melriTecDials
        melriTecDials.clear()
        melriTecDials.addAll(dialData.data)
        melriTecDialAdapter?.setNewData(melriTecDials)
    }

    override fun viewResume() {}
    /**
     * Nullable and set outside this class. They are shown only when a pending dial starts sending,
     * and resetDownloadState hides them.
     */
    var downloadButton: ArrowDownloadButton? = null
    var downloadLayout: View? = null
    /**
     * -1 means no row is selected; a row click in initView overwrites it.
     */
    var selectedPosition = -1
    val dialCache = HashMap<String, ArrayList<com.dradanor.db.model.LocalDialModel>>()
    private val lastUpdateTime: Long = -1
    var timeoutSubscription: Disposable? = null
    /**
     * Only a non-empty value lets dial_setting_status_return start sending the downloaded dial.
     */
    var pendingDialPath: String? = null
    val pendingDials = ArrayList<String>()

    /**
     * Picks with another request code, a failed result, a null URI or an unresolved path end here
     * without any message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILE_PICK && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val filePath = FileUtils.getPath(OSportApplication.getContext(), uri)
                LogUtils.d("filepath  $filePath")
                if (filePath != null) {
                    // Only .zip and .bin files lead to the confirm dialog; its OK sends the file
                    // to the watch.
                    if (filePath.endsWith(".zip") || filePath.endsWith(".bin")) {
                        // This local dialog shadows the dialog field. ThemeDeleteConfirmListener
                        // receives it together with the picked path.
                        val dialog = getDialog(requireActivity(), getString(StringResources.settings_firmware), getString(StringResources.firmware_find_new_version))
                        setDiologColor(dialog)
                        dialog.setOnClickBottomListener(ThemeDeleteConfirmListener(dialog, filePath))
                        dialog.show()
                    } else {
                        // Only the message is shown, because showAlert ignores its other
                        // arguments.
                        showAlert(getString(StringResources.select_file_file), false, DrawableIds2.settings_firmware, true)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. Each event type string leads to its own branch, and unknown types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "DIAL_KCT_LIST") {
            showErrorState()
            refreshVisibility()
            @Suppress("UNCHECKED_CAST") val list = (event.data as List<CustomClockDialItem>).toMutableList()
            // KCT lists replace the held list, while CRP and EVMERO results below are appended, so
            // repeated CRP or EVMERO events keep earlier entries.
            kctDials = list
            kctDialAdapter?.setNewData(list)
            LogUtils.d("kct 表盘接收 " + kctDialAdapter?.data?.size)
        } else if (event.type == "DIAL_CRP_LIST") {
            showErrorState()
            refreshVisibility()
            val crpWatchFaceInfo = event.data as CRPWatchFaceStoreInfo
            crpDials.addAll(crpWatchFaceInfo.list.toMutableList())
            crpDialAdapter?.setNewData(crpDials)
            LogUtils.d("crp 表盘接收 " + crpDialAdapter?.data?.size)
        } else if (event.type == "DIAL_EVMERO_LIST") {
            showErrorState()
            refreshVisibility()
            @Suppress("UNCHECKED_CAST") val list = event.data as List<TUiTheme>
            evmeroDials.addAll(list)
            evmeroDialAdapter?.setNewData(evmeroDials)
            LogUtils.d("evmero 表盘接收 " + evmeroDialAdapter?.data?.size)
        } else if (event.type == "DIAL_GET_LIST_ERROR") {
            mBind.rfDevice.autoRefresh()
        } else if (event.type == "UPDATE_TYPE_DIAL") {
            lazyLoadData()
        } else if (event.type == "DIAL_SEND_START") {
            LogUtils.d("表盘推送开始")
        } else if (event.type == "DIAL_SEND_END") {
            // 如果存在进度对话框，则关闭对话框
            if (progressDialogHolder != null && progressDialogHolder!!.dialog.isShowing) {
                progressDialogHolder!!.dialog.dismiss()
            }
            // Clearing the flag first lets rows accept clicks again. event.data must be a Boolean,
            // and true means success.
            isDialSending = false
            LogUtils.d("表盘推送结束 " + event.data)
            if ((event.data as Boolean)) {
                showToast(getString(StringResources.watchface_update_success))
            } else {
                showToast(getString(StringResources.watchpusherror))
            }
            resetDownloadState()
            // Dial info is requested again only when a non-zero OPLAYER dial version is stored.
            if (SharedPrefUtils.getInt("oplayer_device_dial_version", 0) != 0) {
                RealmUpdateManager.getInstance().requestDialInfo()
            }
        } else if (event.type == "DIAL_SEND_PROGRESS") {
            // event.data must be an Int, or the cast throws.
            var progress = event.data as Int
            LogUtils.d("表盘推送进度  1 $progress")
            // values of 100 and above carry an offset of 100
            if (progress >= 100) {
                progress -= 100
            }
            LogUtils.d("表盘推送进度 $progress")
            LogUtils.d("表盘推送进度 updateBtn $progress")
            // For example, a value of 150 becomes 50 and is shown on the button, and as "50%" in
            // the progress dialog if one exists.
            downloadButton?.setProgress(progress.toFloat())
            if (progressDialogHolder != null) {
                val msg = "$progress%"
                progressDialogHolder!!.updateProgress(progress, msg)
            }
        } else if (event.type == "CONNECTION_SUCCESS") {
            LogUtils.d("连接成功  " + Logger2.getUserDataRepository().getDeviceInfo().bleName + " ")
            if (::mPresenter.isInitialized) {
                (mPresenter as WatchfaceListPresenter).loadDialList()
            }
        } else if (event.type == "CONNECTION_FAILED" || event.type == "CONNECTION_FAILED_RECONNECT") {
            dialData.clear()
            dialAdapter?.notifyDataSetChanged()
        } else if (event.type == "bluetooth_enabled_change") {
            isDialSending = false
            showToast(getString(StringResources.watchpusherror))
            resetDownloadState()
        } else if (event.type == "dial_setting_status_return") {
            LogUtils.d("表盘切换成功")
            // The download controls are only shown, and the downloaded dial sent, when a dial path
            // is pending; an empty path leaves the button and layout hidden.
            if (pendingDialPath != null && pendingDialPath!!.length > 0) {
                lifecycleScope.launch {
                    // The flag is set inside the launched coroutine, just before the controls
                    // appear and fragmentFilePathCoroutine receives this fragment.
                    isDialSending = true
                    downloadButton?.visibility = View.VISIBLE
                    downloadLayout?.visibility = View.VISIBLE
                    fragmentFilePathCoroutine(this@ClockFaceFragment)
                }
            }
        } else if (event.type == "dial_setting_status_return_error") {
            LogUtils.d("表盘切换失败")
            showToast(OSportApplication.getContext().resources.getString(StringResources.watchpusherror))
            isDialSending = false
            resetDownloadState()
        }
    }

    /**
     * A null path is ignored. Otherwise any Aria task is stopped and removed, and the file is
     * saved under WatchFace with the current millisecond time as its name, so each download gets
     * its own path.
     */
    private fun downloadFile(dialPath: String?) {
        LogUtils.d("downloadFile  $dialPath")
        if (dialPath != null) {
            Aria.download(this).stopAllTask()
            Aria.download(this).removeAllTask(true)
            val savePath = AppConstants.filesDir.toString() + "/WatchFace/" + TimeUtils.getCurrentTimeMillis()
            FileDownloader.get().startDownload(dialPath, savePath, DownloadCallback(2, savePath, this))
            timeoutSubscription = Observable.timer(20, TimeUnit.SECONDS)
                    .subscribe({ }, { }, { })
        }
    }

    /**
     * Read by the DIAL_SEND_END and DIAL_SEND_PROGRESS branches; null means no progress dialog is
     * open.
     */
    var progressDialogHolder: ProgressDialog? = null

    /** The presenter under the name the list listeners use. */
    val presenter: TodayBaseView
        get() = mPresenter

    /** The sending flag under the name the list listeners use. */
    var isSending: Boolean
        get() = dialSending
        set(value) {
            dialSending = value
        }

    /** A short notice ([message]); the other arguments only style it. */
    fun showAlert(message: String, cancelable: Boolean, icon: Int, autoDismiss: Boolean) {
        showToast(message)
    }

    /**
     * Unregisters from EventBus, the counterpart of the registerEventBus call in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * Resumes any Aria tasks before unregistering from Aria, then drops the presenter's reference
     * to this fragment if a presenter was created.
     */
    override fun onDetach() {
        super.onDetach()
        Aria.download(this).resumeAllTask()
        Aria.download(this).unRegister()
        if (::mPresenter.isInitialized) {
            (mPresenter as WatchfaceListPresenter).view = null
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("Aria unRegister")
    }

    /** The dial slot of the watch the next pushed dial goes to (from the hosting ClockFaceActivity). */
    var currentIndex = 0

    /** The listeners' name for isDialSending; the Java listeners read the field. */
    @JvmField
    var dialSending: Boolean = false

    companion object {
        const val DEFAULT_CODE = 0

        /** Starts the download of a dial file for fragment (the rows' and dialogs' entry). */
        @JvmStatic
        fun downloadFile(fragment: ClockFaceFragment, dialPath: String?) = fragment.downloadFile(dialPath)
    }
}
