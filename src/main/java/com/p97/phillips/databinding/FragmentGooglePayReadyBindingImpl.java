/*
 * The concrete binding for the Google Pay ready screen. It finds the screen's views, passes them
 * to the base class and, on the first binding pass, applies inset handling and translation
 * adapters to them. The fragment and view model variables are only stored. Setting them sets no
 * dirty bit, so executeBindings has work only after invalidateAll sets bit 0x4. The setters,
 * hasPendingBindings and executeBindings all share mDirtyFlags, which is read and written under
 * the object's lock.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.ui.bottomnav.googlepayready.GooglePayReadyFragment;
import com.p97.phillips.ui.bottomnav.googlepayready.GooglePayReadyViewModel;

public class FragmentGooglePayReadyBindingImpl extends FragmentGooglePayReadyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The toolbar and scroll view have only ids and are placed at slots 6 and 7. Slots 0 to 5 come
    // from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialtoolbar, 6);
    sViewsWithIds.put(R.id.nestedScrollView, 7);
  }

  @NonNull
  private final MaterialTextView mboundView2;

  @NonNull
  private final MaterialTextView mboundView3;

  public FragmentGooglePayReadyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, one more than the highest slot used (7).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentGooglePayReadyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the views in field order, so the slots are picked out of order:
    // app bar 1, done 5, view wallet 4, container 0, toolbar 6, scroll view 7.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        );
    // Only the tagged views have their markers cleared. The id-only toolbar and scroll view carry
    // no marker.
    this.appbarlayout.setTag(null);
    this.buttonDone.setTag(null);
    this.buttonViewWallet.setTag(null);
    this.container.setTag(null);
    // The two text views at slots 2 and 3 are kept here only for translation in executeBindings.
    this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets 0x4, so the first pass runs the adapters once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 35 is the variable id for view and 36 for viewModel. Any other id returns false.
    if (35 == variableId) {
      setView((com.p97.phillips.ui.bottomnav.googlepayready.GooglePayReadyFragment) variable);
    }
    else if (36 == variableId) {
      setViewModel((com.p97.phillips.ui.bottomnav.googlepayready.GooglePayReadyViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setView(@Nullable GooglePayReadyFragment View) {
    // Only stores the reference. It sets no dirty bit and requests no rebind.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable GooglePayReadyViewModel ViewModel) {
    // Also only stores the reference, so hasPendingBindings stays false if this is the only
    // change.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one lock, so a concurrent invalidateAll schedules a fresh pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x4, so this block runs once. After
    // setViewModel alone the flags stay 0, and nothing here runs.
    if ((dirtyFlags & 0x4L) != 0) {

      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonDone, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonDone, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonViewWallet, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonViewWallet, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView2, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
