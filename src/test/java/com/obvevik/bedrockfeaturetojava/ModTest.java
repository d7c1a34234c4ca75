/*
 * Tests each feature of the mod end to end against the game classes under stubs, with the mod
 * mixed in by the stub FabricLoader before any test class loads. All tests share ConfigManager's
 * one config object. start() resets it to defaults and relaunches, which runs the mod's main
 * entrypoint again. Tests that write the config file delete it when done.
 */
package com.obvevik.bedrockfeaturetojava;

import static org.junit.jupiter.api.Assertions.*;

import com.obvevik.bedrockfeaturetojava.config.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.*;
import net.fabricmc.loader.api.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.platform.launcher.*;

/** The mod's jobs, with the mod loaded by the stand-in launcher. */
class ModTest {
    private static final Path FILE = Path.of("config", "bedrockfeaturetojava.json");
    /**
     * The same object in every test, because ConfigManager hands out its single instance; changing
     * a field here changes what the mod reads.
     */
    private final ModConfig config = ConfigManager.getConfig();

    /** Loads the mod before JUnit loads a test class. */
    public static class Launch implements LauncherSessionListener {
        @Override
        public void launcherSessionOpened(LauncherSession session) {
            // Runs when the JUnit session opens, so the transformer is installed before ModTest or
            // any game class loads; a game class loaded before that would never be mixed.
            FabricLoader.launch();
        }
    }

    /** A new start of the mod, from the defaults. */
    @BeforeEach
    void start() {
        // Resets fields in place rather than replacing the object, since the shared instance is
        // final.
        config.copyFrom(new ModConfig());
        // Runs the main entrypoints again; Mixin itself is only set up on the first launch.
        FabricLoader.launch();
    }

    /** A player after one tick. */
    private static class_1657 ticked(boolean sneaking, class_1792 offHand) {
        class_1657 player = new class_1657();
        player.sneaking = sneaking;
        player.offHand = new class_1799(offHand);
        player.method_5773();
        return player;
    }

    @Test
    void configFileWrittenThenReadBackOrKept() throws Exception {
        // Files.delete throws if the file is missing, so this expects the earlier launch to have
        // written it.
        Files.delete(FILE);
        start();
        // Splitting at n matches of ": true" gives n+1 parts, since text follows the last one, so
        // 4 means four fields default to true.
        assertEquals(4, Files.readString(FILE).split(": true").length - 1);
        config.randomStronghold = false;
        ConfigManager.save();
        start();
        assertFalse(config.randomStronghold);
        // A lone brace cannot be parsed, so the relaunch must keep the defaults start() just
        // restored.
        Files.writeString(FILE, "{");
        start();
        assertTrue(config.randomStronghold);
        Files.delete(FILE);
    }

    @Test
    void configScreenTogglesSavesAndCancels() throws Exception {
        class_310 client = new class_310();
        class_437 parent = new class_437(null) { };
        class_437 screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                .getModConfigScreenFactory().create(parent);
        client.method_1507(screen);
        StringBuilder drawn = new StringBuilder();
        screen.method_25394(new class_332(drawn::append), 0, 0, 0);
        // Five parts after splitting on the enabled label mean four toggles are drawn as enabled.
        assertTrue(drawn.indexOf("Bedrock Feature Config") > 0 && drawn.toString().split(": §a启用").length == 5);
        assertTrue(drawn.indexOf("潜行自动举盾") > 0 && drawn.indexOf("保存") > 0 && drawn.indexOf("取消") > 0);
        // This is the screen's live list, which method_1507 clears and refills on each open, so
        // after a reopen the same indices hold new buttons: 2 is a toggle, 4 saves and 5 cancels,
        // as the assertions below show.
        var buttons = screen.method_25396();
        buttons.get(2).method_25306();
        assertEquals("要塞随机生成: §c禁用", buttons.get(2).method_25369().string());
        // Cancel returns to the parent and the shared value is still true, so a toggle alone does
        // not change the config.
        buttons.get(5).method_25306();
        assertSame(parent, client.field_1755);
        assertTrue(config.randomStronghold);
        client.method_1507(screen);
        // The base method_25419 would leave no screen, so the mod's screen must close back to its
        // parent.
        screen.method_25419();
        assertSame(parent, client.field_1755);
        client.method_1507(screen);
        // The rebuilt toggle starts from the shared true again, so this press makes it false
        // before the save.
        buttons.get(2).method_25306();
        buttons.get(4).method_25306();
        assertSame(parent, client.field_1755);
        assertFalse(config.randomStronghold);
        assertTrue(Files.readString(FILE).contains("\"randomStronghold\": false"));
        Files.delete(FILE);
    }

    @Test
    void shieldRaisedOnceWhileSneakingWithShield() {
        class_1657 player = ticked(true, class_1802.field_8255);
        player.method_5773();
        assertEquals(class_1268.field_5810, player.method_6058());
        // method_6019 resets useTicks to 0 and each tick adds one; over two ticks, one raise
        // before the first increment would leave 2 and a raise after the increment on both ticks
        // would leave 0, so 1 rules both out.
        assertEquals(1, player.useTicks);
        assertFalse(ticked(false, class_1802.field_8255).method_6115());
        assertFalse(ticked(true, new class_1792()).method_6115());
        config.autoShieldWhenSneaking = false;
        assertFalse(ticked(true, class_1802.field_8255).method_6115());
    }

    @Test
    void onlyNegativeReputationComesBackAsZero() {
        class_1646 villager = new class_1646();
        villager.reputation = 7;
        // A null player works only because class_1646 here ignores it.
        assertEquals(7, villager.method_20594(null));
        villager.reputation = -5;
        assertEquals(0, villager.method_20594(null));
        config.preventVillagerPriceIncrease = false;
        assertEquals(-5, villager.method_20594(null));
    }

    @Test
    void strongholdDrawnFromWorldRandom() {
        class_5819 random = new class_5819(7), same = new class_5819(7);
        var gameSaysYes = new class_3195.class_7149(0, 0);
        for (int i = 0; i < 20; i++) {
            // Both sources share seed 7, so this holds only if each call draws exactly one value
            // below 10 from the world random and answers true for 0, 1 or 2, whatever the
            // structure's own answer is.
            assertEquals(same.method_43048(10) < 3, class_3421.method_14855(() -> random, gameSaysYes));
        }
        config.randomStronghold = false;
        // With the option off, the grid answer comes through: chunk 0,0 lies on the 32-chunk grid,
        // 1,0 does not.
        assertTrue(class_3421.method_14855(() -> random, gameSaysYes));
        assertFalse(class_3421.method_14855(() -> random, new class_3195.class_7149(1, 0)));
    }

    @Test
    void attackCooldownAlwaysFull() {
        // A new player has ticksSinceAttack 0, so the unmodified progress is (0 + 0) / 5 = 0,
        // which the option turns into 1.
        assertEquals(1.0F, new class_1657().method_7261(0.0F));
        config.removeAttackCooldown = false;
        assertEquals(0.0F, new class_1657().method_7261(0.0F));
    }
}
