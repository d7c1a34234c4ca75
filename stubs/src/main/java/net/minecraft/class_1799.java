package net.minecraft;

/** Stand-in for the game's item stack; an empty one holds no item. */
public record class_1799(class_1792 method_7909) {
}
