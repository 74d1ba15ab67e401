/*
 * Shows a live two-channel oscilloscope whose samples arrive as typed frames from a communication
 * service and are drawn with androidplot. Frames are delivered on a private HandlerThread, routed
 * by channel id into one of two DabbleDynamicSeries buffers, and optionally queued to a
 * CsvRecorder thread that writes them to a CSV file. A Redrawer repaints the plot; on each draw a
 * series moves everything buffered since the last draw into the snapshot it plots.
 * onEviveServiceConnected reads handlerThread's looper, so it relies on onCreate having started
 * that thread first. onDestroy stops the Redrawer, the recorder and the thread in turn.
 */
package fenvenix.evive

import fenvenix.evive.OscilloscopeConstants.GRAPH_DIV_COUNT
import fenvenix.evive.OscilloscopeConstants.VOLTAGE_SCALE_VOLTS
import fenvenix.evive.protocol.AcknowledgeFunctions
import fenvenix.evive.protocol.EviveModule
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData
import fenvenix.evive.protocol.OscilloscopeReadData
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.services.CommManagerService
import fenvenix.evive.services.ConnectionStatusListener
import fenvenix.evive.utils.CSVFilesActivity
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.Menu
import android.view.MotionEvent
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

import com.androidplot.Plot
import com.androidplot.PlotListener
import com.androidplot.util.Redrawer
import com.androidplot.xy.BoundaryMode
import com.androidplot.xy.FastLineAndPointRenderer
import com.androidplot.xy.PanZoom
import com.androidplot.xy.StepMode
import com.androidplot.xy.XYGraphWidget
import com.androidplot.xy.XYSeries
import com.androidplot.xy.ZoomEstimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics

import de.siegmar.fastcsv.writer.CsvAppender
import de.siegmar.fastcsv.writer.CsvWriter

import io.zenrarix.R
import io.zenrarix.databinding.ActivityTestOscilloscopeBinding

import java.io.File
import java.io.FileWriter
import java.text.DecimalFormat
import java.text.FieldPosition
import java.text.Format
import java.text.ParsePosition
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingQueue

class TestOscilloscopeActivity : AbsActivity(), TypedFrameCallback<OscilloscopeReadData> {
    /**
     * Assigned in onCreate by setContentView; TestOscilloscopeVM's init reads it, so the VM must
     * be built after this binding exists.
     */
    lateinit var mBinding: ActivityTestOscilloscopeBinding
    /**
     * Set true on every plot touch and cleared by panZoomDelegateRunnable 100 ms after the last
     * touch; while true, each series drops new samples at draw time so the trace holds still
     * during pan or zoom.
     */
    private var isUserDragging = false
    /**
     * Built on first use from the app's private files dir; both the recorder's output files and
     * the list screen opened by openSavedFilesList use this one folder.
     */
    private val csvDir by lazy {
        filesDir.toString() + File.separator + "DabbleOscilloscopeFiles"
    }

    private var counter = 0
    /**
     * Read by voltageFormatter: when true, left-axis labels are divided by 1000, to match the
     * "10^3" range label.
     */
    private var isYAxisScaled = true
    private val channel1Series = DabbleDynamicSeries("Channel 1")
    private val channel2Series = DabbleDynamicSeries("Channel 2")
    private var tProducer: Thread? = null
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity; it
     * debounces the pan/zoom end.
     */
    private val handler2 = Handler()
    private lateinit var handlerThread: HandlerThread
    private val csvRecorder = CsvRecorder()
    lateinit var vm: TestOscilloscopeVM

    /**
     * Swaps the status icon's background and image as the device connects or disconnects; the
     * connecting and error events change nothing.
     */
    private val connectionListener = object : ConnectionStatusListener {
        override fun onDeviceConnecting(name: String) {

        }

        override fun onDeviceConnected(name: String, address: String) {
            mBinding.ivConnectionStatus.setBackgroundResource(R.drawable.round_oscilloscope_connect_dull_bg)
            mBinding.ivConnectionStatus.setImageResource(R.drawable.ic_connected_white)
        }

        override fun onDeviceDisconnected(name: String) {
            mBinding.ivConnectionStatus.setBackgroundResource(R.drawable.round_oscilloscope_connect_bg)
            mBinding.ivConnectionStatus.setImageResource(R.drawable.ic_disconnected_white)
        }

        override fun error(msg: String) {

        }
    }

