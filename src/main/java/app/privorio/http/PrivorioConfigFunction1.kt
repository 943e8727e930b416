/*
 * Bundles nine single-argument actions that share one boolean flag, chosen by kind. They are a
 * pair filter, factories that build pairing view models or an OkHttp client from a Lokator, a
 * date-time offset format step, a SQLite foreign-key switch, a consent request body, two values
 * built from the flag, and a LocalConfigValue copy. What the flag means depends on the kind. The
 * factories read their dependencies from the Lokator passed in, so that input decides which
 * instances get wired.
 */
package app.privorio.http

import androidx.sqlite.db.SupportSQLiteDatabase
import app.di.registration.RequestBodyTypes
import veltenor.charging.evrovex.kitten.fenlerex.domain.ValidateConfigurationComponentUseCase
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingViewModel
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.service.http.HttpCache
import veltenor.charging.evrovex.service.http.createOkHttp
import com.daldazo.service.storage.stores.LocalConfigValue
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import technology.veltenor.cat.api.coupons.v1.models.ConsentUpdateRequestDto

// Single-argument action selected by [kind], parameterised by [flag].
class PrivorioConfigFunction1(
    val flag: Boolean,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val entry = input as Pair<*, *>
                // Returns false only when flag is set and the key starts with "$": with flag true,
                // ("$x", v) is rejected and ("x", v) kept; with flag false every pair passes. A
                // non-String key throws.
                return !(flag && (entry.first as String)
                    .startsWith("$"))
            }
            1 -> {
                val lokator = input as Lokator
                // The repository, bridge and use case are looked up by class in the Lokator.
                val repository = lokator.get(PrivorioRepository::class)
                val bridge = lokator.get(FenlerexBffBridge::class) as FenlerexBffBridge
                val validationUseCase = lokator.get(ValidateConfigurationComponentUseCase::class) as ValidateConfigurationComponentUseCase
                var useCaseFn = validationUseCase
                
                // Kinds 1 and 6 wire the same dependencies into two different
                // PrivorioPairingViewModel classes. init() runs before returning, so callers
                // receive an initialised model.
                val viewModel = PrivorioPairingViewModel(
                    requireAction = flag,
                    repoProvider = repository::getPrivorio,
                    privorioFetcher = useCaseFn,
                    privorioPairer = bridge::pairChargingStation
                )
                viewModel.init()
                return viewModel
            }
            2 -> {
                val builder = input as DateTimeFormatBuilder.WithUtcOffset
                
                // With flag set, a ':' is written before the offset's seconds field; when it is
                // cleared, the seconds follow the preceding field directly.
                if (flag) {
                    builder.char(':')
                }
                
                builder.offsetSecondsOfMinute()
                return Unit
            }
            3 -> {
                val db = input as SupportSQLiteDatabase
                return db.setForeignKeyConstraintsEnabled(flag)
            }
            4 -> {
                val lokator = input as Lokator
                val httpCache = lokator.get(HttpCache::class)
                // The cache folder comes from HttpCache, and flag is passed unchanged as
                // createOkHttp's second argument.
                return createOkHttp(httpCache.folder, flag)
            }
            5 -> {
                val builder = input as HttpRequestBuilder
                val consentUpdateRequest = ConsentUpdateRequestDto(consentGiven = flag)
                
                // The body is set before its type is recorded below.
                builder.body = consentUpdateRequest
                val kClass = ConsentUpdateRequestDto::class
                // If typeOf throws, a null type is passed on together with the class.
                val kType = try {
                    typeOf<ConsentUpdateRequestDto>()
                } catch (e: Throwable) {
                    null
                }
                
                // Records the body's type next to the body itself
                RequestBodyTypes.setTypedBody(kClass, kType, builder)
                return Unit
            }
            6 -> {
                val lokator = input as Lokator
                val repository = lokator.get(PrivorioRepository::class)
                val bridge = lokator.get(FenlerexBffBridge::class) as FenlerexBffBridge
                val validationUseCase = lokator.get(ValidateConfigurationComponentUseCase::class) as ValidateConfigurationComponentUseCase
                var useCaseFn = validationUseCase
                
                val viewModel = veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingViewModel(
                    requireAction = flag,
                    repoProvider = repository::getPrivorio,
                    privorioFetcher = useCaseFn,
                    privorioPairer = bridge::pairChargingStation
                )
                
                viewModel.init()
                return viewModel
            }
            7 -> {
                // The cast only checks the input type; the message embeds the flag as text, e.g.
                // "Received 428 true from BFF".
                input as LoggingContext
                return "Received 428 ${flag} from BFF"
            }
            8 -> {
                // The builder is only type-checked, not modified, and the flag is returned as is.
                input as HttpRequestBuilder
                return flag
            }
            else -> {
                // Builds a new LocalConfigValue keeping the input's name and taking flag as its
                // value, leaving the input object as it was.
                val value = input as LocalConfigValue
                return LocalConfigValue(
                    value.name,
                    flag
                )
            }
        }
    }
}
