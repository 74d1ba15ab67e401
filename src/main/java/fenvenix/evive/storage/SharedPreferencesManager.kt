/*
 * Keeps the app's settings and saved state in one private SharedPreferences file named "EVIVEApp",
 * through pairs of getters and setters that share one string key per value. Each setter opens an
 * editor, writes one value and calls apply, so the in-memory value changes at once and the disk
 * write happens in the background. A getter called right after its setter therefore already sees
 * the new value. Each getter returns a fixed default when its key is absent, and these defaults
 * decide first-run behaviour. No call order is required, but clearAll puts every value back to its
 * default.
 */
package fenvenix.evive.storage

import android.content.Context
import android.content.SharedPreferences

import java.util.LinkedHashSet

class SharedPreferencesManager(context: Context) {

    /**
     * Name of the backing file; if it changed, every getter would read a new, empty file and
     * return its default, so all saved values would seem lost.
     */
    private val sharedPreferenceName = "EVIVEApp"

    /**
     * Opened once per manager with MODE_PRIVATE, so only this app can read it; every accessor
     * below reads and writes through this one object.
     */
    private val sharedPreference: SharedPreferences = context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)

    /**
     * Removes every key in one edit, after which each getter returns its default: for example,
     * isNewUser gives true and every help flag gives true again.
     */
    fun clearAll() = sharedPreference.edit().clear().apply()

    /**  Whether to auto-connect to the last connected device*/
    fun isAutoConnectToLastDevice() : Boolean
        = sharedPreference.getBoolean("autoConnect", false)

    /**
     * Stored under "autoConnect"; because the getter defaults to false, auto-connect stays off
     * until this is called with true.
     */
    fun setAutoConnectToLastDevice(autoConnect: Boolean) = sharedPreference.edit().putBoolean("autoConnect", autoConnect).apply()
    /**  Last connected devices address*/
    fun getLastConnectedDeviceAddress() : String = sharedPreference.getString("lastDeviceAddress", "") ?: ""

    /**
     * The getter turns a null from getString into an empty string with ?:, so it never returns
     * null and callers check for an empty address instead.
     */
    fun setLastConnectedDeviceAddress(lastConnectedDevice: String) = sharedPreference.edit().putString("lastDeviceAddress", lastConnectedDevice).apply()
    /**  Last connected devices name*/
    fun getLastConnectedDeviceName() : String = sharedPreference.getString("lastConnectedDeviceName", "") ?: ""

    fun setLastConnectedDeviceName(lastConnectedDeviceName: String) = sharedPreference.edit().putString("lastConnectedDeviceName", lastConnectedDeviceName).apply()
    /**  Set of recently connected devices*/
    fun getRecentlyConnectedDeviceSet() : MutableSet<String> = sharedPreference.getStringSet("pastDeviceList", LinkedHashSet<String>())!!

    /**
     * Replaces the stored set as a whole. The getter may return the set held inside the
     * preferences object, so a caller who wants to add a device should copy it into a new set,
     * change the copy and pass the copy here. The getter's !! does not throw, because a non-null
     * default set is passed.
     */
    fun setRecentlyConnectedDeviceSet(deviceList: MutableSet<String>) = sharedPreference.edit().putStringSet("pastDeviceList", deviceList).apply()

    /**  Last selected LED pin**/
    fun getLastSelectedLEDPin() : Int = sharedPreference.getInt("lastSelectedLEDPin", 13)

    /**
     * The getter returns 13 when no pin has been saved yet.
     */
    fun setLastSelectedLEDPin(lastSelectedLEDPin: Int) = sharedPreference.edit().putInt("lastSelectedLEDPin", lastSelectedLEDPin).apply()

    /**  Save connected board id**/
    fun setConnectedBoardId(boardNumber: Int) = sharedPreference.edit().putInt("connectedBoardId",boardNumber).apply()

    /**
     * Returns 0 when no board id has been saved, so a cleared store also reports 0.
     */
    fun getConnectedBoardId() : Int = sharedPreference.getInt("connectedBoardId",0)
    /**  Save boardName**/
    fun getConnectedBoardName() : String = sharedPreference.getString("connectedBoardName", "") ?: ""

    fun setConnectedBoardName(boardName: String) = sharedPreference.edit().putString("connectedBoardName", boardName).apply()

    /**
     * The !! does not throw: a non-null default is given, and storing null with putString removes
     * the key, so the default comes back.
     */
    fun getConnectedBoardLibVersion() : String = sharedPreference.getString("connectedBoardLibVersion", "")!!

    fun setConnectedBoardLibVersion(boardLibVersion: String) = sharedPreference.edit().putString("connectedBoardLibVersion", boardLibVersion).apply()

    /**
     * The help flags from here to the Internet help share one pattern: each defaults to true, so
     * its help shows until its setter stores false. Each uses its own key, so dismissing one help
     * leaves the others unchanged.
     */
    fun getShouldShowLEDHelp(): Boolean = sharedPreference.getBoolean("shouldShowLEDHelp", true)

    fun setShouldShowLEDHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowLEDHelp", shouldShow).apply()

    fun getShouldShowTerminalHelp(): Boolean = sharedPreference.getBoolean("shouldShowTerminalHelp", true)

    fun setShouldShowTerminalHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowTerminalHelp", shouldShow).apply()
    
    fun getShouldShowCameraHelp(): Boolean = sharedPreference.getBoolean("shouldShowCameraHelp", true)

    fun setShouldShowCameraHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowCameraHelp", shouldShow).apply()
    
    fun getShouldShowColorDetectorHelp(): Boolean = sharedPreference.getBoolean("shouldShowColorDetectorHelp", true)

    fun setShouldShowColorDetectorHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowColorDetectorHelp", shouldShow).apply()

    fun getShouldShowGamePadHelp(): Boolean = sharedPreference.getBoolean("shouldShowGamePadHelp", true)

    fun setShouldShowGamePadHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowGamePadHelp", shouldShow).apply()
    
    fun getShouldShowPinStateHelp(): Boolean = sharedPreference.getBoolean("shouldShowPinStateHelp", true)

    fun setShouldShowPinStateHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowPinStateHelp", shouldShow).apply()

    fun getShouldShowMotorControlHelp(): Boolean = sharedPreference.getBoolean("shouldShowMotorControlHelp", true)

    fun setShouldShowMotorControlHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowMotorControlHelp", shouldShow).apply()
    
    fun getShouldShowInputHelp(): Boolean = sharedPreference.getBoolean("shouldShowInputHelp", true)

    fun setShouldShowInputHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowInputHelp", shouldShow).apply()
    
    fun getShouldShowSensorHelp(): Boolean = sharedPreference.getBoolean("shouldShowSensorHelp", true)

    fun setShouldShowSensorHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowSensorHelp", shouldShow).apply()

    fun getShouldShowDataLoggerHelp(): Boolean = sharedPreference.getBoolean("shouldShowDataLoggerHelp", true)

    fun setShouldShowDataLoggerHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowDataLoggerHelp", shouldShow).apply()

    fun getShouldShowMusicHelp(): Boolean = sharedPreference.getBoolean("shouldShowMusicHelp", true)

    fun setShouldShowMusicHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowMusicHelp", shouldShow).apply()

    fun getShouldShowOscilloscopeHelp(): Boolean = sharedPreference.getBoolean("shouldShowOscilloscopeHelp", true)

    fun setShouldShowOscilloscopeHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowOscilloscopeHelp", shouldShow).apply()

    fun getShouldShowMessageHelp(): Boolean = sharedPreference.getBoolean("shouldShowMessageHelp", true)

    fun setShouldShowMessageHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowMessageHelp", shouldShow).apply()

    fun getShouldShowInternetHelp(): Boolean = sharedPreference.getBoolean("shouldShowInternetHelp", true)

    fun setShouldShowInternetHelp(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowInternetHelp", shouldShow).apply()

    /**
     * The three input values default to 0 when nothing has been saved.
     */
    fun getInputPo1Value() : Int = sharedPreference.getInt("inputPo1Value", 0)

    fun setInputPo1Value(value: Int) = sharedPreference.edit().putInt("inputPo1Value", value).apply()

    fun getInputPo2Value() : Int = sharedPreference.getInt("inputPo2Value", 0)

    fun setInputPo2Value(value: Int) = sharedPreference.edit().putInt("inputPo2Value", value).apply()

    /**
     * Getter and setter both use the key "inputSS1Value", not a key that matches the method name;
     * renaming it in only one place would leave saved values unread.
     */
    fun getInputSwitchValue() : Int = sharedPreference.getInt("inputSS1Value", 0)

    fun setInputSwitchValue(value: Int) = sharedPreference.edit().putInt("inputSS1Value", value).apply()

    /**
     * Defaults to true, so the slides show until false is stored.
     */
    fun getShouldShowSlides(): Boolean = sharedPreference.getBoolean("shouldShowSlides", true)

    fun setShouldShowSlides(shouldShow: Boolean) = sharedPreference.edit().putBoolean("shouldShowSlides", shouldShow).apply()

    fun setAutoSendTerminalCommands(checked: Boolean) = sharedPreference.edit().putBoolean("autoSendTerminalCommands", checked).apply()

    /**
     * Unlike most booleans here, this defaults to true, so terminal commands are sent
     * automatically until the user turns it off.
     */
    fun getAutoSendTerminalCommands() : Boolean = sharedPreference.getBoolean("autoSendTerminalCommands",true)

    /**
     * Stores whatever count it is given; to count an open, a caller reads the value, adds one and
     * writes it back, so a stored 4 becomes 5.
     */
    fun setAppOpenCount(count: Int) = sharedPreference.edit().putInt("appOpenCount", count).apply()

    fun getAppOpenCount() : Int = sharedPreference.getInt("appOpenCount",0)

    /**
     * Like the open count, it starts at 0 and changes only when a caller writes a new total.
     */
    fun setRatingConfirmationCount(count: Int) = sharedPreference.edit().putInt("ratingConfirmationCount", count).apply()

    fun getRatingConfirmationCount() : Int = sharedPreference.getInt("ratingConfirmationCount",0)

    /**  Save SMS history**/
    fun setSmsHistory(smsHistory: String) = sharedPreference.edit().putString("smsHistory", smsHistory).apply()

    /**
     * The !! does not throw, because a non-null default is given; an unsaved history reads as an
     * empty string.
     */
    fun getSmsHistory() : String = sharedPreference.getString("smsHistory", "")!!
    /**  Save last notification**/
    fun setLastNotification(notification: String) = sharedPreference.edit().putString("lastNotification", notification).apply()

    fun getLastNotification() : String = sharedPreference.getString("lastNotification", "")!!
    /**  Save music keys layout**/
    fun setMusicKeysLayout(keysValue: String) = sharedPreference.edit().putString("musicKeysLayout", keysValue).apply()

    fun getMusicKeysLayout() : String = sharedPreference.getString("musicKeysLayout", "")!!
    /**  Save Dabble news preference**/
    fun setSubscribedToDabbleNews(isSubscribed: Boolean) = sharedPreference.edit().putBoolean("isSubscribedToDabbleNews", isSubscribed).apply()

    /**
     * Defaults to true, so a user counts as subscribed until false is stored.
     */
    fun isSubscribedToDabbleNews() : Boolean = sharedPreference.getBoolean("isSubscribedToDabbleNews", true)
    /**  Save music key guide preference**/
    fun setMusicKeyGuideShown(isMusicKeyGuideShown: Boolean) = sharedPreference.edit().putBoolean("isMusicKeyGuideShown", isMusicKeyGuideShown).apply()

    /**
     * Defaults to false, so the guide counts as not yet shown.
     */
    fun isMusicKeyGuideShown() : Boolean = sharedPreference.getBoolean("isMusicKeyGuideShown", false)
    /**  Save RAC Configs**/
    fun setRacConfigs(extraData: String) = sharedPreference.edit().putString("racConfigs", extraData).apply()

    fun getRacConfigs() : String = sharedPreference.getString("racConfigs", "")!!
    /**  Save Internet Bytes Sent **/
    fun setInternetBytesSent(mBytesSent: Long) = sharedPreference.edit().putLong("internetBytesSent", mBytesSent).apply()

    /**
     * Stored as a long with a default of 0, so totals past the Int range are kept; a caller adds
     * new bytes to the value it reads and writes the sum back.
     */
    fun getInternetBytesSent() : Long = sharedPreference.getLong("internetBytesSent", 0L)
    /**  Save Internet Bytes Received **/
    fun setInternetBytesReceived(mBytesReceived: Long) = sharedPreference.edit().putLong("internetBytesReceived", mBytesReceived).apply()

    /**
     * Same scheme as bytes sent, under its own key, so the two totals change independently.
     */
    fun getInternetBytesReceived() : Long = sharedPreference.getLong("internetBytesReceived", 0L)
    /**  Save RAC Data**/
    fun setRacData(extraData: String) = sharedPreference.edit().putString("racData", extraData).apply()

    fun getRacData() : String = sharedPreference.getString("racData", "")!!
    /**  Save Auto-connect Prompt Status **/
    fun setAutoConnectPromptAsked(autoConnectPromptAsked: Boolean) = sharedPreference.edit().putBoolean("autoConnectPromptAsked", autoConnectPromptAsked).apply()

    /**
     * Defaults to false, so the prompt counts as not yet asked on a fresh install or after
     * clearAll.
     */
    fun getAutoConnectPromptAsked() : Boolean = sharedPreference.getBoolean("autoConnectPromptAsked", false)
    /**  Save 1.0.2 Patch Status**/
    fun set102PatchApplied(is102PatchApplied: Boolean) = sharedPreference.edit().putBoolean("is020PatchAppliedForMusic", is102PatchApplied).apply()

    /**
     * Getter and setter both use the key "is020PatchAppliedForMusic"; the two strings must stay
     * identical or the stored flag would never be read back.
     */
    fun is102PatchApplied() : Boolean = sharedPreference.getBoolean("is020PatchAppliedForMusic", false)
    /**  Save Bluetooth Connect Help Status**/
    fun setBtConnectHelpShown(btConnectHelpShown: Boolean) = sharedPreference.edit().putBoolean("isBtConnectHelpShown", btConnectHelpShown).apply()

    /**
     * Defaults to false until the help is marked as shown.
     */
    fun isBtConnectHelpShown() : Boolean = sharedPreference.getBoolean("isBtConnectHelpShown", false)
    /**  Method to check if it is Fresh Install **/
    fun setNewUser(isNew: Boolean) = sharedPreference.edit().putBoolean("isNewUser", isNew).apply()

    /**
     * Defaults to true, so a fresh install or a cleared store reports a new user until
     * setNewUser(false) is called.
     */
    fun isNewUser() : Boolean = sharedPreference.getBoolean("isNewUser", true)
    /**  Whether the 1.0.2 what's-new sheet was shown **/
    fun setV102WhatsNewShown(shown: Boolean) = sharedPreference.edit().putBoolean("isV102WhatsNewShown", shown).apply()

    /**
     * Each what's-new flag has its own key and defaults to false, so each sheet is marked shown on
     * its own.
     */
    fun isV102WhatsNewShown() : Boolean = sharedPreference.getBoolean("isV102WhatsNewShown", false)
    /**  Whether the 1.0.3 what's-new sheet was shown **/
    fun setV103WhatsNewShown(shown: Boolean) = sharedPreference.edit().putBoolean("isV103WhatsNewShown", shown).apply()

    fun isV103WhatsNewShown() : Boolean = sharedPreference.getBoolean("isV103WhatsNewShown", false)
}
