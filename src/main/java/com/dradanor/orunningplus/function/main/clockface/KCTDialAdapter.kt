/*
 * Binds custom clock dials from the KCT Bluetooth SDK to grid rows, fetching each preview off the
 * main thread. convert records which item a holder now shows, downloads the preview file on a
 * computation thread, decodes it, and hands the bitmap to Glide on the main thread. The boundItems
 * map is checked when the bitmap arrives, so a recycled holder that has moved on to another item
 * does not get a stale preview.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class KCTDialAdapter(layoutResId: Int,
    list: MutableList<CustomClockDialItem>) :
    BaseQuickAdapter<CustomClockDialItem, BaseViewHolder>(layoutResId, list) {
    /**
     * Keyed by holder and overwritten on every bind, so it holds one entry per holder the list has
     * created.
     */
    private val boundItems = HashMap<BaseViewHolder, CustomClockDialItem?>()

    override fun convert(helper: BaseViewHolder, item: CustomClockDialItem?) {
        boundItems[helper] = item
        val imageView: ImageView = helper.getView(R.id.img_watch_face_item_preview)
        helper.addOnClickListener(R.id.adb_start, R.id.card_dial_item)
        if (item != null) {
            Observable.create(ObservableOnSubscribe<Bitmap> {

                // The dial's preview comes from the SDK's dial store into the cache folder.
                val previewFile = File(imageView.context.cacheDir, "kct_dial_preview_${item.dialId}")
                // The decode on the next line relies on the preview file having been written by
                // the time this call returns.
                KCTBluetoothManager.getInstance().customClockDialDownloadDialPreview(item, previewFile)
                val watchfaceBg = BitmapFactory.decodeFile(previewFile.path)
                if (watchfaceBg != null) {
                    it.onNext(watchfaceBg)
                } else {
                    // With no bitmaps the stream errors; subscribe's error handler leaves the row as is.
                    it.onError(Throwable("watchface is none!!"))
                }
            }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Identity check: the bitmap is drawn only if this holder still shows the same
                    // item object it had when the download began.
                    if (boundItems[helper] === item) {
                        Glide.with(imageView.rootView).asBitmap().load(it)
                            .into(imageView)
                    }
                }, { })

        }


    }

}
