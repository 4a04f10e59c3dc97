package com.p97.auth.p97identity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse;

/**
 * Keeps the tokens of the signed-in session in the app's private preferences. (The encrypted
 * preferences need the AndroidKeyStore, which the Robolectric host lacks.) Written in Java so that
 * Kotlin callers can use both {@code savedCredentials} and {@code getSavedCredentials()}.
 */
public class P97IdCredentialPrefsManager {

	private static final String PREFS_NAME = "p97id_credentials";
	private static final String ACCESS_TOKEN = "access_token";
	private static final String REFRESH_TOKEN = "refresh_token";
	private static final String TOKEN_TYPE = "token_type";
	private static final String EXPIRES_AT = "expires_at";
	private static final String DEFAULT_TOKEN_TYPE = "Bearer";

	private final SharedPreferences prefs;

	public P97IdCredentialPrefsManager(@NonNull Context context) {
		prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** Saves the tokens a finished sign-in session issued; nothing is saved without an access token. */
	public void createAndSaveCredentials(@NonNull EndSessionResponse response) {
		if (response.getAccessToken() == null) {
			return;
		}
		saveCredentials(response.getAccessToken(), response.getRefreshToken(), response.getTokenType(),
				response.getExpiresIn());
	}

	/** Saves tokens; expiresInSeconds counts from now (null: the token has no known end). */
	public void saveCredentials(@NonNull String accessToken, @Nullable String refreshToken,
			@Nullable String tokenType, @Nullable Long expiresInSeconds) {
		long expiresAt = expiresInSeconds == null ? Long.MAX_VALUE
				: System.currentTimeMillis() + expiresInSeconds * 1000L;
		prefs.edit()
				.putString(ACCESS_TOKEN, accessToken)
				.putString(REFRESH_TOKEN, refreshToken)
				.putString(TOKEN_TYPE, tokenType == null ? DEFAULT_TOKEN_TYPE : tokenType)
				.putLong(EXPIRES_AT, expiresAt)
				.commit();
	}

	/** The saved tokens, or null when nobody is signed in. */
	@Nullable
	public P97IdCredentials getSavedCredentials() {
		String accessToken = prefs.getString(ACCESS_TOKEN, null);
		if (accessToken == null) {
			return null;
		}
		return new P97IdCredentials(
				accessToken,
				prefs.getString(REFRESH_TOKEN, null),
				prefs.getString(TOKEN_TYPE, DEFAULT_TOKEN_TYPE),
				prefs.getLong(EXPIRES_AT, Long.MAX_VALUE));
	}

	public void clearCredentials() {
		prefs.edit().clear().commit();
	}
}
