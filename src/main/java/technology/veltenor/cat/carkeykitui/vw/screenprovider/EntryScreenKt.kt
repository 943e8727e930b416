/*
 * Builds the Compose UI of an entry screen in three forms. The main form has a description, a
 * feature list, an optional warning and two tappable action rows. The other two forms are an
 * incompatible-phone screen and a service-unavailable screen. Each public screen wraps its content
 * in VwdTheme and reads every text, image and feature list through the EntryStrings, EntryImages
 * and EntryCollections interfaces, so demo objects or anonymous overrides can replace any single
 * item. The action rows turn an EntryActionItemsStatus into status badges, and each tap calls a
 * Screen-returning lambda and passes the result to the typed navigate extension on NavController.
 */
@file:JvmName("EntryScreenKt")

package technology.veltenor.cat.carkeykitui.vw.screenprovider

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.kiwi.navigationcompose.typed.navigate as typedNavigate
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import technology.veltenor.cat.carkeykitui.Screen
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryCollectionsDemo
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryImagesDemo
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.EntryStringsDemo
import technology.veltenor.cat.carkeykitui.entry.EntryActionItemsStatus
import technology.cariad.cat.carkeykitui.vw.common.buttonLabelOptionalTitleAndIcon
import technology.veltenor.cat.carkeykitui.vw.ui.BlockWrapper
import technology.veltenor.cat.carkeykitui.vw.ui.InfoItems
import technology.veltenor.cat.carkeykitui.vw.ui.ListItemWithStatusAndAction
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.CatUIStatus
import technology.veltenor.cat.rcc.common.ui.data.AccessoryData
import technology.veltenor.cat.rcc.common.ui.data.EntryData
import technology.veltenor.cat.rcc.common.ui.util.toOldBlockDrawable

/**
 * Shows the disabled warning with no service. Because isServiceAvailable is false, the first row
 * uses evreZaActionTitle and evreZaActivatedActionDescription. ToBeSetUp gives that row no badge,
 * and evreZaActionItemsEnabled false hides the service card hint.
 */
@Preview(showBackground = true)
@Composable
fun InitialLoadPreview() {
    // Both click lambdas return Screen.Empty and run only on a tap, so rendering the preview never
    // navigates.
    EntryScreenImpl(
        navController = rememberNavController(),
        entryImages = EntryImagesDemo,
        entryStrings = EntryStringsDemo,
        entryCollections = EntryCollectionsDemo,
        isServiceAvailable = false,
        warningPresent = true,
        actionItemsStatus = EntryActionItemsStatus(
            evreZaActionItemStatus = EntryActionItemsStatus.EvreZaActionItemStatus.ToBeSetUp,
            evreZaActionItemsEnabled = false
        ),
        onEvreZaItemClick = {
            Screen.Empty
        },
        onServiceCardItemClick = {
            Screen.Empty
        },
    )
}

/**
 * Same as InitialLoadPreview except that isServiceAvailable is true, so the first row switches to
 * actionTitle1 and actionDescription1. The warning stays, and neither row has a badge.
 */
@Preview(showBackground = true)
@Composable
fun CompatibleKeyFlowPreviewBeforePairing() {
    EntryScreenImpl(
        navController = rememberNavController(),
        entryImages = EntryImagesDemo,
        entryStrings = EntryStringsDemo,
        entryCollections = EntryCollectionsDemo,
        isServiceAvailable = true,
        warningPresent = true,
        actionItemsStatus = EntryActionItemsStatus(
            evreZaActionItemStatus = EntryActionItemsStatus.EvreZaActionItemStatus.ToBeSetUp,
            evreZaActionItemsEnabled = false
        ),
        onEvreZaItemClick = {
            Screen.Empty
        },
        onServiceCardItemClick = {
            Screen.Empty
        },
    )
}

/**
 * The warning is hidden. Deactivated maps to a Notice badge with evreZaDeactivatedLabelText and
 * the deactivated icon. With evreZaActionItemsEnabled true, the service card row shows the
 * Positive hint built from activatedServiceCardHint.
 */
