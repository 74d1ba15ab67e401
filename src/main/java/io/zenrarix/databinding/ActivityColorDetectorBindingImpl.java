/*
 * Keeps the colour detector screen in step with its view model. setData marks bit 0x80, and each
 * observable field that changes marks its own bit through onFieldChange. Later, executeBindings
 * reads and clears the bits and pushes only the affected values into the views. All of this goes
 * through mDirtyFlags under synchronized(this), so a flag raised while a pass runs is kept for the
 * next pass. Each time a field or the model is reread, executeBindings re-registers its observable
 * slot, which is how a newly set model's fields start driving updates. The nine
 * OnClickListenerImpl classes forward clicks to whichever model was bound last.
 */
package io.zenrarix.databinding;

import fenvenix.evive.camera2.ColorDetectorActivity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.BR;
import io.zenrarix.R;

/**
 * Binds the colour detector screen to a ColorDetectorVM. Bits 0x1 to 0x40 are the observable
 * fields in slots 0 to 6 (gridLevel, colorType, colorScheme, flashMode, colorArray,
 * singleColorRGBText, showColorOverlay), 0x80 is the data variable itself and 0x100 means rebind
 * everything.
 */
public class ActivityColorDetectorBindingImpl extends ActivityColorDetectorBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id rather than by tag to their index in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 48 to 54; slots 0 to 47 are the root and
        // the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView3, 48);
        sViewsWithIds.put(R.id.isb_bit_depth, 49);
        sViewsWithIds.put(R.id.divider1, 50);
        sViewsWithIds.put(R.id.divider2, 51);
        sViewsWithIds.put(R.id.textView34, 52);
        sViewsWithIds.put(R.id.textView35, 53);
        sViewsWithIds.put(R.id.textView36, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl mDataOnOneByOneGridClickedAndroidViewViewOnClickListener;
    /**
     * One listener object per handler is cached and re-pointed at the current model through
     * setValue on each rebind, so swapping models allocates nothing new. The 1x1 grid listener is
     * declared just above.
     */
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl1 mDataOnThreeByThreeGridClickedAndroidViewViewOnClickListener;
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl2 mDataOnFiveByFiveGridClickedAndroidViewViewOnClickListener;
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl3 mDataOnDominantColorClickedAndroidViewViewOnClickListener;
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl4 mDataOnAverageColorClickedAndroidViewViewOnClickListener;
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl5 mDataOnRGBColorSchemeClickedAndroidViewViewOnClickListener;
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl6 mDataOnGreyscaleColorSchemeClickedAndroidViewViewOnClickListener;
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl7 mDataOnFlashClickedAndroidViewViewOnClickListener;
    private io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl8 mDataOnCameraIconClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 55-entry array, indexes 0 to 54, which
     * the private constructor hands out to the typed view fields.
     */
    public ActivityColorDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The views passed to super are positional and must stay in the parent constructor's parameter
     * order. Indexes 48 to 54 come from sViewsWithIds and the rest from tags.
     */
    private ActivityColorDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[49]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.view.TextureView) bindings[48]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.TableLayout) bindings[22]
            , (android.view.View) bindings[11]
            );
        // The tags only served to locate these views during mapBindings, so each bound view has
        // its tag reset to null once it is found.
        this.colorTable11.setTag(null);
        this.colorTable12.setTag(null);
        this.colorTable13.setTag(null);
        this.colorTable21.setTag(null);
        this.colorTable22.setTag(null);
        this.colorTable23.setTag(null);
        this.colorTable31.setTag(null);
        this.colorTable32.setTag(null);
        this.colorTable33.setTag(null);
        this.colorTable500.setTag(null);
        this.colorTable501.setTag(null);
        this.colorTable502.setTag(null);
        this.colorTable503.setTag(null);
        this.colorTable504.setTag(null);
        this.colorTable510.setTag(null);
        this.colorTable511.setTag(null);
        this.colorTable512.setTag(null);
        this.colorTable513.setTag(null);
        this.colorTable514.setTag(null);
        this.colorTable520.setTag(null);
        this.colorTable521.setTag(null);
        this.colorTable522.setTag(null);
        this.colorTable523.setTag(null);
        this.colorTable524.setTag(null);
        this.colorTable530.setTag(null);
        this.colorTable531.setTag(null);
        this.colorTable532.setTag(null);
        this.colorTable533.setTag(null);
        this.colorTable534.setTag(null);
        this.colorTable540.setTag(null);
        this.colorTable541.setTag(null);
        this.colorTable542.setTag(null);
        this.colorTable543.setTag(null);
        this.colorTable544.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.radioButton10.setTag(null);
        this.radioButton11.setTag(null);
        this.radioButton12.setTag(null);
        this.radioButton13.setTag(null);
        this.radioButton14.setTag(null);
        this.radioButton15.setTag(null);
        this.radioButton3.setTag(null);
        this.textView37.setTag(null);
        this.tlColorDetector.setTag(null);
        this.tlColorDetector5.setTag(null);
        this.vOneXOne.setTag(null);
        // Index 0 is the root ConstraintLayout. It carries no expression, but it is held so that
        // its tag can be cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts with a full rebind. Before setData runs, this binds the no-model values: every
        // grid view GONE, every radio button unchecked and the flash-off icon.
        invalidateAll();
    }

    /**
     * Assigning 0x100, rather than OR-ing it in, is enough because every mask tested in
     * executeBindings includes 0x100, so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    /**
     * Reports pending work while any bit from setData, a field change or invalidateAll has not yet
     * been consumed by executeBindings.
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
     * Only BR.data is accepted. Any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ColorDetectorActivity.ColorDetectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ColorDetectorActivity.ColorDetectorVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x80 is in every block's mask (0x1c1, 0x182, 0x184 and so on), so a new model
            // makes the next pass reread all seven fields and rebind the nine click listeners.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding object that its data variable changed. This is separate
        // from the view update requested on the next line.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, 0 to 6.
     * Returning true makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. Slot 0 only ever holds the ObservableField of Grid
                // registered in executeBindings, and the other cases rely on the same pairing.
                return onChangeDataGridLevel((androidx.databinding.ObservableField<fenvenix.evive.protocol.Grid>) object, fieldId);
            case 1 :
                return onChangeDataColorType((androidx.databinding.ObservableField<fenvenix.evive.protocol.ColorType>) object, fieldId);
            case 2 :
                return onChangeDataColorScheme((androidx.databinding.ObservableField<fenvenix.evive.protocol.ColorScheme>) object, fieldId);
            case 3 :
                return onChangeDataFlashMode((androidx.databinding.ObservableField<co.infinum.goldeneye.models.FlashMode>) object, fieldId);
            case 4 :
                return onChangeDataColorArray((androidx.databinding.ObservableField<int[]>) object, fieldId);
            case 5 :
                return onChangeDataSingleColorRGBText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataShowColorOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot number outside 0 to 6 marks nothing and triggers no rebind.
        return false;
    }
    /**
     * Only a whole-object change dirties the slot. ObservableField.set reports this as BR._all; a
     * notification for any other property id returns false and skips the rebind.
     */
    private boolean onChangeDataGridLevel(androidx.databinding.ObservableField<fenvenix.evive.protocol.Grid> DataGridLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataColorType(androidx.databinding.ObservableField<fenvenix.evive.protocol.ColorType> DataColorType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the grid handler, for the scheme bit 0x4 only.
     */
    private boolean onChangeDataColorScheme(androidx.databinding.ObservableField<fenvenix.evive.protocol.ColorScheme> DataColorScheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFlashMode(androidx.databinding.ObservableField<co.infinum.goldeneye.models.FlashMode> DataFlashMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule holds for the colour array, bit 0x10. Writing into the existing int[] never
     * calls set, so it raises no change here and the cells are not repainted.
     */
    private boolean onChangeDataColorArray(androidx.databinding.ObservableField<int[]> DataColorArray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSingleColorRGBText(androidx.databinding.ObservableField<java.lang.String> DataSingleColorRGBText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean follows the same rule. Its bit 0x40 shares the 0x1c1 block with gridLevel,
     * so toggling the overlay also recomputes the grid radio checks and the visibility of
     * textView37.
     */
    private boolean onChangeDataShowColorOverlay(androidx.databinding.ObservableBoolean DataShowColorOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is gated by its own bit plus 0x80 and 0x100. For example, a change to
     * singleColorRGBText sets only 0x20, so only the 0x1a0 blocks run and only textView37 is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change raised while this pass runs
        // therefore sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass works from the same
        // instance.
        ColorDetectorActivity.ColorDetectorVM data = mData;
        // Each local starts at null, false or 0. Those defaults are exactly what the views receive
        // in a block whose model or field is missing.
        androidx.databinding.ObservableField<fenvenix.evive.protocol.Grid> dataGridLevel = null;
        fenvenix.evive.protocol.Grid dataGridLevelGet = null;
        androidx.databinding.ObservableField<fenvenix.evive.protocol.ColorType> dataColorType = null;
        fenvenix.evive.protocol.ColorType dataColorTypeGet = null;
        androidx.databinding.ObservableField<fenvenix.evive.protocol.ColorScheme> dataColorScheme = null;
        fenvenix.evive.protocol.ColorScheme dataColorSchemeGet = null;
        boolean dataColorSchemeGrayscale = false;
        androidx.databinding.ObservableField<co.infinum.goldeneye.models.FlashMode> dataFlashMode = null;
        co.infinum.goldeneye.models.FlashMode dataFlashModeGet = null;
        android.graphics.drawable.Drawable dataFlashModeFlashModeTORCHImageView7AndroidDrawableIcFlashOnImageView7AndroidDrawableIcFlashOff = null;
        androidx.databinding.ObservableField<int[]> dataColorArray = null;
        int[] dataColorArrayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataSingleColorRGBText = null;
        java.lang.String dataSingleColorRGBTextGet = null;
        androidx.databinding.ObservableBoolean dataShowColorOverlay = null;
        boolean dataShowColorOverlayGet = false;
        boolean dataGridLevelGridONEBYONE = false;
        boolean dataGridLevelGridTHREEBYTHREE = false;
        boolean dataGridLevelGridFIVEBYFIVE = false;
        // Visibility results are held as View constants (VISIBLE or GONE) and applied later, after
        // all reads are done.
        int dataGridLevelGridONEBYONEViewVISIBLEViewGONE = 0;
        int dataGridLevelGridONEBYONEDataShowColorOverlayViewVISIBLEViewGONE = 0;
        int dataGridLevelGridTHREEBYTHREEDataShowColorOverlayViewVISIBLEViewGONE = 0;
        int dataGridLevelGridFIVEBYFIVEDataShowColorOverlayViewVISIBLEViewGONE = 0;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl dataOnOneByOneGridClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl1 dataOnThreeByThreeGridClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl2 dataOnFiveByFiveGridClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl3 dataOnDominantColorClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl4 dataOnAverageColorClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl5 dataOnRGBColorSchemeClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl6 dataOnGreyscaleColorSchemeClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl7 dataOnFlashClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl8 dataOnCameraIconClickedAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits. With none set, nothing is read, and each apply block below
        // also fails its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Grid and overlay are read together: the overlays show only for their own grid and
            // while showColorOverlay is on.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    // With no model, both observable locals stay null, and the updateRegistration
                    // calls that follow unregister slots 0 and 6.
                    if (data != null) {
                        // read data.gridLevel
                        dataGridLevel = data.getGridLevel();
                        // read data.showColorOverlay
                        dataShowColorOverlay = data.getShowColorOverlay();
                    }
                    // Re-registering on each pass keeps slots 0 and 6 attached to the current
                    // model's fields, so fields of a replaced model stop triggering rebinds.
                    updateRegistration(0, dataGridLevel);
                    updateRegistration(6, dataShowColorOverlay);

                    if (dataGridLevel != null) {
                        // read data.gridLevel.get()
                        dataGridLevelGet = dataGridLevel.get();
                    }
                    if (dataShowColorOverlay != null) {
                        // read data.showColorOverlay.get()
                        dataShowColorOverlayGet = dataShowColorOverlay.get();
                    }
                    // A null grid equals none of the three constants, so all three grid radios end
                    // up unchecked and every grid-dependent view GONE.
                    dataGridLevelGridONEBYONE = (dataGridLevelGet) == (fenvenix.evive.protocol.Grid.ONE_BY_ONE);
                    dataGridLevelGridTHREEBYTHREE = (dataGridLevelGet) == (fenvenix.evive.protocol.Grid.THREE_BY_THREE);
                    dataGridLevelGridFIVEBYFIVE = (dataGridLevelGet) == (fenvenix.evive.protocol.Grid.FIVE_BY_FIVE);
                    // read data.gridLevel.get() == Grid.ONE_BY_ONE ? View.VISIBLE : View.GONE
                    dataGridLevelGridONEBYONEViewVISIBLEViewGONE = ((dataGridLevelGridONEBYONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.gridLevel.get() == Grid.X && data.showColorOverlay.get() ? View.VISIBLE : View.GONE
                    dataGridLevelGridONEBYONEDataShowColorOverlayViewVISIBLEViewGONE = ((dataGridLevelGridONEBYONE && dataShowColorOverlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: with grid THREE_BY_THREE and the overlay on, tlColorDetector is
                    // VISIBLE and vOneXOne and tlColorDetector5 are GONE. With the overlay off,
                    // all three are GONE while radioButton10 stays checked.
                    dataGridLevelGridTHREEBYTHREEDataShowColorOverlayViewVISIBLEViewGONE = ((dataGridLevelGridTHREEBYTHREE && dataShowColorOverlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    dataGridLevelGridFIVEBYFIVEDataShowColorOverlayViewVISIBLEViewGONE = ((dataGridLevelGridFIVEBYFIVE && dataShowColorOverlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x182 is colorType's bit 0x2 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (data != null) {
                        // read data.colorType
                        dataColorType = data.getColorType();
                    }
                    // A null dataColorType unregisters slot 1, and dataColorTypeGet stays null.
                    updateRegistration(1, dataColorType);

                    if (dataColorType != null) {
                        // read data.colorType.get()
                        dataColorTypeGet = dataColorType.get();
                    }
            }
            // 0x184 adds the scheme bit 0x4 to the model and full-rebind bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (data != null) {
                        // read data.colorScheme
                        dataColorScheme = data.getColorScheme();
                    }
                    updateRegistration(2, dataColorScheme);

                    if (dataColorScheme != null) {
                        // read data.colorScheme.get()
                        dataColorSchemeGet = dataColorScheme.get();
                    }
                    // A null scheme leaves grayscale false. The apply block uses this, together
                    // with its own null check, to leave both scheme radios unchecked.
                    if (dataColorSchemeGet != null) {
                        // read data.colorScheme.get().grayscale
                        dataColorSchemeGrayscale = dataColorSchemeGet.getGrayscale();
                    }
            }
            // 0x188 adds the flash bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (data != null) {
                        // read data.flashMode
                        dataFlashMode = data.getFlashMode();
                    }
                    updateRegistration(3, dataFlashMode);

                    // A missing flash mode, or any mode other than TORCH, selects ic_flash_off.
                    // The drawable is loaded with imageView7's own context.
                    if (dataFlashMode != null) {
                        // read data.flashMode.get()
                        dataFlashModeGet = dataFlashMode.get();
                    }
                    // read data.flashMode.get() == FlashMode.TORCH ? @drawable/ic_flash_on : @drawable/ic_flash_off
                    dataFlashModeFlashModeTORCHImageView7AndroidDrawableIcFlashOnImageView7AndroidDrawableIcFlashOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView7.getContext(), ((dataFlashModeGet) == (co.infinum.goldeneye.models.FlashMode.TORCH)) ? (R.drawable.ic_flash_on) : (R.drawable.ic_flash_off));
            }
            // getFromArray returns 0 for a missing array or an index past its end, because
            // colorArray may still hold the previous grid's cells right after a grid change.
            if ((dirtyFlags & 0x190L) != 0) {

                    // 0x190 gates both reading colorArray here and repainting all 35 colour cells
                    // further down.
                    if (data != null) {
                        // read data.colorArray
                        dataColorArray = data.getColorArray();
                    }
                    // Slot 4 fires only when a different array object is set on colorArray.
                    updateRegistration(4, dataColorArray);

                    if (dataColorArray != null) {
                        // read data.colorArray.get()
                        dataColorArrayGet = dataColorArray.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (data != null) {
                        // read data.singleColorRGBText
                        dataSingleColorRGBText = data.getSingleColorRGBText();
                    }
                    // A null field leaves dataSingleColorRGBTextGet null, which the apply block
                    // passes on to textView37 as empty text.
                    updateRegistration(5, dataSingleColorRGBText);

                    if (dataSingleColorRGBText != null) {
                        // read data.singleColorRGBText.get()
                        dataSingleColorRGBTextGet = dataSingleColorRGBText.get();
                    }
            }
            // Listeners depend only on the model object, not on its fields, so they are rebuilt
            // only when bit 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With no model, every listener local stays null, and the apply block below
                    // removes every click listener from these views.
                    if (data != null) {
                        // read data::onOneByOneGridClicked
                        dataOnOneByOneGridClickedAndroidViewViewOnClickListener = (((mDataOnOneByOneGridClickedAndroidViewViewOnClickListener == null) ? (mDataOnOneByOneGridClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl()) : mDataOnOneByOneGridClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onThreeByThreeGridClicked
                        dataOnThreeByThreeGridClickedAndroidViewViewOnClickListener = (((mDataOnThreeByThreeGridClickedAndroidViewViewOnClickListener == null) ? (mDataOnThreeByThreeGridClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl1()) : mDataOnThreeByThreeGridClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onFiveByFiveGridClicked
                        dataOnFiveByFiveGridClickedAndroidViewViewOnClickListener = (((mDataOnFiveByFiveGridClickedAndroidViewViewOnClickListener == null) ? (mDataOnFiveByFiveGridClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl2()) : mDataOnFiveByFiveGridClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onDominantColorClicked
                        dataOnDominantColorClickedAndroidViewViewOnClickListener = (((mDataOnDominantColorClickedAndroidViewViewOnClickListener == null) ? (mDataOnDominantColorClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl3()) : mDataOnDominantColorClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onAverageColorClicked
                        dataOnAverageColorClickedAndroidViewViewOnClickListener = (((mDataOnAverageColorClickedAndroidViewViewOnClickListener == null) ? (mDataOnAverageColorClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl4()) : mDataOnAverageColorClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onRGBColorSchemeClicked
                        dataOnRGBColorSchemeClickedAndroidViewViewOnClickListener = (((mDataOnRGBColorSchemeClickedAndroidViewViewOnClickListener == null) ? (mDataOnRGBColorSchemeClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl5()) : mDataOnRGBColorSchemeClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onGreyscaleColorSchemeClicked
                        dataOnGreyscaleColorSchemeClickedAndroidViewViewOnClickListener = (((mDataOnGreyscaleColorSchemeClickedAndroidViewViewOnClickListener == null) ? (mDataOnGreyscaleColorSchemeClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl6()) : mDataOnGreyscaleColorSchemeClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onFlashClicked
                        dataOnFlashClickedAndroidViewViewOnClickListener = (((mDataOnFlashClickedAndroidViewViewOnClickListener == null) ? (mDataOnFlashClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl7()) : mDataOnFlashClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onCameraIconClicked
                        dataOnCameraIconClickedAndroidViewViewOnClickListener = (((mDataOnCameraIconClickedAndroidViewViewOnClickListener == null) ? (mDataOnCameraIconClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.ActivityColorDetectorBindingImpl.OnClickListenerImpl8()) : mDataOnCameraIconClickedAndroidViewViewOnClickListener).setValue(data));
                    }
            }
        }
        // Listeners are attached only when the model changes or everything is rebound; field
        // changes never touch them.
        if ((dirtyFlags & 0x180L) != 0) {

            this.radioButton3.setOnClickListener(dataOnOneByOneGridClickedAndroidViewViewOnClickListener);
            this.radioButton10.setOnClickListener(dataOnThreeByThreeGridClickedAndroidViewViewOnClickListener);
            this.radioButton11.setOnClickListener(dataOnFiveByFiveGridClickedAndroidViewViewOnClickListener);
            this.radioButton12.setOnClickListener(dataOnDominantColorClickedAndroidViewViewOnClickListener);
            this.radioButton13.setOnClickListener(dataOnAverageColorClickedAndroidViewViewOnClickListener);
            this.radioButton14.setOnClickListener(dataOnRGBColorSchemeClickedAndroidViewViewOnClickListener);
            this.radioButton15.setOnClickListener(dataOnGreyscaleColorSchemeClickedAndroidViewViewOnClickListener);
            this.imageView7.setOnClickListener(dataOnFlashClickedAndroidViewViewOnClickListener);
            this.imageView8.setOnClickListener(dataOnCameraIconClickedAndroidViewViewOnClickListener);
        }
        // Applies the grid results. The three grid radios are checked by equality, textView37
        // shows for the 1x1 grid whatever the overlay flag, and each overlay needs both its grid
        // and the overlay flag.
        if ((dirtyFlags & 0x1c1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton3, dataGridLevelGridONEBYONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton10, dataGridLevelGridTHREEBYTHREE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton11, dataGridLevelGridFIVEBYFIVE);
            this.textView37.setVisibility(dataGridLevelGridONEBYONEViewVISIBLEViewGONE);
            this.vOneXOne.setVisibility(dataGridLevelGridONEBYONEDataShowColorOverlayViewVISIBLEViewGONE);
            this.tlColorDetector.setVisibility(dataGridLevelGridTHREEBYTHREEDataShowColorOverlayViewVISIBLEViewGONE);
            this.tlColorDetector5.setVisibility(dataGridLevelGridFIVEBYFIVEDataShowColorOverlayViewVISIBLEViewGONE);
        }
        // A null colour type equals neither DOMINANT nor AVERAGE, so both radios are unchecked.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton12, (dataColorTypeGet) == (fenvenix.evive.protocol.ColorType.DOMINANT));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton13, (dataColorTypeGet) == (fenvenix.evive.protocol.ColorType.AVERAGE));
        }
        // RGB is checked for a present scheme that is not grayscale, and greyscale for a grayscale
        // one. A null scheme leaves both unchecked.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton14, (dataColorSchemeGet != null) && !dataColorSchemeGrayscale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton15, dataColorSchemeGrayscale);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The icon is replaced only when the flash bit, the model bit or the full-rebind bit
            // is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView7, dataFlashModeFlashModeTORCHImageView7AndroidDrawableIcFlashOnImageView7AndroidDrawableIcFlashOff);
        }
        // All 35 cell views are repainted on any array change, including those in the hidden grid
        // tables.
        if ((dirtyFlags & 0x190L) != 0) {

            // Cell mapping: the 3x3 table colorTableRC reads index 3*(R-1)+(C-1), so colorTable23
            // takes index 5. The 5x5 table colorTable5RC reads 5*R+C, so colorTable523 takes index
            // 13. vOneXOne shares index 0 with the first cell of each table.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vOneXOne, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 0)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable11, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 0)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable12, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 1)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable13, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 2)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable21, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 3)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable22, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 4)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable23, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 5)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable31, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 6)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable32, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 7)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable33, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 8)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable500, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 0)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable501, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 1)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable502, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 2)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable503, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 3)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable504, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 4)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable510, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 5)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable511, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 6)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable512, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 7)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable513, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 8)));
            // This is the first 5x5 cell beyond index 8. With a 9-entry array, this cell and the
            // later ones fall back to getFromArray's default.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable514, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 9)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable520, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 10)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable521, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 11)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable522, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 12)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable523, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 13)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable524, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 14)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable530, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 15)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable531, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 16)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable532, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 17)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable533, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 18)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable534, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 19)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable540, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 20)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable541, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 21)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable542, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 22)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable543, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 23)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorTable544, androidx.databinding.adapters.Converters.convertColorToDrawable(getFromArray(dataColorArrayGet, 24)));
        }
        // Only textView37 shows the single-colour text. Its visibility comes from the grid block,
        // not from this bit.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, dataSingleColorRGBTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is the model whose handler runs on click. setValue replaces it on each rebind that
         * includes bit 0x80 or 0x100.
         */
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            // Returning null for a null model means executeBindings installs no listener, rather
            // than one that holds no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, radioButton3, on to the model's 1x1 grid handler.
            this.value.onOneByOneGridClicked(arg0); 
        }
    }
    /**
     * Attached to radioButton10, under the same setValue rule as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl1 setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThreeByThreeGridClicked(arg0); 
        }
    }
    /**
     * Attached to radioButton11 for the five-by-five grid.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl2 setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFiveByFiveGridClicked(arg0); 
        }
    }
    /**
     * Attached to radioButton12, whose checked state follows ColorType.DOMINANT.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl3 setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDominantColorClicked(arg0); 
        }
    }
    /**
     * Attached to radioButton13, whose checked state follows ColorType.AVERAGE.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl4 setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAverageColorClicked(arg0); 
        }
    }
    /**
     * Attached to radioButton14, which is checked for a scheme that is not grayscale.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl5 setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRGBColorSchemeClicked(arg0); 
        }
    }
    /**
     * Attached to radioButton15, which is checked for a grayscale scheme.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl6 setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGreyscaleColorSchemeClicked(arg0); 
        }
    }
    /**
     * Attached to imageView7, whose icon reflects whether the flash mode is TORCH.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl7 setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFlashClicked(arg0); 
        }
    }
    /**
     * Attached to imageView8. It has no bound state of its own, only this click.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private ColorDetectorActivity.ColorDetectorVM value;
        public OnClickListenerImpl8 setValue(ColorDetectorActivity.ColorDetectorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCameraIconClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.gridLevel
        flag 1 (0x2L): data.colorType
        flag 2 (0x4L): data.colorScheme
        flag 3 (0x8L): data.flashMode
        flag 4 (0x10L): data.colorArray
        flag 5 (0x20L): data.singleColorRGBText
        flag 6 (0x40L): data.showColorOverlay
        flag 7 (0x80L): data
        flag 8 (0x100L): null
    flag mapping end*/
}
