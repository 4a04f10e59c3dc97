package com.p97.uiutils

/** The system-bar insets that some layouts take as a variable. */
object WindowInsetLiveDataManager {
    data class InsetData(val left: Int, val top: Int, val right: Int, val bottom: Int)
}
