/*
 * Welcome-flow screen where the user picks a profile photo. initView gives four views their own
 * UserPhotoClickListener and colours the layout from the base fragment's theme getters.
 * openPhotoPicker opens a single-image PictureSelector gallery with square cropping.
 * onActivityResult takes the returned image, saves its path as iconPath on the shared user record
 * inside a blocking database write, and shows it with Glide. showPermissionDialog offers a jump to
 * the app's system settings page, and userInfo is read from UserDataRepository when the fragment
 * is constructed.
 */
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
import com.dradanor.orunningplus.utils.ImageLoaderEngine
import logging.Logger2
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils.getStringRes
import com.dradanor.orunningplus.view.CommonDialog
import app.db.DatabaseHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.resources.StringResources

class UserPhotoFragment: BaseFragment<FragmentUserphotoBinding>()  {

    /**
     * Fetched once, at construction, from the repository singleton; onActivityResult passes it to
     * findLatest so the write lands on the stored copy of this record.
     */
    val userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo
    /**
     * Holds the result of isCustomThemeColor(); the flat background colours and white labels in
     * initView are applied only when this is false.
     */
    private val useDefaultTheme: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_userphoto
    }

    override fun initInjector() {

    }

    override fun initView() {
        // Each view gets its own listener instance with an integer code: 1 for back, 0 for next, 2
        // for the photo row and 3 for the image itself.
        mBind.userphotoBackbtn.setOnClickListener(UserPhotoClickListener(this, 1))
        mBind.userphotoNextbtn.setOnClickListener(UserPhotoClickListener(this, 0))
        mBind.selectphotoLin.setOnClickListener(UserPhotoClickListener(this, 2))
        mBind.photoImg.setOnClickListener(UserPhotoClickListener(this, 3))
        // The progress strip marks the first step: the goals label takes the text colour and the
        // device and personal labels take the grey colour, unless the theme block below overrides
        // them.
        mBind.userprogress.ivProgress.setImageResource(DrawableIds2.progress_1_select)
        mBind.userprogress.tvWelcomeDevice.setTextColor(getBGGrayColor())
        mBind.userprogress.tvWelcomeGoals.setTextColor(getTextColor())
        mBind.userprogress.tvWelcomePersonal.setTextColor(getBGGrayColor())
        // Theming runs only when a navigation back colour is configured; an empty string leaves
        // the layout's own colours in place.
        if(getNavBackColor1() != "") {
            if(!useDefaultTheme){
                // The first entry of the background colour list fills all five containers;
                // getOrNull avoids an index exception when the list is empty.
                mBind.mainLayout.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                mBind.useinfobottom.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                mBind.userInfoLin.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                mBind.bottomlayout.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                mBind.photoNoNBord.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                mBind.userInfoTxt1.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.userprogress.tvWelcomeGoals.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.userprogress.tvWelcomeDevice.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
                mBind.userprogress.tvWelcomePersonal.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.white_bg_color))
            }
            // A configured global text colour is applied after the white labels above, so it wins;
            // it also decides how the main background is drawn.
            if(getglobalTextColor1() != ""){
                mBind.userInfoTxt1.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomeGoals.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomeDevice.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                mBind.userprogress.tvWelcomePersonal.setTextColor(ColorUtils.hex2int(getglobalTextColor1()))
                // With exactly two colours the main layout gets a left-to-right gradient from
                // colors[0] to colors[1]; any other count falls back to the first colour alone.
                if(getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                    val colors = IntArray(2)
                    colors[0] = ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0))
                    colors[1] = ColorUtils.hex2int(getBackGroundColorLists()?.get(1))
                    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.mainLayout.background = drawable

                }else{
                    mBind.mainLayout.setBackgroundColor(ColorUtils.hex2int(getBackGroundColorLists()?.getOrNull(0)))
                }

            }

        }

    }

    /**
     * Must be called while the fragment is attached, because PictureSelector.create(this) routes
     * the picker's result back to this fragment's onActivityResult.
     */
    fun openPhotoPicker(){
        // On API 33 and above one static flag is set to false, on older levels a different one,
        // before the picker opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            com.bumptech.glide.d.n = false
        }else{
            com.bumptech.glide.d.p = false
        }
        val options = PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
        // A minimum and maximum of 1 plus SINGLE selection mode limit the pick to one image, which
        // is why onActivityResult reads just the first entry.
        options.maxSelectNum(1)
        options.imageEngine(ImageLoaderEngine.getInstance())
        options.minSelectNum(1)
        options.imageSpanCount(4)
        options.selectionMode(PictureConfig.SINGLE)
        options.isPreviewImage(true)
        options.isPreviewVideo(false)
        options.isEnablePreviewAudio(false)
        options.isCamera(true)
        options.imageFormat(PictureMimeType.PNG)
        options.isZoomAnim(true)
        options.synOrAsy(true)
        // Cropping is on with a 1:1 ratio, compression is off and crop quality is 90, so a cropped
        // photo comes back through cutPath rather than path.
        options.isEnableCrop(true)
        options.isCompress(false)
        options.withAspectRatio(1, 1)
        options.hideBottomControls(false)
        options.isGif(false)
        options.freeStyleCropEnabled(true)
        options.circleDimmedLayer(false)
        options.showCropFrame(true)
        options.showCropGrid(true)
        options.isOpenClickSound(false)
        options.cutOutQuality(90)
        options.minimumCompressSize(100)
        options.rotateEnabled(true)
        options.scaleEnabled(true)
        // opens the gallery; the result comes back with request code 188
        options.forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes fall through with nothing stored or shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val media: LocalMedia? = PictureSelector.obtainMultipleResult(data).firstOrNull()
            if (media != null) {
                // Prefers the cropped file when the picker reports a crop, otherwise the original
                // file path.
                val path = if (media.isCut) media.cutPath else media.path
                // writeBlocking runs on the calling main thread; findLatest resolves userInfo
                // inside the transaction, and if it returns null the path is not stored, though
                // the image is still loaded below.
                DatabaseHolder.db.writeBlocking {
                    findLatest(userInfo)?.iconPath = path
                }
                Glide.with(this).load(path).into(mBind.photoImg)
            }
        }

    }

    /**
     * Prompts the user to grant storage read permission by hand: OK dismisses and opens this app's
     * system details page through a package: URI, while Cancel only dismisses.
     */
    fun showPermissionDialog(){
        var dialog = CommonDialog(mActivity, false, false)
            .setTitle(getStringRes(StringResources.reminder))
            .setMessage(getStringRes(StringResources.permission_readstorage))
            .setNegtiveText(getStringRes(StringResources.button_cancel))
            .setPositiveText(getStringRes(StringResources.ok))
        // Applies the theme colours to the dialog before the listener is attached and the dialog
        // is shown.
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                startActivity(intent)
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
