/*
 * Shows digital pin states in a three-column grid of on/off rows that updates as pin-state frames
 * arrive. While its page is visible and the service is connected, the fragment registers as a
 * pin-state callback and sends a NOTIFY_ACTIVITY acknowledgement for the digital function.
 * Becoming hidden or stopping removes the callback. The grid starts with placeholder rows at value
 * 0. The first digital frame replaces them with the protocol's current digital state, and each
 * frame then overwrites the rows its changed-pin map names, using each key as a list position.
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

public class DigitalPinStateMonitorFragment extends AbsFragment implements
        TypedFrameCallback<PinStateReadData> {

    private PinAdapter pinAdapter;
    /**
     * True from view creation until the first digital frame replaces the placeholders. It is reset
     * only when the view is built again.
     */
    private boolean isDummyDataInflated;

    @Override
    protected void onEviveServiceConnected(CommManagerService commManagerService) {
        // Only the page currently shown in the ViewPager subscribes here. A hidden page subscribes
        // in setUserVisibleHint when it is shown.
        if(getUserVisibleHint()){
            commManagerService.getPinStateProtocol().addTypedFrameCallback(this);
            commManagerService.getModuleAcknowledgementProtocol().writeTypedFrame(
                    new ModuleAcknowledgementWriteData(AcknowledgeFunctions.NOTIFY_ACTIVITY,
                            EviveModule.PIN_STATE_MONITOR,
                            PinStateFunctions.EVIVE_DIGITAL.getValue()));
        }
    }

    @Override
    protected void onEviveServiceDisconnected() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes that arrive before the service connects are handled by
        // onEviveServiceConnected instead.
        if (isServiceConnected()) {
            if (isVisibleToUser) {
                commManagerService.getPinStateProtocol().addTypedFrameCallback(this);
                commManagerService.getModuleAcknowledgementProtocol().writeTypedFrame(
                        new ModuleAcknowledgementWriteData(AcknowledgeFunctions.NOTIFY_ACTIVITY,
                                EviveModule.PIN_STATE_MONITOR,
                                PinStateFunctions.EVIVE_DIGITAL.getValue()));
                if(getActivity() != null) {
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                    mFirebaseAnalytics.setCurrentScreen(getActivity(), getString(R.string.analytics_pin_digital), null);
                }
            } else {
                // A hidden page stops getting frames, so only the tab on screen updates.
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

    private void createPinRecyclerView(View rootView){
        RecyclerView rvPinGrid = (RecyclerView) rootView.findViewById(R.id.rv_pin_states);
        // preventing blink when updating values
        rvPinGrid.setItemAnimator(null);
        pinAdapter = new PinAdapter(createPlaceholderList());
        rvPinGrid.setHasFixedSize(true);
        // Three columns, so the 44 placeholder rows fill about 15 lines.
        rvPinGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPinGrid.setAdapter(pinAdapter);
        isDummyDataInflated = true;
    }

    private List<MutablePair> createPlaceholderList(){
        List<MutablePair> placeholderList = new ArrayList<>();
        // Pins 2 to 53 make 52 numbers. Skipping 14 to 21 leaves 44 rows, and their list positions
        // do not equal their pin numbers.
        for(int dummyIndex =2; dummyIndex < 54; dummyIndex++){
            if(dummyIndex > 13 && dummyIndex < 22){
                // do not add digital pins 14 to 21
                continue;
            }
            placeholderList.add(new MutablePair(dummyIndex,0));
        }
        return placeholderList;
    }

    private void handleDummyPlaceholderReplacement(){

        // Runs once per view. It clears and notifies before inserting rows one at a time, so the
        // adapter count stays consistent.
        if(isDummyDataInflated) {
            pinAdapter.pinList.clear();
            pinAdapter.notifyDataSetChanged();
            // Rows are appended in the protocol's order, and their indices are the positions that
            // later changed-pin keys address.
            List<MutablePair> newPinData = commManagerService.getPinStateProtocol().getCurrentDigitalPinState();
            for (MutablePair pinVal : newPinData)
                pinAdapter.pinValueAdded(pinVal);

            isDummyDataInflated = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the callback while stopped. This class adds it back only through
        // onEviveServiceConnected or setUserVisibleHint.
        if (isServiceConnected())
            commManagerService.getPinStateProtocol().removeCallback(this);
    }

    @Override
    public void onTypedFrame(final PinStateReadData pinData) {

        // Only digital frames from the three board kinds are handled, and analog frames are
        // ignored.
        if (pinData.getFunctionId() == PinStateFunctions.EVIVE_DIGITAL.getValue() ||
                pinData.getFunctionId() == PinStateFunctions.UNO_DIGITAL.getValue() ||
                pinData.getFunctionId() == PinStateFunctions.ESP32_DIGITAL.getValue()
        ){
            // The placeholders are swapped out first, so the changes land on rows holding real
            // state.
            handleDummyPlaceholderReplacement();
            // The key is used directly as a list position, and the value replaces the whole pair
            // there.
            for (Map.Entry<Integer, MutablePair> pinValue : pinData.getChangedPins2().entrySet()) {
                pinAdapter.pinValueChanged(pinValue.getKey(), pinValue.getValue());
            }
        }
    }

    private class PinViewHolder extends RecyclerView.ViewHolder {
        private TextView  pinNameTv;
        private TextView onTV;
        private TextView offTv;
        private TextView naTv;

        public PinViewHolder(View itemView) {
            super(itemView);
            pinNameTv = (TextView) itemView.findViewById(R.id.row_pin_name);
            onTV = (TextView) itemView.findViewById(R.id.row_pin_on);
            offTv = (TextView) itemView.findViewById(R.id.row_pin_off);
            naTv = (TextView) itemView.findViewById(R.id.row_pin_x);

        }

        /**
         * Labels use the pin number itself with no prefix or offset. For example, pin 7 shows as
         * "Pin 07".
         */
        void setValue(MutablePair pinValue){

            String pinNameFormatted = String.format(Locale.getDefault(),"%02d",pinValue.getPin());
            pinNameTv.setText("Pin " + pinNameFormatted + "   | ");

            // Value 0 shows the off view and hides the on view, and value 1 does the reverse.
            switch (pinValue.getValue()){
                case 0:
                    onTV.setVisibility(View.GONE);
                    offTv.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    onTV.setVisibility(View.VISIBLE);
                    offTv.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * pinList is the live backing list. Change it through these methods, or notify the adapter
     * after a direct change.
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
            View view = getLayoutInflater().inflate(R.layout.row_digitalpin_monitor_2, parent, false);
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
