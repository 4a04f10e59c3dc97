// Stand-in for the app's server: what the home screen shows, the station near the user and who is signed in.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.ok;

import java.util.List;

/**
 * {@code POST home/info} with {@code {latitude, longitude, storeId, channelId}}: the station with storeId, or else the
 * seeded station nearest to the point within {@link StationsRoutes#NEAREST_STATION_MILES}, in the shape the stations
 * routes answer; with a signed-in user's session also their profile, and the push channel id of their device is kept.
 */
final class HomeRoutes {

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
        final StationsRoutes.Station stationDetails;
        final UserProfile userProfile;

        HomeInfoResponse(StationsRoutes.Station stationDetails, UserProfile userProfile) {
            this.stationDetails = stationDetails;
            this.userProfile = userProfile;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.route("POST", "home/info", request -> {
            HomeInfoRequest body = request.body(HomeInfoRequest.class);
            BackendState.User user = state.userFor(request);
            if (user != null && body != null && body.channelId != null && !body.channelId.isBlank()) {
                state.pushChannelIds.put(user.id, body.channelId);
            }
            BackendState.Station station = station(state, body);
            StationsRoutes.Station stationDetails = station == null ? null : new StationsRoutes.Station(station,
                    user != null && state.favoriteStoreIds(user.id).contains(station.storeId));
            return ok(new HomeInfoResponse(stationDetails, user == null ? null : new UserProfile(user)));
        });
    }

    private static BackendState.Station station(BackendState state, HomeInfoRequest body) {
        if (body == null) return null;
        if (body.storeId != null) return state.station(body.storeId);
        if (body.latitude == null || body.longitude == null) return null;
        List<BackendState.Station> near =
                state.stationsWithin(body.latitude, body.longitude, StationsRoutes.NEAREST_STATION_MILES);
        return near.isEmpty() ? null : near.get(0);
    }
}
