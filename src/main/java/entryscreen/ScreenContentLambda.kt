/*
 * Packs the arguments of two different composables into one callable object. The first constructor
 * sets pairedKey to 0 and stores paired key callbacks, strings, images, unpairing state and error.
 * The second sets it to 1 and stores card texts, a header slot, items, a click handler and three
 * item slots. Both write into the same untyped fields, so each field's meaning depends on the
 * mode. invoke reads pairedKey, casts the fields back to that constructor's types, and renders
 * either TelmeRen with an optional VWUIPopup or a Column of CardHeader and CardListItems.
 */
package entryscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import callbacks.ForwardingCallback
import com.daldazo.lorvenia.resources.composables.cards.CardHeader
import com.daldazo.lorvenia.resources.composables.cards.CardListItem
import com.daldazo.lorvenia.resources.composables.clickableSingle
import contents.BodyContent
import headers.HeaderContent
import popups.PopupContent
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState
import technology.veltenor.cat.carkeykitui.vw.ui.TelmeRen
import technology.veltenor.cat.carkeykitui.vw.ui.VWUIPopup

class ScreenContentLambda {
    // Selects the content: 0 renders the paired key screen, 1 renders a list card
    val pairedKey: Int

    /**
     * In mode 0 this decides whether the popup is composed; in mode 1 it is the flag handed to
     * CardHeader. It is the only shared field typed Boolean, so reading it needs no cast.
     */
    val showPopupOrHeaderFlag: Boolean
    /**
     * From here on each field is Any?, and its name gives the mode-0 value first and the mode-1
     * value second. invoke casts each field according to pairedKey.
     */
    val closeActionOrTitle: Any?
    val headerActionOrSubtitle: Any?
    val firstContentActionOrText: Any?
    val secondContentActionOrSecondaryText: Any?
    val popupActionOrHeaderContent: Any?
    val popupSecondaryActionOrItems: Any?
    val unpairingStateOrItemClick: Any?
    val stringsOrFirstItemSlot: Any?
    val imagesOrSecondItemSlot: Any?
    val errorOrThirdItemSlot: Any?

    constructor(
        closeAction: () -> Unit,
        showPopup: Boolean,
        unpairingState: UnpairingState,
        strings: PairedKeyStrings,
        headerAction: () -> Unit,
        images: PairedKeyImages,
        firstContentAction: () -> Unit,
        secondContentAction: () -> Unit,
        firstPopupAction: () -> Unit,
        error: CarKeyKitError?,
        secondPopupAction: () -> Unit,
    ) {
        // The assignments do not follow field order. firstPopupAction lands in
        // popupActionOrHeaderContent and secondPopupAction in popupSecondaryActionOrItems, and
        // invoke reads them back from those fields.
        this.pairedKey = 0
        this.closeActionOrTitle = closeAction
        this.showPopupOrHeaderFlag = showPopup
        this.unpairingStateOrItemClick = unpairingState
        this.stringsOrFirstItemSlot = strings
        this.headerActionOrSubtitle = headerAction
        this.imagesOrSecondItemSlot = images
        this.firstContentActionOrText = firstContentAction
        this.secondContentActionOrSecondaryText = secondContentAction
        this.popupActionOrHeaderContent = firstPopupAction
        this.errorOrThirdItemSlot = error
        this.popupSecondaryActionOrItems = secondPopupAction
    }

    constructor(
        title: String,
        subtitle: String,
        text: String,
        secondaryText: String,
        headerFlag: Boolean,
        headerContent: @Composable () -> Unit,
        items: List<*>,
        onItemClick: ((Any?) -> Unit)?,
        firstItemSlot: @Composable RowScope.() -> Unit,
        secondItemSlot: @Composable RowScope.() -> Unit,
        thirdItemSlot: @Composable ColumnScope.() -> Unit
    ) {
        // Mode 1 puts the nullable onItemClick in the field mode 0 uses for UnpairingState. items
        // is kept as an untyped List<*>, and its elements reach CardListItem unchanged.
        this.pairedKey = 1
        this.closeActionOrTitle = title
        this.headerActionOrSubtitle = subtitle
        this.firstContentActionOrText = text
        this.secondContentActionOrSecondaryText = secondaryText
        this.showPopupOrHeaderFlag = headerFlag
        this.popupActionOrHeaderContent = headerContent
        this.popupSecondaryActionOrItems = items
        this.unpairingStateOrItemClick = onItemClick
        this.stringsOrFirstItemSlot = firstItemSlot
        this.imagesOrSecondItemSlot = secondItemSlot
        this.errorOrThirdItemSlot = thirdItemSlot
    }

