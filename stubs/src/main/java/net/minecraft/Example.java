/*
 * Prints player, villager and stronghold results for chunks 0 to 4, then shows the first modmenu
 * entrypoint's config screen.
 */
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;

/** Example start: prints what each hook of the loaded mod gives back, then its config screen. */
public class Example {
    public static void main(String[] args) {
        class_1657 player = new class_1657();
        player.sneaking = true;
        player.offHand = new class_1799(class_1802.field_8255);
        player.method_5773();
        class_1646 villager = new class_1646();
        villager.reputation = -20;
        System.out.println("hand in use " + player.method_6058() + ", reputation -20 as " + villager.method_20594(player)
                + ", attack cooldown " + player.method_7261(0));
        class_5819 random = new class_5819(42);
        for (int x = 0; x < 5; x++) {
            System.out.println("stronghold at chunk " + x + ",0: " + class_3421.method_14855(() -> random, new class_3195.class_7149(x, 0)));
        }
        class_310 client = new class_310();
        client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                .getModConfigScreenFactory().create(new class_437(null) { }));
        client.field_1755.method_25394(new class_332(System.out::println), 0, 0, 0);
    }
}
