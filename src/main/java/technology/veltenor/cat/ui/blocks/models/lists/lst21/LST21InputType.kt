package technology.veltenor.cat.ui.blocks.models.lists.lst21

/**
 * The input an LST21 row offers for its selection; LST21EntryData uses Toggle by default.
 */
enum class LST21InputType {
    Toggle,
}
