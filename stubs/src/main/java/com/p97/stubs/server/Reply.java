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
    /** A page or a redirect instead of the envelope: its content type and body, or the redirect's location. */
    transient String contentType;
    transient byte[] raw;
    transient String location;
    public final boolean success;
    public final Object response;
    public final Error error;

    /** An HTML page (the gateways' card pages). */
    public static Reply page(String html) {
        Reply reply = new Reply(200, true, null, null);
        reply.contentType = "text/html; charset=utf-8";
        reply.raw = html.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return reply;
    }

    /** A 303 redirect to {@code location} (after a page's form was posted). */
    public static Reply redirect(String location) {
        Reply reply = new Reply(303, true, null, null);
        reply.location = location;
        reply.contentType = "text/plain; charset=utf-8";
        reply.raw = new byte[0];
        return reply;
    }

    public Reply(int status, boolean success, Object response, Error error) {
        this.status = status;
        this.success = success;
        this.response = response;
        this.error = error;
    }
}