    /**
     * Tells the device the oscilloscope module is active, then subscribes to oscilloscope frames
     * and connection changes, and sets the status icon to the current state at once.
     */
    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        commManagerService.moduleAcknowledgementProtocol.writeTypedFrame(
            ModuleAcknowledgementWriteData(
                AcknowledgeFunctions.NOTIFY_ACTIVITY, EviveModule.OSCILLOSCOPE, 0
            )
        )
        // Frames are handled on handlerThread's looper rather than the main thread, so
        // onTypedFrame and the blocking series append run off the UI thread.
        commManagerService.oscilloscopeProtocol.addTypedFrameCallback(this, Handler(handlerThread.looper))
        commManagerService.addConnectionListener(connectionListener)
        if (commManagerService.isConnected()) {
            mBinding.ivConnectionStatus.setBackgroundResource(R.drawable.round_oscilloscope_connect_dull_bg)
            mBinding.ivConnectionStatus.setImageResource(R.drawable.ic_connected_white)
        } else {
            mBinding.ivConnectionStatus.setBackgroundResource(R.drawable.round_oscilloscope_connect_bg)
            mBinding.ivConnectionStatus.setImageResource(R.drawable.ic_disconnected_white)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_test_oscilloscope)
        // The 13 time values are indexed by the seek bar; the starting index 9 selects 1000, and
        // both channels start enabled.
        vm = TestOscilloscopeVM(arrayOf(100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 2000, 3000, 4000), 9, ObservableBoolean(true), ObservableBoolean(true))
        mBinding.data = vm
        mBinding.ivConnectionStatus.setOnClickListener { handleDeviceClick() }
        mBinding.bottomSheet.imageView13.setOnClickListener { openSavedFilesList() }
        mBinding.bottomSheet.imageView12.setOnClickListener { pauseResumeClicked() }
        mBinding.bottomSheet.imageView10.setOnClickListener { recordClicked() }

