@file:JvmName("CarKeyKitUiResourcesKt")

package technology.cariad.cat.carkeykitui.api.localization

import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * CarKey Kit UI resources for use during tests.
 */
@OnlyForTesting
val carKeyKitUiResourcesDemo: CarKeyKitUiResources = CarKeyKitUiResources(
    EntryScreenResources(
        EntryStringsDemo,
        EntryImagesDemo,
        EntryCollectionsDemo,
        null,
        {}
    ),
    SetupKeyScreenResources(
        SetupKeyStringsDemo,
        SetupKeyImagesDemo,
        SetupKeyCollectionsDemo
    ),
    ServiceCardScreenResources(
        ServiceCardStringsDemo,
        ServiceCardImagesDemo,
        ServiceCardCollectionsDemo
    ),
    PairedKeyScreenResources(
        PairedKeyStringsDemo,
        PairedKeyImagesDemo
    ),
    HowToUseScreenResources(
        HowToUseStringsDemo,
        HowToUseCollectionsDemo
    ),
    LostOrBrokenPhoneScreenResources(
        LostOrBrokenPhoneStringsDemo,
        LostOrBrokenPhoneCollectionsDemo
    )
)
