package com.p97.payments.network

/** The server's payment endpoints (pay at the pump, pay inside), shared by the app's authenticated service. */
interface PaymentsModuleApiServices
