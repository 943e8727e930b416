/*
 * Captures every argument of a horizontal pager call and replays that call when invoked with a
 * Composer and an Integer, in the form of a Compose restart lambda. The stored variant chooses
 * between two pager entry points in the compose16compat library: 0 calls HorizontalPagerCompat in
 * the base package, and any other value calls HorizontalPager in the oncompose17 package. Both
 * branches pass the same captured values in the same order, so the two calls must keep matching
 * parameter lists.
 */
package app.compose.compat;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import technology.cariad.cat.compose16compat.HorizontalPagerCompatKt;

public final class PagerComposable implements Function2 {
    /**
     * Zero selects the base-package pager; every other value, negatives included, selects the
     * oncompose17 pager.
     */
    public final int variant;
    public final PageSize pageSize;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final Function4 pageContent;
    /**
     * Changed flags for the first mask; invoke sets the lowest bit on this one before passing it
     * on, while changedFlags2 and defaultFlags are passed without that bit.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final int beyondBoundsPageCount;
    public final float pageSpacing;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final Function1 key;
    public final NestedScrollConnection nestedScrollConnection;

    /**
     * Only stores its arguments; the parameter order matches the order invoke passes them, with
     * variant added last.
     */
    public PagerComposable(PagerState pagerState, Modifier modifier, PaddingValues contentPadding, PageSize pageSize, int beyondBoundsPageCount, float pageSpacing, Alignment.Vertical verticalAlignment, boolean reverseLayout, boolean userScrollEnabled, Function1 key, NestedScrollConnection nestedScrollConnection, Function4 pageContent, int changedFlags, int changedFlags2, int defaultFlags, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondBoundsPageCount = beyondBoundsPageCount;
        this.pageSpacing = pageSpacing;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.key = key;
        this.nestedScrollConnection = nestedScrollConnection;
        this.pageContent = pageContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException; the integer is unboxed but its value is not used, since the stored flags
     * are what reach the pager.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest bit, so stored flags 0b0110 are sent through
                // updateChangedFlags as 0b0111.
                HorizontalPagerCompatKt.HorizontalPagerCompat_lYrZsNM(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, this.verticalAlignment, this.reverseLayout, this.userScrollEnabled, this.key, this.nestedScrollConnection, this.pageContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                technology.cariad.cat.compose16compat.oncompose17.HorizontalPagerCompatKt.HorizontalPager_lYrZsNM(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, this.verticalAlignment, this.reverseLayout, this.userScrollEnabled, this.key, this.nestedScrollConnection, this.pageContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
