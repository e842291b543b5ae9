/*
 * Screen that lists log entries. It sets the toolbar title, applies the current theme colours to
 * the toolbar, back arrow and background, and then attaches an AppDateExportRetrofitAdapter to a
 * vertical list. The adapter is handed to RetrofitLogLoader, which is started through
 * CoroutineLauncher. The activity is its own CoroutineScope, backed by the scope field. onDestroy
 * passes this activity to ModelHelper.cancelScope.
 */
package com.dradanor.orunningplus.function.retrofitLog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.StringResources
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding
import scopes.ModelHelper
import logging.Logger2
import coroutines.CoroutineLauncher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class AppDateExportRetrofitActivity : BaseActivity<ActivityAppDateExportBinding>(), CoroutineScope {
    override fun getLayoutId(): Int = LayoutIds.activity_app_date_export

    /**
     * Created at construction, before initView runs, so coroutineContext is ready when
     * CoroutineLauncher.start gets this activity.
     */
    val scope = ModelHelper.createScope()


    override fun initData() {

    }

    override fun initView() {
        this.registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            ApplicationHolder.context.resources.getString(StringResources.log_record)
            , true
        )
        //设置自定义主题
        themeColor?.let {
            // Toolbar and background colours apply only when a theme exists and its
            // globalTextColor is set.
            if (it.globalTextColor != null) {
                // With custom theme colours on and the theme named "white", the toolbar keeps its
                // layout colours.
                if (Logger2.getAppCustomConfig().isCustomThemeColor()
                    && themeColor?.themeName == "white"
                ) {
                } else {
                    // An empty or missing colour string falls back to white.
                    // A string that is not a colour makes parseColor throw.
                    mBind.includeToolbar.container.setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else Color.WHITE)

                    // Title colour follows the same rule as the background: a missing or empty
                    // navTextColor gives white.
                    mBind.includeToolbar.title.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor?.navTextColor) else Color.WHITE)
                }

                // A null navImageColor passes this check and ends up as white through the inner
                // fallback.
                if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
                    mBind.includeToolbar.backImage.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(
                        themeColor?.navImageColor
                    ) else Color.WHITE)

                }

                var gd : GradientDrawable
                // Exactly two entries make a left-to-right gradient; for example, "#000000" and ""
                // give black fading to white. Any other count, null included, uses the first entry
                // as a solid colour.
                if (backGroundColorLists?.size == 2){

                    var colorlist = intArrayOf(if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(backGroundColorLists?.getOrNull(0))) Color.parseColor(
                        backGroundColorLists?.getOrNull(0)
                    ) else Color.WHITE, if (backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(backGroundColorLists?.get(1))) Color.parseColor(backGroundColorLists?.get(1)) else Color.WHITE)
                    gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colorlist) //创建drawable
                    mBind.rootLayout.setBackground(gd);
                }else{
                    // A null themeName passes this check. A null or empty list gives white, and an
                    // empty themeName leaves the layout background unchanged.
                    if (themeColor?.themeName != ""){
                        mBind.rootLayout.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(backGroundColorLists?.getOrNull(0))) Color.parseColor(backGroundColorLists?.getOrNull(0)) else Color.WHITE)

                    }
                }
            }
        }

        // Runs outside the globalTextColor check. With a null themeColor, both conditions hold, so
        // the back arrow is tinted white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white"
        ) {
            mBind.includeToolbar.backImage.setColorFilter(if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(
                themeColor?.navImageColor
            ) else Color.WHITE)
        }


        // Created with the item layout only. Rows appear only through RetrofitLogLoader, which
        // receives this adapter.
        var adapter = AppDateExportRetrofitAdapter(LayoutIds.item_app_data_export_retrofit)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this@AppDateExportRetrofitActivity)
        mBind.recyclerView.adapter = adapter
        CoroutineLauncher.start(this, null, RetrofitLogLoader(adapter, null), 3)
    }

    override fun initInfo() {
    }

    /**
     * Every coroutine launched on this activity runs in the scope field's context.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, with this activity as the argument.
        ModelHelper.cancelScope(this, null)
    }

}
