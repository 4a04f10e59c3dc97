/*
 * The @Json names map server status strings to these constants, and several differ from the
 * constant names: "Check In Complete" reads as CheckedIn and "Invoice Paid" as PaymentComplete.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.Json

/**
 * Various event statuses
 */
enum class ServiceEventStatus {

  @Json(name="New")
  New,

  @Json(name = "Confirmed")
  Confirmed,

  @Json(name = "Check In Complete")
  CheckedIn,

  @Json(name = "Unloading")
  Unloading,

  @Json(name = "Pending Checkout")
  CheckOut,

  @Json(name = "Invoice Paid")
  PaymentComplete,

  @Json(name = "Complete")
  Complete,

  @Json(name = "Depart")
  Depart,

  @Json(name = "Rejected")
  Rejected,

  @Json(name = "Forced Close")
  ForcedClose

}
