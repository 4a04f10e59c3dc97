package com.p97.ui.payinside.bindingadapter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.zxing.BarcodeFormat
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.BarcodeUtils
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

private const val QR_CODE_SIZE = 512

/** Whether the wallet can pay inside a store. */
internal fun Wallet.paysInside(): Boolean = isPayInsideSupported && terminalSupport?.contains("inside") != false

/** Continue needs the wallets loaded and at least one of them. */
@BindingAdapter("enableAuthorizeButton")
fun enableAuthorizeButton(button: MaterialButton, wallets: Resource<SupportedFundingsWithTenantExtensionsResponse>?) {
    button.isEnabled = wallets?.status == Status.SUCCESS && hasAnyWallet(wallets.data)
}

/** The button takes the colour of the attribute while the wallet pays inside, and the plain control colour when not. */
@BindingAdapter(requireAll = true, value = ["payInsideUnavailableWallet", "payInsideAvailableColor"])
fun setPayInsideUnavailableButton(button: MaterialButton, wallet: LiveData<Wallet>?, colorAttr: Int) {
    val paysInside = wallet?.value?.paysInside() != false
    val color = TypedValue()
    button.context.theme.resolveAttribute(if (paysInside) colorAttr else android.R.attr.colorControlNormal, color, true)
    button.backgroundTintList = ColorStateList.valueOf(color.data)
}

/** The code as a QR image; none while there is no code. */
@BindingAdapter("qrCode")
fun setQrCode(imageView: ImageView, code: String?) {
    imageView.setImageBitmap(
        code?.takeIf { it.isNotEmpty() }?.let { BarcodeUtils.encodeAsBitmap(it, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE) }
    )
}
