package de.sysanex.adaptiveperformancetweaks.gametest;

import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

public class AiThrottleGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testNoThrottleUnderNormalLoad(GameTestHelper helper) {
    AiThrottleTests.testNoThrottleUnderNormalLoad(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testThrottleUnderVeryHighLoad(GameTestHelper helper) {
    AiThrottleTests.testThrottleUnderVeryHighLoad(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testThrottleOnlyInHighLoadLevel(GameTestHelper helper) {
    AiThrottleTests.testThrottleOnlyInHighLoadLevel(helper);
  }
}
