package net.minecraft;

/** Stand-in for the game's random source. */
public class class_5819 extends java.util.Random {
    /**
     * A class built on java.util.Random here; the game's random source is an interface.
     */
    public class_5819(long seed) { super(seed); }

    public int method_43048(int bound) { return nextInt(bound); }
}
