// Stand-in for the Bukkit API of a Minecraft server, written for ServerPlugin: not the real one.
package org.bukkit;

public enum Material {
	AIR, ARROW, BARRIER, BOW, CHEST, COMPASS, GLASS, GLASS_BOTTLE, GLOWSTONE_DUST, GRASS, IRON_BLOCK, LEATHER_BOOTS, LEATHER_CHESTPLATE,
	LEATHER_HELMET, LEATHER_LEGGINGS, PAPER, REDSTONE, REDSTONE_BLOCK, STONE, WOOD, WOOD_AXE, WOOD_SWORD
}
