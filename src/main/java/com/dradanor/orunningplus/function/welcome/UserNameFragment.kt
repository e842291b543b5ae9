/*
 * Onboarding step where the user types a display name or skips it. initView colors the progress
 * labels and background from the configured theme and wires both buttons to onClick. Saving
 * rejects names over 20 characters. It then runs a blocking database write, starts an async save
 * of the shared user info and marks the name as stored before moving on. Skipping moves on without
 * any of this.
 */
package com.dradanor.orunningplus.function.welcome

import logging.Logger2
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUsernameBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import app.resources.StringResources

class UserNameFragment : BaseFragment<FragmentUsernameBinding>(), View.OnClickListener {
    /**
     * Text read from the edit field on save; it stays null until the first save click.
     */
    var userName: String? = null
    /**
     * Taken from the repository once, when the fragment is created, and passed unchanged to
     * saveUserInfoAsync.
     */
    val userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo
    val isColorLocked = Logger2.getAppCustomConfig().isCustomThemeColor()
    override fun getLayoutId(): Int {
       return LayoutIds.fragment_username
    }

    override fun initInjector() {

    }

    override fun initView() {
        Logger2.d("usernameFragment  init ")
        mBind.welcomeProgress.ivProgress.setImageResource(DrawableIds.progress_1_select)
        mBind.welcomeProgress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        mBind.welcomeProgress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.welcomeProgress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        // Both conditions must hold: a non-empty navigation color and an unlocked theme. The first
        // background color is used only when it is non-null and non-empty; otherwise white is
        // used. Color.parseColor is called directly here, so that string must be a valid color
        // string.
        if (getNavBackColor1() != "") if (!isColorLocked) {
            val backgroundColor = getBackGroundColorLists()?.getOrNull(0)
            mBind.container.setBackgroundColor(
                if (backgroundColor != "" && !TextUtils.isEmpty(
                        backgroundColor
                    )
                ) Color.parseColor(backgroundColor) else ContextCompat.getColor(
                    OSportApplication.getContext(),
                    R.color.white
                )
            )
            mBind.welcomeProgress.tvWelcomeDevice.setTextColor(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    R.color.white
                )
            )
            mBind.welcomeProgress.tvWelcomeGoals.setTextColor(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    R.color.white
                )
            )
            mBind.welcomeProgress.tvWelcomePersonal.setTextColor(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    R.color.white
                )
            )
        }
        // Unlike the background block above, this runs whenever a global text color is set, even
        // with a locked theme. It overrides the white label colors.
        if (getglobalTextColor1() != "") {
            mBind.welcomeProgress.tvWelcomeDevice.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.welcomeProgress.tvWelcomeGoals.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.welcomeProgress.tvWelcomePersonal.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            // Exactly two colors make a left-to-right gradient. Any other count uses the first
            // color alone, and parseColorOrDefault handles a missing one.
            if (getBackGroundColorLists()?.size==2){
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)), AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))));
                mBind.container.background=gradientDrawable
            }else {
                mBind.container.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        mBind.saveUserIcon.setOnClickListener(this)
        mBind.skipSaveButton.setOnClickListener(this)
    }

    override fun lazyLoadData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_saveusername -> {
                userName = mBind.usernameEdit.text.toString()
                // String.length counts UTF-16 units, so a 21-letter name is rejected with a toast
                // and nothing is saved. An empty name passes this check.
                if ((userName?.length ?: 0) > 20){
                    showToast(getString(StringResources.user_info_chage_message))
                    return
                }
                Logger2.d("mUser==$userInfo")
                // A failed database write is only logged; the async save, the stored flag and the
                // page change still run.
                try {
                    DatabaseHolder.db.writeBlocking(UserNameWriteLambda(this))
                } catch (e: Exception) {
                    Logger2.logError(e, "e")
                }
                UserDataRepository.getInstance().saveUserInfoAsync(userInfo,true)
                // userName was just assigned from toString(), so this flag is set on every save
                // that passes the length check, even for an empty name.
                if (userName != null) {
                    SharedPrefUtils.putValue(true,"name_stored")
                }
                showWelecomNext()
                //切换fragment
            }
            // Skipping leaves the database, the user info and the name_stored flag untouched.
            ViewIds.bt_skipsaveuser -> {
                showWelecomNext()
                Logger2.d("mBind.skipSaveButton  next")

            }

            else -> {

            }
        }


    }
    override fun viewResume() {
    }
}
