/*
 * Shows a screen for confirming a locale change, with a title, a description, a card for the
 * current locale, a change button and a cancel button stacked in a column. ChangeLocaleScreen
 * passes its loading flag, locale and click callback on to LocaleCard, which shows either a
 * spinner or the locale row. All values arrive as parameters and every press goes out through a
 * callback, so the caller owns the state.
 */
package com.daldazo.ui.legals.consents.locales

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.legals.views.getFlagEmoji
import com.daldazo.ui.legals.views.pirateFlagEmoji
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.composables.cards.VwdListCard
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.common.translations.R as TranslationsR

/**
 * Null flags are tolerated: a null changeButtonEnabled leaves the change button disabled, and a
 * null isLoading shows the locale row rather than the spinner.
 */
@Composable
fun ChangeLocaleScreen(
	title: String,
	description: String,
	localeItem: LocaleItem?,
	changeButtonEnabled: Boolean?,
	isLoading: Boolean?,
	onCurrentLocalePressed: () -> Unit,
	onChangePressed: () -> Unit,
	onCancelPressed: () -> Unit
) {
	// SpaceBetween only spreads the children when the column gets more height than they need,
	// because fillMaxWidth fixes the width alone.
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.SpaceBetween,
		horizontalAlignment = Alignment.Start
	 ) {
		Text(
			text = title,
			modifier = Modifier
				.align(Alignment.Start)
				.padding(start = 20.dp, end = 20.dp),
			style = VwdTheme.typography.vwdHead24Light,
			fontFamily = FontFamily(
				Font(R.font.vw_head_light, FontWeight.W300),
				Font(R.font.vw_head_bold, FontWeight.W700)
			),
		)
		Text(
			text = description,
			modifier = Modifier
				.align(Alignment.Start)
				.padding(start = 20.dp, end = 20.dp,top = 20.dp),
			style = VwdTheme.typography.vwdHead16Regular,
			fontFamily = FontFamily(
				Font(R.font.vw_head_regular, FontWeight.W400),
				Font(R.font.vw_head_bold, FontWeight.W700)
			)
		)
		// The 40 dp padding around the centred card separates it from the text above and the
		// buttons below.
		LocaleCard(
			modifier = Modifier
				.align(alignment = Alignment.CenterHorizontally)
				.padding(40.dp),
			isLoading = isLoading,
			localeItem = localeItem ,
			onClick = onCurrentLocalePressed
		)
		ButtonPrimary(
			text = stringResource(id = TranslationsR.string.modal_check_language_settings_changebutton),
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = 40.dp, end = 40.dp, bottom = 16.dp),
			enabled = changeButtonEnabled ?: false,
			onClick = onChangePressed
		)
		TextButton(
			text = stringResource(id = TranslationsR.string.common_button_cancel),
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = 40.dp, end = 40.dp, bottom = 24.dp),
			onClick = onCancelPressed
		)
	}
}

/**
 * Uses a fixed German LocaleItem with loading off, so the preview shows the filled card and an
 * enabled change button.
 */
@Preview
@Composable
fun ChangeLocaleScreenPreview() {
	val localeItem = LocaleItem(
		language = "de-de",
		countryCode = "de",
		locale = "de",
		countryName = "Germany",
		isSelected = false
	)

	VwdTheme {
		ChangeLocaleScreen(
			title = "Preview title",
			description = "Preview some text",
			localeItem =  localeItem,
			changeButtonEnabled = true,
			isLoading = false,
			onCurrentLocalePressed = {},
			onChangePressed = {},
			onCancelPressed= {}
		)
	}
}

/**
 * Only an isLoading of exactly true shows the spinner; false and null both fall through to the
 * locale row.
 */
@Composable
fun LocaleCard(
	modifier: Modifier,
	isLoading: Boolean?,
	localeItem: LocaleItem? ,
	onClick: () -> Unit
) {
	if(isLoading == true) {
		Box(
			modifier = modifier,
			contentAlignment = Alignment.TopStart
		) {
			Spacer(modifier = Modifier.height(32.dp))
			ProgressSpinner(
				modifier = Modifier,
				size = ProgressSize.XL
			)
		}
	} else {
		// A null localeItem gives the pirate flag and the select-country label. Otherwise the text
		// is the flag for the country code plus the country name: countryCode "de" and countryName
		// "Germany" give the flag for "de", a space, then "Germany".
		val localeText =
			if(localeItem == null)
				pirateFlagEmoji + " " + stringResource(id = TranslationsR.string.countryselection_select_country_infield_label)
			else
				getFlagEmoji(countryCode = localeItem.countryCode) + " " + localeItem.countryName
		// A single Unit item is passed and itemContent is empty, so the row's visible text comes
		// from localeText, and an item click is forwarded to onClick.
		VwdListCard(
			modifier = Modifier
				.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 32.dp),
			items = listOf(Unit),
			showChevron = true,
			subtitle = null,
			text = { Text(text = localeText) },
			itemContent = {},
			onItemClick = { onClick() }
		)
	}
}
