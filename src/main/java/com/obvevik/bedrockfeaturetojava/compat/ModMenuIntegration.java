/*
 * Gives ModMenu a factory that builds a ModConfigScreen for the screen it was opened from, so
 * closing the config screen returns there.
 */
package com.obvevik.bedrockfeaturetojava.compat;

import com.obvevik.bedrockfeaturetojava.gui.ModConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * ModMenu集成
 * 提供Mod配置界面的入口
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new ModConfigScreen(parent);
    }
}
