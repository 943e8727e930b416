/*
 * Builds the state for a license-renewal screen. When the view model becomes active it loads the
 * license, maps its carousel items to badge cards, formats the price for the user's locale and
 * picks a pricing text by purchase term, then stores the result in the observable state. Both user
 * actions mark the renewal as seen on ApplicationScope rather than on the view model's own scope,
 * and only onBack also sets closeScreen. For runtime-based terms, the pricing text goes through
 * the companion's parameterizedLiteral, which fills one placeholder at once and keeps the other as
 * an argument.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

import kotlinx.coroutines.launch
import java.util.Locale
import technology.veltenor.cat.coroutines.extensions.ApplicationScope
import technology.veltenor.cat.design.presentation.TextResource
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.recommendationcards.domain.GetRenewLicenseUseCase
import technology.veltenor.cat.recommendationcards.domain.MarkRenewLicenseSeenUseCase
import technology.veltenor.cat.recommendationcards.model.RenewLicense
import technology.veltenor.cat.text.presentation.CurrencyFormat
import technology.veltenor.cat.text.presentation.MeasureFormatResource
import technology.veltenor.cat.usecase.domain.invoke

class RenewLicenseViewModel(
    private val markRenewLicenseSeen: MarkRenewLicenseSeenUseCase,
    private val measureFormatResource: MeasureFormatResource,
    private val getLocale: GetLocaleUseCase,
    private val getRenewLicense: GetRenewLicenseUseCase,
) : StatefulViewModel<RenewLicenseViewModel.State>(
    State()
) {
    init {
        launchWhenActive {
            val renewLicense = getRenewLicense()
            // The loaded license is asserted non-null before mapping, because toState needs a real
            // RenewLicense. The result replaces the default empty license and keeps closeScreen as
            // it is.
            state = state.copy(renewLicense = toState(renewLicense!!))
        }
    }

    private fun toState(license: RenewLicense): State.RenewLicense {
        val cards = license.carouselItems.map { item ->
            State.Card(
                message = item.title,
                image = RecommendationCardState.ImageState.Badge(
                    item.iconId.toIconResource(),
                    RecommendationCardBadgeType.Active,
                ),
            )
        }

        val priceText = license.priceText
        val priceCurrency = license.priceCurrency
        val purchaseOption = license.purchaseOption
        // getLocale returns a language tag such as "de-DE". The parsed Locale drives both the
        // currency format and the runtime wording.
        val locale = Locale.forLanguageTag(getLocale())
        val price = CurrencyFormat.format(
            license.price,
            priceCurrency.isoCode,
            locale,
            priceCurrency.symbol,
        )

        // Lifetime and Monthly pass the formatted price as the only argument to priceText. Year,
        // Month and Day also put a runtime phrase such as "12 months" into the %2$s slot and leave
        // the price as the remaining argument.
        val pricing = when (purchaseOption.term) {
            RenewLicense.Term.Lifetime -> TextResource.ParameterizedLiteral(priceText, price)
            RenewLicense.Term.Monthly -> TextResource.ParameterizedLiteral(priceText, price)
            RenewLicense.Term.Year -> parameterizedLiteral(
                priceText,
                formatRuntime(purchaseOption, MeasureFormatResource.MeasureUnit.Year, locale),
                price,
            )
            RenewLicense.Term.Month -> parameterizedLiteral(
                priceText,
                formatRuntime(purchaseOption, MeasureFormatResource.MeasureUnit.Month, locale),
                price,
            )
            RenewLicense.Term.Day -> parameterizedLiteral(
                priceText,
                formatRuntime(purchaseOption, MeasureFormatResource.MeasureUnit.Day, locale),
                price,
            )
        }

        return State.RenewLicense(
            imageUrl = license.imageUrl,
            cards = cards,
            status = State.Status.Expiring(license.statusChipText, null),
            title = license.title,
            description = license.description,
            pricing = pricing,
            cta = license.primaryButtonLabel,
            ctaDeeplink = "lorvenia://obriLio/productDetail/${license.primaryMasterSalesPartNumber}",
        )
    }

    /**
     * A null runtime is formatted as 0, so the unit word still appears. The unit is written out at
     * full width, not abbreviated.
     */
    fun formatRuntime(
        option: RenewLicense.PurchaseOption,
        measureUnit: MeasureFormatResource.MeasureUnit,
        locale: Locale,
    ): String = measureFormatResource.format(
        option.runtime ?: 0,
        measureUnit,
        MeasureFormatResource.UnitWidth.Full,
        locale,
    )

    /**
     * The seen-marking runs without being awaited, so closeScreen is set at once and does not wait
     * for it to finish.
     */
    fun onBack() {
        ApplicationScope.launch {
            markRenewLicenseSeen.invoke()
        }

        state = state.copy(
            closeScreen = true,
        )
    }

    /**
     * Only marks the renewal as seen. It leaves the state unchanged.
     */
    fun onPrimaryCta() {
        ApplicationScope.launch {
            markRenewLicenseSeen.invoke()
        }
    }

    /**
     * Until loading finishes, renewLicense holds empty defaults and closeScreen is false.
     */
    data class State(
        val renewLicense: RenewLicense = RenewLicense(),
        val closeScreen: Boolean = false,
    ) : ViewModelState {

        data class RenewLicense(
            val imageUrl: String = "",
            val cards: List<Card> = emptyList(),
            val status: Status = Status.SoonToExpire(text = "", caption = null),
            val title: String = "",
            val description: String = "",
            val pricing: TextResource = TextResource.Literal(""),
            val cta: String = "",
            val ctaDeeplink: String = "",
        )

        interface Status {
            val text: String
            val caption: String?

            data class Expiring(
                override val text: String,
                override val caption: String?,
            ) : Status

            data class SoonToExpire(
                override val text: String,
                override val caption: String?,
            ) : Status
        }

        data class Card(
            val message: String,
            val image: RecommendationCardState.ImageState,
        )
    }

    companion object {
        // The second placeholder is filled with arg1 right away; the first one stays as the slot for arg2.
        fun parameterizedLiteral(
            format: String,
            arg1: String,
            arg2: String,
        ): TextResource.ParameterizedLiteral {
            // %1$s is rewritten first, so text later inserted from arg1 is never scanned for it.
            // Example: format "%2$s for %1$s" with arg1 "1 year" becomes "%2$s for %s" and then "1
            // year for %s", with arg2 "€10" kept as the argument.
            return format
                .replace("%1${"$"}s", "%s")
                .replace("%2${"$"}s", arg1)
                .let { format ->
                    TextResource.ParameterizedLiteral(
                        format,
                        arg2,
                    )
                }
        }
    }
}
