/*
 * Runs the home screen: a two-column grid of feature tiles, a navigation drawer of links, and a
 * toolbar menu with settings and a Bluetooth connect action. onCreate builds the views, checks
 * location permission and whether location is on, starts the communication service, may show a
 * rating prompt and a one-time what's-new dialog, and then attaches BTConnectionHelper. On first
 * layout, the helper may schedule a two-step tutorial overlay drawn over a screenshot of the home
 * screen. The activity's Handler runs the delayed what's-new dialog and the back-press counter
 * reset. The sharedPreferencesManager flags decide which one-time prompts appear.
 */
package fenvenix.evive;

import fenvenix.evive.camera2.CameraParentActivity;
import fenvenix.evive.gamepad.GamePadActivity;
import fenvenix.evive.iot.IoT2Activity;
import fenvenix.evive.pinstate.PinStateMonitorActivity;
import fenvenix.evive.sensors.SensorActivity;
import fenvenix.evive.services.CommManagerService;
import fenvenix.evive.services.CommManagerServiceImpl;
import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.evive.touchmusic.TouchMusic2Activity;
import fenvenix.evive.utils.DabbleHelpFragment;
import fenvenix.evive.utils.ScreenShotHelper;
import fenvenix.ui.AboutUsActivity;
import fenvenix.ui.AbsActivity;
import fenvenix.ui.InteractiveDialog;
import fenvenix.ui.InteractiveDialogClickListener;
import fenvenix.ui.SettingsActivity;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.zenrarix.R;
import io.zenrarix.databinding.ActivityMain2Binding;
import io.zenrarix.databinding.IncludeBtConnectionHelp1Binding;
import io.zenrarix.databinding.RowMainMenuBinding;

import java.util.ArrayList;

/**
 * Also acts as the click listener for the drawer entries, which all route through onClick below by
 * view id.
 */
