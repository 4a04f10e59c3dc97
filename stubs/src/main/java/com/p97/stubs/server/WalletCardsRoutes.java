// Stand-in for the app's server: registering the signed-in user's cards.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;

/**
 * The card registrations of the add-payment screens. The app encrypts the card data with the server's RSA
 * public key (OAEP); the server decrypts it, checks the number (Luhn), the expiry and the security code,
 * names the brand from the number's range and keeps brand, last four and expiry:
 * {@code GET v5/wallets/publickey[/{cardType}]}, {@code GET v5/wallets/synchrony/publickey},
 * {@code GET v5/wallets/tns/supportedcards}, {@code POST v5/wallets/tns/register} (only the number is
 * encrypted), {@code POST v5/wallets/worldpay/register}, {@code POST v5/wallets/fleet/register},
 * {@code POST v5/wallets/register} (a gift card, checked against the issued ones, or a store card) and
 * {@code POST v5/wallets/prepaid/balance} (a gift card's number and terms). A private-label card
 * ({@code POST v5/wallets/synchrony/register}: 16 digits, 3-digit CVV) is added once the one-time password sent
 * to the user's phone ({@code POST v5/wallets/synchrony/otp}) comes back ({@code POST v5/wallets/synchrony/otp/verify};
 * a user without a phone number is refused with {@link #NO_PHONE});
 * {@code GET v5/wallets/synchrony/applyandbuy} names the issuer's prequalify and learn-more pages.
 */
final class WalletCardsRoutes {

    private WalletCardsRoutes() {
    }

    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /** The refusal of a card whose check needs a code texted to the user, when the user has no phone number. */
    static final String NO_PHONE = "wallet_card_needs_phone_number";

    /** The key pair of one server; its public half goes to the app. */
    private static final class Keys {
        final KeyPair pair;

        Keys() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                pair = generator.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The X.509 key in Base64, as the v5 calls take it. */
        String der() {
            return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        }

