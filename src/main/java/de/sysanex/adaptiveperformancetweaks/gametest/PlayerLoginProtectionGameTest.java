package de.sysanex.adaptiveperformancetweaks.gametest;

import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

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
