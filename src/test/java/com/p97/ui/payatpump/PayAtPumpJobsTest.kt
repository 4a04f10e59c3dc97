package com.p97.ui.payatpump

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.p97.payments.Paying
import com.p97.phillips.AppHost
import com.p97.phillips.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PayAtPumpJobsTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun payAtPumpFollowsTheFuelingToTheReceipt() {
        val paying = Paying().start()
        paying.tap(R.id.cardviewPayAtPump)
        paying.waitFor(R.id.fragmentPayAtPump)
        paying.view<TextView>(R.id.editTextPumpNumber).text = "3"
        paying.view<TextView>(R.id.editTextAmount).text = "40"
        paying.tap(R.id.constraintlayoutCarwash)
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            listView.performItemClick(listView.getChildAt(0), 0, 0)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        paying.tap(R.id.buttonContinue)
        paying.waitFor(R.id.transactionDetailsFragment)

        val transaction = paying.state.transactionsOf(paying.user.id).first()
        val payment = paying.state.payments.payment(transaction.transactionId)!!
        assertEquals(listOf(3, "CW1", 40.0), listOf(payment.pumpNumber, payment.carWashProductCode, transaction.totalAmount))
        Paying.waitUntil { AppHost.texts(paying.activity.window.decorView).contains("$40.00") }
    }
}
