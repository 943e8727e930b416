/*
 * Flow collector that turns each emitted charging-card response into overview UI state on the view
 * model it holds. A null emission makes the view model reload its initial data. Otherwise one
 * image request is built per card from its asset id, and the response plus those requests go
 * through the overview mapper into a content state. It always returns Unit, so an emission never
 * suspends.
 */
package app.charging.callbacks;

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest;
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVo;
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse;
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewMapper;
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewViewModel;

import app.collections.CollectionUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ZendaVoOverviewCollector implements FlowCollector {
    public final ZendaVoOverviewViewModel viewModel;

    public ZendaVoOverviewCollector(ZendaVoOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ZendaVoResponse zendaVoResponse = (ZendaVoResponse) obj;
        ZendaVoOverviewViewModel zendaVoOverviewViewModel = this.viewModel;
        if (zendaVoResponse == null) {
            zendaVoOverviewViewModel.loadInitData();
        } else {
            Iterable<ZendaVo> chargingCards = (Iterable) zendaVoResponse.getChargingCards();
            // The list's starting capacity comes from the card iterable, with 10 passed as the
            // default.
            ArrayList imageRequests = new ArrayList(CollectionUtils.collectionSizeOrDefault(chargingCards, 10));
            for (ZendaVo zendaVo : chargingCards) {
                // Requests are added in card order, so index i of the list belongs to the i-th
                // card of the response.
                imageRequests.add((NetworkImageRequest) zendaVoOverviewViewModel.assetImageRequestFunction.invoke(zendaVo.getAssetId()));
            }
            // Setting uiState replaces whatever state was shown before, including a loading or
            // error state.
            zendaVoOverviewViewModel.uiState.setValue(UiState.Companion.content(ZendaVoOverviewMapper.INSTANCE.map(zendaVoResponse, imageRequests)));
        }
        return Unit.INSTANCE;
    }
}
