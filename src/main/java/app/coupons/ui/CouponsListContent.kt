/*
 * Fills a lazy list with a coupon overview: a sticky status selector header, then either one row
 * per coupon or a single empty-state row. An instance is a function on LazyListScope, so it can be
 * passed directly as a list's content builder. The selector reads its status from the shared
 * MutableIntState and writes back through an IntStateUpdater built with a branch-specific
 * constant.
 */
package app.coupons.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.compose.screens3.IntStateUpdater
import app.content.ExpiredOrEmptyListContent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponList
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.ActiveSubscriptionItemContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.ActiveSubscriptionItemType
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.ExpiredSubscriptionItemContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.ExpiredSubscriptionItemType
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.overviewConstant
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.statusSelector

/**
 * state is shared with the header selector, and showActions is passed unchanged to both row and
 * empty-state content.
 */
class CouponsListContent(
    private val list: CouponList,
    private val state: MutableIntState,
    private val showActions: Boolean,
    private val mode: Int
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Only mode 0 takes the expired branch; every other value, negatives included, takes the
        // active branch.
        when (mode) {
            /**
             * Expired coupons.
             */
            0 -> {
                // The sticky header stays pinned at the top while the coupon rows scroll beneath
                // it.
                scope.stickyHeader {
                    with(overviewConstant) {
                        // remember keeps one updater instance across recompositions of the header
                        // instead of building a new one each time.
                        statusSelector(
                            status = state.intValue,
                            onSelect = remember { IntStateUpdater(state, 3) }
                        )
                    }
                }
                when (list) {
                    is CouponList.Items -> {
                        // A null key makes Compose key rows by position. An Items list with zero
                        // entries yields zero rows, so only the header shows, not the empty-state
                        // row.
                        scope.items(
                            count = list.items.size,
                            key = null,
                            contentType = ExpiredSubscriptionItemType(list.items),
                            itemContent = ExpiredSubscriptionItemContent(list.items, showActions)
                        )
                    }

                    CouponList.Empty -> {
                        // Empty adds exactly one row below the header.
                        scope.item(
                            contentType = null,
                            content = ExpiredOrEmptyListContent(showActions, 6)
                        )
                    }
                }
            }
            /**
             * Active coupons.
             */
            else -> {
                // This header matches the expired one but builds its updater with 4 instead of 3.
                scope.stickyHeader {
                    with(overviewConstant) {
                        statusSelector(
                            status = state.intValue,
                            onSelect = remember { IntStateUpdater(state, 4) }
                        )
                    }
                }
                when (list) {
                    is CouponList.Items -> {
                        scope.items(
                            count = list.items.size,
                            key = null,
                            contentType = ActiveSubscriptionItemType(list.items),
                            itemContent = ActiveSubscriptionItemContent(list.items, showActions)
                        )
                    }

                    CouponList.Empty -> {
                        // The empty-state content differs from the expired branch only in its
                        // second argument, 7 instead of 6.
                        scope.item(
                            contentType = null,
                            content = ExpiredOrEmptyListContent(showActions, 7)
                        )
                    }
                }
            }
        }
    }
}
