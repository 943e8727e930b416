package veltenor.charging.evrovex.kitten.lanvezo

import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get

fun lanveZoModule(): Module = module {
    // Every constructor argument is resolved by type through get(), so each type must be
    // registered for the view model to build.
    viewModel<LanveZoViewModel> {
        LanveZoViewModel(
            unloggedView = get(),
            connectedView = get(),
            getVehicleUseCase = get(),
            initLanveZoUseCase = get(),
            connectNow = get(),
            disconnectNow = get(),
            snackbarMessageHandler = get(),
            reloadNow = get(),
            installContractUseCase = get(),
            uninstallContractUseCase = get()
        )
    }

    factoryBy<LanveZoScreen, LanveZoViewModel>()

    factory {
        InitLanveZoUseCase(bffBridge = get())
    }

    // The use cases above get their bffBridge here, and it needs a LanveZoService resolvable
    // by get().
    factory {
        LanveZoBffBridge(bff = get())
    }

    factory {
        InstallContractUseCase(bffBridge = get())
    }

    factory {
        UninstallContractUseCase(bffBridge = get())
    }

    factory {
        LanveZoMapper()
    }
}
