/*
 * Draws a set of banner images on a colored rounded background and reports taps on them. setList
 * replaces the model list, clears the five parallel lists and the click areas, and then init asks
 * Glide to load each image URL as a bitmap. Each finished load appends the bitmap, its dp
 * position, its push URL and its list index, then invalidates the view. onDraw paints the
 * background, draws each loaded bitmap at its dp offset converted to pixels and rebuilds
 * clickAreas from the drawn bounds; on ACTION_DOWN, onTouchEvent tests those areas and calls the
 * listener with the image's list index and the stored banner id.
 */
package com.dradanor.orunningplus.view.superbanner.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.dradanor.db.model.BannerImageModel
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CustomImageView : View {
    private var mPaint: Paint? = null
    private var mPath: Path? = null
    private var mViewWidth = 0
    private var mViewHeight = 0
    private var listBannerImageBean: List<BannerImageModel>? = null
    /**
     * Swapping the list drops everything loaded for the previous list before new loads start; a
     * null list leaves nothing to draw.
     */
    fun setList(list: List<BannerImageModel>?) {
        listBannerImageBean = list
        listBitmap.clear()
        listLeft.clear()
        listTop.clear()
        listBitmapUrl.clear()
        listImageIndex.clear()
        clickAreas.clear()
        init()
    }

    private var mBackgroundColor = Color.WHITE
    private var mClickListener: OnImageClickListener? = null
    private val listLeft = ArrayList<Int>()
    private val listTop = ArrayList<Int>()
    private val listBitmap = ArrayList<Bitmap>()
    private val listBitmapUrl = ArrayList<String>()
    private val listImageIndex = ArrayList<Int>()
    private var listBannerImageSize = 1
    private var mBannerId = 0

    /**
     * 设置图片的点击事件
     */
    fun setOnImageClickListener(aListener: OnImageClickListener?) {
        mClickListener = aListener
    }

    open interface OnImageClickListener {
        fun onImageClick(imageIndex: Int, aBanderId: Int)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }


    fun setBannerId(aBannerId: Int) {
        mBannerId = aBannerId
    }

    /**
     * Rebuilds the paint and path, then starts one Glide request per model. With no list, only the
     * paint is set up, which is the case in every constructor.
     */
    private fun init() {
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.isFilterBitmap = true
        mPaint!!.isDither = true
        mPath = Path()
        if (listBannerImageBean == null) {

        } else {
            listBannerImageSize = listBannerImageBean!!.size
            for (i in listBannerImageBean!!.indices) {
                val left = listBannerImageBean!![i].imageX
                val top = listBannerImageBean!![i].imageY
                val url = listBannerImageBean!![i].imagePushUrl ?: ""
                val bean = listBannerImageBean
                val requestBuilder =
                        Glide.with(context).asBitmap().load(listBannerImageBean!![i].imageUrl)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                // Loads finish in any order, so the lists follow completion order rather than
                // model order, and listImageIndex keeps each image's model position.
                requestBuilder.into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Drops a result whose list has since been replaced by setList, so bitmaps
                        // from an old list never mix into the new lists.
                        if (bean !== listBannerImageBean) return
                        // The lists are appended together so index i in each refers to the
                        // same image.
                        listBitmap.add(resource)
                        listLeft.add(left)
                        listTop.add(top)
                        listBitmapUrl.add(url)
                        listImageIndex.add(i)
                        invalidate()
                    }
                })
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(mBackgroundColor)
        drawRoundRectBackground(canvas)


        if (listBitmap != null) {
            clickAreas.clear()
            for (i in listBitmap!!.indices) {
                // Bitmaps are drawn at their natural pixel size; only the offsets are scaled from
                // dp.
                canvas.drawBitmap(listBitmap[i], dpToPx(listLeft[i]).toFloat(), dpToPx(listTop[i]).toFloat(), mPaint)

                val width = listBitmap!![i].width
                val height = listBitmap!![i].height
                // Hit rectangle for the touch handler: the dp offset in pixels plus the bitmap's
                // pixel size. For example, left 10 dp at density 2 with a 100 px wide bitmap spans
                // 20 to 120.
                val rect = Rect(dpToPx(listLeft!![i]), dpToPx(listTop!![i]), dpToPx(listLeft!![i]) + width, dpToPx(listTop!![i]) + height)



                if (listBitmapUrl.size > i) {
                    // Areas are rebuilt on every draw, one entry per loaded image; the id
                    // i / listBannerImageSize is 0 for every i within one pass.
                    clickAreas!!.add(BannerImagerEntry(i / listBannerImageSize, rect, listBitmapUrl.get(i)))
                }
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 15 dp at density 1.5 gives 22.5
     * + 0.5 = 23.
     */
    private fun dpToPx(dp: Int): Int {

        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }


    /**
     * Fills the measured area with a rounded rectangle of 20 px corner radius in the background
     * color, reusing the shared path and paint.
     */
    private fun drawRoundRectBackground(canvas: Canvas) {
        mPath!!.reset()
        val rectF = RectF(0f, 0f, mViewWidth.toFloat(), mViewHeight.toFloat())
        mPath!!.addRoundRect(rectF, 20f, 20f, Path.Direction.CW)
        mPaint!!.color = mBackgroundColor
        canvas.drawPath(mPath!!, mPaint!!)
    }


    /**
     * Written by each onDraw and read by onTouchEvent, so taps only hit images that have been
     * drawn at least once.
     */
    var clickAreas: MutableList<BannerImagerEntry> = ArrayList<BannerImagerEntry>()

    /**
     * 设置背景色
     */
    override fun setBackgroundColor(aColor: Int) {
        mBackgroundColor = aColor
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the offered size whatever the spec mode, so the view fills what its parent offers.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec)
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(mViewWidth, mViewHeight)
    }

    override fun onTouchEvent(aEvent: MotionEvent): Boolean {
        val action = aEvent.action
        val x = aEvent.x.toInt()
        val y = aEvent.y.toInt()
        // Only ACTION_DOWN is examined. With no listener set, the loop falls through and the event
        // goes to View's default handling.
        if (action == MotionEvent.ACTION_DOWN) {
            for (i in clickAreas.indices) {
                if (clickAreas[i].rect.contains(x, y)) {
                    val bannerId = clickAreas[i].id
                    // Area i matches loaded bitmap i, which maps back onto its list index; the
                    // first matching area wins.
                    val imageIndex = listImageIndex[i]
                    if (mClickListener != null) {
                        mClickListener!!.onImageClick(imageIndex, mBannerId)
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(aEvent)
    }

    /**
     * Stores the size used for the background and asks for a new layout pass.
     */
    fun setViewSize(aWidth: Int, aHeight: Int) {
        mViewWidth = aWidth
        mViewHeight = aHeight
        requestLayout()
    }
}
