/*
 * Keeps one shared ModConfig for the whole mod and mirrors it to a pretty-printed JSON file in the
 * loader's config folder. The CONFIG object is final and never replaced: load fills it in place
 * through copyFrom, so every reference taken from getConfig sees later loads, and save writes its
 * current values back.
 */
package com.obvevik.bedrockfeaturetojava.config;

import static com.obvevik.bedrockfeaturetojava.BedrockFeatureToJavaMod.LOGGER;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;

/**
 * 配置管理器，以JSON保存共享的配置
 */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("bedrockfeaturetojava.json");
    private static final ModConfig CONFIG = new ModConfig();

    /**
     * 读取配置，文件不存在时写入默认值
     */
    public static void load() {
        if (!Files.exists(PATH)) {
            // On first start this writes whatever CONFIG holds now, which is ModConfig's initial
            // values.
            save();
            return;
        }
        try {
            CONFIG.copyFrom(GSON.fromJson(Files.readString(PATH), ModConfig.class));
        } catch (Exception e) {
            // A read or parse failure leaves CONFIG as it was, and the unreadable file is not
            // rewritten.
            LOGGER.error("Cannot read {}, keeping the defaults", PATH, e);
        }
    }

    /**
     * 共享的配置
     */
    public static ModConfig getConfig() {
        return CONFIG;
    }

    /**
     * 保存配置
     */
    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(CONFIG));
        } catch (Exception e) {
            LOGGER.error("Cannot save {}", PATH, e);
        }
    }
}
