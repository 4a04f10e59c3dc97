package com.p97.payments.network.responses.postpay.pay

/** The answer to a post-pay request; nothing of it is read. */
class PostPayResponse
