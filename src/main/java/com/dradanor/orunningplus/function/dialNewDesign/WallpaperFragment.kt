/*
 * Wallpaper page of the custom dial editor. initView colors the page from the theme values, gives
 * the close, camera and photo buttons their own WallpaperClickListener codes, and hides the photo
 * button unless a stored flag allows it. openImagePicker opens a single-image gallery with a crop
 * box 1.5 times the dial size. onActivityResult then scales the picked picture to that same size
 * and hands it to CustomDialActivity as the dial background. Both read the dial size from the
 * first stored ZdDialInfoModel, and a confirmed storage dialog also leads to openImagePicker.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View

import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentMiroRixWalpaperBinding
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.utils.AppCallbackHub
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.obvelio.fundo.dfu.DfuUtils
import app.db.DatabaseHolder
import app.resources.StringResources
import com.dradanor.orunningplus.utils.ImageLoaderEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import logging.Logger2

class WallpaperFragment :
    BaseFragment<FragmentMiroRixWalpaperBinding>() {
    /** The hosting activity, also after the system has recreated it. */
    private val customDialActivity: CustomDialActivity get() = activity as CustomDialActivity
    override fun getLayoutId(): Int = LayoutIds.fragment_dial_design_walpaper
    override fun initInjector() {

    }

    override fun initView() {
        // Theme colors are applied only when getnavImageColor1() gives a non-empty string; the
        // title text and listeners below are set either way.
        if (getnavImageColor1() != "") {
            // The title and close icon take globalTextColor, or white when it is null or empty.
            // They keep their layout colors only when the theme is named white and custom theme
            // colors are on. A malformed color string makes Color.parseColor throw.
            if (themeColor?.themeName != "white" || !Logger2.getAppCustomConfig().isCustomThemeColor()) {
                getMBind().pageLayout.titleView.setTextColor(
                    if (themeColor?.globalTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        themeColor?.globalTextColor
                    )
                )
                getMBind().pageLayout.closeButton.setColorFilter(
                    if (themeColor?.globalTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        themeColor?.globalTextColor
                    )
                )
            }
            // Exactly two colors give a left-to-right gradient, with each end falling back to
            // white when null or empty; one GradientDrawable instance is set on both the root and
            // the page layout.
            if (backGroundColorLists != null  && backGroundColorLists?.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if (backGroundColorLists?.getOrNull(0)
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(
                            backGroundColorLists?.getOrNull(
                                0
                            )
                        ),
                        if (backGroundColorLists?.get(1)
                                .isNullOrEmpty()
                        ) Color.WHITE else Color.parseColor(
                            backGroundColorLists?.get(
                                1
                            )
                        )
                    )
                )
                getMBind().rootLayout.background = (gd)
                getMBind().pageLayout.root.background = (gd)
            } else {

                // If backGroundColorLists is null or has no entries, the isNullOrEmpty check
                // yields white.
                getMBind().rootLayout.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0)
                            .isNullOrEmpty()
                    ) Color.WHITE else Color.parseColor(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
                // With one entry, or three or more, only the first color is used, as a solid fill
                // on both layouts.
                getMBind().pageLayout.root.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0)
                            .isNullOrEmpty()
                    ) Color.WHITE else Color.parseColor(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }

        getMBind().pageLayout.titleView.setText(StringResources.watchface_wallpaper)
        // Each button gets its own code: INITIAL_STATE (0) for close, 1 for the camera image, 2
        // for the photo image.
        getMBind().pageLayout.closeButton.setOnClickListener(WallpaperClickListener(this, INITIAL_STATE))
        getMBind().cameraImage.setOnClickListener(
            WallpaperClickListener(
                this,
                1
            )
        )
        getMBind().photoImage.setOnClickListener(
            WallpaperClickListener(
                this,
                2
            )
        )
        // The photo image is shown only when the stored flag is true; with no stored value, the
        // false default hides it.
        val isShowNetWallPaper = SharedPrefUtils.getBoolean("is_support_net_dial_wallpaper", false)
        getMBind().photoImage.visibility = if (isShowNetWallPaper) View.VISIBLE else View.GONE
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }



    /**
     * Reads the dial size and opens the gallery with cropping locked to 1.5 times that size; the
     * pick comes back through this fragment's onActivityResult.
     */
    fun openImagePicker() {
        // TRUEPREDICATE matches every object, so this takes the first stored ZdDialInfoModel; if
        // there is none, the value from db.o with zdDialInfoWriter is cast and used instead.
        var dialInfoModel = DfuUtils.queryFirst(DatabaseHolder.db, ZdDialInfoModel::class, "TRUEPREDICATE")
        if (dialInfoModel==null){
            dialInfoModel = DatabaseHolder.db.o(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel
        }
        // Example: a 240 x 280 dial gives 360 x 420; toInt truncates, so a width of 241 gives 361
        // (from 361.5).
        val width = (dialInfoModel.dialWidth * 1.5).toInt()
        val height = (dialInfoModel.dialHeight * 1.5).toInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.d.n = false
        } else {
            com.bumptech.glide.d.p = false
        }
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).run { // 图片
            imageEngine(ImageLoaderEngine.getInstance())
            // One picture, cropped to the 1.5x dial size so the output matches the scaling done
            // on return.
            selectionMode(PictureConfig.SINGLE)
            maxSelectNum(1)
            isSingleDirectReturn(true)
            isCamera(true)
            isGif(false)
            isEnableCrop(true)
            freeStyleCropEnabled(false)
            showCropFrame(true)
            showCropGrid(false)
            withAspectRatio(width, height)
            cropImageWideHigh(width, height)
            forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }

    /**
     * Handles only successful results with request code 188; cancelled picks and other codes do
     * nothing beyond the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // Only the first selected item is used; an empty result list does nothing.
                val result = PictureSelector.obtainMultipleResult(data)
                if (result.isNotEmpty()) {
                    val mLocalMedia = result.first()
                    // The cropped file is decoded when the item was cut, otherwise the original
                    // path; BitmapFactory.decodeFile returns null for an unreadable file, which
                    // leaves the background unchanged.
                    if (mLocalMedia != null) {
                        // 获取到选中的图片
                        // 将路径转化Bitmap
                        val mBitmap = BitmapFactory.decodeFile(if (mLocalMedia.isCut) mLocalMedia.cutPath else mLocalMedia.path)
                        // 表盘在实际尺寸 1.5倍大小进行缩放
                        val dialInfoModel = DfuUtils.queryFirst(DatabaseHolder.db,ZdDialInfoModel::class, "TRUEPREDICATE")?:
                            DatabaseHolder.db.o(RealmWriteBlocks.zdDialInfoWriter) as ZdDialInfoModel
                        // Same size rule and ZdDialInfoModel fallback as openImagePicker, so the
                        // scaled output matches the crop size requested there.
                        val width = (dialInfoModel.dialWidth * 1.5).toInt()
                        val height = (dialInfoModel.dialHeight * 1.5).toInt()
                        // Scaling runs only with a decoded bitmap and positive target sizes.
                        // Example: a 1080 x 1260 picture scaled to 360 x 420 uses factors of 1/3
                        // on both axes, so createBitmap with that matrix returns a filtered 360 x
                        // 420 bitmap.
                        val targetBitmap = if (mBitmap != null && width > 0 && height > 0) {
                            // 计算缩放的比例
                            val bitmapWidth = mBitmap.getWidth();
                            val bitmapHeight = mBitmap.getHeight();
                            // 定义矩阵对象
                            val matrix = Matrix();
                            // 缩放原图
                            matrix.postScale(width.toFloat() / bitmapWidth, height.toFloat() / bitmapHeight)
                            // 创建新的图片
                            Bitmap.createBitmap(mBitmap, 0, 0, if (bitmapWidth <= 0) 1 else bitmapWidth, if (bitmapHeight <= 0) 1 else bitmapHeight, matrix, true)
                        } else {
                            null
                        }
                        // 设置背景图
                        if (targetBitmap != null) {
                            // The scaled bitmap becomes the dial background first; openDateElement
                            // is then called when the activity is a CustomDialActivity.
                            this.customDialActivity.setDialBackground(
                                targetBitmap
                            )
                            if (activity is CustomDialActivity) {
                                ((activity as CustomDialActivity)).openDateElement()
                            }
                        }

                        Logger2.log("图片选择界面路径   $mLocalMedia")
                    }
                }
            }
        }
    }

    /**
     * Builds a reminder dialog saying storage read access is needed, with cancel and OK buttons,
     * themed by setDiologColor.
     */
    fun showStoragePermissionDialog(){
        val storagePermissionHint = CommonDialog(mActivity,
            false,
            false).setTitle(
            ResourceUtils.getString(StringResources.reminder)
            ).setMessage(
            ResourceUtils.getString(StringResources.permission_readstorage)
            ).setNegtiveText(
            ResourceUtils.getString(StringResources.button_cancel)
            ).setPositiveText(
            ResourceUtils.getString(StringResources.ok)
        )

        setDiologColor(storagePermissionHint)

        // A click value of 1 starts the image picker; every click then dismisses the dialog.
        storagePermissionHint.setOnClickBottomListener_2 {
            if (it == 1){
                openImagePicker()
            }
            storagePermissionHint.dismiss()
        }
        storagePermissionHint.show()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
