/*
 * Declares the one text view and the DeviceMusicRowVM variable of a title row, plus static inflate
 * and bind factories for the row_music_title layout. RowMusicTitleBindingImpl supplies the view
 * through the constructor and implements setData to store the row in mData. Every factory reaches
 * ViewDataBinding with either a given component or DataBindingUtil.getDefaultComponent().
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class RowMusicTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRowMusicTitle;
    /**
     * Read directly by getData; setData in the implementation writes it.
     */
    @Bindable
    protected fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM mData;
    protected RowMusicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRowMusicTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRowMusicTitle = tvRowMusicTitle;
    }
    public abstract void setData(@Nullable fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM Data);
    @Nullable
    public fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM getData() {
        return mData;
    }
    @NonNull
    public static RowMusicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMusicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMusicTitleBinding>inflateInternal(inflater, R.layout.row_music_title, root, attachToRoot, component);
    }
    @NonNull
    public static RowMusicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMusicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<RowMusicTitleBinding>inflateInternal(inflater, R.layout.row_music_title, null, false, component);
    }
    /**
     * The view must be the root of an inflated row_music_title layout, because the result is cast
     * to this type.
     */
    public static RowMusicTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowMusicTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowMusicTitleBinding)bind(component, view, R.layout.row_music_title);
    }
}
