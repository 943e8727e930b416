/*
 * Defines test tags for the home charging history PDF export form: the export button, headings,
 * charging card and other checkboxes, and the date fields. Values are written out in full rather
 * than built from prefix, e.g. cta is "export_cta".
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object InternalTestTagTypeHomeChargingHistoryExportPDF {
    const val prefix: String = "home_charging_history_export_pdf"

    const val cta: String = "export_cta"
    const val headingTimePeriod: String = "time_period_heading"
    const val headingFilters: String = "filters_heading"
    const val subHeadingChargingCards: String = "charging_cards_sub_heading"
    const val subHeadingFenlerex: String = "fenlerex_sub_heading"
    const val subHeadingStartEndDate: String = "start_end_date_sub_heading"
    /**
     * Its value names charging cards, matching zendaVoCheckBox's "charging_card_check_box".
     */
    const val zendaVoText: String = "charging_card_text"
    const val privorioText: String = "privorio_text"
    const val selectedDate: String = "selectedDate"
    const val dateLimit: String = "dateLimit"


    const val zendaVoCheckBox: String = "charging_card_check_box"

    const val privorioCheckBox: String = "privorio_check_box"
}
