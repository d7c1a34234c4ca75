/*
 * Fabric entry point that loads the shared configuration through ConfigManager.load at startup,
 * before logging that initialization finished.
 */
package com.obvevik.bedrockfeaturetojava;

import com.obvevik.bedrockfeaturetojava.config.ConfigManager;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bedrock Feature to Java Mod
 * 将基岩版的特性移植到Java版（Fabric）
 */
public class BedrockFeatureToJavaMod implements ModInitializer {
	public static final String MOD_ID = "bedrockfeaturetojava";
	/**
	 * Named after MOD_ID and public static, so every class logs under the same name.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// 初始化配置管理器
		ConfigManager.load();

		LOGGER.info("Bedrock Feature to Java Mod 已初始化！配置已加载。");
	}
}
