/*
 * Game tests for PlayerLoginProtection. The login helper builds a player entity at 0, 0 in the
 * helper's level and passes it to handlePlayerLoggedIn. The cases then check the invulnerable flag
 * and validatePlayer: protection is expected while the toggle is on, absent when it is off, and
 * lifted once the player moves.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.FeatureToggle;
import de.sysanex.adaptiveperformancetweaks.PlayerLoginProtection;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.entity.Entity;

public class PlayerLoginProtectionGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testProtectionAppliedOnLogin(GameTestHelper helper) {
    PlayerLoginProtectionTests.testProtectionAppliedOnLogin(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testProtectionSkippedWhenDisabled(GameTestHelper helper) {
    PlayerLoginProtectionTests.testProtectionSkippedWhenDisabled(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testValidationDetectsMovement(GameTestHelper helper) {
    PlayerLoginProtectionTests.testValidationDetectsMovement(helper);
  }
}

class PlayerLoginProtectionTests {
  static void testProtectionAppliedOnLogin(GameTestHelper helper) {
    helper.assertTrue(login(helper).invulnerable, "not protected");
    helper.succeed();
  }

  static void testProtectionSkippedWhenDisabled(GameTestHelper helper) {
    FeatureToggle.PLAYER_LOGIN_PROTECTION.enabled = false;
    Entity player = login(helper);
    // The toggle is set back to true before asserting, because a failed assertTrue throws and
    // would otherwise leave the shared static toggle off for later tests.
    FeatureToggle.PLAYER_LOGIN_PROTECTION.enabled = true;
    helper.assertTrue(!player.invulnerable, "protected");
    helper.succeed();
  }

  static void testValidationDetectsMovement(GameTestHelper helper) {
    Entity player = login(helper);
    // While the player stays at the login position, validatePlayer is expected to return false;
    // after x grows by one, it returns true and clears invulnerable.
    helper.assertTrue(!PlayerLoginProtection.validatePlayer(player), "moved in place");
    player.x++;
    helper.assertTrue(PlayerLoginProtection.validatePlayer(player) && !player.invulnerable, "kept");
    helper.succeed();
  }

  static Entity login(GameTestHelper helper) {
    Entity player = new Entity("minecraft:player", helper.getLevel(), 0, 0);
    PlayerLoginProtection.handlePlayerLoggedIn(player);
    return player;
  }
}
