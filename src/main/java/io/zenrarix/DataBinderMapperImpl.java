/*
 * Maps Android layout resource ids and view tags to the data-binding classes for this module's
 * layouts, and maps binding-variable ids to their names. getDataBinder first turns a resource id
 * into a small local number through a static table. It then reads the root view's tag string to
 * pick the binding class for the exact layout variant that was inflated. getLayoutId runs the
 * other way, from a tag string back to a resource id, using a string table held in a nested class.
 * collectDependencies returns further mappers for the libraries this module binds against, which a
 * caller can consult for layouts and variables this class answers with null or 0.
 */
package io.zenrarix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.databinding.ActivityCameraBindingImpl;
import io.zenrarix.databinding.ActivityColorDetectorBindingImpl;
import io.zenrarix.databinding.ActivityDataLoggerBindingImpl;
import io.zenrarix.databinding.ActivityDataLoggerFilesBindingImpl;
import io.zenrarix.databinding.ActivityDeviceDiscoveryBindingImpl;
import io.zenrarix.databinding.ActivityDeviceDiscoveryBindingLandImpl;
import io.zenrarix.databinding.ActivityEviveInterface2BindingImpl;
import io.zenrarix.databinding.ActivityGamepadBindingImpl;
import io.zenrarix.databinding.ActivityIntroductionBindingImpl;
import io.zenrarix.databinding.ActivityLedControl2BindingImpl;
import io.zenrarix.databinding.ActivityMain2BindingImpl;
import io.zenrarix.databinding.ActivityMotorControl2BindingImpl;
import io.zenrarix.databinding.ActivityOscilloscope2BindingImpl;
import io.zenrarix.databinding.ActivityRacsettingBindingImpl;
import io.zenrarix.databinding.ActivityRoboticArm2BindingImpl;
import io.zenrarix.databinding.ActivitySettingsBindingImpl;
import io.zenrarix.databinding.ActivityTerminal2BindingImpl;
import io.zenrarix.databinding.ActivityTestOscilloscopeBindingImpl;
import io.zenrarix.databinding.AppBarMain2BindingImpl;
import io.zenrarix.databinding.DialogInteractiveBindingImpl;
import io.zenrarix.databinding.FragAccelerometerBindingImpl;
import io.zenrarix.databinding.FragExitBindingImpl;
import io.zenrarix.databinding.FragGyroscopeBindingImpl;
import io.zenrarix.databinding.FragImageBindingImpl;
import io.zenrarix.databinding.FragLightBindingImpl;
import io.zenrarix.databinding.FragMagnetometerBindingImpl;
import io.zenrarix.databinding.FragMainHelpBindingImpl;
import io.zenrarix.databinding.FragPressureBindingImpl;
import io.zenrarix.databinding.FragProximityBindingImpl;
import io.zenrarix.databinding.FragSoundBindingImpl;
import io.zenrarix.databinding.FragTemperatureBindingImpl;
import io.zenrarix.databinding.FragmentAccelerometerGamePadBindingImpl;
import io.zenrarix.databinding.FragmentBluetoothConnectionHelpBindingImpl;
import io.zenrarix.databinding.FragmentDigitalGamePadBindingImpl;
import io.zenrarix.databinding.FragmentGpsm2BindingImpl;
import io.zenrarix.databinding.FragmentJoystickGamePadBindingImpl;
import io.zenrarix.databinding.IncludeBtConnectionHelp1BindingImpl;
import io.zenrarix.databinding.IncludeMotorTypeMotorBindingImpl;
import io.zenrarix.databinding.IncludeMotorTypeServoBindingImpl;
import io.zenrarix.databinding.NavDrawerViewBindingImpl;
import io.zenrarix.databinding.NavDrawerViewBindingV23Impl;
import io.zenrarix.databinding.RacBottomSheetBindingImpl;
import io.zenrarix.databinding.RowCameraItemsBindingImpl;
import io.zenrarix.databinding.RowDataLoggerBindingImpl;
import io.zenrarix.databinding.RowDataLoggerFilesBindingImpl;
import io.zenrarix.databinding.RowDeviceListBindingImpl;
import io.zenrarix.databinding.RowDeviceListTitleBindingImpl;
import io.zenrarix.databinding.RowHomeAutomationBindingImpl;
import io.zenrarix.databinding.RowIotItemsBindingImpl;
import io.zenrarix.databinding.RowMainMenu2BindingImpl;
import io.zenrarix.databinding.RowMainMenuBindingImpl;
import io.zenrarix.databinding.RowMessagesBindingImpl;
import io.zenrarix.databinding.RowMusicKeyBindingImpl;
import io.zenrarix.databinding.RowMusicTitleBindingImpl;
import io.zenrarix.databinding.RowMusiccListBindingImpl;
import io.zenrarix.databinding.RowRacSequenceBindingImpl;
import io.zenrarix.databinding.RowRacSequenceFlowBindingImpl;
import io.zenrarix.databinding.SheetOscilloscopeBindingImpl;
import io.zenrarix.databinding.TerminalBotBindingImpl;
import io.zenrarix.databinding.TerminalUserBindingImpl;
import io.zenrarix.databinding.Test2BindingImpl;
import io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl;
import io.zenrarix.databinding.WipGpDAccelerometerBindingImpl;
import io.zenrarix.databinding.WipGpDBindingImpl;
import io.zenrarix.databinding.WipGpDJoystickBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and filled once during class initialization. Any
 * number of instances can therefore be created and used from several threads, and each one reads
 * the same fixed data. Adding a layout means keeping four places in step: a local number, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 63 with no gaps, one per layout name. The value 0 is never
   * assigned because SparseIntArray.get returns 0 for a missing key. getDataBinder relies on that
   * to read 0 as "not one of these layouts", so a layout given the number 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCOLORDETECTOR = 2;

  private static final int LAYOUT_ACTIVITYDATALOGGER = 3;

  private static final int LAYOUT_ACTIVITYDATALOGGERFILES = 4;

  /**
   * One local number covers both the default and the landscape variant of this layout.
   * getDataBinder tells the two binding classes apart by tag, not by number, so the variant needs
   * no constant of its own.
   */
  private static final int LAYOUT_ACTIVITYDEVICEDISCOVERY = 5;

  private static final int LAYOUT_ACTIVITYEVIVEINTERFACE2 = 6;

  private static final int LAYOUT_ACTIVITYGAMEPAD = 7;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 8;

  private static final int LAYOUT_ACTIVITYLEDCONTROL2 = 9;

  private static final int LAYOUT_ACTIVITYMAIN2 = 10;

  private static final int LAYOUT_ACTIVITYMOTORCONTROL2 = 11;

  private static final int LAYOUT_ACTIVITYOSCILLOSCOPE2 = 12;

  private static final int LAYOUT_ACTIVITYRACSETTING = 13;

  private static final int LAYOUT_ACTIVITYROBOTICARM2 = 14;

  private static final int LAYOUT_ACTIVITYSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYTERMINAL2 = 16;

  private static final int LAYOUT_ACTIVITYTESTOSCILLOSCOPE = 17;

  private static final int LAYOUT_APPBARMAIN2 = 18;

  private static final int LAYOUT_DIALOGINTERACTIVE = 19;

  private static final int LAYOUT_FRAGACCELEROMETER = 20;

  private static final int LAYOUT_FRAGEXIT = 21;

  private static final int LAYOUT_FRAGGYROSCOPE = 22;

  private static final int LAYOUT_FRAGIMAGE = 23;

  private static final int LAYOUT_FRAGLIGHT = 24;

  private static final int LAYOUT_FRAGMAGNETOMETER = 25;

  private static final int LAYOUT_FRAGMAINHELP = 26;

  private static final int LAYOUT_FRAGPRESSURE = 27;

  private static final int LAYOUT_FRAGPROXIMITY = 28;

  private static final int LAYOUT_FRAGSOUND = 29;

  private static final int LAYOUT_FRAGTEMPERATURE = 30;

  private static final int LAYOUT_FRAGMENTACCELEROMETERGAMEPAD = 31;

  private static final int LAYOUT_FRAGMENTBLUETOOTHCONNECTIONHELP = 32;

  private static final int LAYOUT_FRAGMENTDIGITALGAMEPAD = 33;

  private static final int LAYOUT_FRAGMENTGPSM2 = 34;

  private static final int LAYOUT_FRAGMENTJOYSTICKGAMEPAD = 35;

  private static final int LAYOUT_INCLUDEBTCONNECTIONHELP1 = 36;

  private static final int LAYOUT_INCLUDEMOTORTYPEMOTOR = 37;

  private static final int LAYOUT_INCLUDEMOTORTYPESERVO = 38;

  /**
   * As with device discovery, this single number covers both the default-folder and the v23-folder
   * variant; the tag decides which binding class is built.
   */
  private static final int LAYOUT_NAVDRAWERVIEW = 39;

  private static final int LAYOUT_RACBOTTOMSHEET = 40;

  private static final int LAYOUT_ROWCAMERAITEMS = 41;

  private static final int LAYOUT_ROWDATALOGGER = 42;

  private static final int LAYOUT_ROWDATALOGGERFILES = 43;

  private static final int LAYOUT_ROWDEVICELIST = 44;

  private static final int LAYOUT_ROWDEVICELISTTITLE = 45;

  private static final int LAYOUT_ROWHOMEAUTOMATION = 46;

  private static final int LAYOUT_ROWIOTITEMS = 47;

  private static final int LAYOUT_ROWMAINMENU = 48;

  private static final int LAYOUT_ROWMAINMENU2 = 49;

  private static final int LAYOUT_ROWMESSAGES = 50;

  private static final int LAYOUT_ROWMUSICKEY = 51;

  private static final int LAYOUT_ROWMUSICTITLE = 52;

  private static final int LAYOUT_ROWMUSICCLIST = 53;

  private static final int LAYOUT_ROWRACSEQUENCE = 54;

  private static final int LAYOUT_ROWRACSEQUENCEFLOW = 55;

  private static final int LAYOUT_SHEETOSCILLOSCOPE = 56;

  private static final int LAYOUT_TERMINALBOT = 57;

  private static final int LAYOUT_TERMINALUSER = 58;

  private static final int LAYOUT_TEST2 = 59;

  private static final int LAYOUT_TESTSHEETOSCILLOSCOPE = 60;

  private static final int LAYOUT_WIPGPD = 61;

  private static final int LAYOUT_WIPGPDACCELEROMETER = 62;

  /**
   * This is the highest local number, 63, which equals the number of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of cases in getDataBinder's switch.
   */
  private static final int LAYOUT_WIPGPDJOYSTICK = 63;

  /**
   * Keyed by R.layout resource id and valued by local number. The initial capacity of 63 matches
   * the 63 puts in the static block, so the backing arrays do not grow while the table is filled.
   * The table is only written during class initialization, and Java completes that before any
   * other thread can read the field, so later concurrent lookups see the full table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs a resource id from R with its local number. For example, the id stored for
    // frag_light maps to 24. A later lookup of that id therefore returns 24, and getDataBinder
    // lands on case LAYOUT_FRAGLIGHT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_detector, LAYOUT_ACTIVITYCOLORDETECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_logger, LAYOUT_ACTIVITYDATALOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_logger_files, LAYOUT_ACTIVITYDATALOGGERFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_discovery, LAYOUT_ACTIVITYDEVICEDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evive_interface_2, LAYOUT_ACTIVITYEVIVEINTERFACE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gamepad, LAYOUT_ACTIVITYGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led_control_2, LAYOUT_ACTIVITYLEDCONTROL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motor_control_2, LAYOUT_ACTIVITYMOTORCONTROL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oscilloscope2, LAYOUT_ACTIVITYOSCILLOSCOPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_racsetting, LAYOUT_ACTIVITYRACSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robotic_arm2, LAYOUT_ACTIVITYROBOTICARM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_2, LAYOUT_ACTIVITYTERMINAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_oscilloscope, LAYOUT_ACTIVITYTESTOSCILLOSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main_2, LAYOUT_APPBARMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interactive, LAYOUT_DIALOGINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_accelerometer, LAYOUT_FRAGACCELEROMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_exit, LAYOUT_FRAGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_gyroscope, LAYOUT_FRAGGYROSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_image, LAYOUT_FRAGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_light, LAYOUT_FRAGLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_magnetometer, LAYOUT_FRAGMAGNETOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_help, LAYOUT_FRAGMAINHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pressure, LAYOUT_FRAGPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_proximity, LAYOUT_FRAGPROXIMITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sound, LAYOUT_FRAGSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_temperature, LAYOUT_FRAGTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accelerometer_game_pad, LAYOUT_FRAGMENTACCELEROMETERGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_connection_help, LAYOUT_FRAGMENTBLUETOOTHCONNECTIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_game_pad, LAYOUT_FRAGMENTDIGITALGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gpsm2, LAYOUT_FRAGMENTGPSM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joystick_game_pad, LAYOUT_FRAGMENTJOYSTICKGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bt_connection_help_1, LAYOUT_INCLUDEBTCONNECTIONHELP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_motor_type_motor, LAYOUT_INCLUDEMOTORTYPEMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_motor_type_servo, LAYOUT_INCLUDEMOTORTYPESERVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_view, LAYOUT_NAVDRAWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rac_bottom_sheet, LAYOUT_RACBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_camera_items, LAYOUT_ROWCAMERAITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_data_logger, LAYOUT_ROWDATALOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_data_logger_files, LAYOUT_ROWDATALOGGERFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_list, LAYOUT_ROWDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_list_title, LAYOUT_ROWDEVICELISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_automation, LAYOUT_ROWHOMEAUTOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_iot_items, LAYOUT_ROWIOTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_menu, LAYOUT_ROWMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_menu_2, LAYOUT_ROWMAINMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_messages, LAYOUT_ROWMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_music_key, LAYOUT_ROWMUSICKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_music_title, LAYOUT_ROWMUSICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_musicc_list, LAYOUT_ROWMUSICCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rac_sequence, LAYOUT_ROWRACSEQUENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rac_sequence_flow, LAYOUT_ROWRACSEQUENCEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_oscilloscope, LAYOUT_SHEETOSCILLOSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terminal_bot, LAYOUT_TERMINALBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terminal_user, LAYOUT_TERMINALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test2, LAYOUT_TEST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_sheet_oscilloscope, LAYOUT_TESTSHEETOSCILLOSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wip_gp_d, LAYOUT_WIPGPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wip_gp_d_accelerometer, LAYOUT_WIPGPDACCELEROMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wip_gp_d_joystick, LAYOUT_WIPGPDJOYSTICK);
  }

  /**
   * Builds the binding for a layout whose root is a single view. It returns null when the layout
   * id is not in this module's table. It throws when the view has no tag, or when its tag matches
   * no variant of a recognized layout. A new binding object is constructed on every successful
   * call, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields the default 0. That is how an id handled by some
    // other mapper falls through to the null at the end instead of causing an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 63 pass this test, and each of them has a matching case below.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table. Views from layouts
      // handled elsewhere are therefore never required to carry a tag by this method.
      final Object tag = view.getTag();
      // Binding classes are chosen purely by tag, so with no tag no variant can be selected. The
      // method fails with a RuntimeException rather than guessing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact strings for that layout's variants using
      // String.equals. equals is false for a tag of any non-String type, so such a tag also ends
      // in the IllegalArgumentException. Each tag string is the resource folder name, a slash, the
      // layout name, and the suffix _0.
      switch(localizedLayoutId) {
        // Take a view inflated from activity_camera that carries "layout/activity_camera_0": it
        // gets an ActivityCameraBindingImpl. The same layout id with the tag "layout/frag_light_0"
        // fails the test instead.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a mismatch between layout id and
          // view tag can be seen directly in the exception.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORDETECTOR: {
          if ("layout/activity_color_detector_0".equals(tag)) {
            return new ActivityColorDetectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_detector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATALOGGER: {
          if ("layout/activity_data_logger_0".equals(tag)) {
            return new ActivityDataLoggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_logger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATALOGGERFILES: {
          if ("layout/activity_data_logger_files_0".equals(tag)) {
            return new ActivityDataLoggerFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_logger_files is invalid. Received: " + tag);
        }
        // Device discovery has two variants. The tag from the layout-land folder selects the
        // landscape binding class, and the default-folder tag selects the other one. The two
        // checks test different strings, so their order does not change which class is returned.
        case  LAYOUT_ACTIVITYDEVICEDISCOVERY: {
          // For example, the view from the landscape folder carries
          // "layout-land/activity_device_discovery_0" and gets
          // ActivityDeviceDiscoveryBindingLandImpl, although its layout id is the same one the
          // default variant uses.
          if ("layout-land/activity_device_discovery_0".equals(tag)) {
            return new ActivityDeviceDiscoveryBindingLandImpl(component, view);
          }
          if ("layout/activity_device_discovery_0".equals(tag)) {
            return new ActivityDeviceDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVIVEINTERFACE2: {
          if ("layout/activity_evive_interface_2_0".equals(tag)) {
            return new ActivityEviveInterface2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evive_interface_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEPAD: {
          if ("layout/activity_gamepad_0".equals(tag)) {
            return new ActivityGamepadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gamepad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEDCONTROL2: {
          if ("layout/activity_led_control_2_0".equals(tag)) {
            return new ActivityLedControl2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_led_control_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main_2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTORCONTROL2: {
          if ("layout/activity_motor_control_2_0".equals(tag)) {
            return new ActivityMotorControl2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motor_control_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOSCILLOSCOPE2: {
          if ("layout/activity_oscilloscope2_0".equals(tag)) {
            return new ActivityOscilloscope2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oscilloscope2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRACSETTING: {
          if ("layout/activity_racsetting_0".equals(tag)) {
            return new ActivityRacsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_racsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTICARM2: {
          if ("layout/activity_robotic_arm2_0".equals(tag)) {
            return new ActivityRoboticArm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robotic_arm2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMINAL2: {
          if ("layout/activity_terminal_2_0".equals(tag)) {
            return new ActivityTerminal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terminal_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTOSCILLOSCOPE: {
          if ("layout/activity_test_oscilloscope_0".equals(tag)) {
            return new ActivityTestOscilloscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_oscilloscope is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN2: {
          if ("layout/app_bar_main_2_0".equals(tag)) {
            return new AppBarMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERACTIVE: {
          if ("layout/dialog_interactive_0".equals(tag)) {
            return new DialogInteractiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interactive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGACCELEROMETER: {
          if ("layout/frag_accelerometer_0".equals(tag)) {
            return new FragAccelerometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_accelerometer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEXIT: {
          if ("layout/frag_exit_0".equals(tag)) {
            return new FragExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGYROSCOPE: {
          if ("layout/frag_gyroscope_0".equals(tag)) {
            return new FragGyroscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gyroscope is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGIMAGE: {
          if ("layout/frag_image_0".equals(tag)) {
            return new FragImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLIGHT: {
          if ("layout/frag_light_0".equals(tag)) {
            return new FragLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAGNETOMETER: {
          if ("layout/frag_magnetometer_0".equals(tag)) {
            return new FragMagnetometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_magnetometer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMAINHELP: {
          if ("layout/frag_main_help_0".equals(tag)) {
            return new FragMainHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_main_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPRESSURE: {
          if ("layout/frag_pressure_0".equals(tag)) {
            return new FragPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROXIMITY: {
          if ("layout/frag_proximity_0".equals(tag)) {
            return new FragProximityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_proximity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSOUND: {
          if ("layout/frag_sound_0".equals(tag)) {
            return new FragSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTEMPERATURE: {
          if ("layout/frag_temperature_0".equals(tag)) {
            return new FragTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCELEROMETERGAMEPAD: {
          if ("layout/fragment_accelerometer_game_pad_0".equals(tag)) {
            return new FragmentAccelerometerGamePadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accelerometer_game_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUETOOTHCONNECTIONHELP: {
          if ("layout/fragment_bluetooth_connection_help_0".equals(tag)) {
            return new FragmentBluetoothConnectionHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bluetooth_connection_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALGAMEPAD: {
          if ("layout/fragment_digital_game_pad_0".equals(tag)) {
            return new FragmentDigitalGamePadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_game_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPSM2: {
          if ("layout/fragment_gpsm2_0".equals(tag)) {
            return new FragmentGpsm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gpsm2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOYSTICKGAMEPAD: {
          if ("layout/fragment_joystick_game_pad_0".equals(tag)) {
            return new FragmentJoystickGamePadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_joystick_game_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBTCONNECTIONHELP1: {
          if ("layout/include_bt_connection_help_1_0".equals(tag)) {
            return new IncludeBtConnectionHelp1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bt_connection_help_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMOTORTYPEMOTOR: {
          if ("layout/include_motor_type_motor_0".equals(tag)) {
            return new IncludeMotorTypeMotorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_motor_type_motor is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMOTORTYPESERVO: {
          if ("layout/include_motor_type_servo_0".equals(tag)) {
            return new IncludeMotorTypeServoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_motor_type_servo is invalid. Received: " + tag);
        }
        // A view from the default folder gets NavDrawerViewBindingImpl, and one from the
        // layout-v23 folder gets NavDrawerViewBindingV23Impl. Any other tag reaches the exception.
        // As with device discovery, the two equals tests cannot both succeed, so their order does
        // not matter.
        case  LAYOUT_NAVDRAWERVIEW: {
          if ("layout/nav_drawer_view_0".equals(tag)) {
            return new NavDrawerViewBindingImpl(component, view);
          }
          if ("layout-v23/nav_drawer_view_0".equals(tag)) {
            return new NavDrawerViewBindingV23Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RACBOTTOMSHEET: {
          if ("layout/rac_bottom_sheet_0".equals(tag)) {
            return new RacBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rac_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCAMERAITEMS: {
          if ("layout/row_camera_items_0".equals(tag)) {
            return new RowCameraItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_camera_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDATALOGGER: {
          if ("layout/row_data_logger_0".equals(tag)) {
            return new RowDataLoggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_data_logger is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDATALOGGERFILES: {
          if ("layout/row_data_logger_files_0".equals(tag)) {
            return new RowDataLoggerFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_data_logger_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEVICELIST: {
          if ("layout/row_device_list_0".equals(tag)) {
            return new RowDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEVICELISTTITLE: {
          if ("layout/row_device_list_title_0".equals(tag)) {
            return new RowDeviceListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_device_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEAUTOMATION: {
          if ("layout/row_home_automation_0".equals(tag)) {
            return new RowHomeAutomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_automation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIOTITEMS: {
          if ("layout/row_iot_items_0".equals(tag)) {
            return new RowIotItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_iot_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINMENU: {
          if ("layout/row_main_menu_0".equals(tag)) {
            return new RowMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINMENU2: {
          if ("layout/row_main_menu_2_0".equals(tag)) {
            return new RowMainMenu2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_menu_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGES: {
          if ("layout/row_messages_0".equals(tag)) {
            return new RowMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMUSICKEY: {
          if ("layout/row_music_key_0".equals(tag)) {
            return new RowMusicKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_music_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMUSICTITLE: {
          if ("layout/row_music_title_0".equals(tag)) {
            return new RowMusicTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_music_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMUSICCLIST: {
          if ("layout/row_musicc_list_0".equals(tag)) {
            return new RowMusiccListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_musicc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRACSEQUENCE: {
          if ("layout/row_rac_sequence_0".equals(tag)) {
            return new RowRacSequenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rac_sequence is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRACSEQUENCEFLOW: {
          if ("layout/row_rac_sequence_flow_0".equals(tag)) {
            return new RowRacSequenceFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rac_sequence_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETOSCILLOSCOPE: {
          if ("layout/sheet_oscilloscope_0".equals(tag)) {
            return new SheetOscilloscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_oscilloscope is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMINALBOT: {
          if ("layout/terminal_bot_0".equals(tag)) {
            return new TerminalBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terminal_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMINALUSER: {
          if ("layout/terminal_user_0".equals(tag)) {
            return new TerminalUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terminal_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TEST2: {
          if ("layout/test2_0".equals(tag)) {
            return new Test2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTSHEETOSCILLOSCOPE: {
          if ("layout/test_sheet_oscilloscope_0".equals(tag)) {
            return new TestSheetOscilloscopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_sheet_oscilloscope is invalid. Received: " + tag);
        }
        // The three cases from here to the end of the switch follow the same single-variant
        // pattern as the cases above them.
        case  LAYOUT_WIPGPD: {
          if ("layout/wip_gp_d_0".equals(tag)) {
            return new WipGpDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wip_gp_d is invalid. Received: " + tag);
        }
        case  LAYOUT_WIPGPDACCELEROMETER: {
          if ("layout/wip_gp_d_accelerometer_0".equals(tag)) {
            return new WipGpDAccelerometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wip_gp_d_accelerometer is invalid. Received: " + tag);
        }
        case  LAYOUT_WIPGPDJOYSTICK: {
          if ("layout/wip_gp_d_joystick_0".equals(tag)) {
            return new WipGpDJoystickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wip_gp_d_joystick is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, when the resource id is not in the table.
    // Each of the 63 cases either returns a binding or throws, so a recognized id never gets this
    // far.
    return null;
  }

  /**
   * Array form, for a layout whose root consists of several views; the first view supplies the
   * tag. A null or empty array gives null. For a recognized layout, a first view with no tag
   * throws a RuntimeException. In every other case the method ends with null, because it has no
   * case that builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and zero length first keeps views[0] from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form, so an unknown resource id gives 0 here as well
    // and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it belongs to. A null or unknown tag gives
   * 0. Two tags can give the same id: both "layout-land/activity_device_discovery_0" and
   * "layout/activity_device_discovery_0" return the id for activity_device_discovery.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would just miss and also end in 0. Returning before the lookup keeps that
    // result and avoids touching InnerLayoutIdLookup, whose first use fills its 65-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. Java class initialization
    // runs that block once, and finishes it before this read completes, even with concurrent
    // callers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup, with no fallback to the
   * dependency mappers inside this method.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. So 0 gives "_all", 1 gives "data",
    // and any other id, including a negative one, comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three newly constructed mapper instances on every call. The list is
   * mutable, and the caller owns it. The elements appear in the order they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls, so the list's backing array is not enlarged.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is another DataBinderMapper implementation with its own tables. A layout or
    // variable id this class does not know can be answered by one of them when the caller asks
    // each mapper in turn.
    result.add(new fenvenix.evive.protocol.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.zenrarix.eviveui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id-to-name table in its own nested class. It is therefore built only when
   * convertBrIdToString first needs it, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two entries put below. Keys are the binding-variable ids that
     * convertBrIdToString receives.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all" and id 1 with "data". A caller that passes 1 gets "data" back
      // unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Holder for the tag-to-resource-id map. Like InnerBrLookup, it is initialized lazily on the
   * first access from getLayoutId, so a process that never calls getLayoutId does not build the
   * map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 65 and the default load factor of 0.75, HashMap rounds the table
     * up to 128 buckets and resizes only past 96 entries. The 65 puts below therefore cause no
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Keys are the same tag strings that getDataBinder compares against, and values are the
      // fully qualified R.layout ids. A layout added to the switch needs its tag here too, or
      // getLayoutId returns 0 for views of that layout.
      sKeys.put("layout/activity_camera_0", io.zenrarix.R.layout.activity_camera);
      sKeys.put("layout/activity_color_detector_0", io.zenrarix.R.layout.activity_color_detector);
      sKeys.put("layout/activity_data_logger_0", io.zenrarix.R.layout.activity_data_logger);
      sKeys.put("layout/activity_data_logger_files_0", io.zenrarix.R.layout.activity_data_logger_files);
      // The landscape tag and the default tag on the next line map to the same resource id.
      // getLayoutId cannot tell the variants apart, but getDataBinder can, because it still sees
      // the tag.
      sKeys.put("layout-land/activity_device_discovery_0", io.zenrarix.R.layout.activity_device_discovery);
      sKeys.put("layout/activity_device_discovery_0", io.zenrarix.R.layout.activity_device_discovery);
      sKeys.put("layout/activity_evive_interface_2_0", io.zenrarix.R.layout.activity_evive_interface_2);
      sKeys.put("layout/activity_gamepad_0", io.zenrarix.R.layout.activity_gamepad);
      sKeys.put("layout/activity_introduction_0", io.zenrarix.R.layout.activity_introduction);
      sKeys.put("layout/activity_led_control_2_0", io.zenrarix.R.layout.activity_led_control_2);
      sKeys.put("layout/activity_main_2_0", io.zenrarix.R.layout.activity_main_2);
      sKeys.put("layout/activity_motor_control_2_0", io.zenrarix.R.layout.activity_motor_control_2);
      sKeys.put("layout/activity_oscilloscope2_0", io.zenrarix.R.layout.activity_oscilloscope2);
      sKeys.put("layout/activity_racsetting_0", io.zenrarix.R.layout.activity_racsetting);
      sKeys.put("layout/activity_robotic_arm2_0", io.zenrarix.R.layout.activity_robotic_arm2);
      sKeys.put("layout/activity_settings_0", io.zenrarix.R.layout.activity_settings);
      sKeys.put("layout/activity_terminal_2_0", io.zenrarix.R.layout.activity_terminal_2);
      sKeys.put("layout/activity_test_oscilloscope_0", io.zenrarix.R.layout.activity_test_oscilloscope);
      sKeys.put("layout/app_bar_main_2_0", io.zenrarix.R.layout.app_bar_main_2);
      sKeys.put("layout/dialog_interactive_0", io.zenrarix.R.layout.dialog_interactive);
      sKeys.put("layout/frag_accelerometer_0", io.zenrarix.R.layout.frag_accelerometer);
      sKeys.put("layout/frag_exit_0", io.zenrarix.R.layout.frag_exit);
      sKeys.put("layout/frag_gyroscope_0", io.zenrarix.R.layout.frag_gyroscope);
      sKeys.put("layout/frag_image_0", io.zenrarix.R.layout.frag_image);
      sKeys.put("layout/frag_light_0", io.zenrarix.R.layout.frag_light);
      sKeys.put("layout/frag_magnetometer_0", io.zenrarix.R.layout.frag_magnetometer);
      sKeys.put("layout/frag_main_help_0", io.zenrarix.R.layout.frag_main_help);
      sKeys.put("layout/frag_pressure_0", io.zenrarix.R.layout.frag_pressure);
      sKeys.put("layout/frag_proximity_0", io.zenrarix.R.layout.frag_proximity);
      sKeys.put("layout/frag_sound_0", io.zenrarix.R.layout.frag_sound);
      sKeys.put("layout/frag_temperature_0", io.zenrarix.R.layout.frag_temperature);
      sKeys.put("layout/fragment_accelerometer_game_pad_0", io.zenrarix.R.layout.fragment_accelerometer_game_pad);
      sKeys.put("layout/fragment_bluetooth_connection_help_0", io.zenrarix.R.layout.fragment_bluetooth_connection_help);
      sKeys.put("layout/fragment_digital_game_pad_0", io.zenrarix.R.layout.fragment_digital_game_pad);
      sKeys.put("layout/fragment_gpsm2_0", io.zenrarix.R.layout.fragment_gpsm2);
      sKeys.put("layout/fragment_joystick_game_pad_0", io.zenrarix.R.layout.fragment_joystick_game_pad);
      sKeys.put("layout/include_bt_connection_help_1_0", io.zenrarix.R.layout.include_bt_connection_help_1);
      sKeys.put("layout/include_motor_type_motor_0", io.zenrarix.R.layout.include_motor_type_motor);
      sKeys.put("layout/include_motor_type_servo_0", io.zenrarix.R.layout.include_motor_type_servo);
      sKeys.put("layout/nav_drawer_view_0", io.zenrarix.R.layout.nav_drawer_view);
      // The v23-folder tag maps to the same id as the default tag on the line above. This keeps
      // the 65 tags mapped onto 63 distinct layout ids.
      sKeys.put("layout-v23/nav_drawer_view_0", io.zenrarix.R.layout.nav_drawer_view);
      sKeys.put("layout/rac_bottom_sheet_0", io.zenrarix.R.layout.rac_bottom_sheet);
      sKeys.put("layout/row_camera_items_0", io.zenrarix.R.layout.row_camera_items);
      sKeys.put("layout/row_data_logger_0", io.zenrarix.R.layout.row_data_logger);
      sKeys.put("layout/row_data_logger_files_0", io.zenrarix.R.layout.row_data_logger_files);
      sKeys.put("layout/row_device_list_0", io.zenrarix.R.layout.row_device_list);
      sKeys.put("layout/row_device_list_title_0", io.zenrarix.R.layout.row_device_list_title);
      sKeys.put("layout/row_home_automation_0", io.zenrarix.R.layout.row_home_automation);
      sKeys.put("layout/row_iot_items_0", io.zenrarix.R.layout.row_iot_items);
      sKeys.put("layout/row_main_menu_0", io.zenrarix.R.layout.row_main_menu);
      sKeys.put("layout/row_main_menu_2_0", io.zenrarix.R.layout.row_main_menu_2);
      sKeys.put("layout/row_messages_0", io.zenrarix.R.layout.row_messages);
      sKeys.put("layout/row_music_key_0", io.zenrarix.R.layout.row_music_key);
      sKeys.put("layout/row_music_title_0", io.zenrarix.R.layout.row_music_title);
      sKeys.put("layout/row_musicc_list_0", io.zenrarix.R.layout.row_musicc_list);
      sKeys.put("layout/row_rac_sequence_0", io.zenrarix.R.layout.row_rac_sequence);
      sKeys.put("layout/row_rac_sequence_flow_0", io.zenrarix.R.layout.row_rac_sequence_flow);
      sKeys.put("layout/sheet_oscilloscope_0", io.zenrarix.R.layout.sheet_oscilloscope);
      sKeys.put("layout/terminal_bot_0", io.zenrarix.R.layout.terminal_bot);
      sKeys.put("layout/terminal_user_0", io.zenrarix.R.layout.terminal_user);
      sKeys.put("layout/test2_0", io.zenrarix.R.layout.test2);
      sKeys.put("layout/test_sheet_oscilloscope_0", io.zenrarix.R.layout.test_sheet_oscilloscope);
      sKeys.put("layout/wip_gp_d_0", io.zenrarix.R.layout.wip_gp_d);
      sKeys.put("layout/wip_gp_d_accelerometer_0", io.zenrarix.R.layout.wip_gp_d_accelerometer);
      sKeys.put("layout/wip_gp_d_joystick_0", io.zenrarix.R.layout.wip_gp_d_joystick);
    }
  }
}
