/*
 * Connects the promotion-preferences view model to its views through a 64-bit dirty mask.
 * setViewModel, invalidateAll and the two LiveData change callbacks each set bits and request a
 * rebind. executeBindings takes and clears the mask, re-reads only the groups whose bits are set,
 * re-registers the LiveData observers, and then applies three groups: one-time translation and
 * insets setup (0x8), enabled and progress state (0xd), and switch checks (0xe). The preferences
 * state decides whether the controls are usable and whether progress shows; the user-preferences
 * response decides whether each switch is checked.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;

/**
 * Subclass holding the dirty-mask bookkeeping; the view fields it fills come from the parent type.
 */
public class FragmentSmsMessagesPromotionBindingImpl extends FragmentSmsMessagesPromotionBinding {

    /**
     * Null: the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: mapBindings finds all twelve views through their binding tags, so no extra id table is
     * needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills a 12-slot array with the layout's views; the indices used below refer to
     * that array.
     */
    public FragmentSmsMessagesPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable slots: slot 0 for preferencesState and slot 1
     * for userPreferences, matching onFieldChange. Slot 0 is the root CoordinatorLayout; the rest
     * are handed to the parent constructor in its field order.
     */
    private FragmentSmsMessagesPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate each view, leaving the tags free for other
        // uses.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.emailPromotionsNotifications.setTag(null);
        this.emailPromotionsNotificationsSwitch.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.progress.setTag(null);
        this.smsPromotionsNotifications.setTag(null);
        this.smsPromotionsNotificationsSwitch.setTag(null);
        this.smsPromotionsNotificationsTitle.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        // Marks the root as owned by this binding, so a later lookup on the root view finds this
        // object.
        setRootTag(root);
        // Queues the first pass so the views show defaults and the one-time setup runs before any
        // model is set.
        invalidateAll();
    }

    /**
     * Sets only 0x8, which still triggers all three groups: 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8,
     * both non-zero, so every value is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask, which is harmless because bit 0x8 already
                // forces every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies inside both 0xd and 0xe, so a new model re-reads both LiveData fields and
     * re-registers observers; bit 0x8 is not set, so translation and insets are not applied again.
     */
    public void setViewModel(@Nullable com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the viewModel property before scheduling the refresh of the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; any other id returns false and
     * changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreferencesState((androidx.lifecycle.MutableLiveData<com.p97.authui.updatephone.smsmessagespromotion.PreferencesState>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPreferences((androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; it sets 0x1, which is inside 0xd, so only the
     * enabled and progress group is redone.
     */
    private boolean onChangeViewModelPreferencesState(androidx.lifecycle.MutableLiveData<com.p97.authui.updatephone.smsmessagespromotion.PreferencesState> ViewModelPreferencesState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, inside 0xe, so only the switch states are re-read.
     */
    private boolean onChangeViewModelUserPreferences(androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> ViewModelUserPreferences, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs with the dirty bits collected since the last pass and updates only the views whose
     * inputs those bits cover.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model or null LiveData these defaults stand: the DONE test is false, so
        // every control is disabled, progress is GONE and both switches are unchecked.
        androidx.lifecycle.MutableLiveData<com.p97.authui.updatephone.smsmessagespromotion.PreferencesState> viewModelPreferencesState = null;
        boolean androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch = false;
        com.p97.authui.updatephone.smsmessagespromotion.PreferencesState viewModelPreferencesStateGetValue = null;
        boolean androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateINPROGRESSViewModelProgressVISIBLEViewModelProgressGONE = false;
        int androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateINPROGRESSViewModelProgressVISIBLEViewModelProgressGONE = 0;
        com.p97.smsmessagespromotion.network.response.UserPreferencesResponse userPreferencesResponse = null;
        boolean userPreferencesResponseOptInMarketingEmail = false;
        boolean viewModelUserPreferencesNotifyValueComP97SmsmessagespromotionNetworkResponseUserPreferencesResponseOptInMarketingSmsUserPreferencesResponseOptInMarketingSms = false;
        com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> viewModelUserPreferences = null;

        // 0xd is 0x1 | 0x4 | 0x8: the state LiveData changed, the model changed, or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.preferencesState
                    viewModelPreferencesState = viewModel.getPreferencesState();
                }
                // Re-registers slot 0 on each pass, so a model swap moves the observer to the new
                // LiveData; a null argument leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelPreferencesState);


                // A null value matches neither DONE nor INPROGRESS, so it is treated like any
                // unfinished state.
                if (viewModelPreferencesState != null) {
                    // read viewModel.preferencesState.getValue()
                    viewModelPreferencesStateGetValue = viewModelPreferencesState.getValue();
                }


                // read viewModel.preferencesState.getValue() == com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.DONE
                androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch = (viewModelPreferencesStateGetValue) == (com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.DONE);
                // read viewModel.preferencesState.getValue() == com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.INPROGRESS
                androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateINPROGRESSViewModelProgressVISIBLEViewModelProgressGONE = (viewModelPreferencesStateGetValue) == (com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.INPROGRESS);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateINPROGRESSViewModelProgressVISIBLEViewModelProgressGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.preferencesState.getValue() == PreferencesState.INPROGRESS ? View.VISIBLE : View.GONE
                androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateINPROGRESSViewModelProgressVISIBLEViewModelProgressGONE = ((androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateINPROGRESSViewModelProgressVISIBLEViewModelProgressGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xe is 0x2 | 0x4 | 0x8: the preferences LiveData changed, the model changed, or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userPreferences
                    viewModelUserPreferences = viewModel.getUserPreferences();
                }
                // Registers slot 1 the same way as slot 0, so later preference updates set bit 0x2
                // through onFieldChange.
                updateLiveDataRegistration(1, viewModelUserPreferences);


                if (viewModelUserPreferences != null) {
                    // read viewModel.userPreferences.getValue()
                    userPreferencesResponse = viewModelUserPreferences.getValue();
                }


                // A null response leaves both opt-in flags false, so both switches render
                // unchecked.
                if (userPreferencesResponse != null) {
                    // read viewModel.userPreferences.getValue().getOptInMarketingEmail()
                    userPreferencesResponseOptInMarketingEmail = userPreferencesResponse.getOptInMarketingEmail();
                    // read viewModel.userPreferences.getValue().getOptInMarketingSms()
                    viewModelUserPreferencesNotifyValueComP97SmsmessagespromotionNetworkResponseUserPreferencesResponseOptInMarketingSmsUserPreferencesResponseOptInMarketingSms = userPreferencesResponse.getOptInMarketingSms();
                }
        }
        // Only invalidateAll sets 0x8, so the translation and insets adapters run on the first
        // pass and not on ordinary model updates.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.smsPromotionsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Every control is enabled only in DONE. For example, INPROGRESS gives disabled controls
        // with progress VISIBLE, while any other state or a null value gives disabled controls
        // with progress GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch);
            this.emailPromotionsNotifications.setEnabled(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch);
            this.emailPromotionsNotificationsSwitch.setEnabled(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch);
            this.emailPromotionsNotificationsTitle.setEnabled(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch);
            this.progress.setVisibility(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateINPROGRESSViewModelProgressVISIBLEViewModelProgressGONE);
            this.smsPromotionsNotifications.setEnabled(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch);
            this.smsPromotionsNotificationsSwitch.setEnabled(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch);
            this.smsPromotionsNotificationsTitle.setEnabled(androidxLifecycleMutableLiveDataComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDataNotifyValueComP97AuthuiUpdatephoneSmsmessagespromotionPreferencesStateDONEViewModelEmailPromotionsNotificationsSwitch);
        }
        // The switch checked states follow the two opt-in flags of the latest response.
        if ((dirtyFlags & 0xeL) != 0) {

            // The library adapter changes the switch only when its checked state differs, so
            // repeating the same value does not fire the switch's listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailPromotionsNotificationsSwitch, userPreferencesResponseOptInMarketingEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsPromotionsNotificationsSwitch, viewModelUserPreferencesNotifyValueComP97SmsmessagespromotionNetworkResponseUserPreferencesResponseOptInMarketingSmsUserPreferencesResponseOptInMarketingSms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.preferencesState
        flag 1 (0x2L): viewModel.userPreferences
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.preferencesState.getValue() == PreferencesState.INPROGRESS ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.preferencesState.getValue() == PreferencesState.INPROGRESS ? View.VISIBLE : View.GONE
    flag mapping end*/
}
