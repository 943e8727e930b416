/*
 * Supplies the locale that is used when no locale has been stored.
 */
package technology.cariad.cat.locale.data

internal interface LocaleResource {
    val fallbackLocale: String
}