public class MainActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Data-binding object for activity_main_2, set in onCreate; the nested helper classes read the
     * toolbar, recycler view and tutorial include through it, so they must not run before onCreate
     * assigns it.
     */
    private ActivityMain2Binding mBinding;

    private BTConnectionHelper btConnectionHelper;

    /**
     * Holds the LocationManager, not a flag; it is queried with isLocationEnabled only behind API
     * 28 checks, since that method exists only from that level.
     */
    LocationManager isGpsEnable;

    /**
     * 0 means the next back press only shows the exit snackbar; 1 means a back press within the
     * following 2 seconds sends the user to the home screen.
     */
    int backCounter = 0;

    /**
     * Created with the activity, so it posts to the thread that built the activity; onPause
     * removes only whatsNewRunnable from it, not the back-counter reset.
     */
    private Handler handler = new Handler();
    /**
     * Used by BTConnectionHelper to capture the app bar layout as a bitmap before the tutorial
     * overlay is drawn.
     */
    private ScreenShotHelper screenShotHelper = new ScreenShotHelper();

    /**
     * Builds the dialog text as a bold heading span, a newline, then the string resource body, and
     * shows it in an InteractiveDialog; whatsNewDialogCheck posts it with a 2 second delay.
     */
    private Runnable whatsNewRunnable = () -> {

        SpannableStringBuilder cs = new SpannableStringBuilder();
        cs.append(new SpannedString("What's New in Update 1.0.8"), new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cs.append("\n");
        String content = getString(R.string.what_is_new_v102);
        cs.append(content);

        Bundle args = new Bundle();
        // Only the icon, the second message and the right button are supplied, so the dialog gets
        // a single okay action.
        args.putInt("icon", R.drawable.ic_dialog_update);
        args.putCharSequence("msg2", cs);
        args.putInt("btn2", R.string.general_okay);

        InteractiveDialog dialog = new InteractiveDialog();
        dialog.setArguments(args);
        dialog.setButtonClickListener(new InteractiveDialogClickListener() {
            // The left button gets no action because no left label is passed in the arguments.
            @Override
            public void onLeftButtonClicked(Dialog dialog) {
            }

            @Override
            public void onRightButtonClicked(Dialog dialog) {
                dialog.dismiss();
            }
        });
        // Shares the "help_fragment" tag with the rating dialog and the help fragment shown from
        // the drawer.
        dialog.show(getSupportFragmentManager(), "help_fragment");
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_2);
        // Clears the toolbar title before it becomes the support action bar, so no text title is
        // shown.
        mBinding.appBarLayout.toolbar.setTitle("");

        isGpsEnable=(LocationManager)getSystemService(LOCATION_SERVICE);

        setSupportActionBar(mBinding.appBarLayout.toolbar);


        // The toggle keeps the drawer state in sync, but its hamburger indicator is turned off
        // below, so opening the drawer relies on the explicit navigation click listener.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                mBinding.drawerLayout,
                mBinding.appBarLayout.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mBinding.appBarLayout.toolbar.setNavigationOnClickListener(v -> mBinding.drawerLayout.openDrawer(GravityCompat.START));
        toggle.setDrawerIndicatorEnabled(false);
        mBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Two columns: the ten tiles from MenuItemAdapter fill five rows, so adapter position 4
        // (motor control) is the left tile of the third row, which the tutorial cut-out looks up.
        GridLayoutManager layoutManager       = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        MenuItemAdapter menuItemAdapter = new MenuItemAdapter();
        recyclerView.setAdapter(menuItemAdapter);


        // Every drawer entry, including the logo image, is handled by this activity's onClick
        // switch.
        mBinding.drawerContent.tvTutorial.setOnClickListener(this);
        mBinding.drawerContent.tvShare.setOnClickListener(this);
        mBinding.drawerContent.tvAboutUs.setOnClickListener(this);
        mBinding.drawerContent.tvContactUs.setOnClickListener(this);
        mBinding.drawerContent.tvHelp.setOnClickListener(this);
        mBinding.drawerContent.tvRateUs.setOnClickListener(this);
        mBinding.drawerContent.ivStemLogo.setOnClickListener(this);
        mBinding.drawerContent.tvProjects.setOnClickListener(this);

            // When fine location is granted but location services are off on API 28+, a
            // non-cancelable dialog offers the location settings screen. When it is not granted
            // and location is off, both location permissions are requested with code 101, and the
            // answer is handled in onRequestPermissionsResult. Below API 28 neither branch does
            // anything.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                if (Build.VERSION.SDK_INT >= 28) {
                    if (!isGpsEnable.isLocationEnabled()) {
                        AlertDialog.Builder builder=new AlertDialog.Builder(this);
                        builder.setTitle("Location Required").setMessage("To continue, let your device turn on location")
                                .setCancelable(false)
                                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog is closed before the settings screen is
                                        // launched, so it is not left on top when the user
                                        // returns.
                                        dialog.cancel();
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivity(intent);

                                    }
                                }).setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(MainActivity.this,"Location is required",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog=builder.create();
                        alertDialog.show();
                    }
                }



            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    if (!isGpsEnable.isLocationEnabled()) {
                        requestPermissions(
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                101);
                    }
                }
            }
        // The BT helper is created last, after the binding and the grid adapter exist, because its
        // layout listener later measures the toolbar icon and the grid tile.
        startCommService();
        checkRatingPopup();
        whatsNewDialogCheck();
        btConnectionHelper = new BTConnectionHelper(mBinding.appBarLayout.includeBtHelp1, sharedPreferencesManager);
        btConnectionHelper.onCreate();
   }






    /**
     * No-op override of an AbsActivity callback; this screen keeps no service state to release.
     */
    @Override
    protected void onBeforeServiceGetsDisconnected(CommManagerService commManagerService) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Code 101 with both location grants (length > 1 guards the index 1 read) repeats the
            // location-off dialog from onCreate. Otherwise, when a rationale should be shown, or
            // when the app has been opened more than once, the app's system details page is opened
            // with request code 103 so the user can grant the permission there.
            if (requestCode == 101 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted. Continue the action or workflow
                // in your app.

                if (Build.VERSION.SDK_INT >= 28) {
                    if (!isGpsEnable.isLocationEnabled()){
                        AlertDialog.Builder builder=new AlertDialog.Builder(this);
                        builder.setTitle("Location Required").setMessage("To continue, let your device turn on location")
                                .setCancelable(false)
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);

                            }
                        }).setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(MainActivity.this,"Location is required",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog=builder.create();
                        alertDialog.show();
                    }
                }
            } else if (requestCode == 101 && ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 103);
            }else if (requestCode == 101 && sharedPreferencesManager.getAppOpenCount() > 1) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 103);
            }
            if (requestCode == 102 && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }

    }

    /**
     * No-op: the home screen does not talk to the service directly once it connects.
     */
    @Override
    public void onEviveServiceConnected(CommManagerService commManagerService) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the home screen name to Firebase Analytics on every resume, so returning from a
        // feature screen counts again.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.analytics_home), null );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops a pending what's-new post. Because whatsNewDialogCheck sets its flag before
        // posting, a pause within the 2 second delay means that dialog is not scheduled again on
        // later launches.
        handler.removeCallbacks(whatsNewRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the helper's delayed tutorial start so it cannot run against a destroyed
        // activity.
        btConnectionHelper.onDestroy();
    }

    /**
     * Shows the rating prompt only while fewer than two confirmations are stored and the open
     * count is at least 5. The open count is reset to 0 at once, so the prompt comes back only
     * after the count climbs to 5 again. Tapping okay raises the confirmation count: 0 to 1, then
     * 1 to 2, after which the first test fails and the prompt stops. The left button cancels
     * without counting.
     */
    private void checkRatingPopup() {
        if (sharedPreferencesManager.getRatingConfirmationCount() < 2
                && sharedPreferencesManager.getAppOpenCount() >= 5) {
            sharedPreferencesManager.setAppOpenCount(0);
            Bundle args = new Bundle();
            args.putInt("icon", R.drawable.ic_review_icon);
            args.putInt("msg", R.string.rate_us_title);
            args.putInt("btn2", R.string.general_okay);
            args.putInt("btn1", R.string.general_mbl);
            // Not cancelable, so the user must pick one of the two buttons; the left one gets a
            // grey colour to look secondary.
            args.putBoolean("cancelable", false);
            args.putInt("left_color", R.color.general_grey_bg);
            InteractiveDialog dialog = new InteractiveDialog();
            dialog.setArguments(args);
            dialog.setButtonClickListener(new InteractiveDialogClickListener() {
                @Override
                public void onLeftButtonClicked(Dialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void onRightButtonClicked(Dialog dialog) {
                    dialog.dismiss();
                    int count = sharedPreferencesManager.getRatingConfirmationCount();
                    sharedPreferencesManager.setRatingConfirmationCount(++count);
                    final String appPackageName = "io.zenrarix";
                    // Opens the store details page for the package in whatever app handles the
                    // view intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(intent);
                }
            });
            dialog.show(getSupportFragmentManager(), "help_fragment");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise, the first press shows a snackbar and sets
        // the counter, and a second press within 2000 ms starts the launcher home screen instead
        // of finishing the activity. Example: presses at 0 s and 1.5 s go home; presses at 0 s and
        // 2.5 s show the snackbar twice, because the reset ran in between.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (backCounter >= 1) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK is needed to launch the home screen, which runs in another task; this
                // activity stays in the back stack untouched.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Snackbar.make(findViewById(R.id.drawer_layout), R.string.main_snack_exit_msg, Snackbar.LENGTH_LONG).show();
                backCounter++;
                handler.postDelayed(() -> backCounter = 0, 2000);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Connect flow: on API 31+ (above R) without BLUETOOTH_SCAN, both scan and connect
        // permissions are requested with code 102 and the click ends there. With the adapter on
        // and fine location granted, handleDeviceClick runs. Otherwise, missing location is
        // requested with code 101, and a disabled adapter is asked to turn on with request code
        // 100; both can fire on the same tap.
        BluetoothAdapter bluetoothAdapter;
        switch (id) {
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.bluetooth_connect:

                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

               if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                   if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                       ActivityCompat.requestPermissions(this,
                               new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 102);

                       // Returning true marks the menu click as handled even though no connection
                       // is attempted until the user taps again after granting.
                       return true;
                   }
               }
               if ((bluetoothAdapter.isEnabled()) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED))
               {
                   handleDeviceClick();
               }
                else {
                   if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                       ActivityCompat.requestPermissions(this,
                               new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                               101);
                   }
                   if (!bluetoothAdapter.isEnabled()) {
                       startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100);
                   }
               }
            return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Started as a started service, not bound here, so it can outlive this activity's binding
     * lifecycle.
     */
    private void startCommService() {
        Intent service = new Intent(this, CommManagerServiceImpl.class);
        startService(service);
    }


    @Override
    public void onClick(View v) {
        // Tutorial, projects and logo open link strings from resources in an external viewer;
        // contact us only closes the drawer; help shows DabbleHelpFragment.
        switch (v.getId()) {
            case R.id.tv_tutorial:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_tutorial))));
                break;
            case R.id.tv_projects:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_projects))));
                break;
            case R.id.tv_share:

                // Builds a chooser for a plain-text share whose body is the store link, with title
                // and subject from resources.
                startActivity(ShareCompat.IntentBuilder.from(this)
                        .setChooserTitle(getString(R.string.drawer_share_title))
                        .setType("text/plain")
                        .setSubject(getString(R.string.drawer_share_subject))
                        .setText("https://play.google.com/store/apps/details?id=io.zenrarix")
                        .createChooserIntent());
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_contact_us:
                mBinding.drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.tv_help:
                new DabbleHelpFragment().show(getSupportFragmentManager(), "help_fragment");
                break;
            case R.id.tv_rate_us:
                final String appPackageName = "io.zenrarix";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                break;
            case R.id.iv_stem_logo:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_stempedia))));
                break;
        }
    }

    /**
     * Holds a fixed list of ten tiles built once in the constructor. The order is the grid order,
     * and BTConnectionHelper depends on motor control staying at index 4 for its highlight.
     */
    class MenuItemAdapter extends RecyclerView.Adapter<MenuItemVH> {

        private ArrayList<MenuItemData> menuItemList = new ArrayList<>();

        public MenuItemAdapter() {
            // Each entry passes an icon, a tile background drawable id, a title and the activity
            // class the tile starts; all are created enabled.
            menuItemList.add(new
                    MenuItemData(R.drawable.ic_led_brightness_control,
                    R.drawable.tile_green,
                    getString(R.string.title_led),
                    LedControlActivity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_terminal,
                    R.drawable.tile_blue,
                    getString(R.string.title_terminal),
                    TerminalActivity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_game_pad,
                    R.drawable.tile_orange,
                    getString(R.string.title_gamepad),
                    GamePadActivity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_pin_state_monitor,
                    R.drawable.tile_red,
                    getString(R.string.title_pin_state_monitor),
                    PinStateMonitorActivity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_motor_control,
                    R.drawable.tile_yellow,
                    getString(R.string.title_motor_control),
                    MotorControlActivity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_inputs,
                    R.drawable.tile_cyan,
                    getString(R.string.title_inputs),
                    EviveInterfaceActivity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_camera_module,
                    R.drawable.tile_camera_parent,
                    getString(R.string.title_camera),
                    CameraParentActivity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_phone_sensors,
                    R.drawable.tile_darkblue,
                    getString(R.string.title_phone_sensor),
                    SensorActivity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_iot,
                    R.drawable.tile_iot,
                    getString(R.string.title_iot),
                    IoT2Activity.class,
                    true));
            menuItemList.add(new MenuItemData(R.drawable.ic_music_icon2,
                    R.drawable.tile_indigo,
                    getString(R.string.title_music),
                    TouchMusic2Activity.class,
                    true));
        }

        @Override
        public MenuItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.row_main_menu, parent, false);
            return new MenuItemVH(view);
        }

        @Override
        public void onBindViewHolder(MenuItemVH holder, int position) {
            // Rebinds the recycled holder with the entry at this position, replacing the previous
            // item's data and click target.
            holder.setData(menuItemList.get(position));
        }

        @Override
        public int getItemCount() {
            return menuItemList.size();
        }



    }

    /**
     * The row's root view is its own click target, and the click uses whichever MenuItemData was
     * last bound, so recycled rows launch the correct screen.
     */
    class MenuItemVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        MenuItemData menuItemData;
        RowMainMenuBinding mBinding;

        public MenuItemVH(View itemView) {
            super(itemView);
            // bind returns the binding generated for row_main_menu; the layout's data variable is
            // filled in setData.
            mBinding = DataBindingUtil.bind(itemView);
            mBinding.getRoot().setOnClickListener(this);
        }

        public void setData(MenuItemData menuItemData) {
            this.menuItemData = menuItemData;
            // Pushes the item into the layout binding, which presents the icon, background and
            // title.
            mBinding.setData(menuItemData);
        }


        @Override
        public void onClick(View v) {
            // Enabled items start their activity class; a disabled item would only show the
            // coming-soon toast.
            if (menuItemData.isEnabled) {
                startActivity(new Intent(MainActivity.this, menuItemData.classT));
            } else {
                Toast.makeText(MainActivity.this, getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Display and navigation data for one tile; the background drawable is resolved once here from
     * the resource id, not at bind time.
     */
    public class MenuItemData {
        public int src;
        public Drawable background;
        public int backgroundColor;
        public String title;
        public Class<?> classT;
        public boolean isEnabled;


        public MenuItemData(int src, int backgroundColorResId, String title, Class<?> classT, boolean isEnabled) {
            this.src = src;
            // Despite the parameter name, the id is loaded as a drawable, for example the
            // tile_green shape used by the LED tile.
            this.background = ContextCompat.getDrawable(MainActivity.this, backgroundColorResId);
            this.title = title;
            this.classT = classT;
            this.isEnabled = isEnabled;
        }

    }

    /**
     * Runs the one-time Bluetooth tutorial. onCreate schedules run after the first layout; run
     * wires the buttons and builds the overlay bitmaps; the Next button then moves from step 1 to
     * step 2 and finally hides the include, and Skip hides it at once.
     */
    public class BTConnectionHelper implements Runnable, View.OnClickListener {
        /**
         * Its own Handler, separate from the activity's, so onDestroy can cancel just the tutorial
         * start.
         */
        private Handler handler = new Handler();
        private SharedPreferencesManager sharedPreferencesManager;
        private IncludeBtConnectionHelp1Binding binding;
        /**
         * At most one of the two flags is true; both are false until the overlay is first shown,
         * and then Next does nothing.
         */
        private boolean isStep1Showing = false, isStep2Showing = false;

        BTConnectionHelper(IncludeBtConnectionHelp1Binding btConnectionHelp1Binding, SharedPreferencesManager sharedPreferencesManager) {
            Log.d("thread", "" + Thread.currentThread().getName());
            binding = btConnectionHelp1Binding;
            this.sharedPreferencesManager = sharedPreferencesManager;
        }

        /**
         * Waits for the first global layout so that tile and toolbar icon positions are measured.
         * The shown flag is saved as soon as the run is scheduled, so a destroy during the 3
         * second delay means the tutorial never appears. The listener removes itself, so this
         * happens once per activity instance.
         */
        void onCreate() {
            mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!sharedPreferencesManager.isBtConnectHelpShown()) {
                        handler.postDelayed(BTConnectionHelper.this, 3000);
                        sharedPreferencesManager.setBtConnectHelpShown(true);
                    }
                    mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        void onDestroy() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Listeners are attached only when the tutorial actually starts, so the include's
            // buttons stay inert before then.
            binding.tvBtHelpNext.setOnClickListener(this);
            binding.tvBtHelpSkip.setOnClickListener(this);

            startWithCreatingBitmaps();
        }

        @Override
        public void onClick(View v) {
            // Next advances from step 1 to step 2, and in step 2 hides the whole include. Skip is
            // visible only in step 1 and hides everything straight away.
            switch (v.getId()) {
                case R.id.tv_bt_help_next:
                    if (isStep1Showing) {
                        enableStep2();
                    } else if (isStep2Showing) {
                        binding.getRoot().setVisibility(View.GONE);
                    }
                    break;

                case R.id.tv_bt_help_skip:
                    binding.getRoot().setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Shows the screenshot as the base image with the dimmed cut-out bitmap on top, and hides
         * the step 2 views, in case the include's layout has them visible.
         */
        private void enableStep1(Bitmap background, Bitmap overlayBitmap) {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.ivHomeSs.setImageBitmap(background);
            binding.ivDrawnOverlay.setImageBitmap(overlayBitmap);
            binding.ivDrawnOverlay.setVisibility(View.VISIBLE);
            binding.vBgForStep2.setVisibility(View.GONE);
            binding.ivInfoIcon.setVisibility(View.GONE);
            binding.tvBtHelpContent1.setVisibility(View.GONE);
            binding.tvBtHelpContent2.setVisibility(View.GONE);
            binding.tvBtHelpSkip.setVisibility(View.VISIBLE);
            binding.tvBtHelpNext.setText(R.string.help_next);
            isStep1Showing = true;
            isStep2Showing = false;
        }

        /**
         * Swaps the cut-out overlay for a plain background view plus an info icon and two
         * HTML-formatted text blocks, and relabels Next as the closing button.
         */
        private void enableStep2() {
            isStep1Showing = false;
            isStep2Showing = true;
            binding.tvBtHelpSkip.setVisibility(View.GONE);
            binding.ivDrawnOverlay.setVisibility(View.GONE);
            binding.vBgForStep2.setVisibility(View.VISIBLE);
            binding.ivInfoIcon.setVisibility(View.VISIBLE);
            binding.tvBtHelpContent1.setVisibility(View.VISIBLE);
            binding.tvBtHelpContent2.setVisibility(View.VISIBLE);
            binding.tvBtHelpNext.setText(R.string.bt_help_ok_got_it);

            String s1 = getResources().getString(R.string.help_content_page2);
            String s2 = getResources().getString(R.string.help_content_page2_2);
            binding.tvBtHelpContent1.setText(Html.fromHtml(s1));
            binding.tvBtHelpContent2.setText(Html.fromHtml(s2));
        }

        /**
         * Reads the platform's status_bar_height dimension; returns 0 when the identifier is not
         * found, which leaves the positions unshifted.
         */
        private int getStatusBarHeight() {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
            return 0;
        }

        /**
         * Window coordinates are moved up by the status bar height to match the screenshot's
         * coordinate space, which starts at the captured view's top.
         */
        private Rect getMotorControlRect(int statusBarHeight) {
            // Position 4 is the motor control tile; null comes back when that holder is not
            // currently laid out, and the caller then draws no tile highlight.
            RecyclerView.ViewHolder vh = mBinding.appBarLayout.recyclerView.findViewHolderForAdapterPosition(4);
            if (vh == null) {
                return null;
            }
            int[] mLocation = new int[2];
            vh.itemView.getLocationInWindow(mLocation);
            int left = mLocation[0];
            // Example: a window y of 900 with a 72 px status bar gives a bitmap top of 828.
            int top = mLocation[1] - statusBarHeight;

            return new Rect(left, top, left + vh.itemView.getWidth(), top + vh.itemView.getHeight());

        }

        private Rect getConnectIconRect(int statusBarHeight) {
            // Looks up the action view of the connect menu item, which exists only after
            // onCreateOptionsMenu has inflated the menu.
            View v = findViewById(R.id.bluetooth_connect);
            int[] mLocation = new int[2];
            v.getLocationInWindow(mLocation);
            int left = mLocation[0];
            int top = mLocation[1] - statusBarHeight;
            return new Rect(left, top, left + v.getWidth(), top + v.getHeight());
        }

        // Draws a dimmed overlay over the home screenshot with cut-outs and hints for the module tile and the connect icon.
        private void startWithCreatingBitmaps() {

            // The callback receives the captured bitmap; the lambda returns null because the
            // callback type expects a value.
            screenShotHelper.getScreenShot(mBinding.appBarLayout.getRoot(), MainActivity.this, bitmap -> {


                int statusBarHeight = getStatusBarHeight();
                Rect motorControlRect = getMotorControlRect(statusBarHeight);
                Rect connectIconRect = getConnectIconRect(statusBarHeight);

                Drawable arrowLeftDrawable = ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_bt_connection_help_arrow_left);
                Drawable arrowUpDrawable = ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_bt_connection_help_arrow_up3);

                // Same size and pixel config as the screenshot, so rectangles measured on screen
                // map one to one onto the overlay.
                Bitmap bgBitmap = Bitmap.createBitmap(
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        bitmap.getConfig()
                );
                Canvas canvas = new Canvas(bgBitmap);
                Paint background = new Paint();
                // 0xCC alpha is 204 of 255, roughly 80 percent opaque black over the whole screen.
                background.setColor(0xCC000000);

                Paint paint = new Paint();
                paint.setColor(getResources().getColor(android.R.color.transparent));
                // CLEAR erases pixels instead of painting, so shapes drawn with this paint punch
                // transparent holes through the dim layer and reveal the screenshot.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

                // Converts 16 dp to pixels: densityDpi / 160 is the dp scale, so a 480 dpi screen
                // gives 3.0 and a 48 px text size.
                float scale = getResources().getDisplayMetrics().densityDpi / 160.0f;
                float textSize = 16 * scale;
                TextPaint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setTextSize(textSize);
                textPaint.setColor(Color.WHITE);

                // f is one line height; the hint lines are spaced by multiples of it.
                float f = textPaint.descent() - textPaint.ascent();


                // The dim fill must come before the CLEAR shapes, or there would be nothing for
                // them to cut out.
                canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), background);

                if (motorControlRect != null) {
                    canvas.drawRect(motorControlRect, paint);
                    // The left arrow sits 10 px right of the tile, starting at the tile's vertical
                    // middle. Example: a tile with right 500, top 800 and height 300, and a 120 by
                    // 90 arrow, gives bounds (510, 950, 630, 1040). The two lines then start at x
                    // 570 with baselines one and two line heights below 1040.
                    Rect textContainer = new Rect(
                            motorControlRect.right + 10,
                            motorControlRect.top + (motorControlRect.height() / 2),
                            motorControlRect.right + arrowLeftDrawable.getIntrinsicWidth() + 10,
                            motorControlRect.top + (motorControlRect.height() / 2) + arrowLeftDrawable.getIntrinsicHeight()
                    );
                    arrowLeftDrawable.setBounds(textContainer);
                    arrowLeftDrawable.draw(canvas);

                    canvas.drawText("Select the module", textContainer.centerX(), textContainer.bottom + (1 * f), textPaint);
                    canvas.drawText("you want to use.", textContainer.centerX(), textContainer.bottom + (2 * f), textPaint);
                }

                // Cuts a circle whose diameter equals the icon width, centred on the toolbar
                // connect icon.
                canvas.drawCircle(connectIconRect.centerX(), connectIconRect.centerY(), (float) connectIconRect.width() / 2, paint);

                // Centres the up arrow under the icon: an arrow 60 px wide over a 48 px icon gives
                // extraWidth 12 and shifts its left edge 6 px left. A narrower arrow gives a
                // negative shift, which moves it right.
                int extraWidth = arrowUpDrawable.getIntrinsicWidth() - connectIconRect.width();
                int extraLeftDifference = extraWidth / 2;

                Rect textContainer = new Rect(
                        connectIconRect.left - extraLeftDifference,
                        connectIconRect.bottom + 10,
                        connectIconRect.left - extraLeftDifference + arrowUpDrawable.getIntrinsicWidth(),
                        connectIconRect.bottom + arrowUpDrawable.getIntrinsicHeight() + 10
                );
                arrowUpDrawable.setBounds(textContainer);
                arrowUpDrawable.draw(canvas);

                Rect bounds = new Rect();
                String text1 = "Connect with your";
                String text2 = "Bluetooth Device.";
                int point = 10;

                // Both lines are placed using the width of text1, so they share a left edge 10 px
                // left of the arrow box. The first baseline sits half a text height above the
                // arrow's bottom, and the second sits one line height lower.
                textPaint.getTextBounds(text1, 0, text1.length(), bounds);
                canvas.drawText(text1, textContainer.left - (bounds.width() + point), textContainer.bottom - (bounds.height() / 2.f), textPaint);

                canvas.drawText(text2, textContainer.left - (bounds.width() + point), textContainer.bottom + f - (bounds.height() / 2.f), textPaint);

                // Step 1 appears only once both bitmaps are ready, with the original screenshot
                // underneath and the cut-out overlay above.
                enableStep1(bitmap, bgBitmap);
                return null;
            });
        }
    }

    /**
     * Shows the what's-new dialog once: the flag is stored before posting, so later launches skip
     * it even if this post is removed in onPause.
     */
    private void whatsNewDialogCheck() {
        if (!sharedPreferencesManager.isV103WhatsNewShown()) {
            sharedPreferencesManager.setV103WhatsNewShown(true);
            handler.postDelayed(whatsNewRunnable, 2000);
        }
    }
}
