/*
 * Abstract binding for the tutorial list item layout, exposing an image, two text views and four
 * numbered pairs of selected and unselected indicator images as final fields set once in the
 * constructor. A generated subclass passes in the views it has mapped. The static inflate and bind
 * methods without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * listitem_tutorial layout id.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public abstract class ListitemTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The indicator images come as numbered pairs 1 to 4, one selected and one unselected image per
   * number.
   */
  @NonNull
  public final ImageView tutorialCircleSelected1;

  @NonNull
  public final ImageView tutorialCircleSelected2;

  @NonNull
  public final ImageView tutorialCircleSelected3;

  @NonNull
  public final ImageView tutorialCircleSelected4;

  @NonNull
  public final ImageView tutorialCircleUnselected1;

  @NonNull
  public final ImageView tutorialCircleUnselected2;

  @NonNull
  public final ImageView tutorialCircleUnselected3;

  @NonNull
  public final ImageView tutorialCircleUnselected4;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ListitemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView subtitle, TextView title, ImageView tutorialCircleSelected1,
      ImageView tutorialCircleSelected2, ImageView tutorialCircleSelected3,
      ImageView tutorialCircleSelected4, ImageView tutorialCircleUnselected1,
      ImageView tutorialCircleUnselected2, ImageView tutorialCircleUnselected3,
      ImageView tutorialCircleUnselected4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.tutorialCircleSelected1 = tutorialCircleSelected1;
    this.tutorialCircleSelected2 = tutorialCircleSelected2;
    this.tutorialCircleSelected3 = tutorialCircleSelected3;
    this.tutorialCircleSelected4 = tutorialCircleSelected4;
    this.tutorialCircleUnselected1 = tutorialCircleUnselected1;
    this.tutorialCircleUnselected2 = tutorialCircleUnselected2;
    this.tutorialCircleUnselected3 = tutorialCircleUnselected3;
    this.tutorialCircleUnselected4 = tutorialCircleUnselected4;
  }

  @NonNull
  public static ListitemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules, so with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<ListitemTutorialBinding>inflateInternal(inflater, R.layout.listitem_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a hierarchy
    // itself.
    return ViewDataBinding.<ListitemTutorialBinding>inflateInternal(inflater, R.layout.listitem_tutorial, null, false, component);
  }

  @NonNull
  public static ListitemTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a ListitemTutorialBinding.
    return (ListitemTutorialBinding)bind(component, view, R.layout.listitem_tutorial);
  }
}
