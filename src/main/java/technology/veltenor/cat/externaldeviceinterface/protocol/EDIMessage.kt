/*
 * Defines the closed set of EDI protocol messages: a static-information request/response pair, RSI
 * get, post and subscribe requests, their matching responses, and an error response. Every
 * concrete message exposes its address, priority and queueing flag both as instance properties
 * through EDIMessage and as identical companion constants, so these can be read with or without an
 * instance. The outer companion supplies the protocol version defaults for StaticInformation and
 * lists the request and response addresses. All concrete types are kotlinx-serializable data
 * classes, so their equality and copy come from the constructor fields only.
 */
package technology.veltenor.cat.externaldeviceinterface.protocol

import kotlin.time.Duration
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Being sealed, all implementations sit in this module and package, so a `when` over an EDIMessage
 * can be exhaustive without an else branch.
 */
sealed interface EDIMessage {
    /** The address of the message. */
    val address: Long

    /** The priority value used to prioritise outstanding messages. */
    val priority: Byte

    /** Whether the message has to be queued before it is sent. */
    val requiresQueueing: Boolean

    /**
     * Shared by both sides of the version exchange. Unlike every RSI message, both of its
     * implementations report requiresQueueing as false.
     */
    sealed interface StaticInformation : EDIMessage {
        /** The version of the EDI protocol library. */
        val ediProtocolLibVersion: EDIVersion

        /** The version of the EDI protocol. */
        val ediProtocolVersion: Int

        /**
         * The version fields default from the outer companion at construction time. With
         * kotlinx.serialization's default settings, a field equal to its default is not written on
         * encoding, and a missing field takes the default on decoding.
         */
        @Serializable
        data class Request(
            val ediSdkVersion: EDIVersion,
            override val ediProtocolLibVersion: EDIVersion = protocolLibraryVersion,
            override val ediProtocolVersion: Int = EDIMessage.protocolVersion,
        ) : StaticInformation {
            /**
             * These getters must return the same values as the companion constants below. The same
             * address also appears in EDIMessage.requestAddresses, so changing it means editing
             * all three places.
             */
            override val priority: Byte get() = 1
            override val address: Long get() = 4991194551382179840
            override val requiresQueueing get() = false

            /**
             * Lets code read the address, priority and queueing flag from the type alone, for
             * example to pick a deserializer by address before any instance exists.
             */
            companion object {
                const val address: Long = 4991194551382179840
                const val priority: Byte = 1
                const val requiresQueueing = false
            }
        }


        /**
         * Answer to StaticInformation.Request. Its address appears in responseAddresses, not
         * requestAddresses.
         */
        @Serializable
        data class Response(
            val ediApkVersion: EDIVersion,
            val privacyModeEnabled: Boolean,
            val rsiInterfaceAvailable: Boolean,
            val softwareBuild: String,
            override val ediProtocolLibVersion: EDIVersion = protocolLibraryVersion,
            override val ediProtocolVersion: Int = EDIMessage.protocolVersion
        ) : StaticInformation {
            /**
             * Mirrors the companion constants below; keep both in sync, along with the entry in
             * responseAddresses.
             */
            override val priority: Byte get() = 1
            override val address: Long get() = 4991194551398957056
            override val requiresQueueing get() = false

            companion object {
                const val address: Long = 4991194551398957056
                const val priority: Byte = 1
                const val requiresQueueing = false
            }
        }
    }

    /**
     * Every RSI request carries a messageId, which the Response types echo back so a reply can be
     * matched to its request. A null timeout or parameter set means the field is absent.
     */
    sealed interface Request : EDIMessage {
        /** Identifier of the service that should be called */
        val servicePath: String

        /** A string unique to the request identifying the request and the expected response. */
        val messageId: String

        /** Parameters taken by the service. */
        val serviceParameters: RSIParameters?

        /** Timeout after which the connection to the server is aborted. */
        val serviceConnectionTimeout: Duration?

        /** Timeout after which waiting data transfer from the server is aborted. */
        val serviceDataReceptionTimeout: Duration?

        @Serializable
        data class RSIGetRequest(
            override val servicePath: String,
            override val messageId: String,
            override val serviceParameters: RSIParameters? = null,
            override val serviceConnectionTimeout: Duration? = null,
            override val serviceDataReceptionTimeout: Duration? = null
        ) : Request {
            // Unlike StaticInformation, RSI requests report requiresQueueing as true.
            override val priority: Byte get() = 1
            override val address: Long get() = 4991194555677147136
            override val requiresQueueing get() = true

            companion object {
                const val address: Long = 4991194555677147136
                const val priority: Byte = 1
                const val requiresQueueing = true
            }
        }

        /**
         * The body is arbitrary JSON and is serialized as is, without a schema check here.
         */
        @Serializable
        data class RSIPostRequest(
            override val servicePath: String,
            override val messageId: String,
            /** The entity that should be posted */
            val body: JsonElement,
            override val serviceParameters: RSIParameters? = null,
            override val serviceConnectionTimeout: Duration? = null,
            override val serviceDataReceptionTimeout: Duration? = null
        ) : Request {
            override val priority: Byte get() = 1
            override val address: Long get() = 4991194559972114432
            override val requiresQueueing get() = true

            companion object {
                const val address: Long = 4991194559972114432
                const val priority: Byte = 1
                const val requiresQueueing = true
            }
        }

