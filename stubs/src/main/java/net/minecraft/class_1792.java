package net.minecraft;

/** Stand-in for the game's item type. */
public class class_1792 {
}
