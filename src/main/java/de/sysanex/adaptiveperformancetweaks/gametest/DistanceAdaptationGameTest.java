/*
 * Game tests that a single reported tick time of 60 for the helper's level lowers that level's
 * view distance and simulation distance below 10.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.ServerLoad;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

public class DistanceAdaptationGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testViewDistanceDecreasesUnderVeryHighLoad(GameTestHelper helper) {
    DistanceAdaptationTests.testViewDistanceDecreasesUnderVeryHighLoad(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testSimulationDistanceDecreasesUnderVeryHighLoad(GameTestHelper helper) {
    DistanceAdaptationTests.testSimulationDistanceDecreasesUnderVeryHighLoad(helper);
  }
}

class DistanceAdaptationTests {
  static void testViewDistanceDecreasesUnderVeryHighLoad(GameTestHelper helper) {
    // The check runs straight after the call with no tick in between, so the distance change is
    // expected to happen inside handleTickTime itself.
    ServerLoad.handleTickTime(helper.getLevel(), 60);
    helper.assertTrue(helper.getLevel().viewDistance < 10, "not lowered");
    helper.succeed();
  }

  static void testSimulationDistanceDecreasesUnderVeryHighLoad(GameTestHelper helper) {
    ServerLoad.handleTickTime(helper.getLevel(), 60);
    helper.assertTrue(helper.getLevel().simulationDistance < 10, "not lowered");
    helper.succeed();
  }
}
