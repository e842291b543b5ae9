/*
 * Draws an ECG-style trace over a square grid in one of three modes picked through setData. The
 * modes are: every sample at once from a pipe-separated string, a window that scrolls with touch
 * drags, or a live feed appended through showLine and shown one page at a time. onLayout reads the
 * measured size, derives grid spacing and per-sample scales, then runs initData. onDraw paints the
 * grid and hands off to the trace routine for the current mode. All modes clamp samples to ±8 and
 * map them about the vertical midline at height/20 per unit, so the scales are only usable once
 * layout has run.
 */
package com.dradanor.orunningplus.view.ecg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import logging.Logger2 as LogUtil

import java.util.Timer
import java.util.TimerTask

/*
    简易的波形更新  没有历史数据遮盖
*/

class  EcgShowView : View {
    // 控件的宽度 高度
    private var mWidth = 0f
    private var mHeight = 0f
    // 网格的画笔宽度
    private var mGridLinestrokeWidth = 0f
    // 网格的高与宽
    private var mGridstrokeWidthAndHeight = 0f
    /**
     * column and row are whole cell counts; intervalColumn and intervalRow divide the size evenly
     * by them, so the last grid line lands exactly on the right and bottom edges.
     */
    private var column = 0
    private var row = 0
    private var intervalColumn = 0f
    private var intervalRow = 0f
    /**
     * The same Paint and Path are reused by the grid and by every trace routine, so each routine
     * sets the style and colour it needs before drawing.
     */
    private lateinit var paint: Paint
    // 心率的画笔宽度
    private var mHeartLinestrokeWidth = 0f
    private lateinit var path: Path
    /**
     * Holds the samples for the next draw; in refresh mode it is a page buffer of intervalNumHeart
     * slots that is overwritten slot by slot rather than cleared.
     */
    private var data: IntArray? = null
    //数据字符串数组
    private var dataStrList: Array<String>? = null
    //点击X轴
    private var startX = 0f
    // 移位的大小
    private var translateX = 0f
    /**
     * Multiplies each drag step into extra translateX on top of the raw dx in onTouchEvent.
     */
    private val speedMultiplier = 2f
    /**
     * onTouchEvent returns this flag, so returning false on ACTION_DOWN means later MOVE events
     * never arrive; only scroll mode sets it true.
     */
    private var isTouchEvent = false

    //方向
    var direction = 0
    //滚动时 绘制的终点
    private var scrollIndex = 0
    //轮询时 一页总的绘制点
    private var intervalNumHeart = 11
    //轮询时 心电x轴 元素间 比例尺
    private var intervalRowHeart = 0f
    //一页最后一个元素的下标
    private var showIndex = 0
    //心电y轴 元素间 比例尺
    private var intervalColumnHeart: Float = 0f

