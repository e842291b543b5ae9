/*
 * Shows the custom watch-face screen, with three entry views and a three-column grid of the dials
 * that DialCustomPresenter.loadDialList returns. Each entry hands a fixed index (0, 1 or 2) to
 * DialCustomClickListener. initView must run first because it creates mPresenter and the adapter,
 * which onRestart later reloads. itemDialList is replaced rather than edited on each load. Theme
 * colours from BaseActivity restyle the toolbar, labels and background, and returning to the
 * screen may open the rating dialog based on stored counters.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDialCustomBinding
import com.dradanor.orunningplus.function.dialBg.DialBgCustomAdapter
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.log
import rating.RatingConfig
import app.config.RemoteConfig
import app.resources.StringResources

class DialCustomActivity : BaseActivity<ActivityDialCustomBinding>(),
    DialSelectView {


    @JvmField
    var dialPosition = 0
    lateinit var itemDialList: MutableList<ZdDialModel>
    var adapter: DialBgCustomAdapter? = null
    lateinit var mPresenter: DialCustomPresenter
    /** Reloads the stored custom dials of the current watch into itemDialList. */
    fun loadDialList() {
        // This replaces the list reference only; the adapter keeps showing the old list until it
        // is handed new data.
        itemDialList = mPresenter.loadDialList()
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_dial_custom
    }

    override fun initView() {
        dialPosition = intent.getIntExtra("dial_position", 0)


        // Must be created before the loadDialList call below; reading the lateinit property
        // earlier throws UninitializedPropertyAccessException.
        mPresenter = DialCustomPresenter(this)

        initToolbar(mBind.includeToolbar, getString(StringResources.custom_clockface), true)
        mBind.firstEntry.setOnClickListener(DialCustomClickListener(this, 0))
        mBind.secondEntry.setOnClickListener(DialCustomClickListener(this, 1))

        val curBrandName = DfuUtils.getContextString(OSportApplication, AppUtils)

        // The negated test is true only when curBrandName equals one of the two listed strings, so
        // those two brands never show the AI entry.
        if (!(curBrandName != "com.dradanor.gojiactive" && curBrandName != "com.dradanor.crivitwatch" ) ){
            mBind.aiEntry.visibility = View.GONE
        }else{
            val status = RemoteConfig.getString("ai_watchface_status")
            // An unset (empty) remote value or one that parses to 1 keeps the AI entry clickable
            // with index 2; for example "0" hides it.
            if(status.isEmpty() || (status.isNotEmpty() && status.toInt() == 1)){
                mBind.aiEntry.setOnClickListener(DialCustomClickListener(this, 2))
            }else{
                mBind.aiEntry.visibility = View.GONE
            }
        }
        // 自定义表盘数据
        itemDialList = mPresenter.loadDialList()
        "数据表盘数组： $itemDialList".log()


        // The adapter is built on the same list instance as itemDialList, so the first data set is
        // shared between them.
        adapter = DialBgCustomAdapter(LayoutIds.item_dial_bg_custom, itemDialList)
        for (elem in itemDialList) {
            "initRecycleView $elem".log()

        }

        adapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mBind.dialRecyclerView.layoutManager = GridLayoutManager(this, 3)

        adapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, _ ->
        }

        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, _ ->
        }
        mBind.dialRecyclerView.adapter = adapter

        // The whole restyling runs only when the theme defines globalTextColor; with a custom
        // theme named "white" the toolbar and label colours from the layout are kept.
        if(this.getThemeColor()?.globalTextColor!=null){
            if( AppCustomConfig.instanceLazy.isCustomThemeColor() && this.getThemeColor()?.themeName=="white"  ){

            }else{
                mBind.includeToolbar.title.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.navTextColor))
                mBind.includeToolbar.container.setBackgroundColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.navBackColor))

                mBind.firstLabel.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))
                mBind.secondLabel.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))

                mBind.thirdLabel.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))
                mBind.fourthLabel.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))

                mBind.fifthLabel.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))
                mBind.sixthLabel.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))

                mBind.seventhLabel.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))
                mBind.eighthLabel.setTextColor(AppUtils.parseColorOrDefault(this.getThemeColor()?.globalTextColor))
            }

            // Exactly two entries give a left-to-right gradient, and an empty or null entry
            // becomes white. Any other list uses its first entry as a solid colour, and a null
            // list makes getOrNull return null, which TextUtils.isEmpty treats as empty, giving
            // white.
            if(this.getBackGroundColorLists()!=null && this.getBackGroundColorLists()!!.size==2){
                val bgDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if ( this.getBackGroundColorLists()?.getOrNull(0) == ""  || TextUtils.isEmpty(this.getBackGroundColorLists()?.getOrNull(0))  ) Color.WHITE else Color.parseColor(this.getBackGroundColorLists()?.getOrNull(0) ),
                        if ( this.getBackGroundColorLists()?.get(1) == ""  || TextUtils.isEmpty(this.getBackGroundColorLists()?.get(1)) ) Color.WHITE else Color.parseColor(this.getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.layoutBackground.setBackground(bgDrawable)


            }else{
                mBind.layoutBackground.setBackgroundColor(if (this.getBackGroundColorLists()?.getOrNull(0) == ""  || TextUtils.isEmpty( this.getBackGroundColorLists()?.getOrNull(0)) ) Color.WHITE else Color.parseColor(this.getBackGroundColorLists()?.getOrNull(0) ))
            }

        }

        // A null navImageColor passes the != "" test, and TextUtils.isEmpty(null) then picks white
        // for the back arrow.
        if( this.getThemeColor()?.navImageColor != "" &&  this.getThemeColor()?.themeName  != "white")  {
            mBind.includeToolbar.backImage.setColorFilter(if ( this.getThemeColor()?.navImageColor == ""  || TextUtils.isEmpty(  this.getThemeColor()?.navImageColor ) ) Color.WHITE else Color.parseColor(this@DialCustomActivity.getThemeColor()?.navImageColor ))

        }
    }

    override fun initData() {
        // fails fast when the presenter has not been created yet
        mPresenter
    }

    override fun initInfo() {
    }

    override fun onValue(p: DialCustomPresenter) {
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        itemDialList = mPresenter.loadDialList()
        // toList hands the adapter a copy, so the adapter's data and itemDialList are separate
        // lists after a restart.
        adapter?.setNewData(itemDialList.toList())

        val checkStatus = SharedPrefUtils.getInt("create_dial", 0)
        val aiStatus = SharedPrefUtils.getInt("use_an_ai_dial", 0)
        // The created-dial counter is checked first. For example, when "create_dial" has reached
        // RatingConfig.watchfaceCount, scoreDialogShow(1) runs and the AI counter is not looked
        // at. Only otherwise can the AI counter trigger scoreDialogShow(0).
        if (checkStatus >= RatingConfig.watchfaceCount ) {
            scoreDialogShow(1)

        } else if(aiStatus >= RatingConfig.aiWatchfaceCount ){
            scoreDialogShow(0)

        }
    }

    companion object {
        /** The starting value the click handlers read. */
        const val DEFAULT_POSITION = 0
    }
}
