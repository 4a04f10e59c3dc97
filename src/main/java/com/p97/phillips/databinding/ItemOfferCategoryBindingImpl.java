/*
 * Shows the offer string in a TextView and exposes the nested RecyclerView. setOffer, or
 * setVariable with id 21, stores the string, sets mDirty and requests a rebind. The library's
 * rebind pass then calls executeBindings, which clears mDirty and writes the text. The mapBindings
 * array has three slots: slot 1 holds the text view, which has no entry in the id table, and slot
 * 2 holds nestedRecyclerView.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout item_offer_category: the category (variable offer) as the row's title, and the row's list. */
public class ItemOfferCategoryBindingImpl extends ItemOfferCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedRecyclerView, 2);
    }

    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts true so the rebind requested by the constructor writes the initial null offer.
     * TextView shows null as empty text.
     */
    private boolean mDirty = true;

    public ItemOfferCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOfferCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Slot 1 is not in sViewsWithIds, so mapBindings located this view by its data binding
        // tag. The tag is cleared once the reference is held.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted. The value is cast to String, so another type throws
        // ClassCastException, while null passes the cast and empties the text at the next rebind.
        if (21 == variableId) {
            setOffer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(@Nullable java.lang.String Offer) {
        this.mOffer = Offer;
        // The flag must be set before requestRebind. The rebind pass runs executeBindings only
        // while hasPendingBindings is true, so without the flag the new string would not reach the
        // view.
        mDirty = true;
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setOffer("Fuel"), the next rebind sets mDirty false and mboundView1 shows
        // Fuel.
        mDirty = false;
        mboundView1.setText(mOffer);
    }
}
