package com.p97.wallets.data.request

/** Nothing in the app builds this request yet; its fields come with its caller. */
class BimSetEnrollmentStatusRequest
