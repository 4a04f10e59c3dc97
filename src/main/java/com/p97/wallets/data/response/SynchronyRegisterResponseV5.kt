package com.p97.wallets.data.response

/** No field of this answer is read by the app yet. */
class SynchronyRegisterResponseV5
