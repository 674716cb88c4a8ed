// Stand-in for Minecraft: the vanilla blocks that the mod names, plain blocks registered under their vanilla names.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each entry is a plain Block with no behaviour of its own, except water, a LiquidBlock tied to no
 * fluid, and the cake and redstone block subclasses. In Minecraft, doors, trapdoors, signs,
 * chests, fire, redstone wire and air have their own block classes, so here doors and trapdoors
 * have no facing, open or half properties and chests have no block entity. Most entries also take
 * strength 1.5 and resistance 6.0 whatever they are, where Minecraft gives dirt 0.5 and lets
 * flowers break at once; that resistance is what the stub Explosion reads.
 */
public class Blocks {
	/** WATER */
	public static final Block f_49990_ = register("water", new LiquidBlock(BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60910_().m_60978_(100.0F)));
	/** AIR */
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_).m_60910_()));
	/** LAPIS_BLOCK */
	public static final Block f_50060_ = register("lapis_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** STONE */
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** GOLD_BLOCK */
	public static final Block f_50074_ = register("gold_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.5F, 6.0F)));
	/** IRON_BLOCK */
	public static final Block f_50075_ = register("iron_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.5F, 6.0F)));
	/** OBSIDIAN */
	public static final Block f_50080_ = register("obsidian", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(50.0F, 1200.0F)));
	/** FIRE */
	public static final Block f_50083_ = register("fire", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_).m_60910_().m_60966_()));
	/** SOUL_FIRE */
	public static final Block f_50084_ = register("soul_fire", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_).m_60910_().m_60966_()));
	/** CHEST */
	public static final Block f_50087_ = register("chest", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** REDSTONE_WIRE */
	public static final Block f_50088_ = register("redstone_wire", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** OAK_SIGN */
	public static final Block f_50095_ = register("oak_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** DANDELION */
	public static final Block f_50111_ = register("dandelion", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60913_(1.5F, 6.0F)));
	/** ALLIUM */
	public static final Block f_50114_ = register("allium", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60913_(1.5F, 6.0F)));
	/** OXEYE_DAISY */
	public static final Block f_50120_ = register("oxeye_daisy", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60913_(1.5F, 6.0F)));
	/** SUGAR_CANE */
	public static final Block f_50130_ = register("sugar_cane", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60913_(1.5F, 6.0F)));
	/** CAKE, with its bites (0-6) */
	public static final Block f_50145_ = register("cake", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)) {
		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			builder.m_61104_(IntegerProperty.m_61631_("bites", 0, 6));
		}
	});
	/** SPRUCE_SIGN */
	public static final Block f_50149_ = register("spruce_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** BIRCH_SIGN */
	public static final Block f_50150_ = register("birch_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** ACACIA_SIGN */
	public static final Block f_50151_ = register("acacia_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** JUNGLE_SIGN */
	public static final Block f_50152_ = register("jungle_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** DARK_OAK_SIGN */
	public static final Block f_50153_ = register("dark_oak_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** OAK_DOOR */
	public static final Block f_50154_ = register("oak_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** LADDER */
	public static final Block f_50155_ = register("ladder", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** OAK_WALL_SIGN */
	public static final Block f_50158_ = register("oak_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** SPRUCE_WALL_SIGN */
	public static final Block f_50159_ = register("spruce_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** BIRCH_WALL_SIGN */
	public static final Block f_50160_ = register("birch_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** ACACIA_WALL_SIGN */
	public static final Block f_50161_ = register("acacia_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** JUNGLE_WALL_SIGN */
	public static final Block f_50162_ = register("jungle_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** DARK_OAK_WALL_SIGN */
	public static final Block f_50163_ = register("dark_oak_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** IRON_DOOR */
	public static final Block f_50166_ = register("iron_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.5F, 6.0F)));
	/** REDSTONE_ORE */
	public static final Block f_50173_ = register("redstone_ore", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** OAK_TRAPDOOR */
	public static final Block f_50216_ = register("oak_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** SPRUCE_TRAPDOOR */
	public static final Block f_50217_ = register("spruce_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** BIRCH_TRAPDOOR */
	public static final Block f_50218_ = register("birch_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** JUNGLE_TRAPDOOR */
	public static final Block f_50219_ = register("jungle_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** ACACIA_TRAPDOOR */
	public static final Block f_50220_ = register("acacia_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** DARK_OAK_TRAPDOOR */
	public static final Block f_50221_ = register("dark_oak_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** END_STONE */
	public static final Block f_50259_ = register("end_stone", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** COMMAND_BLOCK */
	public static final Block f_50272_ = register("command_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/** TRAPPED_CHEST */
	public static final Block f_50325_ = register("trapped_chest", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** REDSTONE_BLOCK */
	public static final Block f_50330_ = register("redstone_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(5.0F, 6.0F)) {
		@Override
		public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
			return 15;
		}
	});
	/** ANDESITE */
	public static final Block f_50334_ = register("andesite", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** BARRIER */
	public static final Block f_50375_ = register("barrier", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/** IRON_TRAPDOOR */
	public static final Block f_50376_ = register("iron_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.5F, 6.0F)));
	/** PRISMARINE */
	public static final Block f_50377_ = register("prismarine", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** PRISMARINE_BRICKS */
	public static final Block f_50378_ = register("prismarine_bricks", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** DARK_PRISMARINE */
	public static final Block f_50379_ = register("dark_prismarine", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** END_GATEWAY */
	public static final Block f_50446_ = register("end_gateway", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/** REPEATING_COMMAND_BLOCK */
	public static final Block f_50447_ = register("repeating_command_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/** CHAIN_COMMAND_BLOCK */
	public static final Block f_50448_ = register("chain_command_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/** STRUCTURE_VOID */
	public static final Block f_50454_ = register("structure_void", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/** SPRUCE_DOOR */
	public static final Block f_50484_ = register("spruce_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** BIRCH_DOOR */
	public static final Block f_50485_ = register("birch_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** JUNGLE_DOOR */
	public static final Block f_50486_ = register("jungle_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** ACACIA_DOOR */
	public static final Block f_50487_ = register("acacia_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** DARK_OAK_DOOR */
	public static final Block f_50488_ = register("dark_oak_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** END_ROD */
	public static final Block f_50489_ = register("end_rod", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** DIRT */
	public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60913_(1.5F, 6.0F)));
	/** CRIMSON_TRAPDOOR */
	public static final Block f_50663_ = register("crimson_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** WARPED_TRAPDOOR */
	public static final Block f_50664_ = register("warped_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** CRIMSON_DOOR */
	public static final Block f_50671_ = register("crimson_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** WARPED_DOOR */
	public static final Block f_50672_ = register("warped_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** CRIMSON_SIGN */
	public static final Block f_50673_ = register("crimson_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** WARPED_SIGN */
	public static final Block f_50674_ = register("warped_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** CRIMSON_WALL_SIGN */
	public static final Block f_50675_ = register("crimson_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** WARPED_WALL_SIGN */
	public static final Block f_50676_ = register("warped_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** STRUCTURE_BLOCK */
	public static final Block f_50677_ = register("structure_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/** CAMPFIRE */
	public static final Block f_50683_ = register("campfire", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** SOUL_CAMPFIRE */
	public static final Block f_50684_ = register("soul_campfire", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** NETHERITE_BLOCK */
	public static final Block f_50721_ = register("netherite_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(50.0F, 1200.0F)));
	/** BEDROCK */
	public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F)));
	/** DEEPSLATE_REDSTONE_ORE */
	public static final Block f_152473_ = register("deepslate_redstone_ore", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** CANDLE */
	public static final Block f_152482_ = register("candle", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6.0F)));
	/** COPPER_BLOCK */
	public static final Block f_152504_ = register("copper_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.5F, 6.0F)));
	/** WAXED_COPPER_BLOCK */
	public static final Block f_152571_ = register("waxed_copper_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.5F, 6.0F)));
	/** LIGHTNING_ROD */
	public static final Block f_152587_ = register("lightning_rod", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(1.5F, 6.0F)));
	/** MANGROVE_WALL_SIGN */
	public static final Block f_220839_ = register("mangrove_wall_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** MANGROVE_SIGN */
	public static final Block f_220841_ = register("mangrove_sign", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** MANGROVE_TRAPDOOR */
	public static final Block f_220842_ = register("mangrove_trapdoor", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** MANGROVE_DOOR */
	public static final Block f_220853_ = register("mangrove_door", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.5F, 6.0F)));
	/** SCULK */
	public static final Block f_220855_ = register("sculk", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60913_(1.5F, 6.0F)));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
		return block;
	}
}
