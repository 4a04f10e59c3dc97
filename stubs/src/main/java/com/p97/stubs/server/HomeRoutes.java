// Stand-in for the app's server: what the home screen shows, the station near the user and who is signed in.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.ok;

import java.util.List;

/**
 * {@code POST home/info[/unauthenticated]} with {@code {latitude, longitude, storeId, channelId}}: the station with
 * storeId, or else the seeded station nearest to the point within {@link #NEAR_MILES}; a signed-in user also gets
 * their profile, and the push channel id of their device is kept.
 */
final class HomeRoutes {

    /** How far from the user the home screen's station may be. */
    static final double NEAR_MILES = 25.0;

    private HomeRoutes() {
    }

    static final class HomeInfoRequest {
        Double latitude;
        Double longitude;
        String storeId;
        String channelId;
    }

    static final class UserProfile {
        final String userId;
        final String firstName;

        UserProfile(BackendState.User user) {
            this.userId = user.id;
            this.firstName = user.firstName;
        }
    }

    static final class HomeInfoResponse {
        final BackendState.Station stationDetails;
        final UserProfile userProfile;

        HomeInfoResponse(BackendState.Station stationDetails, UserProfile userProfile) {
            this.stationDetails = stationDetails;
            this.userProfile = userProfile;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.route("POST", "home/info/unauthenticated",
                request -> ok(new HomeInfoResponse(station(state, request.body(HomeInfoRequest.class)), null)));
        server.routeSignedIn("POST", "home/info", (request, user) -> {
            HomeInfoRequest body = request.body(HomeInfoRequest.class);
            if (body != null && body.channelId != null && !body.channelId.isBlank()) {
                state.pushChannelIds.put(user.id, body.channelId);
            }
            return ok(new HomeInfoResponse(station(state, body), new UserProfile(user)));
        });
    }

    private static BackendState.Station station(BackendState state, HomeInfoRequest body) {
        if (body == null) return null;
        if (body.storeId != null) return state.station(body.storeId);
        if (body.latitude == null || body.longitude == null) return null;
        List<BackendState.Station> near = state.stationsWithin(body.latitude, body.longitude, NEAR_MILES);
        return near.isEmpty() ? null : near.get(0);
    }
}
