/*
 * Binds a theme picker with system, light and dark rows. The Theme variable decides which row's
 * check icon is VISIBLE, and a ThemeViewModel receives the row clicks. Each row gets a generated
 * OnClickListener that carries a source id. A click comes back through _internalCallbackOnClick,
 * which calls switchNightMode with 0, 1 or 2. mDirtyFlags uses 0x1 for the theme, 0x2 for the view
 * model and 0x4 for a full rebind. executeBindings takes and clears the mask, recomputes the icons
 * when 0x5 bits are set, and attaches listeners, insets and translation only on a full rebind.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class FragmentThemeBindingImpl extends FragmentThemeBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 17 are filled by resource-id lookup; the other slots come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.divider3, 16);
        sViewsWithIds.put(R.id.snackbar_container, 17);
    }
    /**
     * These listeners are created once in the constructor and attached on the first full rebind.
     * Source ids 1, 2 and 3 belong to mCallback9, mCallback10 and mCallback11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: tagged views 0 to 12 plus slots 13 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the FragmentThemeBinding constructor; the
        // divider, scroll view and snackbar slots come from the id lookup.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.darkThemeContainer.setTag(null);
        this.ivDarkTheme.setTag(null);
        this.ivLightTheme.setTag(null);
        this.ivSystemTheme.setTag(null);
        this.lightThemeContainer.setTag(null);
        this.systemThemeContainer.setTag(null);
        this.toolbar.setTag(null);
        this.transactionsHeadline.setTag(null);
        this.tvDarkThemeTitle.setTag(null);
        this.tvLightThemeTitle.setTag(null);
        this.tvSystemThemeTitle.setTag(null);
        setRootTag(root);
        // Each listener holds this binding and its source id, and a click calls
        // _internalCallbackOnClick with that id. The ids are 1 for the system row, 2 for the light
        // row and 3 for the dark row, as wired in executeBindings.
        mCallback11 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        // The first pass must run with the full-rebind bit, or the rows would never get their
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it satisfies both the 0x4 check and the 0x5 check in
                // executeBindings.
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
        // 31 selects the theme and 36 the view model, matching the ids that the setters pass to
        // notifyPropertyChanged.
        if (31 == variableId) {
            setTheme((com.p97.phillips.enums.Theme) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.settings.ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.p97.phillips.enums.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.settings.ThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2, because the click handler reads mViewModel at
            // click time and no view shows the view model directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean themeDark = false;
        int ivDarkThemeVisibility = 0;
        int ivSystemThemeVisibility = 0;
        int ivLightThemeVisibility = 0;
        com.p97.phillips.enums.Theme theme = mTheme;
        com.p97.phillips.ui.settings.ThemeViewModel viewModel = mViewModel;
        boolean themeLight = false;
        boolean themeSystemDefault = false;

        // 0x5 is the theme bit plus the full-rebind bit, so icons are recomputed after setTheme or
        // invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null theme leaves all three comparisons false, so every check icon becomes
                // INVISIBLE.
                if (theme != null) {
                    // read theme.DARK
                    themeDark = (theme) == (com.p97.phillips.enums.Theme.DARK);
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(themeDark) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // Example: with theme DARK, ivDarkTheme is VISIBLE while the light and system
                // icons are INVISIBLE. INVISIBLE, unlike GONE, keeps each icon's space in the
                // layout.
                ivDarkThemeVisibility = themeDark ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                if (theme != null) {
                    // read theme.LIGHT
                    themeLight = (theme) == (com.p97.phillips.enums.Theme.LIGHT);
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(themeLight) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                ivLightThemeVisibility = themeLight ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                if (theme != null) {
                    // read theme.SYSTEM_DEFAULT
                    themeSystemDefault = (theme) == (com.p97.phillips.enums.Theme.SYSTEM_DEFAULT);
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if(themeSystemDefault) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                ivSystemThemeVisibility = themeSystemDefault ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // One-time setup that depends on no variable: insets, click listeners, system-row
        // visibility and translation of the titles.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.darkThemeContainer.setOnClickListener(mCallback11);
            this.lightThemeContainer.setOnClickListener(mCallback10);
            this.systemThemeContainer.setOnClickListener(mCallback9);
            // The system row is set visible on every full rebind regardless of the theme.
            this.systemThemeContainer.setVisibility(android.view.View.VISIBLE);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.transactionsHeadline, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDarkThemeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvLightThemeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvSystemThemeTitle, true);
        }
        // Applies the three visibilities computed above; with no theme change they are not
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivDarkTheme.setVisibility(ivDarkThemeVisibility);
            this.ivLightTheme.setVisibility(ivLightThemeVisibility);
            this.ivSystemTheme.setVisibility(ivSystemThemeVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                com.p97.phillips.ui.settings.ThemeViewModel viewModel = mViewModel;


                // A click made before a view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The system row, which uses mCallback9 and source 1, passes 0.
                    viewModel.switchNightMode(0);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.p97.phillips.ui.settings.ThemeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The light row, which uses mCallback10 and source 2, passes 1.
                    viewModel.switchNightMode(1);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                com.p97.phillips.ui.settings.ThemeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The dark row, which uses mCallback11 and source 3, passes 2.
                    viewModel.switchNightMode(2);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll assigns 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
