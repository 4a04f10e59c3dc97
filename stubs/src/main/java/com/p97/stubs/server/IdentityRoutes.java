// Stand-in for the app's server: the identity (sign-in) service: server-driven sign-in sessions, tokens, terms
// consent and the phone number change.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A sign-in is a session the server drives. {@code GET v6/session/publickey} gives the RSA public key;
 * {@code POST v6/session} ({@code accountName, operation, encKey, userNameType, countryCode}) opens a session, where
 * encKey is RSA/ECB/PKCS1Padding of the session's AES-256 key followed by its 16-byte IV, and answers the steps
 * the app must go through in order, each with its key names. Each {@code POST v6/session/step}
 * ({@code sessionId, sessionStepId, response|encPayload}) carries the AES/CBC/PKCS5Padding-encrypted JSON
 * {@code {name, nonce, privateData}}; the answer is the next step's id and a new nonce (a refused step answers
 * {@code success: false}, the error key and a new nonce to retry with). {@code POST v6/session/end} answers the final
 * step and issues the tokens: an access token (a session of {@link BackendState}, sent as "Authorization: Bearer")
 * and a refresh token.
 * <ul>
 * <li>LOGIN: login_with_password_or_biometric_token, final login_user. An unknown account answers userExists false.
 * <li>REGISTER: collect_user_data (first_name, last_name; optional offers by e-mail, SMS and push, kept as the new
 * user's preferences), set_user_password (password), consent_terms_conditions
 * (serviceProviderIds; its reference payload gives the terms documents' address, Url, and the ids), final
 * create_b2c_user, which creates the user.
 * <li>GoogleSignIn (the account name is the Google account's e-mail): validate_google_id_token (idToken, whose
 * claims must name that e-mail; the token's signature is not checked: no Google keys here), final login_user for an
 * existing account; for a new one collect_user_data and consent_terms_conditions come between, and the final
 * create_b2c_user creates the user as REGISTER does, with no password.
 * <li>PasswordReset: confirm_reset_password_email_verification_code (emailToken, the code "mailed" to the account,
 * see {@link BackendState#sentCodes}), set_user_password, final change_user_password.
 * <li>WalletPinReset (forgotten wallet passcode): the same e-mailed code, reset_wallet_pin_code (pinCode, four
 * digits), final empty_session_command, which sets the new passcode ({@link PasscodeRoutes}).
 * </ul>
 * Also: {@code GET v6/session/usernametype/{operation}}, {@code GET v6/Session/TermsAndConditions},
 * {@code GET v5/TermsAndConditions?serviceProviderId=}, {@code GET v5/TermsAndConditions/status},
 * {@code DELETE v5/TermsAndConditions/consent/{serviceProviderId}}, {@code POST v6/oauth/refresh},
 * {@code POST v6/oauth/logout}, {@code POST userinput/phonenumber}, {@code GET eptoken} (the code again) and
 * {@code POST userinput/phonenumber/verification}.
 * The profile fields ({@code v5/userinput}) are {@link ProfileRoutes}.
 */
final class IdentityRoutes {

    static final String LOGIN = "LOGIN";
    static final String REGISTER = "REGISTER";
    static final String PASSWORD_RESET = "PasswordReset";
    static final String WALLET_PIN_RESET = "WalletPinReset";
    static final String GOOGLE_SIGN_IN = "GoogleSignIn";

    static final String ERROR_SESSION_EXPIRED = "error_v6idp_session_expired";
    static final String ERROR_INVALID_CREDENTIALS = "error_v6idp_invalid_credentials";
    static final String ERROR_USER_ALREADY_EXISTS = "error_v6idp_user_already_exists";
    static final String ERROR_INVALID_VERIFICATION_CODE = "error_v6idp_invalid_verification_code";
    static final String ERROR_EMPTY_FIELD = "map_empty_field_label";
    static final String ERROR_PASSWORD_RULES = "p66_custom_update_password_invalid_input";
    static final String ERROR_GENERIC = "error_something_went_wrong";

    /** The offers a new user may agree to at sign-up (optional switches of collect_user_data); they become preferences. */
    static final List<String> MARKETING_OPT_INS = List.of("optInMarketingEmail", "optInMarketingSms", "optInMarketingPush");

    static final long EXPIRES_IN_SECONDS = 3600;
    static final long SIGN_IN_SESSION_MILLIS = 15 * 60 * 1000;
    /** At least 8 characters with a letter and a digit. */
    static final String PASSWORD_REGEX = "^(?=.*[A-Za-z])(?=.*\\d).{8,}$";
    static final int TERMS_OF_USE_ID = 1;
    static final int PRIVACY_POLICY_ID = 2;

    // JSON shapes (field names are the app's) -------------------------------------------------------------------

    static final class Validation {
        final String regex;
        final String localizationKey;

        Validation(String regex, String localizationKey) {
            this.regex = regex;
            this.localizationKey = localizationKey;
        }
    }

    static final class InputKey {
        final String localizationKey;
        final String name;
        final String inputType;
        final List<Validation> validations;

        InputKey(String localizationKey, String name, String inputType, List<Validation> validations) {
            this.localizationKey = localizationKey;
            this.name = name;
            this.inputType = inputType;
            this.validations = validations;
        }
    }

    static final class SessionStep {
        final String name;
        final String sessionStepId = UUID.randomUUID().toString();
        final List<InputKey> requiredKeyNames;
        final List<InputKey> optionalKeyNames;
        final String referencePayload;

        SessionStep(String name, List<InputKey> requiredKeyNames, List<InputKey> optionalKeyNames,
                    String referencePayload) {
            this.name = name;
            this.requiredKeyNames = requiredKeyNames;
            this.optionalKeyNames = optionalKeyNames;
            this.referencePayload = referencePayload;
        }
    }

    static final class StartSessionResponse {
        final String sessionId;
        final String nonce;
        final Boolean userExists;
        final List<SessionStep> steps;
        final List<SessionStep> optionalSteps;
        final SessionStep finalStep;

        StartSessionResponse(String sessionId, String nonce, Boolean userExists, List<SessionStep> steps,
                             SessionStep finalStep) {
            this.sessionId = sessionId;
            this.nonce = nonce;
            this.userExists = userExists;
            this.steps = steps;
            this.optionalSteps = List.of();
            this.finalStep = finalStep;
        }
    }

    static final class ExecuteStepResponse {
        final String nonce;
        final String nextStepId;

        ExecuteStepResponse(String nonce, String nextStepId) {
            this.nonce = nonce;
            this.nextStepId = nextStepId;
        }
    }

    static final class TokenResponse {
        final String accessToken;
        final String refreshToken;
        final String tokenType = "Bearer";
        final long expiresIn = EXPIRES_IN_SECONDS;
        final String biometricToken;

        TokenResponse(String accessToken, String refreshToken, String biometricToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.biometricToken = biometricToken;
        }
    }

    static final class PublicKeyResponse {
        final String publicKey;

        PublicKeyResponse(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    static final class UserTypeResponse {
        final List<String> userNameTypes;

        UserTypeResponse(List<String> userNameTypes) {
            this.userNameTypes = userNameTypes;
        }
    }

    static final class TermsAndConditionsDetails {
        final int serviceProviderId;
        final String name;
        final String url;

        TermsAndConditionsDetails(int serviceProviderId, String name, String url) {
            this.serviceProviderId = serviceProviderId;
            this.name = name;
            this.url = url;
        }
    }

    static final class TermsResponse {
        final List<TermsAndConditionsDetails> termsAndConditionsDetails;

        TermsResponse(List<TermsAndConditionsDetails> termsAndConditionsDetails) {
            this.termsAndConditionsDetails = termsAndConditionsDetails;
        }
    }

    static final class TermsStatusResponse {
        final List<Integer> acceptedServiceProviderIds;

        TermsStatusResponse(List<Integer> acceptedServiceProviderIds) {
            this.acceptedServiceProviderIds = acceptedServiceProviderIds;
        }
    }

    /** One sign-in session while it runs. */
    private static final class SignInSession {
        final String id = UUID.randomUUID().toString();
        final String operation;
        final String accountName;
        final BackendState.User user;
        final SecretKeySpec key;
        final IvParameterSpec iv;
        final List<SessionStep> steps;
        final SessionStep finalStep;
        final long expiresAt = System.currentTimeMillis() + SIGN_IN_SESSION_MILLIS;
        /** What the steps collected: names, password, accepted terms. */
        final Map<String, Object> collected = new LinkedHashMap<>();
        int nextStep;
        String nonce = UUID.randomUUID().toString();
        boolean issueBiometricToken;

        SignInSession(String operation, String accountName, BackendState.User user, byte[] keyAndIv,
                      List<SessionStep> steps, SessionStep finalStep) {
            this.operation = operation;
            this.accountName = accountName;
            this.user = user;
            this.key = new SecretKeySpec(Arrays.copyOfRange(keyAndIv, 0, 32), "AES");
            this.iv = new IvParameterSpec(Arrays.copyOfRange(keyAndIv, 32, 48));
            this.steps = steps;
            this.finalStep = finalStep;
        }
    }

    private final BackendState state;
    /** The terms documents' address ({@code v5/TermsAndConditions} on this server), sent in the terms step. */
    private final String termsUrl;
    private final KeyPair keyPair;
    private final Map<String, SignInSession> signInSessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private IdentityRoutes(BackendState state, String baseUrl) {
        this.state = state;
        this.termsUrl = baseUrl + "v5/TermsAndConditions";
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(BackendServer server) {
        IdentityRoutes identity = new IdentityRoutes(server.state(), server.baseUrl());
        server.route("GET", "v6/session/publickey", request ->
                ok(new PublicKeyResponse(Base64.getEncoder().encodeToString(identity.keyPair.getPublic().getEncoded()))));
        server.route("POST", "v6/session", identity::beginSession);
        server.route("POST", "v6/session/step", identity::executeStep);
        server.route("POST", "v6/session/end", identity::endSession);
        server.route("GET", "v6/session/usernametype/{operation}", request ->
                ok(new UserTypeResponse(List.of("Email"))));
        server.route("GET", "v6/Session/TermsAndConditions", request ->
                ok(new TermsResponse(List.of(terms(TERMS_OF_USE_ID), terms(PRIVACY_POLICY_ID)))));
        server.route("GET", "v5/TermsAndConditions", identity::termsDocuments);
        server.routeSignedIn("GET", "v5/TermsAndConditions/status", (request, user) ->
                ok(new TermsStatusResponse(new ArrayList<>(new TreeSet<>(user.acceptedServiceProviderIds)))));
        server.routeSignedIn("DELETE", "v5/TermsAndConditions/consent/{serviceProviderId}", (request, user) -> {
            Integer serviceProviderId = number(request.param("serviceProviderId"));
            if (serviceProviderId == null || !user.acceptedServiceProviderIds.remove(serviceProviderId)) {
                return fail(ERROR_GENERIC);
            }
            return ok(null);
        });
        server.route("POST", "v6/oauth/refresh", identity::refresh);
        server.route("POST", "v6/oauth/logout", request -> {
            identity.state.endRefreshToken(string(request.json(), "refreshToken"));
            return ok(null);
        });
        server.routeSignedIn("POST", "userinput/phonenumber", identity::changePhoneNumber);
        server.routeSignedIn("GET", "eptoken", identity::resendPhoneCode);
        server.routeSignedIn("POST", "userinput/phonenumber/verification", identity::verifyPhoneNumber);
    }

    // Sign-in sessions ------------------------------------------------------------------------------------------

    private Reply beginSession(Request request) {
        JsonObject body = request.json();
        String operation = string(body, "operation");
        String accountName = string(body, "accountName");
        byte[] keyAndIv = decryptSessionKey(string(body, "encKey"));
        if (operation == null || keyAndIv == null || keyAndIv.length != 48) return fail(ERROR_GENERIC);
        BackendState.User user = accountName == null || accountName.isBlank() ? null : state.findUserByEmail(accountName);
        List<SessionStep> steps;
        SessionStep finalStep;
        switch (operation) {
            case LOGIN:
                if (user == null) return ok(new StartSessionResponse(null, null, false, List.of(), null));
                steps = List.of(new SessionStep("login_with_password_or_biometric_token",
                        List.of(passwordKey()),
                        List.of(boolKey("isBiometricLogin"), boolKey("issueBiometricToken"),
                                new InputKey(null, "biometricToken", "text", List.of())),
                        null));
                finalStep = new SessionStep("login_user", List.of(), List.of(), null);
                break;
            case REGISTER:
                if (user != null) return fail(ERROR_USER_ALREADY_EXISTS);
                if (accountName == null || !accountName.contains("@")) return fail(ERROR_GENERIC);
                steps = List.of(collectUserDataStep(),
                        new SessionStep("set_user_password", List.of(passwordKey()),
                                List.of(boolKey("issueBiometricToken")), null),
                        termsStep());
                finalStep = new SessionStep("create_b2c_user", List.of(), List.of(), null);
                break;
            case GOOGLE_SIGN_IN: {
                if (accountName == null || !accountName.contains("@")) return fail(ERROR_GENERIC);
                SessionStep validate = new SessionStep("validate_google_id_token",
                        List.of(new InputKey(null, "idToken", "text", List.of())), List.of(), null);
                steps = user != null ? List.of(validate) : List.of(validate, collectUserDataStep(), termsStep());
                finalStep = new SessionStep(user != null ? "login_user" : "create_b2c_user", List.of(), List.of(), null);
                break;
            }
            case PASSWORD_RESET:
                if (user == null) return ok(new StartSessionResponse(null, null, false, List.of(), null));
                state.sentCodes.put(user.email, code());
                steps = List.of(
                        new SessionStep("confirm_reset_password_email_verification_code",
                                List.of(new InputKey("p66_custom_verification_code_title", "emailToken", "numeric",
                                        List.of())),
                                List.of(), null),
                        new SessionStep("set_user_password", List.of(passwordKey()),
                                List.of(boolKey("issueBiometricToken")), null));
                finalStep = new SessionStep("change_user_password", List.of(), List.of(), null);
                break;
            case WALLET_PIN_RESET:
                if (user == null) return ok(new StartSessionResponse(null, null, false, List.of(), null));
                state.sentCodes.put(user.email, code());
                steps = List.of(
                        new SessionStep("confirm_reset_password_email_verification_code",
                                List.of(new InputKey("p66_custom_verification_code_title", "emailToken", "numeric",
                                        List.of())),
                                List.of(), null),
                        new SessionStep("reset_wallet_pin_code",
                                List.of(new InputKey("p66_custom_passcode_title", "pinCode", "numeric",
                                        List.of(new Validation(PasscodeRoutes.PASSCODE_REGEX,
                                                PasscodeRoutes.ERROR_INVALID_PASSCODE)))),
                                List.of(), null));
                finalStep = new SessionStep("empty_session_command", List.of(), List.of(), null);
                break;
            default:
                return fail(ERROR_GENERIC);
        }
        SignInSession session = new SignInSession(operation, accountName, user, keyAndIv, steps, finalStep);
        signInSessions.put(session.id, session);
        return ok(new StartSessionResponse(session.id, session.nonce, user == null ? null : true, steps, finalStep));
    }

    private Reply executeStep(Request request) {
        JsonObject body = request.json();
        SignInSession session = liveSession(string(body, "sessionId"));
        if (session == null) return fail(ERROR_SESSION_EXPIRED);
        synchronized (session) {
            JsonObject payload = decryptPayload(session, body);
            SessionStep expected = session.nextStep < session.steps.size() ? session.steps.get(session.nextStep) : null;
            if (payload == null || expected == null || !expected.sessionStepId.equals(string(body, "sessionStepId"))
                    || !session.nonce.equals(string(payload, "nonce"))) {
                return refuse(session, ERROR_GENERIC);
            }
            String error = collect(session, expected.name, object(payload, "privateData"));
            if (error != null) return refuse(session, error);
            session.nextStep++;
            String nextStepId = session.nextStep < session.steps.size()
                    ? session.steps.get(session.nextStep).sessionStepId : session.finalStep.sessionStepId;
            session.nonce = UUID.randomUUID().toString();
            return ok(new ExecuteStepResponse(session.nonce, nextStepId));
        }
    }

    private Reply endSession(Request request) {
        JsonObject body = request.json();
        SignInSession session = liveSession(string(body, "sessionId"));
        if (session == null) return fail(ERROR_SESSION_EXPIRED);
        synchronized (session) {
            JsonObject payload = decryptPayload(session, body);
            if (payload == null || session.nextStep != session.steps.size()
                    || !session.finalStep.sessionStepId.equals(string(body, "sessionStepId"))
                    || !session.nonce.equals(string(payload, "nonce"))) {
                return refuse(session, ERROR_GENERIC);
            }
            BackendState.User user;
            switch (session.operation) {
                case LOGIN:
                    user = session.user;
                    break;
                case GOOGLE_SIGN_IN:
                    if (session.user != null) {
                        user = session.user;
                        break;
                    }
                    // A new Google account is made as a sign-up makes one (with no password).
                case REGISTER:
                    if (state.findUserByEmail(session.accountName) != null) return refuse(session, ERROR_USER_ALREADY_EXISTS);
                    user = state.createUser(session.accountName, (String) session.collected.get("password"),
                            (String) session.collected.get("first_name"), (String) session.collected.get("last_name"), null);
                    @SuppressWarnings("unchecked")
                    Set<Integer> accepted = (Set<Integer>) session.collected.get("serviceProviderIds");
                    user.acceptedServiceProviderIds.addAll(accepted);
                    BackendState.Preferences preferences = state.preferencesOf(user.id);
                    preferences.optInMarketingEmail = Boolean.TRUE.equals(session.collected.get("optInMarketingEmail"));
                    preferences.optInMarketingSms = Boolean.TRUE.equals(session.collected.get("optInMarketingSms"));
                    preferences.optInMarketingPush = Boolean.TRUE.equals(session.collected.get("optInMarketingPush"));
                    break;
                case WALLET_PIN_RESET:
                    user = session.user;
                    state.walletPasscodes.put(user.id, (String) session.collected.get("pinCode"));
                    state.walletPasscodeResets.remove(user.id);
                    state.sentCodes.remove(user.email);
                    break;
                default:
                    user = session.user;
                    user.password = (String) session.collected.get("password");
                    state.sentCodes.remove(user.email);
                    break;
            }
            signInSessions.remove(session.id);
            if (session.issueBiometricToken) user.biometricToken = UUID.randomUUID().toString();
            String accessToken = state.createSession(user.id);
            return ok(new TokenResponse(accessToken, state.createRefreshToken(user.id, accessToken),
                    session.issueBiometricToken ? user.biometricToken : null));
        }
    }

    /** Checks one step's inputs and keeps what it collects; the error key when they are refused. */
    private String collect(SignInSession session, String stepName, JsonObject inputs) {
        switch (stepName) {
            case "login_with_password_or_biometric_token": {
                String biometricToken = string(inputs, "biometricToken");
                boolean accepted = biometricToken != null
                        ? biometricToken.equals(session.user.biometricToken)
                        : session.user.password != null && session.user.password.equals(string(inputs, "password"));
                if (!accepted) return ERROR_INVALID_CREDENTIALS;
                session.issueBiometricToken = bool(inputs, "issueBiometricToken");
                return null;
            }
            case "validate_google_id_token":
                return session.accountName.equalsIgnoreCase(googleIdTokenEmail(string(inputs, "idToken")))
                        ? null : ERROR_GENERIC;
            case "collect_user_data": {
                String firstName = string(inputs, "first_name");
                String lastName = string(inputs, "last_name");
                if (firstName == null || firstName.isBlank() || lastName == null || lastName.isBlank()) {
                    return ERROR_EMPTY_FIELD;
                }
                session.collected.put("first_name", firstName.trim());
                session.collected.put("last_name", lastName.trim());
                for (String optIn : MARKETING_OPT_INS) session.collected.put(optIn, bool(inputs, optIn));
                return null;
            }
            case "set_user_password": {
                String password = string(inputs, "password");
                if (password == null || !password.matches(PASSWORD_REGEX)) return ERROR_PASSWORD_RULES;
                session.collected.put("password", password);
                session.issueBiometricToken = bool(inputs, "issueBiometricToken");
                return null;
            }
            case "consent_terms_conditions": {
                Set<Integer> accepted = new TreeSet<>();
                JsonElement ids = inputs.get("serviceProviderIds");
                if (ids != null && ids.isJsonArray()) {
                    for (JsonElement id : ids.getAsJsonArray()) {
                        Integer number = id.isJsonPrimitive() ? number(id.getAsString()) : null;
                        if (number != null) accepted.add(number);
                    }
                }
                if (!accepted.contains(TERMS_OF_USE_ID)) return ERROR_GENERIC;
                session.collected.put("serviceProviderIds", accepted);
                return null;
            }
            case "confirm_reset_password_email_verification_code": {
                String sent = state.sentCodes.get(session.user.email);
                if (sent == null || !sent.equals(string(inputs, "emailToken"))) return ERROR_INVALID_VERIFICATION_CODE;
                return null;
            }
            case "reset_wallet_pin_code": {
                String pinCode = string(inputs, "pinCode");
                if (!PasscodeRoutes.valid(pinCode)) return PasscodeRoutes.ERROR_INVALID_PASSCODE;
                session.collected.put("pinCode", pinCode);
                return null;
            }
            default:
                return ERROR_GENERIC;
        }
    }

    /** A refused step: the error key and a new nonce for the retry. */
    private static Reply refuse(SignInSession session, String key) {
        session.nonce = UUID.randomUUID().toString();
        return new Reply(200, false, new ExecuteStepResponse(session.nonce, null), new Reply.Error(key, null));
    }

    private SignInSession liveSession(String sessionId) {
        SignInSession session = sessionId == null ? null : signInSessions.get(sessionId);
        if (session != null && System.currentTimeMillis() > session.expiresAt) {
            signInSessions.remove(sessionId);
            return null;
        }
        return session;
    }

    private byte[] decryptSessionKey(String encKey) {
        if (encKey == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return cipher.doFinal(Base64.getMimeDecoder().decode(encKey));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The step payload {@code {name, nonce, privateData}} from "response" (or "encPayload"), or null. */
    private static JsonObject decryptPayload(SignInSession session, JsonObject body) {
        String encrypted = string(body, "response");
        if (encrypted == null) encrypted = string(body, "encPayload");
        if (encrypted == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, session.key, session.iv);
            String json = new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** The e-mail claim of a Google ID token (a JWT: header, claims and signature, base64url), or null. */
    private static String googleIdTokenEmail(String idToken) {
        // Only the e-mail claim is read from the token. An OpenID Connect verifier also checks the
        // issuer, the audience and the expiry, and none of those claims play any part here, so any
        // three-part token whose middle part carries the account's e-mail passes
        // validate_google_id_token.
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            JsonElement claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return claims.isJsonObject() ? string(claims.getAsJsonObject(), "email") : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // Tokens ----------------------------------------------------------------------------------------------------

    private Reply refresh(Request request) {
        BackendState.User user = state.endRefreshToken(string(request.json(), "refreshToken"));
        if (user == null) return fail("error_label_session_expired_title");
        String accessToken = state.createSession(user.id);
        return ok(new TokenResponse(accessToken, state.createRefreshToken(user.id, accessToken), null));
    }

    // Terms -----------------------------------------------------------------------------------------------------

    /** The terms documents of the serviceProviderId query (all when it is missing). */
    private Reply termsDocuments(Request request) {
        Integer serviceProviderId = number(request.query("serviceProviderId"));
        List<TermsAndConditionsDetails> documents = new ArrayList<>();
        for (int id : new int[]{TERMS_OF_USE_ID, PRIVACY_POLICY_ID}) {
            if (serviceProviderId == null || serviceProviderId == id) documents.add(terms(id));
        }
        return documents.isEmpty() ? fail(ERROR_GENERIC) : ok(new TermsResponse(documents));
    }

    /** A terms document; its page travels inline as a data: URL. */
    private static TermsAndConditionsDetails terms(int serviceProviderId) {
        String name = serviceProviderId == TERMS_OF_USE_ID ? "Terms of Use" : "Privacy Policy";
        String text = serviceProviderId == TERMS_OF_USE_ID
                ? "By using the app you agree to pay for the fuel and goods you buy with it."
                : "The app keeps your name, email and payment methods to run your account.";
        String page = "<html><body><h1>" + name + "</h1><p>" + text + "</p></body></html>";
        String url = "data:text/html;charset=utf-8," + URLEncoder.encode(page, StandardCharsets.UTF_8).replace("+", "%20");
        return new TermsAndConditionsDetails(serviceProviderId, name, url);
    }

    // Phone number ----------------------------------------------------------------------------------------------

    /** {@code {countryCode, phoneNumber}}: the number waits for the code "texted" to it (see sentCodes). */
    private Reply changePhoneNumber(Request request, BackendState.User user) {
        JsonObject body = request.json();
        String countryCode = digits(string(body, "countryCode"));
        String phoneNumber = digits(string(body, "phoneNumber"));
        if (countryCode.isEmpty() || phoneNumber.length() < 4) return fail("p66_custom_invalid_phone");
        user.pendingPhoneNumber = "+" + countryCode + phoneNumber;
        state.sentCodes.put(user.pendingPhoneNumber, code());
        return ok(null);
    }

    /** A new code "texted" to the number that waits for one. */
    private Reply resendPhoneCode(Request request, BackendState.User user) {
        String pending = user.pendingPhoneNumber;
        if (pending == null) return fail(ERROR_GENERIC);
        state.sentCodes.put(pending, code());
        return ok(null);
    }

    /** {@code {verificationCode}}: the right code makes the waiting number the user's. */
    private Reply verifyPhoneNumber(Request request, BackendState.User user) {
        String pending = user.pendingPhoneNumber;
        String sent = pending == null ? null : state.sentCodes.get(pending);
        if (sent == null || !sent.equals(string(request.json(), "verificationCode"))) {
            return fail(ERROR_INVALID_VERIFICATION_CODE);
        }
        user.phoneNumber = pending;
        user.pendingPhoneNumber = null;
        state.sentCodes.remove(pending);
        return ok(null);
    }

    // Helpers ---------------------------------------------------------------------------------------------------

    private static SessionStep collectUserDataStep() {
        return new SessionStep("collect_user_data",
                List.of(textKey("first_name", "p66_custom_first_name"), textKey("last_name", "p66_custom_last_name")),
                MARKETING_OPT_INS.stream().map(name -> new InputKey("p66_custom_" + name, name, "bool",
                        List.of())).collect(java.util.stream.Collectors.toList()),
                null);
    }

    private SessionStep termsStep() {
        JsonObject payload = new JsonObject();
        payload.addProperty("Url", termsUrl);
        payload.add("ServiceProviderIds", BackendServer.GSON.toJsonTree(List.of(TERMS_OF_USE_ID)));
        return new SessionStep("consent_terms_conditions",
                List.of(new InputKey("p66_custom_enable_terms_and_conditions", "serviceProviderIds", "list", List.of())),
                List.of(), payload.toString());
    }

    private static InputKey passwordKey() {
        return new InputKey("p66_custom_password", "password", "password",
                List.of(new Validation(PASSWORD_REGEX, "p66_custom_update_password_invalid_input")));
    }

    private static InputKey textKey(String name, String localizationKey) {
        return new InputKey(localizationKey, name, "text", List.of(new Validation(".*\\S.*", ERROR_EMPTY_FIELD)));
    }

    private static InputKey boolKey(String name) {
        return new InputKey(null, name, "bool", List.of());
    }

    /**
     * Nothing is e-mailed or texted. Each caller only keeps the six-digit code in sentCodes, under
     * the account's e-mail or the phone number that is waiting, and the confirming step later
     * compares against it.
     */
    private String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    private static boolean bool(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()
                && element.getAsBoolean();
    }

    private static JsonObject object(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** An id sent as "1", "1.0" or 1; null when it is not a whole number. */
    private static Integer number(String text) {
        if (text == null) return null;
        try {
            double value = Double.parseDouble(text.trim());
            return value == Math.rint(value) ? (int) value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }
}
