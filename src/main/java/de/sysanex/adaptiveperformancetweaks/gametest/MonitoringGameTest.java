/*
 * Game test that feeds tick times 20, 45, 60 and 20 into ServerLoad for the helper's level and
 * reads the load back after each one.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.ServerLoad;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

public class MonitoringGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testMonitoringHandlesLoadEventsWithoutException(GameTestHelper helper) {
    MonitoringTests.testMonitoringHandlesLoadEventsWithoutException(helper);
  }
}

class MonitoringTests {
  static void testMonitoringHandlesLoadEventsWithoutException(GameTestHelper helper) {
    String loads = "";
    for (int tickTime : new int[] {20, 45, 60, 20}) {
      ServerLoad.handleTickTime(helper.getLevel(), tickTime);
      loads += ServerLoad.get(helper.getLevel()) + " ";
    }
    // The final 20 must return straight to NORMAL, so one light tick is expected to drop the level
    // out of VERY_HIGH; each name carries a trailing space, the last one included.
    helper.assertTrue(loads.equals("NORMAL HIGH VERY_HIGH NORMAL "), loads);
    helper.succeed();
  }
}
