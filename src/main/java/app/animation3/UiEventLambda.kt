/*
 * Routes many small callbacks through one Function1 class. caseId picks a branch that casts the
 * argument to the type that case expects, usually wraps it in a screen-specific UI event, and
 * passes it to callback. Cases 0, 10, 12 and 17 return a value built from or around the callback,
 * and all other branches return Unit. Cases 1, 2 and 3 work together: case 1 registers two adapter
 * view types and creates case-2 and case-3 instances as their bind hooks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import app.compose2.registerFactory
import app.coroutines6.TypedViewClickListener
import app.functions.DispatchingFunction
import app.lokator.LokatorResolver
import app.snapper.FunctionReferenceAdapter
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent
import veltenor.charging.evrovex.kitten.invoices.network.InvoicesBffBridge
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.lokator.Lokator
import com.patrykandpatrick.vico.compose.cartesian.point
import com.patrykandpatrick.vico.core.common.component.Component
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.ui.map.calloptions.CallOptionItem
import com.daldazo.ui.map.calloptions.OnBindRowFunction
import com.daldazo.ui.profile.talvalin.DamageReportType
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent

class UiEventLambda(val callback: Function1<Any?, *>,
                    val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * If p1 has the wrong type or is null, the branch's cast throws. Case 12 catches only failures
     * that happen inside its runCatching block.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Unlike most branches, this one passes callback's result back to the caller.
            0 -> callback(p1 as Long)
            1 ->  {
                val thisTypedListAdapter = p1 as TypedListAdapterConfig
                val binder = DispatchingFunction(6)
                // The nested case-2 instance becomes the bind hook for close items and shares this
                // instance's callback.
                val onBind = UiEventLambda(callback, 2)
                // The view type is the current size of the class-to-view-type map. The second
                // registration reads that size only after the first registerFactory call, so it
                // sees any entry that call added.
                val viewType = thisTypedListAdapter.mutableClassToViewType.size
                val factory = registerFactory(
                    viewType,
                    thisTypedListAdapter.mutableClassToViewType,
                    CallOptionItem.CloseItem::class.java,
                    thisTypedListAdapter
                )
                factory.put(
                    viewType,
                    TypedViewHolderFactory(
                        ItemMenuWithIconTextIconBinding::class.java,
                        binder,
                        onBind
                    )
                )

                val binder1 = OnBindRowFunction.INSTANCE
                // Phone items get a case-3 bind hook, which differs from the close-item hook only
                // in the listener case number it installs.
                val onBind1 = UiEventLambda(callback, 3)
                val viewType1 = thisTypedListAdapter.mutableClassToViewType.size
                val factory1 = registerFactory(
                    viewType1,
                    thisTypedListAdapter.mutableClassToViewType,
                    CallOptionItem.PhoneItem::class.java,
                    thisTypedListAdapter
                )
                factory1.put(
                    viewType1,
                    TypedViewHolderFactory(
                        ItemMenuWithIconTextIconBinding::class.java,
                        binder1,
                        onBind1
                    )
                )
                Unit
            }
            2 -> {
                // Runs for each bound holder. setOnClickListener replaces any earlier click
                // listener on the item view with one carrying this holder and callback.
                val holder = p1 as TypedViewHolder
                holder.itemView.setOnClickListener(TypedViewClickListener(16, holder, callback))
                Unit
            }
            3 -> {
                val holder = p1 as TypedViewHolder
                holder.itemView.setOnClickListener(TypedViewClickListener(17, holder, callback))
                Unit
            }
            4 -> {
                callback(p1 as DamageReportType)
                Unit
            }
            5 -> {
                callback(AddZendaVoUiEvent.OnFieldUpdate(p1 as String))
                Unit
            }
            6 -> {
                callback(AddZendaVoUiEvent.OnPairWithSubscriptionUpdate(p1 as Boolean))
                Unit
            }
            7 -> {
                callback(SBONewRequestViewEvent.OnInputMessageChanged(p1 as TextFieldValue))
                Unit
            }
            8 -> {
                callback((p1 as Offset).point)
                Unit
            }
            // Converts the Offset exactly as case 8 does, so both case numbers behave the same.
            9 -> {
                callback((p1 as Offset).point)
                Unit
            }
            10 -> {
                // Resolves the invoices bridge from the given Lokator and returns a new
                // InvoicesViewModel. The view model is given an adapter that references the
                // bridge's getInvoices, and it also receives callback.
                val bridge = LokatorResolver.resolve(
                    p1 as Lokator,
                    "\$this\$sdkViewModel",
                    InvoicesBffBridge::class.java
                ) as InvoicesBffBridge
                InvoicesViewModel(
                    FunctionReferenceAdapter(
                        1,
                        bridge,
                        InvoicesBffBridge::class.java,
                        "getInvoices",
                        "getInvoices-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0,
                        3
                    ),
                    callback
                )
            }
            11 -> {
                callback(OrderZendaVoUiEvent.AddressFieldUpdate(p1 as AddressFormUiEvent))
                Unit
            }
            12 -> {
                // Example: with IllegalStateException("boom"), a rebuilt throwable whose message
                // is "boom" or "java.lang.IllegalStateException: boom" is returned. Any other
                // message, a callback that throws, or a result that is not a Throwable yields
                // null. Two null messages count as a match.
                val exception = p1 as Throwable
                // The rebuilt exception is kept only if it still carries the original message
                runCatching {
                    val result = callback(exception) as Throwable
                    if (exception.message != result.message && result.message != exception.toString()) null else result
                }.getOrNull()
            }
            13 -> {
                // The cast does not check the function's parameter or return types.
                callback(p1 as Function1<*, *>)
                Unit
            }
            14 -> {
                callback(PrivorioDetailUiEvent.OnCopyToClipboard(p1 as String))
                Unit
            }
            15 -> {
                callback(PrivorioChangeAuthModeUiEvent.OnSwitchChange(p1 as Boolean))
                Unit
            }
            16 -> {
                callback(PrivorioChangeNameUiEvent.OnPrivorioNameUpdate(p1 as String))
                Unit
            }
            // The Int is taken as a packed ARGB colour, and the callback's result must be a
            // Component or the cast throws.
            17 -> callback(Color(p1 as Int)) as Component
            else -> {
                // Any unlisted caseId, including negative ones, lands here and expects a Boolean.
                callback(p1 as Boolean)
                Unit
            }
        }
    }
}
