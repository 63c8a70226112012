// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class Entity {
  public String type;
  public ServerLevel level;
  public int x;
  public int z;
  public int tickCount;
  public boolean invulnerable;
  public String item;
  public int amount;

  public Entity(String type, ServerLevel level, int x, int z) {
    this.type = type;
    this.level = level;
    this.x = x;
    this.z = z;
    // Self-registers; Minecraft requires level.addFreshEntity.
    level.entities.add(this);
  }
}
