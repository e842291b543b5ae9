/*
 * Hosts the watch-face page: it paints a themed title bar and background, then swaps a child dial
 * fragment into the container when a refresh event arrives or 30 seconds pass. initView registers
 * for EventBus events, applies colors from the base fragment's theme getters, and posts a delayed
 * fallback runnable. onGetEvent cancels that runnable on a refresh event so the timed load does
 * not follow it. refreshDialFragment reads a stored dial version and picks ClockFaceFragmentIC for
 * versions 1 and 2, or MassiveDialFragment otherwise. onDestroyView unregisters and removes the
 * pending runnable so nothing loads after the view is gone.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialContainerBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2

import event.EventMessage as MessageEvent
import android.os.Handler
import android.os.Looper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialContainerFragment : BaseFragment<FragmentDialContainerBinding>() {
    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.fragment_dial_container
    }

    override fun initInjector() {

    }

    /**
     * Created on first use, so ClockFaceFragmentIC is built only when the stored dial version is 1
     * or 2; later refreshes reuse the same instance.
     */
    private val clockFaceFragmentLazy: Lazy<ClockFaceFragmentIC> = lazy { ClockFaceFragmentIC() }

    /**
     * Built eagerly with this fragment and reused on every refresh, so replace() shows the same
     * instance again rather than a new one.
     */
    private val massiveDialFragment = MassiveDialFragment()

    /**
     * Read once and compared in initView to choose the title text color for white themes.
     */
    private val appPackageName = AppUtils.getAppPackageName(OSportApplication.getContext())

    /**
     * The 30-second fallback that loads the dial page when no refresh event comes; posted in
     * initView and cancelled by an explicit refresh.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    private val fallbackLoad = Runnable {
        Logger2.e("refreshDialFragment  onGetEvent  DIAL_KCT_SUPPORT")
        // Runs on the main looper's thread, which the view and fragment calls in
        // refreshDialFragment need.
        refreshDialFragment()
    }


    override fun initView() {
        registerEventBus(this)

        if (!getNavBackColor1().equals("")) {
            // White themes keep the layout's own title background; other themes get the nav back
            // color, or white when it is empty.
            if (getThemeColor()?.themeName != "white") {
                val navBackColor1 = getNavBackColor1()
                mBind.includeTitle.container.setBackgroundColor(if (navBackColor1.equals("") || TextUtils.isEmpty(navBackColor1))
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(
                    navBackColor1))
            }

            // White themes of these brands use the primary color for the title
            if (appPackageName == "com.dradanor.silvercrestwatch" && getThemeColor()?.themeName == "white") {
                mBind.includeTitle.title.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),
                    com.dradanor.orunningplus.R.color.colorPrimary))
            } else if (appPackageName == "com.dradanor.crivitwatch" && getThemeColor()?.themeName == "white") {
                mBind.includeTitle.title.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),
                    com.dradanor.orunningplus.R.color.colorPrimary))
            } else {
                // Any other app or theme uses the nav text color, falling back to white when it is
                // empty.
                val navTextColor1 = getnavTextColor1()
                mBind.includeTitle.title.setTextColor(if (navTextColor1.equals("") || TextUtils.isEmpty(
                        navTextColor1)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(
                    navTextColor1))
            }

            // Two stored colors give a left-to-right gradient shared by the header and dial
            // container, e.g. ["#000000", "#FFFFFF"] fades from black on the left to white on the
            // right.
            if (backGroundColorLists?.size == 2) {
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(backGroundColorLists?.getOrNull(0).let {
                        if (it.equals("") || TextUtils.isEmpty(it))
                            ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(it)
                    },
                        backGroundColorLists?.get(1).let {
                            if (it.equals("") || TextUtils.isEmpty(it))
                                ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(it)
                        }))

                mBind.headerBackground.background = drawable
                mBind.dialContainer.background = drawable
            } else {
                // With a null or empty list, getOrNull(0) gives null, and TextUtils.isEmpty(null)
                // then picks white.
                mBind.headerBackground.setBackgroundColor(backGroundColorLists?.getOrNull(0).let {
                    if (it.equals("") || TextUtils.isEmpty(it))
                        ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(it)
                })
                mBind.dialContainer.setBackgroundColor(backGroundColorLists?.getOrNull(0).let {
                    if (it.equals("") || TextUtils.isEmpty(it))
                        ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(it)
                })
            }
        }
        mBind.includeTitle.backImage.visibility=View.GONE
        mBind.includeTitle.title.text=getString(com.dradanor.orunningplus.R.string.main_clock_face)
        // Posted last, so 30,000 ms after initView the dial page loads unless a refresh event has
        // removed this runnable first.
        timerHandler.postDelayed(fallbackLoad, 30 * 1000L)
    }

    fun refreshDialFragment() {
        // An absent key reads as 0, which selects MassiveDialFragment.
        val typeDial = SharedPrefUtils.getInt("oplayer_device_dial_version", 0)
        // These visibility changes come before the isAdded check, so they apply even when no
        // fragment is swapped in.
        mBind.emptyView.visibility = View.GONE
        mBind.dialContainer.visibility = View.VISIBLE
        Logger2.e("DIAL_MAIN_FRAGMENT_REFRESH 收到更新通知！！！")
        // Skips the transaction while the fragment is detached, since childFragmentManager needs a
        // host.
        if (isAdded) {
            var fragment: BaseFragment<*>
            if (typeDial == 1 || typeDial == 2) {
                fragment = clockFaceFragmentLazy.value
            } else {
                fragment = massiveDialFragment
            }
            // commitAllowingStateLoss lets the swap go through after state is saved, e.g. when the
            // timer or a sticky event fires while the page is in the background; that swap may
            // then be missing after a restore.
            activity?.runOnUiThread {
                childFragmentManager.beginTransaction()
                    .replace(mBind.dialContainer.id, fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    /**
     * Sticky, so a refresh event posted before this fragment registers is still delivered once it
     * does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.type == "dial_main_fragment_refresh") {
            // The pending fallback is removed first so the 30-second timer does not swap the dial
            // page a second time.
            timerHandler.removeCallbacks(fallbackLoad)
            refreshDialFragment()
        } else if (event.type == "DIAL_KCT_SUPPORT") {
            Logger2.e("DIAL_OPLAYER_SUPPORT 收到更新通知！！！")

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
        // Removing the runnable stops the timer from calling refreshDialFragment after the view
        // and its binding are gone.
        timerHandler.removeCallbacks(fallbackLoad)

    }

}
