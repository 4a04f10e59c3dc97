// Stand-in for the app's server: the answer envelope that the app's BaseRequestResult reads.
package com.p97.stubs.server;

/**
 * One answer: the HTTP status and the envelope {@code {"success", "response", "error": {"key", "partnerApiMessage"}}}.
 * The envelope's "Message" is never sent: the app reads a non-empty one as an expired session. Made by
 * {@link BackendServer#ok(Object)} and {@link BackendServer#fail(int, String)}; the pages of the server's web flows are
 * answered as HTML or redirects instead.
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
    /** A web page instead of the envelope (see {@link BackendServer#page(int, String)}), else null. */
    public final transient String html;
    /** Where a redirect sends the browser (see {@link BackendServer#redirect(String)}), else null. */
    public final transient String location;

    public Reply(int status, boolean success, Object response, Error error) {
        this(status, success, response, error, null, null);
    }

    Reply(int status, boolean success, Object response, Error error, String html, String location) {
        this.status = status;
        this.success = success;
        this.response = response;
        this.error = error;
        this.html = html;
        this.location = location;
    }
}