@Preview(showBackground = true)
@Composable
fun CompatibleKeyFlowPreviewAfterPairing() {
    EntryScreenImpl(
        navController = rememberNavController(),
        entryImages = EntryImagesDemo,
        entryStrings = EntryStringsDemo,
        entryCollections = EntryCollectionsDemo,
        isServiceAvailable = true,
        warningPresent = false,
        actionItemsStatus = EntryActionItemsStatus(
            evreZaActionItemStatus = EntryActionItemsStatus.EvreZaActionItemStatus.Deactivated,
            evreZaActionItemsEnabled = true
        ),
        onEvreZaItemClick = {
            Screen.Empty
        },
        onServiceCardItemClick = {
            Screen.Empty
        },
    )
}

/**
 * PairedPhoneIsOtherPhone maps to a Negative badge with evreZaActivatedButIsOtherPhone and the
 * activated icon. isServiceAvailable false keeps the digital key texts on the first row, and the
 * warning is drawn above the rows.
 */
@Preview(showBackground = true)
@Composable
fun PairedPhoneIsOtherPhonePreview() {
    EntryScreenImpl(
        navController = rememberNavController(),
        entryImages = EntryImagesDemo,
        entryStrings = EntryStringsDemo,
        entryCollections = EntryCollectionsDemo,
        isServiceAvailable = false,
        warningPresent = true,
        actionItemsStatus = EntryActionItemsStatus(
            evreZaActionItemStatus = EntryActionItemsStatus.EvreZaActionItemStatus.PairedPhoneIsOtherPhone,
            evreZaActionItemsEnabled = true
        ),
        onEvreZaItemClick = {
            Screen.Empty
        },
        onServiceCardItemClick = {
            Screen.Empty
        },
    )
}

/**
 * With no warning, the rows follow the feature list directly. PairedPhoneIsLocal gives the first
 * row a Positive badge with evreZaActivatedAndIsLocalPhone, and the enabled flag shows the service
 * card hint.
 */
@Preview(showBackground = true)
@Composable
fun AllSetupPreview() {
    EntryScreenImpl(
        navController = rememberNavController(),
        entryImages = EntryImagesDemo,
        entryStrings = EntryStringsDemo,
        entryCollections = EntryCollectionsDemo,
        isServiceAvailable = false,
        warningPresent = false,
        actionItemsStatus = EntryActionItemsStatus(
            evreZaActionItemStatus = EntryActionItemsStatus.EvreZaActionItemStatus.PairedPhoneIsLocal,
            evreZaActionItemsEnabled = true
        ),
        onEvreZaItemClick = {
            Screen.Empty
        },
        onServiceCardItemClick = {
            Screen.Empty
        },
    )
}

/**
 * Returns null for actionAccessory1, actionAccessory2 and attentionActionIcon and delegates every
 * other image to EntryImagesDemo. Actions maps the accessories with ?.let, so both rows are built
 * with icon = null. The flags match CompatibleKeyFlowPreviewBeforePairing.
 */
@Preview(showBackground = true)
@Composable
fun EvreZaAndServiceCardIconsNullPreview() {
    EntryScreenImpl(
        navController = rememberNavController(),
        entryImages = object : EntryImages {
            @Composable override fun headerImage(): Painter = EntryImagesDemo.headerImage()
            @Composable override fun activatedEvreZaIcon(): ImageVector = EntryImagesDemo.activatedEvreZaIcon()
            @Composable override fun deactivatedEvreZaIcon(): ImageVector = EntryImagesDemo.deactivatedEvreZaIcon()
            @Composable override fun evreZaIconItem1(): ImageVector = EntryImagesDemo.evreZaIconItem1()
            @Composable override fun actionIcon1(): BlockDrawable? = EntryImagesDemo.actionIcon1()
            @Composable override fun actionAccessory1(): ImageVector? = null
            @Composable override fun actionIcon2(): BlockDrawable? = EntryImagesDemo.actionIcon2()
            @Composable override fun actionAccessory2(): ImageVector? = null
            @Composable override fun attentionIcon(): Painter = EntryImagesDemo.attentionIcon()
            @Composable override fun attentionActionIcon(): ImageVector? = null
            @Composable override fun serviceUnavailableAttentionIcon(): BlockDrawable = EntryImagesDemo.serviceUnavailableAttentionIcon()
            @Composable override fun deviceIncompatibleAttentionIcon(): BlockDrawable = EntryImagesDemo.deviceIncompatibleAttentionIcon()
        },
        entryStrings = EntryStringsDemo,
        entryCollections = EntryCollectionsDemo,
        isServiceAvailable = true,
        warningPresent = true,
        actionItemsStatus = EntryActionItemsStatus(
            evreZaActionItemStatus = EntryActionItemsStatus.EvreZaActionItemStatus.ToBeSetUp,
            evreZaActionItemsEnabled = false
        ),
        onEvreZaItemClick = {
            Screen.Empty
        },
        onServiceCardItemClick = {
            Screen.Empty
        }
    )
}

