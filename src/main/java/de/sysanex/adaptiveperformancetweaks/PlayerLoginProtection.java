/*
 * Keeps a player invulnerable from login until they move: login records their x,z while the toggle
 * is on, and validatePlayer clears the flag and the entry once the position differs.
 */
package de.sysanex.adaptiveperformancetweaks;

import java.util.WeakHashMap;
import net.minecraft.world.entity.Entity;

public class PlayerLoginProtection {
  private static final WeakHashMap<Entity, String> LOGIN_POSITIONS = new WeakHashMap<>();

  public static void handlePlayerLoggedIn(Entity player) {
    if (FeatureToggle.PLAYER_LOGIN_PROTECTION.enabled) {
      player.invulnerable = true;
      LOGIN_POSITIONS.put(player, player.x + "," + player.z);
    }
  }

  public static boolean validatePlayer(Entity player) {
    String position = LOGIN_POSITIONS.get(player);
    // Players with no entry, or still on the recorded spot, get false and stay unchanged.
    if (position == null || position.equals(player.x + "," + player.z)) {
      return false;
    }
    player.invulnerable = false;
    LOGIN_POSITIONS.remove(player);
    return true;
  }
}