        /**
         * The same type both creates and removes a subscription. The subscribe flag picks the
         * action, and subscriptionId names the subscription, which RSISubscriptionResponse echoes
         * back.
         */
        @Serializable
        data class RSISubscribeRequest(
            override val servicePath: String,
            override val messageId: String,
            /** The identifier of the subscription that is created/ deleted. */
            val subscriptionId: Int,
            /** Whether the subscription should be created (true) or removed (false). */
            val subscribe: Boolean,
            override val serviceParameters: RSIParameters? = null,
            override val serviceConnectionTimeout: Duration? = null,
            override val serviceDataReceptionTimeout: Duration? = null
        ) : Request {
            override val priority: Byte get() = 1
            override val address: Long get() = 4991194564267081728
            override val requiresQueueing get() = true

            companion object {
                const val address: Long = 4991194564267081728
                const val priority: Byte = 1
                const val requiresQueueing = true
            }
        }


        /**
         * Every field is nullable and defaults to null, so an empty RSIParameters() is valid. With
         * default encoding settings, null fields are left out of the output. updateLimit uses the
         * library's built-in Duration serializer.
         */
        @Serializable
        data class RSIParameters(
            val expansionLevel: Int? = null,
            val expansionFields: List<String>? = null,
            val sortBy: String? = null,
            val fields: List<String>? = null,
            val search: Map<String, String>? = null,
            val offset: Int? = null,
            val offsetId: String? = null,
            val limit: Int? = null,
            val autoSubscribe: Boolean? = null,
            val updateLimit: Duration? = null
        )
    }

    /**
     * statusCode and body are nullable here only so RSIErrorResponse can omit them. The success
     * responses override them as non-null, which Kotlin allows because a read-only property may
     * narrow its type.
     */
    sealed interface Response : EDIMessage {
        /** The messageId of the (triggering) message.
         *
         * A string unique to the request identifying the request and the expected response. */
        val messageId: String

        /** An HTTP status code representing the status of the service.
         *
         * Optional for RSIErrorResponse's. */
        val statusCode: Int?

        /** Response body. Optional for RSIErrorResponse's. */
        val body: JsonElement?

        @Serializable
        data class RSIGetResponse(
            override val messageId: String,
            override val statusCode: Int,
            override val body: JsonElement
        ) : Response {
            // Mirrors the companion constants below; the address must also stay in
            // responseAddresses.
            override val priority: Byte get() = 1
            override val address: Long get() = 4991194555693924352
            override val requiresQueueing get() = true

            companion object {
                const val address: Long = 4991194555693924352
                const val priority: Byte = 1
                const val requiresQueueing = true
            }
        }

        /**
         * Same shape as RSIGetResponse, but its distinct address tells the two apart.
         */
        @Serializable
        data class RSIPostResponse(
            override val messageId: String,
            override val statusCode: Int,
            override val body: JsonElement
        ) : Response {
            override val priority: Byte get() = 1
            override val address: Long get() = 4991194559988891648
            override val requiresQueueing get() = true

            companion object {
                const val address: Long = 4991194559988891648
                const val priority: Byte = 1
                const val requiresQueueing = true
            }
        }

        /**
         * Carries servicePath and subscriptionId alongside messageId, so an update can be tied to
         * its subscription without looking up the original request.
         */
        @Serializable
        data class RSISubscriptionResponse(
            override val messageId: String,
            override val statusCode: Int,
            override val body: JsonElement,
            /** The servicePath to which this response belongs. */
            val servicePath: String,
            /** The subscriptionId to which this response belongs. */
            val subscriptionId: Int
        ) : Response {
            override val priority: Byte get() = 1
            override val address: Long get() = 4991194564283858944
            override val requiresQueueing get() = true

            companion object {
                const val address: Long = 4991194564283858944
                const val priority: Byte = 1
                const val requiresQueueing = true
            }
        }

        /**
         * errorMessage and errorCode are always required. statusCode and body default to null and,
         * under default settings, are omitted from the output.
         */
        @Serializable
        data class RSIErrorResponse(
            /** The messageId to which this response is the error. */
            override val messageId: String,
            val errorMessage: String,
            val errorCode: Int,
            override val statusCode: Int? = null,
            override val body: JsonElement? = null
        ) : Response {
            /**
             * This is the only message type whose priority is 2; every other type uses 1.
             */
            override val priority: Byte get() = 2
            override val address: Long get() = 4991194568578826240
            override val requiresQueueing get() = true

            companion object {
                const val address: Long = 4991194568578826240
                const val priority: Byte = 2
                const val requiresQueueing = true
            }
        }
    }

    /**
     * Holds values shared by all messages. The static-information constructors read them as
     * default arguments.
     */
    companion object {
        /** The protocol version the sender is following. */
        const val protocolVersion = 2

        /**
         * A computed getter, so each access builds a new EDIVersion instance. Equality between
         * versions therefore depends on EDIVersion's own equals.
         */
        val protocolLibraryVersion: EDIVersion get() = EDIVersion("2025.3.13")

        /**
         * Lists the addresses of StaticInformation.Request, RSIGetRequest, RSIPostRequest and
         * RSISubscribeRequest, in that order. The values are repeated literals, not references to
         * the companion constants, and a new list is built on each access.
         */
        val requestAddresses: List<Long>
            get() = listOf(
                4991194551382179840,
                4991194555677147136,
                4991194559972114432,
                4991194564267081728,
            )

        /**
         * Lists all five response addresses, from StaticInformation.Response through
         * RSIErrorResponse. A new message type must be added here by hand so its address is
         * recognised.
         */
        val responseAddresses: List<Long>
            get() = listOf(
                4991194551398957056,
                4991194555693924352,
                4991194559988891648,
                4991194564283858944,
                4991194568578826240
            )
    }
}
