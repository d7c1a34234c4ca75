/*
 * Runs at the end of each call to the player's method_5773. When autoShieldWhenSneaking is on,
 * method_5715 is true and the off-hand holds class_1802.field_8255, it starts using the off hand.
 * The config is read on every call, so toggling takes effect at once.
 */
package com.obvevik.bedrockfeaturetojava.mixin;

import com.obvevik.bedrockfeaturetojava.config.ConfigManager;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 潜行时自动举起盾牌的Mixin
 * 检测玩家是否潜行，并自动使用盾牌
 */
@Mixin(class_1657.class)
public class ShieldBlockMixin {

    /**
     * 在玩家的tick方法中检测潜行状态
     * 如果玩家正在潜行且副手持有盾牌，自动使用盾牌
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void autoShieldOnSneak(CallbackInfo ci) {
        // 检查配置是否启用
        if (!ConfigManager.getConfig().autoShieldWhenSneaking) {
            return;
        }

        // The cast works because the mixin is applied to class_1657 itself.
        class_1657 player = (class_1657)(Object)this;

        if (player.method_5715()) {
            // 检查是否持有盾牌
            class_1799 offHand = player.method_6079();

            if (offHand.method_7909() == class_1802.field_8255) {
                // 检查是否已经在使用盾牌
                boolean isAlreadyBlocking = player.method_6115()
                    && player.method_6058() == class_1268.field_5810;

                // Without this check, method_6019 would be called again on every pass while the
                // off hand is already in use.
                if (!isAlreadyBlocking) {
                    // 自动使用盾牌（右键）
                    player.method_6019(class_1268.field_5810);
                }
            }
        }
    }
}
