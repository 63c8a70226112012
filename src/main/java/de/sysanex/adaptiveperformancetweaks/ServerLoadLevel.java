/*
 * Names ServerLoad's ratings 0–2 by ordinal, so their order matters.
 */
package de.sysanex.adaptiveperformancetweaks;

public enum ServerLoadLevel {
  NORMAL,
  HIGH,
  VERY_HIGH
}
