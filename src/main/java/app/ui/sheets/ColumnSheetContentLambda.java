/*
 * Wraps one of five sheet button composables as a Compose content lambda that renders inside a
 * ColumnScope. The caller-supplied type picks the button. Each button gets the same scope, action
 * callback and composer, and the captured mask has its low bit set and passes through
 * updateChangedFlags first.
 */
package app.ui.sheets;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.sheets.SessionIdBottomSheetContentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelectionKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.RestartPrivorioSheetKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.UnlinkPrivorioSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColumnSheetContentLambda implements Function2<Composer, Integer, Unit> {
	public final ColumnScope scope;
	/**
	 * Held as Function0<?> and cast back to Function0<Unit> at every call site; the constructor
	 * admits only Function0 values whose result type extends Unit.
	 */
	public final Function0<?> onAction;
	public final int mask;
	/**
	 * Cases 0 to 3 map to fixed buttons. Any other value, whether negative or above 3, draws the
	 * tariff-selection primary button.
	 */
	public final int type;

	@Override
	public Unit invoke(Composer composer, Integer changed) {
		switch(type) {
			case 1:
				RestartPrivorioSheetKt.RestartPrivorioButton(scope, (Function0<Unit>)onAction, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
				return Unit.INSTANCE;
			case 2:
				UnlinkPrivorioSheetKt.CancelUnlinkPrivorioButton(scope, (Function0<Unit>)onAction, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
				return Unit.INSTANCE;
			case 3:
				UnlinkPrivorioSheetKt.UnlinkPrivorioButton(scope, (Function0<Unit>)onAction, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
				return Unit.INSTANCE;
			case 0:
				SessionIdBottomSheetContentKt.copySessionButton(scope, (Function0<Unit>)onAction, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
				return Unit.INSTANCE;
			default:
				VolkswagenTariffSelectionKt.DrawPrimaryButton(scope, (Function0<Unit>) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
				return Unit.INSTANCE;
		}
	}

	public ColumnSheetContentLambda(
			ColumnScope scope,
			Function0<? extends Unit> onAction,
			int mask,
			int type) {
		this.type = type;
		this.scope = scope;
		this.onAction = onAction;
		this.mask = mask;
	}
}
