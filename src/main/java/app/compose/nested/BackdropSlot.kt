package app.compose.nested

/** The subcompose slot ids of a backdrop scaffold's back and front layers. */
enum class BackdropSlot {
    Back,
    Front,
}
