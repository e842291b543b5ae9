/*
 * Loads the banner set once per sync interval and keeps it in memory for later readers. init reads
 * a remote config key to decide whether to load at all, works out the screen size in dp, and looks
 * up the stored BannerModel by the digest saved in shared preferences. When that row is recent
 * enough it is reused; otherwise requestBannerBy posts the screen size and digest through
 * Retrofit, rewrites the Realm rows from the response and hands the result back. The success and
 * reuse paths store the model in mBannerBean, and each outcome clears isRunning1, counts down the
 * latch and calls onComplete. getTodayBanner only reads mBannerBean, so it has data only after an
 * init has succeeded.
 */
package com.dradanor.orunningplus.view.superbanner.view

import android.content.Context
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BannerResponse
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.utils.RetrofitProvider
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.superbanner.BannerServer
import app.config.RemoteConfig
import app.db.DatabaseHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import logging.Logger2
import app.reflect.ModelWriter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

object BannerHelper{

    /**
     * Set while an init is loading, so that a second caller waits on the latch instead of starting
     * its own request.
     */
    private val isRunning1 = AtomicBoolean(false)
    /**
     * Last model from a successful request or from the reused stored row; an error leaves it
     * unchanged.
     */
    private var mBannerBean: BannerModel?=null
    /**
     * Created once with a count of 1 and never replaced, so after the first init finishes, every
     * later await returns at once.
     */
    private val latch = CountDownLatch(1)

    /** Runs a callback handed on through a posted action (camera.listeners.ActionRunnable kind 5). */
    fun invokeAction(action: () -> Unit) {
        action()
    }

    fun init(onComplete: ()->Unit) {

        val bnner_url = RemoteConfig.getString("ban_get_banners_url")

        // An empty value or the literal "X" skips loading entirely and completes at once, leaving
        // mBannerBean unchanged.
        if(bnner_url.isEmpty() || bnner_url== "X"){
            onComplete()
            return
        }



        // A concurrent caller blocks its own thread here until the running init counts down. If
        // that is the main thread, the wait runs on a worker thread instead and onComplete is
        // posted back to the main thread.
        if (isRunning1.get()) {

            if (Looper.myLooper() == Looper.getMainLooper()) {
                Schedulers.io().scheduleDirect {
                    latch.await()
                    AndroidSchedulers.mainThread().scheduleDirect { onComplete() }
                }
                return
            }

            latch.await() // 阻塞等待，直到计数器为零
            onComplete()

            return

        }

        // Set before any work; successFun, errorFun and the reuse branch below each clear it
        // again.
        isRunning1.set(true)

        // Converts the pixel size to dp by dividing by density and truncating, e.g. 1080 px at
        // density 2.75 gives 392 dp; if reading the display throws, (0, 0) is sent instead.
        val r = try {

            val wm = ApplicationHolder.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            //屏幕宽（像素，如：480px）
            //屏幕高（像素，如：800px）
            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels
            val density = metrics.density
            Pair<Int, Int>((screenWidth / density).toInt(), (screenHeight / density).toInt())
        } catch (ex: Exception) {
            Logger2.log("获取屏幕异常！！")
            Pair<Int,Int>(0,0)
        }

        val wsDp = r.first
        val hsDp = r.second

        // The digest saved by the last successful response picks the stored row; when none
        // matches, find() gives null and the request is sent without a digest.
        val digest = SharedPrefUtils.getString("banner_digest","")

        val db = DatabaseHolder.db
        val bannerBean =
            db.query<BannerModel>("digest == $0", digest).first().find()


        // Order matters: the flag is cleared and the model stored before the latch releases
        // waiters, so they see the new mBannerBean when their onComplete runs.
        val successFun = {data:BannerModel ->
            isRunning1.set(false)

            mBannerBean = data
            latch.countDown()
            onComplete()
        }

        val errorFun = {
            isRunning1.set(false)

            Logger2.log("请求失败！！")

            latch.countDown()
            onComplete()
        }


        val bannerSync = bannerBean

        if(bannerSync!=null){
            // syncInterval is compared against millisecond timestamps, so a request is made only
            // once more than that many milliseconds have passed, e.g. interval 3,600,000, last
            // sync 1,000,000, now 4,700,000: 4,700,000 - 3,600,000 = 1,100,000 > 1,000,000, so it
            // requests.
            val T = bannerSync.syncInterval
            val lastSyncTime = SharedPrefUtils.getLong("last_syncinterval_time",0)

            if (DateUtils.nowMillis()-T>lastSyncTime){
                requestBannerBy(digest, wsDp, hsDp,
                    successFun,errorFun)
            }else{
                // Same steps as successFun, but with the stored row and without contacting the
                // server.
                isRunning1.set(false)

                mBannerBean = bannerSync
                Logger2.log("时间间隔未过期使用上一次同步的数据")
                latch.countDown()
                onComplete()
            }

        }else{
            requestBannerBy(null, wsDp, hsDp,successFun,errorFun)
        }
    }

