/*
 * Turns touches on ten on-screen buttons into digital gamepad frames written through the service's
 * gamepad protocol. onCreateView makes the fragment the touch listener of every button view.
 * onTouch sets or clears that button's flag, vibrates briefly on a press, and, if the service is
 * connected, writes a frame tagged DIGITAL that carries two bitmask bytes. The flags are kept as
 * fields so that each frame reports every button still held, not only the one just touched.
 * calculateFirstDataByte packs start, select and the four face buttons, and
 * calculateSecondDataByte packs the four directions.
 */
package fenvenix.evive.gamepad;

import fenvenix.evive.protocol.ExtendedFunctionIds;
import fenvenix.evive.protocol.GamePadWriteData;
import fenvenix.evive.services.CommManagerService;
import fenvenix.ui.AbsFragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.zenrarix.R;
import io.zenrarix.databinding.WipGpDBinding;

public class DigitalGamePadFragment extends AbsFragment implements View.OnTouchListener {

    /**
     * Set in onAttach and used on every press without a further lookup.
     */
    private Vibrator mVibrator;

    /**
     * Each flag is 0 while released and 1 while held. The calculate methods multiply the flags by
     * bit weights, so any other value would spill into neighbouring bits.
     */
    private int start = 0;
    private int select = 0;
    private int triangle = 0;
    private int circle = 0;
    private int cross = 0;
    private int square = 0;
    private int up = 0;
    private int down = 0;
    private int left = 0;
    private int right = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fetched from the hosting activity before the null check below.
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        if(getActivity() != null) {
            // Reports this screen to Firebase Analytics, but only when an activity is available.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), getString(R.string.analytics_gamepad_digital), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        WipGpDBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.wip_gp_d, container, false);
        // One listener serves all ten views, and onTouch tells them apart by view id.
        binding.ivUp.setOnTouchListener(this);
        binding.ivDown.setOnTouchListener(this);
        binding.ivLeft.setOnTouchListener(this);
        binding.ivRight.setOnTouchListener(this);
        binding.ivSquare.setOnTouchListener(this);
        binding.ivCircle.setOnTouchListener(this);
        binding.ivTriangle.setOnTouchListener(this);
        binding.ivCross.setOnTouchListener(this);
        binding.btSelect.setOnTouchListener(this);
        binding.btStart.setOnTouchListener(this);

        return binding.getRoot();
    }

    @Override
    protected void onEviveServiceConnected(CommManagerService commManagerService) {

    }

    @Override
    protected void onEviveServiceDisconnected() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // send GP data to the module using the digital type on every press and release

        // Extended function ids can be seen from ExtendedFunctionIds class

        //whenever data is written the states of the other buttons are maintained (thus all these digit variables)

        if(event.getAction()== MotionEvent.ACTION_DOWN){
            // VibrationEffect exists only from API 26, so older devices use the plain millisecond
            // overload. Both paths give a 50 ms pulse.
            if (Build.VERSION.SDK_INT >= 26) {
                mVibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                mVibrator.vibrate(50);
            }
            // A view id not listed here leaves every flag unchanged, but the frame below is still
            // sent.
            switch (v.getId()){
                case R.id.bt_select:
                    select = 1;
                    break;
                case R.id.bt_start:
                    start = 1;
                    break;

                case R.id.iv_circle:
                    circle = 1;
                    break;
                case R.id.iv_cross:
                    cross = 1;
                    break;
                case R.id.iv_down:
                    down = 1;
                    break;
                case R.id.iv_left:
                    left = 1;
                    break;
                case R.id.iv_right:
                    right = 1;
                    break;
                case R.id.iv_square:
                    square = 1;
                    break;
                case R.id.iv_triangle:
                    triangle = 1;
                    break;

                case R.id.iv_up:
                    up = 1;
                    break;

            }

            // The frame is built after the flag update, so it already includes this press. When
            // the service is not connected the flag still changes and shows up in the next frame
            // that is sent.
            if(isServiceConnected())
                commManagerService.getGamePadProtocol().writeTypedFrame(
                        new GamePadWriteData(ExtendedFunctionIds.DIGITAL, calculateFirstDataByte(), calculateSecondDataByte()));

        } else if (event.getAction()== MotionEvent.ACTION_UP || event.getAction()== MotionEvent.ACTION_CANCEL){
            // ACTION_CANCEL counts as a release, so a gesture taken over by a parent view does not
            // leave a button marked as held.
            switch (v.getId()){
                case R.id.bt_select:
                    select = 0;
                    break;
                case R.id.bt_start:
                    start = 0;
                    break;

                case R.id.iv_circle:
                    circle = 0;
                    break;
                case R.id.iv_cross:
                    cross = 0;
                    break;
                case R.id.iv_down:
                    down = 0;
                    break;
                case R.id.iv_left:
                    left = 0;
                    break;
                case R.id.iv_right:
                    right = 0;
                    break;
                case R.id.iv_square:
                    square = 0;
                    break;
                case R.id.iv_triangle:
                    triangle = 0;
                    break;

                case R.id.iv_up:
                    up = 0;
                    break;

            }

            if(isServiceConnected())
                commManagerService.getGamePadProtocol().writeTypedFrame(
                        new GamePadWriteData(ExtendedFunctionIds.DIGITAL, calculateFirstDataByte(), calculateSecondDataByte()));
        }

        // Returning false passes the event on to the view's own onTouchEvent.
        return false;
    }

    /**
     * Bit weights are start 0x01, select 0x02, triangle 0x04, circle 0x08, cross 0x10, square
     * 0x20. For example, start and circle held give 0x01 + 0x08 = 0x09. Bits 0x40 and 0x80 stay 0.
     */
    public int calculateFirstDataByte() {
        return (0) + (start*(0x01)) + (select*(0x02))
                + (triangle*(0x04)) + (circle*(0x08)) + (cross *(0x10)) + (square*(0x20));
    }
    /**
     * Bit weights are up 0x01, down 0x02, left 0x04, right 0x08. For example, up and right held
     * give 0x09, and with nothing held the byte is 0.
     */
    public int calculateSecondDataByte() {
        return (0) + (up*(0x01)) + (down*(0x02)) + (left*(0x04)) + (right*(0x08));
    }
}