        /** The PEM text in Base64, as the card-on-file call takes it. */
        String pem() {
            String pem = "-----BEGIN PUBLIC KEY-----\n" + der() + "\n-----END PUBLIC KEY-----";
            return Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.UTF_8));
        }

        String decrypt(String base64) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
                return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
    }

    static final class PublicKeyResponse {
        final String publicKey;

        PublicKeyResponse(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    static final class CardType {
        final String pattern;
        final String format = "/(\\d{1,4})/g";
        final int[] lengths;
        final int gaps = 3;

        CardType(String pattern, int... lengths) {
            this.pattern = pattern;
            this.lengths = lengths;
        }
    }

    static final class SupportedCardsResponse {
        final List<CardType> cardTypes = List.of(
                new CardType("/^4/", 13, 16, 19),
                new CardType("/^(5[1-5]|2[2-7])/", 16),
                new CardType("/^3[47]/", 15),
                new CardType("/^(6011|65|64[4-9])/", 16, 19));
    }

    static final class RegisterResponse {
        final int userPaymentSourceId;

        RegisterResponse(int userPaymentSourceId) {
            this.userPaymentSourceId = userPaymentSourceId;
        }
    }

    static final class TnsRegisterRequest {
        String cvv;
        String encryptedPan;
        String expDate;
        String maskPan;
        String lastFour;
        String zipCode;
    }

    static final class EncryptionBlock {
        String encryptedData;
    }

    static final class V5RegisterRequest {
        String paymentSourceType;
        EncryptionBlock encryptionBlock;
    }

    static final class PrePaidCardInfoRequest {
        Integer walletId;
        List<String> query;
    }

    static final class TermsAndConditions {
        final String en;

        TermsAndConditions(String en) {
            this.en = en;
        }
    }

    static final class PrePaidCardInfoResponse {
        String cardId;
        TermsAndConditions termsAndConditions;
    }

    /** A card read from the app's data: digits only, expiry as "MMYY". */
    static final class Card {
        final String pan;
        final String expDate;
        final String cvv;

        Card(String pan, String expDate, String cvv) {
            this.pan = pan == null ? "" : pan.replaceAll("[ -]", "");
            this.expDate = expDate == null ? "" : expDate.replace("/", "");
            this.cvv = cvv == null ? "" : cvv;
        }

        String lastFour() {
            return pan.substring(pan.length() - 4);
        }

        /** "MMYY" of "MMYY" or "MMYYYY". */
        String shortExpDate() {
            return expDate.length() == 6 ? expDate.substring(0, 2) + expDate.substring(4) : expDate;
        }

        /** The key of what is wrong with a credit card, or null. */
        String creditCardError() {
            if (!validNumber(pan)) return "p66_custom_addcard_label_invalid_card_number";
            if (!notExpired(expDate)) return "p66_custom_addcard_label_invalid_exp_date";
            if (!cvv.isEmpty() && !cvv.matches("\\d{3,4}")) return "p66_custom_addcard_label_invalid_cvv";
            return null;
        }
    }

    /** A private-label card waiting for its one-time password. */
    private static final class SynchronySession {
        final String userId;
        final Card card;
        volatile String code;

        SynchronySession(String userId, Card card) {
            this.userId = userId;
            this.card = card;
        }
    }

    static final class SynchronyRegisterResponse {
        final String sessionId;
        final int stepWiseRequestId = 1;
        final List<String> contacts;

        SynchronyRegisterResponse(String sessionId, List<String> contacts) {
            this.sessionId = sessionId;
            this.contacts = contacts;
        }
    }

    static final class SynchronyStepResponse {
        final int stepWiseRequestId = 2;
    }

    static final class SynchronyOtpRequest {
        String sessionId;
        Map<String, String> providerData;
    }

    static final class SynchronyPagesResponse {
        final String prequalifyUrl;
        final String learnMoreUrl;

        SynchronyPagesResponse(String base) {
            this.prequalifyUrl = base + "synchrony/prequalify";
            this.learnMoreUrl = base + "synchrony/learnmore";
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        WalletsState wallets = state.wallets;
        Keys keys = new Keys();
        Map<String, SynchronySession> synchronySessions = new ConcurrentHashMap<>();
        for (BackendState.Language language : state.languages) {
            language.strings.put(NO_PHONE, "Add a phone number to your profile to verify this card.");
        }
        server.routeSignedIn("GET", "v5/wallets/synchrony/applyandbuy",
                (request, user) -> ok(new SynchronyPagesResponse(server.baseUrl())));
        server.routeSignedIn("POST", "v5/wallets/synchrony/register", (request, user) -> {
            V5RegisterRequest body = request.body(V5RegisterRequest.class);
            Card card = decryptCard(keys, body == null ? null : body.encryptionBlock);
            if (card == null) return fail("error_something_went_wrong");
            if (!card.pan.matches("\\d{16}")) return fail("p66_custom_synchrony_invalid_card_number");
            if (!notExpired(card.expDate)) return fail("p66_custom_addcard_label_invalid_exp_date");
            if (!card.cvv.matches("\\d{3}")) return fail("p66_custom_addcard_label_invalid_cvv");
            if (user.phoneNumber == null) return fail(NO_PHONE);
            String sessionId = UUID.randomUUID().toString();
            synchronySessions.put(sessionId, new SynchronySession(user.id, card));
            String phone = String.valueOf(user.phoneNumber);
            return ok(new SynchronyRegisterResponse(sessionId, List.of("•••-•••-" + phone.substring(Math.max(0, phone.length() - 4)))));
        });
        server.routeSignedIn("POST", "v5/wallets/synchrony/otp", (request, user) -> {
            SynchronyOtpRequest body = request.body(SynchronyOtpRequest.class);
            SynchronySession session = body == null ? null : synchronySessions.get(String.valueOf(body.sessionId));
            if (session == null || !session.userId.equals(user.id)) return fail("error_something_went_wrong");
            session.code = String.format("%06d", RANDOM.nextInt(1_000_000));
            state.sentCodes.put(user.phoneNumber, session.code);
            return ok(new SynchronyStepResponse());
        });
        server.routeSignedIn("POST", "v5/wallets/synchrony/otp/verify", (request, user) -> {
            SynchronyOtpRequest body = request.body(SynchronyOtpRequest.class);
            SynchronySession session = body == null ? null : synchronySessions.get(String.valueOf(body.sessionId));
            if (session == null || !session.userId.equals(user.id)) return fail("error_something_went_wrong");
            String code = body.providerData == null ? null : body.providerData.get("code");
            if (session.code == null || !session.code.equals(code)) return fail("p66_custom_3ds_authentication_failed");
            synchronySessions.remove(body.sessionId);
            return ok(new RegisterResponse(wallets.addWallet(user.id, "synchrony", "Store credit card",
                    session.card.lastFour(), session.card.shortExpDate()).userPaymentSourceId));
        });
        server.routeSignedIn("GET", "v5/wallets/publickey", (request, user) -> ok(new PublicKeyResponse(keys.der())));
        server.routeSignedIn("GET", "v5/wallets/synchrony/publickey", (request, user) -> ok(new PublicKeyResponse(keys.der())));
        server.routeSignedIn("GET", "v5/wallets/publickey/{cardType}", (request, user) -> {
            String cardType = request.param("cardType");
            boolean v5 = cardType.equals("p97token") || cardType.equals("p97Fleet");
            return ok(new PublicKeyResponse(v5 ? keys.der() : keys.pem()));
        });
        server.routeSignedIn("GET", "v5/wallets/tns/supportedcards", (request, user) -> ok(new SupportedCardsResponse()));
        server.routeSignedIn("POST", "v5/wallets/tns/register", (request, user) -> {
            TnsRegisterRequest body = request.body(TnsRegisterRequest.class);
            String pan = body == null || body.encryptedPan == null ? null : keys.decrypt(body.encryptedPan);
            if (pan == null) return fail("error_something_went_wrong");
            Card card = new Card(pan, body.expDate, body.cvv);
            String error = card.creditCardError();
            if (error == null && (!card.pan.startsWith(String.valueOf(body.maskPan)) || !card.lastFour().equals(body.lastFour))) {
                error = "p66_custom_addcard_label_invalid_card_number";
            }
            return error != null ? fail(error) : registered(wallets, user, "tns_cof", card);
        });
        server.routeSignedIn("POST", "v5/wallets/worldpay/register",
                (request, user) -> registerEncrypted(wallets, keys, request, user, "p97token"));
        server.routeSignedIn("POST", "v5/wallets/fleet/register",
                (request, user) -> registerEncrypted(wallets, keys, request, user, "p97Fleet"));
        server.routeSignedIn("POST", "v5/wallets/register", (request, user) -> {
            V5RegisterRequest body = request.body(V5RegisterRequest.class);
            Card card = decryptCard(keys, body == null ? null : body.encryptionBlock);
            if (card == null) return fail("error_something_went_wrong");
            if ("GIFT".equals(body.paymentSourceType)) {
                WalletsState.GiftCard giftCard = wallets.giftCard(card.pan, card.cvv);
                if (giftCard == null) return fail("p66_custom_gc_invalid");
                return ok(new RegisterResponse(wallets.addGiftCardWallet(user.id, giftCard).userPaymentSourceId));
            }
            boolean storeCard = card.pan.startsWith("707101") || card.pan.startsWith("70003800");
            if (!storeCard) return fail("p66_custom_synchrony_invalid_card_number");
            if (!notExpired(card.expDate)) return fail("p66_custom_addcard_label_invalid_exp_date");
            return ok(new RegisterResponse(wallets.addWallet(user.id, "valero_prop_card", "Store card",
                    card.lastFour(), card.shortExpDate()).userPaymentSourceId));
        });
        server.routeSignedIn("POST", "v5/wallets/prepaid/balance", (request, user) -> {
            PrePaidCardInfoRequest body = request.body(PrePaidCardInfoRequest.class);
            WalletsState.Wallet wallet = body == null || body.walletId == null ? null : wallets.wallet(user.id, body.walletId);
            WalletsState.GiftCard giftCard = wallet == null ? null : wallets.giftCardOf(wallet);
            if (giftCard == null) return fail("error_something_went_wrong");
            List<String> query = body.query == null ? new ArrayList<>() : body.query;
            PrePaidCardInfoResponse info = new PrePaidCardInfoResponse();
            if (query.contains("cardId")) info.cardId = "•••• " + wallet.lastFour;
            if (query.contains("termsAndConditions")) info.termsAndConditions = new TermsAndConditions(giftCard.terms);
            return ok(info);
        });
    }

    private static Reply registerEncrypted(WalletsState wallets, Keys keys, Request request, BackendState.User user,
                                           String fundingProviderName) {
        JsonObject body = request.json();
        EncryptionBlock block = BackendServer.GSON.fromJson(body.get("encryptionBlock"), EncryptionBlock.class);
        Card card = decryptCard(keys, block);
        if (card == null) return fail("error_something_went_wrong");
        String error = card.creditCardError();
        return error != null ? fail(error) : registered(wallets, user, fundingProviderName, card);
    }

    /** The card in an encrypted JSON block ({@code pan, expDate, cvv, zipCode}), or null. */
    private static Card decryptCard(Keys keys, EncryptionBlock block) {
        String json = block == null || block.encryptedData == null ? null : keys.decrypt(block.encryptedData);
        if (json == null) return null;
        JsonObject data = JsonParser.parseString(json).getAsJsonObject();
        return new Card(text(data, "pan"), text(data, "expDate"), text(data, "cvv"));
    }

    private static String text(JsonObject data, String name) {
        return data.has(name) && !data.get(name).isJsonNull() ? data.get(name).getAsString() : null;
    }

    static Reply registered(WalletsState wallets, BackendState.User user, String fundingProviderName, Card card) {
        WalletsState.Wallet wallet = wallets.addWallet(user.id, fundingProviderName, brandOf(card.pan), card.lastFour(),
                card.shortExpDate());
        return ok(new RegisterResponse(wallet.userPaymentSourceId));
    }

    /** The brand of a card number's range. */
    static String brandOf(String pan) {
        if (pan.startsWith("4")) return "Visa";
        if (pan.matches("^(5[1-5]|2[2-7]).*")) return "MasterCard";
        if (pan.matches("^3[47].*")) return "American Express";
        if (pan.matches("^(6011|65|64[4-9]).*")) return "Discover";
        return "Card";
    }

    /** 12 to 19 digits that pass the Luhn check. */
    static boolean validNumber(String pan) {
        if (!pan.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** "MMYY" or "MMYYYY" of this month or a later one. */
    static boolean notExpired(String expDate) {
        if (!expDate.matches("\\d{4}|\\d{6}")) return false;
        int month = Integer.parseInt(expDate.substring(0, 2));
        String year = expDate.substring(2);
        if (month < 1 || month > 12) return false;
        YearMonth expiry = YearMonth.of(year.length() == 2 ? 2000 + Integer.parseInt(year) : Integer.parseInt(year), month);
        return !expiry.isBefore(YearMonth.now());
    }
}
