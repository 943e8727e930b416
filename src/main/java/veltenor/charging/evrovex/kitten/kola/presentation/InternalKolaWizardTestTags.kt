/*
 * Gathers the fourteen per-screen tag objects behind one entry point, so callers can write, for
 * example, InternalKolaWizardTestTags.success.TITLE. Each object is first stored in a private val
 * and then exposed through a public property whose getter returns that stored reference, so
 * repeated reads give the same singleton. Only wizard screens are collated here;
 * InternalKolaOverviewTestTags is not referenced.
 */
package veltenor.charging.evrovex.kitten.kola.presentation

/** All collated test tags for the Kola Wizard. */
public object InternalKolaWizardTestTags {
    /**
     * Each private val holds the object itself, typed as that object, so reading it creates
     * nothing new.
     */
    private val onboardingTestTags = InternalKolaWizardOnboardingTestTags
    private val rateTypeSelectionTestTags = InternalKolaWizardRateTypeSelectionTestTags
    private val fixedRateCurrencyTestTags = InternalKolaWizardFixedRateCurrencyTestTags
    private val enterPriceTestTags = InternalKolaWizardEnterPriceTestTags
    private val seasonSelectionTestTags = InternalKolaWizardSeasonSelectionTestTags
    private val daysSelectionTestTags = InternalKolaWizardDaysSelectionTestTags
    private val monthsSelectionTestTags = InternalKolaWizardDMonthsSelectionTestTags
    private val pricePerDayTestTags = InternalKolaWizardPricePerDayTestTags
    private val enterSlotsTestTags = InternalKolaWizardEnterSlotsTestTags
    private val successTestTags = InternalKolaWizardSuccessTestTags
    private val multipleDaysSelectionTestTags = InternalKolaMultipleDaysSelectionTestTags
    private val intermediateDaySuccessTestTags = InternalKolaMultipleIntermediateDaySuccessTestTags
    private val intermediateSeasonSuccessTestTags = InternalKolaMultipleIntermediateSeasonSuccessTestTags
    private val dynamicCountryRegionTestTags = InternalKolaDynamicCountryRegionTestTags

    /**
     * Public names follow the screen rather than the private names, so pricesPerDay reads
     * pricePerDayTestTags and dynamicCountryRegionSelection reads dynamicCountryRegionTestTags.
     */
    public val onboarding: InternalKolaWizardOnboardingTestTags get() = onboardingTestTags
    public val rateTypeSelection: InternalKolaWizardRateTypeSelectionTestTags get() = rateTypeSelectionTestTags
    public val fixedRateCurrency: InternalKolaWizardFixedRateCurrencyTestTags get() = fixedRateCurrencyTestTags
    public val enterPrice: InternalKolaWizardEnterPriceTestTags get() = enterPriceTestTags
    public val seasonSelection: InternalKolaWizardSeasonSelectionTestTags get() = seasonSelectionTestTags
    public val daysSelection: InternalKolaWizardDaysSelectionTestTags get() = daysSelectionTestTags
    public val monthsSelection: InternalKolaWizardDMonthsSelectionTestTags get() = monthsSelectionTestTags
    public val pricesPerDay: InternalKolaWizardPricePerDayTestTags get() = pricePerDayTestTags
    public val enterSlots: InternalKolaWizardEnterSlotsTestTags get() = enterSlotsTestTags
    public val success: InternalKolaWizardSuccessTestTags get() = successTestTags
    /**
     * This group reads an object whose strings are written out in full rather than built from a
     * PREFIX constant.
     */
    public val multipleDaysSelection: InternalKolaMultipleDaysSelectionTestTags get() = multipleDaysSelectionTestTags
    public val intermediateDaySuccess: InternalKolaMultipleIntermediateDaySuccessTestTags get() = intermediateDaySuccessTestTags
    public val intermediateSeasonSuccess: InternalKolaMultipleIntermediateSeasonSuccessTestTags get() = intermediateSeasonSuccessTestTags
    /**
     * Adding a screen needs both a private val and a matching public property here, since nothing
     * builds this list automatically.
     */
    public val dynamicCountryRegionSelection: InternalKolaDynamicCountryRegionTestTags get() = dynamicCountryRegionTestTags
}
