// Stand-in for Minecraft's gametest helper.
package net.minecraft.gametest.framework;

import net.minecraft.server.level.ServerLevel;

public class GameTestHelper {
  private final ServerLevel level = new ServerLevel();
  boolean succeeded;

  public ServerLevel getLevel() {
    return level;
  }

  public void assertTrue(boolean condition, String message) {
    if (!condition) {
      throw new AssertionError(message);
    }
  }

  /**
   * Only sets a flag; Minecraft ends the test.
   */
  public void succeed() {
    succeeded = true;
  }
}
