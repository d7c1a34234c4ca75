/*
 * Changes the int result of the villager's method_20594 for a player after it is computed, so
 * negative values never reach its callers.
 */
package com.obvevik.bedrockfeaturetojava.mixin;

import com.obvevik.bedrockfeaturetojava.config.ConfigManager;

import net.minecraft.class_1646;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin用于修改村民的ReputationData机制
 * 防止攻击村民时价格上涨
 */
@Mixin(class_1646.class)
public class VillagerGossipMixin {

    /**
     * 截获村民对玩家的声誉值
     * 确保即使有负面声誉，价格也不会上涨
     */
    @Inject(method = "method_20594", at = @At("RETURN"), cancellable = true)
    private void preventNegativeReputation(class_1657 player, CallbackInfoReturnable<Integer> cir) {
        // 检查配置是否启用
        if (!ConfigManager.getConfig().preventVillagerPriceIncrease) {
            return;
        }

        int reputation = cir.getReturnValue();

        // 如果声誉为负数，返回0（不改变价格）
        if (reputation < 0) {
            // For example, a computed -25 becomes 0, while 10 or 0 is left as it is.
            cir.setReturnValue(0);
        }
    }
}
