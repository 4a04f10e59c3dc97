/*
 * Concrete binding for fragment_dev_mode. mapBindings fills a four-slot array from the static id
 * table, and the private constructor passes three views up. The numeric variable id 36 leads to
 * setViewModel. setViewModel stores the model and sets the switch's checked state and click
 * listener in the same call. executeBindings stays empty, so the switch is touched only inside
 * setViewModel.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_dev_mode: its views and variables; the switch shows and toggles the dev mode. */
public class FragmentDevModeBindingImpl extends FragmentDevModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the toolbar, switch and progress bar; slot 0 is not read, so the size
        // is 4.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.devModeSwitch, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public FragmentDevModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree walk happens once, before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDevModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: switch (slot 2), progress bar (slot 3), toolbar (slot 1).
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Tags the root so DataBindingUtil.getBinding returns this binding.
        setRootTag(root);
        // The scheduled pass runs the empty executeBindings and does not touch the switch.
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
        // Only id 36 is accepted; a value that is not a DevModeViewModel throws ClassCastException
        // in the cast.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.settings.DevModeViewModel) variable);
        }
        else {
            // Other ids are refused and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.settings.DevModeViewModel ViewModel) {
        // The checked state is read once, when this method runs. A null model, or a null value in
        // isDevModeOn, gives unchecked, because Boolean.TRUE.equals(null) is false.
        this.mViewModel = ViewModel;
        // android:checked="@{viewModel.isDevModeOn}" android:onClick="@{() -> viewModel.toggleDevMode()}"
        this.devModeSwitch.setChecked(ViewModel != null && Boolean.TRUE.equals(ViewModel.isDevModeOn().getValue()));
        // A null model removes the click listener. Otherwise each click calls toggleDevMode on the
        // model captured here, and a later call to this method replaces the listener.
        this.devModeSwitch.setOnClickListener(ViewModel == null ? null : v -> ViewModel.toggleDevMode());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
