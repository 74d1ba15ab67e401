/*
 * Fills one message row from a MessageListRowVM. setData stores the model and marks it dirty,
 * requestRebind schedules a pass, and executeBindings copies the recipient, message and timestamp
 * into the three TextViews and sets the content's line limit from the expanded state. A two-bit
 * mDirtyFlags, guarded by this binding's monitor, records whether the data changed (0x1) or the
 * whole row was invalidated (0x2), and either bit rewrites every view. The constructor ends with
 * invalidateAll, so a first pass runs even before any data is set.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one SMS history row: recipient in tvMsgTo, text in tvMsgContent (one line while collapsed,
 * all lines once expanded) and the formatted time in tvMsgTime.
 */
public class RowMessagesBindingImpl extends RowMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three TextViews at 1 to 3; with no id table,
        // mapBindings finds the views by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 becomes content, slot 3 time and slot 1
        // the recipient.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read, so the mapped views carry no
        // binding tag afterwards.
        this.mboundView0.setTag(null);
        this.tvMsgContent.setTag(null);
        this.tvMsgTime.setTag(null);
        this.tvMsgTo.setTag(null);
        // Attaches this binding to root, so a later bind or DataBindingUtil.getBinding on the same
        // view returns it instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; the 0x2 bit alone is enough because executeBindings
                // tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. A value that is not a MessageListRowVM makes the cast throw
        // ClassCastException, and any other id returns false with nothing changed.
        if (1 == variableId) {
            setData((fenvenix.evive.iot.MessageListActivity.MessageListRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.iot.MessageListActivity.MessageListRowVM Data) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable routes to setData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setData that races this pass sets
            // its bit again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTo = null;
        java.lang.String dataMessage = null;
        java.lang.String dataTimeStamp = null;
        boolean dataIsExpanded = false;
        int dataIsExpandedIntegerMAXVALUEInt1 = 0;
        fenvenix.evive.iot.MessageListActivity.MessageListRowVM data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text stays null and isExpanded stays false, so the views
                // are cleared and the content is limited to one line.
                if (data != null) {
                    // read data.to
                    dataTo = data.getTo();
                    // read data.message
                    dataMessage = data.getMessage();
                    // read data.timeStamp
                    dataTimeStamp = data.getTimeStamp();
                    // read data.isExpanded
                    dataIsExpanded = data.isExpanded();
                }
                // read data.isExpanded ? Integer.MAX_VALUE : 1
                dataIsExpandedIntegerMAXVALUEInt1 = ((dataIsExpanded) ? (java.lang.Integer.MAX_VALUE) : (1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTo, dataTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgContent, dataMessage);
            this.tvMsgContent.setMaxLines(dataIsExpandedIntegerMAXVALUEInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTime, dataTimeStamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