    /**
     * Created by startScrollTimer and cancelled in onDetachedFromWindow.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null

    //展示模式
    private var SHOW_MODEL = SHOW_MODEL_DYNAMIC_REFRESH

    //所有接收到的点 y轴 值集合
    private var refreshList: MutableList<Int>? = null

    /**
     * Both constructors call init so the lateinit paint and path exist before the first onDraw.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }



    /**
     * Rounds half up: at density 3, 0.5dp gives 0.5*3+0.5 = 2.0, so 2 px.
     */
    private fun dip2px(dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * The loops run 0..column and 0..row inclusive, so a width of 1080 with 15 px cells gives 72
     * cells and 73 vertical lines, including both edges.
     */
    private fun drawGrid(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#D8D8D8")
        paint.strokeWidth = mGridLinestrokeWidth
        paint.isAntiAlias = true
        // 竖线的绘制
        for (i in 0..column) {
            path.moveTo(i * intervalColumn, 0f)
            path.lineTo(i * intervalColumn, mHeight)
        }

        // 横线的绘制
        for (i in 0..row) {
            path.moveTo(0f, i * intervalRow)
            path.lineTo(mWidth, i * intervalRow)
        }
        canvas.drawPath(path, paint)
    }


    /**
     * x advances by intervalRowHeart, which initData sets to mWidth divided by the sample count,
     * so the samples span the full width. The path opens at the left midline, so the trace starts
     * with a vertical stroke up to the first sample.
     */
    private fun drawHeartAll(canvas: Canvas) {
        data?.let {
            if (it.isEmpty()) {
                return@let
            }
            paint.reset()
            path.reset()
            paint.style = Paint.Style.STROKE
            //红色
            paint.color = Color.parseColor("#DC143C")
            paint.strokeWidth = mGridLinestrokeWidth
            paint.isAntiAlias = true

            path.moveTo(0f, mHeight / 2)
            it.forEachIndexed { index, i ->
                val x = index * intervalRowHeart
                var y = i
                //防止数据越界
                if (y > 0) {
                    if (y > 8f) {
                        y = 8
                    }
                } else if (y < -8f) {
                    y = -8
                }
                // With height 200 the scale is 10 px per unit, so a clamped 8 lands at 100-80 = 20
                // px from the top and -8 at 180.
                val yPos = mHeight / 2 - y * intervalColumnHeart
                path.lineTo(x, yPos)
            }
            canvas.drawPath(path, paint)
        }
    }

    /**
     * Needs showLine to have created refreshList and data. The buffer is reallocated when
     * intervalNumHeart has changed since it was made, for example after onLayout recomputes the
     * page size.
     */
    private fun drawHeartRefresh(canvas: Canvas) {
        if(data == null) return

        if(refreshList == null) return
        if(data!!.size != intervalNumHeart) data = IntArray(intervalNumHeart)

        data?.let {
            if (it.isEmpty()) {
                return@let
            }
            paint.reset()
            path.reset()
            paint.style = Paint.Style.STROKE
            //红色
            paint.color = Color.parseColor("#DC143C")
            paint.strokeWidth = mGridLinestrokeWidth
            paint.isAntiAlias = true
            path.moveTo(0f, mHeight / 2)
            val refreshTotDataNum = refreshList?.size ?: 0
            if(refreshTotDataNum == 0) return
            // showIndex is the slot of the newest point within its page. With 11 slots and 25
            // points, (25-1)%11 = 2.
            showIndex = if (refreshTotDataNum < intervalNumHeart) {
                refreshTotDataNum - 1
            } else {
                (refreshTotDataNum - 1) % intervalNumHeart
            }
            //用当前页的点填充data
            for (index in 0 until intervalNumHeart) {
                if(index > refreshList!!.size - 1) {
                    break
                }
                if (refreshTotDataNum < intervalNumHeart) {
                    it[index] = refreshList!![index]
                } else {
                    // The page start is the newest point's index rounded down to a multiple of the
                    // page size: with 25 points and 11 slots, (24/11)*11 = 22, so points 22..24
                    // fill slots 0..2. Slots 3..10 keep the previous page's values.
                    val startIndex = index + ((refreshTotDataNum - 1) / intervalNumHeart) * intervalNumHeart
                    if (startIndex < refreshTotDataNum) {
                        it[index] = refreshList!![startIndex]
                    }
                }
            }
            logdata()

            it.forEachIndexed { index, i ->
                val x = index * intervalRowHeart
                var y = i
                //防止数据越界
                if (y > 0) {
                    if (y > 8f) {
                        y = 8
                    }
                } else if (y < -8f) {
                    y = -8
                }
                val yPos = mHeight / 2 - y * intervalColumnHeart
                // The pen lifts at the slot just after the newest point. This leaves a gap between
                // fresh data on the left and the older page still showing on the right.
                if(index-1 == showIndex) {
                    path.moveTo(x, yPos)
                } else {
                    path.lineTo(x, yPos)
                }
            }
            canvas.drawPath(path, paint)
        }
    }

    /**
     * Draws at most intervalNumHeart samples ending just before scrollIndex, starting from x = 0.
     * With scrollIndex 100 and a 240-sample page, startIndex stays 0 and samples 0..99 are drawn.
     * scrollIndex must not exceed data.size.
     */
    private fun drawHeartScroll(canvas: Canvas) {
        data?.let {
            if (it.isEmpty()) {
                return@let
            }
            paint.reset()
            path.reset()
            paint.style = Paint.Style.STROKE
            //红色
            paint.color = Color.parseColor("#DC143C")
            paint.strokeWidth = mGridLinestrokeWidth
            paint.isAntiAlias = true

            path.moveTo(0f, mHeight / 2)
            var startIndex = 0
            if (scrollIndex - intervalNumHeart >= 0) {
                startIndex = scrollIndex - intervalNumHeart
            }
            for (index in startIndex until scrollIndex) {
                val x = (index - startIndex) * intervalRowHeart
                var y = it[index]
                //防止数据越界
                if (y > 0) {
                    if (y > 8f) {
                        y = 8
                    }
                } else if (y < -8f) {
                    y = -8
                }
                val yPos = mHeight / 2 - y * intervalColumnHeart
                path.lineTo(x, yPos)
            }
            canvas.drawPath(path, paint)
            // Schedules another draw at the end of every frame, so this mode keeps redrawing as
            // long as it is shown.
            postInvalidate()
        }
    }

    private fun init() {
        paint = Paint()
        path = Path()
    }

    private fun initData() {
        when (SHOW_MODEL) {
            // Before layout mWidth is 0, so any non-empty list is cut to length 0 and nothing is
            // drawn until onLayout reruns this with the real width.
            SHOW_MODEL_ALL -> { //全部展示
                isTouchEvent = false
                //将字符串转换为 整型数组
                dataStrList?.let {
                    if (it.isEmpty()) {
                        // This return leaves initData itself, not just the let block, because let
                        // is inline.
                        return
                    }
                    var length = it.size
                    // Caps the sample count at one per pixel of width, and later samples are
                    // dropped.
                    if (length > mWidth) {
                        length = mWidth.toInt()
                    }
                    data = IntArray(length)
                    data?.let { intArray ->
                        for (index in 0 until length) {
                            //防止数据转换不正确
                            try {
                                // These tokens are skipped and their slots stay 0. Other tokens
                                // are parsed as Float and truncated toward zero, so "3.7" gives 3
                                // and "-2.5" gives -2. A token that fails to parse is logged and
                                // left as 0.
                                if (it[index] == "") continue
                                if (it[index] == ".") continue
                                if (it[index] == "-") continue
                                if (it[index] == "|") continue
                                intArray[index] = (it[index].toFloat()).toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogUtil.e("数据转换错误 $e")
                            }
                        }
                    }
                    // The page size becomes the whole sample count, so every sample is drawn
                    // across the width.
                    intervalNumHeart = data!!.size
                    intervalRowHeart = mWidth / intervalNumHeart
                    //高20格 上下各10格
                    intervalColumnHeart = mHeight / 20
                }
            }
            SHOW_MODEL_DYNAMIC_SCROLL -> { //动态展示
                isTouchEvent = true
                dataStrList?.let {
                    if (it.isEmpty()) {
                        return
                    }
                    val length = it.size
                    data = IntArray(length)
                    data?.let { intArray ->
                        for (index in 0 until length) {
                            //防止数据转换不正确
                            try {
                                if (!it[index].isNullOrEmpty() && it[index] != "" && it[index].isNotEmpty()
                                    && !it[index].equals("") && it[index].equals(" ")
                                    && it[index] != "." && it[index] != "-" && it[index] != "|") {
                                    intArray[index] = (it[index]).toInt()
                                }

                                // Every non-empty token is parsed as Float and truncated. Tokens
                                // such as "." or "-" throw, are logged, and leave 0 in their slot.
                                if (it[index] != "") {
                                    intArray[index] = (it[index].toFloat()).toInt()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                LogUtil.e("数据转换错误 $e")
                            }
                        }
                    }
                    //每页 dip2px(80) 个点
                    intervalRowHeart = (mWidth / dip2px(80f)).toFloat()
                    intervalNumHeart = (mWidth / intervalRowHeart).toInt()
                    //高20格 上下各10格
                    intervalColumnHeart = mHeight / 20
                }
            }
            // Only the scales are set here, because samples arrive later through showLine.
            SHOW_MODEL_DYNAMIC_REFRESH -> { //动态刷新展示
                isTouchEvent = false
                //每页 dip2px(80) 个点
                intervalRowHeart = (mWidth / dip2px(80f)).toFloat()
                intervalNumHeart = (mWidth / intervalRowHeart).toInt()
                //高20格 上下各10格
                intervalColumnHeart = mHeight / 20
            }
        }
    }

    /**
     * Builds a comma-separated string of the page buffer; data must be non-null.
     */
    private fun logdata() {
        var str = ""
        val tempData = data!!
        for (index in tempData.indices) {
            str += "${tempData[index]},"
        }
    }

    /**
     * The grid is drawn first so the trace is painted over it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGrid(canvas)
        when(SHOW_MODEL) {
            SHOW_MODEL_ALL -> {
                drawHeartAll(canvas)
            }
            SHOW_MODEL_DYNAMIC_SCROLL -> {
                drawHeartScroll(canvas)
            }
            SHOW_MODEL_DYNAMIC_REFRESH -> {
                drawHeartRefresh(canvas)
            }

        }
    }

    /**
     * Every 30 ms the task advances scrollIndex by one and wraps it to 0 once it reaches
     * data.size. It runs on the Timer's own thread, not the UI thread.
     */
    private fun startScrollTimer() {
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                if (scrollIndex < data!!.size) {
                    scrollIndex++
                } else {
                    scrollIndex = 0
                }
            }
        }
        timer!!.schedule(timerTask, 0, 30)
    }

