/*
 * Declares the typed holder for the pay-inside result layout: four view references, a view model
 * and a fragment as bindable variables, and static factories that inflate or bind the layout.
 * Subclasses implement the two setters and the binding logic, and the factories return that
 * subclass through ViewDataBinding.
 */
package com.p97.ui.payinside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payinside.R;

public abstract class FragmentPayInsideResultBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final android.widget.ImageView qrCodeView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * Assigned by subclass setters and returned unchanged by getViewModel, so it is null until a
     * view model is set.
     */
    @Bindable
    protected com.p97.ui.payinside.result.PayInsideResultViewModel mViewModel;
    @Bindable
    protected com.p97.ui.payinside.result.PayInsideResultFragment mView;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the four views come
     * from the layout's mapped bindings.
     */
    protected FragmentPayInsideResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , android.widget.ImageView qrCodeView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.textview.MaterialTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.qrCodeView = qrCodeView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable com.p97.ui.payinside.result.PayInsideResultViewModel viewModel);
    @Nullable
    public com.p97.ui.payinside.result.PayInsideResultViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setView(@Nullable com.p97.ui.payinside.result.PayInsideResultFragment view);
    @Nullable
    public com.p97.ui.payinside.result.PayInsideResultFragment getView() {
        return mView;
    }
    @NonNull
    public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayInsideResultBinding>inflateInternal(inflater, R.layout.fragment_pay_inside_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayInsideResultBinding>inflateInternal(inflater, R.layout.fragment_pay_inside_result, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentPayInsideResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayInsideResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the matching binding class, and the cast assumes the view was
        // inflated from fragment_pay_inside_result.
        return (FragmentPayInsideResultBinding)bind(component, view, R.layout.fragment_pay_inside_result);
    }
}
