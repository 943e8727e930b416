/*
 * Fetches the weather for the coordinates in GetWeatherDataArgs at the time timeStampProvider
 * returns and maps the body with WeatherDataMapper. The result is stored under one fixed cache
 * key, so lastFetchedWeatherData returns the newest success regardless of position. Any thrown
 * error, non-successful response, missing body or missing temperature ends as a failed Result and
 * is logged, and the cache keeps its previous value.
 */
package com.daldazo.repository.weather

import com.daldazo.domain.models.weather.GetWeatherDataArgs
import com.daldazo.domain.models.weather.WeatherData
import com.daldazo.domain.repository.WeatherRepository
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.service.http.weather.WeatherService
import retrofit2.HttpException
import timber.log.Timber

/**
 * The weather at a position, asked for the current time; the last weather fetched is kept in the
 * cache storage, so it is at hand before the next fetch.
 */
class WeatherRepositoryImpl(
    private val weatherService: WeatherService,
    private val weatherDataMapper: WeatherDataMapper,
    private val timeStampProvider: () -> Long,
    private val serializer: KotlinSerializer<WeatherData?>,
    private val cacheStorage: CacheStorage,
) : WeatherRepository {

    /**
     * Read and deserialized from storage on each access, and null when nothing is stored under the
     * key.
     */
    override val lastFetchedWeatherData: WeatherData?
        get() = cacheStorage.read(CACHE_KEY_WEATHER)?.let { serializer.deserialize(it) }

    override suspend fun getWeatherData(args: GetWeatherDataArgs): Result<WeatherData> = runCatching {
        val response = weatherService.getWeather(
            latitude = args.latitude,
            longitude = args.longitude,
            timestamp = timeStampProvider(),
        )
        val body = response.body()
        // A non-2xx response, or a 2xx one without a body, becomes an HttpException that carries
        // the response.
        if (!response.isSuccessful || body == null) throw HttpException(response)
        val weatherData = weatherDataMapper.map(body, args) ?: error("No temperature in the weather response")
        // Written only after mapping succeeds, so a response without a temperature never
        // overwrites the cached weather.
        cacheStorage.write(key = CACHE_KEY_WEATHER, value = serializer.serialize(weatherData))
        weatherData
    }.onFailure {
        Timber.e(it, "Couldn't get weather data")
    }

    private companion object {
        const val CACHE_KEY_WEATHER = "cache_key_weather"
    }
}
