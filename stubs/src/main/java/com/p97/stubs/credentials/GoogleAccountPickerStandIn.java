// Stand-in for the device's Google account picker: the credential service ("credential", ICredentialManager) that
// answers CredentialManager.getCredential on a device, where the Google Play services app shows its account picker.
// The Robolectric host has no such service. This device has one Google account, which the stand-in picks at once:
// a Google ID token request (GetGoogleIdOption) is answered with that account's GoogleIdTokenCredential (e-mail,
// given and family name, and an unsigned ID token whose claims name them); any other request finds no credential.
// No Google sign-in is rebuilt: nothing is signed and no Google server is asked.
package com.p97.stubs.credentials;

import android.credentials.Credential;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.credentials.ICredentialManager;
import android.credentials.IGetCredentialCallback;
import android.os.ICancellationSignal;
import android.os.RemoteException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The host registers it as the "credential" system service; it implements only the member the app calls (the
 * framework's ICredentialManager.Default answers the others with nothing).
 */
public final class GoogleAccountPickerStandIn extends ICredentialManager.Default {

    public final String email;
    public final String givenName;
    public final String familyName;

    public GoogleAccountPickerStandIn(String email, String givenName, String familyName) {
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    /** Answers the callback at once; nothing to cancel. */
    @Override
    public ICancellationSignal executeGetCredential(GetCredentialRequest request, IGetCredentialCallback callback,
                                                    String callingPackage) throws RemoteException {
        for (CredentialOption option : request.getCredentialOptions()) {
            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(option.getType())) {
                GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                        .setId(email)
                        .setIdToken(idToken())
                        .setDisplayName(givenName + " " + familyName)
                        .setGivenName(givenName)
                        .setFamilyName(familyName)
                        .build();
                callback.onResponse(new GetCredentialResponse(new Credential(credential.getType(), credential.getData())));
                return null;
            }
        }
        callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account on this device answers the request");
        return null;
    }

    /** An unsigned JWT ("alg": "none"): header, claims naming the account, and an empty signature. */
    private String idToken() {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("sub", email);
        claims.addProperty("email", email);
        claims.addProperty("email_verified", true);
        claims.addProperty("given_name", givenName);
        claims.addProperty("family_name", familyName);
        return base64Url(header) + "." + base64Url(claims) + ".";
    }

    private static String base64Url(JsonObject json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
