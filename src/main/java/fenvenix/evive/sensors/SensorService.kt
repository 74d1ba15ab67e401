/*
 * Runs a bound Android service that can also run in the foreground. It reads the phone's motion
 * and environment sensors, its location and the microphone level, and passes each reading to
 * in-app listeners and, as sensor frames, to the communication service. onCreate first builds one
 * holder per sensor. It then starts a background HandlerThread, on which SensorHelper registers
 * sensor listeners, checks location settings and starts a MediaRecorder, and finally binds
 * CommManagerServiceImpl. Each holder throttles and rounds its readings, drops values that did not
 * change, posts new ones to its listener on the main handler, and writes them to the sensor
 * protocol only while that sensor is enabled and the comm service is connected. Enabling or
 * disabling a sensor rebuilds the foreground notification and recomputes a shared throttle
 * interval, which frames from the device can also change through onTypedFrame.
 */
package fenvenix.evive.sensors

import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.protocol.AcknowledgeFunctions
import fenvenix.evive.protocol.EviveModule
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData
import fenvenix.evive.protocol.SensorFunctions
import fenvenix.evive.protocol.SensorReadData
import fenvenix.evive.protocol.SensorRefreshRate
import fenvenix.evive.protocol.SensorWriteData2
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.services.CommManagerServiceImpl
import fenvenix.evive.utils.DabbleNotificationType
import fenvenix.evive.utils.NotificationHelper
import android.Manifest
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.media.MediaRecorder
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import io.zenrarix.R
import java.io.IOException
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.round

/**
 * Acts both as the Android service and as the receiver of incoming sensor frames, which it starts
 * getting once it registers itself in onServiceConnected.
 */
class SensorService : Service(), TypedFrameCallback<SensorReadData> {

    private val logger: EviveLogger = EviveLogger.getInstance()

    /**
     * Per-sensor interval, compared by the holders with differences of System.currentTimeMillis.
     * Setting it, from a client or from onTypedFrame, recomputes the cumulative interval at once.
     */
    var singleSensorRefreshRate = SensorRefreshRate.NORMAL
        set(value) {
            field = value
            calculateCumulativeRefreshRate()
        }
    /**
     * Interval actually used to throttle sensor readings and to schedule sound polling. It is the
     * single rate times the number of enabled sensors, so each extra enabled sensor slows every
     * sensor down. Until the first recompute it equals the single rate.
     */
    private var cumulativeRefershRate: Long  = singleSensorRefreshRate.value

    private lateinit var sensorHelper: SensorHelper

    /**
     * Guards every protocol write, because commManagerServiceImpl is lateinit and reading it
     * before onServiceConnected throws UninitializedPropertyAccessException.
     */
    private var isServiceConnected = false

    private val mBinder = LocalBinder()

    /**
     * Thread that runs sensor, GPS and sound setup and the sound polling loop. It is started in
     * onCreate before its looper is handed to SensorHelper, because a HandlerThread has no looper
     * until it is started.
     */
    private val sensorThread = HandlerThread("SensorServiceThread")
    private lateinit var commManagerServiceImpl: CommManagerServiceImpl

    private lateinit var accelerometerData : SensorData
    private lateinit var gyroscopeData : SensorData
    private lateinit var magneticFieldData : SensorData
    private lateinit var proximityData : SensorData
    private lateinit var lightData : SensorData
    private lateinit var temperatureData : SensorData
    private lateinit var pressureData : SensorData
    private lateinit var gpsData: GPSData
    private lateinit var soundData: SoundData

    /**
     * Holds the nine holders in a fixed order, and the lookups, counts and notification text below
     * all walk it. CHANGE_SPEED has no entry, so every lookup for it finds nothing.
     */
    private lateinit var sensorDataList: List<AbsSensorData>

    private lateinit var notificationHelper : NotificationHelper

    /**
     * Receives the single per-sensor rate, not the cumulative interval, each time the interval is
     * recomputed.
     */
    private var refreshRateChangeListener : SensorRefreshRateChangeListener? = null

