/*
 * Carries the new nickname for the PUT nickname call.
 */
package com.p97.wallets.data.request

data class UpdateNicknameRequest(
    val nickName: String,
)
