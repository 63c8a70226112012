package de.sysanex.adaptiveperformancetweaks.gametest;

import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

public class SpawnPresetConfigGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testBatPresetsLoaded(GameTestHelper helper) {
    SpawnPresetConfigTests.testBatPresetsLoaded(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testZombiePresetsLoaded(GameTestHelper helper) {
    SpawnPresetConfigTests.testZombiePresetsLoaded(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testCowPresetsLoaded(GameTestHelper helper) {
    SpawnPresetConfigTests.testCowPresetsLoaded(helper);
  }
}
