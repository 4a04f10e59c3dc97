// Stand-in for the app's server: station search, service filters, favourites, station details, the station
// nearest to the user and the place search of the map.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * {@code GET stores/v5/filters}, {@code POST stores/v5/search[/unauthenticated]}, {@code POST stores/v5/favorite},
 * {@code GET stores/v5/{storeId}[/unauthenticated]} and {@code POST stores/v5/info[/unauthenticated]}. A station is
 * answered in the shape the app's Station reads; {@code isFavorite} is the signed-in user's mark. The map's place
 * search: {@code GET places/autocomplete?input=} and {@code GET places/{placeId}}.
 */
final class StationsRoutes {

    /** How far (miles) the station nearest to the user may be. */
    static final double NEAREST_STATION_MILES = 10;

    private StationsRoutes() {
    }

    static final class StoresRequest {
        Double latitude;
        Double longitude;
        Double radius;
        List<String> fuelBrands;
        Integer pageSize;
        List<String> services;
    }

    static final class StationInfoRequest {
        Double latitude;
        Double longitude;
        String storeId;
    }

    static final class FavoriteRequest {
        String storeId;
        Boolean isFavorite;
    }

    static final class OtherService {
        final String key;
        final String name;

        OtherService(String key, String name) {
            this.key = key;
            this.name = name;
        }
    }

    static final class FuelService {
        final String status = "ENABLED";
        final List<BackendState.FuelProduct> fuelProducts;

        FuelService(List<BackendState.FuelProduct> fuelProducts) {
            this.fuelProducts = fuelProducts;
        }
    }

    static final class MobilePaymentStatus {
        final boolean allowInsidePayment;
        final boolean allowOutsidePayment;
        final boolean allowScan = false;
        final boolean allowOrderAhead = false;
        final boolean paymentsOffline = false;
        final boolean allowPostPay = false;

        MobilePaymentStatus(boolean allowInsidePayment, boolean allowOutsidePayment) {
            this.allowInsidePayment = allowInsidePayment;
            this.allowOutsidePayment = allowOutsidePayment;
        }
    }

    /** Opening times as the app's OperationTime reads them. */
    static final class OperationTime {
        final String sundayOpen, mondayOpen, tuesdayOpen, wednesdayOpen, thursdayOpen, fridayOpen, saturdayOpen;
        final String sundayClose, mondayClose, tuesdayClose, wednesdayClose, thursdayClose, fridayClose, saturdayClose;

        OperationTime(String[] opens, String[] closes) {
            sundayOpen = opens[0];
            mondayOpen = opens[1];
            tuesdayOpen = opens[2];
            wednesdayOpen = opens[3];
            thursdayOpen = opens[4];
            fridayOpen = opens[5];
            saturdayOpen = opens[6];
            sundayClose = closes[0];
            mondayClose = closes[1];
            tuesdayClose = closes[2];
            wednesdayClose = closes[3];
            thursdayClose = closes[4];
            fridayClose = closes[5];
            saturdayClose = closes[6];
        }
    }

    /** A search suggestion: a place or a station, found by placeId. */
    static final class Suggestion {
        final String placeId;
        final String title;
        final String body;

        Suggestion(String placeId, String title, String body) {
            this.placeId = placeId;
            this.title = title;
            this.body = body;
        }
    }

    static final class Station {
        final String storeId;
        final String storeName;
        final String phone;
        final OperationTime hoursOfOperation;
        final String fuelBrand;
        final BackendState.GeoLocation geoLocation;
        final BackendState.Address address;
        final FuelService fuelService;
        final MobilePaymentStatus mobilePaymentStatus;
        final List<String> services;
        final int numberOfPumps;
        final int geofenceDistanceMeters;
        final boolean isFavorite;
        final boolean isOnline = true;
        final List<Object> customProperties = List.of();

        Station(BackendState.Station station, boolean isFavorite) {
            this.storeId = station.storeId;
            this.storeName = station.storeName;
            this.phone = station.phone;
            this.hoursOfOperation = new OperationTime(station.opens, station.closes);
            this.fuelBrand = station.fuelBrand;
            this.geoLocation = station.geoLocation;
            this.address = station.address;
            this.fuelService = new FuelService(station.fuelProducts);
            this.mobilePaymentStatus = new MobilePaymentStatus(station.allowInsidePayment, station.allowOutsidePayment);
            this.services = station.services;
            this.numberOfPumps = station.numberOfPumps;
            this.geofenceDistanceMeters = station.geofenceDistanceMeters;
            this.isFavorite = isFavorite;
        }
    }

    static final class StationsResponse {
        final List<Station> data;

        StationsResponse(List<Station> data) {
            this.data = data;
        }
    }

    static final class UserProfile {
        final String userId;

        UserProfile(String userId) {
            this.userId = userId;
        }
    }

    static final class StationInfoResponse {
        final Station stationDetails;
        final UserProfile userProfile;

