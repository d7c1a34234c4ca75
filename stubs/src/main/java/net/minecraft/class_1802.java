package net.minecraft;

/** Stand-in for the game's items: the shield. */
public class class_1802 {
    public static final class_1792 field_8255 = new class_1792();
}
