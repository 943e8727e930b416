package technology.veltenor.cat.lifestyleui.model

/**
 * The links that lead into a lifestyle screen. Each link equals its entry name: the tree gives no
 * other value.
 */
enum class Deeplink(val link: String) {
    Newsfeed("Newsfeed"),
    Elli("Elli")
}
