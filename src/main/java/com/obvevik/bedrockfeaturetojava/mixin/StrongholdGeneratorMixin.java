/*
 * When randomStronghold is on, it takes over every class_3421 method that takes (class_5281,
 * class_7149) and returns boolean. It replaces the method's result with a random pass or fail
 * drawn from the world's random source.
 */
package com.obvevik.bedrockfeaturetojava.mixin;

import com.obvevik.bedrockfeaturetojava.config.ConfigManager;

import net.minecraft.class_3195;
import net.minecraft.class_3421;
import net.minecraft.class_5281;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 要塞随机生成的Mixin
 * 使要塞生成更加随机分散
 */
@Mixin(class_3421.class)
public class StrongholdGeneratorMixin {

    /**
     * 修改要塞的生成逻辑，使其更加随机
     * 在生成前注入自定义的随机性
     */
    @Inject(method = "*(Lnet/minecraft/class_5281;Lnet/minecraft/class_3195$class_7149;)Z", at = @At("HEAD"), cancellable = true)
    private static void randomizeStrongholdGeneration(
            class_5281 world,
            class_3195.class_7149 context,
            CallbackInfoReturnable<Boolean> cir) {

        // 检查配置是否启用
        if (!ConfigManager.getConfig().randomStronghold) {
            // Returning without setting a value lets the method run unchanged.
            return;
        }

        // 添加更多随机性到生成判断中
        // 这会使要塞的分布更加随机和分散
        class_5819 random = world.method_8409();

        // 30%的概率允许生成（更加随机化）
        if (random.method_43048(10) < 3) {
            // A draw from 0 to 9 passes only for 0, 1 or 2, so 2 returns true and 3 returns false.
            // Either way the method's body is skipped.
            cir.setReturnValue(true);
        } else {
            cir.setReturnValue(false);
        }
    }
}
