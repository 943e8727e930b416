package technology.veltenor.cat.tabteaserui.di

// Names under which the merged registration (app/pdfdownload/LambdaDispatcher) refers to the
// definition classes of createNorsaLiaUiModule.
internal typealias NorsaLiaFactoryOf1 = LaunchVideoTeaserUseCaseFactory
internal typealias NorsaLiaFactoryOf2 = ObserveNorsaLiaEventsUseCaseFactory
internal typealias NorsaLiaFactoryOf3 = SetVideoMediaSourceUseCaseFactory
internal typealias NorsaLiaViewModelOf1 = NorsaLiaViewModelFactory
internal typealias NorsaLiaViewModelOf2 = VideoPreviewViewModelFactory
internal typealias NorsaLiaViewModelOf3 = VideoPlayerViewModelFactory
