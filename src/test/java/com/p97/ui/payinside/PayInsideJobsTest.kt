/*
 * Tests paying inside the store: the app shows a QR code, the fixture's scan acts as the store's
 * till against the backend server, and the app follows the transaction to its result. decode reads
 * the code back from the image view's bitmap with ZXing, and the text it finds is how each test
 * finds the payment in the server state. later advances the main looper's clock, so the app's
 * delayed status polls run and their answers land.
 */
package com.p97.ui.payinside

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.p97.payments.Paying
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.stubs.server.PaymentsState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayInsideJobsTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun payInsideShowsTheCodeTheStoreScansThenTheResult() {
        val paying = Paying().start()
        paying.tap(R.id.cardviewPayInside)
        paying.tap(R.id.buttonContinue)
        // Waits until the image view has a drawable, then decodes it. The text equals exactly one
        // payment's stac.
        val code = decode(paying.view(R.id.qrCodeView) { it.drawable != null })
        val payment = paying.state.payments.payments.single { it.stac == code }

        // The store's till scans the code and takes 7.50 from the wallet.
        assertEquals(200, paying.scan(code, 7.5))
        paying.waitFor(R.id.payInsideResultFragment)
        assertEquals(listOf(PaymentsState.FINISHED, 7.5), listOf(payment.status, payment.charged))
        // On the result screen, the QR code holds the payment's transaction id.
        assertEquals(payment.transactionId, decode(paying.view(R.id.qrCodeView) { it.drawable != null }))
    }

    @Test
    fun aFailedPaymentStopsFollowingTheTransaction() {
        val paying = Paying()
        // 5.0 in funds is less than the 7.5 the till takes below, so the payment fails.
        paying.state.payments.setFunds(paying.visa, 5.0)
        paying.start().tap(R.id.cardviewPayInside)
        paying.tap(R.id.buttonContinue)
        val code = decode(paying.view(R.id.qrCodeView) { it.drawable != null })
        val payment = paying.state.payments.payments.single { it.stac == code }
        // The number of status polls before the scan. The wait below ends once the app has polled
        // at least once more.
        val pollsBefore = payment.statusPolls.get()
        assertEquals(200, paying.scan(code, 7.5))
        Paying.waitUntil { payment.statusPolls.get() > pollsBefore }

        val polls = payment.statusPolls.get()
        // Five 5-second steps, 25 seconds in all, after which the poll count must equal the one
        // taken once the payment failed.
        repeat(5) { later(Duration.ofSeconds(5)) }
        assertEquals(listOf("Failed", polls), listOf(payment.status, payment.statusPolls.get()))
    }

    /** The clock moves on; what the server answered meanwhile lands. */
    private fun later(time: Duration) {
        // Runs the tasks due within the given time, sleeps so server answers arriving on other
        // threads can post back, then idles again to run what they posted.
        shadowOf(Looper.getMainLooper()).idleFor(time)
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the QR code an image view shows. */
    private fun decode(view: ImageView): String {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        // One int per pixel, filled row by row with a stride equal to the width, in the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
