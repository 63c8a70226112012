/*
 * Game tests for ServerLoad.shouldSkipAi. Each public test hands off to a static case in
 * AiThrottleTests. That case reports a tick time for the helper's level, builds a zombie in one
 * entry of serverLevels with a given tickCount, and asserts that the skip decision matches the
 * expected flag.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.ServerLoad;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.entity.Entity;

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

class AiThrottleTests {
  static void testNoThrottleUnderNormalLoad(GameTestHelper helper) {
    assertSkipped(helper, 20, 0, 1, false);
  }

  static void testThrottleUnderVeryHighLoad(GameTestHelper helper) {
    // At tick time 60, a zombie on tick 4 keeps its AI while one on tick 1 is skipped, so under
    // load the decision depends on tickCount.
    assertSkipped(helper, 60, 0, 4, false);
    assertSkipped(helper, 60, 0, 1, true);
  }

  static void testThrottleOnlyInHighLoadLevel(GameTestHelper helper) {
    // Load is reported for the helper's level, but the zombie sits in serverLevels index 1, which
    // is expected to keep its AI.
    assertSkipped(helper, 60, 1, 1, false);
  }

  static void assertSkipped(
      GameTestHelper helper, int tickTime, int index, int tick, boolean skipped) {
    ServerLoad.handleTickTime(helper.getLevel(), tickTime);
    Entity mob = new Entity("minecraft:zombie", helper.getLevel().serverLevels.get(index), 0, 0);
    mob.tickCount = tick;
    helper.assertTrue(ServerLoad.shouldSkipAi(mob) == skipped, "tick " + tick);
    helper.succeed();
  }
}
