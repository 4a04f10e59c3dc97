/*
 * Binds an offer list item card, filling an image and title and subtitle text views from an Offer.
 * setOffer stores the offer, sets dirty bit 0x1, notifies observers of property 21 and requests a
 * rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the mask under the
 * lock and, if either bit is set, reads the image URL, title and subtitle from the current offer
 * and pushes them to the image loader and the two text views. setIsAuthorized only stores its
 * value and never sets a dirty bit.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

public class ListitemOfferBindingImpl extends ListitemOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 4 and 5; slots 0 to 3 hold the tagged views that receive
        // bound values.
        sViewsWithIds.put(R.id.title_0, 4);
        sViewsWithIds.put(R.id.subtitle_0, 5);
    }
    /**
     * All bits set, so a pass is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ListitemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types and follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and 0x1 belongs to the offer variable.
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
        // 21 is the offer variable and 14 is the authorization flag; any other id returns false.
        if (21 == variableId) {
            setOffer((com.p97.offers.data.response.Offer) variable);
        }
        else if (14 == variableId) {
            setIsAuthorized((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.p97.offers.data.response.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // ORs the bit in so that a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 21 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(@Nullable java.lang.Boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerImageUrl = null;
        com.p97.offers.data.response.Offer offer = mOffer;
        java.lang.String offerTitle = null;
        java.lang.String offerSubtitle = null;

        // 0x5 is 0x1 | 0x4; for example, after setOffer alone the mask is 0x1, and 0x1 & 0x5 = 1,
        // so the offer is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null offer all three strings stay null, and those nulls are still passed
                // to the views below.
                if (offer != null) {
                    // read offer.imageUrl
                    offerImageUrl = offer.getImageUrl();
                    // read offer.title
                    offerTitle = offer.getTitle();
                    // read offer.subtitle
                    offerSubtitle = offer.getSubtitle();
                }
        }
        // Same test as above; values are first read from the offer, and only then written to the
        // views.
        if ((dirtyFlags & 0x5L) != 0) {

            com.p97.phillips.ui.bindingadapters.FullImageBindingAdapter.loadImage(this.image, offerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, offerSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerTitle);
        }
    }
}
