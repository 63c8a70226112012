/*
 * Game tests for spawn throttling. Each case installs temporary zombie limits in
 * SpawnLimits.PRESETS and tries to spawn 20 zombies in the helper's level along x 0 to 19. Every
 * zombie refused by ServerLoad or SpawnLimits is removed, and the survivors are compared with an
 * expected count. For NATURAL the level's load is also consulted, while SPAWNER and STRUCTURE pass
 * only through isSpawnAllowed.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.ServerLoad;
import de.sysanex.adaptiveperformancetweaks.SpawnLimits;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.entity.Entity;

public class SpawnThrottleGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testSpawnerNotThrottledUnderNormalLoad(GameTestHelper helper) {
    SpawnThrottleTests.testSpawnerNotThrottledUnderNormalLoad(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testSpawnerThrottledUnderVeryHighLoad(GameTestHelper helper) {
    SpawnThrottleTests.testSpawnerThrottledUnderVeryHighLoad(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testSpawnerThrottleOnlyInHighLoadLevel(GameTestHelper helper) {
    SpawnThrottleTests.testSpawnerThrottleOnlyInHighLoadLevel(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testEntityWorldLimitBlocksSpawnAt10(GameTestHelper helper) {
    SpawnThrottleTests.testEntityWorldLimitBlocksSpawnAt10(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testEntityServerLimitBlocksSpawnAt10(GameTestHelper helper) {
    SpawnThrottleTests.testEntityServerLimitBlocksSpawnAt10(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testEntityChunkLimitBlocksSpawnAt5(GameTestHelper helper) {
    SpawnThrottleTests.testEntityChunkLimitBlocksSpawnAt5(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testEntityPlayerLimitVirtualZoneAt5(GameTestHelper helper) {
    SpawnThrottleTests.testEntityPlayerLimitVirtualZoneAt5(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testStructureSpawnGetsWorldBonus(GameTestHelper helper) {
    SpawnThrottleTests.testStructureSpawnGetsWorldBonus(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testStructureSpawnBonusDisabledAboveMaxLoad(GameTestHelper helper) {
    SpawnThrottleTests.testStructureSpawnBonusDisabledAboveMaxLoad(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testNaturalSpawnNotEvaluatedOnFinalizeSpawn(GameTestHelper helper) {
    SpawnThrottleTests.testNaturalSpawnNotEvaluatedOnFinalizeSpawn(helper);
  }
}

class SpawnThrottleTests {
  static void testSpawnerNotThrottledUnderNormalLoad(GameTestHelper helper) {
    assertSpawned(helper, "NATURAL", 20, 99, 99, 99, 99);
  }

  static void testSpawnerThrottledUnderVeryHighLoad(GameTestHelper helper) {
    ServerLoad.handleTickTime(helper.getLevel(), 60);
    // At tick time 60, isNaturalSpawnAllowed refuses every natural spawn, so none of the 20
    // remains.
    assertSpawned(helper, "NATURAL", 0, 99, 99, 99, 99);
  }

  static void testSpawnerThrottleOnlyInHighLoadLevel(GameTestHelper helper) {
    // Load is reported only for serverLevels index 1, so the helper's level still admits all 20.
    ServerLoad.handleTickTime(helper.getLevel().serverLevels.get(1), 60);
    assertSpawned(helper, "NATURAL", 20, 99, 99, 99, 99);
  }

  static void testEntityWorldLimitBlocksSpawnAt10(GameTestHelper helper) {
    assertSpawned(helper, "SPAWNER", 10, 99, 99, 10, 99);
  }

  static void testEntityServerLimitBlocksSpawnAt10(GameTestHelper helper) {
    // The zombie placed in serverLevels index 1 counts toward this cap, so only 9 of the 20 fit
    // under a cap of 10.
    assertSpawned(helper, "SPAWNER", 9, 99, 99, 99, 10);
  }

  static void testEntityChunkLimitBlocksSpawnAt5(GameTestHelper helper) {
    // x 0 to 15 fall in one 16-block chunk and x 16 to 19 in the next, so a cap of 5 per chunk
    // keeps 5 + 4 = 9.
    assertSpawned(helper, "SPAWNER", 9, 99, 5, 99, 99);
  }

  static void testEntityPlayerLimitVirtualZoneAt5(GameTestHelper helper) {
    assertSpawned(helper, "SPAWNER", 5, 5, 99, 99, 99);
  }

  static void testStructureSpawnGetsWorldBonus(GameTestHelper helper) {
    // Under normal load, a structure spawn is expected to pass the world cap of 10 by 4, giving
    // 14.
    assertSpawned(helper, "STRUCTURE", 14, 99, 99, 10, 99);
  }

  static void testStructureSpawnBonusDisabledAboveMaxLoad(GameTestHelper helper) {
    ServerLoad.handleTickTime(helper.getLevel(), 60);
    assertSpawned(helper, "STRUCTURE", 10, 99, 99, 10, 99);
  }

  static void testNaturalSpawnNotEvaluatedOnFinalizeSpawn(GameTestHelper helper) {
    // All limits are 0 yet all 20 stay, so isSpawnAllowed is expected to let NATURAL through
    // without checking the preset.
    assertSpawned(helper, "NATURAL", 20, 0, 0, 0, 0);
  }

  static void assertSpawned(GameTestHelper helper, String reason, int expected, int... limits) {
    // put returns the previous entry so that it can be restored once the case is done.
    int[] found = SpawnLimits.PRESETS.put("minecraft:zombie", limits);
    // This zombie lives in another level, so it only matters to limits that span levels; the final
    // count covers the helper's level alone.
    new Entity("minecraft:zombie", helper.getLevel().serverLevels.get(1), 0, 0);
    for (int x = 0; x < 20; x++) {
      Entity zombie = new Entity("minecraft:zombie", helper.getLevel(), x, 0);
      // && binds tighter than ||, so the load check applies only to NATURAL; isSpawnAllowed still
      // runs for every reason unless the load check has already refused the zombie.
      if (reason.equals("NATURAL") && !ServerLoad.isNaturalSpawnAllowed(helper.getLevel())
          || !SpawnLimits.isSpawnAllowed(zombie, reason)) {
        helper.getLevel().entities.remove(zombie);
      }
    }
    // compute with a function returning found restores the old entry, and when found is null it
    // removes the key, so the map ends as it began.
    SpawnLimits.PRESETS.compute("minecraft:zombie", (type, set) -> found);
    helper.assertTrue(helper.getLevel().entities.size() == expected, "spawned");
    helper.succeed();
  }
}