    private fun requestBannerBy(
        digest: String?, wsDp: Int, hsDp: Int,
        onSuccess: (BannerModel) -> Unit, onFailure: () -> Unit
    ) {
        Logger2.log("通过手机屏幕尺寸请求")
        // The request URL comes from ModelWriter.baseUrl(), not from the config key checked in
        // init.
        val bnner_url = ModelWriter.baseUrl()

        // These returns report failure, so the latch counts down, isRunning1 is cleared and
        // onComplete fires.
        if(bnner_url.isNullOrEmpty()){
            onFailure()
            return
        }

        // Only URLs starting with "http" pass, which includes "https".
        if(bnner_url!!.startsWith("https") || bnner_url.startsWith("http"))
        {

        }else{
            onFailure()
            return
        }


        // The sync time is recorded before the request is sent, so while a stored row exists the
        // next init skips the request until the interval passes, even if this request fails.
        val lastSyncTime = DateUtils.nowMillis()
        //记录上一次同步的时间
        SharedPrefUtils.putValue(
            lastSyncTime,
            "last_syncinterval_time"
        )
        val retrofit = RetrofitProvider.getSharedInstance().createRetrofit(bnner_url)
        val bannerSeverIntf = retrofit.create(BannerServer::class.java)
        val params = OSportApplication.getDefaultServerParameters()
        val bannerDataObservable:Observable<BannerResponse>

        //参加手机屏幕的宽高尺寸
        bannerDataObservable = if (digest==null) {
            //第一次
            bannerSeverIntf.bannersPost(
                params.valueMap,
                params.crcValueMap,
                wsDp, hsDp
            )
        }else{
            //表示有数据
            bannerSeverIntf.bannersDigestPost(
                params.valueMap,
                params.crcValueMap,
                wsDp, hsDp,
                digest
            )
        }

        // Work runs on the io scheduler but results are observed on the main thread, so the Realm
        // writeBlocking calls and both callbacks run there.
        bannerDataObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bannerEntry ->
                    Logger2.log("key 测试完成 $bannerEntry")

                    try {
                        //获取最新的版本号
                        val digest = bannerEntry.digest
                        // Saved before the list is checked, so the next init looks up the row
                        // stored under this new digest.
                        SharedPrefUtils.putValue(digest, "banner_digest")

                        // An empty list replaces the stored rows with one that holds only the digest
                        // and interval and reports failure. The handler then returns, so the stored
                        // row is kept and onSuccess does not run.
                        if (bannerEntry.bannerList.isEmpty()){
                            val bannerTempModel = BannerModel()
                            bannerTempModel.digest = bannerEntry.digest
                            bannerTempModel.syncInterval = bannerEntry.syncInterval

                            val db = DatabaseHolder.db
                            db.writeBlocking {
                                delete(query<BannerModel>().find())
                                ModelWriter.insertOrUpdate(this,bannerTempModel)
                            }

                            onFailure()
                            return@subscribe
                        }

                        val db = DatabaseHolder.db
                        // Old rows are deleted in their own transaction before the new model is
                        // built, so if building throws, the catch reports failure with no
                        // BannerModel rows stored.
                        db.writeBlocking { delete(query<BannerModel>().find()) }

                        // Copies each response banner into Realm model objects; a null push URL
                        // becomes an empty string.
                        val f = realmListOf<ListBannerModel>()
                        for (banner in bannerEntry.bannerList) {

                            val bannerBean = ListBannerModel()
                            bannerBean.bannerId = banner.bannerId
                            bannerBean.bannerExpiration = banner.bannerExpiration
                            bannerBean.bannerPageName = banner.bannerPageName
                            bannerBean.bannerOrder = banner.bannerOrder
                            bannerBean.bannerBackColor.addAll(banner.bannerBackColor)
                            bannerBean.bannerBackColorDirection = banner.bannerBackColorDirection
                            bannerBean.bannerBackWidth = banner.bannerBackWidth
                            bannerBean.bannerBackHeight = banner.bannerBackHeight
                            bannerBean.bannerPushUrl = banner.bannerPushUrl ?: ""

                            // Image and text lists are copied only when the response provides
                            // them.
                            banner.bannerImage?.apply {

                                val listBannerImageModels = realmListOf<BannerImageModel>()
                                for (bannerImage in this) {
                                    val bannerImageModel = BannerImageModel()
                                    bannerImageModel.imageUrl = bannerImage.imageUrl
                                    bannerImageModel.imagePushUrl = bannerImage.imagePushUrl
                                    bannerImageModel.imageX = bannerImage.imageX
                                    bannerImageModel.imageY = bannerImage.imageY
                                    bannerImageModel.imageW = bannerImage.imageW
                                    bannerImageModel.imageH = bannerImage.imageH

                                    Logger2.log("输出bannerTextBeanbannerBean=$bannerImageModel")

                                    listBannerImageModels.add(bannerImageModel)
                                }

                                bannerBean.bannerImage.addAll(listBannerImageModels)

                            }

                            banner.bannerText?.apply {
                                val listTextModels = realmListOf<BannerTextModel>()
                                for (x in this){
                                    val bannerTextModel = BannerTextModel()
                                    bannerTextModel.bannerTextTitle = x.bannerTextTitle
                                    // Null text, colour, URL and icon fields are stored as empty
                                    // strings; only the title is copied as is.
                                    bannerTextModel.bannerTextBody = x.bannerTextBody ?: ""
                                    bannerTextModel.button1Text = x.button1Text ?: ""
                                    bannerTextModel.button1TextColor = x.button1TextColor ?: ""
                                    bannerTextModel.button1Url = x.button1Url ?: ""
                                    bannerTextModel.button2Text = x.button2Text ?: ""
                                    bannerTextModel.button2TextColor = x.button2TextColor ?: ""
                                    bannerTextModel.button2Url = x.button2Url ?: ""
                                    bannerTextModel.iconImage = x.iconImage ?: ""

                                    listTextModels.add(bannerTextModel)
                                }
                                bannerBean.bannerText?.addAll(listTextModels)
                            }

                            f.add(bannerBean)
                        }

                        val bannerNewModel = BannerModel()
                        bannerNewModel.digest = bannerEntry.digest
                        bannerNewModel.syncInterval = bannerEntry.syncInterval
                        bannerNewModel.bannerList = f

                        // The new model with its banner list is written in one blocking
                        // transaction.
                        DatabaseHolder.db.writeBlocking {  ModelWriter.insertOrUpdate(this,bannerNewModel) }


                        // Passes the object built here, not a row read back from the database, and
                        // successFun keeps it in mBannerBean.
                        onSuccess(bannerNewModel)

                    } catch (e: Exception) {
                        e.printStackTrace()

                        // Any exception while saving or copying reports failure, which clears the
                        // flag, releases waiters and calls onComplete.
                        onFailure()
                    }

                }, { throwable: Throwable ->

                    Logger2.log("key 测试失败 $throwable")
                    // The subscriber has three paths: result, error and completion. Completion
                    // only logs, so a normal result reports once.
                    // countDown past zero has no effect.
                    onFailure()

                },{
                    //完成时候调用
                    Logger2.log("key 测试完成")
                }
            )
    }


    /**
     * Reads only the cached model and starts no request; it succeeds only when init has set
     * mBannerBean and the object still passes isValid().
     */
    fun getTodayBanner(onSuccess: (BannerModel)->Unit, onFailure: () -> Unit) {
        if (mBannerBean!=null && mBannerBean!!.isValid()) {
            //如果有数据则直接回调出去

            Logger2.log("getTodayBanner成功！！")
            onSuccess(mBannerBean!!)
        } else {
            //如果没有则需要请求数据
            Logger2.log("getTodayBanner失败！！")
            onFailure()
        }


    }
}
