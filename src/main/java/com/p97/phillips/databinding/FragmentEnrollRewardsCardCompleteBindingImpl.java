/*
 * Binds the enrollment-complete screen. It maps the inflated layout's views into fields, and once
 * a loyalty card id is set it shows a localized completion message with that id on the next line.
 * State flows through mDirtyFlags: the setter and invalidateAll set bits and ask for a rebind, and
 * executeBindings later reads and clears the bits under the object's lock. It then does only the
 * work those bits select. The inset and translation adapters run only on a full invalidation,
 * while the message text is rebuilt on either bit.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.phillips.R;

public class FragmentEnrollRewardsCardCompleteBindingImpl extends com.p97.phillips.databinding.FragmentEnrollRewardsCardCompleteBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id are found by that id and put at fixed slots of the bindings
        // array: container at 5 and snackbar_container at 6. Slots 0 to 4 come from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The text view at slot 3 that receives the completion message built in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentEnrollRewardsCardCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 7 views, one more than the highest slot used
        // (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in this fixed order: app bar 1, next button 4, scroll
        // view 5, toolbar 2, snackbar container 6. The 0 means no observable fields are tracked,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clearing the tags removes the binding markers from the tagged views. The id-only views
        // at slots 5 and 6 carry no marker and are left as they are.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find it from the root later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass applies
        // the insets, the translations and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped. The text
                // is still rebuilt, because the 0x3 mask below also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and executeBindings sets them all back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for loyaltyCardId. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (20 == variableId) {
            setLoyaltyCardId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyCardId(@Nullable java.lang.String LoyaltyCardId) {
        // Only the dirty-bit update below is synchronized; the field itself is written outside the
        // lock.
        this.mLoyaltyCardId = LoyaltyCardId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 20 and then schedules a rebind, which later runs
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means a setter that runs during this pass sets its
        // bit again, so its change causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loyaltyCardId = mLoyaltyCardId;
        java.lang.String enrollCompleteText = null;

        // The mask 0x3 matches either bit. Example: after setLoyaltyCardId("1234") alone,
        // dirtyFlags is 0x1, so the text becomes the localized string + "\n1234" and the 0x2 block
        // below is skipped. A null id is joined into the string as the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                // localized p66_custom_loyalty_enroll_complete string
                enrollCompleteText = LocalizationUtilsKt.getLocalizedString(mboundView3.getResources().getString(R.string.p66_custom_loyalty_enroll_complete));
                // localized string + '\n' + loyaltyCardId
                enrollCompleteText = enrollCompleteText + "\n" + loyaltyCardId;
        }
        // Runs only after invalidateAll, so a later card-id change does not apply the insets or
        // translations again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the text built above; with the 0x3 mask this runs in every pass where that text
            // was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, enrollCompleteText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loyaltyCardId
        flag 1 (0x2L): null
    flag mapping end*/
}
