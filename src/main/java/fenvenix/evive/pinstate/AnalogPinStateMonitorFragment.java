/*
 * Shows analog pin readings in a two-column grid that updates as pin-state frames arrive. While
 * its page is visible and the service is connected, the fragment registers as a pin-state callback
 * and sends a NOTIFY_ACTIVITY acknowledgement for the analog function. Becoming hidden or stopping
 * removes the callback. The grid starts with 16 placeholder rows. The first analog frame replaces
 * them with the protocol's current analog state, and each frame then overwrites the rows named in
 * its changed-pin map. ESP32 frames switch the label prefix and add 30 to the pin numbers shown.
 */
package fenvenix.evive.pinstate;

import fenvenix.evive.protocol.AcknowledgeFunctions;
import fenvenix.evive.protocol.EviveModule;
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData;
import fenvenix.evive.protocol.MutablePair;
import fenvenix.evive.protocol.PinStateFunctions;
import fenvenix.evive.protocol.PinStateReadData;
import fenvenix.evive.protocol.TypedFrameCallback;
import fenvenix.evive.services.CommManagerService;
import fenvenix.ui.AbsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.zenrarix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AnalogPinStateMonitorFragment extends AbsFragment implements
        TypedFrameCallback<PinStateReadData> {

    private PinAdapter pinAdapter;
    /**
     * True from view creation until the first analog frame replaces the placeholder rows. Only
     * createPinRecyclerView sets it back to true, so a recreated view shows placeholders until the
     * next frame.
     */
    private boolean isDummyDataInflated;
    /**
     * Written by onTypedFrame and read by every row bind. The last frame's board type therefore
     * decides the labels of all rows, including rows bound later.
     */
    private String cellPrefix = "";
    private int pinBase = 0;

    @Override
    protected void onEviveServiceConnected(CommManagerService commManagerService) {
        // Inside a ViewPager only the page currently shown subscribes here. A hidden page
        // subscribes later, in setUserVisibleHint.
        if(getUserVisibleHint()){
            commManagerService.getPinStateProtocol().addTypedFrameCallback(this);
            commManagerService.getModuleAcknowledgementProtocol().writeTypedFrame(
                    new ModuleAcknowledgementWriteData(AcknowledgeFunctions.NOTIFY_ACTIVITY,
                            EviveModule.PIN_STATE_MONITOR,
                            PinStateFunctions.EVIVE_ANALOG.getValue()));
        }
    }

    @Override
    protected void onEviveServiceDisconnected() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before the service connects are ignored here, and onEviveServiceConnected
        // covers that case.
        if (isServiceConnected()) {
            if (isVisibleToUser) {
                commManagerService.getPinStateProtocol().addTypedFrameCallback(this);
                commManagerService.getModuleAcknowledgementProtocol().writeTypedFrame(
                        new ModuleAcknowledgementWriteData(AcknowledgeFunctions.NOTIFY_ACTIVITY,
                                EviveModule.PIN_STATE_MONITOR,
                                PinStateFunctions.EVIVE_ANALOG.getValue()));
                if(getActivity() != null) {
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                    mFirebaseAnalytics.setCurrentScreen(getActivity(), getString(R.string.analytics_pin_analog), null);
                }
            } else {
                // A hidden page stops getting frames, so only the tab on screen updates its grid.
                commManagerService.getPinStateProtocol().removeCallback(this);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_digital_monitor_2, container, false);

        createPinRecyclerView(rootView);
        return rootView;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This class adds the callback back only through onEviveServiceConnected or
        // setUserVisibleHint.
        if (isServiceConnected())
            commManagerService.getPinStateProtocol().removeCallback(this);
    }

    private void createPinRecyclerView(View rootView){
        RecyclerView rvPinGrid = (RecyclerView) rootView.findViewById(R.id.rv_pin_states);
        // preventing blink when updating values
        rvPinGrid.setItemAnimator(null);
        pinAdapter = new PinAdapter(createPlaceholderList());
        rvPinGrid.setHasFixedSize(true);
        // Two columns, so the 16 placeholder rows fill eight lines.
        rvPinGrid.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvPinGrid.setAdapter(pinAdapter);
        isDummyDataInflated = true;
    }

    private List<MutablePair> createPlaceholderList(){
        List<MutablePair> placeholderList = new ArrayList<>();
        // Pins 0 to 15, each with value 0, shown until real data arrives.
        for(int dummyIndex =0; dummyIndex < 16; dummyIndex++){
            placeholderList.add(new MutablePair(dummyIndex,0));
        }
        return placeholderList;
    }

    private void handleDummyPlaceholderReplacement(){

        // Runs once per view. The list is cleared and the adapter notified before rows are
        // inserted one at a time, so the adapter never sees a stale count.
        if(isDummyDataInflated) {
            pinAdapter.pinList.clear();
            pinAdapter.notifyDataSetChanged();
            // Rows are appended in the order of the protocol's list, and their indices become the
            // positions that later changed-pin keys address.
            List<MutablePair> newPinData = commManagerService.getPinStateProtocol().getCurrentAnalogPinState();
            for (MutablePair pinVal : newPinData)
                pinAdapter.pinValueAdded(pinVal);

            isDummyDataInflated = false;
        }
    }

    @Override
    public void onTypedFrame(final PinStateReadData pinData) {

        // Only analog frames from the three board kinds are handled, and every other function id
        // is ignored.
        if (pinData.getFunctionId() == PinStateFunctions.EVIVE_ANALOG.getValue() ||
                pinData.getFunctionId() == PinStateFunctions.UNO_ANALOG.getValue() ||
                pinData.getFunctionId() == PinStateFunctions.ESP32_ANALOG.getValue()){


            // For example, an ESP32 frame reporting pin 4 labels the row as pin 34, because
            // pinBase is 30.
            if(pinData.getFunctionId() == PinStateFunctions.ESP32_ANALOG.getValue()){
                cellPrefix = getString(R.string.pin_analog_prefix_esp32);
                pinBase = 30;
            } else {
                cellPrefix = getString(R.string.pin_analog_prefix_others);
                pinBase = 0;
            }
            // The placeholders are swapped out first, so the changes below land on rows that hold
            // real state.
            handleDummyPlaceholderReplacement();
            // Each key is used directly as a list position, and its value replaces the whole pair
            // at that position.
            for (Map.Entry<Integer, MutablePair> pinValue : pinData.getChangedPins2().entrySet()) {
                pinAdapter.pinValueChanged(pinValue.getKey(), pinValue.getValue());
            }
        }
    }

    /**
     * Reads cellPrefix and pinBase from the fragment when it binds, not when it is created.
     */
    private class PinViewHolder extends RecyclerView.ViewHolder {
        private TextView  pinNameTv;
        private TextView pinValueTv;

        public PinViewHolder(View itemView) {
            super(itemView);
            pinNameTv = (TextView) itemView.findViewById(R.id.row_pin_name);
            pinValueTv = (TextView) itemView.findViewById(R.id.row_pin_value);

        }

        void setValue(MutablePair pinValue){

            // %02d pads to two digits. With pinBase 0, pin 5 gives "05", and with pinBase 30 it
            // gives "35".
            String pinNameFormatted = String.format(Locale.getDefault(),"%02d", pinBase+ pinValue.getPin());
            pinNameTv.setText(cellPrefix + " " + pinNameFormatted + "     | ");
            pinValueTv.setText(String.valueOf(pinValue.getValue()));

        }
    }

    /**
     * pinList is the live backing list. Change it through these methods, or notify the adapter
     * after any direct change as handleDummyPlaceholderReplacement does.
     */
    private class PinAdapter extends RecyclerView.Adapter<PinViewHolder> {
        List<MutablePair> pinList;
        PinAdapter(List<MutablePair> pinList){
            super();
            this.pinList = pinList;
        }

        /**
         * position must lie in 0..size-1, or List.set throws IndexOutOfBoundsException.
         */
        void pinValueChanged(int position, MutablePair pinValue){
            pinList.set(position, pinValue);
            notifyItemChanged(position);
        }
        /**
         * Appends the row and notifies only the new last position.
         */
        void pinValueAdded(MutablePair pinValue){
            pinList.add(pinValue);
            notifyItemInserted(pinList.size()-1);
        }

        @Override
        public PinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.row_analogpin_monitor, parent, false);
            return new PinViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PinViewHolder holder, int position) {
            holder.setValue(pinList.get(position));
        }

        @Override
        public int getItemCount() {
            return pinList.size();
        }
    }
}
