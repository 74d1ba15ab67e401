/*
 * Keeps the camera screen's views in step with a CameraActivity.CurrentCameraStatus: the flash
 * icon, the record icon, chronometer visibility, the video quality text and the zoom text. setData
 * stores the status and marks every group dirty. Each of its four observable members is registered
 * in its own slot, so a change to one sets only that slot's bit through onFieldChange. Bits
 * accumulate in mDirtyFlags under the instance lock until executeBindings takes and clears them,
 * recomputes only the groups whose mask they hit, and writes the results to the views.
 */
package io.zenrarix.databinding;

import fenvenix.evive.camera2.CameraActivity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import io.zenrarix.BR;
import io.zenrarix.R;

@SuppressWarnings("unchecked")
public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag: slots 6 to 10, after the tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView2, 6);
        sViewsWithIds.put(R.id.view22, 7);
        sViewsWithIds.put(R.id.iv_switch_camera, 8);
        sViewsWithIds.put(R.id.iv_take_pic, 9);
        sViewsWithIds.put(R.id.view11, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root's view tree into an array of 11 slots, one
     * per mapped view, and hands that array to the private constructor.
     */
    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases in onFieldChange and
        // the updateRegistration indexes 0 to 3. Each array cast must match the slot its view was
        // mapped to; for example, slot 3 is ivFlash and slot 2 is ivRecordVid.
        super(bindingComponent, root, 4
            , (android.widget.Chronometer) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.TextureView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tag on each view that was located through one, leaving the tags free
        // for other code.
        this.chronometerCamera.setTag(null);
        this.ivFlash.setTag(null);
        this.ivRecordVid.setTag(null);
        // Slot 0 holds the root ConstraintLayout, also located by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideoQuality.setTag(null);
        this.tvZoom.setTag(null);
        // Links the binding to its root view so the binding can later be found from that view.
        setRootTag(root);
        // Forces a first full pass, because nothing has been written to the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone appears in every group mask (0x31, 0x32,
                // 0x34, 0x38), so the next executeBindings recomputes all four groups.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the lock pairs with the writers that OR bits
            // in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data (1) is accepted; any other id leaves state untouched and returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setData((CameraActivity.CurrentCameraStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CameraActivity.CurrentCameraStatus Data) {
        // Stored before the bit is set, so the pass that sees 0x10 reads the new object.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so replacing the status refreshes all views and
            // re-registers listeners on the new object's observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that the data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example, 1
        // is the zoom value. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentFLashMode((androidx.databinding.ObservableField<co.infinum.goldeneye.models.FlashMode>) object, fieldId);
            case 1 :
                return onChangeDataZoomValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIsRecordingSessionOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataVideoQuality((androidx.databinding.ObservableField<co.infinum.goldeneye.models.VideoQuality>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentFLashMode(androidx.databinding.ObservableField<co.infinum.goldeneye.models.FlashMode> DataCurrentFLashMode, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) dirties the flash
        // group; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the flash handler, but it sets bit 0x2, which only the zoom mask 0x32 contains,
     * so a zoom change rewrites tvZoom alone.
     */
    private boolean onChangeDataZoomValue(androidx.databinding.ObservableField<java.lang.String> DataZoomValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reaches only the 0x34 group: chronometer visibility and the record icon.
     */
    private boolean onChangeDataIsRecordingSessionOn(androidx.databinding.ObservableBoolean DataIsRecordingSessionOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which reaches only the 0x38 group that writes tvVideoQuality.
     */
    private boolean onChangeDataVideoQuality(androidx.databinding.ObservableField<co.infinum.goldeneye.models.VideoQuality> DataVideoQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group reads its observable from data, re-registers it in its slot, derives the view
     * value, and writes it only if its mask was hit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataIsRecordingSessionOnViewVISIBLEViewGONE = 0;
        java.lang.String dataVideoQualityVideoQualityHIGHTvVideoQualityAndroidStringHIGHTvVideoQualityAndroidStringLOW = null;
        co.infinum.goldeneye.models.VideoQuality dataVideoQualityGet = null;
        java.lang.String dataZoomValue = null;
        co.infinum.goldeneye.models.FlashMode dataCurrentFLashModeGet = null;
        androidx.databinding.ObservableField<co.infinum.goldeneye.models.VideoQuality> dataVideoQuality1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataZoomValue1 = null;
        androidx.databinding.ObservableField<co.infinum.goldeneye.models.FlashMode> dataCurrentFLashMode = null;
        boolean dataCurrentFLashModeFlashModeAUTO = false;
        android.graphics.drawable.Drawable dataCurrentFLashModeFlashModeAUTOFlashAutoDrawableFlashOffDrawable = null;
        android.graphics.drawable.Drawable dataCurrentFLashModeFlashModeONFlashOnDrawableFlashOnFlashOffDrawableDataCurrentFLashModeFlashModeAUTOFlashAutoDrawableFlashOffDrawable = null;
        androidx.databinding.ObservableBoolean dataIsRecordingSessionOn = null;
        boolean dataCurrentFLashModeFlashModeON = false;
        boolean dataIsRecordingSessionOnGet = false;
        boolean dataVideoQualityVideoQualityHIGH = false;
        android.graphics.drawable.Drawable dataIsRecordingSessionOnIvRecordVidAndroidDrawableIcStopRecordingIvRecordVidAndroidDrawableIcRecordVideo = null;

        // Taking and zeroing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot. data may be null, and every group below then falls back to
        // its default view value.
        CameraActivity.CurrentCameraStatus data = mData;
        // 0x3f covers bits 0 to 5, the inputs; the higher bits are only set on the local copy
        // below to route the derived branches.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Flash group: runs when its own bit 0x1, a new status 0x10 or a full refresh 0x20 is
            // set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.currentFLashMode
                        dataCurrentFLashMode = data.getCurrentFLashMode();
                    }
                    // Registers slot 0 on the current flash field, replacing any listener on the
                    // previous object; a null field leaves the slot without a listener.
                    updateRegistration(0, dataCurrentFLashMode);


                    if (dataCurrentFLashMode != null) {
                        // read data.currentFLashMode.get()
                        dataCurrentFLashModeGet = dataCurrentFLashMode.get();
                    }


                    // read data.currentFLashMode.get() == FlashMode.ON
                    dataCurrentFLashModeFlashModeON = (dataCurrentFLashModeGet) == (co.infinum.goldeneye.models.FlashMode.ON);
                // Bit 0x40 (not ON) sends the pass into the AUTO check below; bit 0x80 (ON) skips
                // that check, because the ON icon needs no second test.
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataCurrentFLashModeFlashModeON) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Zoom group: a null status or null field leaves dataZoomValue null, so tvZoom gets
            // null text.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.zoomValue
                        dataZoomValue1 = data.getZoomValue();
                    }
                    updateRegistration(1, dataZoomValue1);


                    if (dataZoomValue1 != null) {
                        // read data.zoomValue.get()
                        dataZoomValue = dataZoomValue1.get();
                    }
            }
            // Recording group: a null status or null field counts as not recording.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.isRecordingSessionOn
                        dataIsRecordingSessionOn = data.isRecordingSessionOn();
                    }
                    updateRegistration(2, dataIsRecordingSessionOn);


                    if (dataIsRecordingSessionOn != null) {
                        // read data.isRecordingSessionOn.get()
                        dataIsRecordingSessionOnGet = dataIsRecordingSessionOn.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataIsRecordingSessionOnGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read data.isRecordingSessionOn.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    dataIsRecordingSessionOnViewVISIBLEViewGONE = ((dataIsRecordingSessionOnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read data.isRecordingSessionOn.get() ? @drawable/ic_stop_recording : @drawable/ic_record_video
                    dataIsRecordingSessionOnIvRecordVidAndroidDrawableIcStopRecordingIvRecordVidAndroidDrawableIcRecordVideo = AppCompatResources.getDrawable(ivRecordVid.getContext(), (dataIsRecordingSessionOnGet) ? (R.drawable.ic_stop_recording) : (R.drawable.ic_record_video));
            }
            // Video quality group: anything other than HIGH, including null, shows LOW.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.videoQuality
                        dataVideoQuality1 = data.getVideoQuality();
                    }
                    // Slot 3 listens to the quality field, so its changes reach onFieldChange case
                    // 3.
                    updateRegistration(3, dataVideoQuality1);


                    if (dataVideoQuality1 != null) {
                        // read data.videoQuality.get()
                        dataVideoQualityGet = dataVideoQuality1.get();
                    }


                    // read data.videoQuality.get() == VideoQuality.HIGH
                    dataVideoQualityVideoQualityHIGH = (dataVideoQualityGet) == (co.infinum.goldeneye.models.VideoQuality.HIGH);
                if((dirtyFlags & 0x38L) != 0) {
                    if(dataVideoQualityVideoQualityHIGH) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read data.videoQuality.get() == VideoQuality.HIGH ? "HIGH" : "LOW"
                    dataVideoQualityVideoQualityHIGHTvVideoQualityAndroidStringHIGHTvVideoQualityAndroidStringLOW = ((dataVideoQualityVideoQualityHIGH) ? ("HIGH") : ("LOW"));
            }
        }
        // Runs only when the flash was found not ON. Example: mode AUTO gives ON false and sets
        // 0x40, then AUTO true picks ic_flash_auto; a null mode fails both tests and picks
        // ic_flash_off.
        if ((dirtyFlags & 0x40L) != 0) {

                // read data.currentFLashMode.get() == FlashMode.AUTO
                dataCurrentFLashModeFlashModeAUTO = (dataCurrentFLashModeGet) == (co.infinum.goldeneye.models.FlashMode.AUTO);
            if((dirtyFlags & 0x40L) != 0) {
                if(dataCurrentFLashModeFlashModeAUTO) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read data.currentFLashMode.get() == FlashMode.AUTO ? @drawable/ic_flash_auto : @drawable/ic_flash_off
                dataCurrentFLashModeFlashModeAUTOFlashAutoDrawableFlashOffDrawable = AppCompatResources.getDrawable(ivFlash.getContext(), (dataCurrentFLashModeFlashModeAUTO) ? (R.drawable.ic_flash_auto) : (R.drawable.ic_flash_off));
        }
        // Must follow the AUTO block, whose drawable it reuses when the mode is not ON. When the
        // mode is ON, the AUTO drawable stays null and ic_flash_on is loaded instead.
        if ((dirtyFlags & 0x31L) != 0) {

                // read data.currentFLashMode.get() == FlashMode.ON ? @drawable/ic_flash_on : data.currentFLashMode.get() == FlashMode.AUTO ? @drawable/ic_flash_auto : @drawable/ic_flash_off
                dataCurrentFLashModeFlashModeONFlashOnDrawableFlashOnFlashOffDrawableDataCurrentFLashModeFlashModeAUTOFlashAutoDrawableFlashOffDrawable = ((dataCurrentFLashModeFlashModeON) ? (AppCompatResources.getDrawable(ivFlash.getContext(), R.drawable.ic_flash_on)) : (dataCurrentFLashModeFlashModeAUTOFlashAutoDrawableFlashOffDrawable));
        }
        // Recording true shows the chronometer and the stop icon; false hides the chronometer with
        // GONE and shows the record icon.
        if ((dirtyFlags & 0x34L) != 0) {

            this.chronometerCamera.setVisibility(dataIsRecordingSessionOnViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecordVid, dataIsRecordingSessionOnIvRecordVidAndroidDrawableIcStopRecordingIvRecordVidAndroidDrawableIcRecordVideo);
        }
        // Writes only when the flash group ran, so a zoom-only change leaves ivFlash untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFlash, dataCurrentFLashModeFlashModeONFlashOnDrawableFlashOnFlashOffDrawableDataCurrentFLashModeFlashModeAUTOFlashAutoDrawableFlashOffDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoQuality, dataVideoQualityVideoQualityHIGHTvVideoQualityAndroidStringHIGHTvVideoQualityAndroidStringLOW);
        }
        // Zoom text is written exactly as read, with no formatting.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoom, dataZoomValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.currentFLashMode
        flag 1 (0x2L): data.zoomValue
        flag 2 (0x4L): data.isRecordingSessionOn
        flag 3 (0x8L): data.videoQuality
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): data.currentFLashMode.get() == FlashMode.ON is false
        flag 7 (0x80L): data.currentFLashMode.get() == FlashMode.ON is true
        flag 8 (0x100L): data.currentFLashMode.get() == FlashMode.AUTO is false
        flag 9 (0x200L): data.currentFLashMode.get() == FlashMode.AUTO is true
        flag 10 (0x400L): data.isRecordingSessionOn.get() is false (drawable)
        flag 11 (0x800L): data.isRecordingSessionOn.get() is true (drawable)
        flag 12 (0x1000L): data.videoQuality.get() == VideoQuality.HIGH is false
        flag 13 (0x2000L): data.videoQuality.get() == VideoQuality.HIGH is true
        flag 14 (0x4000L): data.isRecordingSessionOn.get() is false (visibility)
        flag 15 (0x8000L): data.isRecordingSessionOn.get() is true (visibility)
    flag mapping end*/
}
