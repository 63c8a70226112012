/*
 * Global feature switches, each starting enabled; ServerLoad and PlayerLoginProtection read them
 * at call time.
 */
package de.sysanex.adaptiveperformancetweaks;

public enum FeatureToggle {
  CORE,
  PLAYER_LOGIN_PROTECTION;

  public boolean enabled = true;
}
