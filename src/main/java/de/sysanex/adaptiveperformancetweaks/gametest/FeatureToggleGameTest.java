/*
 * Game test asserting that the CORE toggle is on, then reusing the monitoring case so the load
 * classification is also exercised.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.FeatureToggle;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

public class FeatureToggleGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testCoreFeatureEnabled(GameTestHelper helper) {
    FeatureToggleTests.testCoreFeatureEnabled(helper);
  }
}

class FeatureToggleTests {
  static void testCoreFeatureEnabled(GameTestHelper helper) {
    helper.assertTrue(FeatureToggle.CORE.enabled, "core off");
    // The reused case calls helper.succeed itself, which is why none follows here.
    MonitoringTests.testMonitoringHandlesLoadEventsWithoutException(helper);
  }
}
