/*
 * Keeps a sound card in step with a SoundUiData object. When its isPermissionGranted flag is true,
 * the image, three text views and the enabled switch show; otherwise only the permission message
 * shows. setData and changes to that ObservableBoolean set bits in mDirtyFlags and call
 * requestRebind. executeBindings later copies and clears those bits under the same lock, then
 * writes the derived visibility and enabled values into the views. The constructor ends with
 * invalidateAll so a first pass runs even if no data is ever set.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class FragSoundBindingImpl extends FragSoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * frameLayout2 is found by resource id rather than by binding tag, so it is placed at slot 7,
     * after the tagged views in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an 8-slot array. The private constructor
     * then casts each slot to the view type the parent class expects.
     */
    public FragSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the bound views so they are not taken for unbound tags later.
        // The root keeps a tag of its own through setRootTag.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        this.textView13.setTag(null);
        this.textView9.setTag(null);
        this.tvLong.setTag(null);
        this.tvPermissionMsg.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings applies the null-data state:
        // everything hidden except the permission message, and the switch disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it goes to setData. Any other id changes nothing and
        // returns false, so the caller learns the variable was not set.
        if (1 == variableId) {
            setData((fenvenix.evive.sensors.SoundFragment.SoundUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.sensors.SoundFragment.SoundUiData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data object itself as replaced. The next pass rereads
            // isPermissionGranted from the new object and moves the listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsPermissionGranted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the observable reports field id 0, the id its own set call sends. Any
     * other id returns false and schedules no rebind.
     */
    private boolean onChangeDataIsPermissionGranted(androidx.databinding.ObservableBoolean DataIsPermissionGranted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change that arrives while the
        // views are updated sets fresh bits. That change then gets its own later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dataIsPermissionGranted = null;
        boolean dataIsPermissionGrantedGet = false;
        fenvenix.evive.sensors.SoundFragment.SoundUiData data = mData;
        int dataIsPermissionGrantedVISIBLEViewGONE = 0;
        int dataIsPermissionGrantedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                    // read data.isPermissionGranted
                    if (data != null) {
                        dataIsPermissionGranted = data.isPermissionGranted;
                    }
                    // Listens on the current observable at local slot 0 and drops the listener on
                    // any earlier one. With null data it only unregisters, so no further callbacks
                    // arrive.
                    updateRegistration(0, dataIsPermissionGranted);


                    // read data.isPermissionGranted.get()
                    dataIsPermissionGrantedGet = (dataIsPermissionGranted != null) ? dataIsPermissionGranted.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataIsPermissionGrantedGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read data.isPermissionGranted.get() ? View.VISIBLE : View.GONE
                    dataIsPermissionGrantedVISIBLEViewGONE = ((dataIsPermissionGrantedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.isPermissionGranted.get() ? View.GONE : View.VISIBLE
                    dataIsPermissionGrantedViewGONEViewVISIBLE = ((dataIsPermissionGrantedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with data set and isPermissionGranted true, imageView4, textView13, textView9
        // and tvLong become VISIBLE, tvPermissionMsg becomes GONE and switch1 is enabled. A false
        // flag or null data gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageView4.setVisibility(dataIsPermissionGrantedVISIBLEViewGONE);
            this.switch1.setEnabled(dataIsPermissionGrantedGet);
            this.textView13.setVisibility(dataIsPermissionGrantedVISIBLEViewGONE);
            this.textView9.setVisibility(dataIsPermissionGrantedVISIBLEViewGONE);
            this.tvLong.setVisibility(dataIsPermissionGrantedVISIBLEViewGONE);
            this.tvPermissionMsg.setVisibility(dataIsPermissionGrantedViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1L data.isPermissionGranted, 0x2L data, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