    /**
     * Cancelling here stops the scheduled task once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * 布局变化 宽度 高度变化
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 控件的宽度和高度
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()
        // 设置网格数据
        mGridLinestrokeWidth = dip2px(0.5f).toFloat()
        mGridstrokeWidthAndHeight = dip2px(5f).toFloat()
        // Example: 5dp at density 3 is 15 px, so a 1080 px width gives 72 columns spaced exactly
        // 15 px apart.
        column = (mWidth / mGridstrokeWidthAndHeight).toInt()
        row = (mHeight / mGridstrokeWidthAndHeight).toInt()
        intervalColumn = mWidth / column
        intervalRow = mHeight / row
        // 设置心率的数据 画笔粗细
        mHeartLinestrokeWidth = dip2px(0.7f).toFloat()
        // initData is rerun on every layout so the per-sample scales follow size changes.
        initData()
    }

    /**
     * Defers entirely to the default measurement, so the size comes from the layout parameters.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * ACTION_DOWN records the start x and clears direction. Each MOVE adds its dx to translateX,
     * keeps translateX at or below 0, and shifts the window by calling scrollLeft or scrollRight.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX
                translateX += dx
                // 向右移动不能超过初始值
                if (translateX > 0) {
                    translateX = 0f
                } else if (translateX < -((data!!.size * width).toFloat() / data!!.size - width)) {
                    translateX = -((data!!.size * width).toFloat() / data!!.size - width)
                }
                // direction is fixed by the first non-zero move of a gesture and held until the
                // next ACTION_DOWN, so reversing mid-drag keeps the original direction.
                if(direction == 0) {
                    direction = if (dx > 0) {
                        1
                    } else if (dx < 0) {
                        -1
                    } else {
                        0
                    }
                }
                if (direction == 1) {
                    translateX += speedMultiplier * dx; //向右
                    scrollLeft()
                } else if (direction == -1) {
                    translateX += speedMultiplier * dx; //向左
                    if(translateX < -((data!!.size * width).toFloat() / data!!.size - width)) {
                        translateX = -((data!!.size * width).toFloat() / data!!.size - width)
                    }
                    scrollRight()
                }
                startX = event.x
                invalidate()
            }
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                direction = 0
            }
        }
        return isTouchEvent
    }

    /**
     * Steps the window back 10 samples only while scrollIndex is above 300. From 305 it goes to
     * 295 and then stops.
     */
    fun scrollLeft() {
        if (scrollIndex > 300) {
            scrollIndex = scrollIndex - 10
        }
        postInvalidate()
    }

