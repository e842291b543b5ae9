package com.dradanor.orunningplus.function.welcome

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUserphotoBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCallbackHub
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.getStringRes
import com.dradanor.orunningplus.view.CommonDialog
import app.db.DatabaseHolder
import imagepicker.ImagePicker
import pickeroptions.PickerOptions
import app.resources.StringResources

class UserPhotoFragment: BaseFragment<FragmentUserphotoBinding>()  {

    val userInfo: UserInfoModel = UserDataRepository.getUserInfo()
    private val useDefaultTheme: Boolean = AppCustomConfig.getInstance().isDefaultTheme()

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * One listener class serves all four buttons; the tag picks the action, and initView wires
     * tags 0 to 3 to the back button, next button, select-photo row and photo image.
     */
    private class UserPhotoClickListener(private val owner: UserPhotoFragment, private val tag: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // Every branch except 3 first writes user info with the date format and nulls
            // elsewhere, then leaves this screen.
            when (tag) {
                0 -> {
                    owner.setUserInfo(null, DatePickerHelper.FORMAT_DATE_LM, null, null, null, null, null)
                    AppNavigationHub.navigateWelcomeBirthday(v)
                }
                1 -> {
                    owner.setUserInfo(null, DatePickerHelper.FORMAT_DATE_LM, null, null, null, null, null)
                    // A height equal to the repository default or 0 counts as never entered, so it
                    // is replaced with DEFAULT_VALUE before the height screen opens.
                    if(owner.userInfo.height == UserDataRepository.DEFAULT_HEIGHT|| owner.userInfo.height == 0){
                        owner.setUserInfo(null, DatePickerHelper.FORMAT_DATE_LM, null, null, null, null, DEFAULT_VALUE)
                    }
                    AppNavigationHub.navigateWelcomeHeight(v)
                }
                2 -> {
                    owner.setUserInfo(null, DatePickerHelper.FORMAT_DATE_LM, null, null, null, null, null)
                    // Same height check as tag 1; the weight screen also needs an entered height.
                    if(owner.userInfo.height == UserDataRepository.DEFAULT_HEIGHT|| owner.userInfo.height == 0){
                        owner.setUserInfo(null, DatePickerHelper.FORMAT_DATE_LM, null, null, null, null, DEFAULT_VALUE)
                    }
                    // Weight gets the same treatment: the repository default or 0 counts as unset
                    // and is replaced with DEFAULT_VALUE.
                    if(owner.userInfo.weight == UserDataRepository.DEFAULT_WEIGHT || owner.userInfo.weight == 0){
                        owner.setUserInfo(null, DatePickerHelper.FORMAT_DATE_LM, null, null, null, DEFAULT_VALUE, null)
                    }
                    AppNavigationHub.navigateWelcomeWeight(v)
                }
                3 -> {
                    // From Android 13 (TIRAMISU) the check goes through requestPermition5, on
                    // older releases through requestPermition. A true result shows the settings
                    // dialog instead of the picker.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!owner.requestPermition5()) {
                            owner.openPhotoPicker()
                        } else {
                            owner.showPermissionDialog()
                        }
                    } else {
                        if (!owner.requestPermition()) {
                            owner.openPhotoPicker()
                        } else {
                            owner.showPermissionDialog()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_userphoto
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.userphotoBackbtn.setOnClickListener(UserPhotoClickListener(this, 0))
        mBind.userphotoNextbtn.setOnClickListener(UserPhotoClickListener(this, 1))
        mBind.selectphotoLin.setOnClickListener(UserPhotoClickListener(this, 2))
        mBind.photoImg.setOnClickListener(UserPhotoClickListener(this, 3))
        mBind.userprogress.ivProgress.setImageResource(DrawableIds2.progress_1_select)
        mBind.userprogress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        mBind.userprogress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.userprogress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        // Theming only applies when a navigation colour is configured; the first background colour
        // is used for every plain panel.
        if(getNavBackColor1() != "") {
            if(!useDefaultTheme){
                mBind.mainLayout.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.get(0)))
                mBind.useinfobottom.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.get(0)))
                mBind.userInfoLin.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.get(0)))
                mBind.bottomlayout.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.get(0)))
                mBind.photoNoNBord.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.get(0)))
                mBind.userInfoTxt1.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.userprogress.tvWelcomeGoals.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.userprogress.tvWelcomeDevice.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.userprogress.tvWelcomePersonal.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
            }
            // The global text colour is applied after the white defaults above, so it wins when
            // both are set.
            if(getglobalTextColor1() != ""){
                mBind.userInfoTxt1.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomeGoals.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomeDevice.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomePersonal.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                // Exactly two background colours give a left-to-right gradient. Any other count
                // falls back to the first colour alone.
                if(getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                    val colors = IntArray(2)
                    colors[0] = ColorUtils.hex2int(getBackGroundColorLists()?.get(0))
                    colors[1] = ColorUtils.hex2int(getBackGroundColorLists()?.get(1))
                    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.mainLayout.background = drawable

                }else{
                    mBind.mainLayout.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.get(0)))
                }

            }

        }

    }

    /**
     * Sets a version-dependent flag, then opens a single-image picker with camera and crop on and
     * compression off.
     */
    fun openPhotoPicker(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            com.bumptech.glide.d.n = false
        }else{
            com.bumptech.glide.d.p = false
        }
        val picker = ImagePicker(this, 1)
        val options = PickerOptions(picker, 1)
        // Min and max are both 1, so a result always carries exactly one item when the user
        // confirms.
        options.maxSelectNum(1)
        options.imageEngine(AppCallbackHub.getInstance())
        options.minSelectNum(1)
        options.imageSpanCount()
        options.selectionMode(1)
        options.isPreviewImage(true)
        options.isPreviewVideo(false)
        options.isEnablePreviewAudio()
        options.isCamera(true)
        options.imageFormat()
        options.isZoomAnim()
        options.outputCameraPath()
        options.synOrAsy()
        options.isEnableCrop(true)
        options.isCompress(false)
        options.glideOverride()
        options.withAspectRatio()
        options.hideBottomControls(false)
        options.isGif()
        options.freeStyleCropEnabled(true)
        options.circleDimmedLayer()
        options.showCropFrame()
        options.showCropGrid()
        options.isOpenClickSound()
        options.selectionData()
        options.cutOutQuality()
        options.minimumCompressSize()
        options.rotateEnabled()
        options.scaleEnabled(true)
        // opens the gallery; the result comes back with request code 188
        options.forResult()
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code the picker returns with (see forResult above); cancelled or
        // foreign results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Only the first picked item is used. A null result leaves both the stored picture and
            // the image view unchanged.
            val media: LocalMedia? = kotlin.collections.v_2.m1(ImagePicker.obtainResult(data))
            if (media != null) {
                // findLatest resolves userInfo inside the write transaction. If it yields null,
                // the path is not saved but the image is still shown.
                DatabaseHolder.db.writeBlocking {
                    findLatest(userInfo)?.picUrl = media.b_3
                }
                Glide.with(this).load(media.b_3).into(mBind.photoImg)
            }
        }

    }

    /**
     * Explains the storage permission. Confirming opens this app's system settings page so the
     * user can grant it there; cancelling only closes the dialog.
     */
    fun showPermissionDialog(){
        var dialog = CommonDialog(mActivity, false, false)
            .setTitle(getStringRes(StringResources.reminder))
            .setMessage(getStringRes(StringResources.permission_readstorage))
            .setNegtiveText(getStringRes(StringResources.button_cancel))
            .setPositiveText(getStringRes(StringResources.ok))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener{ positive ->
            dialog.dismiss()
            if (positive) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The settings screen needs a "package:<name>" URI to open this app's own details
                // page.
                intent.data = Uri.parse("package:" + requireContext().packageName)
                startActivity(intent)
            }
        }
        dialog.show()
    }
}
