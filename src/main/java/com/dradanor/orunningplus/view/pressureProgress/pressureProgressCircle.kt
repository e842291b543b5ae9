/*
 * Draws a circular progress gauge made of three parts: a filled disc, a ring whose colour sweep
 * shows a fraction between 0 and 1, and an icon bitmap in the centre. Every constructor runs init.
 * It reads the ProgressCircle styled attributes, or falls back to colour resources when no
 * attributes are given, then builds the paints. It also loads a theme colour model synchronously,
 * picks text colours from it, and fills the colour and stop arrays the ring gradient uses. The
 * colour setters and onDraw write into those arrays, so they depend on init having run first.
 * setPercent animates the fraction from 0 to its target, and onPercentAnimation clamps each frame
 * and triggers a redraw.
 */
package com.dradanor.orunningplus.view.pressureProgress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleableResIds
import com.dradanor.orunningplus.utils.SharedPrefUtils

import logging.Logger2

import com.dradanor.orunningplus.manager.observeCompletionFlowByIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class pressureProgressCircle : View{

    /**
     * Packed colour the ring reaches at the current fraction, written by calculatePercentEndColor;
     * it is still 0 when init copies it into customColors[1], and onDraw overwrites that slot
     * before a partial ring uses it.
     */
    private var percentEndColor: Int = 0

    /**
     * Fraction of the ring shown; init takes it from mpc_percent, or -1 (0.6 in the layout editor)
     * when absent, and any value at or below 0 draws the empty ring.
     */
    private var percent = 0f

    /**
     * Returns current percent value
     */
    fun getPercent(): Float = percent

    /**
     * Stops 0 and 1 for the two-colour sweeps used when percent is at or past either end.
     */
    private lateinit var extremePositions: FloatArray

    /**
     * Two copies of the default colour, drawn when percent is 0 or below.
     */
    private lateinit var emptyColors: IntArray

    /**
     * Start and end colours, drawn when percent is 1 or more.
     */
    private lateinit var fullColors: IntArray

    /**
     * Stops [0, p, p, 1] for a partial ring; onDraw writes the fraction p into both middle slots
     * so the sweep cuts sharply to the default colour at p instead of blending into it.
     */
    private lateinit var customPositions: FloatArray

    /**
     * Start colour, interpolated colour at p, then the default colour twice, matching
     * customPositions slot for slot.
     */
    private lateinit var customColors: IntArray
    /**
     * End-minus-start difference per channel, each within -255..255, set by refreshDelta.
     */
    private var deltaB = 0
    private var deltaG = 0
    private var deltaR = 0
    private var endPaint: Paint? = null
    /**
     * @return current end color of view
     * 返回结束时的颜色
     * @return color of view
     */
    var endColor: Int
        get() = _endColor
        /**
         * Changes end color of view.
         *
         * @param color of view
         */
        set(value) {
            _endColor = value
                // Forces the full start-to-end sweep on the next draw and recomputes the deltas
                // for later partial colours; writes into fullColors, so it must not run before
                // init has built the arrays.
                percent = 1f
                refreshDelta()
                fullColors[1] = value
                invalidate()

        }
    private var paint: Paint?=null
    private val rectF = RectF()

    /**
     * Red, green and blue channels of the start colour, each 0..255; alpha is not kept.
     */
    private var startB = 0
    private var startG = 0
    private var startPaint: Paint? = null
    private var startR = 0

    private  var textPaint1: Paint? = null
    private  var textPaint: Paint? = null

    private   var centerTextSize = 100f

    private   var centerTextColor = 0
    private   var bottomTextSize = 50f
    private  var centerText = "0000"

    private  var bottomText = "steps"

    /**
     * Drawable decoded and centred over the disc on every draw.
     */
    private  var iconId:Int = DrawableIds2.stress_zone

    var isFootOverHead = false
        set(value) {
            // Only a real change triggers a redraw; init sets this from mpc_foot_over_head.
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Initialised with the other properties, before the constructor body calls init, so the
     * text-colour branches in init can read it.
     */
    val isRemoteThemeHomeCardColor: Boolean = Logger2.getAppCustomConfig().isRemoteThemeHomeCardColor()

    /**
     * Filled by ColorData during init; when it or its text colours are null, textPaint keeps its
     * default colour and textPaint1 gets gray_a_date_text_color.
     */
    var themeColor: DataColorModel? = null

    var strokeWidth: Int
        get() = _strokeWidth
        /**
         * @param width of stroke
         */
        set(value) {
            if (_strokeWidth != value) {
                _strokeWidth = value
                // Only the ring paint takes the new width; the disc radius reads _strokeWidth
                // directly on the next draw.
                paint!!.strokeWidth = value.toFloat()
                requestLayout()
            }
        }

    var defaultColor: Int
        get() = _defaultColor
        /**
         * @param color default color of view
         */
        set(value) {
            _defaultColor = value
            // Updates both default slots of the partial sweep and both slots of the empty sweep;
            // percent is left as it is.
            customColors[2] = value
            customColors[3] = value

            emptyColors[0] = value
            emptyColors[1] = value
            invalidate()
        }

    var startColor: Int
        get() = _startColor
        /**
         * @param color start color of view
         */
        set(value) {
        _startColor = value
        // As with endColor, percent is forced to 1 and the deltas are recomputed so later partial
        // colours blend from the new start.
        percent = 1f
        refreshDelta()

        customColors[0] = value
        startPaint!!.color = value

        fullColors[0] = value

        invalidate()
        }

    private fun calculatePercentEndColor(percent: Float) {
        // Each channel moves from start towards end by the fraction, truncated to Int; the packed
        // RGB is below 0x1000000, so subtracting 0x1000000 wraps to a negative Int whose top byte
        // is 0xFF (opaque). Example: start (200, 0, 0), end (100, 0, 100), p 0.5 gives (150, 0,
        // 50) = 0x960032, stored as 0xFF960032.
        percentEndColor =((((startR + deltaR * percent).toInt() shl 16) + ((startG + deltaG * percent).toInt() shl 8) + (startB + deltaB * percent).toInt())
                - 0x1000000)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        val defPercent = if (isInEditMode) 0.6f else -1f
        // Converts 18 dp to pixels with rounding: at density 3.0, 18 * 3 + 0.5 = 54.5, which
        // truncates to 54 px.
        val defStrokeWidth = (DEFAULT_STROKE_WIDTH * getResources().displayMetrics.density + 0.5f).toInt()

        var ta: TypedArray? = null
        if (context != null && attrs != null) {

            try {
                // Recycled in finally so the TypedArray is returned even if a read throws.
                ta = context.obtainStyledAttributes(attrs, StyleableResIds.ProgressCircle)
                percent = ta.getFloat(StyleableResIds.ProgressCircle_mpc_percent, defPercent)
                _strokeWidth = ta.getDimension(StyleableResIds.ProgressCircle_mpc_stroke_width, defStrokeWidth.toFloat()).toInt()
                _startColor = ta.getColor(StyleableResIds.ProgressCircle_mpc_start_color, ContextCompat.getColor(ApplicationHolder.getContext(), com.dradanor.orunningplus.ColorIds.red_heart_color))

                _endColor = ta.getColor(StyleableResIds.ProgressCircle_mpc_end_color, ContextCompat.getColor(ApplicationHolder.getContext(), com.dradanor.orunningplus.ColorIds.yellow_heart_color))

                _defaultColor = ta.getColor(StyleableResIds.ProgressCircle_mpc_default_color, ContextCompat.getColor(ApplicationHolder.getContext(), com.dradanor.orunningplus.ColorIds.green_heart_color))
                isFootOverHead = ta.getBoolean(StyleableResIds.ProgressCircle_mpc_foot_over_head, false)

                iconId = ta.getResourceId(StyleableResIds.ProgressCircle_pc_icon, DrawableIds2.stress_zone)
                centerTextSize = ta.getDimension(StyleableResIds.ProgressCircle_pc_text_center_size, 80f)
                bottomTextSize = ta.getDimension(StyleableResIds.ProgressCircle_pc_text_bottom_size, 50f)

                // getString returns null when the attribute is absent; the field's default is kept.
                centerText = ta.getString(StyleableResIds.ProgressCircle_pc_text_center) ?: centerText
                bottomText = ta.getString(StyleableResIds.ProgressCircle_pc_text_bottom) ?: bottomText

                centerTextColor = ta.getColor(StyleableResIds.ProgressCircle_pc_text_center_color, ContextCompat.getColor(ApplicationHolder.getContext(), com.dradanor.orunningplus.ColorIds.white_date_text_color))

            } finally {
                ta?.recycle()
            }
        } else {
            // Without attributes only the stroke, percent and the three ring colours are set; text
            // sizes, texts, icon and centerTextColor (0) keep their field values.
            _strokeWidth = defStrokeWidth
            percent = defPercent
            _startColor =OSportApplication.helper.getColorFromRes(com.dradanor.orunningplus.ColorIds.red_heart_color)
            _endColor =  OSportApplication.helper.getColorFromRes(com.dradanor.orunningplus.ColorIds.yellow_heart_color)
            _defaultColor = OSportApplication.helper.getColorFromRes(com.dradanor.orunningplus.ColorIds.green_heart_color)

        }

        paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.strokeWidth = _strokeWidth.toFloat()
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeJoin = Paint.Join.ROUND
        paint!!.strokeCap = Paint.Cap.ROUND

        startPaint = Paint()
        startPaint!!.color = _startColor
        startPaint!!.isAntiAlias = true
        startPaint!!.style = Paint.Style.FILL

        endPaint = Paint()
        endPaint!!.isAntiAlias = true
        endPaint!!.style = Paint.Style.FILL

        textPaint = Paint()
        textPaint!!.textAlign = Paint.Align.CENTER
        textPaint!!.style = Paint.Style.FILL
        textPaint!!.typeface = getTypeFace("fonts/ARLRDBD.ttf")

        // Must run before the text-colour choices below, which all read themeColor.
        ColorData()

        if (themeColor?.globalTextColor != null) {
            // With the remote theme flag, a blank globalTextColor falls back to white;
            // Color.parseColor throws on a non-blank string it cannot parse.
            if (isRemoteThemeHomeCardColor){

                centerTextColor = if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor))
                    Color.parseColor(themeColor?.globalTextColor!!) else ContextCompat.getColor(this.context, R.color.white)

                textPaint!!.color =centerTextColor
            }else{
                // Without the flag, only the "black" theme changes textPaint's colour, while the
                // ring paint gets centerTextColor either way.
                if(themeColor?.themeName =="black"){
                    centerTextColor = if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor))
                        Color.parseColor(themeColor?.globalTextColor!!) else ContextCompat.getColor(this.context, R.color.white)

                    textPaint!!.color =centerTextColor
                }
                paint?.setColor(centerTextColor)
            }

        }



        textPaint!!.textSize = centerTextSize

        textPaint1 = Paint()
        textPaint1!!.textAlign = Paint.Align.CENTER

        if (themeColor?.grayTextColor != null) {
            // Same rule for the bottom text: a blank grayTextColor falls back to white, otherwise
            // the resource gray is applied through UiHelpers.
            if(isRemoteThemeHomeCardColor){
                textPaint1!!.color =if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)
                )
                    Color.parseColor(themeColor?.grayTextColor!!)
                else
                    ContextCompat.getColor(this.context, R.color.white)
            }else{

                UiHelpers.setPaintColor(OSportApplication.helper, com.dradanor.orunningplus.ColorIds.gray_a_date_text_color, textPaint1!!)
            }
        } else {
            UiHelpers.setPaintColor(OSportApplication.helper, com.dradanor.orunningplus.ColorIds.gray_a_date_text_color, textPaint1!!)
        }
        textPaint1!!.style = Paint.Style.FILL
        textPaint1!!.textSize = bottomTextSize

        // Replaces the typeface set above, so textPaint uses this asset's font, or the default
        // font if loading fails.
        textPaint?.typeface = getTypeFace("fonts/HelveticaLT65Medium.ttf")

        // Runs after the colours are read so the deltas match _startColor and _endColor.
        refreshDelta()

        customColors = intArrayOf(_startColor, percentEndColor, _defaultColor, _defaultColor)
        fullColors = intArrayOf(_startColor, _endColor)
        emptyColors = intArrayOf(_defaultColor, _defaultColor)
        // The middle stops are placeholders that onDraw overwrites with percent before drawing a
        // partial ring.
        customPositions = floatArrayOf(0f, 0f, 0f, 1f)
        extremePositions = floatArrayOf(0f, 1f)


    }

    /**
     * Starts from the default normal typeface and keeps it when the asset cannot be loaded, so the
     * result is never null.
     */
    private fun getTypeFace(font: String): Typeface {
        var typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), font)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return typeface
    }

    private fun refreshDelta() {
        val startC = _startColor
        val endC = _endColor

        // Infix calls evaluate left to right, so this is (startC and 0xFF0000) shr 16, the red
        // channel.
        startR = startC and 0xFF0000 shr 16
        startG = startC and 0x00FF00 shr 8
        startB = startC and 0x0000FF

        val endR = endC and 0xFF0000 shr 16
        val endG = endC and 0x00FF00 shr 8
        val endB = endC and 0x0000FF

        deltaR = endR - startR
        deltaG = endG - startG
        deltaB = endB - startB
    }


    /**
     * Values above 1 become 1 and values below 0 become 0; an unchanged value skips the redraw.
     */
    private fun onPercentAnimation(animation: ValueAnimator) {
        // Clamp the animated value to [0, 1]
        var value = animation.animatedValue as Float
        value = if (1f > value) value else 1f
        value = if (0f < value) value else 0f
        if (percent != value) {
            percent = value
            invalidate()
        }

    }

    /**
     * Backing fields for the public colour and stroke properties; init writes these directly
     * because the setters touch arrays that do not exist yet.
     */
    private var _defaultColor = 0


    private var _endColor = 0


    private var _startColor = 0


    private var _strokeWidth = 0

    constructor(context: Context?) : super(context) {
        // Passes no attributes, so init takes the resource-colour defaults.
        init(context, null);
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs);
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs);
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs);
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val countBg = canvas.save()

        // Radius of the filled disc, half the width minus a full stroke, which is the ring's inner
        // edge: width 300 and stroke 54 give 96.
        val size = measuredWidth / 2 - _strokeWidth
        canvas.restore()

        val vertical = (measuredHeight / 2).toFloat()
        val horizontal = (measuredWidth / 2).toFloat()
        // The disc is filled with textPaint, so it takes the centre text colour.
        canvas.drawCircle(horizontal, vertical, size.toFloat(), textPaint!!);

        // The ring around it shows percent, as ProgressCircle draws it: the start colour turning
        // to the percent's end colour up to percent, then the default colour; starts at 12 o'clock.
        if (percent > 0f && percent < 1f) {
            // Example: percent 0.25 makes the stops [0, 0.25, 0.25, 1], blending from start to the
            // interpolated colour over the first quarter, then default colour for the rest.
            calculatePercentEndColor(percent)
            customColors[1] = percentEndColor
            customPositions[1] = percent
            customPositions[2] = percent
            paint!!.shader = SweepGradient(horizontal, vertical, customColors, customPositions)
        } else {
            // Percent of 1 or more shows the full start-to-end sweep; 0 or less, including the -1
            // default, shows only the default colour.
            paint!!.shader = SweepGradient(horizontal, vertical, if (percent >= 1f) fullColors else emptyColors, extremePositions)
        }
        canvas.save()
        // SweepGradient starts at 3 o'clock; rotating -90 degrees about the centre moves its
        // position 0 to the top.
        canvas.rotate(-90f, horizontal, vertical)
        // Half the width minus half the stroke puts the stroke's outer edge on the view edge:
        // width 300 and stroke 54 give radius 123, spanning 96 to 150.
        canvas.drawCircle(horizontal, vertical, measuredWidth / 2f - _strokeWidth / 2f, paint!!)
        canvas.restore()

        // Decoded from resources on each draw and centred on the view's centre point.
        val bg = BitmapFactory.decodeResource(this.resources, iconId)
        canvas.drawBitmap(bg,(horizontal -(bg.width/2)),(vertical -(bg.height/2)),textPaint)

        // countBg is the save count from before the first save, so this returns the canvas to its
        // incoming state.
        canvas.restoreToCount(countBg);

    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Makes rectF a stroke-wide square at the top centre: width 300 and stroke 54 give left
        // 123, right 177, top 0, bottom 54.
        rectF.left = measuredWidth / 2 - _strokeWidth / 2f
        rectF.top = 0f
        rectF.right = (measuredWidth/2)+_strokeWidth/2f
        rectF.bottom = _strokeWidth.toFloat()
    }

    /**
     * Changes current value of percent with animation.
     *
     * @param percent new value of percent.
     */
    fun setPercent(percent: Float) {
        // Every call animates from 0, not from the current value, over 3000 ms; frames above 1 are
        // clamped to 1, and each call starts its own animator.
        val anim = ValueAnimator.ofFloat(0f, percent)
        anim.duration = PERCENT_ANIMATION_DURATION.toLong()
        anim.addUpdateListener { animation -> onPercentAnimation(animation) }
        anim.start()
    }

    fun ColorData() {
        // Blocks the calling thread until the lookup on the IO dispatcher returns, using the THEME
        // preference (2 when unset) as the index; the result is cast to DataColorModel? and may be
        // null.
        themeColor = runBlocking(Dispatchers.IO) { observeCompletionFlowByIndex(SharedPrefUtils.getInt("THEME", 2)) } as DataColorModel?
    }
    companion object {

        /**
         * Milliseconds for setPercent's animation.
         */
        private const val PERCENT_ANIMATION_DURATION = 3000
        /**
         * In dp; init converts it to pixels.
         */
        private const val DEFAULT_STROKE_WIDTH = 18
    }

}
