/*
 * Binds each SportSeatBean to one cell of the sport-push choice grid. Ids 0 and 9999 show only the
 * background image, and every other id shows a sport icon and a sport name. The icon comes from a
 * remote URL in SportPushCache.pushImageData.fruity, keyed by the id as a string, with a built-in
 * drawable as the placeholder. The name comes from the SportPushCache.pushCache map held in
 * categoryNames when it has an entry for the id. Otherwise it comes from a built-in string
 * resource table, and unknown ids get a blank name. Clicks on bg_iv and iv_del are reported to the
 * owning screen through BaseQuickAdapter's child-click mechanism.
 */
package com.dradanor.orunningplus.function.sportPush

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SportPushCache
import com.dradanor.orunningplus.view.them.ThemeTextView
import logging.Logger2
import app.resources.StringResources

/**
 * 运动推送选择广场
 */
class SportPushSeatAdapter(layoutResId: Int, data: ArrayList<SportSeatBean>) :
    BaseQuickAdapter<SportSeatBean, BaseViewHolder>(layoutResId, data) {

    /**内外部更新对外部运动类型的源数据*/
    val categoryNames = SportPushCache.pushCache
    /**
     * Runs once per bind, including when a recycled view is bound again. Every visibility and text
     * set here must cover all cases so that state from a previous item does not stay on screen.
     * categoryNames is read once, when the adapter is built, so reassigning
     * SportPushCache.pushCache later is not seen here.
     */
    override fun convert(helper: BaseViewHolder?, item: SportSeatBean) {
        val sep = LogConfig.LINE_SEPARATOR
        Logger2.d("输出ZdSportPushBean$item")
        helper?.apply {
            // Id 9999 shows only the background image. Id 0 still passes these two checks as a
            // normal row, so the else branch at the end hides the row for it.
            setVisible(ViewIds.sport_type_rl, item.id != 9999)
            setVisible(ViewIds.bg_iv, item.id == 9999)
            // The listeners are registered on every cell. The listener set on the adapter receives
            // the view id and the adapter position, and uses them to tell a background tap from a
            // delete tap and to find the bean.
            addOnClickListener(ViewIds.bg_iv)
            addOnClickListener(ViewIds.iv_del)

            val sportIcon = getView<ImageView>(ViewIds.sport_icon_iv)
            val sportTypeTv = getView<ThemeTextView>(ViewIds.sport_type_tv)
                // The bean's own category is only a first value. For every id other than 0 and
                // 9999, each path below replaces this text, including the branch that writes a
                // blank.
                sportTypeTv.text = item.category

            // All matching below uses the string form of the id. For example, id 18 becomes "18",
            // which selects the swimming icon and the swim label.
            val it = item.id.toString()
            // "0" 与 "9999" 只显示背景图
            if (it != "0" && it != "9999") {
                //运动图标
                val iconRes = when (it) {
                    "1" -> DrawableIds.sport_history_walking_big
                    "2" -> DrawableIds.sport_history_running_big
                    "3" -> DrawableIds.sport_history_run_indoor_big
                    "4" -> DrawableIds.sport_history_hiking_big
                    "5" -> DrawableIds.sport_history_running_big
                    "8" -> DrawableIds.sport_history_skipping
                    "9" -> DrawableIds.sport_history_badminton
                    "10" -> DrawableIds.sport_history_basketball
                    "11" -> DrawableIds.sport_history_cycling_big
                    "12" -> DrawableIds.sport_history_skating
                    "13" -> DrawableIds.sport_history_gym
                    "14" -> DrawableIds.sport_history_yoga
                    "15" -> DrawableIds.sport_history_tennis
                    "16" -> DrawableIds.sport_history_tabletennis
                    "17" -> DrawableIds.sport_history_football
                    "18" -> DrawableIds.sport_history_swimming_big
                    "24" -> DrawableIds.sport_history_rower
                    "25" -> DrawableIds.sport_history_elliptical
                    "26" -> DrawableIds.sport_history_stair_climber
                    "27" -> DrawableIds.sport_history_workout
                    "28" -> DrawableIds.sport_history_golf
                    "29" -> DrawableIds.sport_history_spinning
                    "30" -> DrawableIds.sport_history_pilates
                    "31" -> DrawableIds.sport_history_aerobic_exercises
                    "32" -> DrawableIds.sport_history_boxing
                    "33" -> DrawableIds.sport_history_cricket
                    "50" -> DrawableIds.sport_history_volleyball
                    "51" -> DrawableIds.sport_history_baseball
                    else -> DrawableIds.reminder_delete
                }

                //新图标
                val shareDataNew = SportPushCache.pushImageData
                // iconRes is used only as Glide's placeholder. Ids missing from the table, for
                // example 6 or 19, get reminder_delete. Ids 2 and 5 share the running icon. When
                // pushImageData is null, no load starts, and sportIcon keeps whatever image it
                // already had.
                if (shareDataNew != null) {
                    val url = when {
                        // The URL is looked up in fruity by the id string. A missing key or a null
                        // value gives an empty URL.
                        shareDataNew.fruity.containsKey(it) -> shareDataNew.fruity[it] ?: ""
                        else -> ""
                    }
                    Logger2.d("运动图标地址：${url}")
                    // Glide is bound to the application context rather than to this view's host,
                    // so the request follows the application lifecycle. DiskCacheStrategy.ALL
                    // caches both the source data and the decoded result for later binds.
                    Glide.with(OSportApplication.getContext())
                        .load(url)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(iconRes).into(sportIcon)
                }
                //内外部更新对外部运动类型的源数据
                if (categoryNames?.containsKey(item.id.toString()) == true) {
                    // A name in the cache always wins over the built-in table. For example, if the
                    // cache maps "11" to a custom label, that label is shown instead of the
                    // cycling string.
                    sportTypeTv.text = categoryNames[item.id.toString()] as CharSequence?
                }else{
                    // This is the fallback when the cache has no entry for the id. Ids 2 and 5
                    // share an icon but get different labels here, run and cross run.
                    when (it) {
                        "1" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)

                        "4" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)

                        "50" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)

                        "3" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)

                        "2" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)

                        "5" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)

                        "8" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)

                        "9" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)

                        "10" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)

                        "11" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)

                        "12" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_skating)

                        "13" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)

                        "14" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)

                        "15" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)

                        "16" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)

                        "17" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_football)

                        "18" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)

                        "24" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_rower)

                        "25" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_elliptical)

                        "26" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_stairClimber)

                        "27" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_workout)

                        "28" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_golf)

                        "29" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)

                        "30" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)

                        "31" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)

                        "32" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing)

                        "33" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)

                        "51" -> sportTypeTv.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)
                        else -> {
                            // Ids without a built-in label, such as 6 or 19, get an empty name, so
                            // no earlier text remains from a recycled view.
                            sportTypeTv.text = ""
                        }
                    }
                }
            } else {
                // This repeats the 9999 visibility for ids 0 and 9999. It matters for id 0, which
                // the checks at the top had left showing the sport row.
                setVisible(ViewIds.sport_type_rl, false)
                setVisible(ViewIds.bg_iv, true)
            }

        }

    }
}
