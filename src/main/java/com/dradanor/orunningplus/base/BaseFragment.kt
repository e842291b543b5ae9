package com.dradanor.orunningplus.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.resources.StringResources
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.ScoreDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Base of the pages: inflates [getLayoutId] into [mBind] and loads the theme colours, runs
 * initView and initInjector once the view exists, lazyLoadData on the first resume and viewResume
 * on every resume.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    val mBind: B
        @JvmName("mBindValue") get() = binding ?: throw UninitializedPropertyAccessException("mBind")

    fun getMBind(): B = mBind

    lateinit var mActivity: FragmentActivity

    private var theme: DataColorModel? = null

    private var isLoaded = false

    fun getThemeColor(): DataColorModel? = theme

    val themeColor: DataColorModel?
        @JvmName("themeColorValue") get() = theme

    fun getBackGroundColorLists(): List<String>? = theme?.backGroundColorLists

    val backGroundColorLists: List<String>?
        @JvmName("backGroundColorListsValue") get() = getBackGroundColorLists()

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initInjector()

    abstract fun lazyLoadData()

    abstract fun viewResume()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        theme = BaseActivity.loadThemeColor()
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initInjector()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
        viewResume()
    }

    // Theme colour strings, "" when the theme leaves them unset.
    fun getglobalTextColor1(): String = theme?.globalTextColor ?: ""

    val globalTextColor1: String
        get() = getglobalTextColor1()

    fun getgrayTextColor1(): String = theme?.grayTextColor ?: ""

    val grayTextColor1: String
        get() = getgrayTextColor1()

    fun getNavBackColor1(): String = theme?.navBackColor ?: ""

    val navBackColor1: String
        @JvmName("navBackColor1Value") get() = getNavBackColor1()

    fun getnavImageColor1(): String = theme?.navImageColor ?: ""

    val navImageColor1: String
        get() = getnavImageColor1()

    fun getnavTextColor1(): String = theme?.navTextColor ?: ""

    val navTextColor1: String
        get() = getnavTextColor1()

    fun getHomeCellBackColor1(): String = theme?.homeCellBackColor ?: ""

    val homeCellBackColor1: String
        @JvmName("homeCellBackColor1Value") get() = getHomeCellBackColor1()

    fun getLightWhiteBackColor1(): String = theme?.lightWhiteBackColor ?: ""

    // Resolved colours: the theme's when set, else the app's defaults.
    fun getTextColor(): Int = BaseActivity.colorOf(mActivity, theme?.globalTextColor, ColorIds.white_date_text_color)

    val textColor: Int
        @JvmName("textColorValue") get() = getTextColor()

    fun getBGGrayColor(): Int = BaseActivity.colorOf(mActivity, theme?.grayTextColor, ColorIds.gray_date_text_color)

    val bGGrayColor: Int
        @JvmName("bGGrayColorValue") get() = getBGGrayColor()

    val bgGrayColor: Int
        get() = getBGGrayColor()

    fun getIconColor(): Int = BaseActivity.colorOf(mActivity, theme?.mainColor, ColorIds.icon_green_color)

    val iconColor: Int
        @JvmName("iconColorValue") get() = getIconColor()

    fun startTo(cls: Class<*>) {
        startActivity(Intent(mActivity, cls))
    }

    /**
     * The page's rating prompt; the same rules as BaseActivity.scoreDialogShow.
     */
    fun scoreDialogShow(type: Int) {
        if (!isAdded || !BaseActivity.isRatingDue()) return
        val dialog = ScoreDialog(mActivity)
        dialog.setOnConfirmListener5(RatingGooglePlayFragmentAction(this, type, dialog))
        dialog.setOnConfirmListener(RatingFeedbackFragmentAction(this, type, dialog))
        dialog.setOnCancelListener(RatingLaterFragmentAction(this, type, dialog))
        BaseActivity.markRatingAsked(type)
        dialog.show()
    }

    fun setAppScoreUserProperty(choice: Int, type: Int) {
        OSportApplication.firebaseAnalytics.setUserProperty("app_score", choice.toString())
        OSportApplication.firebaseAnalytics.setUserProperty("app_score_type", type.toString())
    }

    fun startTo(intent: Intent) {
        startActivity(intent)
    }

    /**
     * With [needConnection] the screen opens only while a watch is connected; otherwise a toast
     * says it is not.
     */
    fun startTo(context: Context, cls: Class<*>, needConnection: Boolean) {
        if (needConnection && !UserManager.lazyInstance.value.isDeviceConnected()) {
            showToast(getString(StringResources.device_state_not_conn))
        } else {
            startActivity(Intent(context, cls))
        }
    }

    /**
     * Shows [title] in the page's toolbar (the view with id toolbar_title).
     */
    open fun initToolbar(title: String) {
        mBind.root.findViewById<TextView>(ViewIds.toolbar_title)?.text = title
    }

    /**
     * Starts [cls] as the root of a new task, closing the screens behind it.
     */
    fun startToNewTask(cls: Class<*>) {
        startActivity(Intent(mActivity, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun showToast(msg: String) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
    }

    fun getDialog(context: Context, title: String, message: String): CommonDialog {
        val dialog = CommonDialog(context).setTitle(title).setMessage(message)
        setDiologColor(dialog)
        return dialog
    }

    fun setDiologColor(dialog: CommonDialog) {
        dialog.themeColor = theme
    }

    /**
     * The today page's permission tip (the blinking icon, the settings rows): says some
     * permissions are missing; OK opens the diagnostics screen, which lists them, cancel closes.
     */
    fun todayPermissionDialog() {
        val dialog = getDialog(mActivity, getString(StringResources.permission_tip), getString(StringResources.perform_diagnostoc))
        dialog.onClickBottomListener = DiagnosticsClickListener(dialog, this)
        dialog.show()
    }

    fun registerEventBus(subscriber: Any) {
        // Screens register whether or not they subscribe to anything; EventBus refuses a subscriber without
        // @Subscribe methods, and such a screen simply receives no events.
        try {
            if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
        } catch (e: EventBusException) {
        }
    }

    fun unRegisterEventBus(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }

    /**
     * Remembers per permission whether the user granted it (pref named after the permission).
     */
    fun saveGrantPermission(permission: String) {
        SharedPrefUtils.putValue(true, permission)
    }

    fun saveUngrantedPermission(permission: String) {
        SharedPrefUtils.putValue(false, permission)
    }

    // Onboarding pages: move the pager of the hosting InitUserInfoActivity (showWelecom*) or
    // InitUserWomensHealthActivity (showWelecom*2); both use the activity_init_user_info layout.
    fun showWelecomNext() {
        movePager(1)
    }

    fun showWelecomPrevious() {
        movePager(-1)
    }

    fun showWelecomNext2() {
        movePager(1)
    }

    fun showWelecomPrevious2() {
        movePager(-1)
    }

    private fun movePager(step: Int) {
        val pager = ((mActivity as BaseActivity<*>).mBind as ActivityInitUserInfoBinding).viewPager
        pager.currentItem = pager.currentItem + step
    }

    companion object {
        @JvmField
        val TAG: Int = 0
    }
}
