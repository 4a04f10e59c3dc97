/*
 * Concrete binding for fragment_bottom_nav_container. mapBindings fills a four-slot array from the
 * static id table, and the private constructor hands three views to the base class. setVariable
 * routes the two numeric variable ids to the setters, which only store the references. No
 * expressions exist, so executeBindings is empty and no view is changed by setting either
 * variable.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_bottom_nav_container: its views and variables, no binding expressions. */
public class FragmentBottomNavContainerBindingImpl extends FragmentBottomNavContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 cover the three views; slot 0 is not read, hence the size 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.nav_host_bottom, 1);
        sViewsWithIds.put(R.id.snackbar_container, 2);
        sViewsWithIds.put(R.id.bottomNavView, 3);
    }

    public FragmentBottomNavContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is walked once here, before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBottomNavContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order: bottom nav view (slot 3), nav host (slot 1), snackbar frame
        // (slot 2).
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Tags the root so DataBindingUtil.getBinding on it returns this binding.
        setRootTag(root);
        // Schedules a rebind pass that changes nothing, since executeBindings is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared as plain ints: 36 goes to setViewModel and 35 to setView. A value of
        // the wrong class for its id throws ClassCastException in the cast.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel) variable);
        }
        else if (35 == variableId) {
            setView((com.p97.phillips.ui.bottomnav.BottomNavContainerFragment) variable);
        }
        else {
            // Any other id is refused without storing anything.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel ViewModel) {
        // Only stores the reference; no view is updated and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setView(@Nullable com.p97.phillips.ui.bottomnav.BottomNavContainerFragment View) {
        // Stores the fragment reference; null is allowed and clears it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
