/*
 * Shows one AI image passed by intent, along with its prompt, and offers buttons to save it, share
 * it and make a dial from it. initView themes the toolbar, prompt and background, reads the
 * IMAGE_URL and PROMPT extras and loads the image with Glide. Every button uses
 * AIImageShowClickListener with a different integer. saveImageToAlbum copies a content URI into a
 * new MediaStore image row and shows a toast when that row was created.
 */
package com.dradanor.orunningplus.function.ai

import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBinding
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import app.util2.ToastHelper

class AIImageShowActivity : BaseActivity<ActivityOpenaiImageShowBinding>() {

    /**
     * Set from the IMAGE_URL extra in initView; it stays null before that, or when the extra is
     * absent.
     */
    var imageUrl: String? = null

    companion object {

        /**
         * Inserts a new row into external MediaStore images, then streams the bytes behind
         * imageUri into it through the same ContentResolver. The MIME type is always written as
         * image/jpeg, whatever the source format.
         */
        fun saveImageToAlbum(activity: AIImageShowActivity, imageUri: Uri) {
            val resolver = activity.contentResolver

            // 准备保存图片的内容值
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "")
                put(MediaStore.Images.ImageColumns.DESCRIPTION, "")
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis())
                put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            }

            // 插入图片并保存URI
            val imageUriSaved =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            // insert returns null when the provider refuses the row; in that case nothing is
            // copied and no toast appears.
            if (imageUriSaved != null) {
                val outputStream = resolver.openOutputStream(imageUriSaved)
                // When both streams open, use closes each one after copyTo; if the input stream is
                // null, the copy is skipped.
                resolver.openInputStream(imageUri)?.use { inputStream ->
                    outputStream?.use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }

            // The toast depends only on insert having returned a URI.
            if (imageUriSaved != null) {
                ToastHelper.show(
                    activity, activity.getString(
                        StringResources.save_success
                    )
                )
            }
        }


    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_openai_image_show
    }

    override fun initView() {
        mBind.toolbarTitle.text = getString(StringResources.chatgpt_ai_watchface)

        mBind.ivBack.visibility = View.VISIBLE
        mBind.ivBack.setColorFilter(
            ContextCompat.getColor(
                ApplicationHolder.context,
                ColorIds.toolbarIconColor
            )
        )
        mBind.ivBack.setOnClickListener(AIImageShowClickListener(this, 0))

        // Theming applies only when a global text color exists.
        if (themeColor?.globalTextColor != null) {
            val isNewTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
            //是否是新主题的判断
            if (themeColor?.themeName != "white" || !isNewTheme) {
                // Null or empty colours become R.color.white, while others go to Color.parseColor,
                // which throws on unparsable text; the remaining colours in this block use
                // AppUtils.parseColorOrDefault instead.
                mBind.toolbarTitle.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(
                        themeColor?.navTextColor
                    )
                ) R.color.white else Color.parseColor(
                    themeColor?.navTextColor
                ))
                mBind.toolbar.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(
                        themeColor?.navBackColor
                    )
                ) R.color.white else Color.parseColor(
                    themeColor?.navBackColor
                ))
            }
            // Outside the white-theme test, so the prompt is recoloured for every theme that has a
            // global text color.
            mBind.promptTv.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            // Two entries give a horizontal gradient; any other count falls back to the first
            // entry as a solid colour.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.linearLayout.background = gradientDrawable
            } else {
                mBind.linearLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
            //判断是否是新主题
            if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                // The back and share icons are tinted together, so they always match.
                mBind.ivBack.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.navImageColor))
                mBind.toolbarShare.setColorFilter(AppUtils.parseColorOrDefault(themeColor?.navImageColor))
            }

        }


        // The extra may be a web address or another string, such as a content or file URI; Glide
        // loads either form.
        imageUrl = intent.getStringExtra("IMAGE_URL")

        if (!imageUrl.isNullOrEmpty()) {
            // Patterns.WEB_URL picks the mode. A web address keeps the default save label and the
            // prompt, while any other string, for example a content URI, relabels the save button
            // to the album text and hides the prompt.
            if (Patterns.WEB_URL.matcher(imageUrl!!).matches()) {
                Glide.with(this).load(imageUrl).into(mBind.aiImageIv)
            } else {
                Glide.with(this).load(imageUrl).into(mBind.aiImageIv)
                mBind.btSave.text = getString(StringResources.save_to_album)
                mBind.promptTv.visibility = View.GONE
            }
        }
        val prompt = intent.getStringExtra("PROMPT")

        // The prompt text is set even when promptTv was hidden above, so that branch changes only
        // its visibility.
        mBind.promptTv.text = getString(StringResources.ai_watchface_keyword) + prompt

        mBind.btMakeDial.setOnClickListener(
            AIImageShowClickListener(
                this,
                3
            )
        )
        mBind.btSave.setOnClickListener(AIImageShowClickListener(this, 1))
        mBind.toolbarShare.setOnClickListener(AIImageShowClickListener(this, 2))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
