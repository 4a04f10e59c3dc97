package com.p97.phillips.ui.loyalty.businessobjects;

/**
 * The holder of the rewards card the user registered, kept as JSON in the preferences (plain Moshi reads it,
 * hence a Java class). The PIN is stored encrypted.
 */
public class KrsCardHolderInfo {
    private final String lastName;
    private final String cardNumber;
    private final String pinCode;

    public KrsCardHolderInfo(String lastName, String cardNumber, String pinCode) {
        this.lastName = lastName;
        this.cardNumber = cardNumber;
        this.pinCode = pinCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getPinCode() {
        return pinCode;
    }
}
