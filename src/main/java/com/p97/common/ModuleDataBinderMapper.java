/*
 * Maps layouts to binding classes by reflection instead of fixed tables. getDataBinder and
 * getLayoutId both find a layout's binding class through implClass, and they answer null or 0 when
 * the package has none, which means the layout is not this package's. Variable ids are named from
 * the static int fields of BR, read once when the class loads.
 */
package com.p97.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * The data-binding mapper of one package: a layout {@code some_layout} belongs to it when the package has the
 * class {@code databinding.SomeLayoutBindingImpl}, which is then created for the inflated view (tag
 * {@code layout/some_layout_0}). Variable ids follow the app-wide numbering of {@link com.p97.uiinterstitials.BR}.
 */
public class ModuleDataBinderMapper extends DataBinderMapper {

    /**
     * Holds BR's id to field name pairs. convertBrIdToString returns null for an id that has no
     * field.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        for (Field field : com.p97.uiinterstitials.BR.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                try {
                    BR_NAMES.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException ignored) {
                    // public fields only
                }
            }
        }
    }

    private final String packageName;

    public ModuleDataBinderMapper(String packageName) {
        this.packageName = packageName;
    }

    private Class<?> implClass(String layoutName) {
        // For example, package "com.p97.fleet" and layout "order_summary_item" give
        // "com.p97.fleet.databinding.OrderSummaryItemBindingImpl". Empty parts from doubled
        // underscores are skipped.
        StringBuilder name = new StringBuilder(packageName).append(".databinding.");
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(part.substring(0, 1).toUpperCase(Locale.US)).append(part.substring(1));
            }
        }
        try {
            // A missing class is not an error here: null tells the callers that the layout belongs
            // elsewhere.
            return Class.forName(name.append("BindingImpl").toString(), true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        Class<?> impl = implClass(layoutName);
        if (impl == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must be exactly "layout/<name>_0", so a view inflated from another layout, or a
        // tag with another suffix, fails loudly instead of being bound to the wrong class.
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only single-root layouts are handled. A null array or one with several views gives null.
        return views == null || views.length != 1 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // For example, "layout/order_item_0" gives "order_item". The name is then looked up as a
        // field of the package's R$layout class.
        String layoutName = tag.substring("layout/".length(), tag.length() - 2);
        if (implClass(layoutName) == null) {
            return 0;
        }
        try {
            return Class.forName(packageName + ".R$layout").getField(layoutName).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
