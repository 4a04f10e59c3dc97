/*
 * Completes the welcome-screen binding. It locates the layout's eleven views once and clears the
 * binding tags on those found by tag. On the first pass it applies inset handling to the app bar
 * and container, and runs translate on the button, the toolbar and five text views that have no
 * public fields. Neither variable is read while binding, so the pass does nothing new until
 * invalidateAll sets its bit again. onFieldChange always returns false because no observable
 * fields are registered.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineWelcomeBindingImpl extends FragmentZiplineWelcomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views located by id instead of by binding tag: header_image goes to slot 9 and
    // nestedscrollview to slot 10.
    sViewsWithIds.put(R.id.header_image, 9);
    sViewsWithIds.put(R.id.nestedscrollview, 10);
  }

  /**
   * Starts with every bit dirty until invalidateAll in the constructor narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slots 3 to 7 hold five text views that only receive translate and are kept private.
   */
  private final com.google.android.material.textview.MaterialTextView mboundView3;

  private final com.google.android.material.textview.MaterialTextView mboundView4;

  private final com.google.android.material.textview.MaterialTextView mboundView5;

  private final com.google.android.material.textview.MaterialTextView mboundView6;

  private final com.google.android.material.textview.MaterialTextView mboundView7;

  public FragmentZiplineWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: 0 is the container, 1 the app bar, 2 the toolbar, 3 to 7 the text views, 8 the
    // button, 9 the header image and 10 the scroll view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentZiplineWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots; nothing on this screen is watched for changes.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        );
    // Clears the lookup tags on views found by tag. headerImage and nestedscrollview are skipped
    // because they are found by id.
    this.appbarlayout.setTag(null);
    this.buttonConnectAccount.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Sets 0x4 and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards mDirtyFlags against rebinds and flag updates running on different
        // threads.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true until a pass has consumed the 0x4 bit set by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids other than view and viewModel, so the caller learns the variable was
    // not applied.
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the fragment. No dirty bit is set and no rebind is requested.
   */
  public void setView(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment View) {
    this.mView = View;
  }

  /**
   * Only stores the view model. executeBindings does not read it, so nothing on screen changes.
   */
  public void setViewModel(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock so a later invalidateAll is picked up by the next
    // pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x4 is set only by invalidateAll: one-time static bindings
    if ((dirtyFlags & 0x4L) != 0) {
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false,
          false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonConnectAccount, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false,
          false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report is ignored.
    return false;
  }
}
