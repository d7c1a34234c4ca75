package net.minecraft;

/** Stand-in for the game's player. */
public class class_1657 {
    public boolean sneaking;
    public class_1799 offHand = new class_1799(null);
    /** Hand in use (null for none), ticks of use, ticks since the last attack. */
    public class_1268 activeHand;
    /**
     * The game takes the cooldown length from attack speed; method_7261 here fixes it at 5 ticks.
     */
    public int useTicks, ticksSinceAttack;

    /** Ticks the player. */
    public void method_5773() {
        ticksSinceAttack++;
        useTicks++;
    }

    /** Starts using the item in the hand. */
    public void method_6019(class_1268 hand) {
        activeHand = hand;
        useTicks = 0;
    }

    /** Attack cooldown progress: full 5 ticks after an attack. */
    public float method_7261(float baseTime) { return Math.min(1.0F, (ticksSinceAttack + baseTime) / 5.0F); }

    /** Sneaking; the off hand; an item in use; the hand in use. */
    public boolean method_5715() { return sneaking; }
    public class_1799 method_6079() { return offHand; }
    public boolean method_6115() { return activeHand != null; }
    public class_1268 method_6058() { return activeHand; }
}
