/*
 * Declares a config spec whose single string value names the spawn biome.
 */
package name.kmk.setspawnbiome;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.ConfigValue<String> SPAWN_BIOME = BUILDER
            .comment("The registry ID of the biome where players should first spawn.")
            .define("spawnBiome", "minecraft:plains");

    /**
     * Built last so the spawnBiome value defined above is part of the spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
