/*
 * Gives each data-binding variable name a fixed int id, so binding code can pass a number instead
 * of a string. Ids start at 0 and rise by one, with the names in character-code order.
 */
package com.p97.uiinterstitials;

public class BR {
  /**
   * Id 0 is the only entry that DataBinderMapperImpl in this package turns back into a name,
   * "_all".
   */
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int args = 2;

  public static final int authState = 3;

  public static final int bimWarning = 4;

  public static final int callback = 5;

  public static final int carWash = 6;

  public static final int clickListener = 7;

  public static final int currentLocation = 8;

  public static final int error = 9;

  public static final int filterViewModel = 10;

  public static final int funding = 11;

  public static final int hasMessages = 12;

  public static final int insets = 13;

  public static final int isAuthorized = 14;

  public static final int isSelected = 15;

  public static final int isShowGroupHeader = 16;

  public static final int isShowPayButton = 17;

  public static final int item = 18;

  public static final int location = 19;

  public static final int loyaltyCardId = 20;

  public static final int offer = 21;

  public static final int payAtPumpRequest = 22;

  public static final int phoneNumber = 23;

  public static final int prompt = 24;

  public static final int pumpnumber = 25;

  public static final int showFuelPrice = 26;

  public static final int state = 27;

  public static final int station = 28;

  public static final int status = 29;

  public static final int supportedFundingsWithTenantExtensionsResponseResource = 30;

  public static final int theme = 31;

  public static final int transaction = 32;

  public static final int userInputValue = 33;

  public static final int value = 34;

  public static final int view = 35;

  /**
   * viewModel and viewmodel differ only in case, so they are separate variables with separate ids,
   * 36 and 37. The capital M sorts before the lowercase m, which is why viewModel comes first.
   */
  public static final int viewModel = 36;

  public static final int viewmodel = 37;

  public static final int wallet = 38;
}
