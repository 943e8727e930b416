/*
 * Packs the arguments of one composable call into six untyped slots and a few typed fields, so a
 * single class can restart any of six different composables when Compose recomposes. Each
 * constructor fixes the kind and decides which argument goes into which slot. invoke reads kind,
 * casts each slot back to the type that kind expects, and forwards the values. It also passes the
 * composer, refreshed changed flags and the original defaults mask. Slot order is chosen per
 * constructor, so the same slot holds different things for different kinds, and invoke must use
 * the mapping that matches.
 */
package app.compose.screens6;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostKt;
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState;
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState;
import com.patrykandpatrick.vico.core.cartesian.CartesianChart;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer;
import com.daldazo.ui.selection.switchstatus.SwitchStatusState;
import com.daldazo.ui.selection.switchstatus.SwitchStatusXLKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.AvailableUpgradeKt;
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40PresentOptions;
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data.DAT40Kt;

// Recomposition wrapper: kind selects the composable that receives the captured
// arguments, the composer and the updated changed flags.
//   kind 0 -> AvailableUpgrade
//   kind 1 -> SwitchStatusXLCore
//   kind 2 -> LazyColumn
//   kind 3 -> LazyRow
//   kind 4 -> CartesianChartHost
//   kind 5 -> DAT40
public final class ComposableCallAdapter implements Function2 {

    /**
     * Set by whichever constructor was used. The list constructor takes it as a parameter, and
     * there it must be 2 or 3: any other value makes invoke cast the stored list arguments to
     * another composable's parameter types.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. invoke casts each one back to the type the
     * matching constructor stored, so a slot filled for one kind and read as another throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Carries the single boolean argument of each kind. It is enabled for kinds 0, 1, 4 and 5, and
     * reverseLayout for the lazy list kinds 2 and 3.
     */
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * The caller's changed bit mask as captured. invoke does not pass it on directly; it first
     * sets the lowest bit and then runs the value through updateChangedFlags.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed unchanged to the target composable.
     */
    public final int defaults;