/**
 * Returns null for actionIcon1 and actionIcon2, which Actions passes to
 * buttonLabelOptionalTitleAndIcon for the two accessory labels. The accessory images keep their
 * demo values, and the flags match InitialLoadPreview.
 */
@Preview(showBackground = true)
@Composable
fun EntryScreenWithoutChevronIconsPreview() {
    EntryScreenImpl(
        navController = rememberNavController(),
        entryImages = object : EntryImages {
            @Composable override fun headerImage(): Painter = EntryImagesDemo.headerImage()
            @Composable override fun activatedEvreZaIcon(): ImageVector = EntryImagesDemo.activatedEvreZaIcon()
            @Composable override fun deactivatedEvreZaIcon(): ImageVector = EntryImagesDemo.deactivatedEvreZaIcon()
            @Composable override fun evreZaIconItem1(): ImageVector = EntryImagesDemo.evreZaIconItem1()
            @Composable override fun actionIcon1(): BlockDrawable? = null
            @Composable override fun actionAccessory1(): ImageVector? = EntryImagesDemo.actionAccessory1()
            @Composable override fun actionIcon2(): BlockDrawable? = null
            @Composable override fun actionAccessory2(): ImageVector? = EntryImagesDemo.actionAccessory2()
            @Composable override fun attentionIcon(): Painter = EntryImagesDemo.attentionIcon()
            @Composable override fun attentionActionIcon(): ImageVector? = EntryImagesDemo.attentionActionIcon()
            @Composable override fun serviceUnavailableAttentionIcon(): BlockDrawable = EntryImagesDemo.serviceUnavailableAttentionIcon()
            @Composable override fun deviceIncompatibleAttentionIcon(): BlockDrawable = EntryImagesDemo.deviceIncompatibleAttentionIcon()
        },
        entryStrings = EntryStringsDemo,
        entryCollections = EntryCollectionsDemo,
        isServiceAvailable = false,
        warningPresent = true,
        actionItemsStatus = EntryActionItemsStatus(
            evreZaActionItemStatus = EntryActionItemsStatus.EvreZaActionItemStatus.ToBeSetUp,
            evreZaActionItemsEnabled = false
        ),
        onEvreZaItemClick = {
            Screen.Empty
        },
        onServiceCardItemClick = {
            Screen.Empty
        }
    )
}

/**
 * Lays out the main entry screen from top to bottom: description, then feature list, then the
 * disabled warning only when warningPresent is true, then the two action rows only when
 * actionItemsStatus is non-null. With a null actionItemsStatus no row is drawn, so neither click
 * lambda can run and navController is never used. The lambdas only return the Screen to open;
 * Actions makes the navigate call.
 */
