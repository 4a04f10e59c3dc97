/*
 * Concrete binding for the security settings screen: it maps the inflated views, keeps a bit mask
 * of pending changes, and on each pass pushes three Boolean LiveData values from
 * SecuritySettingsViewModel into the UI. showPasscode decides whether the change-passcode row is
 * shown, passcodeSetField whether the biometric row and its description are shown, and
 * isBiometricEnabled whether the switch is checked. Change bits arrive from setViewModel (0x10),
 * from LiveData observers through onFieldChange (0x1, 0x2, 0x4) or from invalidateAll (0x20, which
 * also triggers one-time setup). executeBindings consumes and clears that mask. Taps on the three
 * row containers come back through _internalCallbackOnClick, which forwards them to view model
 * methods.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

/**
 * Implements the callback Listener so each OnClickListener instance can hand its tap back here
 * together with its source id.
 */
public class FragmentSettingsSecurityBindingImpl extends FragmentSettingsSecurityBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;

        // Four views that executeBindings never touches are found by id and placed in array slots
        // 14 to 17, after the slots filled for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.reset_password_divider, 15);
        sViewsWithIds.put(R.id.change_passcode_divider, 16);
        sViewsWithIds.put(R.id.divider_biometric, 17);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback keeps the source id it was built with (mCallback1 id 1, mCallback2 id 2,
     * mCallback3 id 3), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSettingsSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-slot array: slots 0 to 13 hold views found
        // through their binding tags, and slots 14 to 17 hold views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observer slot per LiveData, matching the three cases
        // in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views; the four views found by id
        // are left untouched.
        this.appbarlayout.setTag(null);
        this.biometricContainer.setTag(null);
        this.biometricDescription.setTag(null);
        this.biometricSwitch.setTag(null);
        this.changePasscodeContainer.setTag(null);
        this.changePasscodeSubTitle.setTag(null);
        this.changePasscodeTitle.setTag(null);
        this.container.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.resetPasswordContainer.setTag(null);
        this.resetPasswordDescription.setTag(null);
        this.resetPasswordSubTitle.setTag(null);
        this.resetPasswordTitle.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are assigned, because the 0x20 setup in executeBindings
        // attaches them to the containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x20 alone passes every test in
                // executeBindings (0x37, 0x31, 0x32, 0x34 and 0x20), so the whole screen is
                // rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock is the same one
            // every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // that the value was ignored.
        boolean variableSet = true;
        if (35 == variableId) {
            setView((com.p97.phillips.ui.settings.secure.SecuritySettingsFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.settings.secure.SecuritySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.phillips.ui.settings.secure.SecuritySettingsFragment View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.settings.secure.SecuritySettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three LiveData masks, so the next pass re-reads and
            // re-registers every observer against the new model.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 showPasscode, 1
        // passcodeSetField, 2 isBiometricEnabled); returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPasscode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasscodeSetField((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBiometricEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPasscode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPasscode, int fieldId) {
        // A LiveData change is reported with field id 0; only then is bit 0x1 set, so the next
        // pass refreshes just the change-passcode row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasscodeSetField(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasscodeSetField, int fieldId) {
        // Bit 0x2 limits the next pass to the biometric row and description visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBiometricEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBiometricEnabled, int fieldId) {
        // Bit 0x4 limits the next pass to the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives mid-pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int changePasscodeVisibility = 0;
        boolean ViewModelShowPasscodeGetValue = false;
        // Reads mViewModel once so the whole pass works from one model, even if setViewModel is
        // called during it.
        com.p97.phillips.ui.settings.secure.SecuritySettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPasscode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasscodeSetField = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBiometricEnabled = null;
        java.lang.Boolean viewModelShowPasscodeGetValue = null;
        boolean ViewModelPasscodeSetFieldGetValue = false;
        java.lang.Boolean viewModelPasscodeSetFieldGetValue = null;
        java.lang.Boolean viewModelIsBiometricEnabledGetValue = null;
        boolean ViewModelIsBiometricEnabledGetValue = false;
        int biometricVisibility = 0;

        // 0x37 combines the three LiveData bits with 0x10 and 0x20, so the reading stage runs
        // whenever any derived value might have changed.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1: this runs on a full rebind, a new view model, or a
            // showPasscode change.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    viewModelShowPasscode = ((viewModel) != (null)) ? viewModel.getShowPasscode() : null;
                    // Points slot 0 at the current LiveData; passing null when there is no view
                    // model drops the previous observer.
                    updateLiveDataRegistration(0, viewModelShowPasscode);


                    // Without a view model or a value, the Boolean stays null and safeUnbox turns
                    // it into false. Example: showPasscode holding true gives VISIBLE, while false
                    // or null gives GONE.
                    if (viewModelShowPasscode != null) {
                        // read viewModel.showPasscode.getValue()
                        viewModelShowPasscodeGetValue = viewModelShowPasscode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPasscode.getValue())
                    ViewModelShowPasscodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPasscodeGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelShowPasscodeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModelShowPasscodeGetValue ? View.VISIBLE : View.GONE
                    changePasscodeVisibility = ((ViewModelShowPasscodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x32 = 0x20 | 0x10 | 0x2: derives biometricVisibility from passcodeSetField, with
            // true giving VISIBLE and false or null giving GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    viewModelPasscodeSetField = ((viewModel) != (null)) ? viewModel.getPasscodeSetField() : null;
                    updateLiveDataRegistration(1, viewModelPasscodeSetField);


                    if (viewModelPasscodeSetField != null) {
                        // read viewModel.passcodeSetField.getValue()
                        viewModelPasscodeSetFieldGetValue = viewModelPasscodeSetField.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passcodeSetField.getValue())
                    ViewModelPasscodeSetFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasscodeSetFieldGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(ViewModelPasscodeSetFieldGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModelPasscodeSetFieldGetValue ? View.VISIBLE : View.GONE
                    biometricVisibility = ((ViewModelPasscodeSetFieldGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x34 = 0x20 | 0x10 | 0x4: reads isBiometricEnabled for the switch, where null
            // unboxes to false and leaves the switch unchecked.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    viewModelIsBiometricEnabled = ((viewModel) != (null)) ? viewModel.isBiometricEnabled() : null;
                    updateLiveDataRegistration(2, viewModelIsBiometricEnabled);


                    if (viewModelIsBiometricEnabled != null) {
                        // read viewModel.isBiometricEnabled.getValue()
                        viewModelIsBiometricEnabledGetValue = viewModelIsBiometricEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBiometricEnabled.getValue())
                    ViewModelIsBiometricEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricEnabledGetValue);
            }
        }
            // Runs only when bit 0x20 is set, i.e. after invalidateAll. It applies inset handling
            // to the app bar and coordinator, attaches the three container click listeners and
            // runs the translate adapter on each text view and the toolbar. A new view model alone
            // does not repeat it.
            if ((dirtyFlags & 0x20L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                this.biometricContainer.setOnClickListener(mCallback3);
                com.p97.i18n.BindingAdaptersKt.translate(this.biometricDescription, true);
                this.changePasscodeContainer.setOnClickListener(mCallback2);
                com.p97.i18n.BindingAdaptersKt.translate(this.changePasscodeSubTitle, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.changePasscodeTitle, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
                this.resetPasswordContainer.setOnClickListener(mCallback1);
                com.p97.i18n.BindingAdaptersKt.translate(this.resetPasswordDescription, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.resetPasswordSubTitle, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.resetPasswordTitle, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            }
        // The biometric container and its description share one value, so both hide together when
        // passcodeSetField is false.
        if ((dirtyFlags & 0x32L) != 0) {

            this.biometricContainer.setVisibility(biometricVisibility);
            this.biometricDescription.setVisibility(biometricVisibility);
        }
        // The adapter writes only when the switch's current state differs from the value, which
        // avoids redundant checked-change events.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, ViewModelIsBiometricEnabledGetValue);
        }
        // Example: after a showPasscode change only bit 0x1 is set, so this is the only view
        // update made in that pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.changePasscodeContainer.setVisibility(changePasscodeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.phillips.ui.settings.secure.SecuritySettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId 1 comes from the reset-password container, 2 from the change-passcode container
        // and 3 from the biometric container; with no view model set, a tap does nothing.
        switch (sourceId) {
            case 1 : {
                // viewModel.openResetPasswordEvent()
                if (viewModelJavaLangObjectNull) {
                    viewModel.openResetPasswordEvent();
                }
                break;
            }
            case 2 : {
                // viewModel.openChangePasscodeEvent()
                if (viewModelJavaLangObjectNull) {
                    viewModel.openChangePasscodeEvent();
                }
                break;
            }
            case 3 : {
                // viewModel.switchBiometric()
                if (viewModelJavaLangObjectNull) {
                    // The switch gets no listener of its own; its checked state is written only
                    // from isBiometricEnabled in executeBindings.
                    viewModel.switchBiometric();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
