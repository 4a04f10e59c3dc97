/*
 * Declares typed references to the views of the fragment_settings_help layout, plus static entry
 * points that inflate or bind it, and leaves setViewModel and the binding logic to a concrete
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal, and bind ends in the
 * base bind call, both with R.layout.fragment_settings_help; the non-deprecated overloads supply
 * DataBindingUtil's default component. The view fields are set once in the constructor from what
 * the subclass looks up, and mViewModel holds the model that the subclass writes and getViewModel
 * returns.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;
import com.p97.phillips.ui.more.SettingsHelpViewModel;

/**
 * Abstract so that the layout's binding logic, including how a new view model is applied, lives in
 * the subclass.
 */
public abstract class FragmentSettingsHelpBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null, and the constructor stores the reference it is
     * handed without checking it.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonClear;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonDeveloperMode;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLog;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShareStrings;
    @NonNull
    public final View callDivider;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final View emailDivider;
    @NonNull
    public final View faqDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout faqLayout;
    @NonNull
    public final FrameLayout snackbarContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout supportEmailLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView supportEmailLayoutImageview;
    @NonNull
    public final TextView supportEmailTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView supportFaqImageview;
    @NonNull
    public final TextView supportFaqTitle;
    @NonNull
    public final TextView supportHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout supportPhoneLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView supportPhoneLayoutImageview;
    @NonNull
    public final TextView supportPhoneTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView supportTutorialsImageview;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final View tutorialsDivider;
    @NonNull
    public final TextView tutorialsHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tutorialsLayout;
    @NonNull
    public final TextView tutorialsTitle;
    @Bindable
    protected SettingsHelpViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments must arrive in exactly this order, because the subclass passes them by
     * position from its bindings array.
     */
    protected FragmentSettingsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonClear
        , com.google.android.material.button.MaterialButton buttonDeveloperMode
        , com.google.android.material.button.MaterialButton buttonLog
        , com.google.android.material.button.MaterialButton buttonShareStrings
        , View callDivider
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , View emailDivider
        , View faqDivider
        , androidx.constraintlayout.widget.ConstraintLayout faqLayout
        , FrameLayout snackbarContainer
        , androidx.constraintlayout.widget.ConstraintLayout supportEmailLayout
        , androidx.appcompat.widget.AppCompatImageView supportEmailLayoutImageview
        , TextView supportEmailTitle
        , androidx.appcompat.widget.AppCompatImageView supportFaqImageview
        , TextView supportFaqTitle
        , TextView supportHeader
        , androidx.constraintlayout.widget.ConstraintLayout supportPhoneLayout
        , androidx.appcompat.widget.AppCompatImageView supportPhoneLayoutImageview
        , TextView supportPhoneTitle
        , androidx.appcompat.widget.AppCompatImageView supportTutorialsImageview
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , View tutorialsDivider
        , TextView tutorialsHeader
        , androidx.constraintlayout.widget.ConstraintLayout tutorialsLayout
        , TextView tutorialsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonClear = buttonClear;
        this.buttonDeveloperMode = buttonDeveloperMode;
        this.buttonLog = buttonLog;
        this.buttonShareStrings = buttonShareStrings;
        this.callDivider = callDivider;
        this.container = container;
        this.emailDivider = emailDivider;
        this.faqDivider = faqDivider;
        this.faqLayout = faqLayout;
        this.snackbarContainer = snackbarContainer;
        this.supportEmailLayout = supportEmailLayout;
        this.supportEmailLayoutImageview = supportEmailLayoutImageview;
        this.supportEmailTitle = supportEmailTitle;
        this.supportFaqImageview = supportFaqImageview;
        this.supportFaqTitle = supportFaqTitle;
        this.supportHeader = supportHeader;
        this.supportPhoneLayout = supportPhoneLayout;
        this.supportPhoneLayoutImageview = supportPhoneLayoutImageview;
        this.supportPhoneTitle = supportPhoneTitle;
        this.supportTutorialsImageview = supportTutorialsImageview;
        this.toolbar = toolbar;
        this.tutorialsDivider = tutorialsDivider;
        this.tutorialsHeader = tutorialsHeader;
        this.tutorialsLayout = tutorialsLayout;
        this.tutorialsTitle = tutorialsTitle;
    }

    /**
     * FragmentSettingsHelpBindingImpl stores the model, sets its dirty bit and schedules a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable SettingsHelpViewModel viewModel);

    @Nullable
    public SettingsHelpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component; the default-component overloads route
     * through it.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static FragmentSettingsHelpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the cast assumes the result
        // is this layout's binding.
        return (FragmentSettingsHelpBinding)bind(component, view, R.layout.fragment_settings_help);
    }
}
