// Stand-in for the app's server: the answer envelope that the app's BaseRequestResult reads.
package com.p97.stubs.server;

/**
 * One answer: the HTTP status and the envelope {@code {"success", "response", "error": {"key", "partnerApiMessage"}}}.
 * The envelope's "Message" is never sent: the app reads a non-empty one as an expired session. Made by
 * {@link BackendServer#ok(Object)} and {@link BackendServer#fail(int, String)}.
 */
public final class Reply {

    public static final class Error {
        public final String key;
        public final String partnerApiMessage;

        public Error(String key, String partnerApiMessage) {
            this.key = key;
            this.partnerApiMessage = partnerApiMessage;
        }
    }

    public final transient int status;
    public final boolean success;
    public final Object response;
    public final Error error;

    public Reply(int status, boolean success, Object response, Error error) {
        this.status = status;
        this.success = success;
        this.response = response;
        this.error = error;
    }
}