    override fun onCreate() {
        super.onCreate()
        // Handler on the thread running onCreate, which for a service is the main thread. Every
        // listener callback is posted through it.
        val handler = Handler()
        notificationHelper = NotificationHelper(this)
        // The holders must exist before SensorHelper.start, because its queued init tasks write
        // availability flags and read listeners on them.
        iniDataClases(handler)
        sensorThread.start()
        // SensorHelper gets the main handler for listener notifications and a handler on the
        // started thread for setup, teardown and polling.
        sensorHelper = SensorHelper(handler, Handler(sensorThread.looper))
        sensorHelper.start()
        // Binding happens last. The comm service connects at some later time, and until then
        // readings reach only the listeners.
        bindCommService()
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop queues cleanup on the sensor thread. quitSafely, called afterwards, still runs
        // messages that are already queued, so the cleanup executes before the thread ends.
        sensorHelper.stop()
        sensorThread.quitSafely()
        unbindService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // The Stop extra comes from the notification action built in
            // setForegroundWithNotification.
            val stop = intent.getBooleanExtra("Stop", false)
            if (stop) {
                // Disables every holder in turn, and the last disable finds none enabled and
                // removes the foreground notification. Each listener is told its sensor is now
                // off.
                for (sensorData in sensorDataList) {
                    disableSensor(sensorData.sensorFunction)
                    sensorData.listener?.onSensorStatusChanged(false)
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which the null check above handles.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Runs when the last client unbinds. The service stops itself only if no sensor is enabled;
     * with any sensor on it keeps running in the foreground.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        var shouldStop = true
        for (absSensorState in sensorDataList) {
            if (absSensorState.isEnabled) {
                shouldStop = false
            }
        }

        logger.logd("Shoud stop sefl $shouldStop")
        if (shouldStop) {
            stopSelf()
        }

        // super returns false, so a later bind goes through onBind again and not onRebind.
        return super.onUnbind(intent)
    }

    fun restartGPS() {
        // Retries only when the last attempt failed on permission or settings, so a working
        // location request is not set up twice.
        if (gpsData.isInsufficientLocationSettings || gpsData.isInsufficientPermission) {
            sensorHelper.restartGPS()
        }
    }

    fun restartSoundMeasureement() {
        // Retried only after a permission failure. A failure inside MediaRecorder leaves
        // isInsufficientPermission false, so it is not retried here.
        if (soundData.isInsufficientPermission) {
            sensorHelper.restartSoundMeasurement()
        }
    }

    /**
     * This lookup and the two that follow fall back to false, false and an empty array when the
     * sensor has no holder, as with CHANGE_SPEED.
     */
    fun isSensorEnabled(sensor : SensorFunctions) : Boolean {
        return (sensorDataList.find { it.sensorFunction == sensor })?.isEnabled?: false
    }

    fun isSensorAvailable(sensor: SensorFunctions) : Boolean {
        return (sensorDataList.find { it.sensorFunction == sensor })?.isSensorAvailable?: false
    }

    /**
     * The array is the last rounded reading, and it is empty until a first reading arrives.
     */
    fun getCurrentReading(sensor: SensorFunctions) : FloatArray {
        return (sensorDataList.find { it.sensorFunction == sensor })?.dataArray ?: floatArrayOf()
    }

    fun enableSensor(sensor: SensorFunctions) {
        // This when only logs.
        when(sensor) {
            SensorFunctions.ACCELEROMETER -> logger.logd("Enabling ACCELEROMETER")
            SensorFunctions.GYROSCOPE -> logger.logd("Enabling GYROSCOPE")
            SensorFunctions.MAGNETOMETER -> logger.logd("Enabling MAGNETOMETER")
            SensorFunctions.PROXIMITY -> logger.logd("Enabling PROXIMITY")
            SensorFunctions.LIGHT -> logger.logd("Enabling LIGHT")
            SensorFunctions.TEMPERATURE -> logger.logd("Enabling TEMPERATURE")
            SensorFunctions.PRESSURE -> logger.logd("Enabling PRESSURE")
            SensorFunctions.SOUND -> logger.logd("Enabling SOUND")
            SensorFunctions.GPS -> logger.logd("Enabling GPS")
            SensorFunctions.CHANGE_SPEED -> {}
        }
        val absSensorData = sensorDataList.find { it.sensorFunction == sensor }
        // isEnabled is set before sendCurrentData, because that method writes to the protocol only
        // for enabled holders. This way the device gets the last value at once instead of waiting
        // for the next sensor change.
        absSensorData?.isEnabled = true
        absSensorData?.sendCurrentData()
        val sb = StringBuilder()
        // The labels of all enabled holders, joined by commas, become the notification text, for
        // example "Accelerometer,Light" once the trailing comma is removed. If no holder is
        // enabled, the notification is left untouched.
        for (state in sensorDataList) {
            if (state.isEnabled) { sb.append(state.label).append(",") }
        }
        if (sb.isNotEmpty()) {
            setForegroundWithNotification(sb.toString().removeSuffix(","))
        }
        // Recomputed after the enable so that the new sensor count enters the throttle interval.
        calculateCumulativeRefreshRate()
    }

    fun disableSensor(sensor: SensorFunctions) {
        when(sensor) {
            SensorFunctions.ACCELEROMETER -> logger.logd("disabling ACCELEROMETER")
            SensorFunctions.GYROSCOPE -> logger.logd("disabling GYROSCOPE")
            SensorFunctions.MAGNETOMETER -> logger.logd("disabling MAGNETOMETER")
            SensorFunctions.PROXIMITY -> logger.logd("disabling PROXIMITY")
            SensorFunctions.LIGHT -> logger.logd("disabling LIGHT")
            SensorFunctions.TEMPERATURE -> logger.logd("disabling TEMPERATURE")
            SensorFunctions.PRESSURE -> logger.logd("disabling PRESSURE")
            SensorFunctions.SOUND -> logger.logd("disabling SOUND")
            SensorFunctions.GPS -> logger.logd("disabling GPS")
            SensorFunctions.CHANGE_SPEED -> {}
        }
        val absSensorData = sensorDataList.find { it.sensorFunction == sensor }
        // Disabling stops protocol writes but leaves the listener and the platform registration in
        // place, so readings still reach the listener.
        absSensorData?.isEnabled = false

        // Here labels are joined with a comma and a space, for example "Accelerometer, Light".
        val sb = StringBuilder()
        for (state in sensorDataList) {
            if (state.isEnabled) {
                sb.append(state.label).append(", ")
            }
        }
        if (sb.isNotEmpty()) {
            setForegroundWithNotification(sb.toString().removeSuffix(", "))
        } else {
            // With no sensor enabled, the service leaves the foreground and removes its
            // notification.
            stopForeground(true)
        }
        calculateCumulativeRefreshRate()
    }

    /**
     * Each sensor keeps a single listener, and a new one replaces the old. CHANGE_SPEED is
     * ignored.
     */
    fun addListener(sensor: SensorFunctions, listener: DabbleSensorServiceListener) {
        when(sensor) {
            SensorFunctions.ACCELEROMETER -> accelerometerData.listener = listener
            SensorFunctions.GYROSCOPE -> gyroscopeData.listener = listener
            SensorFunctions.MAGNETOMETER -> magneticFieldData.listener = listener
            SensorFunctions.PROXIMITY -> proximityData.listener = listener
            SensorFunctions.LIGHT -> lightData.listener = listener
            SensorFunctions.TEMPERATURE -> temperatureData.listener = listener
            SensorFunctions.PRESSURE -> pressureData.listener = listener
            SensorFunctions.SOUND -> soundData.listener = listener
            SensorFunctions.GPS -> gpsData.listener = listener
            SensorFunctions.CHANGE_SPEED -> {}
        }
    }

    fun removeListener(sensor: SensorFunctions) {
        when(sensor) {
            SensorFunctions.ACCELEROMETER -> accelerometerData.listener = null
            SensorFunctions.GYROSCOPE -> gyroscopeData.listener = null
            SensorFunctions.MAGNETOMETER -> magneticFieldData.listener = null
            SensorFunctions.PROXIMITY -> proximityData.listener = null
            SensorFunctions.LIGHT -> lightData.listener = null
            SensorFunctions.TEMPERATURE -> temperatureData.listener = null
            SensorFunctions.PRESSURE -> pressureData.listener = null
            SensorFunctions.SOUND -> soundData.listener = null
            SensorFunctions.GPS -> gpsData.listener = null
            SensorFunctions.CHANGE_SPEED -> {}
        }
    }

    fun setRefrershRateChangeListener(l : SensorRefreshRateChangeListener?) {
        refreshRateChangeListener = l
    }

    /**
     * The sensor protocol calls this for each incoming frame once the service is registered. Only
     * valid frames change the rate, and the property setter then recomputes the interval.
     */
    override fun onTypedFrame(t: SensorReadData) {
        if (t.isValid) {
            singleSensorRefreshRate = t.refreshRate
        }
    }

    /**
     * Every holder starts with an empty array, which isEqual never matches against a non-empty
     * reading, so the first reading is always stored.
     */
    private fun iniDataClases(handler: Handler) {
        accelerometerData = SensorData(handler, "Accelerometer", SensorFunctions.ACCELEROMETER, floatArrayOf())
        gyroscopeData = SensorData(handler, "Gyroscope", SensorFunctions.GYROSCOPE, floatArrayOf())
        magneticFieldData = SensorData(handler, "Magnetometer", SensorFunctions.MAGNETOMETER, floatArrayOf())
        proximityData = SensorData(handler, "Proximity", SensorFunctions.PROXIMITY, floatArrayOf())
        lightData = SensorData(handler, "Light", SensorFunctions.LIGHT, floatArrayOf())
        temperatureData = SensorData(handler, "Temperature", SensorFunctions.TEMPERATURE, floatArrayOf())
        pressureData = SensorData(handler, "Pressure", SensorFunctions.PRESSURE, floatArrayOf())
        gpsData = GPSData(handler, "GPS", SensorFunctions.GPS, floatArrayOf())
        soundData = SoundData(handler, "Sound", SensorFunctions.SOUND, floatArrayOf())
        sensorDataList = mutableListOf(accelerometerData, gyroscopeData, magneticFieldData, proximityData, lightData,
            temperatureData, pressureData, gpsData, soundData)
    }

    private fun bindCommService() {
        // BIND_AUTO_CREATE creates CommManagerServiceImpl if needed. The connection arrives
        // asynchronously, and the isServiceConnected check skips protocol writes made before then.
        bindService(Intent(this, CommManagerServiceImpl::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    private fun unbindService() {
        unbindService(connection)
    }

    /**
     * This property is initialised while the service object is constructed, so it exists by the
     * time onCreate binds with it.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the flag is cleared. commManagerServiceImpl still refers to the old instance,
            // but the flag stops all writes to it.
            isServiceConnected = false
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            isServiceConnected = true
            val csb = service as CommManagerServiceImpl.LocalBinder
            commManagerServiceImpl = csb.getService()
            // On connect, the service announces the sensors module with a NOTIFY_ACTIVITY
            // acknowledgement that carries the accelerometer's function value. It then registers
            // itself for incoming sensor frames.
            commManagerServiceImpl.moduleAcknowledgementProtocol.writeTypedFrame(
                ModuleAcknowledgementWriteData(AcknowledgeFunctions.NOTIFY_ACTIVITY, EviveModule.SENSORS,
                    SensorFunctions.ACCELEROMETER.value)
            )
            commManagerServiceImpl.sensorProtocol.addTypedFrameCallback(this@SensorService)
        }

    }

    private fun calculateCumulativeRefreshRate() {
        var sensors = 0
        for (absSensorState in sensorDataList) {
            if (absSensorState.isEnabled) {
                sensors += 1
            }
        }
        // At least one sensor is counted, so with none enabled the interval equals the single
        // rate. For example, a single rate value of 200 with three enabled sensors gives 600.
        if (sensors == 0) {
            sensors = 1
        }

        cumulativeRefershRate = singleSensorRefreshRate.value * sensors
        refreshRateChangeListener?.onRefreshRateChanged(singleSensorRefreshRate)
        logger.logd("New Cummulative refresh rate $cumulativeRefershRate")
    }

    private fun setForegroundWithNotification(content: String) {
        // The intent targets this service itself, so tapping Stop calls onStartCommand with Stop
        // set to true.
        val intent = Intent(this, SensorService::class.java)
        intent.putExtra("Stop", true)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each call. From Android 12 an app targeting it must say FLAG_IMMUTABLE or
        // FLAG_MUTABLE, or getService throws.
        val stopIntent = PendingIntent.getService(this,  0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Each call rebuilds the notification with the current label list, and the helper then
        // puts the service in the foreground or keeps it there.
        notificationHelper.createBuilder(DabbleNotificationType.TYPE_SENSOR_FOREGROUND, "Sensors Enabled", content)
            .addAction(R.drawable.ic_stop_generic_notification, "Stop", stopIntent)
        notificationHelper.startForeground(this)
    }

    /**
     * Lets in-process clients reach this service instance directly through the binder returned by
     * onBind.
     */
    inner class LocalBinder : Binder() {
        val service : SensorService
            get() = this@SensorService
    }

    /**
     * Base of every per-sensor holder. It keeps the last forwarded reading in dataArray, along
     * with the enabled and availability flags, the listener and a throttle timestamp. As an inner
     * class, it reads the service's interval, connection flag and comm service.
     */
    abstract inner class AbsSensorData(val mainAndler : Handler, val label : String,
                                       val sensorFunction: SensorFunctions,var dataArray : FloatArray
    ) {
        var isEnabled: Boolean = false
        var listener : DabbleSensorServiceListener? = null
        var isSensorAvailable = false

        /**
         * Time in milliseconds of the last reading that passed the throttle. Starting at 0 lets
         * the first reading pass.
         */
        var timeStamp : Long = 0

        /**
         * Exact comparison, element by element, against the last stored reading. Arrays of
         * different lengths never match.
         */
        protected fun isEqual(array : FloatArray) : Boolean {
            if (array.size != dataArray.size) {
                return false
            }
            for (i in dataArray.indices) {
                if (array[i] != dataArray[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * Re-sends the stored reading to the listener and, when the holder is enabled and the
         * service connected, to the protocol.
         */
        abstract fun sendCurrentData()
    }

    inner class SensorData (
        mainAndler: Handler, label: String,
        sensorFunction: SensorFunctions,
        dataArray: FloatArray) : AbsSensorData(mainAndler, label, sensorFunction, dataArray) {
        /**
         * The listener call is posted to the main handler, while the protocol write happens on the
         * calling thread.
         */
        override fun sendCurrentData() {
            if (dataArray.isNotEmpty()) {
                val sensorWriteData =
                    SensorWriteData2(
                        sensorFunction,
                        dataArray
                    )
                listener?.let {
                    mainAndler.post {
                        it.onSensorEvent(sensorWriteData)
                    }
                }
                if (isEnabled && isServiceConnected) {
                    commManagerServiceImpl.sensorProtocol.writeTypedFrame(sensorWriteData)
                }
            }
        }

        /**
         * Handles accelerometer, magnetometer and gyroscope events. A reading is taken only when
         * more than the cumulative interval has passed since the last one. The timestamp moves
         * even when the rounded values match the old ones, so an unchanged reading still restarts
         * the wait.
         */
        fun handleThreeAxisData(sensorEvent: SensorEvent) {
            val currentTime = System.currentTimeMillis()
            if ((currentTime - timeStamp) > cumulativeRefershRate) {
                timeStamp = currentTime
                val array = floatArrayOf(
                    round1(sensorEvent.values[0]),
                    round1(sensorEvent.values[1]),
                    round1(sensorEvent.values[2])
                )
                // Only changed readings are stored and forwarded. The listener hears them whether
                // or not the sensor is enabled, and the protocol only when it is enabled and
                // connected.
                if (!isEqual(array)) {
                    dataArray = array
                    val sensorWriteData =
                        SensorWriteData2(sensorFunction, dataArray)
                    listener?.let {
                        mainAndler.post {
                            it.onSensorEvent(sensorWriteData)
                        }
                    }
                    if (isEnabled && isServiceConnected) {
                        commManagerServiceImpl.sensorProtocol.writeTypedFrame(sensorWriteData)
                    }
                }
            }
        }

        /**
         * Applies the same throttle and change filter to single-value sensors: light, pressure,
         * proximity and ambient temperature.
         */
        fun handleSingleAxisData(sensorEvent: SensorEvent) {
            val currentTime = System.currentTimeMillis()
            if ((currentTime - timeStamp) > cumulativeRefershRate) {
                timeStamp = currentTime
                val array = floatArrayOf(round1(sensorEvent.values[0]))
                if (!isEqual(array)) {
                    dataArray = array
                    val sensorWriteData = SensorWriteData2(sensorFunction, dataArray)
                    listener?.let {
                        mainAndler.post {
                            it.onSensorEvent(sensorWriteData)
                        }
                    }
                    if (isEnabled && isServiceConnected) {
                        commManagerServiceImpl.sensorProtocol.writeTypedFrame(sensorWriteData)
                    }
                }
            }
        }

        /**
         * Rounds to two decimals. For example, 9.8066 times 100 is 980.66, Math.round gives 981,
         * and dividing by 100 gives 9.81.
         */
        private fun round1(value : Float) : Float {
            return Math.round(value * 100.0f)/100.0f
        }

        private fun round2(value : Double, places : Int) : Double {
            val power = 10.0.pow(places.toDouble())
            return Math.round(value * power) / power
        }
    }

    inner class GPSData(handler: Handler, label: String,
                        sensorFunction: SensorFunctions, data: FloatArray) :
        AbsSensorData(handler, label, sensorFunction, data) {

        /**
         * Asks for updates about every 60000 ms but accepts them as often as every 5000 ms, at
         * balanced power accuracy. initGPS also uses this same request for the settings check.
         */
        val locationRequest: LocationRequest

        /**
         * Both flags start true, so restartGPS retries until initGPS succeeds. initGPS clears the
         * first flag when permission is granted and the second when the settings check succeeds.
         */
        var isInsufficientPermission = true

        var isInsufficientLocationSettings = true

        init {
            locationRequest = LocationRequest()
            locationRequest.interval = 60000
            locationRequest.fastestInterval = 5000
            locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        override fun sendCurrentData() {
            if (dataArray.isNotEmpty()) {
                val sensorWriteData = SensorWriteData2(sensorFunction, dataArray)
                listener?.let {
                    mainAndler.post {
                        it.onSensorEvent(sensorWriteData)
                    }
                }
                if (isEnabled && isServiceConnected) {
                    commManagerServiceImpl.sensorProtocol.writeTypedFrame(sensorWriteData)
                }
            }
        }

        /**
         * Location fixes are not throttled. Latitude and longitude are narrowed to Float and
         * forwarded only when either of them changes.
         */
        fun handleLocationChange(location: Location) {
            val array = floatArrayOf(location.latitude.toFloat(), location.longitude.toFloat())
            if (!isEqual(array)) {
                dataArray = array
                val sensorWriteData = SensorWriteData2(sensorFunction, dataArray)
                listener?.let {
                    mainAndler.post {
                        it.onSensorEvent(sensorWriteData)
                    }
                }
                if (isEnabled && isServiceConnected) {
                    commManagerServiceImpl.sensorProtocol.writeTypedFrame(sensorWriteData)
                }
            }
        }
    }

    inner class SoundData(handler: Handler, label: String,
                          sensorFunction: SensorFunctions, data: FloatArray) : AbsSensorData(handler, label,
        sensorFunction, data) {

        /**
         * True only after the recorder has started. stop checks it to decide whether the recorder
         * must be stopped and released.
         */
        var isInitialized = false

        /**
         * Smoothed amplitude. Each frame gives the new amplitude a weight of 0.6 and the previous
         * average a weight of 0.4.
         */
        private var mEMA  = 0.0
        private val EMA_FILTER  = 0.6

        var isInsufficientPermission = true

        override fun sendCurrentData() {
            if (dataArray.isNotEmpty()) {
                val sensorWriteData = SensorWriteData2(sensorFunction, dataArray)
                listener?.let {
                    mainAndler.post {
                        it.onSensorEvent(sensorWriteData)
                    }
                }
                if (isEnabled && isServiceConnected) {
                    commManagerServiceImpl.sensorProtocol.writeTypedFrame(sensorWriteData)
                }
            }
        }

        /**
         * No throttle here, because the polling in run sets the pace. For example, starting from
         * mEMA 0, a max amplitude of 5000 gives 3000; 3000/500 is 6, 20*log10(6) is about 15.56,
         * and round gives 16. kotlin.math.round sends halves to the even number, so 16.5 also
         * gives 16. A smoothed amplitude of 0 gives negative infinity, which round keeps.
         */
        fun handleAudioFrame(maxAmp : Int) {
            mEMA = EMA_FILTER * maxAmp + (1.0 - EMA_FILTER) * mEMA
            val db = 20*log10(mEMA/500)
            val array = floatArrayOf(round(db.toFloat()))
            if (!isEqual(array)) {
                dataArray = array
                val sensorWriteData = SensorWriteData2(sensorFunction, dataArray)
                listener?.let {
                    mainAndler.post {
                        it.onSensorEvent(sensorWriteData)
                    }
                }
                if (isEnabled && isServiceConnected) {
                    commManagerServiceImpl.sensorProtocol.writeTypedFrame(sensorWriteData)
                }
            }
        }
    }

    /**
     * Owns the platform callbacks. It is the SensorEventListener for all hardware sensors, the
     * LocationCallback for location and the Runnable that polls the recorder on the background
     * handler. Setup and teardown run on the background handler, while notifications to listeners
     * go through the main handler.
     */
    inner class SensorHelper(private val mainHandler : Handler, private val backgroundHandler : Handler) :
        Runnable, SensorEventListener, LocationCallback() {

        private lateinit var sensorManager :  SensorManager

        private lateinit var locationProviderClient: FusedLocationProviderClient

        private lateinit var mRecorder : MediaRecorder

        /**
         * Three separate posts run in order on one thread, so sensors, GPS and sound are set up
         * one after another. stop relies on them having run before its cleanup.
         */
        fun start() {
            backgroundHandler.post {
                initSensors()
            }
            backgroundHandler.post {
                initGPS()
            }
            backgroundHandler.post {
                initSoundMeasurement()
            }
        }

        fun stop() {
            // Cancels any pending sound poll before the cleanup is queued. Because the cleanup is
            // posted after the init tasks, the lateinit managers are already set when it runs.
            backgroundHandler.removeCallbacks(this)
            backgroundHandler.post {
                sensorManager.unregisterListener(this@SensorHelper)
                locationProviderClient.removeLocationUpdates(this@SensorHelper)
                // The recorder is stopped and released only if it started. A failed start was
                // already released in initSoundMeasurement.
                if (soundData.isInitialized) {
                    mRecorder.stop()
                    mRecorder.release()
                }
            }
        }

        fun restartGPS() {
            backgroundHandler.post {
                initGPS()
            }
        }

        fun restartSoundMeasurement() {
            backgroundHandler.post {
                initSoundMeasurement()
            }
        }

        private fun initSensors() {
            logger.logd("initSensors starts" )
            // SensorManager is fetched here, on the background thread, and kept so stop can call
            // unregisterListener.
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

            // For each type, a present default sensor is registered at SENSOR_DELAY_NORMAL, marked
            // available, and any listener is told so on the main handler. A missing sensor is
            // marked unavailable and logged. The throttle in the holders, not this delay, decides
            // how often readings go out.
            val accelerometer : Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
                accelerometerData.isSensorAvailable = true
                accelerometerData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(true)
                    }
                }
            } else {
                accelerometerData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(false)
                    }
                }
                accelerometerData.isSensorAvailable = false
                logger.logd( "Sensor.TYPE_ACCELEROMETER not found")
            }

            val gyroscope : Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            if (gyroscope != null) {
                sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL)
                gyroscopeData.isSensorAvailable = true
                gyroscopeData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(true)
                    }
                }
            } else {
                gyroscopeData.isSensorAvailable = false
                gyroscopeData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(false)
                    }
                }
                logger.logd( "Sensor.TYPE_GYROSCOPE not found")
            }

            val magnetometer : Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            if (magnetometer != null) {
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
                magneticFieldData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(true)
                    }
                }
                magneticFieldData.isSensorAvailable = true
            } else {
                magneticFieldData.isSensorAvailable = false
                magneticFieldData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(false)
                    }
                }
                logger.logd( "Sensor.TYPE_MAGNETIC_FIELD not found")
            }

            val proximity : Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            if (proximity != null) {
                sensorManager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL)
                proximityData.isSensorAvailable = true
                proximityData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(true)
                    }
                }
            } else {
                proximityData.isSensorAvailable = false
                proximityData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(false)
                    }
                }
                logger.logd( "Sensor.TYPE_PROXIMITY not found")
            }

            val light : Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
            if (light != null) {
                sensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL)
                lightData.isSensorAvailable = true
                lightData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(true)
                    }
                }
            } else {
                lightData.isSensorAvailable = false
                lightData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(false)
                    }
                }
                logger.logd( "Sensor.TYPE_LIGHT not found")
            }

            val temperature : Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)
            if (temperature != null) {
                sensorManager.registerListener(this, temperature, SensorManager.SENSOR_DELAY_NORMAL)
                temperatureData.isSensorAvailable = true
                temperatureData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(true)
                    }
                }
            } else {
                temperatureData.isSensorAvailable = false
                temperatureData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(false)
                    }
                }
                logger.logd( "Sensor.TYPE_AMBIENT_TEMPERATURE not found")
            }

            val pressure : Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
            if (pressure != null) {
                sensorManager.registerListener(this, pressure, SensorManager.SENSOR_DELAY_NORMAL)
                pressureData.isSensorAvailable = true
                pressureData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(true)
                    }
                }
            } else {
                pressureData.isSensorAvailable = false
                pressureData.listener?.let {
                    mainHandler.post {
                        it.onSensorAvailableStatus(false)
                    }
                }
                logger.logd( "Sensor.TYPE_PRESSURE not found")
            }
            logger.logd("initSensors ends")
        }

        // Init the fusedlocationproviderclient and request location updates
        private fun initGPS() {
            logger.logd("initGPS starts")
            // The service itself serves as the context for the location client, the permission
            // check and the settings client.
            val safeContext : Context = this@SensorService
            locationProviderClient = LocationServices.getFusedLocationProviderClient(safeContext)
            // check for permission
            val permissionState = ContextCompat.checkSelfPermission(safeContext,
                Manifest.permission.ACCESS_FINE_LOCATION)
            // Without ACCESS_FINE_LOCATION no request is made, and the flag stays set so that
            // restartGPS can retry once permission is granted.
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                gpsData.isInsufficientPermission = false
                // Get a location settings client and check whether the settings satisfy the location request
                val locationSettingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(gpsData.locationRequest)
                    .build()
                val client: SettingsClient = LocationServices.getSettingsClient(safeContext)
                // The settings check completes asynchronously, so its success and failure
                // listeners run after initGPS has already returned.
                val task: Task<LocationSettingsResponse> = client.checkLocationSettings(locationSettingsRequest)
                // location settings are sufficient
                task.addOnSuccessListener(OnSuccessListener<LocationSettingsResponse?> {
                    // location settings are ok, go and request location updates
                    gpsData.isInsufficientLocationSettings = false
                    // Updates are delivered on the main looper, so onLocationResult and
                    // handleLocationChange run on the main thread. The last known location that
                    // follows gives a first value without waiting for an update.
                    locationProviderClient?.requestLocationUpdates(gpsData.locationRequest, this@SensorHelper, Looper.getMainLooper())
                    // get quick reponse with last location
                    locationProviderClient?.getLastLocation()?.addOnSuccessListener(OnSuccessListener<Location?> { location ->
                        location?.let {
                            gpsData.handleLocationChange(it)
                        }
                    })
                })
                // location settings are not sufficient
                task.addOnFailureListener { e ->
                    gpsData.isInsufficientLocationSettings = true
                    // A settings failure leaves the permission flag clear but marks settings as
                    // insufficient, so restartGPS will run initGPS again.
                    logger.logException(e)
                }
            } else {
                gpsData.isInsufficientPermission = true
                logger.logd("Cant init GPS, don't have enough permission")
            }
            logger.logd("initGPS ends")
        }

        // initiate Media recorder and start recording
        private fun initSoundMeasurement() {
            logger.logd("initSoundMeasurement starts")
            // Check if the microphone permission has been granted
            val permissionState = ContextCompat.checkSelfPermission(this@SensorService, Manifest.permission.RECORD_AUDIO!!)
            // Permission is checked again on every call, so restartSoundMeasurement picks up a
            // grant made since the last attempt.
            soundData.isInsufficientPermission = (permissionState != PackageManager.PERMISSION_GRANTED)

            if (!soundData.isInsufficientPermission) {
                try {
                    // The recorder writes to /dev/null. It runs only so that maxAmplitude can be
                    // read, and no audio is kept.
                    mRecorder = MediaRecorder()
                    mRecorder.reset()
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    mRecorder.setOutputFile("/dev/null")
                    mRecorder.prepare()
                    mRecorder.start()
                    // The first poll comes after 1500 ms, and each run then re-posts itself.
                    backgroundHandler.postDelayed(this, 1500)
                    soundData.isInitialized = true
                } catch (e : IOException) {
                    // Each setup failure releases the recorder if one was created, marks sound as
                    // not initialised and shows a toast on the main thread.
                    // isInsufficientPermission stays false in all of these branches.
                    logger.logException(e)
                    if (::mRecorder.isInitialized) mRecorder.release()
                    soundData.isInitialized = false
                    mainHandler.post {
                        Toast.makeText(this@SensorService, "Sound neasurement initialization failed",
                            Toast.LENGTH_LONG).show()
                    }

                } catch(e : SecurityException) {
                    logger.logException(e)
                    if (::mRecorder.isInitialized) mRecorder.release()
                    soundData.isInitialized = false
                    mainHandler.post {
                        Toast.makeText(this@SensorService, "Sound neasurement initialization failed",
                            Toast.LENGTH_LONG).show()
                    }
                } catch (e : IllegalStateException) {
                    logger.logException(e)
                    if (::mRecorder.isInitialized) mRecorder.release()
                    soundData.isInitialized = false
                    mainHandler.post {
                        Toast.makeText(this@SensorService, "Sound neasurement initialization failed",
                            Toast.LENGTH_LONG).show()
                    }
                }  catch (e : RuntimeException) {
                    // The RuntimeException handler comes last, so the narrower SecurityException
                    // and IllegalStateException handlers above catch their own exceptions first.
                    logger.logException(e)
                    if (::mRecorder.isInitialized) mRecorder.release()
                    soundData.isInitialized = false
                    mainHandler.post {
                        Toast.makeText(this@SensorService, "Sound neasurement initialization failed",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
            logger.logd( "initSoundMeasurement ends")
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // Accuracy changes are ignored.
            return
        }

        override fun onSensorChanged(event: SensorEvent?) {
            event?.let {
                // Dispatches by sensor type. Three-axis sensors read values 0 to 2, the others
                // read value 0, and any other type is ignored.
                when(event.sensor.type) {
                    Sensor.TYPE_ACCELEROMETER -> accelerometerData.handleThreeAxisData(it)
                    Sensor.TYPE_MAGNETIC_FIELD -> magneticFieldData.handleThreeAxisData(it)
                    Sensor.TYPE_GYROSCOPE -> gyroscopeData.handleThreeAxisData(it)
                    Sensor.TYPE_LIGHT -> lightData.handleSingleAxisData(it)
                    Sensor.TYPE_PRESSURE -> pressureData.handleSingleAxisData(it)
                    Sensor.TYPE_PROXIMITY -> proximityData.handleSingleAxisData(it)
                    Sensor.TYPE_AMBIENT_TEMPERATURE -> temperatureData.handleSingleAxisData(it)
                }
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            locationResult?.let {
                // An empty result has no last location.
                val location = it.lastLocation
                location?.let { l -> gpsData.handleLocationChange(l) }
            }
        }

        override fun run() {
            // getMaxAmplitude returns the peak since its previous call, so each sample covers the
            // time since the last poll.
            soundData.handleAudioFrame(mRecorder.maxAmplitude)
            // check for the current refresh rate everytime
            backgroundHandler.postDelayed(this, cumulativeRefershRate)
        }
    }
}