        StationInfoResponse(Station stationDetails, UserProfile userProfile) {
            this.stationDetails = stationDetails;
            this.userProfile = userProfile;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.route("GET", "stores/v5/filters", request -> ok(filters(state)));
        server.route("POST", "stores/v5/search/unauthenticated",
                request -> ok(search(state, request.body(StoresRequest.class), null)));
        server.routeSignedIn("POST", "stores/v5/search",
                (request, user) -> ok(search(state, request.body(StoresRequest.class), user)));
        server.routeSignedIn("POST", "stores/v5/favorite", (request, user) -> {
            FavoriteRequest body = request.body(FavoriteRequest.class);
            if (body == null || body.storeId == null || state.station(body.storeId) == null) {
                return fail("error_something_went_wrong");
            }
            Set<String> favorites = state.favoriteStoreIds(user.id);
            if (Boolean.TRUE.equals(body.isFavorite)) favorites.add(body.storeId);
            else favorites.remove(body.storeId);
            return ok(new TreeSet<>(favorites));
        });
        server.route("GET", "stores/v5/{storeId}/unauthenticated", request -> details(state, request.param("storeId"), null));
        server.routeSignedIn("GET", "stores/v5/{storeId}", (request, user) -> details(state, request.param("storeId"), user));
        server.route("POST", "stores/v5/info/unauthenticated",
                request -> ok(info(state, request.body(StationInfoRequest.class), null)));
        server.routeSignedIn("POST", "stores/v5/info",
                (request, user) -> ok(info(state, request.body(StationInfoRequest.class), user)));
        server.route("GET", "places/autocomplete", request -> ok(suggestions(state, request.query("input"))));
        server.route("GET", "places/{placeId}", request -> {
            BackendState.GeoLocation point = point(state, request.param("placeId"));
            return point == null ? fail("error_something_went_wrong") : ok(point);
        });
    }

    /** The places, then the stations, whose name (or a station's street) holds the text, ignoring case. */
    private static List<Suggestion> suggestions(BackendState state, String input) {
        List<Suggestion> found = new ArrayList<>();
        String text = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) return found;
        for (BackendState.Place place : state.places) {
            if (place.name.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(new Suggestion(place.placeId, place.name, place.description));
            }
        }
        for (BackendState.Station station : state.stations) {
            String street = station.address.streetAddress + ", " + station.address.city;
            if (station.storeName.toLowerCase(Locale.ROOT).contains(text) || street.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(new Suggestion(station.storeId, station.storeName, street));
            }
        }
        return found;
    }

    /** Where a place or a station stands, or null. */
    private static BackendState.GeoLocation point(BackendState state, String placeId) {
        for (BackendState.Place place : state.places) {
            if (place.placeId.equals(placeId)) return place.geoLocation;
        }
        BackendState.Station station = state.station(placeId);
        return station == null ? null : station.geoLocation;
    }

    /** The services the stations list, each once, by name. */
    private static List<OtherService> filters(BackendState state) {
        Set<String> names = new TreeSet<>();
        for (BackendState.Station station : state.stations) names.addAll(station.services);
        List<OtherService> filters = new ArrayList<>();
        for (String name : names) filters.add(new OtherService(name, name));
        return filters;
    }

    /**
     * The stations within the radius (miles) of the point, nearest first, of one of the brands (when any is given)
     * and listing all the services asked for, at most pageSize of them.
     */
    private static StationsResponse search(BackendState state, StoresRequest body, BackendState.User user) {
        List<Station> found = new ArrayList<>();
        if (body == null || body.latitude == null || body.longitude == null || body.radius == null) {
            return new StationsResponse(found);
        }
        int pageSize = body.pageSize == null || body.pageSize <= 0 ? Integer.MAX_VALUE : body.pageSize;
        for (BackendState.Station station : state.stationsWithin(body.latitude, body.longitude, body.radius)) {
            if (found.size() == pageSize) break;
            if (body.fuelBrands != null && !body.fuelBrands.isEmpty() && !body.fuelBrands.contains(station.fuelBrand)) {
                continue;
            }
            if (body.services != null && !station.services.containsAll(body.services)) continue;
            found.add(station(state, station, user));
        }
        return new StationsResponse(found);
    }

    private static Reply details(BackendState state, String storeId, BackendState.User user) {
        BackendState.Station station = state.station(storeId);
        return station == null ? fail("error_something_went_wrong") : ok(station(state, station, user));
    }

    /** The station asked for by id, else the one nearest to the point within NEAREST_STATION_MILES (or none). */
    private static StationInfoResponse info(BackendState state, StationInfoRequest body, BackendState.User user) {
        BackendState.Station station = null;
        if (body != null && body.storeId != null) {
            station = state.station(body.storeId);
        } else if (body != null && body.latitude != null && body.longitude != null) {
            List<BackendState.Station> near = state.stationsWithin(body.latitude, body.longitude, NEAREST_STATION_MILES);
            station = near.isEmpty() ? null : near.get(0);
        }
        return new StationInfoResponse(station == null ? null : station(state, station, user),
                user == null ? null : new UserProfile(user.id));
    }

    private static Station station(BackendState state, BackendState.Station station, BackendState.User user) {
        return new Station(station, user != null && state.favoriteStoreIds(user.id).contains(station.storeId));
    }
}
