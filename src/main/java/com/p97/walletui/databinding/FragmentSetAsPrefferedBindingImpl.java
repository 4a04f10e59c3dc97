/*
 * Fills the set-as-preferred screen's six view fields from a slot array. The fields are an app bar
 * layout, two buttons, a CoordinatorLayout root, a toolbar and a ContentLoadingProgressBar. Two
 * variables are accepted: the fragment under id 35 and the view model under id 36. Both are only
 * stored, and neither changes any view.
 */
package com.p97.walletui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.walletui.R;

/** Binding of layout fragment_set_as_preffered: its views and variables, no binding expressions. */
public class FragmentSetAsPrefferedBindingImpl extends FragmentSetAsPrefferedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids take slots 1 to 5. buttonUseAsDefault is registered before buttonNotNow.
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.buttonUseAsDefault, 3);
        sViewsWithIds.put(R.id.buttonNotNow, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public FragmentSetAsPrefferedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slots 1 to 5 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSetAsPrefferedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buttonNotNow, slot 4, is passed before buttonUseAsDefault, slot 3, because the
        // superclass orders them that way. Slot 0 becomes the CoordinatorLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            );
        setRootTag(root);
        // Tags the root and schedules an initial pass that changes nothing.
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
        // Id 35 expects a SetAsPrefferedFragment. The same id 36 that carries BimSharedViewModel
        // in the BIM bindings must carry SetAsPrefferedViewModel here, or the cast throws.
        if (35 == variableId) {
            setView((com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel) variable);
        }
        else {
            // Any other id is not consumed, and the method returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedFragment View) {
        // Stores the fragment reference only. Nothing in this class calls into it.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel ViewModel) {
        // Stores the view model without requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
