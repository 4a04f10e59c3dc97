// Stand-in for the app's server: the offers list, the signed-in user's marks on offers and the taps on offer links.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@code GET offers/v4[/unauthenticated]?latitude=&longitude=&storeId=}: the offers that run everywhere, at the store
 * or at a station within {@link #NEAR_MILES} of the point; {@code POST|DELETE offers/{offerId}/favorite|redeem|activation}
 * set or take back a mark and answer the offer as it now stands for the user; {@code POST offers/links/{linkId}/click}
 * counts a tap on a link and answers its count.
 */
final class OffersListRoutes {

    /** How far from the user a station's offers count as near. */
    static final double NEAR_MILES = 10.0;

    private OffersListRoutes() {
    }

    /** An offer as one user sees it: the offer with the user's marks. */
    static final class OfferView {
        final String offerId;
        final String title;
        final String subtitle;
        final String imageUrl;
        final List<String> filterCategories;
        final boolean isDisplay;
        final String offerDisplayType;
        final BackendState.OfferLink link1;
        final BackendState.OfferLink link2;
        final boolean isFavorite;
        final boolean isRewardUsed;
        final boolean isCouponRedeemed;

        OfferView(BackendState.Offer offer, BackendState.OfferMarks marks) {
            this.offerId = offer.offerId;
            this.title = offer.title;
            this.subtitle = offer.subtitle;
            this.imageUrl = offer.imageUrl;
            this.filterCategories = offer.filterCategories;
            this.isDisplay = offer.isDisplay;
            this.offerDisplayType = offer.offerDisplayType;
            this.link1 = offer.link1;
            this.link2 = offer.link2;
            this.isFavorite = marks != null && marks.favorite;
            this.isRewardUsed = marks != null && marks.rewardUsed;
            this.isCouponRedeemed = marks != null && marks.couponRedeemed;
        }
    }

    static final class LinkClicks {
        final long linkId;
        final int clicks;

        LinkClicks(long linkId, int clicks) {
            this.linkId = linkId;
            this.clicks = clicks;
        }
    }

    /** Which mark a path sets. */
    private enum Mark {
        FAVORITE, REDEEM, ACTIVATION
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.route("GET", "offers/v4/unauthenticated", request -> ok(offers(state, request, null)));
        server.routeSignedIn("GET", "offers/v4", (request, user) -> ok(offers(state, request, user)));
        String[] paths = {"favorite", "redeem", "activation"};
        for (Mark mark : Mark.values()) {
            String path = "offers/{offerId}/" + paths[mark.ordinal()];
            server.routeSignedIn("POST", path, (request, user) -> mark(state, request.param("offerId"), user, mark, true));
            server.routeSignedIn("DELETE", path, (request, user) -> mark(state, request.param("offerId"), user, mark, false));
        }
        server.route("POST", "offers/links/{linkId}/click", request -> {
            long linkId;
            try {
                linkId = Long.parseLong(request.param("linkId"));
            } catch (NumberFormatException e) {
                return fail(404, "error_something_went_wrong");
            }
            if (state.offerWithLink(linkId) == null) return fail(404, "error_something_went_wrong");
            return ok(new LinkClicks(linkId, state.linkClicks.merge(linkId, 1, Integer::sum)));
        });
    }

    private static List<OfferView> offers(BackendState state, Request request, BackendState.User user) {
        Set<String> stores = new HashSet<>();
        String storeId = request.query("storeId");
        if (storeId != null) stores.add(storeId);
        Double latitude = number(request.query("latitude"));
        Double longitude = number(request.query("longitude"));
        if (latitude != null && longitude != null) {
            for (BackendState.Station station : state.stationsWithin(latitude, longitude, NEAR_MILES)) {
                stores.add(station.storeId);
            }
        }
        List<OfferView> offers = new ArrayList<>();
        for (BackendState.Offer offer : state.offers) {
            if (!offer.storeIds.isEmpty() && offer.storeIds.stream().noneMatch(stores::contains)) continue;
            offers.add(new OfferView(offer, user == null ? null : state.offerMarks(user.id, offer.offerId)));
        }
        return offers;
    }

    /** Only a coupon can be redeemed. */
    private static Reply mark(BackendState state, String offerId, BackendState.User user, Mark mark, boolean set) {
        BackendState.Offer offer = state.offer(offerId);
        if (offer == null) return fail(404, "error_something_went_wrong");
        BackendState.OfferMarks marks = state.offerMarks(user.id, offer.offerId);
        switch (mark) {
            case FAVORITE:
                marks.favorite = set;
                break;
            case REDEEM:
                if (!"coupon".equals(offer.offerDisplayType)) return fail("error_something_went_wrong");
                marks.couponRedeemed = set;
                break;
            case ACTIVATION:
                marks.rewardUsed = set;
                break;
        }
        return ok(new OfferView(offer, marks));
    }

    private static Double number(String text) {
        if (text == null) return null;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
