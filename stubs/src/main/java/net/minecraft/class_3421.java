package net.minecraft;

/** Stand-in for the game's stronghold: its own answer is every 32nd chunk each way. */
public class class_3421 {
    public static boolean method_14855(class_5281 world, class_3195.class_7149 context) {
        return context.chunkX() % 32 == 0 && context.chunkZ() % 32 == 0;
    }
}
