package technology.veltenor.cat.design.system

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/**
 * A function relating to the building of each item in a [LazyGrid]. This
 * is an item which spans all its line's span. If the grid spans 3 columns,
 * each item added to the scope using this function will span all 3 columns,
 * just like a full-span line in a `RecyclerView` Grid Layout Manager.
 *
 * @param key An optional key. See [LazyGridScope.item].
 * @param contentType An optional content type. See [LazyGridScope.item].
 * @param content The item content.
 */
fun LazyGridScope.maxLineSpanItem(
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyGridItemScope.() -> Unit
) {
    // maxLineSpan is read each time the span lambda runs during layout, so the item always covers
    // the whole current line: 3 cells in a 3-column grid, 2 if the grid has 2.
    item(
        key, { GridItemSpan(maxLineSpan) }, contentType, content
    )
}

/**
 * Add a set of [items] as separate items of a [LazyGridScope],
 * each of them spanning its whole line.
 *
 * @param items A list of items to add to the [LazyGridScope].
 * @param key A factory for a unique object ID related to the item.
 * @param contentType A factory for returning the item type.
 * @param itemContent A composable surface for the item.
 */
inline fun <T> LazyGridScope.maxLineSpanItems(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (T) -> Any? = { null },
    crossinline itemContent: @Composable LazyGridItemScope.(T) -> Unit
) {
    // Every callback maps the grid index straight back to items[index], so count must equal
    // items.size. An empty list adds no items.
    items(
        count = items.size,
        key = if (key != null) { index: Int -> key(items[index]) } else null,
        span = { _: Int -> GridItemSpan(maxLineSpan) },
        contentType = { index: Int -> contentType(items[index]) },
        itemContent = { index: Int -> itemContent(items[index]) }
    )
}
