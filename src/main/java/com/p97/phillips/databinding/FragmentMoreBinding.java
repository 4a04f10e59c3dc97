/*
 * Gives typed references to the views of the fragment_more layout and holds two bindable
 * variables, a MoreViewModel and a MoreFragment. An instance is obtained through one of the static
 * inflate methods, which build a new view tree from R.layout.fragment_more, or through bind, which
 * wraps a view tree that already exists. Every route ends in a ViewDataBinding helper, and the
 * binding component defaults to DataBindingUtil.getDefaultComponent() when none is given. The two
 * setters are abstract, and the getters return the protected fields as they stand, so each getter
 * returns null until that field has been assigned.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.button.MaterialButton;
import com.p97.phillips.R;
import com.p97.phillips.ui.more.MoreFragment;
import com.p97.phillips.ui.more.MoreViewModel;

/**
 * The class is abstract, with a protected constructor and two setters that have no body, so any
 * object that inflateInternal or bind returns here is an instance of a subclass.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * Most rows on the screen repeat one shape: a RelativeLayout container, an AppCompatImageView, a
   * title and a subtitle TextView, and a divider View, all sharing a prefix such as about, help,
   * inbox or settings. Some rows leave a part out; changePayment has no container field and
   * manageCard has no divider.
   */
  @NonNull
  public final RelativeLayout aboutContainer;

  @NonNull
  public final View aboutDivider;

  @NonNull
  public final AppCompatImageView aboutImageview;

  @NonNull
  public final TextView aboutSubtitle;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton authBtn;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final RelativeLayout cardManagementContainer;

  @NonNull
  public final View cardManagementDivider;

  @NonNull
  public final AppCompatImageView cardManagementImageview;

  @NonNull
  public final TextView cardManagementSubtitle;

  @NonNull
  public final TextView cardManagementTitle;

  @NonNull
  public final AppCompatImageView changePaymentImageview;

  @NonNull
  public final TextView changePaymentSubTitle;

  @NonNull
  public final TextView changePaymentTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout flInboxImageContainer;

  @NonNull
  public final RelativeLayout helpContainer;

  @NonNull
  public final View helpDivider;

  @NonNull
  public final AppCompatImageView helpImageview;

  @NonNull
  public final TextView helpSubtitle;

  @NonNull
  public final TextView helpTitle;

  /**
   * Of the two image views without a row prefix, only imageviewMessage sits next to the inbox
   * fields in type and order, and flInboxImageContainer is the FrameLayout among them.
   */
  @NonNull
  public final AppCompatImageView imageviewAnchor;

  @NonNull
  public final AppCompatImageView imageviewMessage;

  @NonNull
  public final RelativeLayout inboxContainer;

  @NonNull
  public final View inboxDivider;

  @NonNull
  public final AppCompatImageView inboxImageview;

  @NonNull
  public final TextView inboxSubtitle;

  @NonNull
  public final TextView inboxTitle;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final RelativeLayout loyaltyContainer;

  @NonNull
  public final View loyaltyDivider;

  @NonNull
  public final AppCompatImageView loyaltyImageview;

  @NonNull
  public final TextView loyaltySubtitle;

  @NonNull
  public final TextView loyaltyTitle;

  @NonNull
  public final RelativeLayout manageCardContainer;

  @NonNull
  public final AppCompatImageView manageCardImageview;

  @NonNull
  public final TextView manageCardSubtitle;

  @NonNull
  public final TextView manageCardTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout paymentContainer;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final RelativeLayout privacyContainer;

  @NonNull
  public final View privacyDivider;

  @NonNull
  public final AppCompatImageView privacyImageview;

  @NonNull
  public final TextView privacySubtitle;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RelativeLayout promoCodeContainer;

  @NonNull
  public final AppCompatImageView promoCodeImageview;

  @NonNull
  public final TextView promoCodeSubtitle;

  @NonNull
  public final TextView promoCodeTitle;

  @NonNull
  public final View promoDivider;

  @NonNull
  public final RelativeLayout refContainer;

  @NonNull
  public final View refDivider;

  @NonNull
  public final AppCompatImageView refImageview;

  @NonNull
  public final TextView refSubtitle;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final RelativeLayout settingsContainer;

  @NonNull
  public final View settingsDivider;

  @NonNull
  public final AppCompatImageView settingsImageview;

  @NonNull
  public final TextView settingsSubTitle;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * The second binding variable. Its type is the fragment class, not an Android View.
   */
  @Bindable
  protected MoreFragment mView;

  /**
   * Takes the binding component, the root view and the local field count for ViewDataBinding, then
   * one argument for each view field in the same order as the field declarations. Many arguments
   * share a type, such as TextView or View, so two swapped arguments of the same type would still
   * compile but would store the wrong view in a field.
   */
  protected FragmentMoreBinding(Object bindingComponent, View root,
      int localFieldCount, RelativeLayout aboutContainer, View aboutDivider,
      AppCompatImageView aboutImageview, TextView aboutSubtitle, TextView aboutTitle,
      AppBarLayout appbarlayout, MaterialButton authBtn, View cardDivider,
      RelativeLayout cardManagementContainer, View cardManagementDivider,
      AppCompatImageView cardManagementImageview, TextView cardManagementSubtitle,
      TextView cardManagementTitle, AppCompatImageView changePaymentImageview,
      TextView changePaymentSubTitle, TextView changePaymentTitle, CoordinatorLayout container,
      FrameLayout flInboxImageContainer, RelativeLayout helpContainer, View helpDivider,
      AppCompatImageView helpImageview, TextView helpSubtitle, TextView helpTitle,
      AppCompatImageView imageviewAnchor, AppCompatImageView imageviewMessage,
      RelativeLayout inboxContainer, View inboxDivider, AppCompatImageView inboxImageview,
      TextView inboxSubtitle, TextView inboxTitle, MaterialButton loginBtn,
      RelativeLayout loyaltyContainer, View loyaltyDivider, AppCompatImageView loyaltyImageview,
      TextView loyaltySubtitle, TextView loyaltyTitle, RelativeLayout manageCardContainer,
      AppCompatImageView manageCardImageview, TextView manageCardSubtitle,
      TextView manageCardTitle, NestedScrollView nestedScrollView, RelativeLayout paymentContainer,
      View paymentDivider, RelativeLayout privacyContainer, View privacyDivider,
      AppCompatImageView privacyImageview, TextView privacySubtitle, TextView privacyTitle,
      ContentLoadingProgressBar progress, RelativeLayout promoCodeContainer,
      AppCompatImageView promoCodeImageview, TextView promoCodeSubtitle, TextView promoCodeTitle,
      View promoDivider, RelativeLayout refContainer, View refDivider,
      AppCompatImageView refImageview, TextView refSubtitle, TextView refTitle,
      RelativeLayout settingsContainer, View settingsDivider, AppCompatImageView settingsImageview,
      TextView settingsSubTitle, TextView settingsTitle, MaterialToolbar toolbar) {
    // Java requires the super call first. The final view fields can only be assigned after it, and
    // each is assigned exactly once here.
    super(bindingComponent, root, localFieldCount);
    this.aboutContainer = aboutContainer;
    this.aboutDivider = aboutDivider;
    this.aboutImageview = aboutImageview;
    this.aboutSubtitle = aboutSubtitle;
    this.aboutTitle = aboutTitle;
    this.appbarlayout = appbarlayout;
    this.authBtn = authBtn;
    this.cardDivider = cardDivider;
    this.cardManagementContainer = cardManagementContainer;
    this.cardManagementDivider = cardManagementDivider;
    this.cardManagementImageview = cardManagementImageview;
    this.cardManagementSubtitle = cardManagementSubtitle;
    this.cardManagementTitle = cardManagementTitle;
    this.changePaymentImageview = changePaymentImageview;
    this.changePaymentSubTitle = changePaymentSubTitle;
    this.changePaymentTitle = changePaymentTitle;
    this.container = container;
    this.flInboxImageContainer = flInboxImageContainer;
    this.helpContainer = helpContainer;
    this.helpDivider = helpDivider;
    this.helpImageview = helpImageview;
    this.helpSubtitle = helpSubtitle;
    this.helpTitle = helpTitle;
    this.imageviewAnchor = imageviewAnchor;
    this.imageviewMessage = imageviewMessage;
    this.inboxContainer = inboxContainer;
    this.inboxDivider = inboxDivider;
    this.inboxImageview = inboxImageview;
    this.inboxSubtitle = inboxSubtitle;
    this.inboxTitle = inboxTitle;
    this.loginBtn = loginBtn;
    this.loyaltyContainer = loyaltyContainer;
    this.loyaltyDivider = loyaltyDivider;
    this.loyaltyImageview = loyaltyImageview;
    this.loyaltySubtitle = loyaltySubtitle;
    this.loyaltyTitle = loyaltyTitle;
    this.manageCardContainer = manageCardContainer;
    this.manageCardImageview = manageCardImageview;
    this.manageCardSubtitle = manageCardSubtitle;
    this.manageCardTitle = manageCardTitle;
    this.nestedScrollView = nestedScrollView;
    this.paymentContainer = paymentContainer;
    this.paymentDivider = paymentDivider;
    this.privacyContainer = privacyContainer;
    this.privacyDivider = privacyDivider;
    this.privacyImageview = privacyImageview;
    this.privacySubtitle = privacySubtitle;
    this.privacyTitle = privacyTitle;
    this.progress = progress;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeImageview = promoCodeImageview;
    this.promoCodeSubtitle = promoCodeSubtitle;
    this.promoCodeTitle = promoCodeTitle;
    this.promoDivider = promoDivider;
    this.refContainer = refContainer;
    this.refDivider = refDivider;
    this.refImageview = refImageview;
    this.refSubtitle = refSubtitle;
    this.refTitle = refTitle;
    this.settingsContainer = settingsContainer;
    this.settingsDivider = settingsDivider;
    this.settingsImageview = settingsImageview;
    this.settingsSubTitle = settingsSubTitle;
    this.settingsTitle = settingsTitle;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed by the annotation. Storing the value and any later effect of it are left to
   * the subclass, since this class gives no body.
   */
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, the subclass supplies the body, and passing null is allowed.
   */
  public abstract void setView(@Nullable MoreFragment view);

  @Nullable
  public MoreFragment getView() {
    // Despite the name, this returns the MoreFragment variable and not an Android View. The
    // inflated root view comes from ViewDataBinding's getRoot.
    return mView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so the three-argument form and the
    // four-argument form reach the same inflateInternal call. With a parent root and attachToRoot
    // false, the parent only supplies layout parameters and the new view is not added to it. With
    // attachToRoot true, the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_more through the shared ViewDataBinding helper. The explicit type
    // argument makes the helper return FragmentMoreBinding directly, so no cast is needed.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, so this one-argument form behaves like the two-argument form
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view has no parent and gets no
    // layout parameters from one. The caller must attach it to a container before it is shown.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    // Fills in the default component and forwards, so both bind forms end in the same base helper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper takes the component, the view and the layout id, and returns the base
    // ViewDataBinding type. The cast narrows that result to this class.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
