/*
 * Game tests that SpawnLimits.loadPresets fills PRESETS with a four-value int array per entity
 * type. Each array is compared element by element against the expected numbers for bat, zombie and
 * cow.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.SpawnLimits;
import java.util.Arrays;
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

class SpawnPresetConfigTests {
  static void testBatPresetsLoaded(GameTestHelper helper) {
    assertPresets(helper, "minecraft:bat", 3, 1, 10, 40);
  }

  static void testZombiePresetsLoaded(GameTestHelper helper) {
    assertPresets(helper, "minecraft:zombie", 8, 5, 30, 120);
  }

  static void testCowPresetsLoaded(GameTestHelper helper) {
    assertPresets(helper, "minecraft:cow", 6, 4, 24, 80);
  }

  static void assertPresets(GameTestHelper helper, String type, int... limits) {
    // loadPresets runs inside every case, so no case depends on another having loaded the presets
    // first.
    SpawnLimits.loadPresets();
    // Arrays.equals returns false when get finds no entry, so a missing type fails the check
    // instead of throwing.
    helper.assertTrue(Arrays.equals(SpawnLimits.PRESETS.get(type), limits), type);
    helper.succeed();
  }
}
