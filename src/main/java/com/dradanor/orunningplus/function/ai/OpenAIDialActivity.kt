/*
 * Sets up the AI watch-face generation screen: it themes the toolbar and background, builds a
 * two-column grid of generated images, prepares a spinning loading icon and wires its buttons to
 * OpenAIDialClickListener instances told apart by an integer code. The activity is itself a
 * main-thread coroutine scope. It runs RefreshImagesCoroutine once when the view is built, and
 * again whenever an EventBus message reports a finished image download. Destroying the activity
 * stops the animation and cancels that scope, so pending refreshes end with it.
 */
package com.dradanor.orunningplus.function.ai

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.brinevia.openai.api.image.ImageURL
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.RoundCornerImageView
import event.EventMessage
import listeners.AIImageItemClickListener
import logging.Logger2
import app.resources.StringResources

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Delegating to MainScope makes every launch here start on the main thread, and the cancel() in
 * onDestroy ties those coroutines to this activity's lifetime.
 */
class OpenAIDialActivity : BaseActivity<ActivityOpenaiDialBinding>() ,
    CoroutineScope by MainScope() {
    lateinit var colorList: List<String>
    lateinit var adapter: AIImageAdapter
    /**
     * Passed to AIImageAdapter as its data list in initView.
     */
    val imageFiles = ArrayList<ImageURL>()
    /** The newest (at most three) saved AI images, shown in the history slots. */
    var fileList: MutableList<File> = mutableListOf()
    /**
     * Holds only the loading-icon rotation; initView adds it to the set but does not start it, and
     * onDestroy ends and cancels it.
     */
    val animatorSet = AnimatorSet()

    companion object{

        const val INITIAL_STATE = 0


        // Glide.with(activity) binds the request to this activity's lifecycle, so the load stops
        // when the activity is destroyed.
        @JvmStatic
        fun loadFileIntoView(imageView: RoundCornerImageView, activity: OpenAIDialActivity, file: File?) {
            Glide.with(activity)
                .load(file)
                .into(imageView)
        }
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_openai_dial
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        mBind?.toolbarTitle?.setText(getString( StringResources.chatgpt_ai_watchface ))
        mBind?.toolbarIcon?.setVisibility(View.VISIBLE)
        mBind?.toolbarIcon?.setColorFilter(ContextCompat.getColor(ApplicationHolder.context,
            ColorIds.toolbarIconColor))
        mBind?.toolbarIcon?.setOnClickListener(OpenAIDialClickListener(this,0))
        // Theming runs only when the theme has a global text colour; otherwise the layout's own
        // colours stay.
        if (themeColor?.globalTextColor != null) {
            // The toolbar keeps its layout colours only when the theme is "white" and the custom
            // config is enabled. An empty nav colour falls back to white; any other value must be
            // a colour string Color.parseColor accepts, or it throws.
            if (themeColor?.themeName != "white" || !AppCustomConfig.getInstance().isEnabled()) {
                mBind?.toolbarTitle?.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor))
                mBind?.toolbarBackground?.setBackgroundColor( if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor))
            }
            mBind?.labelText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind?.hintText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))

            mBind?.optionText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind?.descText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind?.tipText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind?.noteText?.setTextColor(AppUtils.parseColorOrDefault(themeColor?.grayTextColor))

            //渐变色
            if (backGroundColorLists?.size == 2) {
                // Exactly two entries build a left-to-right gradient from the first colour to the
                // second. Reading index 1 with get is covered by the size check above.
                var colorArray = intArrayOf()
                colorArray += AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                colorArray += AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colorArray
                )
                mBind?.bgView?.setBackground(gradientDrawable)
            } else {
                // With one colour this reads index 0; an empty list gives null (default colour).
                mBind?.bgView?.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

            // Only the empty string is excluded here, so a null nav image colour also passes. The
            // three icons are tinted for every theme except "white".
            if (themeColor?.navImageColor != "") {
                if (themeColor?.themeName != "white") {
                    mBind?.toolbarIcon?.setColorFilter( AppUtils.parseColorOrDefault(themeColor?.navImageColor))
                    mBind?.toolbarAction?.setColorFilter( AppUtils.parseColorOrDefault(themeColor?.navImageColor))
                    mBind?.loadingIcon?.setColorFilter( AppUtils.parseColorOrDefault(themeColor?.navImageColor))
                }
            }
        }

        // 初始化 GridLayoutManager，列数为 2
        mBind?.imageRecycler?.setLayoutManager(GridLayoutManager(this, 2))
        adapter = AIImageAdapter(LayoutIds.item_ai_picture, imageFiles)
        // Grid item clicks go to AIImageItemClickListener with code 14.
        adapter.setOnItemClickListener(AIImageItemClickListener(this,14));
        mBind?.imageRecycler?.setAdapter(adapter)

        // 使用 ObjectAnimator 为图片添加旋转动画
        val rotateAnimator = ObjectAnimator.ofFloat(mBind?.loadingIcon, "rotation", 0f, 360f)
        rotateAnimator.duration = 2000 // 动画持续时间，单位为毫秒
        rotateAnimator.repeatCount = ValueAnimator.INFINITE // 无限循环
        rotateAnimator.interpolator = LinearInterpolator() // 匀速旋转

        // The rotation is only registered here; nothing in this method calls start, so the icon
        // stays still until the set is started.
        animatorSet.playTogether(rotateAnimator)
        // The status area and the image grid start hidden, and Next starts disabled with the grey
        // background.
        mBind?.statusView?.setVisibility(View.GONE)
        mBind?.imageRecycler?.setVisibility(View.GONE) //图片
        mBind?.btnNext?.setOnClickListener(OpenAIDialClickListener(this,1))
        mBind?.optionText?.setOnClickListener(OpenAIDialClickListener(this,2))
        mBind?.toolbarAction?.setOnClickListener(OpenAIDialClickListener(this,3))
        mBind?.btnNext?.setEnabled(false)
        mBind?.btnNext?.setBackgroundResource(DrawableIds.bg_bt_grey)
        // Loads the existing images right away. The coroutine starts on the main thread and is
        // cancelled along with the activity.
        launch {
            RefreshImagesCoroutine(this@OpenAIDialActivity).invokeSuspend()
        }
        // TextLimitWatcher gets mode 0 here; the key screen uses mode 1 for its key input.
        mBind?.inputText?.addTextChangedListener(TextLimitWatcher(this, 0));
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator is ended and cancelled after super.onDestroy. cancel() then cancels the
        // MainScope, stopping any refresh that is still in progress.
        animatorSet.end()
        animatorSet.cancel()
        cancel()
    }

    //onGetEvent 获取到Event
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // Because the subscription is sticky, a download-complete message posted before this
        // subscriber registered is still delivered once it registers. Each matching message
        // launches a fresh refresh on the main thread, and any other type is ignored.
        when (event.type) {
            "ai_image_download_complete" -> {
                Logger2.log("Image 下载完成！")
                launch {
                    RefreshImagesCoroutine(this@OpenAIDialActivity).invokeSuspend()
                }

            }
            else -> {}
        }

    }

    /**
     * 注意这里不注册eventbus
     */
    override fun onResume() {
        super.onResume()
        Logger2.log("onResume")
    }

}
