package de.sysanex.adaptiveperformancetweaks.gametest;

import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;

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
