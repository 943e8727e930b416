package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment
import technology.veltenor.cat.ui.blocks.internal.Theme
import technology.veltenor.cat.ui.blocks.models.DAT25Item
import technology.veltenor.cat.ui.blocks.models.action.icon.ActionIcon
import technology.veltenor.cat.ui.blocks.models.data.dat25.DAT15CardInformation

/**
 * An alias name for [DAT10].
 */
@Composable
public fun CardWithValueAndDescription(
    value: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    suffix: String? = null,
    valueColor: Color? = null,
    descriptionColor: Color? = null,
    enabled: Boolean = true,
): Unit = DAT10(
    title = title,
    value = value,
    description = description,
    modifier = modifier,
    suffix = suffix,
    valueColor = valueColor,
    descriptionColor = descriptionColor,
    enabled = enabled,
)

/**
 * An alias name for [DAT15].
 */
@Composable
public fun CreditCardDisplayWithOptionalStatus(
    cardInformation: DAT15CardInformation,
    modifier: Modifier = Modifier,
    drawable: BlockDrawable? = null,
    statusDrawable: BlockDrawable? = null,
    primaryColor: Color? = null,
    secondaryColor: Color? = null,
    tertiaryColor: Color? = null,
    statusColor: Color? = null,
    icon: ActionIcon? = null,
    enabled: Boolean = true,
): Unit = DAT15(
    cardInformation = cardInformation,
    modifier = modifier,
    drawable = drawable,
    statusDrawable = statusDrawable,
    primaryColor = primaryColor,
    secondaryColor = secondaryColor,
    tertiaryColor = tertiaryColor,
    statusColor = statusColor,
    icon = icon,
    enabled = enabled,
)

/***
 * DAT00 - Dataset group action.
 */
@Composable
public fun DAT00(
    modifier: Modifier,
    billingType: String,
    selected: Boolean,
    onClick: () -> Unit,
    image: BlockDrawable,
    name: String,
    address: List<String>,
    orientation: HorizontalAlignment,
    enabled: Boolean,
) {
    // Drawing is delegated to the block set of the current Theme, so that theme decides how this
    // group action looks. The return only ends the call, since this function returns Unit.
    // DatasetGroupAction forwards here with the same parameters, so a parameter added here must be
    // added there too.
    return Theme.blocks.DAT00block(
        modifier = modifier,
        billingType = billingType,
        selected = selected,
        address = address,
        orientation = orientation,
        image = image,
        name = name,
        onClick = onClick,
        enabled = enabled,
    )
}

/**
 * DAT10 - Value and Description.
 *
 * @param value Value to be displayed.
 * @param title A value title - optional.
 * @param description Additional description such as units or other explanation - optional.
 * @param suffix to be added next to the value.
 * @param valueColor color for [value].
 * @param descriptionColor color for [description].
 * @param enabled If `true`, the component is enabled, and can be interacted with. Otherwise, it's disabled.
 */
@Composable
public fun DAT10(
    value: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    suffix: String? = null,
    valueColor: Color? = null,
    descriptionColor: Color? = null,
    enabled: Boolean = true,
) {
    // Null title, description, suffix and colors are passed on unchanged and no default is picked
    // here, so any fallback comes from the theme's block. CardWithValueAndDescription mirrors this
    // signature and must change with it.
    Theme.blocks.DAT10Block(
        modifier = modifier,
        title = title,
        value = value,
        description = description,
        suffix = suffix,
        valueColor = valueColor,
        descriptionColor = descriptionColor,
        enabled = enabled,
    )
}

/**
 * DAT15 - Credit Card.
 *
 * Optional card status icon presents two states OK and NOK.
 * Optional call to action icon can be presented on the card.
 *
 * @param cardInformation information of the credit card.
 *
 * @param modifier Modifier to be applied to layout corresponding to the top-level of the custom
 * layout implementation.
 * @param drawable Card image - optional.
 * @param statusDrawable Tag OK and Not OK states.
 * @param primaryColor Color of card name.
 * @param secondaryColor Color of card number.
 * @param tertiaryColor Color of card label.
 * @param statusColor Color of status icon.
 * @param icon Call to action small button from a IconButton set.
 * @param enabled If `true`, the component is enabled, and can be interacted with. Otherwise, it's disabled.
 */
