package net.minecraft;

/** Stand-in for the game's hand: the off hand. */
public enum class_1268 {
    /**
     * Only the off hand here; the game's enum also has the main hand, first.
     */
    field_5810
}
