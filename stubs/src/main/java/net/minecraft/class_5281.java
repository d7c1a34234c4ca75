package net.minecraft;

/** Stand-in for the game's world: its random source. */
public interface class_5281 {
    class_5819 method_8409();
}