@Composable
@Suppress("LongParameterList")
public fun DAT15(
    cardInformation: DAT15CardInformation,
    modifier: Modifier = Modifier,
    drawable: BlockDrawable? = null,
    statusDrawable: BlockDrawable? = null,
    primaryColor: Color? = null,
    secondaryColor: Color? = null,
    tertiaryColor: Color? = null,
    statusColor: Color? = null,
    icon: ActionIcon? = null,
    enabled: Boolean = true,
) {
    // Arguments are passed by name, so putting modifier last does not change which value reaches
    // which parameter. Null drawables, colors and icon are forwarded as null, so any default for
    // the status and call-to-action parts comes from the theme's block.
    // CreditCardDisplayWithOptionalStatus mirrors this signature and must change with it.
    Theme.blocks.DAT15Block(
        cardInformation = cardInformation,
        drawable = drawable,
        statusDrawable = statusDrawable,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        tertiaryColor = tertiaryColor,
        statusColor = statusColor,
        icon = icon,
        enabled = enabled,
        modifier = modifier,
    )
}

/**
 * DAT20 - Value and description large
 *
 * @param modifier Modifier to be applied to layout corresponding to the top-level of the custom
 * layout implementation.
 * @param value1 Label to be shown
 * @param value2 Description to be shown
 * @param icon Standard icons or custom images to be displayed.
 * Defined as ServiceAction Icon blocks or a custom drawable icon.
 * @param sublimeText1 Sublime text for value 1
 * @param sublimeText2 Sublime text for value 2
 * @param highlighted If true the data set object will be emphasized by color and tone.
 * @param enabled If `true`, the component is enabled, and can be interacted with. Otherwise, it's disabled.
 * @param textAlignment Alignment of the text labels inside the block.
 */
@Composable
public fun DAT20(
    modifier: Modifier,
    value1: String,
    value2: String,
    icon: BlockDrawable,
    sublimeText1: String,
    sublimeText2: String,
    highlighted: Boolean,
    enabled: Boolean,
    textAlignment: HorizontalAlignment,
) {
    // Unlike DAT10 and DAT15, every parameter here is required, modifier included, so callers
    // always supply the icon, both sublime texts and the alignment.
    // ValueDisplayWithDescriptionLarge forwards here with the same parameters and must change with
    // it.
    Theme.blocks.DAT20block(
        value1 = value1,
        value2 = value2,
        icon = icon,
        modifier = modifier,
        sublimeText1 = sublimeText1,
        sublimeText2 = sublimeText2,
        highlighted = highlighted,
        textAlignment = textAlignment,
        enabled = enabled,
    )
}

/**
 * DAT25 - Data block container with summarized data
 *
 * @param modifier Modifier to be applied to layout corresponding to the top-level of the custom
 * layout implementation.
 * @param title Optional title to be shown
 * @param label Label to be shown
 * @param description Optional description to be added
 * @param listItems a list to be added to the container
 * @param enabled If `true`, the component is enabled, and can be interacted with. Otherwise, it's disabled.
 */
@Composable
public fun DAT25(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    description: String? = null,
    listItems: List<DAT25Item>,
    enabled: Boolean,
) {
    // listItems is handed on as given with no check here, so an empty list reaches the theme's
    // block unchanged. Unlike title and description, enabled has no default and must always be
    // supplied. DataBlockContainerWithSumarizedData mirrors this signature and must change with
    // it.
    Theme.blocks.DAT25block(
        modifier = modifier,
        title = title,
        label = label,
        description = description,
        listItems = listItems,
        enabled = enabled,
    )
}

/**
 * An alias name for [DAT25].
 */
@Composable
public fun DataBlockContainerWithSumarizedData(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    description: String? = null,
    listItems: List<DAT25Item>,
    enabled: Boolean,
): Unit = DAT25(
    modifier = modifier,
    title = title,
    label = label,
    description = description,
    listItems = listItems,
    enabled = enabled,
)

/***
 * An alias name for [DAT00].
 */
@Composable
public fun DatasetGroupAction(
    modifier: Modifier,
    billingType: String,
    selected: Boolean,
    onClick: () -> Unit,
    image: BlockDrawable,
    name: String,
    address: List<String>,
    orientation: HorizontalAlignment,
    enabled: Boolean,
): Unit = DAT00(
    modifier = modifier,
    billingType = billingType,
    selected = selected,
    onClick = onClick,
    image = image,
    name = name,
    address = address,
    orientation = orientation,
    enabled = enabled,
)

/**
 * An alias name for [DAT20].
 */
@Composable
public fun ValueDisplayWithDescriptionLarge(
    modifier: Modifier,
    value1: String,
    value2: String,
    icon: BlockDrawable,
    sublimeText1: String,
    sublimeText2: String,
    highlighted: Boolean,
    enabled: Boolean,
    textAlignment: HorizontalAlignment,
): Unit = DAT20(
    modifier = modifier,
    value1 = value1,
    value2 = value2,
    icon = icon,
    sublimeText1 = sublimeText1,
    sublimeText2 = sublimeText2,
    highlighted = highlighted,
    textAlignment = textAlignment,
    enabled = enabled,
)
