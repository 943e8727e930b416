package technology.veltenor.cat.httpclient

/**
 * Representation of media types (formerly known as
 * MIME types used for example in content negotiation
 * and media type sniffing).
 *
 * @property rawValue Raw [String] value representing the media type.
 */
public data class ContentType(val rawValue: String) {
    /**
     * rawValue equality is exact, so differences in case or whitespace give unequal types.
     * multipartFormData inserts the boundary as given, for example "abc" becomes
     * "multipart/form-data; boundary=abc".
     */
    public companion object {

        /** Represents the `application/json` media type. */
        public val APPLICATION_JSON: ContentType = ContentType("application/json")

        /** Represents the `application/x-www-form-urlencoded` media type. */
        public val APPLICATION_X_WWW_FORM_URL_ENCODED: ContentType = ContentType("application/x-www-form-urlencoded")

        /** Represents the `application/octet-stream` media type. */
        public val APPLICATION_OCTET_STREAM: ContentType = ContentType("application/octet-stream")

        /** Represents the `application/pdf` media type. */
        public val APPLICATION_PDF: ContentType = ContentType("application/pdf")

        /** Represents the `image/jpeg` media type. */
        public val IMAGE_JPEG: ContentType = ContentType("image/jpeg")

        /** Represents the `image/png` media type. */
        public val IMAGE_PNG: ContentType = ContentType("image/png")

        /** Represents the `image/gif` media type. */
        public val IMAGE_GIF: ContentType = ContentType("image/gif")

        /** Represents the `text/html` media type. */
        public val TEXT_HTML: ContentType = ContentType("text/html")

        /** Represents the `text/plain` media type. */
        public val TEXT_PLAIN: ContentType = ContentType("text/plain")

        /**
         * Creates a [ContentType] representing a `multipart/form-data` media type with a specific `boundary` header parameter.
         *
         * @param boundary Boundary (`boundary` parameter) for `multipart/form-data`.
         *
         * @return A [ContentType] with `rawValue` set to `"multipart/form-data; boundary=$boundary"`
         */
        public fun multipartFormData(boundary: String): ContentType =
            ContentType("multipart/form-data; boundary=$boundary")
    }
}
