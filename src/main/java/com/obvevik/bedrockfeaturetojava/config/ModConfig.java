/*
 * Holds the four feature switches, all on by default, which the mixins read through
 * ConfigManager.getConfig; copyFrom lets the config screen edit a copy and write it back.
 */
package com.obvevik.bedrockfeaturetojava.config;

/**
 * Mod配置类
 */
public class ModConfig {
    public boolean removeAttackCooldown = true;
    public boolean preventVillagerPriceIncrease = true;
    public boolean randomStronghold = true;
    public boolean autoShieldWhenSneaking = true;

    /**
     * 复制另一个配置的所有属性（用于GUI操作）
     */
    public void copyFrom(ModConfig other) {
        // A field added to the class must also be copied here, or changes made on the config
        // screen never reach the shared config.
        this.removeAttackCooldown = other.removeAttackCooldown;
        this.preventVillagerPriceIncrease = other.preventVillagerPriceIncrease;
        this.randomStronghold = other.randomStronghold;
        this.autoShieldWhenSneaking = other.autoShieldWhenSneaking;
    }
}
