/*
 * Maps this module's layout ids and root-view tags to binding classes for the data binding
 * runtime. getDataBinder turns a global layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds a
 * FragmentNotificationsBindingImpl. getLayoutId goes the other way, from tag string to layout id,
 * and convertBrIdToString names bindable variable ids. collectDependencies lists the mappers of
 * the other modules, so layouts this mapper does not know can be resolved by them.
 */
package com.p97.ui.notifications;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.notifications.databinding.FragmentNotificationsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local id must be above zero, because SparseIntArray.get returns 0 for a missing key and 0
     * therefore means "not a layout of this module".
     */
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module yields 0 here and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag picks the layout variant; an untagged view cannot be matched and
            // throws.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                    // Only the tag written for fragment_notifications is accepted; any other tag
                    // on this layout throws IllegalArgumentException instead of binding the wrong
                    // class.
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No cases exist, so even a known layout id returns null here after the tag check.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 2 give null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 matches the eleven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.p97.auth.DataBinderMapperImpl());
        result.add(new com.p97.base.DataBinderMapperImpl());
        result.add(new com.p97.common.DataBinderMapperImpl());
        result.add(new com.p97.i18n.DataBinderMapperImpl());
        result.add(new com.p97.network.DataBinderMapperImpl());
        result.add(new com.p97.passcode.DataBinderMapperImpl());
        result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
        result.add(new com.p97.ui.base.DataBinderMapperImpl());
        result.add(new com.p97.uiutils.DataBinderMapperImpl());
        result.add(new com.p97.userprofile.DataBinderMapperImpl());
        return result;
    }

    /**
     * Index 0 is "_all"; 1 and 2 name the "view" and "viewModel" variables backed by mView and
     * mViewModel in the binding.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "view");
            sKeys.put(2, "viewModel");
        }
    }

    /**
     * The key is the same tag string that getDataBinder checks, so the two must change together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
        }
    }
}
