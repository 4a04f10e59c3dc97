/*
 * Concrete binding for the web view layout. It maps two id-tagged views into slots once, hands
 * them to the parent's fields, and leaves rebinding empty. The slot numbers in the static table
 * must match the indexes the private constructor reads.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_synchrony_web_view: its views and variables, no binding expressions. */
public class FragmentSynchronyWebViewBindingImpl extends FragmentSynchronyWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the toolbar id to slot 1 and the WebView id to slot 2. The array size of 3 passed
        // below leaves slot 0, which the constructor never reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public FragmentSynchronyWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills each slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSynchronyWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Tags the root with this binding, so a later bind on that view returns this instance.
        setRootTag(root);
        // Schedules a rebind pass that writes nothing, because executeBindings is empty.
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
        // Returns false for every id, since no variables exist to set.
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
