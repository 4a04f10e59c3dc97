// Stand-in for the app's server: the languages and their strings.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.ok;

/** {@code GET i18n/languages}: every language the server keeps, with its strings by key. */
final class I18nRoutes {

    private I18nRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.route("GET", "i18n/languages", request -> ok(state.languages));
    }
}
