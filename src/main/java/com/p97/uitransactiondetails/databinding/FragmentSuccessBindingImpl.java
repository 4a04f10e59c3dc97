/*
 * Binds the success screen. On the first pass it applies inset handling to the app bar and root
 * view and translation to the next button. On that pass and on each later change of the arguments,
 * it copies the title into the toolbar and the message into the text view. A bit mask guarded by
 * the instance lock records pending work: 0x1 means new arguments and 0x2 means a full refresh.
 * Setters set bits and request a rebind, and executeBindings consumes them.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.SuccessFragmentArgs;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The scroll container is found by its id and stored in slot 5 of the six-slot array that
    // mapBindings fills.
    sViewsWithIds.put(R.id.container, 5);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.appbarlayout.setTag(null);
    this.btnNext.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMsg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so a pending args bit is dropped. That is harmless
      // because the 0x3 mask in executeBindings rereads args whenever 0x2 is set.
      mDirtyFlags = 0x2L;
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
    // Any other id returns false and leaves the binding unchanged.
    if (BR.args == variableId) {
      setArgs((com.p97.uitransactiondetails.SuccessFragmentArgs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setArgs(@Nullable com.p97.uitransactiondetails.SuccessFragmentArgs Args) {
    this.mArgs = Args;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.args);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a setArgs call during this pass sets a
      // fresh bit that a later pass picks up instead of it being cleared here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SuccessFragmentArgs args = mArgs;
    java.lang.String argsMessage = null;
    java.lang.String argsTitle = null;
    boolean jBooleanTrue = true;
    boolean jBooleanFalse = false;

    // Example: after setArgs the mask is 0x1. Since 0x1 & 0x3 is nonzero, title and message are
    // reread, while 0x1 & 0x2 is zero, so the inset and translation block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



        if (args != null) {
          // read args.message
          argsMessage = args.getMessage();
          // read args.title
          argsTitle = args.getTitle();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, jBooleanFalse, jBooleanTrue, jBooleanFalse, jBooleanFalse, jBooleanFalse, jBooleanFalse, jBooleanFalse, jBooleanFalse);
      com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, jBooleanTrue);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, jBooleanTrue, jBooleanFalse, jBooleanTrue, jBooleanTrue, jBooleanFalse, jBooleanFalse, jBooleanFalse, jBooleanFalse);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Null args leave both strings null, so the title and message are cleared rather than kept.
      this.materialtoolbar.setTitle(argsTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, argsMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): args
      flag 1 (0x2L): null
    flag mapping end*/
}
