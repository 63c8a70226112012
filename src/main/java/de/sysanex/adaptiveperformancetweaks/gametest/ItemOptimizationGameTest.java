/*
 * Game tests for ItemOptimization.optimize. Entities are created in the helper's level and
 * optimize runs once. The level is then expected to hold two entities, with the first carrying the
 * summed amount.
 */
package de.sysanex.adaptiveperformancetweaks.gametest;

import de.sysanex.adaptiveperformancetweaks.ItemOptimization;
import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.entity.Entity;

public class ItemOptimizationGameTest {

  private static final String STRUCTURE =
      "adaptive_performance_tweaks:gametest.1x1x1";

  @GameTest(structure = STRUCTURE)
  public void testXpOrbClustering(GameTestHelper helper) {
    ItemOptimizationTests.testXpOrbClustering(helper);
  }

  @GameTest(structure = STRUCTURE)
  public void testItemEntityMerging(GameTestHelper helper) {
    ItemOptimizationTests.testItemEntityMerging(helper);
  }
}

class ItemOptimizationTests {
  static void testXpOrbClustering(GameTestHelper helper) {
    // Four orbs of amount 2 sit at x 0, 1, 2 and 9. The three close orbs are expected to fold into
    // one of amount 6, while the orb at x 9 stays apart, leaving two entities.
    for (int x : new int[] {0, 1, 2, 9}) {
      new Entity("minecraft:experience_orb", helper.getLevel(), x, 0).amount = 2;
    }
    assertMerged(helper, 6);
  }

  static void testItemEntityMerging(GameTestHelper helper) {
    // The two stone stacks of 10 are expected to merge into 20, while the dirt stack holds a
    // different item and stays separate.
    for (String item : new String[] {"minecraft:stone", "minecraft:stone", "minecraft:dirt"}) {
      Entity stack = new Entity("minecraft:item", helper.getLevel(), 0, 0);
      stack.item = item;
      stack.amount = 10;
    }
    assertMerged(helper, 20);
  }

  static void assertMerged(GameTestHelper helper, int amount) {
    ItemOptimization.optimize(helper.getLevel());
    helper.assertTrue(helper.getLevel().entities.size() == 2
        && helper.getLevel().entities.get(0).amount == amount, "not merged");
    helper.succeed();
  }
}
