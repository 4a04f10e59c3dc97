/*
 * Base binding for layout dialog_app_apdate. It holds the headline and description text views and
 * offers static inflate and bind entry points, which get the concrete DialogAppApdateBindingImpl
 * through data binding. The layout declares no variables, so there is no getter or setter for
 * them.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.phillips.R;

/** Binding of layout dialog_app_apdate (written in the shape the data binding compiler generates). */
public abstract class DialogAppApdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvHeadline;

  protected DialogAppApdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDescription,
      android.widget.TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static DialogAppApdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so the caller does not need a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppApdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Creates the binding from the layout id. The cast holds because the mapper maps
    // dialog_app_apdate to the Impl.
    return (DialogAppApdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_apdate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppApdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view. The caller places the root view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppApdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppApdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppApdateBinding)bind(component, view, R.layout.dialog_app_apdate);
  }
}
