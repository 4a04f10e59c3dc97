/*
 * Fixed analytics event names, logged when digital or paper receipts are viewed or shared.
 */
package com.p97.uitransactiondetails.data

object AppsFlyerReceiptEvents {
    const val VIEW_RECEIPT = "pz_view_receipt"
    const val VIEW_PAPER_RECEIPT = "pz_view_paper_receipt"
    const val SHARE_RECEIPT = "pz_share_receipt"
    const val SHARE_PAPER_RECEIPT = "pz_share_paper_receipt"
}
