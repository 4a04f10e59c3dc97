/*
 * Concrete binding for wallet_view_layout with no variables and no observed fields; its only
 * binding work is translating two text views. The constructor maps all eleven views, clears their
 * binding tags and marks everything dirty. executeBindings later consumes the dirty flags under a
 * lock and runs the translate adapter when bit 0 is set.
 */
package com.p97.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;

public class WalletViewLayoutBindingImpl extends WalletViewLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the object counts as pending even before the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public WalletViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View[] roots) {
    // 11 is the number of tagged views mapBindings collects into the bindings array; the private
    // constructor then picks them by index.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }

  private WalletViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0, (MaterialCheckBox) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[0], (FrameLayout) bindings[8], (MaterialTextView) bindings[10], (CircularProgressIndicator) bindings[9], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4]);
    this.checkboxWalletSelected.setTag(null);
    this.imageviewBimPending.setTag(null);
    this.imageviewWalletAdd.setTag(null);
    this.imageviewWalletArrow.setTag(null);
    this.imageviewWalletIcon.setTag(null);
    this.progressBackLayout.setTag(null);
    this.progressLoadingTitle.setTag(null);
    this.progressWallets.setTag(null);
    this.textviewSubtitle.setTag(null);
    this.textviewTitle.setTag(null);
    this.walletAddTitle.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // This layout has no variables to set, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means a concurrent invalidateAll either lands
    // in this pass or leaves its flag for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdaptersKt.translate(this.progressLoadingTitle, true);
        BindingAdaptersKt.translate(this.walletAddTitle, true);
    }
  }
}
