package de.sysanex.adaptiveperformancetweaks.gametest;

import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

public class GameRuleAdaptationGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testVeryHighLoadDisablesGameRules(GameTestHelper helper) {
    GameRuleAdaptationTests.testVeryHighLoadDisablesGameRules(helper);
  }
}
