package app.koin.definitions

import okhttp3.Interceptor

/**
 * The application interceptors that every HTTP client adds, in the order they run.
 */
class InterceptorChain(val interceptors: List<Interceptor>)
