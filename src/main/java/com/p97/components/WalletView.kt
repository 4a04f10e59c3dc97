/*
 * Renders one payment wallet as a clickable row, either as a loading placeholder or as an icon,
 * title, subtitle and an arrow or check box. Layout attributes are read once in the init block,
 * and every later change to a wallet, the selection, the loading flag, a title or the view type
 * goes through a setter that calls updateUI. updateUI picks which views are visible and then fills
 * in the text and the icon. The icon comes from a bundled drawable or is loaded by Picasso, based
 * on the view type and on the wallet's funding provider and brand.
 */
package com.p97.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.p97.components.databinding.WalletViewLayoutBinding
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso

public class WalletView @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * Only userPaymentSourceId is read from this value. It is compared with the shown wallet's id
     * to set the check box.
     */
    public var selectedWallet: Wallet? = null
        set(value) {
            field = value
            updateUI()
        }

    public var showLoadingState: Boolean = false
        set(value) {
            field = value
            updateUI()
        }

    public var wallet: Wallet? = null
        set(value) {
            // This writes into the Wallet object that was passed in, not into a copy. A wallet
            // with no mainDisplayText takes its brandName, which lets isWalletCorrect accept a
            // wallet that only has a brand.
            if (value?.mainDisplayText == null) {
                value?.mainDisplayText = value?.brandName
            }

            field = value
            updateUI()
        }

    /**
     * Property initializers and init blocks run in the order they are declared. Because binding is
     * declared before the init block, the setters that init calls can safely reach it through
     * updateUI.
     */
    private val binding = WalletViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The density is multiplied before the result is truncated. For example, a scaledDensity of
     * 2.625 gives 105 px.
     */
    private val defaultIconSize: Int = (resources.displayMetrics.scaledDensity * 40).toInt()
    private val defaultType: ViewType = ViewType.LIST

    private var visaCheckoutDisplayName: String = localized(R.string.visa_checkout_wallet_display_name)
        set(value) {
            field = value
            updateUI()
        }

    private var loadingTitle: String = resources.getString(R.string.loading_title)
        set(value) {
            field = value
            updateUI()
        }

    private var addPaymentTitle: String = resources.getString(R.string.add_payment_method_title)
        set(value) {
            field = value
            updateUI()
        }

    /**
     * Decides whether the arrow or the check box is shown, and whether the support flags in
     * setWalletImage can swap in the error icon.
     */
    private var paymentType: ViewType = defaultType
        set(value) {
            field = value
            updateUI()
        }

    /** Each identifier is the viewType value that a layout gives for the type. */
    public enum class ViewType(val identifier: Int) {
        LIST(1),
        PAY_OUTSIDE(2),
        PAY_INSIDE(4),
        SELECTION(3)
    }

    init {
        // set clickable style
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)

        // set min height to 48 dp
        setMinHeight(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            ).toInt()
        )

        // load properties
        val array = ctx.obtainStyledAttributes(attributeSet, R.styleable.WalletView, 0, 0)
        // A dimension set in the layout overrides the scaled 40-unit default. The icon is kept
        // square by giving width and height the same value.
        val iconSize =
            array.getDimensionPixelSize(R.styleable.WalletView_walletIconSize, defaultIconSize)
        binding.imageviewWalletIcon.apply {
            layoutParams = layoutParams.apply { height = iconSize; width = iconSize }
        }

        // Each of these assignments goes through its setter, so updateUI runs several times while
        // the view is being built.
        showLoadingState = array.getBoolean(R.styleable.WalletView_showLoadingState, false)
        visaCheckoutDisplayName = localized(
            array.getResourceId(
                R.styleable.WalletView_visaCheckoutDisplayName,
                R.string.visa_checkout_wallet_display_name
            )
        )
        loadingTitle =
            localized(array.getResourceId(R.styleable.WalletView_loadingTitle, R.string.loading_title))
        addPaymentTitle = localized(
            array.getResourceId(
                R.styleable.WalletView_addPaymentMethodTitle,
                R.string.add_payment_method_title
            )
        )

        // an unknown identifier leaves the current type untouched
        val type = if (!array.hasValue(R.styleable.WalletView_viewType)) {
            // With no viewType attribute, LIST is used.
            defaultType
        } else {
            // getInt is read again for each constant. Identifiers do not follow declaration order:
            // a value of 3 finds SELECTION, the last constant, and 4 finds PAY_INSIDE.
            ViewType.values().find {
                it.identifier == array.getInt(
                    R.styleable.WalletView_viewType,
                    ViewType.LIST.identifier
                )
            }
        }
        type?.let { paymentType = it }

        // Must come after every read of the typed array, since it gives the array back for reuse.
        array.recycle()
    }

    /**
     * Rebuilds the whole row from the current fields, so calling it more than once gives the same
     * result.
     */
    private fun updateUI() {
        binding.progressLoadingTitle.setText(loadingTitle)
        binding.progressLoadingTitle.visibility = if (showLoadingState) View.VISIBLE else View.GONE
        binding.progressBackLayout.visibility = if (showLoadingState) View.VISIBLE else View.GONE
        binding.progressWallets.visibility = if (showLoadingState) View.VISIBLE else View.GONE

        // While loading, only the loading views are changed. The wallet views keep whatever
        // visibility they had before.
        if (!showLoadingState) {
            // The add prompt shows when there is no wallet or its mainDisplayText is null or
            // empty. The title and subtitle then become INVISIBLE rather than GONE, so they still
            // take up their space in the layout.
            binding.imageviewWalletAdd.visibility = if (!isWalletCorrect()) View.VISIBLE else View.GONE
            binding.walletAddTitle.visibility = if (!isWalletCorrect()) View.VISIBLE else View.GONE
            binding.walletAddTitle.setText(addPaymentTitle)

            binding.textviewSubtitle.visibility = if (!isWalletCorrect()) View.INVISIBLE else View.VISIBLE
            binding.textviewTitle.visibility = if (!isWalletCorrect()) View.INVISIBLE else View.VISIBLE
            binding.imageviewWalletIcon.visibility = if (wallet == null) View.INVISIBLE else View.VISIBLE
            binding.imageviewBimPending.visibility = if (wallet?.isBimStatusPending == true) View.VISIBLE else View.GONE
            // The arrow needs a wallet and any type other than SELECTION. The check box shows only
            // for SELECTION, so the two are never visible together.
            binding.imageviewWalletArrow.visibility =
                if (wallet != null && paymentType != ViewType.SELECTION) View.VISIBLE else View.INVISIBLE
            binding.checkboxWalletSelected.visibility =
                if (paymentType != ViewType.SELECTION) View.INVISIBLE else View.VISIBLE
            // The wallet != null test means a row with no wallet is never checked, even when both
            // ids are null.
            binding.checkboxWalletSelected.isChecked =
                wallet?.userPaymentSourceId == selectedWallet?.userPaymentSourceId && wallet != null
            updateWalletData()
        }
    }

    // region [Wallet]

    private fun updateWalletData() {
        // With no wallet, the text and icon keep their earlier content, which stays hidden by the
        // visibility rules above.
        wallet?.let {
            setMainDisplayText(it)
            setSecondaryDisplayText(it)

            setWalletImage()
        }
    }

    /**
     * A non-empty nickName wins. Next, the provider name is matched ignoring case and gets the
     * localized checkout name. Otherwise brandName is used. mainDisplayText is not read here.
     */
    private fun setMainDisplayText(wallet: Wallet) {
        if (!wallet.nickName.isNullOrEmpty()) {
            binding.textviewTitle.text = wallet.nickName
        } else if (wallet.fundingProviderName.equals("visa_checkout", ignoreCase = true)) {
            binding.textviewTitle.text = visaCheckoutDisplayName
        } else {
            binding.textviewTitle.text = wallet.brandName
        }
    }

    /**
     * A null or empty subtitle hides the view with GONE, which replaces the visibility updateUI
     * set just before. A non-empty subtitle keeps that visibility.
     */
    private fun setSecondaryDisplayText(wallet: Wallet) {
        wallet.walletSubtitle?.let {
            if (it.isNotEmpty()) {
                binding.textviewSubtitle.text = it
            } else {
                binding.textviewSubtitle.visibility = GONE
            }
        } ?: binding.textviewSubtitle.run { binding.textviewSubtitle.visibility = GONE }
    }

    /**
     * True only for a non-null wallet whose mainDisplayText has at least one character.
     */
    private fun isWalletCorrect(): Boolean = !wallet?.mainDisplayText.isNullOrEmpty()

    /**
     * Each branch sets one image and returns, so at most one image source is chosen per call. The
     * first match wins, in this order: the support checks for the view type, then the provider
     * name, then the wallet's imageUrl.
     */
    private fun setWalletImage() {
        // For PAY_INSIDE and PAY_OUTSIDE, a wallet whose matching support flag is false always
        // gets the error icon, whatever its provider.
        if (paymentType == ViewType.PAY_INSIDE) {
            wallet?.let {
                if (!it.isPayInsideSupported) {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_wallet_error)
                    return
                }
            }
        }

        if (paymentType == ViewType.PAY_OUTSIDE) {
            wallet?.let {
                if (!it.isPayOutSideSupported) {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_wallet_error)
                    return
                }
            }
        }

        // Unlike setMainDisplayText, the provider name is matched here with exact case. A name
        // that matches no branch falls through to the imageUrl fallback at the end.
        wallet?.fundingProviderName?.let {
            when (it) {
                "bim" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_bim)
                    return
                }

                "mock" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_mock)
                    return
                }

                "zip_line" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_zipline_card)
                    return
                }

                "paypal" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_paypal)
                    return
                }

                "google_pay" -> {
                    Picasso.get()
                        .load(R.drawable.ic_funding_google_pay)
                        .placeholder(R.drawable.ic_funding_google_pay)
                        .into(binding.imageviewWalletIcon)
                    return
                }

                "samsung_pay" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_samsung_pay)
                    return
                }

                "visa_checkout" -> {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_click_to_pay)
                    return
                }

                "prepaid_closed_loop" -> {
                    // The remote image is used only when brandName contains "bucks" (ignoring
                    // case) and imageUrl is non-empty. Otherwise the gift card drawable is shown.
                    if (wallet?.brandName != null
                        && !wallet?.imageUrl.isNullOrEmpty()
                        && wallet?.brandName!!.contains("bucks", true)
                    ) {
                        Picasso.get()
                            .load(wallet?.imageUrl)
                            .placeholder(R.drawable.ic_funding_gift_card)
                            .into(binding.imageviewWalletIcon)
                    } else {
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_gift_card)
                    }
                    return
                }

                "tns_cof" -> {

                    // Brand names are compared ignoring case. A brand that matches none of them
                    // gets the generic card icon.
                    when {
                        wallet?.brandName.equals("Visa", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_visa)
                        }
                        wallet?.brandName.equals("MasterCard", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_mastercard)
                        }
                        wallet?.brandName.equals("Discover", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_discover)
                        }
                        wallet?.brandName.equals("American Express", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_amex)
                        }
                        else -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_credit_card)
                        }
                    }
                    return
                }

                "p97Fleet" -> {
                    when {
                        wallet?.brandName.equals("CFN", true) -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_fleet_card_cfn)
                        }
                        wallet?.brandName.equals("Energies Express", true) -> {
                            // backgroundCardImageUrl is preferred when it is non-empty. Otherwise
                            // imageUrl is loaded, with white as the placeholder.
                            if (!wallet?.backgroundCardImageUrl.isNullOrEmpty()) {
                                Picasso.get()
                                    .load(wallet?.backgroundCardImageUrl)
                                    .placeholder(android.R.color.white)
                                    .into(binding.imageviewWalletIcon)
                            } else {
                                Picasso.get()
                                    .load(wallet?.imageUrl)
                                    .placeholder(android.R.color.white)
                                    .into(binding.imageviewWalletIcon)
                            }
                        }
                        else -> {
                            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_fleet_card_pacpride)
                        }
                    }
                    return
                }
            }
        }
        // Reached for a missing or unmatched provider. A non-empty imageUrl is loaded over a white
        // placeholder, and otherwise the generic card icon is used.
        if (!wallet?.imageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(wallet?.imageUrl)
                .placeholder(android.R.color.white)
                .into(binding.imageviewWalletIcon)
        } else {
            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_credit_card)
        }
    }
    // endregion
}
