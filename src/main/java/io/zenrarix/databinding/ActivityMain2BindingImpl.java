/*
 * Binds the main screen by mapping the DrawerLayout root and the bindings of its two included
 * layouts, with nothing of its own to evaluate. Changes from either child arrive in onFieldChange
 * and set that child's dirty bit, while bit 0x4 stands for the parent as a whole. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the parent and then pass
 * on to both children.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

public class ActivityMain2BindingImpl extends ActivityMain2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the DrawerLayout root in slot 0 and, directly under it, the app bar
        // (slot 1) and the drawer content (slot 2), in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The includes sit under slot 0, and the name, slot and layout arrays are read side by
        // side, so their entries must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main_2", "nav_drawer_view"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_main_2,
                R.layout.nav_drawer_view});
        // No view is looked up by id; every slot comes from the include table.
        sViewsWithIds = null;
    }

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the included bindings, tracked as fields 0 and 1.
        super(bindingComponent, root, 2
            , (io.zenrarix.databinding.AppBarMain2Binding) bindings[1]
            , (io.zenrarix.databinding.NavDrawerViewBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Registers each child with this binding, so a rebind request from a child goes through
        // the parent.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.drawerContent);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the parent bit; the children mark themselves through their own
                // invalidateAll calls below.
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        drawerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if the parent or either child has a dirty bit; the children are checked
        // in order and the first true ends the check.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (drawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        drawerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the child: 0 is the app bar and 1 the drawer content; any other
        // id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((io.zenrarix.databinding.AppBarMain2Binding) object, fieldId);
            case 1 :
                return onChangeDrawerContent((io.zenrarix.databinding.NavDrawerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(io.zenrarix.databinding.AppBarMain2Binding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerContent(io.zenrarix.databinding.NavDrawerViewBinding DrawerContent, int fieldId) {
        // Only fieldId 0 counts. For example, a drawer content change with fieldId 0 turns 0x0
        // into 0x2, and hasPendingBindings stays true until executeBindings resets it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing of its own to bind, so only the flags are reset before the children run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The app bar's bindings run before the drawer content's.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(drawerContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): drawerContent
        flag 2 (0x4L): null
    flag mapping end*/
}
