// Stand-in for Minecraft: the shared vanilla block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * Only some of Minecraft's shared properties are defined here, under the same names, so a property
 * not listed cannot be used with these blocks.
 */
public class BlockStateProperties {
	/** WATERLOGGED */
	public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
	/** HORIZONTAL_FACING */
	public static final DirectionProperty f_61374_ = DirectionProperty.m_61546_("facing", Direction.Plane.HORIZONTAL);
	/** UP */
	public static final BooleanProperty f_61366_ = BooleanProperty.m_61465_("up");
	/** NORTH */
	public static final BooleanProperty f_61368_ = BooleanProperty.m_61465_("north");
	/** EAST */
	public static final BooleanProperty f_61369_ = BooleanProperty.m_61465_("east");
	/** SOUTH */
	public static final BooleanProperty f_61370_ = BooleanProperty.m_61465_("south");
	/** WEST */
	public static final BooleanProperty f_61371_ = BooleanProperty.m_61465_("west");
	/** EAST_WALL */
	public static final EnumProperty<WallSide> f_61378_ = EnumProperty.m_61587_("east", WallSide.class);
	/** NORTH_WALL */
	public static final EnumProperty<WallSide> f_61379_ = EnumProperty.m_61587_("north", WallSide.class);
	/** SOUTH_WALL */
	public static final EnumProperty<WallSide> f_61380_ = EnumProperty.m_61587_("south", WallSide.class);
	/** WEST_WALL */
	public static final EnumProperty<WallSide> f_61381_ = EnumProperty.m_61587_("west", WallSide.class);
	/** DOOR_HINGE */
	public static final EnumProperty<DoorHingeSide> f_61394_ = EnumProperty.m_61587_("hinge", DoorHingeSide.class);
	/** SLAB_TYPE */
	public static final EnumProperty<SlabType> f_61397_ = EnumProperty.m_61587_("type", SlabType.class);
	/** STAIRS_SHAPE */
	public static final EnumProperty<StairsShape> f_61398_ = EnumProperty.m_61587_("shape", StairsShape.class);
	/** DOUBLE_BLOCK_HALF */
	public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
	/** HALF */
	public static final EnumProperty<Half> f_61402_ = EnumProperty.m_61587_("half", Half.class);
	/** OPEN */
	public static final BooleanProperty f_61446_ = BooleanProperty.m_61465_("open");
	/** POWERED */
	public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");
}
