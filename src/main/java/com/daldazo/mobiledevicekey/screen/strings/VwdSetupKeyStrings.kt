/*
 * Supplies the texts of a key setup screen by implementing SetupKeyStrings over a StringProvider.
 * Most titles and headers are looked up in translation resources, and those the interface types as
 * AnnotatedString are wrapped without any styling. The three pairing-failure messages and the
 * title come from SetupKeyStringsDemo instead.
 */
package com.daldazo.mobiledevicekey.screen.strings

import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStringsDemo

class VwdSetupKeyStrings(
	private val stringProvider: StringProvider
) : SetupKeyStrings {
	/**
	 * The resource is looked up again on every call, and no result is cached here.
	 */
	override fun actionButtonTitle(): String {
		return stringProvider.string(R.string.mdk_setup_start_primary_button)
	}

	override fun confirmationButtonTitle(): String {
		return stringProvider.string(R.string.common_button_got_it)
	}

	override fun description(): AnnotatedString {
		return AnnotatedString(stringProvider.string(R.string.mdk_successfully_paired_infobox))
	}

	/**
	 * Like the other two pairing-failure texts and title(), this one comes from
	 * SetupKeyStringsDemo rather than stringProvider.
	 */
	override fun pairingFailedWithEvreZaLibraryError(): String {
		return SetupKeyStringsDemo.pairingFailedWithEvreZaLibraryError()
	}

	override fun pairingFailedWithHttpRequestError(): String {
		return SetupKeyStringsDemo.pairingFailedWithHttpRequestError()
	}

	override fun pairingFailedWithKeyCreationNotSupported(): String {
		return SetupKeyStringsDemo.pairingFailedWithKeyCreationNotSupported()
	}

	override fun pairingSuccessfulHeader(): AnnotatedString {
		return AnnotatedString(stringProvider.string(R.string.mdk_successfully_paired_title))
	}

	override fun setupEvreZaHeader(): AnnotatedString {
		return AnnotatedString(stringProvider.string(R.string.mdk_setup_start_headline))
	}

	override fun textItemsTitle(): AnnotatedString {
		return AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_section_title))
	}

	override fun title(): String {
		return SetupKeyStringsDemo.title()
	}
}
