package com.p97.network.data.response.base

/** An answer without a payload. */
class EmptyRequestResult : BaseRequestResult<Any>()