        // Allows at most 1 redraw per second, the same rate onTimeScaleChange derives for index 9
        // (1000F / 1000).
        reDrawer = Redrawer(mBinding.plot, 1F, true)
        val sheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet.root)

        // start with the bottom sheet collapsed
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // Must be started before onEviveServiceConnected runs, since that method takes its looper
        // for frame delivery.
        handlerThread = HandlerThread("DabbleOscilloscope")
        handlerThread.start()
        initPlot()
        initChannel1()
        initChannel2()

        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                //do nothing
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //do nothing
            }
        })

        // Shows the help dialog only once, clearing the preference right after it is shown.
        if (sharedPreferencesManager.getShouldShowOscilloscopeHelp()) {
            val title = getText(R.string.help_oscilloscope_title)
            val content = getText(R.string.help_oscilloscope_content)
            HelpFragment.newInstance(title, content).show(supportFragmentManager, "help_frag")
            sharedPreferencesManager.setShouldShowOscilloscopeHelp(false)
        }


    }

    /**
     * Runs on handlerThread. Frames for a disabled channel, and ids other than 1 or 2, are
     * dropped. Each frame becomes its own CSV row, with 0 in the other channel's column, e.g.
     * channel 2 value 512 is written as (0, 512).
     */
    override fun onTypedFrame(t: OscilloscopeReadData) {
        when (t.channelID) {
            1 -> {
                if (vm.isChannel1Enabled.get()) {
                    channel1Series.append(t.data.toInt())
                    csvRecorder.appendIfEnabled(Pair(t.data.toInt(), 0))
                }
            }
            2 -> {
                if (vm.isChannel2Enabled.get()) {
                    channel2Series.append(t.data.toInt())
                    csvRecorder.appendIfEnabled(Pair(0, t.data.toInt()))
                }
            }
        }
    }

    /**
     * Guarded by isServiceConnected so the callback and listener are removed only while the
     * service is still connected.
     */
    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        // Only removes the callback and the listener while the service is connected.
        if (isServiceConnected) {
            commManagerService.oscilloscopeProtocol.removeCallback(this)
            commManagerService.removeConnectionListener(connectionListener)
        }
    }

    /**
     * Backing state for the layout's data binding; its click and seek-bar handlers add or remove
     * series and retune the redraw rate.
     */
    inner class TestOscilloscopeVM(
        val timeDiscreteValues: Array<Int>,
        var timeRangeSelected: Int,
        val isChannel1Enabled: ObservableBoolean,
        val isChannel2Enabled: ObservableBoolean
    ) {
        /**
         * Starts at the last valid index of timeDiscreteValues, 12 for the 13-value array.
         */
        val timeRange: ObservableInt = ObservableInt(timeDiscreteValues.size - 1)

        val timeRangeSelectedString: ObservableField<String> = ObservableField()
        val isPaused = ObservableBoolean(false)
        val isRecording = ObservableBoolean(false)
        /**
         * Updated in each series' onBeforeDraw with the number of samples taken in that draw, not
         * a measured frame rate.
         */
        val famesPlottedStr = ObservableField("0 fps")
        init {
            mBinding.plot.setDomainLabel("milliseconds/division")
            mBinding.plot.setRangeLabel("units 10^3/division")
            timeRangeSelectedString.set(("${timeDiscreteValues[timeRangeSelected] / GRAPH_DIV_COUNT.value} ms/div"))
        }

        /**
         * Enabling re-adds the channel's series to the plot; disabling removes it, and
         * onTypedFrame then drops that channel's samples.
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
         * The redraw rate is 1000 divided by the selected value, e.g. 4000 gives 0.25 redraws per
         * second and 100 gives 10. Because each draw shows every sample buffered since the
         * previous one, the screen then spans about that many milliseconds. The isInitialized
         * check covers calls that arrive before onCreate assigns reDrawer.
         */
        fun onTimeScaleChange(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
            timeRangeSelected = progressValue
            timeRangeSelectedString.set(("${this.timeDiscreteValues[timeRangeSelected] / GRAPH_DIV_COUNT.value} ms/div"))
            val refreshRate = 1000F / this.timeDiscreteValues[this.timeRangeSelected]
            if (this@TestOscilloscopeActivity::reDrawer.isInitialized) {
                reDrawer.setMaxRefreshRate(refreshRate)
            }
        }
    }

    /**
     * Rounds each left-axis value to an Int; when scaled, integer division truncates toward zero,
     * e.g. 12500 gives 12 and -1500 gives -1. parseObject returns null because the labels are only
     * ever formatted.
     */
    private val voltageFormatter: Format = object : Format() {
        override fun format(
            obj: Any?,
            toAppendTo: StringBuffer?,
            pos: FieldPosition?
        ): StringBuffer {
            var num = Math.round((obj as Number).toFloat())
            if (isYAxisScaled) {
                num /= 1000
            }
            return toAppendTo?.append(num)!!
        }

        override fun parseObject(
            source: String?,
            pos: ParsePosition?
        ): Any? {
            return null
        }
    }

    /**
     * Labels the bottom axis in milliseconds by counting labels rather than using the sample
     * index: a value whose ceiling is 0 resets the counter, and the k-th label after it shows k
     * times the selected time value divided by GRAPH_DIV_COUNT. It therefore relies on the labels
     * being formatted in ascending order starting at 0.
     */
    private val timeFormatter: Format = object : Format() {
        // Separate from the activity's counter, which it shadows inside this object.
        var counter = 0
        override fun format(
            obj: Any?,
            toAppendTo: StringBuffer?,
            pos: FieldPosition?
        ): StringBuffer {
            val num: Double = obj as Double
            if (Math.ceil(num) == 0.0) {
                counter = 0
            }
            val div = GRAPH_DIV_COUNT.value.toDouble()
            val timePerDiv = vm.timeDiscreteValues[vm.timeRangeSelected] / div
            return toAppendTo?.append((counter++ * timePerDiv).toInt())!!
        }

        override fun parseObject(
            source: String?,
            pos: ParsePosition?
        ): Any? {
            return null
        }

    }

    /**
     * The domain starts fixed at 0 to 1000 only until the first draw; onBeforeDraw then resets the
     * domain bounds and step to the sample count. Pan and zoom act only vertically, inside the
     * outer limits set below.
     */
    private fun initPlot() {
        mBinding.plot.graph.getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(DecimalFormat("0"))
        mBinding.plot.graph.getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(DecimalFormat("0"))
        // step the domain by a fixed value
        mBinding.plot.setDomainStepMode(StepMode.INCREMENT_BY_VAL)
        mBinding.plot.setUserRangeOrigin(0)
        //now remove all borders
        mBinding.plot.setBorderStyle(Plot.BorderStyle.NONE, null, null)
        //add panning and zooming capabilities
        PanZoom.attach(
            mBinding.plot,
            PanZoom.Pan.VERTICAL,
            PanZoom.Zoom.STRETCH_VERTICAL,
            PanZoom.ZoomLimit.MIN_TICKS
        ).setDelegate(object : View.OnTouchListener {
            // Each touch restarts the 100 ms timer, so panZoomDelegateRunnable runs only once
            // touches stop.
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                isUserDragging = true
                handler2.removeCallbacks(panZoomDelegateRunnable)
                handler2.postDelayed(panZoomDelegateRunnable, 100)
                return false
            }
        })
        mBinding.plot.outerLimits.set(0, 1000, -30000, 30000)
        mBinding.plot.registry.setEstimator(ZoomEstimator())
        mBinding.plot.setDomainBoundaries(0, 1000, BoundaryMode.FIXED)
        mBinding.plot.setRangeBoundaries(-30000, 30000, BoundaryMode.FIXED)
        mBinding.plot.graph.getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).format = timeFormatter
        mBinding.plot.graph.getLineLabelStyle(XYGraphWidget.Edge.LEFT).format = voltageFormatter
        // Moves the seek bar to the VM's starting index so the control matches the label and
        // redraw rate.
        mBinding.bottomSheet.seekBar2.progress = vm.timeRangeSelected
    }

    /**
     * Adds channel 1 with an anti-aliased orange line; once on the plot, its
     * onBeforeDraw/onAfterDraw hooks take part in the draw cycle.
     */
    private fun initChannel1() {
        val series1Format = FastLineAndPointRenderer.Formatter(
            ContextCompat.getColor(this, R.color.orangeEnd), null, null)
        series1Format.linePaint.isAntiAlias = true
        series1Format.linePaint.strokeJoin = Paint.Join.ROUND
        series1Format.linePaint.strokeWidth = 3f
        series1Format.isLegendIconEnabled = false
        mBinding.plot.addSeries(channel1Series, series1Format)
    }

    /**
     * Same setup as channel 1, but green and without anti-aliasing.
     */
    private fun initChannel2() {
        val series1Format = FastLineAndPointRenderer.Formatter(ContextCompat.getColor(this,
            R.color.greenStart2), null, null)
        series1Format.linePaint.isAntiAlias = false
        series1Format.linePaint.strokeJoin = Paint.Join.ROUND
        series1Format.linePaint.strokeWidth = 3f
        series1Format.isLegendIconEnabled = false
        mBinding.plot.addSeries(channel2Series, series1Format)
    }
    private fun removeChannel1FromPlot() {
        mBinding.plot.removeSeries(channel1Series)
    }

    private fun removeChannel2FromPlot() {
        mBinding.plot.removeSeries(channel2Series)
    }

    /**
     * Pausing keeps each series' last snapshot on screen while new samples are discarded at every
     * draw; recording is unaffected, since appendIfEnabled does not check the pause state.
     */
    private fun pauseResumeClicked() {
        if (vm.isPaused.get()) {
            channel1Series.resume()
            channel2Series.resume()
            vm.isPaused.set(false)
        } else {
            channel1Series.pause()
            channel2Series.pause()
            vm.isPaused.set(true)
        }
    }

    /**
     * Each start opens a new timestamped file, and stop closes it via the recorder thread's
     * finally block.
     */
    private fun recordClicked() {
        if (vm.isRecording.get()) {
            csvRecorder.stop()
            vm.isRecording.set(false)
        } else {
            csvRecorder.start()
            vm.isRecording.set(true)
        }
    }

    /**
     * Passes the recording folder under the "csvDirPath" extra.
     */
    private fun openSavedFilesList() {
        val intent = Intent(this, CSVFilesActivity::class.java)
        intent.putExtra("csvDirPath", csvDir)
        startActivity(intent)
    }

    /**
     * Returning false means no options menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    private fun shouldShowPromptAnime(): Boolean {
        return true
    }

    private fun showPromptAnime() {
        val anime: Animation = AnimationUtils.loadAnimation(this, R.anim.oscillator_prompt)
        anime.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                mBinding.bottomSheet.vAnim.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                mBinding.bottomSheet.vAnim.visibility = View.GONE
            }
        })
        mBinding.bottomSheet.vAnim.startAnimation(anime)
    }

    /**
     * Redraws run only while the activity is in the foreground; onPause pauses them.
     */
    override fun onResume() {
        super.onResume()
        reDrawer.start()
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.analytics_oscilloscope), null)
    }

    override fun onPause() {
        super.onPause()
        reDrawer.pause()
    }

    /**
     * Stopping the recorder interrupts its thread so the open file is closed; quitSafely then join
     * blocks until handlerThread has finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        reDrawer.finish()
        csvRecorder.stop()
        handlerThread.quitSafely()
        handlerThread.join()
    }

    /**
     * An XYSeries filled by a producer thread and read by the plot's draw cycle. Samples collect
     * in yBuffer; at the start of each draw they are moved into dataSetY, which getX and getY
     * read, so x is just the sample index within one draw. The one-slot holder queue works as a
     * lock: take acquires it and put releases it.
     */
    inner class DabbleDynamicSeries(private val seriesTitle: String) : XYSeries, PlotListener {
        private val dataSetY = LinkedList<Int>()
        private val yBuffer = LinkedList<Int>()
        // single token guarding access to yBuffer between the producer and the draw cycle
        private val holder = LinkedBlockingQueue<Int>(1)
        /**
         * Number of points reported to the plot; it stays unchanged while dragging or paused, so
         * the frozen snapshot keeps its width.
         */
        private var sampleSize = 0
        private var t = System.currentTimeMillis()
        /**
         * Multiplies each raw sample in getY; panZoomDelegateRunnable sets it.
         */
        var scaleRatio: Double = VOLTAGE_SCALE_VOLTS.value
        private var isPaused = false

        init {
            // Seeds the single token so the first append or draw can acquire it.
            holder.put(0)
        }

        fun pause() {
            isPaused = true
        }
        fun resume() {
            isPaused = false
        }

        override fun onBeforeDraw(
            source: Plot<*, *, *, *, *>?,
            canvas: Canvas?
        ) {
            logger.logd("start onBeforeDraw")
            // The token is held from here until onAfterDraw, so append blocks for the whole draw
            // and dataSetY cannot change while the plot reads it.
            holder.take()
            if (!isUserDragging && !isPaused) {
                sampleSize = yBuffer.size
                // With no new samples, 100 points are reported anyway, and getY returns 0.0 for
                // each, drawing a flat line.
                if (sampleSize == 0) {
                    sampleSize = 100
                }
                vm.famesPlottedStr.set("$sampleSize fps")
                // The domain step is sampleSize / GRAPH_DIV_COUNT in integer division, converted
                // to Double, so the grid keeps the same number of divisions whatever the sample
                // count.
                mBinding.plot.setDomainStepValue((sampleSize / GRAPH_DIV_COUNT.value).toDouble())
                mBinding.plot.setDomainBoundaries(0, sampleSize, BoundaryMode.FIXED)
                logger.logd("Drawing $sampleSize after ${System.currentTimeMillis() - t}")
                t = System.currentTimeMillis()
                dataSetY.clear()
                dataSetY.addAll(yBuffer)
                yBuffer.clear()
            } else {
                yBuffer.clear()
            }

        }

        override fun onAfterDraw(
            source: Plot<*, *, *, *, *>?,
            canvas: Canvas?
        ) {
            // Releases the token taken in onBeforeDraw, letting blocked appends continue.
            holder.put(0)
            logger.logd("end onAfterDraw")
        }

        override fun size(): Int {
            return sampleSize
        }

        override fun getX(index: Int): Number {
            return index
        }

        override fun getY(index: Int): Number? {
            // Indexes past the snapshot read as 0.0, which covers the 100-point placeholder when
            // the buffer was empty.
            if (index > dataSetY.size - 1) {
                return 0.0
            }
            return dataSetY[index] * scaleRatio
        }

        override fun getTitle(): String? {
            return seriesTitle
        }

        /**
         * Called on handlerThread; blocks while a draw holds the token.
         */
        fun append(value: Int) {
            holder.take()
            logger.logd("appending to ${yBuffer.size}")
            yBuffer.addLast(value)
            holder.put(0)
        }
    }

    /**
     * Set in onCreate; onTimeScaleChange checks isInitialized before using it.
     */
    lateinit var reDrawer: Redrawer
    private fun generateWave() {
        try {
            while (true) {
                if (vm.isChannel1Enabled.get()) {
                    val value = counter * 2
                    runOnUiThread {
                        val data = OscilloscopeReadData(1, value.toFloat(), true)
                        onTypedFrame(data)
                    }
                }
                if (counter == 12) {
                    counterStep = -1
                }
                if (counter == -12) {
                    counterStep = 1
                }
                counter += counterStep
                Thread.sleep(4)
            }
        } catch (e: InterruptedException) { }
    }

    private var counterStep = 1
    @SuppressLint("ClickableViewAccessibility")
    private val panZoomDelegateRunnable = Runnable {
        isUserDragging = false
        // A visible span of at least 10000 switches the labels to thousands; samples stay in raw
        // units, like the range. Below that, labels are raw too. voltageFormatter reads
        // isYAxisScaled to match.
        if (mBinding.plot.bounds.maxY.toDouble() - mBinding.plot.bounds.minY.toDouble() >= 10000.0) {
            isYAxisScaled = true
            channel1Series.scaleRatio = VOLTAGE_SCALE_VOLTS.value
            channel2Series.scaleRatio = VOLTAGE_SCALE_VOLTS.value
            mBinding.plot.setRangeLabel("units 10^3/division")
        } else {
            isYAxisScaled = false
            channel1Series.scaleRatio = VOLTAGE_SCALE_VOLTS.value
            channel2Series.scaleRatio = VOLTAGE_SCALE_VOLTS.value
            mBinding.plot.setRangeLabel("units/division")
        }
    }

    /**
     * Writes recorded samples to CSV on its own thread. appendIfEnabled queues pairs only while
     * running; the queue holds 100, and put blocks when full, which stalls the frame thread until
     * rows are written. Each row is the nanoseconds since start followed by the CH1 and CH2
     * values.
     */
    private inner class CsvRecorder: Runnable {
        private val queue = LinkedBlockingQueue<Pair<Int, Int>>(100)
        private lateinit var thread: Thread
        private val writer = CsvWriter()
        private lateinit var appender: CsvAppender
        private var keepRunning = false
        private lateinit var point: Pair<Int, Int>
        private var startNano = 0L
        private var timeDiff = 0L
        /**
         * The file and its header are created before the thread starts, since run writes through
         * appender at once.
         */
        fun start() {
           initCsvWriter()
            queue.clear()
            keepRunning = true
            startNano = System.nanoTime()
            thread = Thread(this, "OscilloscopeCsvWriter")
            thread.start()
        }

        private fun initCsvWriter() {
            val csvFile = createFile()
            val fileWriter = FileWriter(csvFile)
            appender = writer.append(fileWriter)
            appender.appendLine("TIMESTAMP", "CH1", "CH2")
        }

        /**
         * Does nothing when not recording, so onDestroy can call it either way; unwritten queued
         * rows are discarded.
         */
        fun stop() {
            if (keepRunning) {
                keepRunning = false
                thread.interrupt()
                queue.clear()
            }
        }

        fun appendIfEnabled(pair: Pair<Int, Int>) {
            if (keepRunning) {
                queue.put(pair)
            }
        }

        /**
         * take blocks until a pair arrives; the interrupt from stop ends the wait, and finally
         * closes the appender and its file.
         */
        override fun run() {
            try {
                while (keepRunning) {
                    point = queue.take()
                    timeDiff = System.nanoTime() - startNano
                    appender.appendLine(timeDiff.toString(), point.first.toString(), point.second.toString())
                }
            } catch (e: InterruptedException) {

            } finally {
                appender.close()
            }
        }

        /**
         * Creates the folder if needed and names each file by the current epoch milliseconds, as
         * DABBLE_OSC_<millis>.csv.
         */
        fun createFile(): File {
            val csvFolder = File(csvDir)
            if(!csvFolder.exists()) {
                csvFolder.mkdirs()
            }
            val csvFileName = "DABBLE_OSC_${System.currentTimeMillis()}.csv"
            val csvFile = File(csvFolder, csvFileName)
            return csvFile
        }
    }

    /**
     * Re-applies full-screen mode each time the window regains focus, e.g. after a dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }
    /**
     * Hides the status and navigation bars in sticky immersive mode, with layout flags set so
     * content keeps its size when the bars appear.
     */
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = ((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                )
            )
    }

}