@Composable
fun EntryScreenImpl(
    navController: NavController,
    entryImages: EntryImages,
    entryStrings: EntryStrings,
    entryCollections: EntryCollections,
    isServiceAvailable: Boolean,
    warningPresent: Boolean,
    actionItemsStatus: EntryActionItemsStatus?,
    onEvreZaItemClick: () -> Screen,
    onServiceCardItemClick: () -> Screen,
) {
    // Description reads VwdTheme.typography, so here it is composed inside this theme.
    VwdTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            Description(entryStrings)
            FeatureList(entryCollections)
            // warningPresent controls only this block and has no effect on the action rows below.
            if (warningPresent) {
                EvreZaDisabledWarning(entryStrings, entryImages)
            }
            // The null check smart-casts actionItemsStatus, which lets Actions take a non-null
            // EntryActionItemsStatus.
            if (actionItemsStatus != null) {
                Actions(
                    navController = navController,
                    entryStrings = entryStrings,
                    entryImages = entryImages,
                    entryImages2 = entryImages,
                    isServiceAvailable = isServiceAvailable,
                    actionItemsStatus = actionItemsStatus,
                    onEvreZaItemClick = onEvreZaItemClick,
                    onServiceCardItemClick = onServiceCardItemClick
                )
            }
        }
    }
}

/**
 * Incompatible-phone screen with a non-null uri and the demo strings and images, so the
 * read-requirements link appears if EntryStringsDemo returns a non-null attentionActionTitle. The
 * click lambda is empty, so tapping the link does nothing here.
 */
@Preview(showBackground = true)
@Composable
fun IncompatibleKeyFlowPreview() {
    // The last three arguments are positional. They still bind to images, strings and
    // entryCollections because each earlier named argument stands in its own position, so
    // reordering the parameters of IncompatiblePhone would break these calls.
    IncompatiblePhone(
        onReadRequirementsClicked = {
        },
        uri = Uri.parse(""),
        EntryImagesDemo,
        EntryStringsDemo,
        EntryCollectionsDemo
    )
}

/**
 * attentionActionIcon returns null here, so the read-requirements text can still appear, but with
 * no icon after it. All other images delegate to EntryImagesDemo.
 */
@Preview(showBackground = true)
@Composable
fun IncompatibleKeyFlowWithReadRequirementsIconNullPreview() {
    IncompatiblePhone(
        onReadRequirementsClicked = {
        },
        uri = Uri.parse(""),
        images = object : EntryImages {
            @Composable override fun headerImage(): Painter = EntryImagesDemo.headerImage()
            @Composable override fun activatedEvreZaIcon(): ImageVector = EntryImagesDemo.activatedEvreZaIcon()
            @Composable override fun deactivatedEvreZaIcon(): ImageVector = EntryImagesDemo.deactivatedEvreZaIcon()
            @Composable override fun evreZaIconItem1(): ImageVector = EntryImagesDemo.evreZaIconItem1()
            @Composable override fun actionIcon1(): BlockDrawable? = EntryImagesDemo.actionIcon1()
            @Composable override fun actionAccessory1(): ImageVector? = EntryImagesDemo.actionAccessory1()
            @Composable override fun actionIcon2(): BlockDrawable? = EntryImagesDemo.actionIcon2()
            @Composable override fun actionAccessory2(): ImageVector? = EntryImagesDemo.actionAccessory2()
            @Composable override fun attentionIcon(): Painter = EntryImagesDemo.attentionIcon()
            @Composable override fun attentionActionIcon(): ImageVector? = null
            @Composable override fun serviceUnavailableAttentionIcon(): BlockDrawable = EntryImagesDemo.serviceUnavailableAttentionIcon()
            @Composable override fun deviceIncompatibleAttentionIcon(): BlockDrawable = EntryImagesDemo.deviceIncompatibleAttentionIcon()
        },
        EntryStringsDemo,
        EntryCollectionsDemo
    )
}

/**
 * attentionActionTitle returns null, so IncompatiblePhoneWarning skips the whole link block, text
 * and icon alike, even though uri is non-null. The other strings delegate to EntryStringsDemo.
 */
