/*
 * Declares the typed handle for the fragment_buy_direct layout. Public final fields expose the app
 * bar, two retry buttons, the root CoordinatorLayout, the toolbar, two progress bars and two
 * WebViews. mView and mViewModel hold a BuyDirectFragment and a BuyDirectViewModel. The static
 * inflate and bind overloads pass R.layout.fragment_buy_direct to ViewDataBinding, which builds
 * the concrete subclass and supplies the views to the protected constructor. Both setters are
 * abstract, so the subclass decides how each variable is stored and whether setting it triggers a
 * rebind.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.bim.buydirect.BuyDirectFragment;
import com.p97.walletui.bim.buydirect.BuyDirectViewModel;

public abstract class FragmentBuyDirectBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialButton buttonRetryLoadBimEnrollUrl;

    @NonNull
    public final MaterialButton buttonRetryLoadWebView;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Separate from progressBar: the subclass drives this one from loadingWebView, not from
     * loading.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBarWebView;

    /**
     * Has no binding expression in the subclass; it is found by id, and so is webViewLinkOpen.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final WebView webViewLinkOpen;

    /**
     * Bindable fragment variable; getView returns it as stored, which is null until setView is
     * called.
     */
    @Bindable
    protected BuyDirectFragment mView;

    /**
     * Bindable view model whose five Boolean LiveData fields drive the visibility of the progress
     * bars, the retry buttons and the frame around the web view in the subclass.
     */
    @Bindable
    protected BuyDirectViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * subclass passes 5, one per LiveData it observes.
     */
    protected FragmentBuyDirectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonRetryLoadBimEnrollUrl, MaterialButton buttonRetryLoadWebView, CoordinatorLayout container, MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar, ContentLoadingProgressBar progressBarWebView, WebView webView, WebView webViewLinkOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonRetryLoadBimEnrollUrl = buttonRetryLoadBimEnrollUrl;
        this.buttonRetryLoadWebView = buttonRetryLoadWebView;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.progressBarWebView = progressBarWebView;
        this.webView = webView;
        this.webViewLinkOpen = webViewLinkOpen;
    }

    public abstract void setView(@Nullable BuyDirectFragment view);

    /**
     * Returns the bound fragment variable, not a view of this layout; the inflated root comes from
     * getRoot().
     */
    @Nullable
    public BuyDirectFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable BuyDirectViewModel viewModel);

    @Nullable
    public BuyDirectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentBuyDirectBinding>inflateInternal(inflater, R.layout.fragment_buy_direct, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyDirectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent and no attach, so the returned root gets no layout params from a container.
        return ViewDataBinding.<FragmentBuyDirectBinding>inflateInternal(inflater, R.layout.fragment_buy_direct, null, false, component);
    }

    public static FragmentBuyDirectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBuyDirectBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The cast narrows the ViewDataBinding that is looked up for this layout id back to this
        // type.
        return (FragmentBuyDirectBinding)bind(component, view, R.layout.fragment_buy_direct);
    }
}
