/*
 * Shows a two-column grid of theme previews, lets the user tap one, and saves the chosen index
 * under the "THEME" preference before restarting into MainActivity. Rows come from
 * DataColorRecordModel records cached in Realm under the stored digest. When that cache is empty,
 * has a model without an image path, or is older than the sync threshold, requestThemeColor asks
 * the server and falls back to the cache on a null payload or an error. Cached records become
 * DataPathCheckedBean rows in the shared data list, with data3 holding their theme names.
 * themeColor tints the toolbar and root background from the current theme's color strings.
 */
package com.dradanor.orunningplus.function.themeColor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.ThemeRequestRecordHolder
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.constants.ActivityStack
import app.db.DatabaseHolder
import scheduler.SchedulerHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import app.resources.StringResources
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.reflect.ApiAuthentication

class DisplaySetThemeActivity : BaseActivity<ActivityDisplaySetThemeBinding>() {
    var displaySetThemeAdapter: DisplaySetThemeAdapter? = null
    /**
     * Index that the confirm button saves. It starts at the stored "THEME" value, or 2 when none
     * is stored, and then follows the last tapped grid item.
     */
    private var checkedPosition = SharedPrefUtils.getInt("THEME", 2)
    /**
     * Backing list handed to the adapter. Each rebuild clears it and adds one bean per cached
     * record, in record order.
     */
    var data: MutableList<DataPathCheckedBean> = mutableListOf()
    /**
     * Index of the row marked checked when rows are built from the cache. It is also read from
     * "THEME" with default 2, and the shown tap handler does not change it.
     */
    var lastSeleted = SharedPrefUtils.getInt("THEME", 2)
    /**
     * Theme names of the cached records, one per record. The row-building loops run over its
     * indices, so its size sets the number of rows.
     */
    var data3: MutableList<String?> = mutableListOf()
    /**
     * Unmanaged copies of the records stored for the current digest. It stays empty until initView
     * has read the database.
     */
    private var mDataColorRecordModel: List<DataColorRecordModel> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_display_set_theme
    }


    override fun initInfo() {

    }

    override fun initView() {
        setDisplayThemeAdapter()
        // Example: a stored value of 1000 with now() returning 1100 gives a difference of 100,
        // which is not above 180, so the cache counts as fresh. At 1200 the difference is 200 and
        // a request follows.
        val syncInterval =
            SharedPrefUtils.getLong("theme_digest_syncInterval", 0L)
        val digest = SharedPrefUtils.getString("theme_digest", "")

        //距上次同步超过180则重新请求
        val compareTime = DateUtils.now() - syncInterval > 180
        // writeBlocking holds the calling thread until the query block has finished. The records
        // are kept as unmanaged copies, since the request callbacks read them after it has closed.
        DatabaseHolder.db.writeBlocking {
            mDataColorRecordModel =
                copyFromRealm(this.query<DataColorRecordModel>("digest == $0", digest).find())
            // Any model with an empty imagePath counts as an incomplete cache and sends control to
            // the request branch.
            val dataColorModel1 =
                this.query<DataColorModel>("imagePath == $0", "").find()

            Logger2.log("输出mDataColorRecordModeldigest$digest =$compareTime =$syncInterval =${DateUtils.now()}=${mDataColorRecordModel.isEmpty()} \n=${dataColorModel1.isNotEmpty()}  compareTime$compareTime")
            // The cache is used only when it has records, no model lacks an image path and the
            // sync time is within 180. Otherwise requestThemeColor is called while this write
            // block is still running.
            if (mDataColorRecordModel.isNotEmpty() && dataColorModel1.isEmpty() && !compareTime) {
                for (i in mDataColorRecordModel.indices) {
                    data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                }
                for (i in data3.toList().indices) {
                    // Example: three records with lastSeleted 2 give the flags false, false, true.
                    // With lastSeleted 2 and only two records, no row is checked.
                    if (i == lastSeleted) {
                        data.add(
                            DataPathCheckedBean(
                                mDataColorRecordModel[i].dataColorModel?.imagePath,
                                true
                            )
                        )
                    } else {
                        data.add(
                            DataPathCheckedBean(
                                mDataColorRecordModel[i].dataColorModel?.imagePath,
                                false
                            )
                        )
                    }
                }
                displaySetThemeAdapter?.setNewData(data)
            } else {
                requestThemeColor(digest)
            }

        }

        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.dispaly_them),
            true
        )
        // Runs after initToolbar, so the toolbar colors set in themeColor are the last ones
        // applied in initView.
        themeColor()

        mBind.negativePositiveText.setOnClickListener {
            val set = checkedPosition
            // The chosen index is saved under "THEME" before the open screens are finished and the
            // restart into MainActivity. The new screen therefore reads the new theme.
            SharedPrefUtils.putValue(set, "THEME")

            ActivityStack.instance.finishAll()

            startToNewTask(MainActivity::class.java)

        }
    }

    override fun initData() {
    }

    companion object {
        /** NapClickListener's id 10: logs that the theme request is done. */
        @JvmStatic
        fun logThemeRequestDone() {
            Logger2.log("主题请求完成")
        }

        /** The confirm button: the same save-and-restart as negativePositiveText's listener. */
        @JvmStatic
        fun onConfirmClick(activity: DisplaySetThemeActivity, v: View) {
            SharedPrefUtils.putValue(activity.checkedPosition, "THEME")
            ActivityStack.instance.finishAll()
            activity.startToNewTask(MainActivity::class.java)
        }
    }

    override fun onClick(v: View) {

    }


    /**
     * Builds the adapter over the shared data list, wires tap handling and lays the grid out in
     * two columns. It is called from initView before any rows are loaded.
     */
    private fun setDisplayThemeAdapter() {
        // Emptied first so the adapter starts with no rows. The cache or the request fills it
        // later.
        data.clear()
        displaySetThemeAdapter =
            DisplaySetThemeAdapter(R.layout.item_theme_color, data)
        displaySetThemeAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // A tap on a row's child view moves the check mark. The row at lastSeleted is unchecked
        // only when that index lies inside the list, so a stored index of 2 on a two-row list
        // causes no out-of-range access.
        displaySetThemeAdapter?.setOnItemChildClickListener { adapter, view, position ->

            val adapterData = displaySetThemeAdapter?.data
            if (adapterData != null) {
                val size = adapterData.size
                if (lastSeleted in 0..<size) {
                    adapterData[lastSeleted].selete = false
                }
                adapterData[position].selete = true
                // The tapped position becomes the index that the confirm button will save.
                checkedPosition = position
                // data is emptied before the write block runs. The closure receives the activity
                // and the tapped position and does its work inside the Realm write.
                data.clear()

                DatabaseHolder.db.writeBlocking(
                    DisplaySetThemeActivitySetDisplayThemeAdapterClosure1x1x1(this, position)
                )
                Logger2.log("CheckedPosition$position  data$data")
                // Redraws every row so the changed check flags show.
                displaySetThemeAdapter?.notifyDataSetChanged()
            }

        }
        val gridLayoutManager: RecyclerView.LayoutManager =
            object : GridLayoutManager(this, 2) {
                // Vertical scrolling is always allowed, whatever the base manager would report.
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        mBind.dialList.layoutManager = gridLayoutManager
        mBind.dialList.adapter = displaySetThemeAdapter

    }

    //处理Toolbar 背景色
    fun themeColor() {
        // Colors are applied only when the current theme has a globalTextColor. Each color string
        // that is null or empty falls back to the white color resource, and Color.parseColor
        // throws IllegalArgumentException for any other string it cannot parse.
        if ((getThemeColor()?.globalTextColor) != null) {
            val isToggled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Toolbar colors are skipped only when the theme is named "white" and custom theme
            // colors are switched on. Any other theme, or "white" with the switch off, gets them.
            if ("white" != getThemeColor()?.themeName || !isToggled
            ) {
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.title.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white)
                )
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white)
                )
            }

            // Exactly two background entries make a left-to-right gradient from the first entry to
            // the second. Any other count, a null list included, paints the first entry as a solid
            // color, or white when there is no first entry.
            if (getBackGroundColorLists()?.size == 2) {
                val startColor = getBackGroundColorLists()?.getOrNull(0)
                val endColor = getBackGroundColorLists()?.get(1)
                mBind.rootLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor)
                        else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white),
                        if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor)
                        else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white)

                    )
                )
            } else {
                val backColor = getBackGroundColorLists()?.getOrNull(0)
                mBind.rootLayout.setBackgroundColor(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor)
                    else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white)
                )
            }

        }
        // The back arrow is tinted for every theme not named "white". A null navImageColor passes
        // this test and then gets the white fallback.
        if ((getThemeColor()?.navImageColor != "")) {
            if ("white" != getThemeColor()?.themeName) {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.backImage.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                    else ContextCompat.getColor(this, com.dradanor.orunningplus.R.color.white)
                )
            }
        }

    }

    /**
     * Requests theme data for the given digest and rebuilds the grid from the response or from the
     * cache. The network part runs only for an http or https base URL, while the end of the method
     * fills the grid from the cache whenever the adapter is still empty.
     */
    private fun requestThemeColor(digest: String) {
        val parameters = OSportApplication.getDefaultServerParameters()
        val baseUrl = ApiAuthentication.instance.getBaseUrl()
        // Any URL beginning with "http", "https" included, passes. An empty URL or one with
        // another scheme skips the network call, leaving only the cache fallback at the end.
        if (baseUrl.isNotEmpty() && (baseUrl.startsWith("https") || baseUrl.startsWith("http"))) {
            val service = RetrofitProvider.sharedInstance.createRetrofit(baseUrl)
                .create(ThemeService::class.java)
            // Posts the default server parameters and the digest. The work runs on the io
            // scheduler, and because of observeOn the callbacks below run on the Android main
            // thread.
            service.requestThemeUsePost(parameters.valueMap, digest)
                .subscribeOn(SchedulerHolder.io)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(DisplaySetThemeActivityRequestThemeColorClosure)
                .subscribe(
                    { colorBean: ThemeColorBean ->
                        Logger2.log("key 测试" + "colorBean" + colorBean.data)
                        // A response without data falls back to the cached records, built the same
                        // way as in initView. The closure then runs on the Main dispatcher with
                        // the activity.
                        if (colorBean.data == null && mDataColorRecordModel.isNotEmpty()) {
                            data.clear()
                            data3.clear()
                            for (i in mDataColorRecordModel.indices) {
                                data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                            }
                            for (i in data3.toList().indices) {
                                if (i == lastSeleted) {
                                    data.add(
                                        DataPathCheckedBean(
                                            mDataColorRecordModel[i].dataColorModel?.imagePath,
                                            true
                                        )
                                    )
                                } else {
                                    data.add(
                                        DataPathCheckedBean(
                                            mDataColorRecordModel[i].dataColorModel?.imagePath,
                                            false
                                        )
                                    )
                                }
                            }
                            Logger2.log("key 测试colorBean")
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = DisplaySetThemeActivityRequestThemeColorClosure2x1(this)
                            )
                        }

                        //第一次缓存入库
                        val colorBean1 = if (digest != colorBean.digest) {
                            // When the server's digest differs from the stored one, the response
                            // goes into the shared default record and its digest is saved under
                            // "theme_digest". The next visit then looks up cache rows by the new
                            // digest. A null digest is stored as an empty string.
                            ThemeRequestRecordHolder.getDefaultRecord()
                                .apply {
                                    this.colorBean = colorBean
                                    this.digest = colorBean.digest ?: ""
                                }
                                .apply {
                                    SharedPrefUtils.putValue(
                                        colorBean.digest ?: "",
                                        "theme_digest"
                                    )
                                }.colorBean

                        } else {
                            // Same digest: the bean is read back from the shared default record
                            // instead of the fresh response, so it holds whatever was last put
                            // there and may be null.
                            ThemeRequestRecordHolder.getDefaultRecord().colorBean
                        }
                        UiHelpers.logList("key 测试colorBean", colorBean1?.data)
                        val data1 = colorBean1?.data
                        // Only when the chosen bean has data does the closure write rows to Realm.
                        // It receives the list, the activity and the raw response, and afterwards
                        // the Main-dispatcher closure runs.
                        if (data1 != null) {
                            DatabaseHolder.db.writeBlocking(
                                DisplaySetThemeActivityRequestThemeColorClosure2x2x1(data1, this, colorBean)
                            )
                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = DisplaySetThemeActivityRequestThemeColorClosure2x2x2(this)
                            )
                        }
                    },
                    { throwable: Throwable ->
                        Logger2.log("key 测试失败$throwable $mDataColorRecordModel")
                        // On failure, cached records, if there are any, are turned into rows the
                        // same way before the Main closure runs. With no cache, the grid is left
                        // as it was.
                        if (mDataColorRecordModel.isNotEmpty()) {
                            data.clear()
                            data3.clear()
                            for (i in mDataColorRecordModel.indices) {
                                data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
                            }

                            for (i in data3.toList().indices) {
                                if (i == lastSeleted) {
                                    data.add(
                                        DataPathCheckedBean(
                                            mDataColorRecordModel[i].dataColorModel?.imagePath,
                                            true
                                        )
                                    )
                                } else {
                                    data.add(
                                        DataPathCheckedBean(
                                            mDataColorRecordModel[i].dataColorModel?.imagePath,
                                            false
                                        )
                                    )
                                }

                            }

                            lifecycleScope.launch(
                                Dispatchers.Main,
                                block = DisplaySetThemeActivityRequestThemeColorClosure3x1(this)
                            )

                        }

                        throwable.printStackTrace()
                    },
                    {
                        Logger2.log("key 测试完成")
                    }
                )
        }
        // Runs right after the request is started, and also when it was skipped. If the adapter
        // has no rows yet but the cache has records, for example a stale cache of four, those four
        // rows are built and set on the Main dispatcher at once.
        if (displaySetThemeAdapter?.data?.isEmpty() == true && mDataColorRecordModel.isNotEmpty()) {
            data.clear()
            data3.clear()
            for (i in mDataColorRecordModel.indices) {
                data3.add(mDataColorRecordModel[i].dataColorModel?.themeName)
            }
            for (i in data3.toList().indices) {

                if (i == lastSeleted) {
                    data.add(
                        DataPathCheckedBean(
                            mDataColorRecordModel[i].dataColorModel?.imagePath,
                            true
                        )
                    )
                } else {
                    data.add(
                        DataPathCheckedBean(
                            mDataColorRecordModel[i].dataColorModel?.imagePath,
                            false
                        )
                    )
                }
            }
            lifecycleScope.launch(Dispatchers.Main) {
                displaySetThemeAdapter?.setNewData(data)
            }

        }
    }
}
