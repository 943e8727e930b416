/*
 * Runs one of two bottom-sheet click handlers, chosen by constructor argument order, and wraps the
 * captured url string in a UI event. The step order differs: type 1 sends the hyperlink event and
 * then collapses the sheet, while type 0 collapses the sheet and then sends the copy-to-clipboard
 * event.
 */
package app.ui.sheets;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Bottom-sheet click action: collapses the sheet and forwards a UI event
 * carrying the captured text.
 */
public final class CollapseSheetAction implements Function0<Unit> {
	public final BottomSheetScope scope;
	public final Function1 onEvent;
	public final String url;
	/**
	 * Set only by the constructors: the (scope, onEvent, url) form gives 0, and the (onEvent, url,
	 * scope) form gives 1.
	 */
	public final int type;


	@Override
	public Unit invoke() {
		switch(type) {
			case 1:
				onEvent.invoke(new TelveRioUiEvent.OnElliHyperLinkClick(url));
				scope.getCollapseBottomSheet().invoke();
				return Unit.INSTANCE;
			default:
				scope.getCollapseBottomSheet().invoke();
				onEvent.invoke(new HomeChargingHistoryDetailUiEvent.OnCopyToClipboard(url));
				return Unit.INSTANCE;
		}
	}

	public CollapseSheetAction(BottomSheetScope bottomSheetScope,
							   Function1 onEvent,
							   String url) {
		this.type = 0;
		this.scope = bottomSheetScope;
		this.onEvent = onEvent;
		this.url = url;
	}

	public CollapseSheetAction(Function1 onEvent,
							   String url,
							   BottomSheetScope bottomSheetScope) {
		this.type = 1;
		this.onEvent = onEvent;
		this.url = url;
		this.scope = bottomSheetScope;
	}
}
