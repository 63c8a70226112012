/*
 * Merges item and experience-orb entities that share type and item and lie within 2 blocks on x/z,
 * folding each later match's amount into the earliest one and removing it.
 */
package de.sysanex.adaptiveperformancetweaks;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ItemOptimization {
  public static void optimize(ServerLevel level) {
    for (int i = 0; i < level.entities.size(); i++) {
      Entity target = level.entities.get(i);
      // Counting down means remove(j) shifts only entries this loop has already checked.
      for (int j = level.entities.size() - 1; j > i; j--) {
        Entity other = level.entities.get(j);
        if (target.type.matches("minecraft:(item|experience_orb)")
            && (other.type + other.item).equals(target.type + target.item)
            && Math.hypot(other.x - target.x, other.z - target.z) <= 2) {
          target.amount += level.entities.remove(j).amount;
        }
      }
    }
  }
}
