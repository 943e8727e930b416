/*
 * Wraps one of two bottom-sheet content composables as a Compose content lambda, carrying the
 * sheet scope, a title and two Function3 slots named body and footer. Type 0 renders through the
 * session-id sheet's bottomSheetContent, and every other value through the settings sheet's
 * BottomSheetContent. Both get the same arguments in the same order.
 */
package app.ui.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.sheets.SessionIdBottomSheetContentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.SettingsBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContentLambda implements Function2<Composer, Integer, Unit> {
	public final BottomSheetScope scope;
	public final String title;
	public final Function3 body;
	public final Function3 footer;
	public final int mask;
	public final int type;


	@Override
	public Unit invoke(Composer composer, Integer changed) {
		switch(type) {
			// The captured mask gets its low bit set and passes through updateChangedFlags before
			// use, identically in both branches, so only the target composable differs.
			case 0:
				SessionIdBottomSheetContentKt.bottomSheetContent(scope,
																 title,
																 body,
																 footer,
																 composer,
																 RecomposeScopeImplKt.updateChangedFlags(mask | 1));
				return Unit.INSTANCE;
			default:
				SettingsBottomSheetKt.BottomSheetContent(scope,
														 title,
														 body,
														 footer,
														 composer,
														 RecomposeScopeImplKt.updateChangedFlags(mask | 1));
				return Unit.INSTANCE;
		}
	}

	public SheetContentLambda(BottomSheetScope scope, String title, Function3 body, Function3 footer, int mask, int type) {
		this.type = type;
		this.scope = scope;
		this.title = title;
		this.body = body;
		this.footer = footer;
		this.mask = mask;
	}
}
