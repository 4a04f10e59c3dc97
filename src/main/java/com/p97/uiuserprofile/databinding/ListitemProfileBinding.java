/*
 * Declares the abstract binding for one listitem_profile row. It holds final references to the
 * row's container, description text, text field, icon and input layout, and two bindable slots:
 * the UserInputItem shown in the row and the adapter's click listener. The inflate and bind
 * factories all resolve to the listitem_profile layout, and the subclass implements the two
 * setters and copies the item into the views.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter;
import com.p97.userprofile.data.responses.UserInputItem;

public abstract class ListitemProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final TextInputEditText etText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextInputLayout textLayout;

  /**
   * Set through setUserInputValue, which schedules a rebind; read back through getUserInputValue.
   */
  @Bindable
  protected UserInputItem mUserInputValue;

  /**
   * Held for the layout's listener wiring; in the subclass, setting it alone does not mark the
   * binding dirty.
   */
  @Bindable
  protected PersonalInfoAdapter.ItemClickListener mClickListener;

  /**
   * The subclass passes 0 as _localFieldCount because neither variable is observed for field
   * changes.
   */
  protected ListitemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialTextView description, TextInputEditText etText,
      ImageView ivIcon, TextInputLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.etText = etText;
    this.ivIcon = ivIcon;
    this.textLayout = textLayout;
  }

  public abstract void setUserInputValue(@Nullable UserInputItem userInputValue);

  @Nullable
  public UserInputItem getUserInputValue() {
    return mUserInputValue;
  }

  public abstract void setClickListener(@Nullable PersonalInfoAdapter.ItemClickListener clickListener);

  @Nullable
  public PersonalInfoAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates with the default component; the attachToRoot flag is handed to the inflater
   * unchanged.
   */
  @NonNull
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProfileBinding>inflateInternal(inflater, R.layout.listitem_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProfileBinding>inflateInternal(inflater, R.layout.listitem_profile, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from listitem_profile.
   */
  public static ListitemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemProfileBinding)bind(component, view, R.layout.listitem_profile);
  }
}
