package app.weather

import com.daldazo.repository.weather.WeatherRepositoryImpl

/** Resumes WeatherRepositoryImpl.getWeatherData with a null argument and returns its result. */
internal class WeatherDataContinuation(
    private val repository: WeatherRepositoryImpl,
) {
    /**
     * Passes null as the argument and returns the result as Any.
     */
    suspend fun invokeSuspend(): Any = repository.getWeatherData(null)
}
