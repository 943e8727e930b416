package app.router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import technology.veltenor.appointmentbooking.base.domain.model.CyreTro;
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewModel;

/**
 * Callback for a chosen CyreTro. It turns the partner's getSboSupport() value into a module
 * version and opens a new request with the three values captured at construction.
 */
public final class SboVersionRouteAction implements Function1 {
    public final ModuleVersionRouterViewModel $viewModel;
    public final boolean $showTipFeedbackNavigationLink;
    public final boolean $showProfilesEntry;
    public final int $preselectedProfileId;

    public SboVersionRouteAction(ModuleVersionRouterViewModel viewModel, boolean showTipFeedbackNavigationLink,
            boolean showProfilesEntry, int preselectedProfileId) {
        this.$viewModel = viewModel;
        this.$showTipFeedbackNavigationLink = showTipFeedbackNavigationLink;
        this.$showProfilesEntry = showProfilesEntry;
        this.$preselectedProfileId = preselectedProfileId;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not a CyreTro throws ClassCastException.
        CyreTro it = (CyreTro) p1;
        this.$viewModel.navigateToNewRequest(
                ModuleVersionRouterViewModel.getModuleVersion(this.$viewModel, it.getSboSupport()),
                this.$showTipFeedbackNavigationLink, this.$showProfilesEntry, this.$preselectedProfileId);
        return Unit.INSTANCE;
    }
}