    /**
     * operator invoke lets an instance be called like a composable, as content(). Any pairedKey
     * other than 0 takes the card branch.
     */
    @Composable
    operator fun invoke() {
        if (this.pairedKey == 0) {
            // pairedKey is 0 here, so each cast matches a parameter type of the first constructor;
            // error stays nullable because that constructor accepts null.
            val closeAction = this.closeActionOrTitle as () -> Unit
            val unpairingState = this.unpairingStateOrItemClick as UnpairingState
            val strings = this.stringsOrFirstItemSlot as PairedKeyStrings
            val headerAction = this.headerActionOrSubtitle as () -> Unit
            val images = this.imagesOrSecondItemSlot as PairedKeyImages
            val firstContentAction = this.firstContentActionOrText as () -> Unit
            val secondContentAction = this.secondContentActionOrSecondaryText as () -> Unit
            val firstPopupAction = this.popupActionOrHeaderContent as () -> Unit
            val error = this.errorOrThirdItemSlot as CarKeyKitError?
            val secondPopupAction = this.popupSecondaryActionOrItems as () -> Unit
            val scope = rememberCoroutineScope()
            // Keyed on scope, so the ScopeCallback is built once and rebuilt only if
            // rememberCoroutineScope hands back a different scope.
            val scopeCallback = remember(scope) { ScopeCallback(scope, 0) }
            // Shared by the popup and its content
            val popupAction = remember(scopeCallback, closeAction) {
                // Keyed on both inputs, so a new closeAction yields a new ChainedCallback on the
                // next composition.
                ChainedCallback(scopeCallback, closeAction, 0)
            }

            // Header and body are always composed in mode 0. Each block is wrapped with
            // rememberComposableLambda and cast to the slot type TelmeRen takes.
            TelmeRen(
                rememberComposableLambda(
                    860432897,
                    true,
                    HeaderContent(strings, headerAction, 5)
                ) as @Composable () -> Unit,
                content = rememberComposableLambda(
                    -1694558085,
                    true,
                    BodyContent(5, strings, images, firstContentAction, secondContentAction)
                ) as @Composable ColumnScope.() -> Unit
            )
            if (this.showPopupOrHeaderFlag) {
                // Remembered only while this branch is composed, keyed on scopeCallback.
                val forwardingCallback = remember(scopeCallback) { ForwardingCallback(scopeCallback, 28) }
                // The fourth argument is true for every UnpairingState except Success, and false
                // once unpairing reports Success.
                VWUIPopup(
                    Modifier,
                    forwardingCallback as () -> Unit,
                    popupAction as () -> Unit,
                    unpairingState != UnpairingState.Success,
                    rememberComposableLambda(
                        -1274907956,
                        true,
                        PopupContent(
                            strings, images, firstPopupAction,
                            popupAction, unpairingState,
                            error, secondPopupAction, 2
                        )
                    ) as @Composable () -> Unit
                )
            }
        } else {
            val title = this.closeActionOrTitle as String
            val subtitle = this.headerActionOrSubtitle as String
            val text = this.firstContentActionOrText as String
            val secondaryText = this.secondContentActionOrSecondaryText as String
            val headerContent = this.popupActionOrHeaderContent as @Composable () -> Unit
            val items = this.popupSecondaryActionOrItems as List<*>
            val onItemClick = this.unpairingStateOrItemClick as ((Any?) -> Unit)?
            val firstItemSlot = this.stringsOrFirstItemSlot as @Composable RowScope.() -> Unit
            val secondItemSlot = this.imagesOrSecondItemSlot as @Composable RowScope.() -> Unit
            val thirdItemSlot = this.errorOrThirdItemSlot as @Composable ColumnScope.() -> Unit
            Column {
                // Inside Column's lambda, this@ScreenContentLambda selects the holder's own flag,
                // which in this mode is headerFlag.
                CardHeader(title, subtitle, text, secondaryText, this@ScreenContentLambda.showPopupOrHeaderFlag, headerContent)
                // The third CardListItem argument is true for all but the last item. With three
                // items it is true at indexes 0 and 1 and false at 2. An empty list renders only
                // the header.
                items.forEachIndexed { i, item ->
                    // Items are only clickable when a click handler was given
                    CardListItem((onItemClick)?.let { onClick ->
                        Modifier.clickableSingle {
                            // The handler receives the list element itself, not its index.
                            onClick(item)
                        }
                    }
                        ?: Modifier, item, i < items.size - 1, firstItemSlot, secondItemSlot, thirdItemSlot)
                }
            }
        }
    }
}
