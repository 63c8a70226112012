/*
 * Game tests for ServerLoad.getChunkGenDivisor. Each case reports a tick time for the helper's
 * level, reads the divisor for one entry of serverLevels, and asserts that it equals the expected
 * value.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.ServerLoad;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

public class ChunkGenThrottleGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testDivisorIsOneUnderNormalLoad(GameTestHelper helper) {
    ChunkGenThrottleTests.testDivisorIsOneUnderNormalLoad(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testDivisorIncreasesUnderVeryHighLoad(GameTestHelper helper) {
    ChunkGenThrottleTests.testDivisorIncreasesUnderVeryHighLoad(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testDivisorUsesPerLevelLoad(GameTestHelper helper) {
    ChunkGenThrottleTests.testDivisorUsesPerLevelLoad(helper);
  }
}

class ChunkGenThrottleTests {
  static void testDivisorIsOneUnderNormalLoad(GameTestHelper helper) {
    assertDivisor(helper, 20, 0, 1);
  }

  static void testDivisorIncreasesUnderVeryHighLoad(GameTestHelper helper) {
    // A tick time of 60 is expected to raise the divisor for index 0 from 1 to 4.
    assertDivisor(helper, 60, 0, 4);
  }

  static void testDivisorUsesPerLevelLoad(GameTestHelper helper) {
    // Only the helper's level receives the high tick time, so the level at index 1 is expected to
    // keep divisor 1; the divisor follows each level's own load.
    assertDivisor(helper, 60, 1, 1);
  }

  static void assertDivisor(GameTestHelper helper, int tickTime, int index, int divisor) {
    ServerLoad.handleTickTime(helper.getLevel(), tickTime);
    helper.assertTrue(ServerLoad.getChunkGenDivisor(helper.getLevel().serverLevels.get(index))
        == divisor, "divisor");
    helper.succeed();
  }
}
