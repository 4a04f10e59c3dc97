/*
 * Fills a search-suggestion row: the item's title and body go into two text views, and a tap on
 * the inner row calls the click listener with the item's placeId and title. Setters set a dirty
 * bit and request a rebind, and executeBindings then takes and clears the bits and updates only
 * the affected views. No LiveData or observable field is tracked, so the row changes only through
 * setItem, setClickListener or invalidateAll.
 */
package com.p97.ui.stations.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;

public class ListitemSearchSuggestionBindingImpl extends ListitemSearchSuggestionBinding implements com.p97.ui.stations.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is looked up by id, at index 4. Indexes 0 to 3 are the tagged views,
        // which gives the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.divider, 4);
    }
    /**
     * Bits: 0x1 clickListener, 0x2 item, 0x4 full rebind. The constructor's invalidateAll replaces
     * the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ListitemSearchSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemSearchSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so assigning it alone redraws the
                // whole row.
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
        if (BR.clickListener == variableId) {
            setClickListener((com.p97.ui.stations.SuggestionAdapter.ItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.p97.stations.data.repository.search.SuggestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.p97.ui.stations.SuggestionAdapter.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 overlaps neither mask 0x6 nor 0x4, so changing only the listener updates no
            // view. The listener is instead read fresh each time the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.p97.stations.data.repository.search.SuggestionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 falls in mask 0x6, so a new item rewrites title and body on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.stations.SuggestionAdapter.ItemClickListener clickListener = mClickListener;
        com.p97.stations.data.repository.search.SuggestionItem item = mItem;
        java.lang.String itemBody = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both strings null, so the texts are cleared rather than
                // keeping a previous item's values.
                if (item != null) {
                    // read item.body
                    itemBody = item.getBody();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full rebind; mCallback1 reads the current
            // item and listener each time it fires.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are rewritten whenever the item changes or a full rebind runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBody);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // clickListener
        com.p97.ui.stations.SuggestionAdapter.ItemClickListener clickListener = mClickListener;
        // item
        com.p97.stations.data.repository.search.SuggestionItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull1 = false;
        // item.placeId
        java.lang.String itemPlaceId = null;
        // item.title
        java.lang.String itemTitle = null;
        // clickListener != null & (item) != (null)
        boolean ranOnClickClickListenerNullItemIsNotNull = false;



        // The listener fires only when item and clickListener are both non-null, so a tap on an
        // unbound row does nothing. For example, an item set with a null listener gives true &
        // false = false, and onItemClick is skipped.
        itemJavaLangObjectNull = (item) != (null);
        clickListenerJavaLangObjectNull1 = (clickListener) != (null);
        ranOnClickClickListenerNullItemIsNotNull = (clickListenerJavaLangObjectNull1) & (itemJavaLangObjectNull);
        if (ranOnClickClickListenerNullItemIsNotNull) {


            if(item != null) {
                itemPlaceId = item.getPlaceId();
                itemTitle = item.getTitle();
            }


            clickListener.onItemClick(itemPlaceId,itemTitle);
        }
    }

}
