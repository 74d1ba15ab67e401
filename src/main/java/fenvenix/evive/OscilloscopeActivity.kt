/*
 * Shows two live sample channels on a chart, fed either by frames from the board's oscilloscope
 * protocol or by a local triangle-wave generator, and lets the user change the time and voltage
 * scales, the display mode and which channels are shown. Each incoming sample is appended to one
 * of two series, which buffer values under a one-token lock. A redrawer thread repaints the chart
 * from those buffers. The view model turns seek bar positions into axis bounds, step sizes, series
 * lengths and a scale factor. The binding must exist before the view model, because the view
 * model's constructor already configures the plot and both series.
 */
package fenvenix.evive

import fenvenix.evive.protocol.AcknowledgeFunctions
import fenvenix.evive.protocol.EviveModule
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData
import fenvenix.evive.protocol.OscilloscopeReadData
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.Switch

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding

import com.androidplot.Plot
import com.androidplot.PlotListener
import com.androidplot.util.Redrawer
import com.androidplot.xy.BoundaryMode
import com.androidplot.xy.FastLineAndPointRenderer
import com.androidplot.xy.StepMode
import com.androidplot.xy.XYGraphWidget
import com.androidplot.xy.XYSeries
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.zenrarix.R
import io.zenrarix.databinding.ActivityOscilloscope2Binding

import java.text.DecimalFormat
import java.text.FieldPosition
import java.text.Format
import java.text.ParsePosition
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Receives decoded oscilloscope frames through the typed callback it registers with the service
 * once connected.
 */
class OscilloscopeActivity : AbsActivity(), TypedFrameCallback<OscilloscopeReadData> {


    lateinit var mBinding: ActivityOscilloscope2Binding
    lateinit var vm: OscilloscopeVM

    /**
     * Frame count read by calculateSpeed; countBeforeCalculation holds its value at the previous
     * check.
     */
    var atomicFrameCounter = AtomicInteger(0)
    var countBeforeCalculation = 0
    lateinit var tSpeedCalculator: Thread
    lateinit var tProducer: Thread

    /**
     * Both series start in plotter mode with a length of 0 and a scale of 1.0; the view model's
     * constructor sets the real length and scale straight away.
     */
    val channel1Series = DabbleDynamicSeries(
            "Channel 1", 0, 1.0, OscilloscopeMods.MODE_PLOTTER
    )
    val channel2Series = DabbleDynamicSeries(
            "Channel 2", 0, 1.0, OscilloscopeMods.MODE_PLOTTER
    )

    lateinit var redrawer: Redrawer
    /**
     * counter and one are the triangle generator's position and direction, changed only by
     * generateWave.
     */
    var counter = 0
    var one = 1
    var multiplier = 400

