/*
 * Keeps the module's small pieces of persistent state in the application's default
 * SharedPreferences through one process-wide instance: tokens, passcode settings, language choice,
 * interstitial flags and a device identifier. Every setter writes with commit, so the value is on
 * disk when the call returns, and the calling thread blocks until then. Getters fall back to
 * defaults for keys never written: an empty string for tokens; null for the passcode, language and
 * stored id; false for flags; and 0 for the passcode time.
 */
package com.p97.auth.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import java.util.UUID;

public class PrefsManager {

	private static final String FIREBASE_TOKEN = "firebase_token";

	/**
	 * These keys are public, so any code reading the default preferences can address the same
	 * entries by name.
	 */
	public static final String NOT_SHOW_ADD_PAYMENT_PROMPT_KEY = "not_show_add_payment_prompt_key";
	public static final String PREFERRED_WALLET_KEY = "preferred_wallet_source_id_key";
	public static final String GOOGLE_PAY_ENABLED_KEY = "google_pay_enabled_key";

	private static final String JUST_REGISTERED = "just_registered";

	private static final String ACCESS_TOKEN = "access_token";

	private static final String MFA_TOKEN = "mfa_token";

	private static final String POST_LOGIN_INTERSTITIAL = "post_login_interstitial";

	private static final String PASSCODE = "passcode";
	public static final String PASS_REQUIRED = "PASS_REQUIRED";
	// Passcode Timer Info
	public static final String PASSCODE_ENTER_TIME = "PASSCODE_ENTER_TIME";

	// Current Language
	public static final String CURRENT_LANG = "CURRENT_LANG";

	private static final String LANG_INIT_FLAG = "langInitFlag";

	private static final String GLOBAL_UNIQUE_ID = "globallyUniqueId";

	/**
	 * Single shared instance; the context from the first call is the one kept, and later contexts
	 * are ignored.
	 */
	private static PrefsManager instance;
	private final Context mContext;
	private SharedPreferences prefs;

	/**
	 * Checks once outside the lock for the fast path and again inside, so two threads racing on
	 * first use do not both construct it.
	 */
	public static PrefsManager getInstance(final Context context) {
		if (instance == null) {
			synchronized (PrefsManager.class) {
				if (instance == null) {
					instance = new PrefsManager(context);
				}
			}
		}
		return instance;
	}

	private PrefsManager(final Context context) {
		this.mContext = context;
		// Preferences are opened from the application context's default file.
		prefs = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());
	}

	/**
	 * Package-private, so only classes in this package read or write the access token through
	 * here.
	 */
	void saveAccessToken(final String accessToken) {
		prefs.edit().putString(ACCESS_TOKEN, accessToken).commit();
	}

	String getAccessToken() {
		return prefs.getString(ACCESS_TOKEN, "");
	}

	public void setMFAToken(final String mfaToken) {
		prefs.edit().putString(MFA_TOKEN, mfaToken).commit();
	}

	public String getMFAToken() {
		return prefs.getString(MFA_TOKEN, "");
	}

	public void saveFirebaseToken(final String firebaseToken) {
		prefs.edit().putString(FIREBASE_TOKEN, firebaseToken).commit();
	}

	public String getFirebaseToken() {
		return prefs.getString(FIREBASE_TOKEN, "");
	}


	public boolean isLangsInit() {
		return prefs.getBoolean(LANG_INIT_FLAG, false);
	}

	public void setIsLangsInit(boolean isLangsInit) {
		prefs.edit().putBoolean(LANG_INIT_FLAG, isLangsInit).commit();
	}

	public String getPasscode() {
		//get passcode
		return prefs.getString(PASSCODE, null);
	}

	public void setPasscode(String passcode) {
		//set passcode
		prefs.edit().putString(PASSCODE, passcode).commit();
	}

	public void setPostLoginInterstitialShowed(boolean isShowed) {
		prefs.edit().putBoolean(POST_LOGIN_INTERSTITIAL, isShowed).commit();
	}

	public boolean getPostLoginInterstitialShowed() {
		return prefs.getBoolean(POST_LOGIN_INTERSTITIAL, false);
	}

	/**
	 * Writes under the just_registered key; this class has no getter for it.
	 */
	public void setPostRegistrationInterstitialShowed(boolean isCreated) {
		prefs.edit().putBoolean(JUST_REGISTERED, isCreated).commit();
	}

	public boolean isPassRequired() {
		return prefs.getBoolean(PASS_REQUIRED, false);
	}

	public void setPassRequired(boolean setStatus) {
		prefs.edit().putBoolean(PASS_REQUIRED, setStatus).commit();
	}

	/**
	 * The unit is whatever callers pass to the setter; 0 means no time was ever recorded.
	 */
	public long getLastPasscodeEnteredTime() {
		return prefs.getLong(PASSCODE_ENTER_TIME, 0);
	}

	public void setLastPasscodeEnteredTime(long timeStamp) {
		prefs.edit().putLong(PASSCODE_ENTER_TIME, timeStamp).commit();
	}

	public String getCurrentLanguageID() {
		return prefs.getString(CURRENT_LANG, null);
	}

	public void setCurrentLanguageID(final String languageID) {
		prefs.edit().putString(CURRENT_LANG, languageID).commit();
	}

	private String getGlobalAndroidId() {
		return prefs.getString(GLOBAL_UNIQUE_ID, null);
	}

	public void setGlobalAndroidId(final String globalAndroidId) {
		prefs.edit().putString(GLOBAL_UNIQUE_ID, globalAndroidId).commit();
	}

	/**
	 * Returns the device's android_id, or a stored random UUID (created on first
	 * use) if the android_id is missing or the known broken value.
	 * 
	 * @return String
	 */
	public String getGloballyUniqueId() {
		// ANDROID_ID is returned when it is non-empty and not the excluded value. Otherwise a
		// random UUID is made on first need, stored under globallyUniqueId and returned unchanged
		// on later calls.
		String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (deviceId != null && (!deviceId.equals("")) && (!deviceId.equalsIgnoreCase("9774d56d682e549c"))) {
			return deviceId;
		} else {
			String globalId = getGlobalAndroidId();
			// An empty stored value counts as missing, so it is replaced by a new UUID rather than
			// returned.
			if (globalId == null || globalId.equals("")) {
				globalId = UUID.randomUUID().toString();
				setGlobalAndroidId(globalId);
			}
			return globalId;
		}
	}
}
