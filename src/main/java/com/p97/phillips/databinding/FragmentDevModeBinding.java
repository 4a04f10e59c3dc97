/*
 * Exposes the switch, progress bar and toolbar of layout fragment_dev_mode as final fields. It
 * also holds one bindable view model, written through an abstract setter and read through
 * getViewModel. Static factories inflate this layout or bind an existing tree, passing
 * DataBindingUtil's default component when none is given. The result is cast to this type.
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

/** Binding of layout fragment_dev_mode (written in the shape the data binding compiler generates). */
public abstract class FragmentDevModeBinding extends ViewDataBinding {
  /**
   * The switch is also the view the subclass's setViewModel updates.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial devModeSwitch;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progress;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Null until setViewModel is called; only the subclass setter writes it.
   */
  @Bindable
  protected com.p97.phillips.ui.settings.DevModeViewModel mViewModel;

  /**
   * The model is not a constructor argument, so a fresh binding starts with none.
   */
  protected FragmentDevModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.switchmaterial.SwitchMaterial devModeSwitch,
      androidx.core.widget.ContentLoadingProgressBar progress,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devModeSwitch = devModeSwitch;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can push the new model onto the switch as it stores it.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.settings.DevModeViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.settings.DevModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast succeeds because this layout id maps to a subclass of this type.
    return (FragmentDevModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDevModeBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDevModeBinding)bind(component, view, R.layout.fragment_dev_mode);
  }
}
