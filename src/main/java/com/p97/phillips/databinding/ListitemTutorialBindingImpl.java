/*
 * Binds the listitem_tutorial layout, whose views carry no binding expressions. The views are an
 * image, a title, a subtitle and four pairs of selected and unselected ImageViews. The public
 * constructor has mapBindings fill a twelve-slot array from the id table, with slot 0 not used by
 * the casts. The private constructor then hands slots 1 to 11 to ListitemTutorialBinding's
 * constructor. No variables are accepted, and a rebind does no work.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout listitem_tutorial: its views and variables, no binding expressions. */
public class ListitemTutorialBindingImpl extends ListitemTutorialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11, one per view id. The array size 12 given to mapBindings leaves
        // room above slot 0, so adding an id here also means raising that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.tutorialCircleSelected1, 4);
        sViewsWithIds.put(R.id.tutorialCircleUnselected1, 5);
        sViewsWithIds.put(R.id.tutorialCircleSelected2, 6);
        sViewsWithIds.put(R.id.tutorialCircleUnselected2, 7);
        sViewsWithIds.put(R.id.tutorialCircleSelected3, 8);
        sViewsWithIds.put(R.id.tutorialCircleUnselected3, 9);
        sViewsWithIds.put(R.id.tutorialCircleSelected4, 10);
        sViewsWithIds.put(R.id.tutorialCircleUnselected4, 11);
    }

    public ListitemTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ListitemTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2, then the selected circles 4, 6, 8, 10, then the unselected
        // 5, 7, 9, 11. This follows the parent's parameter order rather than the table's. Each
        // cast checks its slot's class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: executeBindings is empty, so nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
