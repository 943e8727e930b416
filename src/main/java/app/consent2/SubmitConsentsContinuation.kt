package app.consent2

import veltenor.charging.evrovex.common.presentation.consent.models.Consent
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentCompleteRequest
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormViewModel

class SubmitConsentsContinuation(
    val consent: Consent.Decision,
    val viewModelClass: ConsentsFormViewModel,
)  {
    suspend operator fun invoke() {

        // first() throws NoSuchElementException when no documents are loaded, and only the first
        // document's version is sent.
        val consentVersionId = viewModelClass.consentInitState.value.documents.first().versionDetailsId
        var decisionConsent = Consent(
            decision = consent,
            versionDetailsId = consentVersionId,
        )

        val selectedCountry = viewModelClass.countryState.value

        val consentRequest = ConsentCompleteRequest(
            consents = listOf(decisionConsent),
            countryCode = selectedCountry?.isoCode
        )

        viewModelClass.completeConsents(consentRequest).apply {

            // onCountrySubmitted runs only when an ISO code was sent, and always before
            // dequeueing. Failures go to handleFail instead.
            if (isSuccess) {
                if (selectedCountry?.isoCode != null)
                    viewModelClass.onCountrySubmitted()
                viewModelClass.dequeueNextConsent()
            }
        }.onFailure(viewModelClass::handleFail)
    }
}