@Preview(showBackground = true)
@Composable
fun IncompatibleKeyFlowWithReadRequirementsTextNullPreview() {
    IncompatiblePhone(
        onReadRequirementsClicked = {
        },
        uri = Uri.parse(""),
        images = EntryImagesDemo,
        strings = object : EntryStrings {
            override fun evreZaTitle(): String = EntryStringsDemo.evreZaTitle()
            override fun evreZaDescription(): AnnotatedString = EntryStringsDemo.evreZaDescription()
            override fun evreZaDeactivatedLabelText(): String = EntryStringsDemo.evreZaDeactivatedLabelText()
            override fun evreZaActionTitle(): String = EntryStringsDemo.evreZaActionTitle()
            override fun activatedServiceCardHint(): String = EntryStringsDemo.activatedServiceCardHint()
            override fun evreZaActivatedButIsOtherPhone(): String = EntryStringsDemo.evreZaActivatedButIsOtherPhone()
            override fun evreZaActivatedActionDescription(): String =
                EntryStringsDemo.evreZaActivatedActionDescription()
            override fun evreZaActivatedAndIsLocalPhone(): String =
                EntryStringsDemo.evreZaActivatedAndIsLocalPhone()
            override fun serviceUnavailableTitle(): String = EntryStringsDemo.serviceUnavailableTitle()
            override fun serviceUnavailableDescription(): String = EntryStringsDemo.serviceUnavailableDescription()
            override fun loadingMessage(): String = EntryStringsDemo.loadingMessage()
            override fun deviceIncompatibleAttentionHeader(): String =
                EntryStringsDemo.deviceIncompatibleAttentionHeader()
            override fun deviceIncompatibleAttentionDescription(): String =
                EntryStringsDemo.deviceIncompatibleAttentionDescription()
            override fun attentionActionTitle(): String? = null
            override fun warningTitle(): String = EntryStringsDemo.warningTitle()
            override fun warningDescription(): String = EntryStringsDemo.warningDescription()
            override fun actionTitle1(): String = EntryStringsDemo.actionTitle1()
            override fun actionDescription1(): String = EntryStringsDemo.actionDescription1()
            override fun actionTitle2(): String = EntryStringsDemo.actionTitle2()
            override fun actionDescription2(): String = EntryStringsDemo.actionDescription2()
        },
        entryCollections = EntryCollectionsDemo
    )
}

/**
 * Both attentionActionTitle and attentionActionIcon are null. The null title alone already hides
 * the link, so the icon getter is never reached.
 */
