/*
 * Binds the notifications settings layout to a NotificationsViewModel and routes one click back to
 * it. The constructor looks up 27 views from the root, clears their tags, creates a click callback
 * and marks everything dirty. Changes to three LiveData sources (auth state, preferences state and
 * user preferences) reach onFieldChange and set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under a lock and refreshes only the view groups whose bits are set. Auth state
 * decides whether the email and push receipt rows are shown, preferences state enables the rows
 * and shows the progress bar, and user preferences set the switches.
 */
package com.p97.ui.notifications.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.notifications.BR;
import com.p97.ui.notifications.R;

/**
 * Implements the click Listener so that mCallback1, built with this object and id 1, calls back
 * into _internalCallbackOnClick.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.p97.ui.notifications.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to binding slots 24, 25 and 26 so mapBindings finds these views by
        // id even though no binding expression refers to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.settings_sub_title, 25);
        sViewsWithIds.put(R.id.snackbar_container, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 27 slots, indices 0 to 26, which matches the highest index (26) cast in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, and it matches ids 0, 1 and 2 handled in
        // onFieldChange. Each cast takes a fixed slot from mapBindings, so the order of arguments
        // must match the base class constructor.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags mapBindings used to locate each view leaves the views' tags free after
        // binding.
        this.appbarlayout.setTag(null);
        this.changePaperReceipts.setTag(null);
        this.container.setTag(null);
        this.emailPromotionsNotifications.setTag(null);
        this.emailPromotionsNotificationsSwitch.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.emailReceiptsNotifications.setTag(null);
        this.emailReceiptsNotificationsSwitch.setTag(null);
        this.emailReceiptsNotificationsTitle.setTag(null);
        // This LinearLayout has no field in the base class, so it is held here and later gets the
        // settings click listener.
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.paperReceiptsSwitch.setTag(null);
        this.paperReceiptsTitle.setTag(null);
        this.progress.setTag(null);
        this.promosHeadline.setTag(null);
        this.pushReceiptsNotifications.setTag(null);
        this.pushReceiptsNotificationsSwitch.setTag(null);
        this.pushReceiptsNotificationsTitle.setTag(null);
        this.settingsHeadline.setTag(null);
        this.settingsTitle.setTag(null);
        this.smsPromotionsNotifications.setTag(null);
        this.smsPromotionsNotificationsSwitch.setTag(null);
        this.smsPromotionsNotificationsTitle.setTag(null);
        this.toolbar.setTag(null);
        this.transactionsHeadline.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.notifications.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which sets up insets, translations and the click
        // listener, and reads all three LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 0x20 alone. That bit still matches every mask
                // in executeBindings: 0x20 & 0x37, 0x31, 0x32 and 0x34 are all non-zero, so every
                // view group is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them. Any set
        // bit, including a bit from setViewModel, means a bind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. It returns false for an id this layout does not declare, so the
     * caller can tell that nothing was set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.notifications.NotificationsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. It sets no dirty bit and requests no rebind, because
     * executeBindings never reads mView.
     */
    public void setView(@Nullable com.p97.ui.notifications.NotificationsFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.notifications.NotificationsViewModel ViewModel) {
        // Bit 0x10 matches the 0x31, 0x32 and 0x34 masks. The next bind therefore reads all three
        // LiveData objects from the new view model again and moves the observer registrations to
        // them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id given to updateLiveDataRegistration in executeBindings. A
        // true result means a dirty bit was set and a rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelPreferencesState((androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPreferences((androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the state handler, but it marks bit 0x2, which drives the enabled state of
     * the rows and the visibility of the progress bar.
     */
    private boolean onChangeViewModelPreferencesState(androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState> ViewModelPreferencesState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which makes the next bind reload the five switch values from the user
     * preferences.
     */
    private boolean onChangeViewModelUserPreferences(androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> ViewModelUserPreferences, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A change that arrives while views are being
        // updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateAuthorizedBoolean = false;
        int viewModelPreferencesStateInt0Int8Int40 = 0;
        int androidViewVisibilityViewModelStateGetValueAuthorizedViewVISIBLEViewGONE = 0;
        com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState> viewModelPreferencesState = null;
        boolean viewModelUserPreferencesEmailReceiptsPromoJavaLangBoolean = false;
        com.p97.ui.notifications.NotificationsViewModel.PreferencesState viewModelPreferencesStateGetValue = null;
        boolean viewModelPreferencesStateInt0 = false;
        boolean viewModelUserPreferencesPaperReceiptsPromoJavaLangBoolean = false;
        com.p97.smsmessagespromotion.network.response.UserPreferencesResponse viewModelUserPreferencesGetValue = null;
        boolean viewModelUserPreferencesEmailPromoJavaLangBoolean = false;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        boolean viewModelPreferencesStateInt08 = false;
        androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> viewModelUserPreferences = null;
        boolean viewModelUserPreferencesPushPromoJavaLangBoolean = false;
        boolean viewModelUserPreferencesSmsPromoJavaLangBoolean = false;

        // 0x37 covers bits 0, 1, 2, 4 and 5, meaning any LiveData change, a new view model or a
        // full invalidation. Only then are the view model's values read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers state, viewModel and full invalidation. If the view model is null,
            // viewModelState and its value stay null, the comparison with AUTHORIZED is false, and
            // the rows get View.GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Runs even when viewModelState is null. It ties observation to id 0,
                        // which onFieldChange maps back to bit 0x1.
                        updateLiveDataRegistration(0, viewModelState);


                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState != null ? viewModelState.getValue() : null;


                                // read viewModel.state.getValue() == AuthState.AUTHORIZED
                                viewModelStateAuthorizedBoolean = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelStateAuthorizedBoolean) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.state.getValue() == AuthState.AUTHORIZED ? View.VISIBLE : View.GONE
                        androidViewVisibilityViewModelStateGetValueAuthorizedViewVISIBLEViewGONE = ((viewModelStateAuthorizedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 covers preferencesState, viewModel and full invalidation. With INPROGRESS the
            // rows are disabled and the progress bar is VISIBLE. With DONE the rows are enabled
            // and the progress bar is INVISIBLE. With null or any other value the rows are
            // disabled and the progress bar is INVISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.preferencesState
                            viewModelPreferencesState = viewModel.getPreferencesState();
                        }
                        // Registration id 1 corresponds to bit 0x2 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelPreferencesState);


                        // read viewModel.preferencesState.getValue()
                        viewModelPreferencesStateGetValue = viewModelPreferencesState != null ? viewModelPreferencesState.getValue() : null;


                        // read viewModel.preferencesState.getValue() == PreferencesState.DONE
                        viewModelPreferencesStateInt0 = (viewModelPreferencesStateGetValue) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.DONE);
                        // read viewModel.preferencesState.getValue() == PreferencesState.INPROGRESS
                        viewModelPreferencesStateInt08 = (viewModelPreferencesStateGetValue) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.INPROGRESS);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelPreferencesStateInt08) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewModel.preferencesState.getValue() == PreferencesState.INPROGRESS ? View.VISIBLE : View.INVISIBLE
                        viewModelPreferencesStateInt0Int8Int40 = (viewModelPreferencesStateInt08) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // 0x34 covers userPreferences, viewModel and full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPreferences
                            viewModelUserPreferences = viewModel.getUserPreferences();
                        }
                        // Registration id 2 corresponds to bit 0x4 in onFieldChange.
                        updateLiveDataRegistration(2, viewModelUserPreferences);


                        // read viewModel.userPreferences.getValue()
                        viewModelUserPreferencesGetValue = viewModelUserPreferences != null ? viewModelUserPreferences.getValue() : null;


                        // When there is no preferences value, all five booleans keep their default
                        // false, so every switch below is set unchecked.
                        if (viewModelUserPreferencesGetValue != null) {
                            // read viewModel.userPreferences.getValue().getEmailReceipts()
                            viewModelUserPreferencesEmailReceiptsPromoJavaLangBoolean = viewModelUserPreferencesGetValue.getEmailReceipts();


                            // read viewModel.userPreferences.getValue().getOptInMarketingEmail()
                            viewModelUserPreferencesEmailPromoJavaLangBoolean = viewModelUserPreferencesGetValue.getOptInMarketingEmail();


                            // read viewModel.userPreferences.getValue().getPaperReceipts()
                            viewModelUserPreferencesPaperReceiptsPromoJavaLangBoolean = viewModelUserPreferencesGetValue.getPaperReceipts();


                            // read viewModel.userPreferences.getValue().getOptInMarketingPush()
                            viewModelUserPreferencesPushPromoJavaLangBoolean = viewModelUserPreferencesGetValue.getOptInMarketingPush();


                            // read viewModel.userPreferences.getValue().getOptInMarketingSms()
                            viewModelUserPreferencesSmsPromoJavaLangBoolean = viewModelUserPreferencesGetValue.getOptInMarketingSms();
                        }
            }
        }
        // No shown path other than invalidateAll sets 0x20, so this one-time setup runs only on a
        // full invalidation: window insets for the app bar and container, translation of the
        // titles and headlines, and the settings click listener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false
                , false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false
                , false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailReceiptsNotificationsTitle, true);
            this.mboundView14.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.paperReceiptsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.promosHeadline, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.pushReceiptsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.settingsHeadline, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.settingsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.smsPromotionsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.transactionsHeadline, true);
        }
        // Every row, switch and title uses the same DONE flag, so all controls are usable only
        // after the preferences have finished loading. The progress bar follows the INPROGRESS
        // flag instead.
        if ((dirtyFlags & 0x32L) != 0) {

            this.changePaperReceipts.setEnabled(viewModelPreferencesStateInt0);
            this.emailPromotionsNotifications.setEnabled(viewModelPreferencesStateInt0);
            this.emailPromotionsNotificationsSwitch.setEnabled(viewModelPreferencesStateInt0);
            this.emailPromotionsNotificationsTitle.setEnabled(viewModelPreferencesStateInt0);
            this.emailReceiptsNotifications.setEnabled(viewModelPreferencesStateInt0);
            this.emailReceiptsNotificationsSwitch.setEnabled(viewModelPreferencesStateInt0);
            this.emailReceiptsNotificationsTitle.setEnabled(viewModelPreferencesStateInt0);
            this.paperReceiptsSwitch.setEnabled(viewModelPreferencesStateInt0);
            this.paperReceiptsTitle.setEnabled(viewModelPreferencesStateInt0);
            this.progress.setVisibility(viewModelPreferencesStateInt0Int8Int40);
            this.pushReceiptsNotifications.setEnabled(viewModelPreferencesStateInt0);
            this.pushReceiptsNotificationsSwitch.setEnabled(viewModelPreferencesStateInt0);
            this.pushReceiptsNotificationsTitle.setEnabled(viewModelPreferencesStateInt0);
            this.smsPromotionsNotifications.setEnabled(viewModelPreferencesStateInt0);
            this.smsPromotionsNotificationsSwitch.setEnabled(viewModelPreferencesStateInt0);
            this.smsPromotionsNotificationsTitle.setEnabled(viewModelPreferencesStateInt0);
        }
        // Sets each switch from its matching user preference. A null preferences value unchecks
        // all five.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailPromotionsNotificationsSwitch, viewModelUserPreferencesEmailPromoJavaLangBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailReceiptsNotificationsSwitch, viewModelUserPreferencesEmailReceiptsPromoJavaLangBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paperReceiptsSwitch, viewModelUserPreferencesPaperReceiptsPromoJavaLangBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushReceiptsNotificationsSwitch, viewModelUserPreferencesPushPromoJavaLangBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsPromotionsNotificationsSwitch, viewModelUserPreferencesSmsPromoJavaLangBoolean);
        }
        // Only the email receipts and push rows depend on auth state. The other rows stay visible
        // whatever the auth state is.
        if ((dirtyFlags & 0x31L) != 0) {

            this.emailReceiptsNotifications.setVisibility(androidViewVisibilityViewModelStateGetValueAuthorizedViewVISIBLEViewGONE);
            this.pushReceiptsNotifications.setVisibility(androidViewVisibilityViewModelStateGetValueAuthorizedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.openSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.preferencesState
        flag 2 (0x4L): viewModel.userPreferences
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.state.getValue() == AuthState.AUTHORIZED ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.state.getValue() == AuthState.AUTHORIZED ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.preferencesState.getValue() == PreferencesState.INPROGRESS ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.preferencesState.getValue() == PreferencesState.INPROGRESS ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
