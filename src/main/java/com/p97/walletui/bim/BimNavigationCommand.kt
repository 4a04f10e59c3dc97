package com.p97.walletui.bim

/** What the BIM screens do next: open a destination of the BIM graph, or leave the whole flow. */
sealed class BimNavigationCommand {
    data class ToFragment(val destinationId: Int) : BimNavigationCommand()
    object FinishFlow : BimNavigationCommand()
}
