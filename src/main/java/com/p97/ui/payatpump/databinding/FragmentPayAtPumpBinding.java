/*
 * Declares the abstract binding for the pay-at-pump layout, fragment_pay_at_pump. It holds public
 * final references to the layout's views and protected bindable fields for a BimWarning flag, the
 * fragment and the view model. A subclass supplies the setters for those fields, and the getters
 * here just return whatever was last stored. Each static inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with that one layout resource. The overloads without a
 * component argument pass DataBindingUtil's default component. The constructor must receive the
 * views in the same order as the fields, because each argument is stored in the field of matching
 * position.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.payatpump.PayAtPumpFragment;
import com.p97.ui.payatpump.PayAtPumpViewModel;
import com.p97.ui.payatpump.R;

/**
 * Callers get an instance only through the static inflate or bind methods. The concrete subclass
 * maps the views and implements the abstract setters.
 */
public abstract class FragmentPayAtPumpBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final MaterialButton buttonContinue;
    @NonNull
    public final ConstraintLayout constraintlayoutCarwash;
    @NonNull
    public final ConstraintLayout constraintlayoutWallet;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextInputEditText editTextAmount;
    @NonNull
    public final TextInputEditText editTextPumpNumber;
    @NonNull
    public final Guideline guidelineCardCenter;
    @NonNull
    public final ImageView iVLogo;
    @NonNull
    public final AppCompatImageView imageviewCarwashArrow;
    @NonNull
    public final AppCompatImageView imageviewWalletArrow;
    @NonNull
    public final AppCompatImageView imageviewWalletIcon;
    @NonNull
    public final TextInputLayout inputLayoutAmount;
    @NonNull
    public final TextInputLayout inputLayoutPumpNumber;
    @NonNull
    public final MaterialToolbar materialtoolbar;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final CircularProgressIndicator progressWallets;
    @NonNull
    public final FrameLayout snackbarContainer;
    @NonNull
    public final ConstraintLayout stationDetailInfoContainer;
    @NonNull
    public final SwitchMaterial switchFillUp;
    @NonNull
    public final MaterialTextView textAmountError;
    @NonNull
    public final MaterialTextView textPumpError;
    @NonNull
    public final MaterialTextView textviewCarwashSubtitle;
    @NonNull
    public final MaterialTextView textviewCarwashTitle;
    @NonNull
    public final MaterialTextView textviewPrice;
    @NonNull
    public final TextView textviewStoreaddress;
    @NonNull
    public final TextView textviewStoretitle;
    @NonNull
    public final MaterialTextView textviewTitle;
    @NonNull
    public final MaterialTextView tvAmount;
    @NonNull
    public final MaterialTextView tvBimWarning;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final MaterialTextView tvPumpNumber;
    @NonNull
    public final View view2;
    // variables
    @Bindable
    protected Boolean mBimWarning;
    /**
     * The fragment itself is a binding variable, so layout expressions can call into it directly.
     */
    @Bindable
    protected PayAtPumpFragment mView;
    /**
     * This holds the last view model passed to setViewModel, or null before one is set.
     */
    @Bindable
    protected PayAtPumpViewModel mViewModel;

    protected FragmentPayAtPumpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarlayout, MaterialButton buttonContinue, ConstraintLayout constraintlayoutCarwash
        , ConstraintLayout constraintlayoutWallet, View divider2, View divider3
        , TextInputEditText editTextAmount, TextInputEditText editTextPumpNumber, Guideline guidelineCardCenter
        , ImageView iVLogo, AppCompatImageView imageviewCarwashArrow, AppCompatImageView imageviewWalletArrow
        , AppCompatImageView imageviewWalletIcon, TextInputLayout inputLayoutAmount, TextInputLayout inputLayoutPumpNumber
        , MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView, ContentLoadingProgressBar progressBar
        , CircularProgressIndicator progressWallets, FrameLayout snackbarContainer, ConstraintLayout stationDetailInfoContainer
        , SwitchMaterial switchFillUp, MaterialTextView textAmountError, MaterialTextView textPumpError
        , MaterialTextView textviewCarwashSubtitle, MaterialTextView textviewCarwashTitle, MaterialTextView textviewPrice
        , TextView textviewStoreaddress, TextView textviewStoretitle, MaterialTextView textviewTitle
        , MaterialTextView tvAmount, MaterialTextView tvBimWarning, TextView tvDistance
        , MaterialTextView tvPumpNumber, View view2) {
        // The base class keeps the binding component, root view and observed-field count, which
        // must come before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonContinue = buttonContinue;
        this.constraintlayoutCarwash = constraintlayoutCarwash;
        this.constraintlayoutWallet = constraintlayoutWallet;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.editTextAmount = editTextAmount;
        this.editTextPumpNumber = editTextPumpNumber;
        this.guidelineCardCenter = guidelineCardCenter;
        this.iVLogo = iVLogo;
        this.imageviewCarwashArrow = imageviewCarwashArrow;
        this.imageviewWalletArrow = imageviewWalletArrow;
        this.imageviewWalletIcon = imageviewWalletIcon;
        this.inputLayoutAmount = inputLayoutAmount;
        this.inputLayoutPumpNumber = inputLayoutPumpNumber;
        this.materialtoolbar = materialtoolbar;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.progressWallets = progressWallets;
        this.snackbarContainer = snackbarContainer;
        this.stationDetailInfoContainer = stationDetailInfoContainer;
        this.switchFillUp = switchFillUp;
        this.textAmountError = textAmountError;
        this.textPumpError = textPumpError;
        this.textviewCarwashSubtitle = textviewCarwashSubtitle;
        this.textviewCarwashTitle = textviewCarwashTitle;
        this.textviewPrice = textviewPrice;
        this.textviewStoreaddress = textviewStoreaddress;
        this.textviewStoretitle = textviewStoretitle;
        this.textviewTitle = textviewTitle;
        this.tvAmount = tvAmount;
        this.tvBimWarning = tvBimWarning;
        this.tvDistance = tvDistance;
        this.tvPumpNumber = tvPumpNumber;
        this.view2 = view2;
    }

    /**
     * This is abstract because the subclass decides how a new value marks the binding dirty.
     * getView only returns the stored field.
     */
    public abstract void setView(@Nullable PayAtPumpFragment View);

    /**
     * This returns the last fragment given to setView, or null if none has been set.
     */
    @Nullable
    public PayAtPumpFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable PayAtPumpViewModel ViewModel);

    @Nullable
    public PayAtPumpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Boolean is boxed, so a null warning flag is possible, and getBimWarning passes that null
     * straight through.
     */
    public abstract void setBimWarning(@Nullable Boolean BimWarning);

    @Nullable
    public Boolean getBimWarning() {
        return mBimWarning;
    }

    /**
     * This uses the default component, so it behaves the same as the deprecated four-argument
     * overload with that component.
     */
    @NonNull
    public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag is forwarded unchanged, so with true the inflated layout is added
        // to root.
        return androidx.databinding.ViewDataBinding.<FragmentPayAtPumpBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pump, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the two-argument overload below using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated view is detached and gets
        // no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<FragmentPayAtPumpBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pump, null, false, component);
    }
    @NonNull
    public static FragmentPayAtPumpBinding bind(@NonNull View view) {
        // This binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayAtPumpBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns a ViewDataBinding, so the cast relies on the view having been
        // inflated from fragment_pay_at_pump.
        return (FragmentPayAtPumpBinding)bind(component, view, R.layout.fragment_pay_at_pump);
    }
}
