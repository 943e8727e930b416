package technology.veltenor.cat.acf.library.mvi.screens.common

/**
 * A base MVI side effect
 */
interface MviSideEffect
