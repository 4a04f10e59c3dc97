package com.p97.phillips.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.p97.auth.common.AuthSessionManager;
import com.p97.auth.common.AuthState;
import com.p97.location.data.LocationRepository;
import com.p97.ui.base.viewmodel.MvvmViewModel;

import org.koin.java.KoinJavaComponent;

/**
 * View model of a bottom-navigation tab: the device location and the sign-in state. Java, so that Kotlin
 * code may use {@code isAuthorized()} both as a call and as the property {@code isAuthorized}.
 */
public class BottomNavViewModel extends MvvmViewModel {

    private final AuthSessionManager sessionManager = KoinJavaComponent.get(AuthSessionManager.class);

    private final LocationRepository locationRepository = KoinJavaComponent.get(LocationRepository.class);

    public BottomNavViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public LocationRepository getLocationRepository() {
        return locationRepository;
    }

    public boolean isAuthorized() {
        return sessionManager.isAuthorized();
    }

    public AuthState getAuthState() {
        return sessionManager.getAuthState();
    }

    public void showError(String message, Object data) {
        getError().setValue(message);
    }
}
