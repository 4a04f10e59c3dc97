// Stand-in for the app's server: the server's data, kept in memory and seeded by code at start-up.
package com.p97.stubs.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Users and sessions, languages, stations, interstitial zones and zoned offers, what the app reported, preferences,
 * push tokens, wallet passcodes, SafetyNet nonces and transactions, the offers list, rewards cards and promo codes.
 * The fields of the data classes carry the JSON names that the app reads, so a route can answer with them as they
 * are; {@code transient} fields stay on the server.
 */
public final class BackendState {

    /** The city the seeded stations stand around. */
    public static final double CITY_LATITUDE = 29.7604;
    public static final double CITY_LONGITUDE = -95.3698;
    /** The app's texts (values/strings*.xml) are the server's English translations. */
    private static final String STRINGS_DIR = "src/main/res/values";

    public static final class User {
        public final String id;
        public volatile String email;
        public volatile String password;
        public volatile String firstName;
        public volatile String lastName;
        public volatile String phoneNumber;
        /** Whether the account was moved over from an older app. */
        public volatile boolean migrated;
        /** The device-data session id last sent after sign-in. */
        public volatile String kountSessionId;
        /** The token that signs the user in by biometrics; issued when a sign-in asks for one. */
        public volatile String biometricToken;
        /** A new phone number waiting for its SMS code. */
        public volatile String pendingPhoneNumber;
        /** The terms documents (service provider ids) the user accepted. */
        public final Set<Integer> acceptedServiceProviderIds = ConcurrentHashMap.newKeySet();

