package com.p97.ui.payinside

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.p97.payments.Paying
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.stubs.server.PaymentsState
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayInsideJobsTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun payInsideShowsTheCodeTheStoreScansThenTheResult() {
        val paying = Paying().start()
        paying.tap(R.id.cardviewPayInside)
        paying.tap(R.id.buttonContinue)
        val code = decode(paying.view(R.id.qrCodeView) { it.drawable != null })
        val payment = paying.state.payments.payments.single { it.stac == code }

        // The store's till scans the code and takes 7.50 from the wallet.
        (URL(AppHost.server.baseUrl() + "payments/v5/stores/${paying.station.storeId}/payinside/$code")
            .openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("""{"amount": 7.5}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        paying.waitFor(R.id.payInsideResultFragment)
        assertEquals(listOf(PaymentsState.FINISHED, 7.5), listOf(payment.status, payment.charged))
        assertEquals(payment.transactionId, decode(paying.view(R.id.qrCodeView) { it.drawable != null }))
    }

    /** The text of the QR code an image view shows. */
    private fun decode(view: ImageView): String {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }
}
