// Stand-in for the app's server: the signed-in user's profile fields.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.List;

/**
 * {@code GET v5/userinput} (the profile as a list of fields) and {@code POST v5/userinput} ({@code {"id", "value"}}:
 * changes one field the user may update).
 */
final class ProfileRoutes {

    private ProfileRoutes() {
    }

    private static final int FIRST_NAME = 1;
    private static final int LAST_NAME = 2;
    private static final int EMAIL = 3;
    private static final int PHONE_NUMBER = 4;

    static final class UserInputItem {
        final int id;
        final String displayName;
        final String value;
        final String nameKey;
        final boolean isUserUpdatable;
        final String inputType;

        UserInputItem(int id, String displayName, String value, String nameKey, boolean isUserUpdatable,
                      String inputType) {
            this.id = id;
            this.displayName = displayName;
            this.value = value == null ? "" : value;
            this.nameKey = nameKey;
            this.isUserUpdatable = isUserUpdatable;
            this.inputType = inputType;
        }
    }

    static final class UpdateRequest {
        Integer id;
        String value;
    }

    static void register(BackendServer server) {
        server.routeSignedIn("GET", "v5/userinput", (request, user) -> ok(items(user)));
        server.routeSignedIn("POST", "v5/userinput", (request, user) -> {
            UpdateRequest body = request.body(UpdateRequest.class);
            if (body == null || body.id == null || body.value == null || body.value.isBlank()) {
                return fail("error_something_went_wrong");
            }
            UserInputItem item = items(user).stream().filter(it -> it.id == body.id).findFirst().orElse(null);
            if (item == null || !item.isUserUpdatable) return fail("error_something_went_wrong");
            String value = body.value.trim();
            if (body.id == FIRST_NAME) user.firstName = value;
            else if (body.id == LAST_NAME) user.lastName = value;
            return ok(null);
        });
    }

    /** Names are changed here; e-mail and phone number only through their own sign-in steps. */
    private static List<UserInputItem> items(BackendState.User user) {
        return List.of(
                new UserInputItem(FIRST_NAME, "First name", user.firstName, "first_name", true, "Text"),
                new UserInputItem(LAST_NAME, "Last name", user.lastName, "last_name", true, "Text"),
                new UserInputItem(EMAIL, "Email", user.email, "email", false, "Text"),
                new UserInputItem(PHONE_NUMBER, "Phone number", user.phoneNumber, "phone_number", false, "Numeric"));
    }
}
