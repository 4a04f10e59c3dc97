/*
 * Stand-in for the public API of the card-network checkout SDK (com.pelvinex.checkout; its
 * obfuscated internals wait in pending/): written from the app's calls, not the real SDK. There
 * is no checkout service to show: a launched session ends as when the user goes ahead, with
 * "payment.success", a payment method type and a call id made on the device.
 */
package com.pelvinex.checkout;

/** The merchant profile of a checkout. */
public final class Profile {

    private final String apiKey;
    private final String environment;
    private final String profileName;
    private final String displayName;
    private final String dataLevel;
    private final String[] shippingCountries;
    private final String[] billingCountries;
    private final String countryCode;

    private Profile(ProfileBuilder builder) {
        apiKey = builder.apiKey;
        environment = builder.environment;
        profileName = builder.profileName;
        displayName = builder.displayName;
        dataLevel = builder.dataLevel;
        shippingCountries = builder.shippingCountries;
        billingCountries = builder.billingCountries;
        countryCode = builder.countryCode;
    }

    public static final class ProfileBuilder {
        private final String apiKey;
        private final String environment;
        private String profileName;
        private String displayName;
        private String dataLevel;
        private String[] shippingCountries;
        private String[] billingCountries;
        private String countryCode;

        public ProfileBuilder(String apiKey, String environment) {
            this.apiKey = apiKey;
            this.environment = environment;
        }

        public ProfileBuilder setProfileName(String profileName) {
            this.profileName = profileName;
            return this;
        }

        public ProfileBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public ProfileBuilder setDataLevel(String dataLevel) {
            this.dataLevel = dataLevel;
            return this;
        }

        public ProfileBuilder setShippingCountries(String[] shippingCountries) {
            this.shippingCountries = shippingCountries;
            return this;
        }

        public ProfileBuilder setBillingCountries(String[] billingCountries) {
            this.billingCountries = billingCountries;
            return this;
        }

        public ProfileBuilder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Profile build() {
            return new Profile(this);
        }
    }
}
