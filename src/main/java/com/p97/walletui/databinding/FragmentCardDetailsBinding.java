/*
 * Declares the typed view holder for the card details screen. It has one final field per view of
 * the fragment_card_details layout, plus two bindable variables, a Wallet and a
 * CardDetailsViewModel, that feed the layout's expressions. Callers get an instance either from an
 * inflate overload, which builds the layout through ViewDataBinding.inflateInternal, or from bind,
 * which attaches to a view already inflated from that layout. The setters are abstract so that the
 * concrete subclass can record which variable changed and schedule a rebind. The getters only
 * return the stored reference.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;
import com.p97.walletui.carddetails.CardDetailsViewModel;

/**
 * The view fields are final and set once in the constructor, so a binding instance stays tied to
 * one inflated view tree for its whole life.
 */
public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBarLayout;
	@NonNull
	public final RelativeLayout cardManagementContainer;
	@NonNull
	public final TextView cardNumberTitle;
	@NonNull
	public final CoordinatorLayout container;
	@NonNull
	public final LinearLayout containerBimSupport;
	@NonNull
	public final RelativeLayout containerCardNumber;
	@NonNull
	public final RelativeLayout containerExpDate;
	@NonNull
	public final RelativeLayout containerPreferredPayment;
	@NonNull
	public final View divider1;
	@NonNull
	public final View dividerExpDate;
	@NonNull
	public final TextInputEditText editTextCardName;
	@NonNull
	public final TextView expDateTitle;
	@NonNull
	public final AppCompatImageView imageviewWalletArrow;
	@NonNull
	public final TextInputLayout inputLayoutCardName;
	@NonNull
	public final AppCompatImageView ivCall;
	@NonNull
	public final ShapeableImageView ivCardBackground;
	@NonNull
	public final AppCompatImageView ivMail;
	@NonNull
	public final MaterialToolbar materialtoolbar;
	@NonNull
	public final NestedScrollView nestedScrollView;
	@NonNull
	public final TextView preferredPaymentTitle;
	@NonNull
	public final ContentLoadingProgressBar progressBar;
	@NonNull
	public final RelativeLayout rlCall;
	@NonNull
	public final RelativeLayout rlMail;
	@NonNull
	public final SwitchMaterial switchPreferredPayment;
	@NonNull
	public final MaterialTextView textviewExpDate;
	@NonNull
	public final MaterialTextView textviewSyncSubtitle;
	@NonNull
	public final MaterialTextView textviewSyncTitle;
	@NonNull
	public final MaterialTextView tvCardNumber;
	@NonNull
	public final View view;
	/**
	 * Written only by the subclass setter, and null until setWallet is called; while it is null
	 * the subclass reads every wallet field as null.
	 */
	@Bindable
	protected Wallet mWallet;
	/**
	 * Same pattern as mWallet; while null, loading reads as false and taps on the card-management
	 * row do nothing in the subclass.
	 */
	@Bindable
	protected CardDetailsViewModel mViewModel;

	/**
	 * _localFieldCount tells the base class how many observable fields the subclass will track.
	 * Each view argument must be the view at the matching layout position, since the fields are
	 * assigned in order without any type or identity checks.
	 */
	protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
										 RelativeLayout cardManagementContainer, TextView cardNumberTitle, CoordinatorLayout container,
										 LinearLayout containerBimSupport, RelativeLayout containerCardNumber, RelativeLayout containerExpDate,
										 RelativeLayout containerPreferredPayment, View divider1, View dividerExpDate, TextInputEditText editTextCardName,
										 TextView expDateTitle, AppCompatImageView imageviewWalletArrow, TextInputLayout inputLayoutCardName,
										 AppCompatImageView ivCall, ShapeableImageView ivCardBackground, AppCompatImageView ivMail,
										 MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView, TextView preferredPaymentTitle,
										 ContentLoadingProgressBar progressBar, RelativeLayout rlCall, RelativeLayout rlMail, SwitchMaterial switchPreferredPayment,
										 MaterialTextView textviewExpDate, MaterialTextView textviewSyncSubtitle, MaterialTextView textviewSyncTitle,
										 MaterialTextView tvCardNumber, View view) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.cardManagementContainer = cardManagementContainer;
		this.cardNumberTitle = cardNumberTitle;
		this.container = container;
		this.containerBimSupport = containerBimSupport;
		this.containerCardNumber = containerCardNumber;
		this.containerExpDate = containerExpDate;
		this.containerPreferredPayment = containerPreferredPayment;
		this.divider1 = divider1;
		this.dividerExpDate = dividerExpDate;
		this.editTextCardName = editTextCardName;
		this.expDateTitle = expDateTitle;
		this.imageviewWalletArrow = imageviewWalletArrow;
		this.inputLayoutCardName = inputLayoutCardName;
		this.ivCall = ivCall;
		this.ivCardBackground = ivCardBackground;
		this.ivMail = ivMail;
		this.materialtoolbar = materialtoolbar;
		this.nestedScrollView = nestedScrollView;
		this.preferredPaymentTitle = preferredPaymentTitle;
		this.progressBar = progressBar;
		this.rlCall = rlCall;
		this.rlMail = rlMail;
		this.switchPreferredPayment = switchPreferredPayment;
		this.textviewExpDate = textviewExpDate;
		this.textviewSyncSubtitle = textviewSyncSubtitle;
		this.textviewSyncTitle = textviewSyncTitle;
		this.tvCardNumber = tvCardNumber;
		this.view = view;
	}

	/**
	 * Implementations must store the value in mWallet and request a rebind, because getWallet only
	 * reads that field back.
	 */
	public abstract void setWallet(@Nullable Wallet wallet);

	@Nullable
	public Wallet getWallet() {
		return mWallet;
	}

	/**
	 * Same contract as setWallet, but for mViewModel; replacing the view model must also move
	 * observation to the new model's loading data.
	 */
	public abstract void setViewModel(@Nullable CardDetailsViewModel viewModel);

	@Nullable
	public CardDetailsViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Uses the default binding component; with attachToRoot false the layout is measured against
	 * root's layout params but not added to root.
	 */
	@NonNull
	public static FragmentCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentCardDetailsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
													 boolean attachToRoot, @Nullable Object component) {
		// Both rooted inflate paths end here, keyed to R.layout.fragment_card_details; the type
		// parameter assumes that layout maps to this binding class.
		return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details,
				root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the layout params of the layout's root element are not resolved
	 * against any container.
	 */
	@NonNull
	public static FragmentCardDetailsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentCardDetailsBinding inflate(LayoutInflater inflater, @Nullable Object component) {
		// Passes a null root and false for attach, matching the one-argument overload above.
		return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details,
				null, false, component);
	}

	/**
	 * The view must come from the fragment_card_details layout, for example a root returned by an
	 * earlier inflate.
	 */
	public static FragmentCardDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the library returning a binding built for this layout id.
		return (FragmentCardDetailsBinding) bind(component, view, R.layout.fragment_card_details);
	}
}
