package net.minecraft;

/** Stand-in for the game's text renderer. */
public class class_327 {
}
