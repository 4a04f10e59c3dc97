// Stand-in for the app's server: interstitial zones, the offers shown in them and the views the app reports.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@code GET offers/interstitialzones[/unauthenticated]}, {@code POST offers/v4/zoned[/unauthenticated]} and
 * {@code POST user/interstitial}. Signed-out users get only the zones marked for guests.
 */
final class OffersRoutes {

    private OffersRoutes() {
    }

    /** The body of the zoned-offers calls; the app's two request classes call the store list storeIds or zoneIds. */
    static final class ZonedOfferRequest {
        Double latitude;
        Double longitude;
        Double radius;
        List<String> storeIds;
        List<String> zoneIds;
        String currentZoneId;
    }

    static final class ZonedOfferResponse {
        final List<BackendState.InterstitialZone> intersticeZones;
        final List<BackendState.ZonedOffer> offers;

        ZonedOfferResponse(List<BackendState.InterstitialZone> intersticeZones, List<BackendState.ZonedOffer> offers) {
            this.intersticeZones = intersticeZones;
            this.offers = offers;
        }
    }

    static final class UpdateUserInterstitialDataRequest {
        String contentId;
        String userId;
        String interstitialViewTokenId;
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.route("GET", "offers/interstitialzones/unauthenticated", request -> ok(zones(state, false)));
        server.routeSignedIn("GET", "offers/interstitialzones", (request, user) -> ok(zones(state, true)));
        server.route("POST", "offers/v4/zoned/unauthenticated",
                request -> ok(zonedOffers(state, request.body(ZonedOfferRequest.class), null)));
        server.routeSignedIn("POST", "offers/v4/zoned",
                (request, user) -> ok(zonedOffers(state, request.body(ZonedOfferRequest.class), user)));
        server.route("POST", "user/interstitial", request -> {
            UpdateUserInterstitialDataRequest body = request.body(UpdateUserInterstitialDataRequest.class);
            BackendState.InterstitialZoneContent content =
                    body == null || body.contentId == null ? null : state.interstitialContent(body.contentId);
            if (content == null) return fail("error_something_went_wrong");
            BackendState.User user = state.userFor(request);
            state.interstitialViews.add(new BackendState.InterstitialView(content.id,
                    user != null ? user.id : body.userId, body.interstitialViewTokenId, System.currentTimeMillis()));
            return ok(content);
        });
    }

    private static List<BackendState.InterstitialZone> zones(BackendState state, boolean signedIn) {
        List<BackendState.InterstitialZone> zones = new ArrayList<>();
        for (BackendState.InterstitialZone zone : state.interstitialZones) {
            if (signedIn || zone.guestVisible) zones.add(zone);
        }
        return zones;
    }

    /**
     * The offers running at a station within the radius (miles) of the point or at one of the listed stores, with
     * the contents of the zones the caller may see (only {@code currentZoneId} when given), leaving out what a
     * signed-in user has viewed as often as allowed; and the zones those contents are for.
     */
    private static ZonedOfferResponse zonedOffers(BackendState state, ZonedOfferRequest body, BackendState.User user) {
        if (body == null) body = new ZonedOfferRequest();
        Set<String> stores = new HashSet<>();
        if (body.storeIds != null) stores.addAll(body.storeIds);
        if (body.zoneIds != null) stores.addAll(body.zoneIds);
        if (body.latitude != null && body.longitude != null && body.radius != null) {
            for (BackendState.Station station : state.stationsWithin(body.latitude, body.longitude, body.radius)) {
                stores.add(station.storeId);
            }
        }
        Set<String> visibleZones = new HashSet<>();
        for (BackendState.InterstitialZone zone : zones(state, user != null)) {
            if (body.currentZoneId == null || body.currentZoneId.equals(zone.zoneId)) visibleZones.add(zone.zoneId);
        }
        List<BackendState.ZonedOffer> offers = new ArrayList<>();
        Set<String> usedZones = new HashSet<>();
        for (BackendState.ZonedOffer offer : state.zonedOffers) {
            if (offer.storeIds.stream().noneMatch(stores::contains)) continue;
            List<BackendState.InterstitialZoneContent> contents = new ArrayList<>();
            for (BackendState.InterstitialZoneContent content : offer.interstitialZoneContents) {
                if (!visibleZones.contains(content.zoneInfoId)) continue;
                if (user != null && state.viewCount(user.id, content.id) >= content.maxViewsPerUser) continue;
                contents.add(content);
                usedZones.add(content.zoneInfoId);
            }
            if (!contents.isEmpty()) {
                offers.add(new BackendState.ZonedOffer(offer.offerId, offer.title, offer.storeIds, contents));
            }
        }
        List<BackendState.InterstitialZone> zones = new ArrayList<>();
        for (BackendState.InterstitialZone zone : state.interstitialZones) {
            if (usedZones.contains(zone.zoneId)) zones.add(zone);
        }
        return new ZonedOfferResponse(zones, offers);
    }
}
