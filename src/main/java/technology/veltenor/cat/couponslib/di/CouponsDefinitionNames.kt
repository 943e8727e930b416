package technology.veltenor.cat.couponslib.di

// Names under which the merged registration (app/pdfdownload/LambdaDispatcher) refers to the
// definition classes of createCouponsLibModule.
internal typealias CouponsSingleOf1 = InMemoryCouponsConfigSingle
internal typealias CouponsFactoryOf1 = ClearCouponsConfigFactory
internal typealias CouponsFactoryOf2 = LoadCouponsConfigFactory
internal typealias CouponsFactoryOf3 = LoadCouponsFeatureFlagsFactory
internal typealias CouponsFactoryOf4 = SetCouponsConfigFactory
