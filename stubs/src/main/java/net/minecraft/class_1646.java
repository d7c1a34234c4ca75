package net.minecraft;

/** Stand-in for the game's villager and its reputation with the player. */
public class class_1646 {
    public int reputation;

    /**
     * Ignores the player, unlike the game, which looks up gossip about that player.
     */
    public int method_20594(class_1657 player) { return reputation; }
}
