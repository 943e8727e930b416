/*
 * Renders a list of items as recommendation cards by forwarding every parameter to
 * RecommendationCardsBody, which handles layout and events. RecommendationCards builds each card's
 * image itself as a RecommendationCardBadge from the badge resources, the badge color and the
 * item's enabled state. The deprecated RecommendationCardsCustom instead takes an image from the
 * caller and also passes through closability and a close callback. A preview renders the custom
 * variant with sample data.
 */
package com.daldazo.ui.vehicle.main.composable.recommendationCard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.R
import com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.previewData

/**
 * A null contentPadding becomes PaddingValues(), which in Compose is zero on every side rather
 * than the 20.dp default; the deprecated variant follows the same rule. The badge parameters are
 * optional and are passed on as they are, nulls included.
 */
@Composable
fun <T> RecommendationCards(
	modifier: Modifier,
	items: List<T>,
	contentPadding: PaddingValues? = PaddingValues(20.dp),
	badgeTextRes : Int? = null,
	badgeIconRes : Int? = null,
	badgeColor : Color? = null,
	itemText: @Composable (item : T) -> String,
	isItemEnabled: (T) -> Boolean = { true },
	isItemSelected: (T) -> Boolean = { true },
	onItemClick: (T, Int) -> Unit = { _, _ -> },
	onItemLongClick: (T, Int) -> Unit = { _, _ -> },
	onPageChanged: ((Int) -> Unit)? = null,
	limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
	showIndicator : Boolean = true
)
{
	// Card image with the optional badge built from the badge parameters
	val itemImage: @Composable BoxScope.(item : T) -> Unit = { item ->
		RecommendationCardBadge(item, badgeTextRes, badgeIconRes, badgeColor, isItemEnabled(item))
	}
	
	RecommendationCardsBody(modifier, contentPadding ?: PaddingValues(), items, itemImage, itemText,
		isSelected = isItemSelected, isEnabled = isItemEnabled, onSelect = onItemLongClick, onDeselect = onItemClick,
		onItemShown = onPageChanged, limiter = limiter, isDark = showIndicator)
}

/**
 * Unlike RecommendationCards, this variant forwards isItemClosable and onItemClose. isItemClosable
 * returns false for every item by default, so no item is marked closable unless the caller
 * supplies its own predicate.
 */
@Deprecated("This function is deprecated, use RecommendationCards() instead", ReplaceWith("RecommendationCards()"))
@Composable
fun <T> RecommendationCardsCustom(
	modifier: Modifier = Modifier,
	items : List<T>,
	contentPadding: PaddingValues? = PaddingValues(20.dp),
	itemImage: @Composable BoxScope.(item : T) -> Unit,
	itemText: @Composable (item : T) -> String,
	isItemEnabled : (item : T) -> Boolean = { true },
	isItemSelected: (item : T) -> Boolean = { true },
	onItemClick: (item : T, position : Int) -> Unit = { _, _ -> },
	onItemLongClick: (item: T, position : Int) -> Unit = { _, _ -> },
	onPageChanged : ((position : Int) -> Unit)? = null,
	limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
	showIndicator : Boolean = true,
	isItemClosable: (item : T) -> Boolean = { false },
	onItemClose: (item : T, position : Int) -> Unit = { _, _ -> },
) : Unit = RecommendationCardsBody(modifier, contentPadding ?: PaddingValues(), items, itemImage, itemText,
	isSelected = isItemSelected, isEnabled = isItemEnabled, onSelect = onItemLongClick, onDeselect = onItemClick,
	onItemShown = onPageChanged, limiter = limiter, isDark = showIndicator, isClosable = isItemClosable, onClose = onItemClose)

@Preview
@Composable
fun RecommendationCardPreview()
{
	VwdTheme {
		// Only the first three preview items are shown, and the image lambda draws the charging
		// icon with the card title as its content description.
		RecommendationCardsCustom(
			items = previewData().take(3),
			itemText = { item -> item.title },
			itemImage = { card -> Icon(painterResource(R.drawable.ic_charging), card.title) })
	}
}
