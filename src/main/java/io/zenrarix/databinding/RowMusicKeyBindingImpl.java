/*
 * Binds one row to a MusicRowVM whose key0 and key1 are ObservableField strings: key0 goes to
 * textView52 and key1 to textView56. Each field is watched in its own local slot, so a change to
 * either text updates the row without another setData. Every trigger only sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then reads and clears those bits and updates just the
 * views whose bits are set.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class RowMusicKeyBindingImpl extends RowMusicKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has no binding expression; it is fetched by id into slot 3 so the base class
        // can expose it.
        sViewsWithIds.put(R.id.v_anim_music_key, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowMusicKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the two text views at 1 and 2, and the id-mapped view
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMusicKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView52.setTag(null);
        this.textView56.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside both masks 0xd and 0xe, so the
                // next pass rebinds both text views.
                mDirtyFlags = 0x8L;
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
        // Only id 1, the data variable, is accepted; any other id returns false.
        if (1 == variableId) {
            setData((fenvenix.evive.touchmusic.TouchMusic2Activity.MusicRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.touchmusic.TouchMusic2Activity.MusicRowVM Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds key1 and slot 1 holds
        // key0.
        switch (localFieldId) {
            case 0 :
                return onChangeDataKey1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataKey0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataKey1(androidx.databinding.ObservableField<java.lang.String> DataKey1, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1; other ids return false. The key0
        // handler below does the same with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataKey0(androidx.databinding.ObservableField<java.lang.String> DataKey0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set during binding survive
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataKey1GetValue = null;
        fenvenix.evive.touchmusic.TouchMusic2Activity.MusicRowVM data = mData;
        java.lang.String dataKey0GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> dataKey1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataKey0 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is key1 (0x1), data (0x4) and invalidate all (0x8). Example: only key0 changed,
            // so flags are 0x2, and 0x2 & 0xd is 0. key1 is not re-read and textView56 keeps its
            // text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.key1
                        dataKey1 = data.getKey1();
                    }
                    // Runs even when dataKey1 is null, so slot 0 follows whatever key1 field the
                    // current data holds.
                    updateRegistration(0, dataKey1);


                    if (dataKey1 != null) {
                        // read data.key1.get()
                        dataKey1GetValue = dataKey1.get();
                    }
            }
            // 0xe is key0, data and invalidate all. setData's 0x4 falls in both masks, so both
            // fields are re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.key0
                        dataKey0 = data.getKey0();
                    }
                    updateRegistration(1, dataKey0);


                    if (dataKey0 != null) {
                        // read data.key0.get()
                        dataKey0GetValue = dataKey0.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, dataKey0GetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, dataKey1GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.key1
        flag 1 (0x2L): data.key0
        flag 2 (0x4L): data
    flag mapping end*/
}
