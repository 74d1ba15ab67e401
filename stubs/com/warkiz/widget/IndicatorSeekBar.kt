// Replaces com.warkiz.widget (the IndicatorSeekBar library, not served here): a seek bar with min,
// max, tick count and tick texts, written from this app's caller (ColorDetectorActivity) only.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import kotlin.math.roundToInt

interface OnSeekChangeListener {
    /**
     * The value changed, by the user or by setProgress.
     */
    fun onSeeking(seekParams: SeekParams?)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar?)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar?)
}

class SeekParams(@JvmField val progress: Int)

/**
 * A plain SeekBar with a row of tick texts under it. With tickCount > 1 the bar stops only on
 * tickCount evenly spaced values from min to max, otherwise on every whole value.
 */
class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val seekBar = SeekBar(context)
    private val tickTexts = LinearLayout(context)
    private var listener: OnSeekChangeListener? = null
    private var value = 0f
    // Range changes move the bar without telling the listener.
    private var arranging = false

    var min: Float = 0f
        set(value) {
            field = value
            arrange()
        }

    var max: Float = 100f
        set(value) {
            field = value
            arrange()
        }

    var tickCount: Int = 0
        set(value) {
            field = value
            arrange()
        }

    init {
        orientation = VERTICAL
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tickTexts, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, step: Int, fromUser: Boolean) {
                value = valueAt(step)
                if (!arranging) listener?.onSeeking(SeekParams(value.roundToInt()))
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                listener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                listener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
        arrange()
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener) {
        this.listener = listener
    }

    fun setProgress(progress: Float) {
        seekBar.progress = stepOf(progress)
    }

    /**
     * One text per tick, spread evenly under the bar.
     */
    fun customTickTexts(tickTextsArr: Array<String>) {
        tickTexts.removeAllViews()
        tickTextsArr.forEachIndexed { i, text ->
            tickTexts.addView(TextView(context).apply {
                this.text = text
                gravity = when (i) {
                    0 -> Gravity.START
                    tickTextsArr.size - 1 -> Gravity.END
                    else -> Gravity.CENTER_HORIZONTAL
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun steps(): Int = if (tickCount > 1) tickCount - 1 else (max - min).roundToInt().coerceAtLeast(0)

    private fun valueAt(step: Int): Float = if (steps() == 0) min else min + (max - min) * step / steps()

    private fun stepOf(value: Float): Int =
        if (max <= min) 0 else ((value.coerceIn(min, max) - min) / (max - min) * steps()).roundToInt()

    private fun arrange() {
        arranging = true
        val kept = value
        seekBar.max = steps()
        seekBar.progress = stepOf(kept)
        value = valueAt(seekBar.progress)
        arranging = false
    }
}
