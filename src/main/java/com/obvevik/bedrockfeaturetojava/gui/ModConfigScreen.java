/*
 * Edits a private copy of the shared config so that changes can be discarded. Each toggle button
 * flips one flag on the copy and relabels itself. Save copies the flags into the shared object,
 * calls ConfigManager.save and returns to the parent screen. Cancel and method_25419 go back
 * without copying, so the shared config and the mixins that read it only see changes after Save.
 */
package com.obvevik.bedrockfeaturetojava.gui;

import com.obvevik.bedrockfeaturetojava.config.ConfigManager;
import com.obvevik.bedrockfeaturetojava.config.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Mod配置界面
 * 使用简单的按钮
 */
public class ModConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * It is rebuilt from the shared config on every call of method_25426, so toggles that were not
     * saved are lost whenever that method runs again.
     */
    private ModConfig workingConfig;

    public ModConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Bedrock Feature Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // 创建工作副本
        this.workingConfig = new ModConfig();
        // The shared object is copied rather than referenced, so toggling never changes what the
        // mixins read before Save.
        this.workingConfig.copyFrom(ConfigManager.getConfig());

        // Rows are 25 apart, so the toggles sit at y 40, 65, 90 and 115, below the title drawn at
        // y 20.
        int y = 40;
        int spacing = 25;
        int buttonWidth = 200;
        // Toggles start at halfWidth minus 100; with a screen width of 400 they span x 100 to 300.
        int halfWidth = this.field_22789 / 2;

        // 添加切换按钮
        this.method_37063(class_4185.method_46430(
            getButtonText("移除攻击冷却", workingConfig.removeAttackCooldown),
            button -> {
                workingConfig.removeAttackCooldown = !workingConfig.removeAttackCooldown;
                button.method_25355(getButtonText("移除攻击冷却", workingConfig.removeAttackCooldown));
            }
        ).method_46434(halfWidth - buttonWidth / 2, y, buttonWidth, 20).method_46431());

        y += spacing;

        this.method_37063(class_4185.method_46430(
            getButtonText("打村民不会涨价", workingConfig.preventVillagerPriceIncrease),
            button -> {
                workingConfig.preventVillagerPriceIncrease = !workingConfig.preventVillagerPriceIncrease;
                button.method_25355(getButtonText("打村民不会涨价", workingConfig.preventVillagerPriceIncrease));
            }
        ).method_46434(halfWidth - buttonWidth / 2, y, buttonWidth, 20).method_46431());

        y += spacing;

        this.method_37063(class_4185.method_46430(
            getButtonText("要塞随机生成", workingConfig.randomStronghold),
            button -> {
                workingConfig.randomStronghold = !workingConfig.randomStronghold;
                button.method_25355(getButtonText("要塞随机生成", workingConfig.randomStronghold));
            }
        ).method_46434(halfWidth - buttonWidth / 2, y, buttonWidth, 20).method_46431());

        y += spacing;

        this.method_37063(class_4185.method_46430(
            getButtonText("潜行自动举盾", workingConfig.autoShieldWhenSneaking),
            button -> {
                workingConfig.autoShieldWhenSneaking = !workingConfig.autoShieldWhenSneaking;
                button.method_25355(getButtonText("潜行自动举盾", workingConfig.autoShieldWhenSneaking));
            }
        ).method_46434(halfWidth - buttonWidth / 2, y, buttonWidth, 20).method_46431());

        // The extra 10 puts Save and Cancel at y 150, a little apart from the toggles.
        y += spacing + 10;

        // 保存按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("保存"),
            button -> {
                // Save must copy into the shared object before ConfigManager.save so that the
                // values just chosen are the ones written.
                ConfigManager.getConfig().copyFrom(workingConfig);
                ConfigManager.save();
                this.field_22787.method_1507(this.parent);
            }
        ).method_46434(halfWidth - 105, y, 100, 20).method_46431());

        // 取消按钮
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470("取消"),
            button -> this.field_22787.method_1507(this.parent)
        ).method_46434(halfWidth + 5, y, 100, 20).method_46431());
    }

    private class_2561 getButtonText(String name, boolean enabled) {
        // The label is the feature name, followed by a § formatting code and a word, with a
        // different code and word for each state.
        return class_2561.method_43470(name + ": " + (enabled ? "§a启用" : "§c禁用"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background goes first so that the title and widgets draw over it.
        this.method_25420(context, mouseX, mouseY, delta);

        // 标题
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);

        // Super runs last, so the widgets it draws go on top.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Closing this way skips the copy-back, which makes it behave like Cancel.
        this.field_22787.method_1507(this.parent);
    }
}
