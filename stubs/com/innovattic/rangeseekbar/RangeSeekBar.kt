// Replaces com.innovattic.rangeseekbar.RangeSeekBar (a two-thumb seek bar library, not served here),
// written from this app's callers only (RACSettingActivity and its layout activity_racsetting): a
// bar from 0 to app:rsb_max with a min and a max thumb; the user's drags are reported through the
// listener set with setSeekBarChangeListener, values set from code are not.
package com.innovattic.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface SeekBarChangeListener {
        fun onStartedSeeking()
        fun onStoppedSeeking()
        fun onValueChanged(minThumbValue: Int, maxThumbValue: Int)
    }

    /** Largest value a thumb can take; the smallest is 0. */
    val max: Int

    private var listener: SeekBarChangeListener? = null
    private var draggedThumbIsMax = false
    private val thumbRadius = 10 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, io.zenrarix.R.styleable.RangeSeekBar, defStyleAttr, 0)
        max = a.getInt(io.zenrarix.R.styleable.RangeSeekBar_rsb_max, 100)
        a.recycle()
    }

    var minThumbValue: Int = 0
        set(value) {
            field = value.coerceIn(0, maxThumbValue)
            invalidate()
        }

    var maxThumbValue: Int = max
        set(value) {
            field = value.coerceIn(minThumbValue, max)
            invalidate()
        }

    fun setSeekBarChangeListener(listener: SeekBarChangeListener?) {
        this.listener = listener
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackWidth get() = (width - paddingLeft - paddingRight - 2 * thumbRadius).coerceAtLeast(1f)

    private fun xOf(value: Int) = trackStart + trackWidth * value / max

    private fun valueAt(x: Float) = ((x - trackStart) / trackWidth * max).roundToInt().coerceIn(0, max)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        paint.strokeWidth = thumbRadius / 3
        paint.color = Color.LTGRAY
        canvas.drawLine(trackStart, y, trackStart + trackWidth, y, paint)
        paint.color = Color.parseColor("#FF9800")
        canvas.drawLine(xOf(minThumbValue), y, xOf(maxThumbValue), y, paint)
        canvas.drawCircle(xOf(minThumbValue), y, thumbRadius, paint)
        canvas.drawCircle(xOf(maxThumbValue), y, thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val value = valueAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The thumb nearer the finger is dragged; on a tie the one that can move that way.
                val toMin = abs(event.x - xOf(minThumbValue))
                val toMax = abs(event.x - xOf(maxThumbValue))
                draggedThumbIsMax = toMax < toMin || (toMax == toMin && value > maxThumbValue)
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartedSeeking()
                moveDraggedThumb(value)
            }
            MotionEvent.ACTION_MOVE -> moveDraggedThumb(value)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveDraggedThumb(value)
                listener?.onStoppedSeeking()
            }
        }
        return true
    }

    private fun moveDraggedThumb(value: Int) {
        val before = minThumbValue to maxThumbValue
        if (draggedThumbIsMax) maxThumbValue = value else minThumbValue = value
        if (before != (minThumbValue to maxThumbValue)) {
            listener?.onValueChanged(minThumbValue, maxThumbValue)
        }
    }
}
