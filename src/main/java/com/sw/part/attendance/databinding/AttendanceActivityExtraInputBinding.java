/*
 * Declares the base binding for the extra input layout. It exposes the content EditText, the
 * toolbar, the title and the word count TextView, plus the host activity. Static inflate and bind
 * methods load or attach R.layout.attendance_activity_extra_input and return this type, and
 * setHost is left to a subclass.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.ExtraInputActivity;

public abstract class AttendanceActivityExtraInputBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ExtraInputActivity mHost;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final Toolbar topBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWordCount;

    @Nullable
    public ExtraInputActivity getHost() {
        return mHost;
    }

    public abstract void setHost(@Nullable ExtraInputActivity host);

    /**
     * Receives the four views already located in the layout. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected AttendanceActivityExtraInputBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etContent, Toolbar topBar, TextView tvTitle,
        TextView tvWordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
        this.tvWordCount = tvWordCount;
    }
    @NonNull
    public static AttendanceActivityExtraInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component returned by DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActivityExtraInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<AttendanceActivityExtraInputBinding>inflateInternal(inflater, R.layout.attendance_activity_extra_input, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceActivityExtraInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceActivityExtraInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the new root view has no parent layout parameters.
        return ViewDataBinding.<AttendanceActivityExtraInputBinding>inflateInternal(inflater, R.layout.attendance_activity_extra_input, null, false, component);
    }
    public static AttendanceActivityExtraInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceActivityExtraInputBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for view by this layout id and casts the result to this type.
        return (AttendanceActivityExtraInputBinding)bind(component, view, R.layout.attendance_activity_extra_input);
    }
}
