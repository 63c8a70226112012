/*
 * Game test checking that a tick time of 60 leaves the helper level's gameRules map with exactly
 * three entries, every one of them false.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.ServerLoad;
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

class GameRuleAdaptationTests {
  static void testVeryHighLoadDisablesGameRules(GameTestHelper helper) {
    ServerLoad.handleTickTime(helper.getLevel(), 60);
    // containsValue(true) autoboxes to Boolean.TRUE, so any rule still on fails the check; the
    // size test also fails if entries were removed instead of switched off.
    helper.assertTrue(helper.getLevel().gameRules.size() == 3
        && !helper.getLevel().gameRules.containsValue(true), "rules on");
    helper.succeed();
  }
}
