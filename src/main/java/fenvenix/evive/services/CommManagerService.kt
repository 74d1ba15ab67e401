/*
 * Base Android service for the connection types that builds and shares the protocol objects and
 * helpers every connection uses. All seventeen protocols are created at construction and put into
 * eviveProtocols. The five helpers are created in onCreate, after the shared-preferences manager
 * they need, and are then put into eviveHelpers. Protocols and the helpers that take them share
 * one logger and one Handler. Subclasses provide the transport through the abstract connect, write
 * and disconnect methods, and connectionListeners is the list they can use to report connection
 * status.
 */
package fenvenix.evive.services

import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.protocol.CameraUtilitiesProtocol
import fenvenix.evive.protocol.ColorDetectorProtocol
import fenvenix.evive.protocol.DataLoggerProtocol
import fenvenix.evive.protocol.EviveProtocolV2
import fenvenix.evive.protocol.GamePadProtocol
import fenvenix.evive.protocol.HomeAutomationProtocol
import fenvenix.evive.protocol.InterfaceProtocol
import fenvenix.evive.protocol.InternetProtocol
import fenvenix.evive.protocol.LEDControlProtocol
import fenvenix.evive.protocol.ModuleAcknowledgementProtocol
import fenvenix.evive.protocol.MotorControlProtocol
import fenvenix.evive.protocol.OscilloscopeProtocol
import fenvenix.evive.protocol.PinStateProtocol
import fenvenix.evive.protocol.RoboticArmProtocol
import fenvenix.evive.protocol.SMSAndNotificationProtocol
import fenvenix.evive.protocol.SensorProtocol
import fenvenix.evive.protocol.TerminalProtocol
import fenvenix.evive.protocol.TouchMusicProtocol
import fenvenix.evive.storage.SharedPreferencesManager
import fenvenix.helpers.AbsHelper
import fenvenix.helpers.DataLoggerHelperImpl
import fenvenix.helpers.InternetHelper
import fenvenix.helpers.ModuleAcknowledgementHelper
import fenvenix.helpers.SMSAndNotificationHelper
import fenvenix.helpers.TouchMusicHelper

import android.app.Service
import android.os.Handler

/**
 * Base service that owns the protocols and helpers shared by all connection types.
 */
abstract class CommManagerService : Service() {

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the service, so that
     * thread must have a Looper when the service is created.
     */
    protected val handler: Handler = Handler()
    protected val logger = EviveLogger.getInstance()
    /**
     * Only set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Protocols
     */
    val terminalProtocol = TerminalProtocol(logger, handler)
    /**
     * Each protocol is built during construction with the shared logger and handler, so every
     * protocol exists before onCreate runs.
     */
    val gamePadProtocol = GamePadProtocol(logger, handler)
    val pinStateProtocol = PinStateProtocol(logger, handler)
    val sensorProtocol = SensorProtocol(logger, handler)
    val ledControlProtocol = LEDControlProtocol(logger, handler)
    val motorControlProtocol = MotorControlProtocol(logger, handler)
    val moduleAcknowledgementProtocol = ModuleAcknowledgementProtocol(logger, handler)
    val cameraUtilitiesProtocol = CameraUtilitiesProtocol(logger, handler)
    val interfaceProtocol = InterfaceProtocol(logger, handler)
    val oscilloscopeProtocol = OscilloscopeProtocol(logger, handler)
    val colorDetectorProtocol = ColorDetectorProtocol(logger, handler)
    val dataLoggerProtocol = DataLoggerProtocol(logger, handler)
    val smsAndNotificationProtocol = SMSAndNotificationProtocol(logger, handler)
    val touchMusicProtocol = TouchMusicProtocol(logger, handler)
    val roboticArmProtocol = RoboticArmProtocol(logger, handler)
    val homeAutomationProtocol = HomeAutomationProtocol(logger, handler)
    val internetProtocol = InternetProtocol(logger, handler)

    /*
     * Helpers
     */

