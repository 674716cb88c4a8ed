/*
 * Declares the mod's block entity types and queues them in a single deferred register under the
 * "coptech" namespace. Each public constant calls the private register helper with a registry
 * name, the matching block constant from CoptechModBlocks and a constructor reference for its
 * block entity class. The helper stores a supplier rather than a built type, so no type is created
 * while the class loads. Forge's DeferredRegister only creates the entries once it has been
 * registered with the mod event bus, and get() on any constant works only after that registration
 * has run.
 */
package copper.technologies.pc.init;

import copper.technologies.pc.block.entity.AtomReactorBlockEntity;
import copper.technologies.pc.block.entity.AtomReactorCoverActiveBlockEntity;
import copper.technologies.pc.block.entity.AtomReactorCoverBlockEntity;
import copper.technologies.pc.block.entity.BankomatOnBlockEntity;
import copper.technologies.pc.block.entity.C4BlockEntity;
import copper.technologies.pc.block.entity.CableBlockBlockEntity;
import copper.technologies.pc.block.entity.CashboxBlockEntity;
import copper.technologies.pc.block.entity.CoffemachineBlockEntity;
import copper.technologies.pc.block.entity.CoiningMachineBlockEntity;
import copper.technologies.pc.block.entity.CopperDoorBlockEntity;
import copper.technologies.pc.block.entity.CopperMelterBlockEntity;
import copper.technologies.pc.block.entity.CopperTrapdoorBlockEntity;
import copper.technologies.pc.block.entity.CopperTrashBlockEntity;
import copper.technologies.pc.block.entity.CoppercraftingtableBlockEntity;
import copper.technologies.pc.block.entity.CopperfurnaceBlockEntity;
import copper.technologies.pc.block.entity.CopperfurnaceonBlockEntity;
import copper.technologies.pc.block.entity.CopperprinterBlockEntity;
import copper.technologies.pc.block.entity.Crate1BlockEntity;
import copper.technologies.pc.block.entity.Crate2BlockEntity;
import copper.technologies.pc.block.entity.Crate3BlockEntity;
import copper.technologies.pc.block.entity.DeepDestructionTableBlockEntity;
import copper.technologies.pc.block.entity.DestructionTableBlockEntity;
import copper.technologies.pc.block.entity.FreezerTopBlockEntity;
import copper.technologies.pc.block.entity.FreezerbuttomBlockEntity;
import copper.technologies.pc.block.entity.GearBlockBlockEntity;
import copper.technologies.pc.block.entity.GearBlockOnBlockEntity;
import copper.technologies.pc.block.entity.IronPrinterBlockEntity;
import copper.technologies.pc.block.entity.IronTrashBlockEntity;
import copper.technologies.pc.block.entity.KeyDuplicatorBlockEntity;
import copper.technologies.pc.block.entity.MailboxStandartBlockEntity;
import copper.technologies.pc.block.entity.MailboxinternetBlockEntity;
import copper.technologies.pc.block.entity.MicrowaveOffBlockEntity;
import copper.technologies.pc.block.entity.MicrowaveOnBlockEntity;
import copper.technologies.pc.block.entity.MonitorBlockEntity;
import copper.technologies.pc.block.entity.MonitoractiveBlockEntity;
import copper.technologies.pc.block.entity.PowerStabilizerBlockEntity;
import copper.technologies.pc.block.entity.PowerStabilizerEmptyBlockEntity;
import copper.technologies.pc.block.entity.SewingTableBlockEntity;
import copper.technologies.pc.block.entity.TvStationLeftOnBlockEntity;
import copper.technologies.pc.block.entity.TvStationOnBlockEntity;
import copper.technologies.pc.block.entity.TvStationRightEmptyBlockEntity;
import copper.technologies.pc.block.entity.TvStationRightFullBlockEntity;
import copper.technologies.pc.block.entity.UranReactorBlockEntity;
import copper.technologies.pc.block.entity.WasherBlockEntity;
import copper.technologies.pc.block.entity.WasherFullBlockEntity;
import copper.technologies.pc.block.entity.WasherStage1BlockEntity;
import copper.technologies.pc.block.entity.WasherStage2BlockEntity;
import copper.technologies.pc.block.entity.WasherStage3BlockEntity;
import copper.technologies.pc.block.entity.WasherStage4BlockEntity;
import copper.technologies.pc.block.entity.WasherWorkingBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoptechModBlockEntities {
	/**
	 * Shared register for every constant below; its namespace prefixes each registry name, so
	 * "copper_printer" is registered as coptech:copper_printer.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "coptech");

	/**
	 * Wraps REGISTRY.register so that each entry holds only a lambda. block.get() is called inside
	 * that lambda, which delays resolving the block until the block entity registry runs and the
	 * block's RegistryObject has been filled. Calling block.get() directly in this method would
	 * fail, because these static fields are initialised before any block is registered.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The lambda runs once, when the register fires, and the resulting type is cached in the
		// returned RegistryObject. The registry name is the only key, and DeferredRegister rejects
		// a name that has already been registered.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}

	/**
	 * REGISTRY is declared above every constant, so it is already set when their static
	 * initialisers call register. If it were moved below them, register would dereference a null
	 * field. Paired states such as turned off and turned on are registered as distinct types, each
	 * with its own block and entity class.
	 */
	public static final RegistryObject<BlockEntityType<?>> MONITOR_TURNED_OFF = register("monitor_turned_off",
			CoptechModBlocks.MONITOR_TURNED_OFF, MonitorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MONITOR_TURNED_ON = register("monitor_turned_on",
			CoptechModBlocks.MONITOR_TURNED_ON, MonitoractiveBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_PRINTER = register("copper_printer",
			CoptechModBlocks.COPPER_PRINTER, CopperprinterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_CRAFTING_TABLE = register("copper_crafting_table",
			CoptechModBlocks.COPPER_CRAFTING_TABLE, CoppercraftingtableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_FURNACE = register("copper_furnace",
			CoptechModBlocks.COPPER_FURNACE, CopperfurnaceBlockEntity::new);
	/**
	 * The unlit and lit furnace are separate blocks, so each gets its own type and class. An
	 * entity created for one cannot come from the other's supplier.
	 */
	public static final RegistryObject<BlockEntityType<?>> COPPER_FURNACE_ON = register("copper_furnace_on",
			CoptechModBlocks.COPPER_FURNACE_ON, CopperfurnaceonBlockEntity::new);
	/**
	 * The string is the identifier that is saved with each block entity. Renaming it would leave
	 * data already stored in worlds without a matching type, while renaming only the Java field
	 * would not.
	 */
	public static final RegistryObject<BlockEntityType<?>> MAILBOX_STANDART = register("mailbox_standart",
			CoptechModBlocks.MAILBOX_STANDART, MailboxStandartBlockEntity::new);
	/**
	 * The field name and the string do not have to follow the same pattern; only the string
	 * reaches the registry.
	 */
	public static final RegistryObject<BlockEntityType<?>> MAILBOXINTERNET = register("mailboxinternet",
			CoptechModBlocks.MAILBOXINTERNET, MailboxinternetBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_TRASH = register("copper_trash",
			CoptechModBlocks.COPPER_TRASH, CopperTrashBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> IRON_TRASH = register("iron_trash",
			CoptechModBlocks.IRON_TRASH, IronTrashBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DESTRUCTION_TABLE = register("destruction_table",
			CoptechModBlocks.DESTRUCTION_TABLE, DestructionTableBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MICROWAVE_OFF = register("microwave_off",
			CoptechModBlocks.MICROWAVE_OFF, MicrowaveOffBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MICROWAVE_ON = register("microwave_on",
			CoptechModBlocks.MICROWAVE_ON, MicrowaveOnBlockEntity::new);
	/**
	 * Seven washer types follow, in this order: base, full, stages 1 to 4, then working. Each one
	 * is bound to its own washer block constant and has its own entity class.
	 */
	public static final RegistryObject<BlockEntityType<?>> WASHER = register("washer",
			CoptechModBlocks.WASHER, WasherBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WASHER_FULL = register("washer_full",
			CoptechModBlocks.WASHER_FULL, WasherFullBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WASHER_STAGE_1 = register("washer_stage_1",
			CoptechModBlocks.WASHER_STAGE_1, WasherStage1BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WASHER_STAGE_2 = register("washer_stage_2",
			CoptechModBlocks.WASHER_STAGE_2, WasherStage2BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WASHER_STAGE_3 = register("washer_stage_3",
			CoptechModBlocks.WASHER_STAGE_3, WasherStage3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WASHER_STAGE_4 = register("washer_stage_4",
			CoptechModBlocks.WASHER_STAGE_4, WasherStage4BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> WASHER_WORKING = register("washer_working",
			CoptechModBlocks.WASHER_WORKING, WasherWorkingBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COFFEMACHINE = register("coffemachine",
			CoptechModBlocks.COFFEMACHINE, CoffemachineBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> GEAR_BLOCK = register("gear_block",
			CoptechModBlocks.GEAR_BLOCK, GearBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> GEAR_BLOCK_ON = register("gear_block_on",
			CoptechModBlocks.GEAR_BLOCK_ON, GearBlockOnBlockEntity::new);
	/**
	 * The freezer is split into a bottom and a top block, and each half has its own type. Neither
	 * half shares an entity with the other.
	 */
	public static final RegistryObject<BlockEntityType<?>> FREEZER_BUTTOM = register("freezer_buttom",
			CoptechModBlocks.FREEZER_BUTTOM, FreezerbuttomBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FREEZER_TOP = register("freezer_top",
			CoptechModBlocks.FREEZER_TOP, FreezerTopBlockEntity::new);
	/**
	 * The field name and registry name here are short, but the entry follows the same pattern as
	 * the longer ones: name, block, constructor.
	 */
	public static final RegistryObject<BlockEntityType<?>> C4 = register("c4",
			CoptechModBlocks.C4, C4BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> DEEP_DESTRUCTION_TABLE = register("deep_destruction_table",
			CoptechModBlocks.DEEP_DESTRUCTION_TABLE, DeepDestructionTableBlockEntity::new);
	/**
	 * Three crate variants, each with its own block constant and entity class rather than one
	 * shared type.
	 */
	public static final RegistryObject<BlockEntityType<?>> CRATE_1 = register("crate_1",
			CoptechModBlocks.CRATE_1, Crate1BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CRATE_2 = register("crate_2",
			CoptechModBlocks.CRATE_2, Crate2BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CRATE_3 = register("crate_3",
			CoptechModBlocks.CRATE_3, Crate3BlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CASHBOX = register("cashbox",
			CoptechModBlocks.CASHBOX, CashboxBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_MELTER = register("copper_melter",
			CoptechModBlocks.COPPER_MELTER, CopperMelterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> IRON_PRINTER = register("iron_printer",
			CoptechModBlocks.IRON_PRINTER, IronPrinterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COINING_MACHINE = register("coining_machine",
			CoptechModBlocks.COINING_MACHINE, CoiningMachineBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BANKOMAT_ON = register("bankomat_on",
			CoptechModBlocks.BANKOMAT_ON, BankomatOnBlockEntity::new);
	/**
	 * The stabilizer's filled and empty states are registered as separate types, in the same way
	 * as the on and off pairs above.
	 */
	public static final RegistryObject<BlockEntityType<?>> POWER_STABILIZER = register("power_stabilizer",
			CoptechModBlocks.POWER_STABILIZER, PowerStabilizerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> POWER_STABILIZER_EMPTY = register("power_stabilizer_empty",
			CoptechModBlocks.POWER_STABILIZER_EMPTY, PowerStabilizerEmptyBlockEntity::new);
	/**
	 * Each reactor entry ties one block to one entity class. The atom reactor's cover and active
	 * cover get types of their own in the entries that follow.
	 */
	public static final RegistryObject<BlockEntityType<?>> URAN_REACTOR = register("uran_reactor",
			CoptechModBlocks.URAN_REACTOR, UranReactorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CABLE_BLOCK = register("cable_block",
			CoptechModBlocks.CABLE_BLOCK, CableBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ATOM_REACTOR = register("atom_reactor",
			CoptechModBlocks.ATOM_REACTOR, AtomReactorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ATOM_REACTOR_COVER = register("atom_reactor_cover",
			CoptechModBlocks.ATOM_REACTOR_COVER, AtomReactorCoverBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ATOM_REACTOR_COVER_ACTIVE = register("atom_reactor_cover_active",
			CoptechModBlocks.ATOM_REACTOR_COVER_ACTIVE, AtomReactorCoverActiveBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SEWING_TABLE = register("sewing_table",
			CoptechModBlocks.SEWING_TABLE, SewingTableBlockEntity::new);
	/**
	 * Four TV station types follow: the centre on state, the left on state, and the right side in
	 * empty and full forms.
	 */
	public static final RegistryObject<BlockEntityType<?>> TV_STATION_ON = register("tv_station_on",
			CoptechModBlocks.TV_STATION_ON, TvStationOnBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> TV_STATION_LEFT_ON = register("tv_station_left_on",
			CoptechModBlocks.TV_STATION_LEFT_ON, TvStationLeftOnBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> TV_STATION_RIGHT_EMPTY = register("tv_station_right_empty",
			CoptechModBlocks.TV_STATION_RIGHT_EMPTY, TvStationRightEmptyBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> TV_STATION_RIGHT_FULL = register("tv_station_right_full",
			CoptechModBlocks.TV_STATION_RIGHT_FULL, TvStationRightFullBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_TRAPDOOR = register("copper_trapdoor",
			CoptechModBlocks.COPPER_TRAPDOOR, CopperTrapdoorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COPPER_DOOR = register("copper_door",
			CoptechModBlocks.COPPER_DOOR, CopperDoorBlockEntity::new);
	/**
	 * Last entry. Adding a new block entity means adding a constant here that points at an
	 * existing CoptechModBlocks entry with a unique registry name.
	 */
	public static final RegistryObject<BlockEntityType<?>> KEY_DUPLICATOR = register("key_duplicator",
			CoptechModBlocks.KEY_DUPLICATOR, KeyDuplicatorBlockEntity::new);
}
