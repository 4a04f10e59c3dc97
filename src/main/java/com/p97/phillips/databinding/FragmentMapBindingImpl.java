/*
 * Builds the map binding from an inflated root. mapBindings fills a two-slot array, where slot 0
 * is the root FrameLayout and slot 1 the stations container, and the constructor passes both to
 * the parent. The setters only store the two variables. Because executeBindings is empty and
 * nothing is observed, those values are read back only through the getters.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_map: its views and variables, no binding expressions. */
public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the stations container needs an id lookup. The container field is the root itself,
        // taken from slot 0.
        sViewsWithIds.put(R.id.stations_fragment_container, 1);
    }

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 covers the root at slot 0 and the one id-bearing view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot 0 is cast to FrameLayout, so the layout's root must be one.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // Tags the root with this binding so that bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no expressions to apply.
        return false;
    }

    /**
     * Id 36 goes to setViewModel and 35 to setView; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.map.MapViewModel) variable);
        }
        else if (35 == variableId) {
            setView((com.p97.phillips.ui.map.MapFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.map.MapViewModel ViewModel) {
        // Stores the value without marking anything dirty or notifying observers, and no binding
        // expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setView(@Nullable com.p97.phillips.ui.map.MapFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
