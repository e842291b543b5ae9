/*
 * Shows the stored change log as a list styled by the current theme. initView sets up the toolbar
 * and, when the theme has a global text color, colors the toolbar, back icon and root background.
 * It then attaches an AppDateExportAdapter and loads every LogModel off the main thread before
 * handing the list over. The activity is its own CoroutineScope, backed by a scope from
 * ModelHelper, and onDestroy passes itself to ModelHelper.cancel.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.db.model.LogModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding
import scopes.ModelHelper
import app.db.DatabaseHolder
import logging.Logger2
import app.resources.StringResources
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppDateExportActivity : BaseActivity<ActivityAppDateExportBinding>(), CoroutineScope {

    /**
     * This scope supplies coroutineContext, so launch in initView starts its work here.
     */
    val scope = ModelHelper.createScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getLayoutId(): Int = LayoutIds.activity_app_date_export

    override fun initInfo() {

    }

    override fun initView() {
        registerEventBus(this)
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringResources.log_record),
            true
        )
        // Toolbar and background styling below runs only when a theme is loaded and has a global
        // text color.
        if (themeColor?.globalTextColor != null) {
            val shotIsBlack = Logger2.getAppCustomConfig().isCustomThemeColor()

            // When the theme is named "white" and the custom theme color flag is set, the toolbar
            // keeps its layout colors. Otherwise they are overwritten, with white for a missing
            // color.
            val isStandard = (themeColor?.themeName == "white" && shotIsBlack)

            if (!isStandard) {
                mBind.includeToolbar.container.setBackgroundColor(
                    themeColor?.navBackColor?.toColor() ?: Color.WHITE
                )

                mBind.includeToolbar.title.setTextColor(
                    themeColor?.navTextColor?.toColor()
                        ?: Color.WHITE
                )
            }

            // A null themeColor also passes both tests, because null is neither "" nor "white", so
            // the icon is then tinted white.
            if (themeColor?.navImageColor != ""
                && themeColor?.themeName != "white"
            ) {

                mBind.includeToolbar.backImage.setColorFilter(
                    themeColor?.navImageColor?.toColor()
                        ?: Color.WHITE
                )


            }
            // Two colors give a left-to-right gradient. With exactly two entries, both index reads
            // are in range.
            if (backGroundColorLists?.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        backGroundColorLists?.getOrNull(0)?.toColor()
                            ?: Color.WHITE,
                        backGroundColorLists?.get(1)?.toColor()
                            ?: Color.WHITE
                    )
                )
                mBind.rootLayout.background = drawable

            } else {

                // With an empty list, getOrNull(0) gives null, so white is used as for a null list.
                if (themeColor?.themeName != "") {
                    mBind.rootLayout.setBackgroundColor(
                        backGroundColorLists?.getOrNull(0)?.toColor()
                            ?: Color.WHITE
                    )
                }

            }

        }
        // Runs even without a global text color, so such a theme still gets its back icon tinted
        // by the same rules.
        if (themeColor?.navImageColor != ""
            && themeColor?.themeName != "white"
        ) {

            mBind.includeToolbar.backImage.setColorFilter(
                themeColor?.navImageColor?.toColor()
                    ?: Color.WHITE
            )


        }
        val adapter = AppDateExportAdapter(LayoutIds.item_app_data_export)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        // The query runs on the IO dispatcher, and its result returns to this scope's context
        // before reaching the adapter, which starts empty.
        launch {
            val data = withContext(Dispatchers.IO) {
                // "TRUEPREDICATE" matches every LogModel, so all stored entries are listed.
                DatabaseHolder.db.query(LogModel::class, "TRUEPREDICATE").find()
            }

            adapter.setNewData(data)

        }
    }

    // Parses a color string, falling back to white when it is empty.
    private fun String.toColor(): Int =
        if (this != "" && !TextUtils.isEmpty(this)) Color.parseColor(this) else Color.WHITE

    override fun initData() {

    }

    override fun onClick(v: View) {


    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes this activity, the scope that ran the load in initView, to ModelHelper.cancel
        // once the activity is destroyed.
        ModelHelper.cancel(this, null)

    }
}
