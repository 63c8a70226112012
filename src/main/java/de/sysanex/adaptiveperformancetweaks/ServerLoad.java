/*
 * Rates each level's load from its tick time (0 below 40, 1 from 40, 2 at 50 or more) and retunes
 * distances and event-mob spawning only when that rating changes; the other methods read the
 * stored rating.
 */
package de.sysanex.adaptiveperformancetweaks;

import java.util.HashMap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ServerLoad {
  private static final HashMap<ServerLevel, Integer> LOADS = new HashMap<>();

  public static void handleTickTime(ServerLevel level, double tickTime) {
    int load = tickTime >= 50 ? 2 : tickTime >= 40 ? 1 : 0;
    if (!FeatureToggle.CORE.enabled || LOADS.getOrDefault(level, 0) == load) {
      return;
    }
    LOADS.put(level, load);
    // The step depends on the new load and is clamped to 4–10: from 10, load 2 gives 8, then load
    // 1 keeps 8.
    level.viewDistance = Math.max(4, Math.min(10, level.viewDistance + 2 - 2 * load));
    level.simulationDistance = Math.max(4, Math.min(10, level.simulationDistance + 2 - 2 * load));
    for (String rule : new String[] {"doPatrolSpawning", "doTraderSpawning", "doWardenSpawning"}) {
      level.gameRules.put(rule, load < 2);
    }
  }

  public static ServerLoadLevel get(ServerLevel level) {
    return ServerLoadLevel.values()[LOADS.getOrDefault(level, 0)];
  }

  public static int getChunkGenDivisor(ServerLevel level) {
    return 1 << LOADS.getOrDefault(level, 0);
  }

  public static boolean shouldSkipAi(Entity mob) {
    // Loads 0, 1 and 2 let AI run every 1st, 2nd or 4th tick.
    return mob.tickCount % getChunkGenDivisor(mob.level) != 0;
  }

  public static boolean isNaturalSpawnAllowed(ServerLevel level) {
    return get(level) != ServerLoadLevel.VERY_HIGH;
  }
}
