package com.p97.phillips.data.network.response;

/** Whether the signed-in user's account was moved over from the older app (JSON key migratedUser). */
public class MigratedUserResponse {
    private boolean migratedUser;

    public boolean isMigratedUser() {
        return migratedUser;
    }
}