@Preview(showBackground = true)
@Composable
fun IncompatibleKeyFlowWithReadRequirementsTextAndIconNullPreview() {
    IncompatiblePhone(
        onReadRequirementsClicked = {
        },
        uri = Uri.parse(""),
        images = object : EntryImages {
            @Composable override fun headerImage(): Painter = EntryImagesDemo.headerImage()
            @Composable override fun activatedEvreZaIcon(): ImageVector = EntryImagesDemo.activatedEvreZaIcon()
            @Composable override fun deactivatedEvreZaIcon(): ImageVector = EntryImagesDemo.deactivatedEvreZaIcon()
            @Composable override fun evreZaIconItem1(): ImageVector = EntryImagesDemo.evreZaIconItem1()
            @Composable override fun actionIcon1(): BlockDrawable? = EntryImagesDemo.actionIcon1()
            @Composable override fun actionAccessory1(): ImageVector? = EntryImagesDemo.actionAccessory1()
            @Composable override fun actionIcon2(): BlockDrawable? = EntryImagesDemo.actionIcon2()
            @Composable override fun actionAccessory2(): ImageVector? = EntryImagesDemo.actionAccessory2()
            @Composable override fun attentionIcon(): Painter = EntryImagesDemo.attentionIcon()
            @Composable override fun attentionActionIcon(): ImageVector? = null
            @Composable override fun serviceUnavailableAttentionIcon(): BlockDrawable = EntryImagesDemo.serviceUnavailableAttentionIcon()
            @Composable override fun deviceIncompatibleAttentionIcon(): BlockDrawable = EntryImagesDemo.deviceIncompatibleAttentionIcon()
        },
        strings = object : EntryStrings {
            override fun evreZaTitle(): String = EntryStringsDemo.evreZaTitle()
            override fun evreZaDescription(): AnnotatedString = EntryStringsDemo.evreZaDescription()
            override fun evreZaDeactivatedLabelText(): String = EntryStringsDemo.evreZaDeactivatedLabelText()
            override fun evreZaActionTitle(): String = EntryStringsDemo.evreZaActionTitle()
            override fun activatedServiceCardHint(): String = EntryStringsDemo.activatedServiceCardHint()
            override fun evreZaActivatedButIsOtherPhone(): String = EntryStringsDemo.evreZaActivatedButIsOtherPhone()
            override fun evreZaActivatedActionDescription(): String =
                EntryStringsDemo.evreZaActivatedActionDescription()
            override fun evreZaActivatedAndIsLocalPhone(): String =
                EntryStringsDemo.evreZaActivatedAndIsLocalPhone()
            override fun serviceUnavailableTitle(): String = EntryStringsDemo.serviceUnavailableTitle()
            override fun serviceUnavailableDescription(): String = EntryStringsDemo.serviceUnavailableDescription()
            override fun loadingMessage(): String = EntryStringsDemo.loadingMessage()
            override fun deviceIncompatibleAttentionHeader(): String =
                EntryStringsDemo.deviceIncompatibleAttentionHeader()
            override fun deviceIncompatibleAttentionDescription(): String =
                EntryStringsDemo.deviceIncompatibleAttentionDescription()
            override fun attentionActionTitle(): String? = null
            override fun warningTitle(): String = EntryStringsDemo.warningTitle()
            override fun warningDescription(): String = EntryStringsDemo.warningDescription()
            override fun actionTitle1(): String = EntryStringsDemo.actionTitle1()
            override fun actionDescription1(): String = EntryStringsDemo.actionDescription1()
            override fun actionTitle2(): String = EntryStringsDemo.actionTitle2()
            override fun actionDescription2(): String = EntryStringsDemo.actionDescription2()
        },
        EntryCollectionsDemo
    )
}

/**
 * uri is null, so the link and its icon stay hidden whatever title EntryStringsDemo returns.
 */
@Preview(showBackground = true)
@Composable
fun IncompatibleKeyFlowWithUriNullPreview() {
    IncompatiblePhone(
        onReadRequirementsClicked = {
        },
        uri = null,
        EntryImagesDemo,
        EntryStringsDemo,
        EntryCollectionsDemo
    )
}

/**
 * Shows the incompatible-phone screen with the warning first and the feature list after it. There
 * is no description and there are no action rows. uri is only passed through to
 * IncompatiblePhoneWarning, which uses it as a condition for showing the link.
 */
@Composable
fun IncompatiblePhone(
    onReadRequirementsClicked: () -> Unit,
    uri: Uri?,
    images: EntryImages,
    strings: EntryStrings,
    entryCollections: EntryCollections,
) {
    VwdTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            IncompatiblePhoneWarning(
                entryImages = images,
                strings = strings,
                onReadRequirementsClicked = onReadRequirementsClicked,
                uri = uri
            )
            // The feature list follows the warning here, the reverse of ServiceUnavailable, where
            // the warning comes after the list.
            FeatureList(entryCollections)
        }
    }
}

/**
 * Draws the incompatible-device block: the header and description texts, then an optional
 * read-requirements link. It opens its own VwdTheme, nested inside the one from IncompatiblePhone
 * when called from there. The uri is never passed to onReadRequirementsClicked, because the
 * callback takes no arguments, so the caller has to know which target to open.
 */
