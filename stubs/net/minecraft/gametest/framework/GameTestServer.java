// Stand-in for Minecraft's gametest server.
package net.minecraft.gametest.framework;

import java.lang.reflect.Method;
import net.fabricmc.fabric.api.gametest.v1.GameTest;

public class GameTestServer {
  public static void main(String[] args) throws Exception {
    String names = new String(GameTestServer.class.getResourceAsStream("/fabric.mod.json")
        .readAllBytes()).split("\"fabric-gametest\": \\[|]")[1].replaceAll("[\"\\s]", "");
    int passed = 0;
    int failed = 0;
    for (String name : names.split(",")) {
      for (Method method : Class.forName(name).getMethods()) {
        if (method.isAnnotationPresent(GameTest.class)) {
          GameTestHelper helper = new GameTestHelper();
          try {
            // Calls the method at once, ignoring the structure, unlike Minecraft, which places it
            // and ticks the test.
            method.invoke(method.getDeclaringClass().getConstructor().newInstance(), helper);
            helper.assertTrue(helper.succeeded, "did not succeed");
            passed++;
          } catch (Throwable e) {
            failed++;
            System.out.println(method + " failed: " + (e.getCause() == null ? e : e.getCause()));
          }
        }
      }
    }
    System.out.println(passed + " passed, " + failed + " failed");
    System.exit(failed);
  }
}
