/*
 * Binds the settings screen's views to a SettingsViewModel: the constructor looks up 31 views,
 * hands them to the base binding, builds six click listeners and calls invalidateAll. The long
 * mDirtyFlags records what changed (0x1 the observed state LiveData, 0x2 the view model, 0x4 a
 * full rebind), and executeBindings takes and clears it under the lock, then re-reads only what
 * those bits need. Clicks return through _internalCallbackOnClick with source ids 1 to 6, each
 * calling one view-model action when a model is set. The profile, notifications and security rows
 * follow the state LiveData, while developer and sign-out visibility follow the model's getters.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

/**
 * Implements the callback Listener so the generated OnClickListener instances can route each click
 * back here by its integer source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by their id get fixed slots 17 to 30 in the bindings array, after the
        // tagged views in slots 0 to 16. The constructor's casts rely on these exact slot numbers,
        // so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.profile_imageview, 18);
        sViewsWithIds.put(R.id.profile_divider, 19);
        sViewsWithIds.put(R.id.notifications_imageview, 20);
        sViewsWithIds.put(R.id.notifications_divider, 21);
        sViewsWithIds.put(R.id.security_imageview, 22);
        sViewsWithIds.put(R.id.security_divider, 23);
        sViewsWithIds.put(R.id.nightmode_imageview, 24);
        sViewsWithIds.put(R.id.nightmode_sub_title, 25);
        sViewsWithIds.put(R.id.nightmode_divider, 26);
        sViewsWithIds.put(R.id.developer_imageview, 27);
        sViewsWithIds.put(R.id.developer_subtitle, 28);
        sViewsWithIds.put(R.id.developer_divider, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * mCallback43 to mCallback48 carry source ids 1 to 6 as set in the constructor. The number in
     * a field's name is not its id: for example, mCallback47 is id 5, the developer row.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated tree and fills a 31-element array, one slot for each index
     * from 0 to 30.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: one observable, the state LiveData, tracked as local field
     * 0. Each slot is cast to the type the base constructor expects, in the base constructor's
     * parameter order.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Tagged views in slots 0 to 16 have their lookup tags cleared after mapping, and
        // setRootTag then marks the root with this binding.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.developerContainer.setTag(null);
        this.developerTitle.setTag(null);
        this.nightmodeContainer.setTag(null);
        this.nightmodeTitle.setTag(null);
        this.notificationsContainer.setTag(null);
        this.notificationsSubTitle.setTag(null);
        this.notificationsTitle.setTag(null);
        this.profileContainer.setTag(null);
        this.profileSubTitle.setTag(null);
        this.profileTitle.setTag(null);
        this.securityContainer.setTag(null);
        this.securitySubTitle.setTag(null);
        this.securityTitle.setTag(null);
        this.signOut.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.p97.phillips.generated.callback.OnClickListener(this, 5);
        // Each listener keeps this binding and a source id, so one callback method serves all six
        // clickable views.
        mCallback43 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.p97.phillips.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.p97.phillips.generated.callback.OnClickListener(this, 4);
        // The first pass runs with the full-rebind bit set, which wires the listeners and applies
        // translations and all visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. This is still enough, since 0x4 falls
                // inside every mask that executeBindings tests (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that remains until the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 is the same property id that setViewModel reports via notifyPropertyChanged. Any
        // other id returns false, so the caller knows this binding has no such variable.
        if (36 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException; null
            // passes and clears the model.
            setViewModel((com.p97.phillips.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.settings.SettingsViewModel ViewModel) {
        // The field is written before the flag so the scheduled pass reads the new model. Bit 0x2
        // makes executeBindings re-read state, dev mode and authorization.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, asking the base
        // class for a rebind; other field ids return false.
        if (fieldId == com.p97.phillips.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults decide the null cases: with no model or no state value, every computed
        // visibility ends up as View.GONE.
        boolean viewModelStateAUTHORIZED = false;
        boolean viewModelDevModeEnabled = false;
        boolean viewModelAuthorized = false;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        int viewModelDeveloperModeVisibility = 0;
        int viewModelStateAUTHORIZEDInt0Int8 = 0;
        int viewModelSignOutVisibility = 0;

        // Mask 0x7 matches when the state changed, the model was replaced, or a full rebind is
        // pending.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the state stays null, and null is what gets passed to the
                // registration below.
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Points local field 0 at the current state LiveData, so its later value changes
                // reach onChangeViewModelState and set bit 0x1.
                updateLiveDataRegistration(0, viewModelState);


                // A LiveData with no value yet returns null, and null compares unequal to
                // AUTHORIZED, giving false.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // read viewModel.state.getValue() == AUTHORIZED
                viewModelStateAUTHORIZED = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
            // Bits 0x100 and 0x80 mark, in the local copy only, which way the AUTHORIZED test
            // went. In the flag map both name the same visibility expression.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateAUTHORIZED) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.state.getValue() == AUTHORIZED ? View.VISIBLE : View.GONE
                viewModelStateAUTHORIZEDInt0Int8 = ((viewModelStateAUTHORIZED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x6 leaves out the state bit, so isDevModeEnabled and isAuthorized are re-read only
        // when the model is replaced or on a full rebind. A change inside the model reaches these
        // views only through setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDevModeEnabled()
                    viewModelDevModeEnabled = viewModel.isDevModeEnabled();
                    // read viewModel.isAuthorized()
                    viewModelAuthorized = viewModel.isAuthorized();
                }
            // Bits 0x40 and 0x20 record the dev-mode branch, and 0x10 and 0x8 below record the
            // authorized branch, again only in the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDevModeEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAuthorized) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isDevModeEnabled() ? View.VISIBLE : View.GONE
                viewModelDeveloperModeVisibility = ((viewModelDevModeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.isAuthorized() ? View.VISIBLE : View.GONE
                viewModelSignOutVisibility = ((viewModelAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full rebind (bit 0x4), that is at construction or after invalidateAll,
        // because listeners and translation do not depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            // The app bar and the outer container pass different boolean patterns to the same
            // insets adapter.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            // Rows map to source ids as follows: profile 1, notifications 2, security 3, night
            // mode 4, developer 5, sign-out 6.
            this.developerContainer.setOnClickListener(mCallback47);
            // Each title and subtitle, the sign-out button and the toolbar go through translate
            // with true.
            com.p97.i18n.BindingAdaptersKt.translate(this.developerTitle, true);
            this.nightmodeContainer.setOnClickListener(mCallback46);
            com.p97.i18n.BindingAdaptersKt.translate(this.nightmodeTitle, true);
            this.notificationsContainer.setOnClickListener(mCallback44);
            com.p97.i18n.BindingAdaptersKt.translate(this.notificationsSubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.notificationsTitle, true);
            this.profileContainer.setOnClickListener(mCallback43);
            com.p97.i18n.BindingAdaptersKt.translate(this.profileSubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.profileTitle, true);
            this.securityContainer.setOnClickListener(mCallback45);
            com.p97.i18n.BindingAdaptersKt.translate(this.securitySubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.securityTitle, true);
            this.signOut.setOnClickListener(mCallback48);
            com.p97.i18n.BindingAdaptersKt.translate(this.signOut, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // For example, isDevModeEnabled true and isAuthorized false shows the developer row and
        // hides the sign-out button.
        if ((dirtyFlags & 0x6L) != 0) {

            this.developerContainer.setVisibility(viewModelDeveloperModeVisibility);
            this.signOut.setVisibility(viewModelSignOutVisibility);
        }
        // The three rows share one value: state AUTHORIZED gives VISIBLE, and any other state or
        // null gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.notificationsContainer.setVisibility(viewModelStateAUTHORIZEDInt0Int8);
            this.profileContainer.setVisibility(viewModelStateAUTHORIZEDInt0Int8);
            this.securityContainer.setVisibility(viewModelStateAUTHORIZEDInt0Int8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; an id with no case does
        // nothing.
        switch(sourceId) {
            // Each case reads mViewModel once into a local, so the null check and the call see the
            // same object even if setViewModel runs between them. With no model set, the click is
            // dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPersonalInfoEvent();
                }
                break;
            }
            // Notifications row.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openNotificationsEvent();
                }
                break;
            }
            // Security row.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openSecurityEvent();
                }
                break;
            }
            // Night-mode row.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchNightMode();
                }
                break;
            }
            // Developer row, which is visible only while dev mode is enabled.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openDeveloperModeEvent();
                }
                break;
            }
            // Sign-out button, which is visible only while the model reports authorized.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.signOutBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isAuthorized() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isAuthorized() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isDevModeEnabled() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isDevModeEnabled() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.state.getValue() == AUTHORIZED ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.state.getValue() == AUTHORIZED ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
