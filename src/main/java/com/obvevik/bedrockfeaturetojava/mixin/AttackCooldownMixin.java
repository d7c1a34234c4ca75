/*
 * Injects at the head of class_1657.method_7261 and, while removeAttackCooldown is on, returns 1.0
 * at once so the rest of that method never runs; when it is off the method runs unchanged.
 */
package com.obvevik.bedrockfeaturetojava.mixin;

import com.obvevik.bedrockfeaturetojava.config.ConfigManager;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 移除攻击冷却的Mixin
 */
@Mixin(class_1657.class)
public class AttackCooldownMixin {

    /**
     * 启用时攻击冷却进度始终为1.0（完全充能）
     */
    @Inject(method = "method_7261", at = @At("HEAD"), cancellable = true)
    private void removeAttackCooldown(float baseTime, CallbackInfoReturnable<Float> cir) {
        // Read on every call, so a changed setting applies without a restart.
        if (ConfigManager.getConfig().removeAttackCooldown) {
            cir.setReturnValue(1.0F);
        }
    }
}
