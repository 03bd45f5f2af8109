/*
 * Moves the overworld's initial spawn into the biome named in config when the server creates its
 * spawn position. It searches outward from the origin for that biome, sets spawn on the surface
 * there and cancels the event; an invalid ID or no match only logs, leaving default placement.
 */
package name.kmk.setspawnbiome;

import com.mojang.datafixers.util.Pair;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber(modid = SetSpawnBiome.MODID)
public class ModWorldEvents {

    @SubscribeEvent
    public static void onCreateSpawnPosition(LevelEvent.CreateSpawnPosition event) {
        // Only the server-side overworld is handled; other dimensions keep their normal spawn
        // logic.
        if (event.getLevel() instanceof ServerLevel serverLevel && serverLevel.dimension() == Level.OVERWORLD) {

            // Fetch the string from the config and convert it to a biome resource location
            String configuredBiomeStr = Config.SPAWN_BIOME.get();
            ResourceLocation biomeLocation = ResourceLocation.tryParse(configuredBiomeStr);

            // tryParse gives null for a malformed ID; returning without cancelling lets the
            // default spawn stand.
            if (biomeLocation == null) {
                SetSpawnBiome.LOGGER.error("Invalid biome registry name found in config: " + configuredBiomeStr);
                return;
            }

            ResourceKey<Biome> targetBiome = ResourceKey.create(Registries.BIOME, biomeLocation);
            Predicate<Holder<Biome>> biomePredicate = holder -> holder.is(targetBiome);
            BlockPos searchOrigin = new BlockPos(0, 64, 0);

            // Searches up to 6400 blocks out, sampling every 32 blocks horizontally and 64
            // vertically, so small biomes between samples can be missed.
            Pair<BlockPos, Holder<Biome>> result = serverLevel.findClosestBiome3d(
                    biomePredicate,
                    searchOrigin,
                    6400,
                    32,
                    64
            );

            if (result != null) {
                BlockPos biomePos = result.getFirst();
                // The found point is at y 64; the heightmap moves it to the surface, ignoring
                // leaves, so players aren't placed inside terrain.
                BlockPos spawnPos = serverLevel.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, biomePos);

                serverLevel.setDefaultSpawnPos(spawnPos, 0.0f);
                // Cancelling keeps the default spawn search from replacing the position just set.
                event.setCanceled(true);

                SetSpawnBiome.LOGGER.info("Forced initial world spawn to config biome " + configuredBiomeStr + " at: " + spawnPos);
            } else {
                SetSpawnBiome.LOGGER.warn("Could not find the configured biome " + configuredBiomeStr + " within search radius. Falling back to default.");
            }
        }
    }
}
