/*
 * Draws a progress indicator as an upper half-circle arc or as a horizontal bar, chosen once from
 * a styled attribute at construction. The constructor reads mode, max, progress and stroke width,
 * sets up two round-capped stroke paints and starts a one-second animation toward the initial
 * progress. Each animation frame writes progress, whose setter invalidates, so onDraw repaints the
 * track and the fill from the progress-to-max ratio. onMeasure fills the arc bounds, so they stay
 * empty until the first measure pass.
 */
package com.dratetec.cardinal.views.progressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.dratetec.cardinal.foundation.R
import com.dratetec.cardinal.utils.DimensionUtils

import java.util.concurrent.TimeUnit

import kotlin.math.min

class CardinalMultiShapeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    var progress = 0f
            set(value) {
                field = value
                invalidate()
            }

    /**
     * Kept equal to both paints' stroke width by setStrokeWidth; half of it is the inset for the
     * arc bounds and the line ends.
     */
    private var strokeWidth = 20f
    var max = 100f
        set(value) { field = value; invalidate() }

    private val useArc: Boolean
    /**
     * Serves as both the arc start and the full track sweep; Android angles run clockwise from 3
     * o'clock, so the track is the upper half circle.
     */
    private val startAngle = 180
    private val foregroundColor = Color.parseColor("#ffffff")
    private val backgroundColor = Color.parseColor("#0f1e31")

    private val rectF: RectF = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CardinalMultiShapeProgressBar, 0, 0)

        useArc = array.getBoolean(R.styleable.CardinalMultiShapeProgressBar_arcProgressBar, true)
        max = array.getFloat(R.styleable.CardinalMultiShapeProgressBar_max_progress, max)
        progress = array.getFloat(R.styleable.CardinalMultiShapeProgressBar_bar_progress, progress)

        // When the attribute is absent, the 20 default is taken as dp and converted to pixels.
        val strokeWidthValue: Float = array.getDimension(R.styleable.CardinalMultiShapeProgressBar_strokeWidth, DimensionUtils.dpToPx(strokeWidth.toInt()).toFloat())
        setStrokeWidth(strokeWidthValue)
        array.recycle()

        backgroundPaint.apply {
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeWidth = this@CardinalMultiShapeProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        foregroundPaint.apply {
            color = foregroundColor
            style = Paint.Style.STROKE
            strokeWidth = this@CardinalMultiShapeProgressBar.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        // Animates toward the progress read from attributes as soon as the view is created.
        animateProgress(progress)
    }

    private fun drawArc(canvas: Canvas) {
        // The fill sweep scales the 180-degree track; for example, progress 25 of max 100 gives 45
        // degrees.
        val sweepAngle = startAngle * (progress / max)
        canvas.drawArc(
            rectF,
            startAngle.toFloat(),
            startAngle.toFloat(),
            false,
            backgroundPaint
        )

        canvas.drawArc(
            rectF,
            startAngle.toFloat(),
            sweepAngle,
            false,
            foregroundPaint
        )
    }

    private fun drawLine(canvas: Canvas) {
        // Insets both ends by half the stroke so the round caps stay inside the view: width 200
        // and stroke 20 give a track from 10 to 190, and progress 50 of 100 ends the fill at 100.
        val allowance: Float = strokeWidth / 2
        val startY = (this.height / 2).toFloat()

        canvas.drawLine(
            allowance, startY, width - allowance, startY, backgroundPaint
        )

        if (progress != 0f) {
            canvas.drawLine(
                allowance, startY, allowance + (width - 2 * allowance) * (progress / max), startY, foregroundPaint
            )
        }
    }

    private fun setStrokeWidth(strokeWidth: Float) {
        backgroundPaint.strokeWidth = strokeWidth
        foregroundPaint.strokeWidth = strokeWidth
        this.strokeWidth = strokeWidth

        invalidate()
        // A relayout is requested because onMeasure derives the arc bounds from the stroke width.
        requestLayout()
    }

    fun animateProgress(progress: Float) {
        val animationDuration = TimeUnit.SECONDS.toMillis(1)

        // A single value is treated as the end value; each frame assigns progress, whose setter
        // redraws the view.
        ValueAnimator.ofFloat(progress).apply {
            duration = animationDuration
            addUpdateListener {
                this@CardinalMultiShapeProgressBar.progress = it.animatedValue as Float
            }
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (useArc) drawArc(canvas) else drawLine(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width: Int = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        var height: Int = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)

        // In arc mode keep the view square, using the smaller of the two sides
        if (useArc) {
            val wh = min(width, height)
            width = wh
            height = wh
        }

        setMeasuredDimension(width, height)

        val allowance: Float = strokeWidth / 2

        // Uses the measured size, inset by half the stroke: a 300x200 view in arc mode with stroke
        // 20 becomes 200x200, with bounds from 10 to 190.
        rectF.set(allowance, allowance,width - allowance, height - allowance)
    }
}
