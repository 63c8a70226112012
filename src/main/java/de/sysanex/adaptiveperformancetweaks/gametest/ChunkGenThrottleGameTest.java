package de.sysanex.adaptiveperformancetweaks.gametest;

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