    // ---- kind 0: AvailableUpgrade
    public ComposableCallAdapter(String title, String subtitle, String caption, OverviewState.Status status,
        boolean enabled, Function0 onClick, DrawableResource image, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.first = title;
        this.second = subtitle;
        this.third = caption;
        this.fourth = status;
        this.enabled = enabled;
        this.fifth = onClick;
        this.sixth = image;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    // ---- kind 1: SwitchStatusXLCore
    public ComposableCallAdapter(Modifier modifier, SwitchStatusState state, Function2 onCheckedChange,
        boolean enabled, Painter checkedIcon, Painter uncheckedIcon, String checkedText, String uncheckedText,
        int changed, int defaults) {
        this.kind = 1;
        // Slot order differs from parameter order here. The state goes in third and the callback
        // in fourth, while first and second hold the checked and unchecked texts.
        this.third = state;
        this.fourth = onCheckedChange;
        this.enabled = enabled;
        this.fifth = checkedIcon;
        this.sixth = uncheckedIcon;
        this.first = checkedText;
        this.second = uncheckedText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    // ---- kind 2: LazyColumn, kind 3: LazyRow; the arrangement and alignment
    //   are Arrangement.Vertical/Alignment.Horizontal for a column and
    //   Arrangement.Horizontal/Alignment.Vertical for a row.
    public ComposableCallAdapter(Modifier modifier, LazyListState state, PaddingValues contentPadding,
        boolean reverseLayout, Object arrangement, Object alignment,
        FlingBehavior flingBehavior, Function1 content, int changed, int defaults, int kind) {
        // Unlike the other constructors, this one takes kind from the caller, because the same
        // slot layout serves both LazyColumn and LazyRow.
        this.kind = kind;
        this.modifier = modifier;
        this.first = state;
        this.second = contentPadding;
        this.enabled = reverseLayout;
        // Arrangement and alignment are stored untyped. If their orientation does not match the
        // chosen kind, the cast in invoke throws.
        this.third = arrangement;
        this.fourth = alignment;
        this.fifth = flingBehavior;
        this.sixth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    // ---- kind 4: CartesianChartHost
    public ComposableCallAdapter(CartesianChart chart, CartesianChartModelProducer modelProducer,
        Modifier modifier, VicoScrollState scrollState, VicoZoomState zoomState, AnimationSpec animationSpec,
        boolean enabled, Function3 content, int changed, int defaults) {
        this.kind = 4;
        this.first = chart;
        this.second = modelProducer;
        this.modifier = modifier;
        this.third = scrollState;
        this.fourth = zoomState;
        this.fifth = animationSpec;
        this.enabled = enabled;
        this.sixth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    // ---- kind 5: DAT40
    public ComposableCallAdapter(Modifier modifier, List items, DAT40PresentOptions presentOptions,
        DAT40Item selectedItem, Function1 onItemClick, Set selectedKeys, Function2 itemContent, boolean enabled,
        int changed, int defaults) {
        this.kind = 5;
        this.modifier = modifier;
        this.first = items;
        this.second = presentOptions;
        this.third = selectedItem;
        this.fourth = onItemClick;
        this.fifth = selectedKeys;
        this.sixth = itemContent;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts the first argument to Composer, so Compose must supply the current composer here.
     * Returns Unit after exactly one forwarded call.
     */
    @Override
    public Object invoke(Object composer, Object defaultMask) {
        Composer c = (Composer) composer;
        // Sets bit 0 of the captured mask before updateChangedFlags; for example, a captured
        // changed of 6 goes in as 7. The result is shared by every branch below.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0: {
                AvailableUpgradeKt.AvailableUpgrade(
                    (String) first, (String) second, (String) third,
                    (OverviewState.Status) fourth, enabled,
                    (Function0) fifth, (DrawableResource) sixth,
                    modifier, c, flags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                // Arguments are taken in the order SwitchStatusXLCore expects, not in slot order,
                // so the texts from first and second are passed last.
                SwitchStatusXLKt.SwitchStatusXLCore(
                    modifier, (SwitchStatusState) third,
                    (Function2) fourth, enabled,
                    (Painter) fifth, (Painter) sixth,
                    (String) first, (String) second,
                    c, flags, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                // For kind 2 the third and fourth slots are cast to the vertical arrangement and
                // horizontal alignment; the kind 3 branch below uses the opposite pair.
                LazyDslKt.LazyColumn(
                    modifier,
                    (LazyListState) first, (PaddingValues) second,
                    enabled,
                    (Arrangement.Vertical) third,
                    (Alignment.Horizontal) fourth,
                    (FlingBehavior) fifth, (Function1) sixth,
                    c, flags, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                LazyDslKt.LazyRow(
                    modifier,
                    (LazyListState) first, (PaddingValues) second,
                    enabled,
                    (Arrangement.Horizontal) third,
                    (Alignment.Vertical) fourth,
                    (FlingBehavior) fifth, (Function1) sixth,
                    c, flags, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                KProperty[] chartHostProperties = CartesianChartHostKt.a;
                CartesianChartHostKt.CartesianChartHost(
                    (CartesianChart) first, (CartesianChartModelProducer) second,
                    modifier,
                    (VicoScrollState) third, (VicoZoomState) fourth,
                    (AnimationSpec) fifth, enabled,
                    (Function3) sixth, c, flags, defaults);
                return Unit.INSTANCE;
            }
            // Reached for kind 5 and also for any kind outside 0 to 4. An unknown kind is
            // therefore treated as DAT40, and its slots are cast to DAT40's parameter types.
            default: {
                DAT40Kt.DAT40(
                    modifier,
                    (List) first, (DAT40PresentOptions) second,
                    (DAT40Item) third, (Function1) fourth, (Set) fifth,
                    (Function2) sixth, enabled,
                    c, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
