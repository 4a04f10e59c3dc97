/*
 * Request body with one field, the kountSessionId string.
 */
package com.p97.network.data.request

data class KountRequest(val kountSessionId: String)
