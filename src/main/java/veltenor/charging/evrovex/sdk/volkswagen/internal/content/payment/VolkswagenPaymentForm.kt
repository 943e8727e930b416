/*
 * Shows one headline whose text depends on AddOrReplaceUsage. Add maps to the new-contract
 * credit-card headline and Replace to the edit-payment-details headline, each turned into text
 * through asVwHeadline.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.kitten.payment.presentation.PaymentTestTags
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/** Headline of the payment form: adding a first payment option, or editing the stored one. */
@Composable
internal fun VolkswagenPaymentForm(usage: AddOrReplaceUsage) {
    // The when is used as an expression with no else, so if AddOrReplaceUsage gains a case, this
    // stops compiling until the case is mapped.
    VWText(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .testTag(PaymentTestTags.addOrReplace.FORM_HEADLINE),
        text = when (usage) {
            AddOrReplaceUsage.Add -> R.string.multi_volkswagen_newContract_creditCard_headline
            AddOrReplaceUsage.Replace -> R.string.multi_volkswagen_paymentDetails_editPaymentDetails_headline
        }.asVwHeadline,
        style = VwdTheme.typography.vwdHead32Light,
    )
}
