/*
 * Caps non-natural spawns per type with four preset limits: within 64 blocks, same chunk, same
 * level and all levels; a spawn passes only if each limit exceeds the matching count of other
 * same-type entities.
 */
package de.sysanex.adaptiveperformancetweaks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.world.entity.Entity;

public class SpawnLimits {
  public static final Map<String, int[]> PRESETS = new HashMap<>();

  public static void loadPresets() {
    Scanner scanner = new Scanner(SpawnLimits.class.getResourceAsStream("/spawn_presets.txt"));
    while (scanner.hasNext()) {
      // Each entry is a type token, then comma-separated ints, at least four of them.
      PRESETS.put(scanner.next(),
          Arrays.stream(scanner.next().split(",")).mapToInt(Integer::parseInt).toArray());
    }
  }

  public static boolean isSpawnAllowed(Entity entity, String reason) {
    if (reason.equals("NATURAL") || !PRESETS.containsKey(entity.type)) {
      return true;
    }
    // The clone keeps the countdown off the shared preset.
    int[] left = PRESETS.get(entity.type).clone();
    if (reason.equals("STRUCTURE") && ServerLoad.get(entity.level) != ServerLoadLevel.VERY_HIGH) {
      left[2] += 4;
    }
    entity.level.serverLevels.forEach(level -> level.entities.forEach(other -> {
      if (other != entity && other.type.equals(entity.type)) {
        left[3]--;
        if (level == entity.level) {
          left[2]--;
          left[1] -= other.x >> 4 == entity.x >> 4 && other.z >> 4 == entity.z >> 4 ? 1 : 0;
          left[0] -= Math.hypot(other.x - entity.x, other.z - entity.z) <= 64 ? 1 : 0;
        }
      }
    }));
    // Example: a level limit of 3 with two others there leaves 1, which is allowed.
    return Arrays.stream(left).allMatch(limit -> limit > 0);
  }
}
