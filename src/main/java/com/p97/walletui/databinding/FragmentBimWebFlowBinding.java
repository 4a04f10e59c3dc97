/*
 * Declares the typed handle for the fragment_bim_web_flow layout. Public final fields hold the app
 * bar, the root ConstraintLayout, the toolbar, the progress bar and the WebView found in the
 * inflated tree, and mViewModel holds the bound BimSharedViewModel. The static inflate and bind
 * overloads pass R.layout.fragment_bim_web_flow to ViewDataBinding, which builds the concrete
 * subclass and hands the views to the protected constructor. setViewModel is abstract, so the
 * subclass decides how the model is stored and when a rebind runs.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimWebFlowBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * The one view here without a binding expression; the subclass finds it by its id rather than
     * by a binding tag.
     */
    @NonNull
    public final WebView webview;

    @Bindable
    protected BimSharedViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * subclass passes 1, for the loading LiveData. The views arrive already cast from the
     * subclass's binding array.
     */
    protected FragmentBimWebFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, ConstraintLayout container, MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.webview = webview;
    }

    public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

    @Nullable
    public BimSharedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default DataBindingComponent held by
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentBimWebFlowBinding>inflateInternal(inflater, R.layout.fragment_bim_web_flow, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentBimWebFlowBinding>inflateInternal(inflater, R.layout.fragment_bim_web_flow, null, false, component);
    }

    public static FragmentBimWebFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBimWebFlowBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast narrows the ViewDataBinding that is looked up for this layout id back to this
        // type.
        return (FragmentBimWebFlowBinding)bind(component, view, R.layout.fragment_bim_web_flow);
    }
}
