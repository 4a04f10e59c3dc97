package com.p97.phillips;

/** Build settings of the app. */
public final class BuildConfig {
  /** Fuel brands the station search asks for; empty means every brand. */
  public static final String[] FILTERS_FUEL_BRANDS = new String[0];

  private BuildConfig() {
  }
}
