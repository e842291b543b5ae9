/*
 * Binds one log entry per row: the formatted date, the request after "请求链接:" and the content after
 * "返回内容:". It then colours the three texts and the row background from a theme. The theme is
 * fetched again on every bind: the "THEME" preference int (default 2) goes through
 * UiHelpers.loadAsync on GlobalScope and then UiHelpers.awaitResult. The result overwrites
 * themeColor each time.
 */
package com.dradanor.orunningplus.function.retrofitLog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.pelrorex.command.UiHelpers
import kotlinx.coroutines.GlobalScope

/**
 * Starts with an empty list; rows come from data set on the adapter later.
 */
class AppDateExportRetrofitAdapter(layoutId: Int): BaseQuickAdapter<RetrofitLogModel, BaseViewHolder>(layoutId, emptyList()) {
    /**
     * Holds the theme from the latest convert call. Any value assigned from outside is replaced on
     * the next bind.
     */
    var themeColor: DataColorModel? = null
    /**
     * Every view and item access uses safe calls, so a null helper binds nothing. A null item
     * shows "null" after each text prefix.
     */
    override fun convert(helper: BaseViewHolder?, item: RetrofitLogModel?) {
        val ll_app_export_retrofit_bgk = helper?.getView<LinearLayout>(ViewIds.ll_app_export_date_retrofit_bgk)
        val tv_app_export_date_retrofit_time = helper?.getView<ThemeTextView>(ViewIds.tv_app_export_date_retrofit_time)
        val tv_app_export_retrofit_request = helper?.getView<ThemeTextView>(ViewIds.tv_app_export_retrofit_request)
        val tv_app_export_retrofit_content = helper?.getView<ThemeTextView>(ViewIds.tv_app_export_retrofit_content) //数据


        tv_app_export_date_retrofit_time?.text = TimeUtils.formatTime(item?.date)
        tv_app_export_retrofit_request?.text = "请求链接:${item?.request}"
        tv_app_export_retrofit_content?.text = "返回内容:${item?.content}"

        // The awaited value must be a DataColorModel or null; any other type makes this cast
        // throw.
        themeColor = UiHelpers.awaitResult(
            UiHelpers.loadAsync(
                SharedPrefUtils.getInt(
                    "THEME",
                    2
                ), null, GlobalScope, null, 3
            ), null
        ) as DataColorModel?
        themeColor?.run {
            // Text colours change only when globalTextColor is set. Empty strings fall back to
            // white.
            if (themeColor!!.globalTextColor != null) {
                // Each text uses globalTextColor. For example, "#333333" is parsed, while "" falls
                // back to white.
                tv_app_export_date_retrofit_time?.setTextColor(if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE)
                tv_app_export_retrofit_request?.setTextColor(if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE)
                tv_app_export_retrofit_content?.setTextColor(if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE)
            }

        }
        var gd : GradientDrawable
        // With a null themeColor the size is null, so the else branch runs.
        if (themeColor?.backGroundColorLists?.size==2){

            var colorlist = intArrayOf(if (themeColor?.backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.getOrNull(0))) Color.parseColor(
                themeColor?.backGroundColorLists?.getOrNull(0)
            ) else Color.WHITE, if (themeColor?.backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.get(1))) Color.parseColor(themeColor?.backGroundColorLists?.get(1)) else Color.WHITE)
            gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colorlist) //创建drawable
            ll_app_export_retrofit_bgk?.setBackground(gd);
        }else{
            // A null themeColor passes this check, because null is not "", and paints the row
            // white. An empty themeName keeps the row background from the layout.
            if (themeColor?.themeName != "" && ll_app_export_retrofit_bgk != null){
                ll_app_export_retrofit_bgk.setBackgroundColor(if (themeColor?.backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(themeColor?.backGroundColorLists?.getOrNull(0))) Color.parseColor(themeColor?.backGroundColorLists?.getOrNull(0)) else Color.WHITE)

            }
        }
    }
}
