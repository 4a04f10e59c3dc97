/*
 * Fills the offer details views from the current Offer each time a rebind runs. setOffer stores
 * the offer, marks the single dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags under a lock and rewrites every bound view from that one offer. Nothing is
 * observed (the observed-field count is 0), so changes inside an Offer object already set appear
 * only after setOffer or invalidateAll is called again.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.R;

/**
 * Binding of layout fragment_offer_details: the offer's title and subtitle; the redeem button only for a coupon,
 * saying whether it is redeemed and disabled while a request runs; a call-to-action button for each link the offer
 * has (a coupon uses only the second).
 */
public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar needs an id lookup. Slots 0 to 5 come from the root and the views'
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 5, and the toolbar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot order: add button 3, call-to-action buttons 4 and 5, root
        // coordinator 0, toolbar 6, subtitle 2, title 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.addButton.setTag(null);
        this.buttonCta1.setTag(null);
        this.buttonCta2.setTag(null);
        this.container.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers every expression, because all of them read only the offer.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from setOffer or invalidateAll until the next executeBindings clears the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 21 is routed to setOffer and 14 to setIsAuthorized; any other id returns false.
        if (21 == variableId) {
            setOffer((Offer) variable);
        } else if (14 == variableId) {
            setIsAuthorized((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized (this) {
            // Marks bit 0 so that the next executeBindings rewrites every view from the new offer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsAuthorized(@Nullable Boolean IsAuthorized) {
        // Only stores the flag. executeBindings never reads it, so it changes no view.
        this.mIsAuthorized = IsAuthorized;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so an offer set during the view updates
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        Offer offer = mOffer;
        // A null offer counts as not a coupon, which hides the add button.
        boolean coupon = offer != null && offer.getOfferDisplayType() == Offer.OfferDisplayType.coupon;
        // With no offer, both texts are cleared.
        tvTitle.setText(offer != null ? offer.getTitle() : null);
        tvSubtitle.setText(offer != null ? offer.getSubtitle() : null);
        addButton.setVisibility(coupon ? View.VISIBLE : View.GONE);
        // Disabled when there is no offer, or while the offer reports a request in progress.
        addButton.setEnabled(offer != null && !offer.getInProgress());
        // Picks the redeemed label once the coupon is redeemed and the redeem label otherwise,
        // then resolves it to text through getLocalizedString.
        addButton.setText(LocalizationUtilsKt.getLocalizedString(offer != null && offer.isCouponRedeemed()
                ? R.string.p66_custom_offer_redeemed : R.string.p66_custom_offer_redeem));
        // For a coupon, the first call-to-action stays hidden even when it has a link. For
        // example, a coupon with both links shows only buttonCta2, while a non-coupon with link1
        // shows buttonCta1.
        buttonCta1.setVisibility(!coupon && offer != null && offer.getLink1() != null ? View.VISIBLE : View.GONE);
        // Shown for any offer type whose second link is set.
        buttonCta2.setVisibility(offer != null && offer.getLink2() != null ? View.VISIBLE : View.GONE);
    }
}
