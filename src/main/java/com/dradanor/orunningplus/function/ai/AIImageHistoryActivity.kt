/*
 * Screen listing earlier AI images in a three-column grid. When a theme text color is set,
 * initView colours the toolbar, delete bar, background and back icon from themeColor and
 * backGroundColorLists. It then wires AIHistoryImageAdapter over imageList and launches a
 * coroutine on the main scope to refresh it. The adapter holds this same list instance, so
 * anything that fills imageList changes the grid once the adapter is notified. The back, edit and
 * delete controls all use AIImageHistoryClickListener, each with its own integer.
 */
package com.dradanor.orunningplus.function.ai

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import listeners.AIImageItemClickListener as CallbackDispatcher
import app.resources.StringResources
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBinding
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AIImageHistoryActivity : BaseActivity<ActivityOpenaiImageHistoryBinding>(), CoroutineScope {

    /**
     * The getter reads coroutineScope on each access, so it works even though coroutineScope is
     * declared below; launch calls therefore run on MainScope's main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    val coroutineScope = MainScope()
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AIHistoryImageAdapter
    @JvmField
    var isLoaded = false
    @JvmField
    val imageList = ArrayList<AIImageBean>()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_openai_image_history
    }

    override fun initView() {
        mBind.toolbarTitle.text = getString(StringResources.ai_history_watchface)

        mBind.ivBack.visibility = View.VISIBLE
        mBind.ivBack.setColorFilter(
            ContextCompat.getColor(
                ApplicationHolder.context,
                ColorIds.toolbarIconColor
            )
        )
        mBind.ivBack.setOnClickListener(AIImageHistoryClickListener(this, 0))

        // Theming runs only when a global text color exists; otherwise the layout's own colours
        // stay.
        if (themeColor?.globalTextColor != null) {
            val isNewTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
            //是否是新主题的判断
            if (themeColor?.themeName != "white" || !isNewTheme) {
                // Reached unless the theme is named white and custom theme colours are on; for
                // example, a white theme with custom colours keeps the layout's toolbar colours.
                mBind.toolbarTitle.setTextColor(AppUtils.parseColorOrDefault(themeColor?.navTextColor))
                mBind.toolbar.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.navBackColor))
                mBind.deleteLayout.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.navBackColor))
            }
            // Exactly two entries give a left-to-right gradient; any other count, including a null
            // list, uses only the first entry as a flat colour.
            if (backGroundColorLists?.size == 2) {
                // Each entry that is null or empty becomes R.color.white; any other entry goes to
                // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(
                                backGroundColorLists?.getOrNull(0)
                            )
                        ) R.color.white else Color.parseColor(
                            backGroundColorLists?.getOrNull(0)
                        ),
                        if (backGroundColorLists?.get(1) == "" || TextUtils.isEmpty(
                                backGroundColorLists?.get(1)
                            )
                        ) R.color.white else Color.parseColor(
                            backGroundColorLists?.get(1)
                        )
                    )
                )
                mBind.linearLayout.background = gradientDrawable
            } else {
                // With an empty list, getOrNull(0) returns null, as with a null list.
                mBind.linearLayout.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) == "" || TextUtils.isEmpty(
                        backGroundColorLists?.getOrNull(0)
                    )
                ) R.color.white else Color.parseColor(
                    backGroundColorLists?.getOrNull(0)
                ))
            }
            //判断是否是新主题
            if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                // A null navImageColor passes the outer test, because null != "" is true, and then
                // takes the white branch here because TextUtils.isEmpty(null) is true.
                mBind.ivBack.setColorFilter(if (themeColor?.navImageColor == "" || TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )
                ) R.color.white else Color.parseColor(
                    themeColor?.navImageColor
                ))
            }
        }
        // Applied after theming, so the edit label keeps this green whatever theme is active.
        mBind.tvEdit.setTextColor(
            ContextCompat.getColor(
                ApplicationHolder.context,
                ColorIds.icon_green_color
            )
        )
        // The adapter receives imageList itself, not a copy of it.
        adapter = AIHistoryImageAdapter(LayoutIds.item_ai_image, imageList)
        // Three cells per row.
        mBind.imagesRv.setLayoutManager(GridLayoutManager(this, 3))
        mBind.imagesRv.setAdapter(adapter)
        adapter.setOnItemClickListener(CallbackDispatcher(this, 13))
        // Launched after the adapter is attached, so initView returns before the refresh finishes.
        launch { RefreshHistoryAdapterCoroutine(this@AIImageHistoryActivity).invokeSuspend() }

        mBind.tvEdit.setOnClickListener(AIImageHistoryClickListener(this, 1))
        mBind.deleteIv.setOnClickListener(
            AIImageHistoryClickListener(
                this,
                2
            )
        )
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        /** The starting value the click handlers read. */
        const val DEFAULT_INT = 0
    }
}
