// Stand-in for Minecraft's server level and its nether.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import net.minecraft.world.entity.Entity;

public class ServerLevel {
  public ArrayList<ServerLevel> serverLevels;
  public ArrayList<Entity> entities = new ArrayList<>();
  public HashMap<String, Boolean> gameRules = new HashMap<>();
  public int viewDistance = 10;
  public int simulationDistance = 10;

  public ServerLevel() {
    this(new ArrayList<>());
    // Adds an empty sibling level; Minecraft's server creates its levels.
    new ServerLevel(serverLevels);
  }

  private ServerLevel(ArrayList<ServerLevel> serverLevels) {
    this.serverLevels = serverLevels;
    serverLevels.add(this);
  }
}
