/*
 * Completes the success-screen binding. It locates the layout's six views once and clears their
 * binding tags. On the first binding pass it applies window-inset handling to the app bar and root
 * container, and runs translate on the button, the toolbar and one text view that has no public
 * field. Neither bound variable is read during binding, so after that pass only invalidateAll
 * makes the work run again. No observable fields are tracked, and onFieldChange always returns
 * false.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineSuccessBindingImpl extends FragmentZiplineSuccessBinding {

  /**
   * The layout has no include layouts, so mapBindings has nothing to expand.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views found by id rather than by binding tag to their slot in the bindings array, so
   * nestedscrollview lands at index 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nestedscrollview, 5);
  }

  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows the flags
   * to 0x4.
   */
  private long mDirtyFlags = -1L;

  /**
   * Text view in slot 3. It only receives translate and is not exposed as a field.
   */
  private final com.google.android.material.textview.MaterialTextView mboundView3;

  public FragmentZiplineSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array: slot 0 is the root container, 1 the app bar, 2 the
    // toolbar, 3 the text view, 4 the button and 5 the scroll view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentZiplineSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves no observable slots, which matches onFieldChange ignoring every change.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        );
    // Clears the tags used for binding lookup so they are free again. nestedscrollview is left
    // alone because it is found by id.
    this.appbarlayout.setTag(null);
    this.buttonOk.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks the one-time bindings dirty and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against rebinds and flag updates running on different threads.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings has consumed the 0x4 bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than view or viewModel, telling the caller that the variable
    // does not belong to this layout.
    if (BR.view == variableId) {
      setView((com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the fragment only. No dirty bit is set and no rebind is requested.
   */
  public void setView(@Nullable com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment View) {
    this.mView = View;
  }

  /**
   * Stores the view model only. Nothing is rebound, because executeBindings does not read it.
   */
  public void setViewModel(@Nullable com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change that arrives during the pass is kept
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x4 is set only by invalidateAll: one-time static bindings
    if ((dirtyFlags & 0x4L) != 0) {
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false,
          false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonOk, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false,
          false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
