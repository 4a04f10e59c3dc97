package com.p97.auth.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.p97.common.SingleLiveEvent;
import com.p97.common.data.Resource;

import kotlin.Unit;

/**
 * The signed-in session as the rest of the app sees it: the current {@link AuthState} and the
 * events that report its changes. Written in Java so that Kotlin callers can use both
 * {@code isAuthorized()} and {@code .isAuthorized}, {@code getAuthState()} and {@code .authState}.
 */
public abstract class AuthSessionManager {

	private final MutableLiveData<Resource<AuthState>> authStateChangedEvent = new MutableLiveData<>();
	private final SingleLiveEvent<Unit> operationCancelledEvent = new SingleLiveEvent<>();
	private final SingleLiveEvent<Unit> resetPasswordFlowEvent = new SingleLiveEvent<>();
	private final MutableLiveData<Boolean> refreshTokenFailsEvent = new MutableLiveData<>();

	private volatile AuthState authState = AuthState.NONE;

	/** Both authorized states count as signed in. */
	public boolean isAuthorized() {
		return authState == AuthState.AUTHORIZED || authState == AuthState.AUTHORIZED_LIMITED;
	}

	@NonNull
	public AuthState getAuthState() {
		return authState;
	}

	/**
	 * Stores the state the resource carries (a resource without data keeps the current state) and
	 * sends the resource to the observers of {@link #getAuthStateChangedEvent()}.
	 */
	public void setState(@NonNull Resource<AuthState> state) {
		if (state.getData() != null) {
			authState = state.getData();
		}
		sendAuthStateChangedEvent(state);
	}

	@NonNull
	public LiveData<Resource<AuthState>> getAuthStateChangedEvent() {
		return authStateChangedEvent;
	}

	@NonNull
	public SingleLiveEvent<Unit> getOperationCancelledEvent() {
		return operationCancelledEvent;
	}

	@NonNull
	public LiveData<Unit> getResetPasswordFlowEvent() {
		return resetPasswordFlowEvent;
	}

	/** Sends true when the saved session could not be renewed and the user must sign in again. */
	@NonNull
	public LiveData<Boolean> getRefreshTokenFailsEvent() {
		return refreshTokenFailsEvent;
	}

	/** Sends the resource to the observers without storing its state. */
	protected void sendAuthStateChangedEvent(@NonNull Resource<AuthState> state) {
		post(authStateChangedEvent, state);
	}

	protected void sendResetPasswordFlowEvent() {
		post(resetPasswordFlowEvent, Unit.INSTANCE);
	}

	protected void sendRefreshTokenFailsEvent() {
		post(refreshTokenFailsEvent, true);
	}

	/** Reads the saved credentials and sets the state from them. */
	public abstract void loadCredentials();

	/** Forgets the session: saved credentials are removed and the state becomes NONE. */
	public abstract void logout();

	public abstract void handleIntent(@Nullable Intent intent);

	public abstract void showPasswordResetScreen(@NonNull Activity activity);

	public abstract void sendPhone(@NonNull String countryCode, @NonNull String phoneNumber);

	/** setValue on the main thread (observers see it at once), postValue from other threads. */
	private static <T> void post(MutableLiveData<T> liveData, T value) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			liveData.setValue(value);
		} else {
			liveData.postValue(value);
		}
	}
}
