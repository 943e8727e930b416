/*
 * Turns the changed legal texts into the rows of the updates screen: a header, then for each
 * service a title followed by its links, then the call to action. Rows are built only for OneApp
 * and Elli texts; texts from any other service produce nothing.
 */
package com.daldazo.ui.legals.updates

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextId
import com.daldazo.domain.models.legals.LegalTextService

class LegalTextUpdatesMapper(
  private val stringProvider: StringProvider,
) {
  /**
   * With only Elli texts the result is Header, Elli title, links, Cta. With an empty list it is
   * just Header and Cta.
   */
  fun toItems(bravoVio: List<LegalText>): List<LegalTextUpdateItem> {
    val items = mutableListOf<LegalTextUpdateItem>()
    items.add(LegalTextUpdateItem.Header(stringProvider.string(
        R.string.common_headline_legal_changes)))
    val oneAppLegals = bravoVio.filter { it.service == LegalTextService.OneApp }
    if (oneAppLegals.isNotEmpty()) {
      items.add(LegalTextUpdateItem.LinkTitle(stringProvider.string(
          R.string.popup_legal_changes_subtitle_weconnectidapp)))
      items.addAll(oneAppLegals.toLinks())
    }
    val elli = bravoVio.filter { it.service == LegalTextService.Elli }
    if (elli.isNotEmpty()) {
      items.add(LegalTextUpdateItem.LinkTitle(stringProvider.string(
          R.string.popup_legal_changes_subtitle_wecharge_elli)))
      items.addAll(elli.toLinks())
    }
    items.add(LegalTextUpdateItem.Cta)
    return items
  }

  /**
   * Keeps only terms and privacy texts and sorts them by position, 0 before 1, whatever order they
   * arrive in. A service whose texts are all of other ids still gets its title, but no links.
   */
  private fun List<LegalText>.toLinks(): List<LegalTextUpdateItem.Link> = mapNotNull {
    val position = when (it.id) {
      LegalTextId.TermsAndConditions -> 0
      LegalTextId.PrivacyPolicy -> 1
      else -> null
    } ?: return@mapNotNull null
    val name = stringProvider.string(when (it.id) {
      LegalTextId.TermsAndConditions -> R.string.legal_button_terms_of_use
      LegalTextId.PrivacyPolicy -> R.string.legal_button_privacy_policy
      else -> null
    } ?: return@mapNotNull null)
    LegalTextUpdateItem.Link(position, it.version.url, name)
  }.sortedBy { it.position }
}