@Composable
fun IncompatiblePhoneWarning(
    entryImages: EntryImages,
    strings: EntryStrings,
    onReadRequirementsClicked: () -> Unit,
    uri: Uri?,
) {
    VwdTheme {
        BlockWrapper {
            Column {
                Text(text = strings.deviceIncompatibleAttentionHeader())
                Text(text = strings.deviceIncompatibleAttentionDescription())
                // The read-requirements link is only offered when there is a target and a label for it.
                val readRequirementsTitle = strings.attentionActionTitle()
                if (uri != null && readRequirementsTitle != null) {
                    // Only the text carries the clickable modifier, so the icon drawn after it
                    // does not respond to taps.
                    Text(
                        modifier = Modifier.clickable { onReadRequirementsClicked() },
                        text = readRequirementsTitle
                    )
                    // The icon is optional even when the link is shown: a null attentionActionIcon
                    // draws nothing and leaves the text in place.
                    entryImages.attentionActionIcon()?.let {
                        Image(imageVector = it, contentDescription = null)
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ServiceUnavailablePreview() {
    ServiceUnavailable(
        entryImages = EntryImagesDemo,
        entryStrings = EntryStringsDemo,
        entryCollections = EntryCollectionsDemo
    )
}

/**
 * Shows the same description and feature list as the main screen, then ServiceUnavailableWarning
 * at the bottom. It has no action rows, so it needs no NavController or click lambdas.
 */
@Composable
fun ServiceUnavailable(
    entryImages: EntryImages,
    entryStrings: EntryStrings,
    entryCollections: EntryCollections,
) {
    VwdTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            Description(entryStrings)
            FeatureList(entryCollections)
            ServiceUnavailableWarning(entryImages, entryStrings)
        }
    }
}


/**
 * Renders only the plain text of evreZaDescription, because reading .text drops any span styles or
 * annotations held in the AnnotatedString. The s24 Spacer sits inside the same padded Column, so
 * the gap before the next section belongs to this component.
 */
@Composable
internal fun Description(entryStrings: EntryStrings) {
    Column(
        modifier = Modifier
            .padding(horizontal = s20, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = entryStrings.evreZaDescription().text,
            style = VwdTheme.typography.vwdLabel16Regular,
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(s24))
    }
}

/**
 * Builds the two action rows from actionItemsStatus. It first turns evreZaActionItemStatus into a
 * CatUIStatus badge for the digital key row, then emits that row and the service card row in a
 * full-width Column. Texts come from entryStrings. The accessory labels read actionIcon1 and
 * actionIcon2 from entryImages2, while the badges and row icons read entryImages.
 */
@Composable
private fun Actions(
    navController: NavController,
    entryStrings: EntryStrings,
    entryImages: EntryImages,
    entryImages2: EntryImages,
    isServiceAvailable: Boolean,
    actionItemsStatus: EntryActionItemsStatus,
    onEvreZaItemClick: () -> Screen,
    onServiceCardItemClick: () -> Screen,
) {
    // Positional destructuring binds the first two components of EntryActionItemsStatus. The
    // explicit types make any reorder of those components fail at compile time instead of silently
    // swapping the values.
    val (
        evreZaActionItemStatus: EntryActionItemsStatus.EvreZaActionItemStatus,
        evreZaActionItemsEnabled: Boolean
    ) = actionItemsStatus
    // when is used as an expression with no else branch, so every status value needs a branch
    // here, and a new value will not compile until it gets one. ToBeSetUp yields null, which
    // leaves the row without a badge.
    val evreZaActionStatus: CatUIStatus? = when (evreZaActionItemStatus) {
        EntryActionItemsStatus.EvreZaActionItemStatus.ToBeSetUp -> null
        EntryActionItemsStatus.EvreZaActionItemStatus.PairedPhoneIsLocal -> {
            CatUIStatus.Positive(
                entryStrings.evreZaActivatedAndIsLocalPhone(),
                BlockDrawable.Vector(entryImages.activatedEvreZaIcon()).toOldBlockDrawable()
            )
        }

        // The other-phone case reuses the activated icon with a Negative status, so only the
        // status kind and its text tell it apart from PairedPhoneIsLocal.
        EntryActionItemsStatus.EvreZaActionItemStatus.PairedPhoneIsOtherPhone -> {
            CatUIStatus.Negative(
                entryStrings.evreZaActivatedButIsOtherPhone(),
                BlockDrawable.Vector(entryImages.activatedEvreZaIcon()).toOldBlockDrawable()
            )
        }

        // Deactivated is the only case that uses deactivatedEvreZaIcon.
        EntryActionItemsStatus.EvreZaActionItemStatus.Deactivated -> {
            CatUIStatus.Notice(
                entryStrings.evreZaDeactivatedLabelText(),
                BlockDrawable.Vector(entryImages.deactivatedEvreZaIcon()).toOldBlockDrawable()
            )
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The digital key row. When the service is available it uses action title and description
        // 1; otherwise it uses the digital key texts. onEvreZaItemClick runs only on a tap, so
        // the Screen to navigate to is decided at click time, not at composition.
        ListItemWithStatusAndAction(
            entry = EntryData(
                label = if (isServiceAvailable) {
                    entryStrings.actionTitle1()
                } else {
                    entryStrings.evreZaActionTitle()
                },
                accessory = AccessoryData(
                    label = buttonLabelOptionalTitleAndIcon(entryImages2.actionIcon1()),
                    action = { navController.typedNavigate(onEvreZaItemClick()) }
                ),
                description = if (isServiceAvailable) {
                    entryStrings.actionDescription1()
                } else {
                    entryStrings.evreZaActivatedActionDescription()
                },
                icon = entryImages.actionAccessory1()?.let { BlockDrawable.Vector(it) },
                catUIStatus = evreZaActionStatus
            )
        )

        // The service card row. Its status ignores evreZaActionStatus and depends only on
        // evreZaActionItemsEnabled. Its hint reuses the activated digital key icon.
        // onServiceCardItemClick is also called only when tapped.
        ListItemWithStatusAndAction(
            entry = EntryData(
                label = entryStrings.actionTitle2(),
                accessory = AccessoryData(
                    label = buttonLabelOptionalTitleAndIcon(entryImages2.actionIcon2()),
                    action = { navController.typedNavigate(onServiceCardItemClick()) }
                ),
                description = entryStrings.actionDescription2(),
                // The hint is always built, but only shown while the digital key action items are enabled.
                catUIStatus = CatUIStatus.Positive(
                    entryStrings.activatedServiceCardHint(),
                    BlockDrawable.Vector(entryImages.activatedEvreZaIcon()).toOldBlockDrawable()
                ).takeIf { evreZaActionItemsEnabled },
                icon = entryImages.actionAccessory2()?.let { BlockDrawable.Vector(it) }
            )
        )
    }
}

/**
 * Emits two children, the padded InfoItems list and an s32 Spacer, straight into the caller's
 * layout with no wrapping container. The spacer therefore lands below the list only when the
 * caller is a Column, as each caller in this file is.
 */
@Composable
internal fun FeatureList(entryCollections: EntryCollections) {
    InfoItems(
        modifier = Modifier
            .padding(horizontal = s20, vertical = 0.dp),
        items = entryCollections.evreZaItems()
    )

    Spacer(modifier = Modifier.height(s32))
}

/**
 * Same layout as EvreZaDisabledWarning, with the same attention icon; only the two texts
 * differ.
 */
@Composable
internal fun ServiceUnavailableWarning(entryImages: EntryImages, entryStrings: EntryStrings) {
    // No VwdTheme is opened here, so styling comes from the caller, and ServiceUnavailable
    // supplies it.
    BlockWrapper {
        Column {
            Image(painter = entryImages.attentionIcon(), contentDescription = null)
            Text(text = entryStrings.serviceUnavailableTitle())
            Text(text = entryStrings.serviceUnavailableDescription())
        }
    }
}

/**
 * Draws the warning block that EntryScreenImpl shows when warningPresent is true: the attention
 * image, then warningTitle and warningDescription. Like ServiceUnavailableWarning, it opens no
 * theme of its own and relies on the caller's VwdTheme. The image has a null content description,
 * so accessibility services treat it as decorative.
 */
@Composable
private fun EvreZaDisabledWarning(entryStrings: EntryStrings, entryImages: EntryImages) {
    BlockWrapper {
        Column {
            Image(painter = entryImages.attentionIcon(), contentDescription = null)
            Text(text = entryStrings.warningTitle())
            Text(text = entryStrings.warningDescription())
        }
    }
}
