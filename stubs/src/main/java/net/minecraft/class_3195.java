package net.minecraft;

/** Stand-in for the game's structure; its context is the candidate chunk. */
public class class_3195 {
    public record class_7149(int chunkX, int chunkZ) {
    }
}
