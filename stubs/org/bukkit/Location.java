// Stand-in for the Bukkit API's Location.
package org.bukkit;

public record Location(double x, double y, double z) {
}
