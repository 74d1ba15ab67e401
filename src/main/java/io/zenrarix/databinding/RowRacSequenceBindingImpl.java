/*
 * Binds one recorded robot-arm step (RACStep) to an editable row card. The step's values become
 * hints in seven EditTexts, and four open/close labels get a highlight or grey tint. setData
 * stores the step and marks flag 0x1, and invalidateAll marks flag 0x2; each then requests a
 * rebind. executeBindings later takes and clears the flags under the object lock. If either bit is
 * set, it reads the step and writes every hint and tint in one pass, using views that the
 * constructor placed in fixed slots of the bindings array.
 */
package io.zenrarix.databinding;

import fenvenix.evive.robotarm.RACRecorder;

import android.graphics.Point;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import io.zenrarix.R;

public class RowRacSequenceBindingImpl extends RowRacSequenceBinding {

    /**
     * No included layouts are mapped, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 12 through 29 of the
        // 30-slot bindings array. Slot 0 holds the root card, and slots 1 through 11 hold the
        // views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rac_from, 12);
        sViewsWithIds.put(R.id.tv_rac_to, 13);
        sViewsWithIds.put(R.id.view33, 14);
        sViewsWithIds.put(R.id.tv_rac_xy, 15);
        sViewsWithIds.put(R.id.textView89, 16);
        sViewsWithIds.put(R.id.textView91, 17);
        sViewsWithIds.put(R.id.tv_rac_gripper, 18);
        sViewsWithIds.put(R.id.tv_rac_wrist, 19);
        sViewsWithIds.put(R.id.textView90, 20);
        sViewsWithIds.put(R.id.textView95, 21);
        sViewsWithIds.put(R.id.textView134, 22);
        sViewsWithIds.put(R.id.view35, 23);
        sViewsWithIds.put(R.id.textView135, 24);
        sViewsWithIds.put(R.id.textView99, 25);
        sViewsWithIds.put(R.id.textView100, 26);
        sViewsWithIds.put(R.id.barrier, 27);
        sViewsWithIds.put(R.id.textView86, 28);
        sViewsWithIds.put(R.id.textView87, 29);
    }
    /**
     * Root CardView from slot 0. It is kept only so its tag can be cleared; executeBindings never
     * writes to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowRacSequenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 30-entry array, one entry per slot. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RowRacSequenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must be passed in exactly the order of the superclass constructor's
        // parameters. If the layout gives a view in a slot a different type, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            );
        // After mapping, the layout tags on the eleven bound views and the root card are cleared.
        this.edFromGripperCustom.setTag(null);
        this.edFromWrist.setTag(null);
        this.edFromXy.setTag(null);
        this.edRacDelay.setTag(null);
        this.edToWrist.setTag(null);
        this.edToXy.setTag(null);
        this.etToGripperCustom.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromGripperClose.setTag(null);
        this.tvFromGripperOpen.setTag(null);
        this.tvToClose.setTag(null);
        this.tvToOpen.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x2. The first
        // executeBindings therefore fills every view even before any step is set, showing the
        // null-step defaults.
        invalidateAll();
    }

    /**
     * The flags are overwritten rather than ORed, which drops a pending 0x1. Nothing is lost,
     * because 0x2 alone makes executeBindings recompute everything from mData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setData or invalidateAll call until the next executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled, and it is routed to setData. Any other id returns false
     * without touching state. An id-1 value that is not a RACStep throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((fenvenix.evive.robotarm.RACRecorder.RACStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.robotarm.RACRecorder.RACStep Data) {
        // The field is written before the lock is taken. executeBindings reads mData only after
        // taking the flags under the same lock, so it sees the step that was stored before the
        // flag it consumed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells listeners on this binding that property 1 changed.
        // requestRebind schedules executeBindings instead of running it here, so several setData
        // calls before that pass bind only once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields (local field count 0), so this always reports
     * that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setData arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RACRecorder.RACStep data = mData;
        String dataDelayVal = null;
        String dataWristXVal = null;
        String dataWristYVal = null;
        String dataGripperAnglesToVal = null;
        String dataGripperAnglesFromVal = null;
        String dataRacPathStartPointVal = null;
        String dataRacPathEndPointVal = null;
        int tvFromGripperCloseColor = 0;
        int tvFromGripperOpenColor = 0;
        int tvToOpenColor = 0;
        int tvToCloseColor = 0;

        // Bit 0x1 comes from setData and bit 0x2 from invalidateAll. Either one recomputes every
        // value. With neither set, no view is written and the previous hints and tints stay.
        if ((dirtyFlags & 0x3L) != 0) {
            Point dataWrist = null;
            RACRecorder.GripperAngles dataGripperAngles = null;
            RACRecorder.RACPath dataRacPath = null;
            long dataDelay = 0L;

                // With a null step all reads are skipped, so numbers stay 0 and labels null. The
                // hints then read "0" and "0,0", and all four labels go grey.
                if (data != null) {
                    // read data.wrist
                    dataWrist = data.getWrist();
                    // read data.gripperAngles
                    dataGripperAngles = data.getGripperAngles();
                    // read data.racPath
                    dataRacPath = data.getRacPath();
                    // read data.delay
                    dataDelay = data.getDelay();
                }

                // A null wrist point yields 0 for both axes instead of skipping the wrist hints.
                int dataWristX = 0;
                int dataWristY = 0;
                if (dataWrist != null) {
                    // read data.wrist.x
                    dataWristX = dataWrist.x;
                    // read data.wrist.y
                    dataWristY = dataWrist.y;
                }
                int dataGripperAnglesTo = 0;
                int dataGripperAnglesFrom = 0;
                String dataGripperAnglesFromUR = null;
                String dataGripperAnglesToUR = null;
                // getFrom and getTo supply the numeric angle hints. getFromUR and getToUR supply
                // the text labels that are compared below.
                if (dataGripperAngles != null) {
                    // read data.gripperAngles.getTo()
                    dataGripperAnglesTo = dataGripperAngles.getTo();
                    // read data.gripperAngles.getFromUR()
                    dataGripperAnglesFromUR = dataGripperAngles.getFromUR();
                    // read data.gripperAngles.getToUR()
                    dataGripperAnglesToUR = dataGripperAngles.getToUR();
                    // read data.gripperAngles.getFrom()
                    dataGripperAnglesFrom = dataGripperAngles.getFrom();
                }
                Point dataRacPathNormalisedStartPoint = null;
                Point dataRacPathNormalisedEndPoint = null;
                if (dataRacPath != null) {
                    // read data.racPath.getNormalisedStartPoint()
                    dataRacPathNormalisedStartPoint = dataRacPath.getNormalisedStartPoint();
                    // read data.racPath.getNormalisedEndPoint()
                    dataRacPathNormalisedEndPoint = dataRacPath.getNormalisedEndPoint();
                }
                // Example: a delay of 250 gives the hint "250". Wrist (90, 45) puts "90" in
                // edFromWrist and "45" in edToWrist.
                dataDelayVal = Long.toString(dataDelay);
                dataWristXVal = Integer.toString(dataWristX);
                dataWristYVal = Integer.toString(dataWristY);
                dataGripperAnglesToVal = Integer.toString(dataGripperAnglesTo);
                dataGripperAnglesFromVal = Integer.toString(dataGripperAnglesFrom);

                // The match is exact and case-sensitive. "Close" sets only fromURIsClose and
                // "Open" only fromURIsOpen. Any other value, such as "close" or null, leaves both
                // false, so both labels stay grey.
                boolean fromURIsClose = false;
                boolean fromURIsOpen = false;
                if (dataGripperAnglesFromUR != null) {
                    fromURIsClose = dataGripperAnglesFromUR.equals("Close");
                    fromURIsOpen = dataGripperAnglesFromUR.equals("Open");
                }
            // This block and the three after it set bits 0x4 through 0x200 only on the local
            // dirtyFlags copy, recording which side of each label test was taken. mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(fromURIsClose) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fromURIsOpen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // The "to" label follows the same exact-match rule as the "from" label above.
                boolean toURIsOpen = false;
                boolean toURIsClose = false;
                if (dataGripperAnglesToUR != null) {
                    toURIsOpen = dataGripperAnglesToUR.equals("Open");
                    toURIsClose = dataGripperAnglesToUR.equals("Close");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(toURIsOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(toURIsClose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Start point (12, 34) later becomes the hint "12,34". A null path or null point
                // leaves both coordinates 0, giving "0,0".
                int dataRacPathNormalisedStartPointX = 0;
                int dataRacPathNormalisedStartPointY = 0;
                if (dataRacPathNormalisedStartPoint != null) {
                    // read data.racPath.getNormalisedStartPoint().x
                    dataRacPathNormalisedStartPointX = dataRacPathNormalisedStartPoint.x;
                    // read data.racPath.getNormalisedStartPoint().y
                    dataRacPathNormalisedStartPointY = dataRacPathNormalisedStartPoint.y;
                }
                // The end point is read the same way and feeds edToXy's hint.
                int dataRacPathNormalisedEndPointY = 0;
                int dataRacPathNormalisedEndPointX = 0;
                if (dataRacPathNormalisedEndPoint != null) {
                    // read data.racPath.getNormalisedEndPoint().y
                    dataRacPathNormalisedEndPointY = dataRacPathNormalisedEndPoint.y;
                    // read data.racPath.getNormalisedEndPoint().x
                    dataRacPathNormalisedEndPointX = dataRacPathNormalisedEndPoint.x;
                }

                // Each label is resolved against its own view's resources: dataLoggerStart when it
                // matches, general_grey_bg otherwise. Example: a fromUR of "Open" tints
                // tvFromGripperOpen with dataLoggerStart and tvFromGripperClose grey.
                tvFromGripperCloseColor = getColorFromResource(this.tvFromGripperClose, fromURIsClose ? R.color.dataLoggerStart : R.color.general_grey_bg);
                tvFromGripperOpenColor = getColorFromResource(this.tvFromGripperOpen, fromURIsOpen ? R.color.dataLoggerStart : R.color.general_grey_bg);
                tvToOpenColor = getColorFromResource(this.tvToOpen, toURIsOpen ? R.color.dataLoggerStart : R.color.general_grey_bg);
                tvToCloseColor = getColorFromResource(this.tvToClose, toURIsClose ? R.color.dataLoggerStart : R.color.general_grey_bg);

                // read data.racPath.getNormalisedStartPoint().x+","+data.racPath.getNormalisedStartPoint().y
                dataRacPathStartPointVal = (dataRacPathNormalisedStartPointX + ",") + dataRacPathNormalisedStartPointY;
                // read data.racPath.getNormalisedEndPoint().x+","+data.racPath.getNormalisedEndPoint().y
                dataRacPathEndPointVal = (dataRacPathNormalisedEndPointX + ",") + dataRacPathNormalisedEndPointY;
        }
        // The values are set as hints, so they show only while a field is empty and never replace
        // text the user has typed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.edFromGripperCustom.setHint(dataGripperAnglesFromVal);
            this.edFromWrist.setHint(dataWristXVal);
            this.edFromXy.setHint(dataRacPathStartPointVal);
            this.edRacDelay.setHint(dataDelayVal);
            this.edToWrist.setHint(dataWristYVal);
            this.edToXy.setHint(dataRacPathEndPointVal);
            this.etToGripperCustom.setHint(dataGripperAnglesToVal);
            // View.setBackgroundTintList exists from API 21. On older builds the four labels keep
            // their layout background, and only the hints update.
            if (getBuildSdkInt() >= 21) {
                this.tvFromGripperClose.setBackgroundTintList(Converters.convertColorToColorStateList(tvFromGripperCloseColor));
                this.tvFromGripperOpen.setBackgroundTintList(Converters.convertColorToColorStateList(tvFromGripperOpenColor));
                this.tvToClose.setBackgroundTintList(Converters.convertColorToColorStateList(tvToCloseColor));
                this.tvToOpen.setBackgroundTintList(Converters.convertColorToColorStateList(tvToOpenColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): data.gripperAngles.getToUR() is "Close"
        flag 4 (0x10L), flag 5 (0x20L): data.gripperAngles.getToUR() is "Open"
        flag 6 (0x40L), flag 7 (0x80L): data.gripperAngles.getFromUR() is "Close"
        flag 8 (0x100L), flag 9 (0x200L): data.gripperAngles.getFromUR() is "Open"
    flag mapping end*/
}
