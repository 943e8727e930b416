/*
 * Builds lazy-list contents and answers list queries from one captured list. For LazyListScope
 * keys, invoke registers capturedNew.size items, and each row's composable content comes from a
 * class handed that same list. The other keys test membership, or copy or match an
 * IxdaTor.RdTimer. The key must agree with the argument's type, because invoke casts before
 * dispatching.
 */
package app.preview.render

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.selrinix.ListContentLambda
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.ui.design.preview.system.content.PaginationShowcaseContent
import com.daldazo.ui.design.preview.system.content.PaginationShowcaseItem
import com.daldazo.ui.design.preview.system.content.PaginationShowcaseKey
import com.daldazo.ui.profile.settings.consents.ConsentsItemsIndexed
import com.daldazo.ui.profile.settings.consents.ConsentsItemsIndexedContent
import technology.veltenor.cat.design.system.CardCarouselContent
import technology.veltenor.cat.design.system.CardCarouselItem
import technology.veltenor.cat.design.system.CardCarouselKey

// Several list lambdas sharing one captured list; [key] selects which one invoke runs.
class ListBuilderLambda(val capturedNew: List<*>, val key: Int) : Function1<Any?, Any?> {
    private fun buildPaginationRow(scope: LazyListScope) {
        // contentType takes an index-to-type function built from the list, so rows that report
        // equal types can reuse each other's compositions.
        scope.items(count = capturedNew.size, contentType = PaginationShowcaseItem(PaginationShowcaseKey, capturedNew), itemContent = composableLambdaInstance(-632812321, true, PaginationShowcaseContent(capturedNew, capturedNew)) as @Composable LazyItemScope.(Int) -> Unit)
    }
    private fun buildConsentsColumn(scope: LazyListScope) {
        scope.items(count = capturedNew.size, contentType = ConsentsItemsIndexed(capturedNew), itemContent = composableLambdaInstance(2039820996, true, ConsentsItemsIndexedContent(capturedNew, capturedNew)) as @Composable LazyItemScope.(Int) -> Unit)
    }
    /**
     * Membership uses each element's equals, so an empty list always answers false.
     */
    private fun containsItem(item: Any?): Boolean = capturedNew.contains(item)
    private fun buildCardCarousel(scope: LazyListScope) {
        scope.items(count = capturedNew.size, contentType = CardCarouselItem(CardCarouselKey, capturedNew), itemContent = composableLambdaInstance(802480018, true, CardCarouselContent(capturedNew, capturedNew)) as @Composable LazyItemScope.(Int) -> Unit)
    }
    // The shared list's element type is erased, so it is handed on as a list of any type.
    @Suppress("UNCHECKED_CAST")
    private fun copyTimer(it: IxdaTor.RdTimer): Any = it.copy(items = capturedNew as List<Nothing>)
    /**
     * Every element must be a IxdaTor.RdTimer or the cast throws; timers match by id alone,
     * so a changed timer with the same id still counts.
     */
    private fun matchesAnyTimer(it: IxdaTor.RdTimer): Any = capturedNew.any { element: Any? -> (element as IxdaTor.RdTimer).id == it.id }
    private fun buildListColumn(scope: LazyListScope) {
        // No contentType is given here, so every row shares the default type, and
        // ListContentLambda with 0 renders each index.
        scope.items(count = capturedNew.size, itemContent = composableLambdaInstance(1705688286, true, ListContentLambda(capturedNew, 0)) as @Composable LazyItemScope.(Int) -> Unit)
    }
    override operator fun invoke(value: Any?): Any? = when (key) {
        0 -> buildPaginationRow(value as LazyListScope)
        1 -> buildConsentsColumn(value as LazyListScope)
        // Key 2 is the only branch that accepts any value without a cast, null included.
        2 -> containsItem(value)
        3 -> buildCardCarousel(value as LazyListScope)
        4 -> copyTimer(value as IxdaTor.RdTimer)
        // Key 5 yields a Boolean from any, which is false for an empty list before any element is
        // cast.
        5 -> matchesAnyTimer(value as IxdaTor.RdTimer)
        else -> buildListColumn(value as LazyListScope)
    }
}
