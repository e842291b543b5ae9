/*
 * Draws a bitmap dial and turns it to follow a finger dragged around the view's centre, then sends
 * a rotation command to a connected device. On each move event, onTouchEvent records the touch
 * point and its angle. mDegree then works out the bitmap angle, asks getSpeedTo for a direction (1
 * or 0) and a speed from the shared VelocityTracker, rotates the matrix and calls
 * startSendComTimerTask, which sends at most once per 300 ms. rectF and viewCenter are set only in
 * onDraw, after a bitmap is present, so a draw must happen before any move is handled.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import com.dradanor.orunningplus.StyleableResIds as HistoryItemClickListener
import com.dradanor.orunningplus.DrawableIds2 as SettingsCheckListener
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.config.RemoteConfig
import app.task.UserInfoProvider
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

class PointerView(context: Context?, attr: AttributeSet?) : View(context, attr) {
    /**
     * Decoded once in init; while null, onDraw draws nothing and leaves rectF unset.
     */
    private var mbitmap: Bitmap?
    internal val matrix = Matrix()
    private val mCurMove = PointF()
    private var viewHalfWidth //控件的 宽一半
            = 0f
    private var viewHalfHeight //控件的高的一半
            = 0f
    internal var start_x: Float? = null
    internal var start_y: Float? = null
    /**
     * Last move point; getSpeedTo uses it to pick the quadrant relative to rectF's centre.
     */
    internal var end_x: Float? = null
    internal var end_y: Float? = null
    internal var startAgree: Float? = null
    /**
     * Angle of the last move point from getAgree, in the range -180 to 180.
     */
    internal var endAgree: Float? = null
    internal var initAgree: Float? = null
    internal var rectF: RectF? = null
    /**
     * Last angle applied to the bitmap; it keeps its value while the finger is in the inner area.
     */
    var mdegree = 0f
    /**
     * Direction from getSpeedTo, 1 or 0, starting at 1; getSpeedTo also reads the previous value
     * in some branches.
     */
    internal var scrollType: Int? = 1
    /**
     * Set by getSpeedTo and negated by mDegree for direction 0; startSendComTimerTask checks only
     * that it is non-null and not NaN.
     */
    internal var speed: Double? = null
    /**
     * Obtained on DOWN, cleared on a later DOWN, and recycled and nulled on UP.
     */
    internal var tracter: VelocityTracker? = null
    private val viewCenter = PointF()
    private var pointerManager: WatchProtocolManager? = null


    /**
     * Angle of (x, y) around rectF's centre, with 0 along +x and positive angles below the centre
     * because screen y grows downward. Example: centre (100,100) and point (150,50) take the
     * second branch, giving -atan(50/50) = -45. A point on either axis through the centre returns
     * 0.
     */
    private fun getAgree(x: Float, y: Float): Float {
        /**
         * 第一象限的
         */
        if (x < rectF!!.centerX() && y < rectF!!.centerY()) {
            return Math.toDegrees(atan(((rectF!!.centerY() - y) / (rectF!!.centerX() - x)).toDouble()))
                .toFloat() - 180
        }

        /**
         * 第二象限的
         */
        if (x > rectF!!.centerX() && y < rectF!!.centerY()) {
            return -(Math.toDegrees(
                atan(
                    ((rectF!!.centerY() - y) / (x - rectF!!.centerX())).toDouble()
                )
            )
                .toFloat())
        }
        /**
         * 第三象限的
         */
        if (x < rectF!!.centerX() && y > rectF!!.centerY()) {
            return 180 - Math.toDegrees(
                atan(((y - rectF!!.centerY()) / (rectF!!.centerX() - x)).toDouble())
            )
                .toFloat()
        }

        /**
         * 第四象限的
         */
        if (x > rectF!!.centerX() && y > rectF!!.centerY()) {
            return Math.toDegrees(
                atan(((y - rectF!!.centerY()) / (x - rectF!!.centerX())).toDouble())
            )
                .toFloat()
        }
        return 0f
    }

    /**
     * Same angle convention as getAgree, but for a vector from the origin; getSpeedTo passes
     * velocity components, so this gives the direction of the finger's motion. Example: (-3,-3)
     * gives 45-180 = -135.
     */
    private fun getAgree2(xlength: Float, ylength: Float): Float {
        /**
         * 第一象限的
         */
        if (xlength < 0 && ylength < 0) {
            return Math.toDegrees(
                atan(
                    (abs(ylength) / abs(xlength)).toDouble()
                )
            )
                .toFloat() - 180
        }

        /**
         * 第二象限的
         */
        if (xlength > 0 && ylength < 0) {
            return -(Math.toDegrees(
                atan(
                    (abs(ylength) / abs(xlength)).toDouble()
                )
            )
                .toFloat())
        }
        /**
         * 第三象限的
         */
        if (xlength < 0 && ylength > 0) {
            return 180 - Math.toDegrees(
                atan((abs(ylength) / abs(xlength)).toDouble())
            )
                .toFloat()
        }

        /**
         * 第四象限的
         */
        if (xlength > 0 && ylength > 0) {
            return Math.toDegrees(
                atan((abs(ylength) / abs(xlength)).toDouble())
            )
                .toFloat()
        }
        return 0f
    }

    /**
     * Compares the motion direction areaDegree with the touch angle endAgree, using a rule chosen
     * by the touch point's quadrant. A larger areaDegree usually gives 1, which means the touch
     * angle is growing, that is clockwise on screen. Needs tracter, end_x, end_y and endAgree to
     * be set.
     */
    private fun getSpeedTo(): Int {
        val xSpeed: Float = tracter!!.xVelocity
        val ySpeed: Float = tracter!!.yVelocity
        Log.d("TAG", "getSpeedTo: ${abs(xSpeed).toDouble()} ${abs(ySpeed).toDouble()}")
        // When both velocity components are 0, 0/0 makes itan NaN, so speed becomes NaN and
        // startSendComTimerTask sends nothing.
        val itan = atan((abs(ySpeed) / abs(xSpeed)).toDouble())
        val toDegrees = Math.toDegrees(itan)
        speed = abs(
            cos(
                toDegrees - 90 + abs(endAgree!!)
            ) * sqrt(abs(xSpeed.toDouble()).pow(2.0) + abs(ySpeed.toDouble()).pow(2.0))
        )
        val areaDegree = getAgree2(xSpeed, ySpeed)
        Log.d("TAG", "getSpeedToareaDegree: $areaDegree++$xSpeed++$ySpeed")

        Logger2.log("角度：$areaDegree    $endAgree")
        /**
         * //暂定速度方向等于 手指旋转方向
         */
        if (end_x!! <= rectF!!.centerX() && end_y!! <= rectF!!.centerY()) {
            //第一象限
            Log.d("TAG", "getSpeedTo==A: $areaDegree $endAgree")
            if (endAgree!! < 0 && areaDegree < 0) {
                return if (areaDegree > endAgree!!) {
                    1
                } else {
                    0
                }
            } else {
                // If the signs differ, 1 is returned only when the previous result was already 1
                // and the motion angle is larger.
                if (scrollType == 1) {
                    if (areaDegree > endAgree!!) {
                        return 1
                    }
                }
                return 0
            }
        } else if (end_x!! > rectF!!.centerX() && end_y!! <= rectF!!.centerY()) {
            //第二象限
            Log.d("TAG", "getSpeedTo==B: $areaDegree $endAgree")
            if ((endAgree!! < 0 && areaDegree < 0) || scrollType == 1
            ) {
                if (areaDegree > endAgree!!) {
                    return 1
                } else {
                    return 0
                }
            } else {
                return 0
            }
        } else if (end_x!! <= rectF!!.centerX() && end_y!! > rectF!!.centerY()) {
            //第三象限
            Log.d("TAG", "getSpeedTo==C: $areaDegree $endAgree")
            if ((endAgree!! > 0 && areaDegree > 0) || scrollType == 1) {
                // Example: endAgree 135 with motion -170 meets -170 <= 135-180 = -45, so a jump
                // across ±180 still counts as direction 1.
                return if ((endAgree!! <= areaDegree && areaDegree <= 90) ||
                    (-180 <= areaDegree && areaDegree <= endAgree!! + -180) ||
                    areaDegree > endAgree!!
                ) {
                    1
                } else {
                    0
                }
            } else if (scrollType == 1) {
                return if ((endAgree!! <= areaDegree && areaDegree <= 90) ||
                    (-180 <= areaDegree && areaDegree <= endAgree!! + -180)
                ) {
                    1
                } else {
                    0
                }
            } else {
                return 0
            }

        } else if (end_x!! > rectF!!.centerX() && end_y!! > rectF!!.centerY()) {
            //第四象限
            Log.d("TAG", "getSpeedTo==D: $areaDegree $endAgree")
            // Example: endAgree 45 with velocity (-1, 2) gives 180-63.4 = 116.6 > 45, so 1.
            return if (areaDegree > endAgree!!
            ) {
                1
            } else {
                0
            }

        }

        // A touch exactly on an axis through the centre matches no quadrant and gives 1.
        return 1
    }

    //给图标设置角度
    fun mDegree(cur: PointF) {
        // Offset from the view centre; within 134 px on both axes nothing changes: no angle,
        // direction or send.
        val xLen = cur.x - viewCenter.x
        val yLen = cur.y - viewCenter.y
        Logger2.log("输出scrollTypescrollType===${xLen}++￥${yLen}")
        if (xLen < 134 && xLen > -134 && yLen < 134 && yLen > -134) {
            //在内圈拖动，不给图标旋转
            Logger2.log("这是内圈=${xLen}++￥${yLen}")

        } else {
            Logger2.log("这不是内圈=${xLen}++￥${yLen}")
            if (yLen == 0f) {
                if (xLen > 0) {
                    mdegree = -90f
                } else if (xLen < 0) {
                    mdegree = 90f
                }
            } else {
                // mdegree is the clockwise angle from straight down to the touch, the sense
                // postRotate uses. Example: (50, 50) gives atan(1) = 45 and becomes -45; (-50, 50)
                // gives 45; straight up gives 180.
                val a = atan(abs(xLen / yLen).toDouble())
                val dfegr = ((a / Math.PI) * 180).toFloat()
                if (xLen >= 0 && yLen > 0) {
                    //右下角
                    mdegree = 0 - dfegr
                } else if (xLen > 0 && yLen < 0) {
                    //右上角
                    mdegree = -180 + dfegr
                } else if (xLen <= 0 && yLen < 0) {
                    // 左上角
                    mdegree = 180 - dfegr
                } else if (xLen < 0 && yLen > 0) {
                    //左下角
                    mdegree = dfegr
                }
            }
            // Computed before rotate and the send, because both read scrollType and speed;
            // getSpeedTo always sets speed before it returns, so speed!! below holds.
            scrollType = getSpeedTo()
            Logger2.log("输出scrollTypescrollType$mdegree")
            if (scrollType == 1) {
                speed = speed//顺时针
            } else {
                speed = -speed!!//逆时针
            }
            val mWatchInfo = UserDataRepository.lazyInstance
            // For DEVICE_POINTER the bitmap turns only in direction 1; other device types turn
            // both ways.
            if ("DEVICE_POINTER" == Logger2.getUserDataRepository().getDeviceInfo().deviceType) {
                if (scrollType == 1) {
                    rotate(mdegree)
                }
            } else {
                rotate(mdegree)
            }
            startSendComTimerTask()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mbitmap == null) {
            return
        }
        canvas.drawBitmap(mbitmap!!, matrix, null)
        // Rebuilt on every draw from the canvas size, so the touch angles follow the current size.
        viewHalfWidth = (canvas.width / 2).toFloat()
        viewHalfHeight = (canvas.height / 2).toFloat()
        // The angle reference box is in view coordinates and shares its centre with viewCenter.
        rectF = RectF(0f, 0f, 2 * viewHalfWidth, 2 * viewHalfHeight)
        viewCenter[viewHalfWidth] = viewHalfHeight
        pointerManager = RemoteConfig.watchProtocolManager()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val ACTION_MASK = event.action and MotionEvent.ACTION_MASK
        when (ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                if (tracter == null) {
                    tracter = VelocityTracker.obtain()
                } else {
                    tracter!!.clear()
                }
            }
            // end_x, end_y and endAgree are set before mDegree because getSpeedTo reads them. The
            // movement is added to the tracker afterwards, so the velocity used comes from earlier
            // moves.
            MotionEvent.ACTION_MOVE -> {
                end_x = event.x
                end_y = event.y
                endAgree = getAgree(end_x!!, end_y!!)
                /**
                 * 执行相应的操作
                 */
                mCurMove.set(event.x, event.y)
                mDegree(mCurMove)
                if (tracter != null) {
                    tracter!!.addMovement(event)
                }
                // Velocity in pixels per 50 ms, capped at 50; the next move's getSpeedTo reads it.
                tracter?.computeCurrentVelocity(50, 50.0F)

            }
            MotionEvent.ACTION_UP -> {
                if (tracter != null) {
                    tracter!!.recycle()
                    tracter = null
                }
            }
        }

        // Returning true keeps the rest of the gesture coming to this view after DOWN.
        return true
    }

    fun rotate(degree: Float) {
        // Resetting to scale 1 discards the previous rotation; the pivot is the bitmap centre, so
        // mbitmap must be loaded.
        matrix.setScale(1f, 1f) //大小
        matrix.postRotate(
            degree,
            (mbitmap!!.width / 2).toFloat(),
            (mbitmap!!.height / 2).toFloat()
        ) //设置旋转角度和位置
        Logger2.log("输出degree==${degree}++${scrollType}")
        invalidate()
    }

    private var firstPreviousTime = 0L
    fun startSendComTimerTask() {
        // Runs only when more than 300 ms have passed since the last run that sent;
        // firstPreviousTime starts at 0, so the first call always passes.
        val current = System.currentTimeMillis()
        if (current - firstPreviousTime > 300L) {
            firstPreviousTime = current
            // Direction 1 sends sendRotation(tem, 1, 2) for DEVICE_OPLAYER or movePointer(1, 1, 2)
            // for DEVICE_POINTER; direction 0 sends only to DEVICE_OPLAYER, with 2 as the second
            // argument.
            if (scrollType == 1 && speed != null) {
                if ((speed != null)) {
                    if (!speed!!.isNaN()) {
                        val mWatchInfo = UserDataRepository.lazyInstance
                        if ("DEVICE_OPLAYER" == Logger2.getUserDataRepository().getDeviceInfo().deviceType) {
                            var tem =
                                if (SharedPrefUtils.getBoolean("whether_is_clockwise_not", true)) 1 else 2
                            Logger2.connectionManager().sendRotation(tem, 1, 2)
                        } else if ("DEVICE_POINTER" == Logger2.getUserDataRepository().getDeviceInfo().deviceType) {
                            RemoteConfig.watchProtocolManager().movePointer(1, 1, 2)
                        }

                    }
                }
            } else if (scrollType == 0 && speed != null) {
                if ((speed != null)) {
                    if (!speed!!.isNaN()) {
                        val mWatchInfo = UserDataRepository.lazyInstance
                        if ("DEVICE_POINTER" != Logger2.getUserDataRepository().getDeviceInfo().deviceType) {
                            Logger2.log("输出pointer=7==${UserInfoProvider.encodeMode(1)}++${UserInfoProvider.encodeDirection(2)}++${UserInfoProvider.encodeSpeed(2)}")
                            if ("DEVICE_OPLAYER" == Logger2.getUserDataRepository().getDeviceInfo().deviceType) {
                                var tem =
                                    if (SharedPrefUtils.getBoolean("whether_is_clockwise_not", true)) 1 else 2
                                Logger2.connectionManager().sendRotation(tem, 2, 2)
                            } else if ("DEVICE_POINTER" == Logger2.getUserDataRepository().getDeviceInfo().deviceType) {
                                RemoteConfig.watchProtocolManager().movePointer(1, 2, 2)
                            }
                        }
                    }
                }
            }

            //log
            val degree = mdegree
            // Local copies shadow the fields only for the log line.
            val speed = speed
            val scrollType = scrollType
            Log.d("TAG", "rotate===+${degree} ${speed} +${scrollType} ${speed != null && !speed.isNaN()} ")

        }

    }

    init {
        val ta =
            this.context.obtainStyledAttributes(
                attr,
                HistoryItemClickListener.pointer_view
            )
        // The dial image is decoded once here; the styled attributes are obtained and recycled
        // without being read.
        mbitmap = BitmapFactory.decodeResource(
            resources,
            SettingsCheckListener.align_disk_small
        )
        ta.recycle()

    }


}