        User(String id, String email, String password, String firstName, String lastName, String phoneNumber) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.phoneNumber = phoneNumber;
        }
    }

    public static final class Language {
        public final String languageId;
        public final String name;
        public final Boolean isDefault;
        public final long createdAt;
        public final long updatedAt;
        public final Map<String, String> strings;

        Language(String languageId, String name, Boolean isDefault, long createdAt, long updatedAt,
                 Map<String, String> strings) {
            this.languageId = languageId;
            this.name = name;
            this.isDefault = isDefault;
            this.createdAt = createdAt;
            this.updatedAt = updatedAt;
            this.strings = strings;
        }
    }

    public static final class GeoLocation {
        public final double latitude;
        public final double longitude;

        GeoLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final class Address {
        public final String streetAddress;
        public final String city;
        public final String stateCode;
        public final String postalCode;
        public final String countryIsoCode;

        Address(String streetAddress, String city, String stateCode, String postalCode, String countryIsoCode) {
            this.streetAddress = streetAddress;
            this.city = city;
            this.stateCode = stateCode;
            this.postalCode = postalCode;
            this.countryIsoCode = countryIsoCode;
        }
    }

    public static final class FuelProduct {
        public final String key;
        public final String name;
        public final String productCode;
        public final double creditPrice;
        public final double cashPrice;
        public final String currencyCode;

        FuelProduct(String key, String name, String productCode, double creditPrice, double cashPrice,
                    String currencyCode) {
            this.key = key;
            this.name = name;
            this.productCode = productCode;
            this.creditPrice = creditPrice;
            this.cashPrice = cashPrice;
            this.currencyCode = currencyCode;
        }
    }

    public static final class Station {
        public final String storeId;
        public final String storeName;
        public final String fuelBrand;
        public final GeoLocation geoLocation;
        public final Address address;
        public final List<FuelProduct> fuelProducts;
        /** The services the station lists, by name; the map filters by them. */
        public volatile List<String> services = List.of();
        /** Whether the app can pay inside the store and at the pump. */
        public volatile boolean allowInsidePayment;
        public volatile boolean allowOutsidePayment;
        public volatile int numberOfPumps = 8;
        /** How near (metres) the user must be to pay at the pump. */
        public volatile int geofenceDistanceMeters = 300;
        /** Whether an attendant fuels (the app then asks for the amount to authorize). */
        public volatile boolean isFullService;
        /** Whether paying at the pump from further away is refused (else the app asks to confirm). */
        public volatile boolean hardGeofenceEnforced;
        /** The pumps that are out of order. */
        public volatile List<Integer> unavailablePumps = List.of();
        /** The car washes the station sells at the pump. */
        public volatile List<CarWashItem> carWashItems = List.of();
        public volatile String phone;
        /** Opening and closing times ("HH:mm:ss") from Sunday to Saturday; null where the station is closed. */
        public final String[] opens = new String[7];
        public final String[] closes = new String[7];

        Station(String storeId, String storeName, String fuelBrand, GeoLocation geoLocation, Address address,
                List<FuelProduct> fuelProducts) {
            this.storeId = storeId;
            this.storeName = storeName;
            this.fuelBrand = fuelBrand;
            this.geoLocation = geoLocation;
            this.address = address;
            this.fuelProducts = fuelProducts;
        }
    }

    /** A car wash a station sells; formattedPrice is its price as the pump shows it. */
    public static final class CarWashItem {
        public final String standardProductCode;
        public final String description;
        public final double unitPrice;
        public final String currencyCode;
        public final String formattedPrice;

        CarWashItem(String standardProductCode, String description, double unitPrice, String currencyCode) {
            this.standardProductCode = standardProductCode;
            this.description = description;
            this.unitPrice = unitPrice;
            this.currencyCode = currencyCode;
            this.formattedPrice = String.format(Locale.US, "$%.2f", unitPrice);
        }
    }

    /** A named place the station search finds (a town), with the point the map goes to. */
    public static final class Place {
        public final String placeId;
        public final String name;
        public final String description;
        public final GeoLocation geoLocation;

        Place(String placeId, String name, String description, GeoLocation geoLocation) {
            this.placeId = placeId;
            this.name = name;
            this.description = description;
            this.geoLocation = geoLocation;
        }
    }

    public static final class InterstitialZone {
        public final String zoneId;
        public final String zoneName;
        /** Signed-out users see only these zones. */
        public final transient boolean guestVisible;

        InterstitialZone(String zoneId, String zoneName, boolean guestVisible) {
            this.zoneId = zoneId;
            this.zoneName = zoneName;
            this.guestVisible = guestVisible;
        }
    }

    /** What one interstitial shows in one zone. */
    public static final class InterstitialZoneContent {
        public final String zoneInfoId;
        public final String id;
        public final String cardDisplayType;
        public final String imageUrl;
        public final String headline;
        public final String description;
        public final String linkType;
        public final String linkType2;
        public final String ctaText;
        public final String ctaText2;
        public final String url;
        public final String url2;
        /** A signed-in user is offered the content until they have viewed it this often. */
        public final transient int maxViewsPerUser;

        /** The first call to action opens linkType at url; the second (ctaText2), when given, only closes it and has no url. */
        InterstitialZoneContent(String zoneInfoId, String id, String cardDisplayType, String headline,
                                String description, String linkType, String url, String ctaText, String ctaText2,
                                int maxViewsPerUser) {
            this.zoneInfoId = zoneInfoId;
            this.id = id;
            this.cardDisplayType = cardDisplayType;
            this.imageUrl = null;
            this.headline = headline;
            this.description = description;
            this.linkType = linkType;
            this.linkType2 = ctaText2 == null ? null : "dismiss";
            this.ctaText = ctaText;
            this.ctaText2 = ctaText2;
            this.url = url;
            this.url2 = null;
            this.maxViewsPerUser = maxViewsPerUser;
        }
    }

    /** An offer shown as interstitials at the stores it runs at. */
    public static final class ZonedOffer {
        public final String offerId;
        public final String title;
        public final transient List<String> storeIds;
        public final List<InterstitialZoneContent> interstitialZoneContents;

        ZonedOffer(String offerId, String title, List<String> storeIds,
                   List<InterstitialZoneContent> interstitialZoneContents) {
            this.offerId = offerId;
            this.title = title;
            this.storeIds = storeIds;
            this.interstitialZoneContents = interstitialZoneContents;
        }
    }

    /** One interstitial the app reported as viewed. */
    public static final class InterstitialView {
        public final String contentId;
        public final String userId;
        public final String interstitialViewTokenId;
        public final long viewedAt;

        InterstitialView(String contentId, String userId, String interstitialViewTokenId, long viewedAt) {
            this.contentId = contentId;
            this.userId = userId;
            this.interstitialViewTokenId = interstitialViewTokenId;
            this.viewedAt = viewedAt;
        }
    }

    /** A user's request for a copy of their data. */
    public static final class UserDataRequest {
        public final String userId;
        public final String email;
        public final long requestedAt;

        UserDataRequest(String userId, String email, long requestedAt) {
            this.userId = userId;
            this.email = email;
            this.requestedAt = requestedAt;
        }
    }


    /** A user's preferences. */
    public static final class Preferences {
        public volatile String language = "en";
        public volatile boolean optInMarketingEmail;
        public volatile boolean optInMarketingSms;
        public volatile boolean optInMarketingPush;
        public volatile boolean emailReceipts = true;
        public volatile boolean paperReceipts;
    }

    /** One purchase of a user, at the pump or inside: the list fields the app reads, and on the server what the receipt is made of. */
    public static final class Transaction {
        public final String transactionId;
        public final long invoiceId;
        public final String storeName;
        public final String storeAddress;
        public final String city;
        public final String stateCode;
        public final String postalCode;
        public final String posDateTimeUtc;
        public final String posDateTimeLocal;
        public final int utcOffsetSeconds;
        public final String printedTotalAmount;
        public final double totalAmount;
        public final String terminalType;
        public final String fuelBrand;
        public final String currency;
        public final String currencyCode;
        public final String stationImageUrl;
        public final transient String userId;
        public final transient String storeId;
        /** The fuel; null for a purchase inside. */
        public final transient String productName;
        public final transient double gallons;
        public final transient double pricePerGallon;
        /** The discount per gallon for paying in the app. */
        public final transient double discountPerGallon;
        public final transient String cardType;
        public final transient String lastFour;

        /** A fill-up at the pump. */
        public Transaction(String transactionId, long invoiceId, String userId, Station station, Instant time,
                    int utcOffsetSeconds, FuelProduct product, double gallons, double discountPerGallon,
                    String cardType, String lastFour) {
            this(transactionId, invoiceId, userId, station, time, utcOffsetSeconds, "OUTSIDE", product.name, gallons,
                    product.creditPrice, discountPerGallon, cents(gallons * (product.creditPrice - discountPerGallon)),
                    product.currencyCode, cardType, lastFour);
        }

        /** A purchase paid inside the store: the amount the till charged, no fuel. */
        public Transaction(String transactionId, long invoiceId, String userId, Station station, Instant time,
                    int utcOffsetSeconds, double amount, String cardType, String lastFour) {
            this(transactionId, invoiceId, userId, station, time, utcOffsetSeconds, "INSIDE", null, 0.0, 0.0, 0.0,
                    cents(amount), station.fuelProducts.get(0).currencyCode, cardType, lastFour);
        }

        private Transaction(String transactionId, long invoiceId, String userId, Station station, Instant time,
                    int utcOffsetSeconds, String terminalType, String productName, double gallons,
                    double pricePerGallon, double discountPerGallon, double totalAmount, String currencyCode,
                    String cardType, String lastFour) {
            this.transactionId = transactionId;
            this.invoiceId = invoiceId;
            this.userId = userId;
            this.storeId = station.storeId;
            this.storeName = station.storeName;
            this.storeAddress = station.address.streetAddress;
            this.city = station.address.city;
            this.stateCode = station.address.stateCode;
            this.postalCode = station.address.postalCode;
            this.posDateTimeUtc = time.toString();
            this.posDateTimeLocal = LocalDateTime.ofInstant(time,
                    ZoneOffset.ofTotalSeconds(utcOffsetSeconds)).toString();
            this.utcOffsetSeconds = utcOffsetSeconds;
            this.productName = productName;
            this.gallons = gallons;
            this.pricePerGallon = pricePerGallon;
            this.discountPerGallon = discountPerGallon;
            this.totalAmount = totalAmount;
            this.printedTotalAmount = String.format(Locale.US, "$%.2f", totalAmount);
            this.terminalType = terminalType;
            this.fuelBrand = station.fuelBrand;
            this.currency = currencyCode;
            this.currencyCode = currencyCode;
            this.stationImageUrl = null;
            this.cardType = cardType;
            this.lastFour = lastFour;
        }
    }

    /** An e-mail the server sent: the address, the subject and the text. */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String body;
        public final long sentAt;

        Mail(String to, String subject, String body, long sentAt) {
            this.to = to;
            this.subject = subject;
            this.body = body;
            this.sentAt = sentAt;
        }
    }

    /** Rounds an amount to whole cents. */
    public static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** A call-to-action link of an offer; the app reports taps on it by linkId. */
    public static final class OfferLink {
        public final long linkId;
        public final String linkType;
        public final String url;

        OfferLink(long linkId, String linkType, String url) {
            this.linkId = linkId;
            this.linkType = linkType;
            this.url = url;
        }
    }

    /** An offer of the offers list, shown by category; it runs at the listed stores, or everywhere when there are none. */
    public static final class Offer {
        public final String offerId;
        public final String title;
        public final String subtitle;
        public final String imageUrl;
        public final List<String> filterCategories;
        /** Whether the offer is listed on the home screen. */
        public final boolean isDisplay;
        /** "coupon" for an offer the user redeems in the store, else null. */
        public final String offerDisplayType;
        public final OfferLink link1;
        public final OfferLink link2;
        public final transient List<String> storeIds;

        Offer(String offerId, String title, String subtitle, List<String> filterCategories, boolean isDisplay,
              String offerDisplayType, OfferLink link1, OfferLink link2, List<String> storeIds) {
            this.offerId = offerId;
            this.title = title;
            this.subtitle = subtitle;
            this.imageUrl = null;
            this.filterCategories = filterCategories;
            this.isDisplay = isDisplay;
            this.offerDisplayType = offerDisplayType;
            this.link1 = link1;
            this.link2 = link2;
            this.storeIds = storeIds;
        }
    }

    /** What one user has done with one offer. */
    public static final class OfferMarks {
        public volatile boolean favorite;
        public volatile boolean couponRedeemed;
        public volatile boolean rewardUsed;
    }

    /**
     * A rewards card. Its id is its number (the app builds the card's links from the id and finds it by the number);
     * secondaryDisplayText shows the number too. It belongs to the user who proved to hold it (PIN and last name, or
     * who enrolled with it), and the points stay on the server.
     */
    public static final class LoyaltyCard {
        public final String loyaltyCardId;
        public final String secondaryDisplayText;
        public final String loyaltyProgramType;
        public final transient String holderLastName;
        public final transient String pin;
        /** The holder's phone number (digits): a card can also be added by it. */
        public final transient String holderPhone;
        public transient volatile double balance;
        public transient volatile String ownerUserId;

        LoyaltyCard(String cardNumber, String loyaltyProgramType, String holderLastName, String pin,
                    String holderPhone, double balance) {
            this.loyaltyCardId = cardNumber;
            this.secondaryDisplayText = cardNumber;
            this.loyaltyProgramType = loyaltyProgramType;
            this.holderLastName = holderLastName;
            this.pin = pin;
            this.holderPhone = holderPhone;
            this.balance = balance;
        }

        /** Whether the PIN and the last name (any case) are the holder's. */
        public boolean heldBy(String pin, String lastName) {
            return this.pin.equals(pin) && lastName != null && holderLastName.equalsIgnoreCase(lastName.trim());
        }
    }

    public static final class SecurityQuestion {
        public final String id;
        public final String question;

        SecurityQuestion(String id, String question) {
            this.id = id;
            this.question = question;
        }
    }

    /** A promo code; each user can redeem it once. */
    public static final class Promotion {
        public final String code;
        public final String description;

        Promotion(String code, String description) {
            this.code = code;
            this.description = description;
        }
    }

    public static final class PromoRedemption {
        public final String code;
        public final String userId;
        public final long redeemedAt;

        PromoRedemption(String code, String userId, long redeemedAt) {
            this.code = code;
            this.userId = userId;
            this.redeemedAt = redeemedAt;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** Session token to user id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    public final List<Language> languages = new CopyOnWriteArrayList<>();
    public final List<Station> stations = new CopyOnWriteArrayList<>();
    public final List<Place> places = new CopyOnWriteArrayList<>();
    public final List<InterstitialZone> interstitialZones = new CopyOnWriteArrayList<>();
    public final List<ZonedOffer> zonedOffers = new CopyOnWriteArrayList<>();
    public final List<InterstitialView> interstitialViews = new CopyOnWriteArrayList<>();
    public final List<UserDataRequest> userDataRequests = new CopyOnWriteArrayList<>();
    /** User id to the store ids the user marked as favourites. */
    private final Map<String, Set<String>> favoriteStoreIds = new ConcurrentHashMap<>();
    /** User id to preferences. */
    public final Map<String, Preferences> preferences = new ConcurrentHashMap<>();
    /** User id to the push tokens of their devices. */
    public final Map<String, Set<String>> pushTokens = new ConcurrentHashMap<>();
    /** User id to the push channel id of their device. */
    public final Map<String, String> pushChannelIds = new ConcurrentHashMap<>();
    /** User id to the tags pushes gave the user. */
    public final Map<String, Set<String>> userTags = new ConcurrentHashMap<>();
    /** User id to wallet passcode, set by the sign-in steps; a reset passcode waits in walletPasscodeResets. */
    public final Map<String, String> walletPasscodes = new ConcurrentHashMap<>();
    public final Set<String> walletPasscodeResets = ConcurrentHashMap.newKeySet();
    public final List<Transaction> transactions = new CopyOnWriteArrayList<>();
    /** Every e-mail sent, oldest first (there is no mail server: this is the outbox). */
    public final List<Mail> sentMails = new CopyOnWriteArrayList<>();
    /** The app version the stores offer, and the lowest one the server still serves. */
    public volatile String currentAppVersion = "7.9.2";
    public volatile String minimumAppVersion = "7.0.0";
    /** While set, the app version check asks the device to pass a SafetyNet attestation first. */
    public volatile boolean deviceVerificationRequired;
    /** SafetyNet nonces issued and not yet used (Base64). */
    public final Set<String> safetyNetNonces = ConcurrentHashMap.newKeySet();
    public final WalletsState wallets = new WalletsState();
    public final BimState bim = new BimState();
    public final ZiplineState zipline = new ZiplineState();
    public final PaymentsState payments = new PaymentsState();
    public final PremiumCardsState premiumCards = new PremiumCardsState();
    public final List<Offer> offers = new CopyOnWriteArrayList<>();
    /** User id to offer id to what the user has done with the offer. */
    private final Map<String, Map<String, OfferMarks>> offerMarks = new ConcurrentHashMap<>();
    /** Link id to the number of taps the app reported. */
    public final Map<Long, Integer> linkClicks = new ConcurrentHashMap<>();
    public final List<LoyaltyCard> loyaltyCards = new CopyOnWriteArrayList<>();
    public final List<SecurityQuestion> securityQuestions = new CopyOnWriteArrayList<>();
    public final List<Promotion> promotions = new CopyOnWriteArrayList<>();
    public final List<PromoRedemption> promoRedemptions = new CopyOnWriteArrayList<>();
    /** Whether users may refer friends. */
    /** Card number to activation code of the cards handed out but not enrolled yet. */
    public final Map<String, String> unissuedCards = new ConcurrentHashMap<>();
    /** User id to the code they give friends. */
    public final Map<String, String> referralCodes = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextCardNumber = new java.util.concurrent.atomic.AtomicLong(7100000000000001L);
    public volatile boolean referralProgramEnabled = true;

    BackendState() {
        long now = System.currentTimeMillis();
        Map<String, String> english = new LinkedHashMap<>();
        try (java.util.stream.Stream<Path> files = Files.list(Path.of(STRINGS_DIR))) {
            files.filter(file -> file.getFileName().toString().matches("strings.*\\.xml")).sorted()
                    .forEach(file -> english.putAll(readStrings(file)));
        } catch (java.io.IOException e) {
            // no resource folder where the server runs alone: no translations
        }
        // The tenant's table names the "pzv5_" keys with its own prefix, which the app looks them up by.
        for (String key : List.copyOf(english.keySet())) {
            if (key.startsWith("pzv5_")) english.putIfAbsent("p66_custom_" + key.substring(5), english.get(key));
        }
        languages.add(new Language("en", "English", true, now, now, english));
        seedStations();
        seedInterstitials();
        seedOffers();
        seedLoyalty();
    }

    // Users and sessions ----------------------------------------------------------------------------------------

    public User createUser(String email, String password, String firstName, String lastName, String phoneNumber) {
        User user = new User(UUID.randomUUID().toString(), email, password, firstName, lastName, phoneNumber);
        users.put(user.id, user);
        return user;
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    public User findUserByEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    public Collection<User> users() {
        return users.values();
    }

    /** Opens a session for the user and returns its bearer token. */
    public String createSession(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    public void endSession(String token) {
        sessions.remove(token);
    }

    /** The user whose session token the request carries, or null. */
    public User userFor(Request request) {
        return userForToken(request.bearerToken());
    }

    /** The user of a session token (a web page gets it as a parameter), or null. */
    public User userForToken(String token) {
        return token == null ? null : user(sessions.get(token));
    }

    /** Removes the user with their sessions and everything recorded for them. */
    public void deleteUser(String userId) {
        users.remove(userId);
        sessions.values().removeIf(userId::equals);
        interstitialViews.removeIf(view -> userId.equals(view.userId));
        favoriteStoreIds.remove(userId);
        userDataRequests.removeIf(request -> userId.equals(request.userId));
        preferences.remove(userId);
        pushTokens.remove(userId);
        pushChannelIds.remove(userId);
        userTags.remove(userId);
        walletPasscodes.remove(userId);
        walletPasscodeResets.remove(userId);
        transactions.removeIf(transaction -> userId.equals(transaction.userId));
        wallets.deleteUser(userId);
        bim.deleteUser(userId);
        offerMarks.remove(userId);
        for (LoyaltyCard card : loyaltyCards) {
            if (userId.equals(card.ownerUserId)) card.ownerUserId = null;
        }
        promoRedemptions.removeIf(redemption -> userId.equals(redemption.userId));
        referralCodes.remove(userId);
    }

    // Identity: refresh tokens and sent codes --------------------------------------------------------------------

    /** Refresh token to the user and the session token it was issued with. */
    private final Map<String, String[]> refreshTokens = new ConcurrentHashMap<>();
    /** The last verification code sent to each address (email or phone number): what the user reads in the message. */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    /** A refresh token for the user's session token; it outlives that session. */
    public String createRefreshToken(String userId, String sessionToken) {
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, new String[]{userId, sessionToken});
        return refreshToken;
    }

    /** Removes the refresh token and ends the session issued with it; returns the token's user, or null. */
    public User endRefreshToken(String refreshToken) {
        String[] issued = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (issued == null) return null;
        endSession(issued[1]);
        return user(issued[0]);
    }

    // Stations --------------------------------------------------------------------------------------------------

    public Station station(String storeId) {
        for (Station station : stations) {
            if (station.storeId.equals(storeId)) return station;
        }
        return null;
    }

    /** The stations within {@code radiusMiles} of the point, nearest first. */
    public List<Station> stationsWithin(double latitude, double longitude, double radiusMiles) {
        List<Station> near = new ArrayList<>();
        for (Station station : stations) {
            if (distanceMiles(latitude, longitude, station.geoLocation.latitude, station.geoLocation.longitude)
                    <= radiusMiles) {
                near.add(station);
            }
        }
        near.sort((a, b) -> Double.compare(
                distanceMiles(latitude, longitude, a.geoLocation.latitude, a.geoLocation.longitude),
                distanceMiles(latitude, longitude, b.geoLocation.latitude, b.geoLocation.longitude)));
        return near;
    }

    /** The store ids the user marked as favourites. */
    public Set<String> favoriteStoreIds(String userId) {
        return favoriteStoreIds.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
    }

    /** Great-circle distance. */
    public static double distanceMiles(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLatitude = Math.toRadians(latitude2 - latitude1);
        double dLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLatitude / 2), 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLongitude / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // Interstitials ---------------------------------------------------------------------------------------------

    public InterstitialZoneContent interstitialContent(String contentId) {
        for (ZonedOffer offer : zonedOffers) {
            for (InterstitialZoneContent content : offer.interstitialZoneContents) {
                if (content.id.equals(contentId)) return content;
            }
        }
        return null;
    }

    public int viewCount(String userId, String contentId) {
        int count = 0;
        for (InterstitialView view : interstitialViews) {
            if (view.contentId.equals(contentId) && userId.equals(view.userId)) count++;
        }
        return count;
    }

    // Preferences and transactions -----------------------------------------------------------------------------

    public Preferences preferencesOf(String userId) {
        return preferences.computeIfAbsent(userId, id -> new Preferences());
    }

    /** The user's transactions, newest first. */
    public List<Transaction> transactionsOf(String userId) {
        List<Transaction> own = new ArrayList<>();
        for (Transaction transaction : transactions) {
            if (transaction.userId.equals(userId)) own.add(transaction);
        }
        own.sort((a, b) -> b.posDateTimeUtc.compareTo(a.posDateTimeUtc));
        return own;
    }

    public Transaction transaction(String transactionId) {
        for (Transaction transaction : transactions) {
            if (transaction.transactionId.equals(transactionId)) return transaction;
        }
        return null;
    }

    /** Sends an e-mail: records it in {@link #sentMails}. */
    public Mail sendMail(String to, String subject, String body) {
        Mail mail = new Mail(to, subject, body, System.currentTimeMillis());
        sentMails.add(mail);
        return mail;
    }

    // Offers ----------------------------------------------------------------------------------------------------

    public Offer offer(String offerId) {
        for (Offer offer : offers) {
            if (offer.offerId.equals(offerId)) return offer;
        }
        return null;
    }

    /** The user's marks on the offer, made on first use. */
    public OfferMarks offerMarks(String userId, String offerId) {
        return offerMarks.computeIfAbsent(userId, id -> new ConcurrentHashMap<>())
                .computeIfAbsent(offerId, id -> new OfferMarks());
    }

    /** The offer with a link of this id, or null. */
    public Offer offerWithLink(long linkId) {
        for (Offer offer : offers) {
            if ((offer.link1 != null && offer.link1.linkId == linkId)
                    || (offer.link2 != null && offer.link2.linkId == linkId)) return offer;
        }
        return null;
    }

    // Loyalty ---------------------------------------------------------------------------------------------------

    public LoyaltyCard loyaltyCardByNumber(String cardNumber) {
        for (LoyaltyCard card : loyaltyCards) {
            if (card.secondaryDisplayText.equals(cardNumber)) return card;
        }
        return null;
    }

    /** The card with this number, else the card whose holder has this phone number (any punctuation). */
    public LoyaltyCard loyaltyCardByNumberOrPhone(String cardNumberOrPhone) {
        LoyaltyCard card = loyaltyCardByNumber(cardNumberOrPhone);
        String digits = cardNumberOrPhone.replaceAll("[^0-9]", "");
        for (LoyaltyCard each : loyaltyCards) {
            if (card == null && !digits.isEmpty() && digits.equals(each.holderPhone)) card = each;
        }
        return card;
    }

    /** A number no card has yet, for a card made at enrolment. */
    public String newCardNumber() {
        return Long.toString(nextCardNumber.getAndIncrement());
    }

    /** The user's referral code, made on first use from their id. */
    public String referralCode(String userId) {
        return referralCodes.computeIfAbsent(userId,
                id -> "REF" + Integer.toString(Math.abs(id.hashCode()) % 1679616, 36).toUpperCase(Locale.US));
    }

    public LoyaltyCard loyaltyCard(String loyaltyCardId) {
        for (LoyaltyCard card : loyaltyCards) {
            if (card.loyaltyCardId.equals(loyaltyCardId)) return card;
        }
        return null;
    }

    public List<LoyaltyCard> loyaltyCardsOf(String userId) {
        List<LoyaltyCard> cards = new ArrayList<>();
        for (LoyaltyCard card : loyaltyCards) {
            if (userId.equals(card.ownerUserId)) cards.add(card);
        }
        return cards;
    }

    public Promotion promotion(String code) {
        for (Promotion promotion : promotions) {
            if (promotion.code.equalsIgnoreCase(code)) return promotion;
        }
        return null;
    }

    public boolean redeemed(String userId, String code) {
        for (PromoRedemption redemption : promoRedemptions) {
            if (redemption.userId.equals(userId) && redemption.code.equalsIgnoreCase(code)) return true;
        }
        return false;
    }

    // Seed data -------------------------------------------------------------------------------------------------

    /**
     * Six stations around the city centre, 0.5 to 3 miles out in six directions, three brands, prices rising outwards,
     * the fifth without midgrade, open 6 to 22 (Sundays 8 to 20); the city and a town 40 miles north as places, with two stations in the town.
     */
    private void seedStations() {
        String[] brands = {"Brand A", "Brand B", "Brand C"};
        String[] streets = {"Main Street", "Oak Avenue", "Elm Street", "Park Road", "Lake Drive", "Hill Street"};
        for (int i = 0; i < 6; i++) {
            double miles = 0.5 * (i + 1);
            double bearing = Math.toRadians(60 * i);
            double latitude = CITY_LATITUDE + miles * Math.cos(bearing) / 69.0;
            double longitude = CITY_LONGITUDE + miles * Math.sin(bearing) / (69.0 * Math.cos(Math.toRadians(CITY_LATITUDE)));
            String brand = brands[i % brands.length];
            double regular = 2.89 + 0.06 * i;
            // the fifth sells no midgrade
            List<FuelProduct> products = i == 4
                    ? List.of(fuelProduct("R", "Regular", "001", regular), fuelProduct("P", "Premium", "003", regular + 0.75))
                    : List.of(
                    fuelProduct("R", "Regular", "001", regular),
                    fuelProduct("M", "Midgrade", "002", regular + 0.40),
                    fuelProduct("P", "Premium", "003", regular + 0.75));
            Station station = new Station("store-" + (i + 1), brand + " " + streets[i], brand,
                    new GeoLocation(latitude, longitude),
                    new Address((100 * (i + 1)) + " " + streets[i], "Houston", "TX", String.valueOf(77002 + i), "US"),
                    products);
            // every other station has a car wash, the first is full service, the fourth is a truck stop, the last
            // takes no app payments
            List<String> services = new ArrayList<>(List.of("Restaurant"));
            if (i % 2 == 0) {
                services.add("Car Wash");
                station.carWashItems = List.of(new CarWashItem("CW1", "Basic wash", 8.0, "USD"),
                        new CarWashItem("CW2", "Deluxe wash", 12.0, "USD"));
            }
            if (i == 3) services.add("Truck Stop");
            station.isFullService = i == 0;
            station.services = List.copyOf(services);
            station.allowInsidePayment = i < 5;
            station.allowOutsidePayment = i < 5;
            station.phone = "+1713555010" + i;
            for (int day = 1; day < 7; day++) {
                station.opens[day] = "06:00:00";
                station.closes[day] = "22:00:00";
            }
            station.opens[0] = "08:00:00";
            station.closes[0] = "20:00:00";
            stations.add(station);
        }
        places.add(new Place("place-city", "Houston", "TX, US", new GeoLocation(CITY_LATITUDE, CITY_LONGITUDE)));
        // a town about 40 miles north with two stations of its own
        GeoLocation town = new GeoLocation(CITY_LATITUDE + 0.58, CITY_LONGITUDE);
        places.add(new Place("place-riverton", "Riverton", "TX, US", town));
        String[] townStreets = {"River Road", "Mill Street"};
        for (int i = 0; i < townStreets.length; i++) {
            String brand = i == 0 ? "Brand B" : "Brand C";
            Station station = new Station("store-" + (stations.size() + 1), brand + " " + townStreets[i], brand,
                    new GeoLocation(town.latitude + 0.005 * (i + 1), town.longitude - 0.004 * i),
                    new Address((10 * (i + 1)) + " " + townStreets[i], "Riverton", "TX", String.valueOf(77390 + i), "US"),
                    List.of(fuelProduct("R", "Regular", "001", 2.79 + 0.04 * i),
                            fuelProduct("P", "Premium", "003", 3.49 + 0.04 * i)));
            station.services = List.of("Restaurant");
            station.allowInsidePayment = true;
            station.allowOutsidePayment = true;
            stations.add(station);
        }
    }

    private static FuelProduct fuelProduct(String key, String name, String productCode, double creditPrice) {
        double credit = Math.round(creditPrice * 1000) / 1000.0;
        return new FuelProduct(key, name, productCode, credit, Math.round((credit - 0.10) * 1000) / 1000.0, "USD");
    }

    /**
     * The zones the app knows by name, and two offers: one at every station with contents for the first five
     * zones, one at the "Brand A" stations with contents for the other five.
     */
    private void seedInterstitials() {
        String[] zoneNames = {"Home", "History Screen", "Post Login", "Post Sign-Up", "Pay Button", "Post Fueling",
                "During Fueling", "Post Pump Selection", "Receipt Screen", "Home - No Payment"};
        String[] cardTypes = {"Image + Text", "popup", "UP TEXT", "Card", "Center Promo Text", "Image Only", "Icon + Text"};
        for (String zoneName : zoneNames) {
            String zoneId = "zone-" + zoneName.toLowerCase().replaceAll("[^a-z]+", "-");
            interstitialZones.add(new InterstitialZone(zoneId, zoneName,
                    zoneName.equals("Home") || zoneName.equals("History Screen")));
        }
        List<String> allStores = new ArrayList<>();
        List<String> brandAStores = new ArrayList<>();
        for (Station station : stations) {
            allStores.add(station.storeId);
            if (station.fuelBrand.equals("Brand A")) brandAStores.add(station.storeId);
        }
        String[][] offers = {
                {"offer-1", "Save 10 cents a gallon", "Pay in the app and save on every gallon.", "web", "See how",
                        "https://example.com/offers/save-10-cents"},
                {"offer-2", "Free car wash", "Refer a friend and get a free car wash.", "referafriend", "Refer a friend",
                        "p97://referafriend"}};
        for (int o = 0; o < offers.length; o++) {
            List<InterstitialZoneContent> contents = new ArrayList<>();
            for (int z = o * 5; z < o * 5 + 5; z++) {
                contents.add(new InterstitialZoneContent(interstitialZones.get(z).zoneId, "content-" + (z + 1),
                        cardTypes[z % cardTypes.length], offers[o][1], offers[o][2], offers[o][3], offers[o][5],
                        offers[o][4], "Not now", 3));
            }
            zonedOffers.add(new ZonedOffer(offers[o][0], offers[o][1], o == 0 ? allStores : brandAStores, contents));
        }
    }

    /**
     * Four offers by category: a fuel discount everywhere, a car wash at the "Brand A" stations, a coffee coupon
     * everywhere and a referral bonus that is not listed on the home screen.
     */
    private void seedOffers() {
        List<String> brandAStores = new ArrayList<>();
        for (Station station : stations) {
            if (station.fuelBrand.equals("Brand A")) brandAStores.add(station.storeId);
        }
        offers.add(new Offer("offer-fuel", "10 cents off a gallon", "Pay in the app at any station", List.of("Fuel"),
                true, null, new OfferLink(1001, "wallet", null),
                new OfferLink(1002, "web", "https://example.com/offers/fuel"), List.of()));
        offers.add(new Offer("offer-car-wash", "Free car wash", "With any fill-up at this station",
                List.of("Car Wash"), true, null, new OfferLink(1003, "webview", "https://example.com/offers/car-wash"),
                null, brandAStores));
        offers.add(new Offer("offer-coffee", "Free coffee", "Show this coupon inside the store",
                List.of("Food", "Coupons"), true, "coupon", null,
                new OfferLink(1004, "web", "https://example.com/offers/coffee"), List.of()));
        offers.add(new Offer("offer-referral", "Referral bonus", "Refer a friend and both of you get points",
                List.of("Rewards"), false, null, new OfferLink(1005, "referafriend", null), null, List.of()));
    }

    /**
     * Three rewards cards nobody holds yet (two of the app's own program), one handed out with an activation code,
     * security questions and two promo codes.
     */
    private void seedLoyalty() {
        loyaltyCards.add(new LoyaltyCard("7000000000000001", "KRS", "Smith", "1234", "5550100001", 1250));
        loyaltyCards.add(new LoyaltyCard("7000000000000002", "KRS", "Jones", "4321", "5550100002", 80));
        loyaltyCards.add(new LoyaltyCard("6000000000000003", "PARTNER", "Smith", "1111", "5550100003", 300));
        unissuedCards.put("7000000000000009", "ACT9");
        securityQuestions.add(new SecurityQuestion("1", "What was the name of your first pet?"));
        securityQuestions.add(new SecurityQuestion("2", "In what city were you born?"));
        securityQuestions.add(new SecurityQuestion("3", "What was your first car?"));
        securityQuestions.add(new SecurityQuestion("4", "What is your favorite food?"));
        promotions.add(new Promotion("WELCOME", "Welcome bonus: 100 points"));
        promotions.add(new Promotion("FUELUP", "5 cents off a gallon on your next fill-up"));
    }

    /** The {@code <string>} entries of an Android strings file by name; empty when the file is not there. */
    private static Map<String, String> readStrings(Path file) {
        Map<String, String> strings = new LinkedHashMap<>();
        if (!Files.isRegularFile(file)) return strings;
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile())
                    .getElementsByTagName("string");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                strings.put(element.getAttribute("name"), androidText(element.getTextContent()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return strings;
    }

    /** Resolves the escapes of an Android string resource: quotes around the text, backslash escapes, unicode escapes. */
    private static String androidText(String raw) {
        String text = raw.length() >= 2 && raw.startsWith("\"") && raw.endsWith("\"")
                ? raw.substring(1, raw.length() - 1) : raw;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\' || i + 1 == text.length()) {
                out.append(c);
                continue;
            }
            char next = text.charAt(++i);
            if (next == 'n') out.append('\n');
            else if (next == 't') out.append('\t');
            else if (next == 'u' && i + 4 < text.length()) {
                out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                i += 4;
            } else out.append(next);
        }
        return out.toString();
    }
}
