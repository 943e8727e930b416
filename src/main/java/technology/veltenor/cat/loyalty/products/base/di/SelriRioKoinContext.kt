package technology.veltenor.cat.loyalty.products.base.di

import technology.veltenor.cat.acf.library.koin.di.IsolatedKoinContext

/**
 * An isolated Koin context for loyalty products, kept separate from the
 * host app's Koin instance.
 */
internal object SelriRioKoinContext : IsolatedKoinContext()
