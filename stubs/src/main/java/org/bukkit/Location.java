// Stand-in for the Bukkit API: a place in a world, with the way one looks.
package org.bukkit;

public class Location implements Cloneable {
	private final World world;
	/**
	 * These coordinates are fixed once the location is built, unlike in Bukkit, where setX, setY
	 * and setZ change them.
	 */
	private final double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public Location clone() {
		try {
			return (Location) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z + " (yaw " + yaw + ", pitch " + pitch + ")";
	}
}
