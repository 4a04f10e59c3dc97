package com.p97.auth.b2c.wuman.android.auth.oauth2.explicit;

import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;
import com.google.api.client.util.StringUtils;
import com.google.api.client.util.Strings;
import com.p97.auth.b2c.google.api.client.auth.oauth2.TokenErrorResponse;

import java.io.IOException;
import java.io.StringReader;

/**
 * Token error built from a body string that has already been read, not from the response stream.
 */
public class LenientTokenResponseException extends HttpResponseException {

	private static final long serialVersionUID = 7709534258323056472L;

	/** Token error details or {@code null} for none. */
	private final transient TokenErrorResponse details;

	/**
	 * @param builder
	 *            builder
	 * @param details
	 *            token error details or {@code null} for none
	 */
	LenientTokenResponseException(HttpResponseException.Builder builder, TokenErrorResponse details) {
		super(builder);
		this.details = details;
	}

	/** Returns the token error details or {@code null} for none. */
	public final TokenErrorResponse getDetails() {
		return details;
	}

	/**
	 * Returns an instance of {@link LenientTokenResponseException} based on the given JSON-formatted
	 * HTTP response.
	 */
	public static LenientTokenResponseException from(JsonFactory jsonFactory, HttpResponse response, String jsonBody) {
		HttpResponseException.Builder builder = new HttpResponseException.Builder(response.getStatusCode(),
				response.getStatusMessage(), response.getHeaders());
		// details
		TokenErrorResponse details = null;
		// Defaults to the raw body, so non-JSON responses still put their content into the
		// message.
		String detailString = jsonBody;
		Preconditions.checkNotNull(jsonFactory);

		String contentType = response.getContentType();
		if (contentType != null) {
			try {
				// Parameters are ignored in the comparison, so plain "application/json" also
				// matches.
				if (HttpMediaType.equalsIgnoreParameters("application/json; charset=UTF-8", contentType)) {
					// Relies on the request having a parser set; the token request sets a
					// JsonObjectParser.
					details = response.getRequest().getParser()
							.parseAndClose(new StringReader(jsonBody), TokenErrorResponse.class);
					detailString = details.toPrettyString();
				}
			} catch (IOException exception) {
				exception.printStackTrace();
				// On a parse failure, nothing is appended to the message or set as content.
				detailString = null;
			}
		}
		StringBuilder message = HttpResponseException.computeMessageBuffer(response);
		if (!Strings.isNullOrEmpty(detailString)) {
			// add newline
			message.append(StringUtils.LINE_SEPARATOR).append(detailString);
			builder.setContent(detailString);
		}
		// set message
		builder.setMessage(message.toString());
		// return result
		return new LenientTokenResponseException(builder, details);
	}
}
