/*
 * Exchanges an OAuth 2 authorization code for tokens. It POSTs this request's own fields,
 * form-encoded, to the token server URL, then reads the JSON reply by hand with org.json rather
 * than through the JSON factory. The request initializer runs any configured initializer first,
 * then installs an interceptor that chains the earlier interceptor with client authentication.
 * Error statuses, unparsable bodies and bodies carrying an error field become token response
 * exceptions, and an empty body yields null.
 */
package com.p97.auth.b2c.wuman.android.auth.oauth2.explicit;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.UrlEncodedContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonObjectParser;
import com.p97.auth.b2c.google.api.client.auth.oauth2.AuthorizationCodeTokenRequest;
import com.p97.auth.b2c.google.api.client.auth.oauth2.TokenResponse;
import com.p97.auth.b2c.google.api.client.auth.oauth2.TokenResponseException;
import com.p97.common.utils.Log;

import java.io.IOException;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class LenientAuthorizationCodeTokenRequest extends AuthorizationCodeTokenRequest {

	static final Logger LOGGER = Logger.getLogger("OAuthAndroid");

	public LenientAuthorizationCodeTokenRequest(final HttpTransport transport, final JsonFactory jsonFactory,
			final GenericUrl tokenServerUrl, final String authorizationCode) {

		super(transport, jsonFactory, tokenServerUrl, authorizationCode);
	}

	@Override
	public TokenResponse execute() throws IOException {
		// Routes execute through executeLeniently, so every caller gets the hand-parsed response
		// below.
		return executeLeniently();
	}

	private TokenResponse executeLeniently() throws IOException {
		HttpRequest request = getTransport()
                .createRequestFactory(new HttpRequestInitializer() {
					@Override
					public void initialize(HttpRequest request) throws IOException {
						// The configured initializer runs first so that any interceptor it sets is
						// captured as previousInterceptor and still runs before client
						// authentication, instead of being replaced by setInterceptor.
						if (getRequestInitializer() != null) {
							getRequestInitializer().initialize(request);
						}
						final HttpExecuteInterceptor previousInterceptor = request.getInterceptor();
						final HttpExecuteInterceptor interceptor = new HttpExecuteInterceptor() {
							
							@Override
							public void intercept(HttpRequest request) throws IOException {
								if (previousInterceptor != null) {
									previousInterceptor.intercept(request);
								}
								if (getClientAuthentication() != null) {
									getClientAuthentication().intercept(request);
								}
							}
						};
						request.setInterceptor(interceptor);
					}

				})
                .buildPostRequest(getTokenServerUrl(), new UrlEncodedContent(this));
		
		request.setParser(new JsonObjectParser(getJsonFactory()));
		// Error statuses return a response instead of throwing, so the branch below can build a
		// TokenResponseException from the server's error body.
		request.setThrowExceptionOnExecuteError(false);
		HttpResponse response = request.execute();
		// The finally block disconnects the response on every exit, including each exception
		// thrown inside.
		try {
		if (!response.isSuccessStatusCode()) {
			throw TokenResponseException.from(getJsonFactory(), response);
		}
		
		if (!HttpResponseUtils.hasMessageBody(response)) {
			return null;
		}
		
		String jsonBody = HttpResponseUtils.parseAsStringWithoutClosing(response);
		TokenResponse tokenResponse = null;
		try {
			JSONObject responseObj = new JSONObject(jsonBody);
			Integer expiresIn = 0;
			// A missing expires_in, access_token, refresh_token or token_type makes the get call
			// throw JSONException, which the outer catch turns into a TokenResponseException.
			Object expiresInObj = responseObj.get("expires_in");
			
			
			tokenResponse = new TokenResponse();
			tokenResponse.setAccessToken(responseObj.getString("access_token"));
			tokenResponse.setRefreshToken(responseObj.getString("refresh_token"));
			tokenResponse.setTokenType(responseObj.getString("token_type"));
			// A string such as "3600" is parsed with Long.valueOf; a JSON number is cast to
			// Integer and widened to long; both give 3600 seconds.
			if (expiresInObj instanceof String) {
				tokenResponse.setExpiresInSeconds(Long.valueOf( (String) expiresInObj));
			}else{
				expiresIn = (Integer) expiresInObj;
				tokenResponse.setExpiresInSeconds( (long) expiresIn );
			}

			// Only the expiry and whether each token is non-null are logged, never the token
			// values; any exception from logging is swallowed so it cannot fail the exchange.
			try {
				Log.d("Token Library", "Expires in :" + tokenResponse.getExpiresInSeconds());
				Log.d("Token Library", "refresh_token present :" + (tokenResponse.getRefreshToken() != null));
				Log.d("Token Library", "access_token present :" + (tokenResponse.getAccessToken() != null));
				
			} catch (Exception e) {
			}
			
			// The error field is checked only after the required fields were read, so a body with
			// an error but no access_token takes the JSONException path instead.
			if (!responseObj.isNull("error")) {
				throw LenientTokenResponseException.from(getJsonFactory(), response, jsonBody);
			}
		} catch (JSONException e) {
			// probably can't parse json stuff
			throw TokenResponseException.from(getJsonFactory(), response);
		}

		return tokenResponse;
		} finally {
			response.disconnect();
		}
	}
}