    /**
     * Steps the window forward 10 samples whenever scrollIndex is below data.size; data must be
     * non-null.
     */
    fun scrollRight() {
        if (scrollIndex < data!!.size) {
            scrollIndex = scrollIndex + 10
        }
        postInvalidate()
    }

    fun setData(dataStr: String?, model: Int) {
        dataStr?.let {
            if (it.isNotEmpty()) {
                // Splits on a literal '|' because the regex escapes it. A null or empty string
                // keeps the previously stored list.
                dataStrList = it.split("\\|".toRegex()).toTypedArray()
            }
        }
        translateX = 0F
        // Starting scrollIndex at the token count puts the scroll window's end at the last sample.
        scrollIndex = dataStrList?.size ?: 0
        SHOW_MODEL = model
        initData()
    }

    /**
     * 动态更新波形
     */
    fun showLine(point: Int) {
        // The first call creates the point list and a page buffer sized to the current page. Every
        // received point stays in refreshList.
        if (refreshList == null) {
            refreshList = mutableListOf()
            data = IntArray(intervalNumHeart)
        }
        //重新初始化data
        if(data == null) {
            data = IntArray(intervalNumHeart)
        }

        refreshList?.add(point)
        // postInvalidate lets points be pushed from a thread other than the UI thread.
        postInvalidate()
    }

    /**
     * The three SHOW_MODEL values are what setData accepts as its model argument.
     */
    companion object {
        private const val MAX_VALUE = 10f
        private const val INTERVAL_SCROLL_REFRESH = 80f
        // 网格的宽和高
        private const val GRID_WIDTH_AND_HEIGHT = 5f
        // 网格的画笔宽度
        private const val GRID_LINE_STROKE_WIDTH = 0.5f
        // 心率的画笔宽度
        private const val HEART_LINE_STROKE_WIDTH = 0.7f

        //显示模式 一次性展示
        const val SHOW_MODEL_ALL = 0

        //显示模式  动态展示
        const val SHOW_MODEL_DYNAMIC_SCROLL = 1

        //显示模式  动态展示
        const val SHOW_MODEL_DYNAMIC_REFRESH = 2
    }
}
