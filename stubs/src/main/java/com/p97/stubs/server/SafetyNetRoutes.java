// Stand-in for the app's server: SafetyNet attestation nonces and the check of an attestation's result.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * {@code GET v5/safetynet/nonce} (a new single-use nonce, Base64) and {@code POST v5/safetynet/verify}
 * ({@code {"jwsResult"}}). The JWS payload must carry an issued, unused nonce (nonceVerificationPassed) and report
 * basic integrity and a matching CTS profile (attestationPassed). The signature is not checked: the attestation
 * service's certificates are not available here. A passed attestation lifts {@code deviceVerificationRequired}.
 */
final class SafetyNetRoutes {

    private SafetyNetRoutes() {
    }

    static final class VerifyRequest {
        String jwsResult;
    }

    static final class VerifyResponse {
        final boolean attestationPassed;
        final boolean nonceVerificationPassed;

        VerifyResponse(boolean attestationPassed, boolean nonceVerificationPassed) {
            this.attestationPassed = attestationPassed;
            this.nonceVerificationPassed = nonceVerificationPassed;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.route("GET", "v5/safetynet/nonce", request -> {
            byte[] nonce = new byte[32];
            RANDOM.nextBytes(nonce);
            String encoded = Base64.getEncoder().encodeToString(nonce);
            state.safetyNetNonces.add(encoded);
            return ok(encoded);
        });
        server.route("POST", "v5/safetynet/verify", request -> {
            VerifyRequest body = request.body(VerifyRequest.class);
            JsonObject payload = body == null ? null : payload(body.jwsResult);
            if (payload == null) return ok(new VerifyResponse(false, false));
            String nonce = text(payload, "nonce");
            boolean nonceVerified = nonce != null && state.safetyNetNonces.remove(canonical(nonce));
            boolean attestationPassed = flag(payload, "basicIntegrity") && flag(payload, "ctsProfileMatch");
            if (attestationPassed && nonceVerified) state.deviceVerificationRequired = false;
            return ok(new VerifyResponse(attestationPassed, nonceVerified));
        });
    }

    /** The JSON payload (middle part, Base64url) of a compact JWS; null when it is not one. */
    private static JsonObject payload(String jws) {
        if (jws == null) return null;
        String[] parts = jws.split("\\.");
        if (parts.length != 3) return null;
        try {
            JsonElement element = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The nonce re-encoded the way it was issued, so padding or alphabet differences do not matter. */
    private static String canonical(String nonce) {
        try {
            return Base64.getEncoder().encodeToString(Base64.getMimeDecoder().decode(nonce.replace('-', '+').replace('_', '/')));
        } catch (IllegalArgumentException e) {
            return nonce;
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    private static boolean flag(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()
                && element.getAsBoolean();
    }
}
