package veltenor.charging.evrovex.retrofit.coroutineAdapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Handles Retrofit return types of the form Call<NetworkResponse<Data, Error>>, which is how
 * suspend functions are presented.
 */
class CoroutineAdapterFactory :
    CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // Test that it looks like a "suspend function that returns a NetworkResponse".
        val dataRespType: Type? =
            findTypeArgument(
                type = returnType,
                rawClass = Call::class.java
            )?.let { callType ->
                findTypeArgument(
                    type = callType,
                    rawClass = NetworkResponse::class.java
                )
            }

        // Does it look like a "Retrofit Call"?
        dataRespType
            ?: return null

        // The second type argument of NetworkResponse is the error type, used to pick the error
        // body converter.
        val errorType =
            findTypeArgument(
                type = returnType,
                rawClass = Call::class.java
            )?.let { callType ->
                findTypeArgument(
                    type = callType,
                    rawClass = NetworkResponse::class.java,
                    index = 1
                )
            }

        errorType
            ?: return null

        // Get the InnerDataType from "suspend function that returns a NetworkResponse of type InnerDataType".
        @Suppress("UNCHECKED_CAST")
        val dataType = getRawType(dataRespType) as Class<Any>

        // Passing no annotations means the converter is chosen by the error type alone.
        val errorConverter =
            retrofit.responseBodyConverter<Any>(
                errorType,
                arrayOfNulls<Annotation>(0)
            )

        // dataType is the raw class only. For example, NetworkResponse<List<Foo>, E> gives List.
        // Retrofit converts the body to the full type, so List<Foo> still yields Foo objects.
        val mapper = CallMapper(
            returnType = dataType,
            converter = errorConverter
        )

        return SuspendAdapter(
            mapper = mapper,
            returnType = dataRespType
        )
    }

    companion object {
        /**
         * Returns the upper bound of the chosen type argument, so a wildcard such as `out Data`
         * resolves to its bound. Returns null when the type is not a parameterized rawClass.
         */
        private fun findTypeArgument(
            type: Type,
            rawClass: Class<*>,
            index: Int = 0
        ): Type? {
            if (type !is ParameterizedType
                || getRawType(type) != rawClass
            ) {
                return null
            }
            return getParameterUpperBound(index, type)
        }
    }
}
