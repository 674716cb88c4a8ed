// Stand-in for Minecraft: the six directions of the block grid.
package net.minecraft.core;

import java.util.function.Predicate;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN("down", AxisDirection.NEGATIVE, Axis.Y, 0, -1, 0),
	UP("up", AxisDirection.POSITIVE, Axis.Y, 0, 1, 0),
	NORTH("north", AxisDirection.NEGATIVE, Axis.Z, 0, 0, -1),
	SOUTH("south", AxisDirection.POSITIVE, Axis.Z, 0, 0, 1),
	WEST("west", AxisDirection.NEGATIVE, Axis.X, -1, 0, 0),
	EAST("east", AxisDirection.POSITIVE, Axis.X, 1, 0, 0);

	private final String name;
	private final AxisDirection axisDirection;
	private final Axis axis;
	private final int stepX, stepY, stepZ;

	Direction(String name, AxisDirection axisDirection, Axis axis, int x, int y, int z) {
		this.name = name;
		this.axisDirection = axisDirection;
		this.axis = axis;
		this.stepX = x;
		this.stepY = y;
		this.stepZ = z;
	}

	/** from2DDataValue: 0 south, 1 west, 2 north, 3 east */
	public static Direction m_122407_(int i) {
		return switch (Math.abs(i % 4)) {
			case 0 -> SOUTH;
			case 1 -> WEST;
			case 2 -> NORTH;
			default -> EAST;
		};
	}

	/** getOpposite */
	public Direction m_122424_() {
		return m_122387_(axis, axisDirection == AxisDirection.POSITIVE ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE);
	}

	/** getStepX */
	public int m_122429_() {
		return stepX;
	}

	/** getStepY */
	public int m_122430_() {
		return stepY;
	}

	/** getStepZ */
	public int m_122431_() {
		return stepZ;
	}

	@Override
	public String m_7912_() {
		return name;
	}

	/** fromAxisAndDirection */
	public static Direction m_122387_(Axis axis, AxisDirection dir) {
		for (Direction d : values())
			if (d.axis == axis && d.axisDirection == dir)
				return d;
		throw new IllegalArgumentException("No such direction: " + axis + " " + dir);
	}

	@Override
	public String toString() {
		return name;
	}

	/**
	 * Not a Predicate<Direction> here, unlike Minecraft's Axis, which tests a direction's axis.
	 */
	public enum Axis implements StringRepresentable {
		X("x"), Y("y"), Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		@Override
		public String m_7912_() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}

	/**
	 * Only a predicate here; in Minecraft a plane is also Iterable over its directions.
	 */
	public enum Plane implements Predicate<Direction> {
		HORIZONTAL, VERTICAL;

		@Override
		public boolean test(Direction d) {
			return d != null && (d.axis == Axis.Y) == (this == VERTICAL);
		}
	}
}