    /**
     * Notifies the device that the oscilloscope screen is active before registering for frames, so
     * samples arrive at a listener that is already in place.
     */
    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        commManagerService.moduleAcknowledgementProtocol.writeTypedFrame(
                ModuleAcknowledgementWriteData(
                        AcknowledgeFunctions.NOTIFY_ACTIVITY,
                        EviveModule.OSCILLOSCOPE,
                        0
                )
        )
        commManagerService.oscilloscopeProtocol.addTypedFrameCallback(this)
    }

    /**
     * The binding is created before the view model because the view model's init calls setTime and
     * setVoltage, which use mBinding.plot and both series.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_oscilloscope2
        ) as ActivityOscilloscope2Binding
        // The first array lists samples shown across the x axis; the second lists full-scale
        // voltage spans, where 10000 and above switch to volts; both selections start at index 0.
        vm = OscilloscopeVM(
                arrayOf(10, 25, 50, 100, 200, 250, 300, 400, 500, 750, 1000),
                arrayOf(40, 160, 640, 1000, 5000, 10000, 20000, 30000, 60000),
                0,
                0,
                ObservableBoolean(true),
                ObservableBoolean(true)
        )


        mBinding.setData(vm)

        // Redraws the plot up to 60 times a second; it is started in onResume, paused in onPause
        // and finished in onDestroy.
        redrawer = Redrawer(mBinding.plot, 60f, true)
        val mBehavior = BottomSheetBehavior.from(mBinding.bottomSheet.root)
        mBehavior.state= BottomSheetBehavior.STATE_COLLAPSED

        initPlot()
        initChannel1()
        initChannel2()
        mBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
            ) {

            }

            override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
            ) {

            }
        })
        if (shouldShowPromptAnime()) {
            showPromptAnime()
        }

        // The help dialog is shown once, then the preference is cleared so later launches skip it.
        if (sharedPreferencesManager.getShouldShowOscilloscopeHelp()) {
            HelpFragment.newInstance(getText(R.string.help_oscilloscope_title), getText(R.string.help_oscilloscope_content))
                    .show(supportFragmentManager, "help_frag")

            sharedPreferencesManager.setShouldShowOscilloscopeHelp(false)
        }
    }

    /**
     * Returning false means no options menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        return false
    }

    /**
     * Immersive mode is reapplied each time the window regains focus, since the flags can be
     * cleared while it is unfocused.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * New thread objects are made on every start because a Java Thread can be started only once.
     */
    override fun onStart() {
        super.onStart()

        tSpeedCalculator = Thread(Runnable { calculateSpeed() })
        tProducer = Thread(Runnable { generateWave() })
    }

    override fun onResume() {
        super.onResume()
        redrawer.start()
    }

    override fun onPause() {
        super.onPause()
        redrawer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        redrawer.finish()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Routes a sample by channel ID; IDs other than 1 and 2 are ignored, and samples for a
     * disabled channel are dropped.
     */
    override fun onTypedFrame(t: OscilloscopeReadData) {

        when (t.channelID) {
            1 -> {
                if (vm.isChannel1Enabled.get()) {
                    channel1Series.append(t.data.toInt())
                }
            }
            2 -> {
                if (vm.isChannel2Enabled.get()) {
                    channel2Series.append(t.data.toInt())
                }
            }
        }
    }

    /**
     * The callback is removed only while the service is reported as connected.
     */
    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        if (isServiceConnected) {
            commManagerService.oscilloscopeProtocol.removeCallback(this)
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; at density 2.0, 10.2 dp gives 20.4
     * + 0.5 = 20.9, which becomes 20.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Every 2.5 seconds, takes the frames counted since the last check and divides them by 5, then
     * stores the current count as the new baseline; an interrupt ends the loop.
     */
    private fun calculateSpeed() {
        try {
            while (true) {
                val calc =
                        (atomicFrameCounter.get() - countBeforeCalculation) / 5

                countBeforeCalculation = atomicFrameCounter.get()
                runOnUiThread {
                }
                Thread.sleep(2500L)
            }
        } catch (e: InterruptedException) {
        }
    }

    // Produces a triangle test wave on the enabled channels.
    private fun generateWave() {
        // Each pass appends counter × 200 to each enabled channel, then sleeps 4 ms; an interrupt
        // ends the loop.
        try {
            while (true) {

                if (vm.isChannel1Enabled.get()) {
                    channel1Series.append(counter * 200)
                }

                if (vm.isChannel2Enabled.get()) {
                    channel2Series.append(counter * 200)
                }

                // The direction flips at ±12, so counter walks 12, 11 … −12, −11 … and samples
                // swing between −2400 and 2400.
                if (counter == 12) {
                    one = -1
                }
                if (counter == -12) {
                    one = 1
                }

                counter += one

                Thread.sleep(4)
            }
        } catch (e: InterruptedException) {
        }

    }

    /**
     * Always true, so the prompt animation plays on every creation.
     */
    private fun shouldShowPromptAnime(): Boolean {
        return true
    }

    /**
     * The animated view is visible only while the animation runs and is hidden again when it ends.
     */
    private fun showPromptAnime() {
        val hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.oscillator_prompt)
        hyperspaceJumpAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                mBinding.bottomSheet.vAnim.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.bottomSheet.vAnim.visibility = View.GONE
            }


            override fun onAnimationRepeat(animation: Animation?) {}
        })

        mBinding.bottomSheet.vAnim.startAnimation(hyperspaceJumpAnimation)
    }


    /**
     * Both x-axis and y-axis ticks use fixed value increments, which setTime and setVoltage set
     * later.
     */
    private fun initPlot() {
        mBinding.plot.graph.getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).format =
                DecimalFormat("0")
        mBinding.plot.graph.getLineLabelStyle(XYGraphWidget.Edge.LEFT).format =
                DecimalFormat("###.#")
        mBinding.plot.setDomainStepMode(StepMode.INCREMENT_BY_VAL)
        mBinding.plot.setRangeStepMode(StepMode.INCREMENT_BY_VAL)

        // Replaces the earlier bottom-edge format: the x value is a sample index, rounded and
        // turned into milliseconds as index × 1000 / samples per second.
        mBinding.plot.graph.getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).format = object : Format() {
            override fun format(`object`: Any?, buffer: StringBuffer?, field: FieldPosition?): StringBuffer {
                val number = `object` as Number
                val floatValue = number.toFloat()
                val value = (Math.round(floatValue) * 1000 / OscilloscopeConstants.EVIVE_TO_ANDROID_SAMPLES_PER_SEC.value).toDouble()//milliSeconds

                return buffer?.append(value.toInt())!!
            }

            // Labels are only shown, never parsed, so parsing returns null.
            override fun parseObject(string: String?, position: ParsePosition?): Any? {
                return null
            }
        }
    }

    /**
     * Called from onCreate and again whenever channel 1 is switched back on; turning anti-aliasing
     * off keeps drawing cheap at the redraw rate.
     */
    private fun initChannel1() {
        val series1Format = FastLineAndPointRenderer.Formatter(
                ContextCompat.getColor(this@OscilloscopeActivity, R.color.orangeEnd), null, null
        )
        series1Format.linePaint.isAntiAlias = false
        series1Format.linePaint.strokeJoin = Paint.Join.ROUND
        series1Format.linePaint.strokeWidth = 3f
        mBinding.plot.addSeries(channel1Series, series1Format)

    }

    private fun initChannel2() {
        val series1Format = FastLineAndPointRenderer.Formatter(
                ContextCompat.getColor(this@OscilloscopeActivity, R.color.greenStart2), null, null
        )
        series1Format.linePaint.isAntiAlias = false
        series1Format.linePaint.strokeJoin = Paint.Join.ROUND
        series1Format.linePaint.strokeWidth = 3f
        mBinding.plot.addSeries(channel2Series, series1Format)
    }

    private fun removeChannel1FromPlot() {
        mBinding.plot.removeSeries(channel1Series)
    }

    private fun removeChannel2FromPlot() {
        mBinding.plot.removeSeries(channel2Series)
    }

    /**
     * Maps valueIn linearly from baseMin..baseMax onto limitMin..limitMax; for example, 5 in 0..10
     * mapped to 100..200 gives 150.
     */
    private fun scaledZoomValue(
            valueIn: Double,
            baseMin: Double,
            baseMax: Double,
            limitMin: Double,
            limitMax: Double
    ): Double {
        return ((limitMax - limitMin) * (valueIn - baseMin) / (baseMax - baseMin) + limitMin)
    }

    /**
     * Holds one channel's samples as an XY series whose x value is the sample index and whose y
     * value is the sample times scaleRatio, filled in plotter or oscilloscope fashion.
     */
    inner class DabbleDynamicSeries internal constructor(
            private val seriesTitle: String,
            private var sampleSize: Int,
            private var scaleRatio: Double,
            private var mode: OscilloscopeMods
    ) : XYSeries, PlotListener {

        private val dataSetY: LinkedList<Int>
        private val yBuffer: LinkedList<Int>
        // Single token shared between drawing and appending, used as a lock.
        private val holder: LinkedBlockingQueue<Int> = LinkedBlockingQueue(1)

        /**
         * Puts the single token into the queue; every take must be matched by a put, or drawing
         * and appending block for good.
         */
        init {
            dataSetY = LinkedList()
            yBuffer = LinkedList()
            holder.put(0)
        }

        fun setScaleRatio(scaleRatio: Double) {
            this.scaleRatio = scaleRatio
        }

        fun setSeriesSize(size: Int) {
            this.sampleSize = size
        }

        /**
         * Holds the token while both lists are cleared, so data from the old mode is never mixed
         * with the new mode or drawn halfway through.
         */
        fun setMode(mode: OscilloscopeMods) {
            holder.take()
            yBuffer.clear()
            dataSetY.clear()
            this.mode = mode
            holder.put(0)
        }

        /**
         * Taking the token before drawing and returning it afterwards keeps appends from changing
         * the lists while the plot reads them.
         */
        override fun onBeforeDraw(source: Plot<*, *, *, *, *>?, canvas: Canvas?) {
            holder.take()
        }

        override fun onAfterDraw(source: Plot<*, *, *, *, *>?, canvas: Canvas?) {
            holder.put(0)
        }

        override fun getX(index: Int): Number {
            return index
        }

        /**
         * The plot asks for sampleSize points even when fewer are stored, so missing indices read
         * as 0.0; with sampleSize 100 and 10 values stored, indices 10 to 99 draw at zero.
         */
        override fun getY(index: Int): Number {
            return if (index > dataSetY.size - 1)
                0.0
            else {
                dataSetY[index].toDouble() * scaleRatio
            }
        }

        override fun getTitle(): String {
            return seriesTitle
        }

        /**
         * Reports the configured length rather than the number of stored values, which keeps the x
         * axis a fixed width.
         */
        override fun size(): Int {
            return sampleSize
        }

        fun append(value: Int) {

            when (mode) {
                OscilloscopeMods.MODE_OSCILLOSCOPE -> {
                    addY2(value)
                }
                OscilloscopeMods.MODE_PLOTTER -> {
                    addY(value)
                }
            }

        }

        /**
         * Plotter mode keeps a rolling window: the oldest values are dropped until fewer than
         * sampleSize remain, then the new one is added. After the length shrinks from 1000 to 100,
         * the next append drops 901 values. With a length of 0 the list still keeps one value.
         */
        private fun addY(value: Int) {
            holder.take()

            while (dataSetY.isNotEmpty() && (dataSetY.size >= sampleSize))
                dataSetY.removeFirst()

            dataSetY.addLast(value)

            holder.put(0)
        }

        /**
         * Oscilloscope mode collects a whole sweep off screen and swaps it in at once. With
         * sampleSize 100, the 101st value publishes all 101 values and starts a new buffer, and
         * the plot reads only the first 100 of them.
         */
        private fun addY2(value: Int) {
            holder.take()

            yBuffer.addLast(value)
            if (yBuffer.size > sampleSize) {
                dataSetY.clear()
                dataSetY.addAll(yBuffer)
                yBuffer.clear()
            }

            holder.put(0)
        }
    }

    /**
     * Bound to the layout; click and seek bar handlers change the series and plot directly, and
     * observable fields supply the text labels.
     */
    inner class OscilloscopeVM(
            val timeDiscreteValues: Array<Int>,
            val voltageDiscreteValues: Array<Int>,
            var timeRangeSelected: Int,
            var voltageRangeSelected: Int,
            val isChannel1Enabled: ObservableBoolean,
            val isChannel2Enabled: ObservableBoolean

    ) {

        val domainTitle: ObservableField<String> = ObservableField()
        val rangeTitle: ObservableField<String> = ObservableField()
        /**
         * Start at the highest index of each table.
         */
        val timeRange: ObservableInt = ObservableInt(timeDiscreteValues.size - 1)
        val voltageRange: ObservableInt = ObservableInt(voltageDiscreteValues.size - 1)

        val timeRangeSelectedString: ObservableField<String> = ObservableField()
        val voltageRangeSelectedString: ObservableField<String> = ObservableField()

        val mode: ObservableField<OscilloscopeMods> = ObservableField(OscilloscopeMods.MODE_PLOTTER)

        init {
            setTime()
            setVoltage()
        }

        /**
         * The switch state becomes the channel flag, and the series is added to or removed from
         * the plot to match.
         */
        fun onChannel1Clicked(view: View) {
            isChannel1Enabled.set((view as Switch).isChecked)

            if (isChannel1Enabled.get()) {
                initChannel1()
            } else {
                removeChannel1FromPlot()
            }
        }

        fun onChannel2Clicked(view: View) {
            isChannel2Enabled.set((view as Switch).isChecked)
            if (isChannel2Enabled.get()) {
                initChannel2()
            } else {
                removeChannel2FromPlot()
            }
        }

        /**
         * Does nothing if the mode is already selected; otherwise both series are cleared and
         * switched, so the display restarts empty.
         */
        fun onOscilloscopeModeClicked(view: View) {
            if (mode.get() == OscilloscopeMods.MODE_OSCILLOSCOPE)
                return

            mode.set(OscilloscopeMods.MODE_OSCILLOSCOPE)
            channel1Series.setMode(OscilloscopeMods.MODE_OSCILLOSCOPE)
            channel2Series.setMode(OscilloscopeMods.MODE_OSCILLOSCOPE)
        }

        fun onPlotterModeClicked(view: View) {
            if (mode.get() == OscilloscopeMods.MODE_PLOTTER)
                return

            mode.set(OscilloscopeMods.MODE_PLOTTER)
            channel1Series.setMode(OscilloscopeMods.MODE_PLOTTER)
            channel2Series.setMode(OscilloscopeMods.MODE_PLOTTER)
        }

        fun onTimeScaleChange(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
            timeRangeSelected = progressValue
            setTime()
        }

        /**
         * scaling is milliseconds per division: samples across the axis ÷ samples per second ×
         * 1000 ÷ division count. The x axis spans 0 to the sample count, and each series keeps
         * exactly that many values.
         */
        private fun setTime() {
            val scaling = timeDiscreteValues[timeRangeSelected] * 1.0 /
                    OscilloscopeConstants.EVIVE_TO_ANDROID_SAMPLES_PER_SEC.value * 1000 /
                    OscilloscopeConstants.GRAPH_DIV_COUNT.value
            mBinding.plot.setDomainStepValue(timeDiscreteValues[timeRangeSelected] / OscilloscopeConstants.GRAPH_DIV_COUNT.value)
            mBinding.plot.setDomainBoundaries(0, timeDiscreteValues[timeRangeSelected], BoundaryMode.FIXED)
            timeRangeSelectedString.set("$scaling ms/div")
            channel1Series.setSeriesSize(timeDiscreteValues[timeRangeSelected])
            channel2Series.setSeriesSize(timeDiscreteValues[timeRangeSelected])
            mBinding.plot.setDomainLabel("milliseconds/division")
            mBinding.plot.redraw()
        }


        fun onVoltageScaleChange(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
            voltageRangeSelected = progressValue
            setVoltage()
        }

        /**
         * Spans of 10000 and above are divided by 1000 and use the millivolt scale ratio with volt
         * labels; for 20000 the axis becomes −10 to 10, while 640 stays in millivolts, giving −320
         * to 320.
         */
        private fun setVoltage() {
            var rangeValue = voltageDiscreteValues[voltageRangeSelected]
            if (rangeValue >= 10000) {
                rangeValue /= 1000
                channel1Series.setScaleRatio(OscilloscopeConstants.VOLTAGE_SCALE_MIL_VOLTS.value)
                channel2Series.setScaleRatio(OscilloscopeConstants.VOLTAGE_SCALE_MIL_VOLTS.value)
                voltageRangeSelectedString.set(
                        "${(voltageDiscreteValues[voltageRangeSelected] / OscilloscopeConstants.GRAPH_DIV_COUNT.value * OscilloscopeConstants.VOLTAGE_SCALE_MIL_VOLTS.value)} Volts/div"
                )
                mBinding.plot.setRangeLabel("volts/division")
            } else {
                channel1Series.setScaleRatio(OscilloscopeConstants.VOLTAGE_SCALE_VOLTS.value)
                channel2Series.setScaleRatio(OscilloscopeConstants.VOLTAGE_SCALE_VOLTS.value)
                voltageRangeSelectedString.set(
                        "${(voltageDiscreteValues[voltageRangeSelected] / OscilloscopeConstants.GRAPH_DIV_COUNT.value)} mV/div"
                )
                mBinding.plot.setRangeLabel("millivolts/division")
            }
            // The step is the span divided by the division count, and the axis is centered on
            // zero.
            mBinding.plot.setRangeStepMode(StepMode.INCREMENT_BY_VAL)
            mBinding.plot.setRangeStepValue(
                    rangeValue.toDouble() / OscilloscopeConstants.GRAPH_DIV_COUNT.value
            )
            mBinding.plot.setRangeBoundaries(
                    (rangeValue * (-0.5)),
                    (rangeValue * 0.5),
                    BoundaryMode.FIXED
            )
            mBinding.plot.redraw()
        }


    }

}