    lateinit var dataLoggerHelper: DataLoggerHelperImpl
    /**
     * Like the other helpers, this stays unassigned until onCreate, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var smsAndNotificationHelper: SMSAndNotificationHelper
    lateinit var moduleAcknowledgementHelper: ModuleAcknowledgementHelper
    lateinit var touchMusicHelper: TouchMusicHelper
    lateinit var internetHelper: InternetHelper

    /**
     * This is a plain ArrayList, so adding the same listener twice registers it twice.
     */
    protected val connectionListeners: MutableList<ConnectionStatusListener> =
            ArrayList<ConnectionStatusListener>()

    /**
     * Keeps the registration order of the init block, with moduleAcknowledgementProtocol first.
     */
    protected val eviveProtocols: MutableList<EviveProtocolV2> = ArrayList()
    protected val eviveHelpers: MutableList<AbsHelper> = ArrayList()

    /**
     * The init block runs after the property initializers declared above it, so each protocol
     * added here is already built.
     */
    init {
        eviveProtocols.add(moduleAcknowledgementProtocol)
        eviveProtocols.add(terminalProtocol)
        eviveProtocols.add(gamePadProtocol)
        eviveProtocols.add(pinStateProtocol)
        eviveProtocols.add(sensorProtocol)
        eviveProtocols.add(ledControlProtocol)
        eviveProtocols.add(motorControlProtocol)
        eviveProtocols.add(cameraUtilitiesProtocol)
        eviveProtocols.add(interfaceProtocol)
        eviveProtocols.add(oscilloscopeProtocol)
        eviveProtocols.add(colorDetectorProtocol)
        eviveProtocols.add(dataLoggerProtocol)
        eviveProtocols.add(smsAndNotificationProtocol)
        eviveProtocols.add(touchMusicProtocol)
        eviveProtocols.add(roboticArmProtocol)
        eviveProtocols.add(homeAutomationProtocol)
        eviveProtocols.add(internetProtocol)
    }

    /**
     * Duplicates are not checked.
     */
    fun addConnectionListener(listener: ConnectionStatusListener) {
        connectionListeners.add(listener)
    }

    /**
     * Removes only the first matching entry, so a listener added twice needs two calls, and an
     * unknown listener leaves the list unchanged.
     */
    fun removeConnectionListener(listener: ConnectionStatusListener) {
        connectionListeners.remove(listener)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before the helpers below, because four of them take this manager.
        sharedPreferencesManager = SharedPreferencesManager(this)
        dataLoggerHelper = DataLoggerHelperImpl(logger, this, handler, sharedPreferencesManager)
        smsAndNotificationHelper = SMSAndNotificationHelper(logger, this,
                handler, sharedPreferencesManager)
        // Receives the same moduleAcknowledgementProtocol instance that is held in eviveProtocols.
        moduleAcknowledgementHelper = ModuleAcknowledgementHelper(this, moduleAcknowledgementProtocol,
                sharedPreferencesManager)
        touchMusicHelper = TouchMusicHelper(this, sharedPreferencesManager)
        // Receives the shared internetProtocol instance.
        internetHelper = InternetHelper(this, handler, internetProtocol)

        // Helpers are added in the order they were created, and only after every one of them is
        // assigned.
        eviveHelpers.add(dataLoggerHelper)
        eviveHelpers.add(smsAndNotificationHelper)
        eviveHelpers.add(moduleAcknowledgementHelper)
        eviveHelpers.add(touchMusicHelper)
        eviveHelpers.add(internetHelper)
    }

    /**
     * Each connection type sends the given bytes over its own link.
     */
    abstract fun write(b: ByteArray)

    /**
     * Each connection type reports whether its link is currently up.
     */
    abstract fun isConnected(): Boolean

    abstract fun onUserInitiatedConnectionProcedure()

    abstract fun setAutoConnectFlag(flag: Boolean)

    /**
     * The form of the address string is set by each connection type.
     */
    abstract fun connect(address: String)

    abstract fun disconnect()

}
