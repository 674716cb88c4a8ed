// Stand-in for Minecraft/Forge: the game as single player plays it. It loads the mod as Forge does (finds the @Mod class,
// its @Mod.EventBusSubscriber classes, fires registration and the setup events), makes an integrated server with one
// player and a client that mirrors it, and offers the few actions a player takes (the launcher and the tests call them).
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
	private static final String MOD_ANNOTATION = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER_ANNOTATION = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final List<String> VANILLA = List.of("net.minecraft.sounds.SoundEvents", "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType", "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.core.particles.ParticleTypes");
	private static Game current;

	/** Loaded once a run, as the game loads mods once and then plays any number of worlds: the mod's instance (null when no mod is built yet), its id, what loading found and what the mod registered on the client. */
	public static Object mod;
	public static String modId = "coptech";
	public static final List<String> log = new ArrayList<>();
	public static final List<KeyMapping> keyMappings = new ArrayList<>();
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public static final BlockColors blockColors = new BlockColors();
	private static boolean loaded;

	/** This world: the integrated server, its overworld and player; the client, its level and player. */
	public final MinecraftServer server;
	public ServerLevel level;
	public final ServerPlayer player;
	public final Minecraft minecraft;
	public ClientLevel clientLevel;
	public final LocalPlayer clientPlayer;
	/** The trades after VillagerTradesEvent / WandererTradesEvent (fired when the server starts). */
	public final Map<VillagerProfession, Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>>> villagerTrades = new LinkedHashMap<>();
	public final List<VillagerTrades.ItemListing> wandererTrades = new ArrayList<>();
	public final List<VillagerTrades.ItemListing> wandererRareTrades = new ArrayList<>();
	/** Every message shown to the player (server and client side), in the order the client shows them. */
	private final List<String> chat = new ArrayList<>();
	/** The text the HUD overlays drew at the last client tick. */
	public final List<String> hud = new ArrayList<>();
	/** The textures the HUD overlays drew at the last client tick. */
	public final List<String> hudTextures = new ArrayList<>();
	/** The textures the open screen drew when it was last rendered. */
	public final List<String> screenTextures = new ArrayList<>();
	private int serverMessagesSeen, clientMessagesSeen, serverSoundsSeen, clientSoundsSeen;

	public static Game current() {
		return current;
	}

	/** Loads the mod found on the classpath (once a run) and makes a new world with one player. */
	public Game() {
		loadMod();
		current = this;
		Connection.clear();
		NetworkHooks.forgetScreen();
		server = new MinecraftServer();
		level = server.m_129783_();
		for (VillagerProfession p : VillagerProfession.values()) {
			Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
			for (int i = 1; i <= 5; i++)
				trades.put(i, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, p));
			villagerTrades.put(p, trades);
		}
		MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(wandererTrades, wandererRareTrades));

		player = new ServerPlayer(server, level, "Player");
		player.m_6034_(0.5, 64, 2.5);
		level.m_7967_(player);
		server.m_6846_().add(player);
		minecraft = new Minecraft();
		clientLevel = new ClientLevel(level);
		clientPlayer = new LocalPlayer(clientLevel, "Player");
		clientPlayer.m_6034_(0.5, 64, 2.5);
		minecraft.f_91073_ = clientLevel;
		minecraft.f_91074_ = clientPlayer;
		player.onCloseContainer = p -> serverClosedMenu();
		clientPlayer.onCloseContainer = p -> clientClosedMenu();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		sync();
	}

	// ---- loading

	/** What Forge does when the game starts: finds and constructs the @Mod class, registers its event subscribers, fires registration and the setup events. */
	public static synchronized void loadMod() {
		if (loaded)
			return;
		loaded = true;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		for (String c : VANILLA)
			bootstrap(c);
		Class<?> modClass = findModClass();
		if (modClass == null) {
			log.add("no mod built yet: no class annotated @Mod on the classpath");
		} else {
			modId = modClass.getAnnotation(Mod.class).value();
			mod = construct(modClass);
			log.add("constructed mod " + modId + " (" + modClass.getName() + ")");
			int n = 0;
			for (Class<?> sub : findSubscribers(modClass.getPackageName())) {
				Mod.EventBusSubscriber a = sub.getAnnotation(Mod.EventBusSubscriber.class);
				if (!Arrays.asList(a.value()).contains(Dist.CLIENT))
					continue;
				a.bus().bus().get().register(sub);
				n++;
			}
			log.add("registered " + n + " event subscriber classes");
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> r : ForgeRegistries.inRegistrationOrder())
			modBus.post(new RegisterEvent(r));
		log.add("registries: " + ForgeRegistries.BLOCKS.getKeys().size() + " blocks, " + ForgeRegistries.ITEMS.getKeys().size() + " items, " + ForgeRegistries.MENU_TYPES.getKeys().size() + " menus, " + ForgeRegistries.ENTITY_TYPES.getKeys().size() + " entity types");
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		postWithWork(modBus, new FMLCommonSetupEvent());
		modBus.post(new RegisterColorHandlersEvent.Block(blockColors));
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(rendererProviders));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		rendererProviders.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		postWithWork(modBus, new FMLClientSetupEvent());
	}

	private static void bootstrap(String className) {
		try {
			Class.forName(className, true, Game.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			// not part of the stand-in
		}
	}

	private static Object construct(Class<?> modClass) {
		try {
			return modClass.getDeclaredConstructor().newInstance();
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new IllegalStateException("the mod's constructor failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot construct " + modClass.getName(), e);
		}
	}

	private static void postWithWork(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runQueuedWork();
	}

	private static Class<?> findModClass() {
		Class<?> found = null;
		for (String name : scanClasses(MOD_ANNOTATION, null)) {
			Class<?> c = load(name);
			if (c != null && c.isAnnotationPresent(Mod.class)) {
				if (found != null)
					throw new IllegalStateException("two @Mod classes: " + found.getName() + " and " + name);
				found = c;
			}
		}
		return found;
	}

	private static List<Class<?>> findSubscribers(String packageName) {
		List<Class<?>> out = new ArrayList<>();
		for (String name : scanClasses(SUBSCRIBER_ANNOTATION, packageName)) {
			Class<?> c = load(name);
			if (c != null && c.isAnnotationPresent(Mod.EventBusSubscriber.class))
				out.add(c);
		}
		return out;
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name, false, Game.class.getClassLoader());
		} catch (ClassNotFoundException | LinkageError e) {
			return null;
		}
	}

	/** The names of the classes (outside the stand-in's packages, inside the package if given) whose bytes name the annotation. */
	private static Set<String> scanClasses(String descriptor, String packageName) {
		String prefix = packageName == null ? null : packageName.replace('.', '/') + "/";
		Set<String> out = new TreeSet<>();
		for (Path root : classpathRoots()) {
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					for (Path f : (Iterable<Path>) files::iterator) {
						String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
						if (wanted(rel, prefix) && contains(Files.readAllBytes(f), descriptor))
							out.add(className(rel));
					}
				} catch (IOException e) {
					throw new IllegalStateException("cannot scan " + root, e);
				}
			} else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
				try (JarFile jar = new JarFile(root.toFile())) {
					Enumeration<JarEntry> entries = jar.entries();
					while (entries.hasMoreElements()) {
						JarEntry e = entries.nextElement();
						if (!wanted(e.getName(), prefix))
							continue;
						try (InputStream in = jar.getInputStream(e)) {
							if (contains(in.readAllBytes(), descriptor))
								out.add(className(e.getName()));
						}
					}
				} catch (IOException e) {
					throw new IllegalStateException("cannot scan " + root, e);
				}
			}
		}
		return out;
	}

	private static boolean wanted(String rel, String prefix) {
		if (!rel.endsWith(".class") || rel.startsWith("net/minecraft/") || rel.startsWith("net/minecraftforge/") || rel.startsWith("com/mojang/") || rel.startsWith("META-INF/"))
			return false;
		return prefix == null || rel.startsWith(prefix);
	}

	private static String className(String rel) {
		return rel.substring(0, rel.length() - ".class".length()).replace('/', '.');
	}

	private static boolean contains(byte[] hay, String needle) {
		return new String(hay, StandardCharsets.ISO_8859_1).contains(needle);
	}

	/** The directories and jars the game's classes come from (the stand-in's own location, the class path, the class loader's URLs), leaving out the library jars of the local repository. */
	private static Set<Path> classpathRoots() {
		Set<Path> roots = new LinkedHashSet<>();
		try {
			roots.add(Path.of(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		} catch (URISyntaxException | NullPointerException | SecurityException e) {
			// no code source
		}
		for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator))
			if (!p.isEmpty())
				roots.add(Path.of(p).toAbsolutePath());
		for (ClassLoader cl = Game.class.getClassLoader(); cl != null; cl = cl.getParent()) {
			if (cl instanceof URLClassLoader ucl) {
				for (URL u : ucl.getURLs()) {
					try {
						roots.add(Path.of(u.toURI()));
					} catch (URISyntaxException | IllegalArgumentException e) {
						// not a file
					}
				}
			}
		}
		roots.removeIf(p -> p.toString().contains(File.separator + ".m2" + File.separator));
		return roots;
	}

	// ---- names

	/** A name without a namespace is the mod's. */
	public ResourceLocation name(String name) {
		return new ResourceLocation(name.contains(":") ? name : modId + ":" + name);
	}

	public Item item(String name) {
		ResourceLocation rl = name(name);
		Item item = ForgeRegistries.ITEMS.containsKey(rl) ? ForgeRegistries.ITEMS.getValue(rl) : null;
		if (item == null)
			throw new IllegalArgumentException("no item " + rl);
		return item;
	}

	public Block blockType(String name) {
		ResourceLocation rl = name(name);
		Block block = ForgeRegistries.BLOCKS.containsKey(rl) ? ForgeRegistries.BLOCKS.getValue(rl) : null;
		if (block == null)
			throw new IllegalArgumentException("no block " + rl);
		return block;
	}

	public static String describe(ItemStack stack) {
		if (stack.m_41619_())
			return "empty";
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		String s = stack.m_41613_() + " " + (key == null ? stack.m_41720_().toString() : key.toString());
		if (stack.m_41773_() > 0)
			s += " (damage " + stack.m_41773_() + ")";
		if (stack.m_41783_() != null && !stack.m_41783_().m_128456_())
			s += " " + stack.m_41783_();
		return s;
	}

	// ---- actions

	/** Gives the player count of the item (what does not fit drops at its feet). */
	public String give(String itemName, int count) {
		Item item = item(itemName);
		ItemStack stack = new ItemStack(item, count);
		String what = describe(stack);
		player.m_150109_().m_36054_(stack);
		if (!stack.m_41619_())
			player.m_36176_(stack, false);
		sync();
		return "gave " + what;
	}

	/** Selects a hotbar slot (0-8). */
	public String hold(int slot) {
		if (slot < 0 || slot > 8)
			throw new IllegalArgumentException("hotbar slot is 0 to 8");
		player.m_150109_().f_35977_ = slot;
		sync();
		return "holding slot " + slot + ": " + describe(player.m_21205_());
	}

	/** Swaps the held stack with the off hand's, as the swap-hands key (F) does. */
	public String swap() {
		ItemStack off = player.m_21206_();
		player.m_21008_(InteractionHand.OFF_HAND, player.m_21205_());
		player.m_21008_(InteractionHand.MAIN_HAND, off);
		sync();
		return "holding " + describe(player.m_21205_()) + ", off hand " + describe(player.m_21206_());
	}

	/** The player's inventory: the non-empty slots, the held one marked. */
	public String inv() {
		Inventory inv = player.m_150109_();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < inv.m_6643_(); i++) {
			ItemStack s = inv.m_8020_(i);
			if (!s.m_41619_() || i == inv.f_35977_)
				sb.append(i).append(": ").append(describe(s)).append(i == inv.f_35977_ ? "  <- held" : "").append('\n');
		}
		sb.append("health ").append(player.m_21223_()).append("\nlevel ").append(player.f_36078_);
		for (MobEffectInstance e : player.m_21220_())
			sb.append("\neffect ").append(describe(e));
		return sb.toString();
	}

	/** Sets the block's default state at the position (as /setblock does). */
	public String place(String blockName, int x, int y, int z) {
		Block block = blockType(blockName);
		BlockPos pos = new BlockPos(x, y, z);
		level.m_7731_(pos, block.m_49966_(), 3);
		sync();
		return "placed " + block(x, y, z);
	}

	/** The block state at the position, and its block entity if it has one. */
	public String block(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = level.m_8055_(pos);
		BlockEntity be = level.m_7702_(pos);
		return state + " at " + x + " " + y + " " + z + (be == null ? "" : " with block entity " + be.getClass().getSimpleName());
	}

	private BlockHitResult hit(BlockPos pos) {
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5), Direction.UP, pos, false);
	}

	/** Right-clicks the block with the held item, as the server handles it: the block's use, else the item's useOn, else the item's use. */
	public String click(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = level.m_8055_(pos);
		BlockHitResult hit = hit(pos);
		InteractionResult r = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
		String what = "block use: " + r;
		if (!r.m_19077_() && !player.m_21205_().m_41619_()) {
			r = player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
			what += ", item useOn: " + r;
			if (!r.m_19077_())
				what += ", " + use();
		}
		sync();
		return what;
	}

	/** Breaks the block as the player does (drops fall unless in creative; the held tool hears of it). */
	public String breakBlock(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_())
			return "nothing to break at " + x + " " + y + " " + z;
		BlockEntity be = level.m_7702_(pos);
		ItemStack tool = player.m_21205_();
		ItemStack toolCopy = tool.m_41777_();
		boolean removed = state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, level.m_6425_(pos));
		if (removed && !player.m_7500_()) {
			tool.m_41686_(level, state, pos, player);
			state.m_60734_().m_6240_(level, player, pos, state, be, toolCopy);
		}
		sync();
		return (removed ? "broke " : "could not break ") + state;
	}

	/** Uses the held item (right-click in the air); an item that takes time to use (food, potions) is used until done, the game ticking meanwhile; one held until let go (a bow) is let go after a second. */
	public String use() {
		ItemStack stack = player.m_21205_();
		InteractionResultHolder<ItemStack> r = stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
		if (r.m_19095_() != stack)
			player.m_21008_(InteractionHand.MAIN_HAND, r.m_19095_());
		String what = "item use: " + r.m_19089_();
		int ticks = 0;
		for (int limit = stack.m_41779_() >= 72000 ? 20 : stack.m_41779_() + 1; player.m_6117_() && ticks < limit; ticks++)
			tick(1);
		if (player.m_6117_())
			player.m_21253_();
		if (ticks > 0)
			what += " (used for " + ticks + " ticks)";
		sync();
		return what;
	}

	/** Right-clicks the nearest entity of that type (its interact), as the server handles it. */
	public String interact(String typeName) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(name(typeName));
		net.minecraft.world.entity.Entity target = null;
		for (net.minecraft.world.entity.Entity e : level.entityList())
			if (e.m_6095_() == type && e != player && (target == null || e.m_20280_(player) < target.m_20280_(player)))
				target = e;
		if (target == null)
			return "no " + typeName + " here";
		InteractionResult r = target.m_6096_(player, InteractionHand.MAIN_HAND);
		sync();
		return "entity interact: " + r;
	}

	/** Uses the held item on the block (its useOn). */
	public String useOn(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		InteractionResult r = player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos)));
		sync();
		return "item useOn: " + r;
	}

	/** Runs n game ticks: the server tick, then the client tick. */
	public String tick(int n) {
		for (int i = 0; i < n; i++) {
			server.m_5705_(() -> true);
			sync();
			clientTick();
			sync();
		}
		return "ticked " + n + (n == 1 ? " tick" : " ticks") + " (day time " + level.m_46468_() + ")";
	}

	private void clientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_96624_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(net.minecraftforge.fml.LogicalSide.CLIENT, TickEvent.Phase.START, clientLevel));
		clientLevel.tick();
		MinecraftServer.tickPlayer(clientPlayer);
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(net.minecraftforge.fml.LogicalSide.CLIENT, TickEvent.Phase.END, clientLevel));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		minecraft.f_91062_.drawn.clear();
		com.mojang.blaze3d.systems.RenderSystem.textures.clear();
		PoseStack pose = new PoseStack();
		if (!MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), pose, 0)))
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(minecraft.m_91268_(), pose, 0));
		hud.clear();
		hud.addAll(minecraft.f_91062_.drawn);
		hudTextures.clear();
		hudTextures.addAll(com.mojang.blaze3d.systems.RenderSystem.textures);
	}

	/** Sets the day time of every level. */
	public String time(long ticks) {
		for (ServerLevel l : server.m_129785_())
			l.m_8615_(ticks);
		sync();
		return "day time " + ticks;
	}

	/** Sets the weather of every level: clear, rain or thunder. */
	public String weather(String kind) {
		boolean rain = kind.equals("rain") || kind.equals("thunder");
		boolean thunder = kind.equals("thunder");
		if (!rain && !kind.equals("clear"))
			throw new IllegalArgumentException("weather is clear, rain or thunder");
		for (ServerLevel l : server.m_129785_())
			l.m_8606_(rain ? 0 : 6000, rain ? 6000 : 0, rain, thunder);
		sync();
		return "weather " + kind;
	}

	/** The player sneaks (or stops), on the server and the client, for the actions that follow. */
	public String sneak(boolean on) {
		player.m_20260_(on);
		clientPlayer.m_20260_(on);
		return on ? "sneaking" : "not sneaking";
	}

	/** Adds experience levels, as /xp add @s <n> levels does. */
	public String xp(int levels) {
		player.m_6749_(levels);
		sync();
		return "level " + player.f_36078_;
	}

	/** Grants every criterion of the advancement, as /advancement grant @s only <id> does. */
	public String advancement(String id) {
		net.minecraft.advancements.Advancement adv = server.m_129889_().m_136041_(name(id));
		if (adv == null)
			throw new IllegalArgumentException("no advancement " + name(id));
		for (String criterion : player.m_8960_().m_135996_(adv).m_8219_())
			player.m_8960_().m_135988_(adv, criterion);
		sync();
		return "granted " + name(id);
	}

	/** Makes an entity of that type at the position in the player's level, as /summon does. */
	public String summon(String typeName, double x, double y, double z) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(name(typeName));
		if (type == null)
			throw new IllegalArgumentException("no entity type " + name(typeName));
		net.minecraft.world.entity.Entity e = type.m_20615_(level);
		e.m_6034_(x, y, z);
		level.m_7967_(e);
		sync();
		return "summoned " + describe(e);
	}

	/** The entities within 64 blocks of the player, a line each. */
	public String entities() {
		StringBuilder sb = new StringBuilder();
		for (net.minecraft.world.entity.Entity e : level.entityList())
			if (e != player && e.m_20280_(player) <= 64 * 64)
				sb.append(describe(e)).append('\n');
		return sb.length() == 0 ? "no entities near" : sb.toString().stripTrailing();
	}

	private static String describe(net.minecraft.world.entity.Entity e) {
		StringBuilder sb = new StringBuilder(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + String.format(" at %.2f %.2f %.2f", e.m_20185_(), e.m_20186_(), e.m_20189_()));
		if (e instanceof net.minecraft.world.entity.LivingEntity living) {
			sb.append(" health ").append(living.m_21223_());
			for (MobEffectInstance effect : living.m_21220_())
				sb.append(", ").append(describe(effect));
		}
		return sb.toString();
	}

	/** An effect as its id, amplifier and ticks left. */
	private static String describe(MobEffectInstance effect) {
		return ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " " + effect.m_19564_() + " " + effect.m_19557_();
	}

	/** Moves the player to that level (overworld, the_nether, the_end); the client then shows that level. */
	public String dimension(String name) {
		ServerLevel to = server.m_129880_(net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.Registry.f_122819_, new ResourceLocation(name)));
		if (to == null)
			throw new IllegalArgumentException("dimension is overworld, the_nether or the_end");
		net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> from = level.m_46472_();
		level.entities.remove(player);
		level = to;
		player.f_19853_ = to;
		to.m_7967_(player);
		clientLevel = new ClientLevel(to);
		clientPlayer.f_19853_ = clientLevel;
		minecraft.f_91073_ = clientLevel;
		serverSoundsSeen = level.sounds.size();
		clientSoundsSeen = 0;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, to.m_46472_()));
		sync();
		return "in " + to.m_46472_().m_135782_();
	}

	/** The offers the mod registered for a villager profession (or the wandering trader), a line each. */
	public String trades(String profession) {
		String p = new ResourceLocation(profession).m_135815_();
		List<VillagerTrades.ItemListing> listings = new ArrayList<>();
		if (p.equals("wandering_trader")) {
			listings.addAll(wandererTrades);
			listings.addAll(wandererRareTrades);
		}
		villagerTrades.forEach((prof, byLevel) -> {
			if (prof.toString().equals(p))
				byLevel.values().forEach(listings::addAll);
		});
		StringBuilder sb = new StringBuilder();
		for (VillagerTrades.ItemListing l : listings) {
			net.minecraft.world.item.trading.MerchantOffer offer = l.m_213663_(player, level.f_46441_);
			if (offer != null)
				sb.append(offer).append('\n');
		}
		return sb.length() == 0 ? "no offers for " + profession : sb.toString().stripTrailing();
	}

	/** Enchants the held item, as /enchant does (the enchantment joins the stack's Enchantments list). */
	public String enchant(String id, int lvl) {
		ItemStack held = player.m_21205_();
		if (held.m_41619_())
			return "nothing held";
		net.minecraft.nbt.CompoundTag e = new net.minecraft.nbt.CompoundTag();
		e.m_128359_("id", new ResourceLocation(id).toString());
		e.m_128405_("lvl", lvl);
		net.minecraft.nbt.ListTag list = held.m_41784_().m_128437_("Enchantments", net.minecraft.nbt.Tag.f_178203_);
		list.add(e);
		held.m_41784_().m_128365_("Enchantments", list);
		sync();
		return "enchanted " + describe(held);
	}

	/** The sounds played since the last call: the server's (they reach the client), then those the client played only for itself. */
	public List<String> newSounds() {
		List<String> out = new ArrayList<>(level.sounds.subList(serverSoundsSeen, level.sounds.size()));
		List<String> heard = new ArrayList<>(out);
		for (String s : clientLevel.sounds.subList(clientSoundsSeen, clientLevel.sounds.size()))
			if (!heard.remove(s))
				out.add(s);
		serverSoundsSeen = level.sounds.size();
		clientSoundsSeen = clientLevel.sounds.size();
		return out;
	}

	/** Presses the mod's key (its name after "key.<modid>.", e.g. suit_vision): down, then up. With a screen open the key goes to the screen. */
	public String key(String name) {
		KeyMapping key = null;
		for (KeyMapping k : keyMappings)
			if (k.m_90860_().equals(name) || k.m_90860_().endsWith("." + name))
				key = k;
		if (key == null)
			throw new IllegalArgumentException("no key mapping " + name + "; there are " + keyMappings.stream().map(KeyMapping::m_90860_).toList());
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_7933_(key.defaultKey(), 0, 0);
			sync();
			return "key " + name + " went to the open screen";
		}
		key.m_7249_(true);
		key.m_7249_(false);
		sync();
		return "pressed key " + key.m_90860_();
	}

	// ---- the open screen

	public Screen openScreen() {
		return minecraft.f_91080_;
	}

	private Screen requireScreen() {
		if (minecraft.f_91080_ == null)
			throw new IllegalStateException("no screen is open");
		return minecraft.f_91080_;
	}

	/** The buttons of the open screen, in the order it added them. */
	public List<Button> buttons() {
		List<Button> out = new ArrayList<>();
		for (GuiEventListener l : requireScreen().m_6702_())
			if (l instanceof Button b)
				out.add(b);
		return out;
	}

	/** The text fields of the open screen, in the order it added them. */
	public List<EditBox> fields() {
		List<EditBox> out = new ArrayList<>();
		for (GuiEventListener l : requireScreen().m_6702_())
			if (l instanceof EditBox b)
				out.add(b);
		return out;
	}

	/** Renders the open screen once and returns the texts its font drew (its textures go to screenTextures). */
	public List<String> screenText() {
		Screen s = requireScreen();
		minecraft.f_91062_.drawn.clear();
		com.mojang.blaze3d.systems.RenderSystem.textures.clear();
		s.m_6305_(new PoseStack(), 0, 0, 0);
		List<String> out = new ArrayList<>(minecraft.f_91062_.drawn);
		minecraft.f_91062_.drawn.clear();
		screenTextures.clear();
		screenTextures.addAll(com.mojang.blaze3d.systems.RenderSystem.textures);
		return out;
	}

	/** The menu of the open screen as the client sees it, or null. */
	public AbstractContainerMenu clientMenu() {
		return minecraft.f_91080_ instanceof AbstractContainerScreen<?> s ? s.m_6262_() : null;
	}

	/** The open screen: its drawn text, its buttons, its text fields, its menu's slots. */
	public String screen() {
		Screen s = minecraft.f_91080_;
		if (s == null)
			return "no screen open" + (hud.isEmpty() ? "" : "\nhud:\n  " + String.join("\n  ", hud)) + (hudTextures.isEmpty() ? "" : "\nimages:\n  " + String.join("\n  ", hudTextures));
		StringBuilder sb = new StringBuilder("screen " + s.getClass().getSimpleName());
		AbstractContainerMenu menu = clientMenu();
		if (menu != null && menu.m_6772_() != null)
			sb.append(" (menu ").append(ForgeRegistries.MENU_TYPES.getKey(menu.m_6772_())).append(')');
		sb.append("\ntext:");
		for (String t : screenText())
			sb.append("\n  ").append(t);
		sb.append("\nimages:");
		for (String t : screenTextures)
			sb.append("\n  ").append(t);
		List<Button> buttons = buttons();
		sb.append("\nbuttons:");
		for (int i = 0; i < buttons.size(); i++) {
			Button b = buttons.get(i);
			sb.append("\n  [").append(i).append("] ").append(b.m_6035_().getString()).append(b.f_93623_ && b.f_93624_ ? "" : " (inactive)");
		}
		List<EditBox> fields = fields();
		sb.append("\nfields:");
		for (int i = 0; i < fields.size(); i++) {
			EditBox f = fields.get(i);
			sb.append("\n  [").append(i).append("] \"").append(f.m_94155_()).append('"');
			if (f.getSuggestion() != null)
				sb.append(" (suggestion: ").append(f.getSuggestion()).append(')');
			if (f.m_93696_())
				sb.append(" (focused)");
		}
		if (menu != null) {
			sb.append("\nslots:");
			List<Integer> empty = new ArrayList<>();
			for (int i = 0; i < menu.f_38839_.size(); i++) {
				Slot slot = menu.f_38839_.get(i);
				boolean playerSlot = slot.f_40218_ instanceof Inventory;
				if (!slot.m_7993_().m_41619_())
					sb.append("\n  [").append(i).append("] ").append(describe(slot.m_7993_())).append(playerSlot ? " (inventory)" : "");
				else if (!playerSlot)
					empty.add(i);
			}
			if (!empty.isEmpty())
				sb.append("\n  empty: ").append(ranges(empty));
		}
		return sb.toString();
	}

	private static String ranges(List<Integer> ns) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ns.size(); i++) {
			int start = ns.get(i);
			while (i + 1 < ns.size() && ns.get(i + 1) == ns.get(i) + 1)
				i++;
			sb.append(sb.length() == 0 ? "" : ", ").append(start == ns.get(i) ? "" + start : start + "-" + ns.get(i));
		}
		return sb.toString();
	}

	/** Presses the open screen's button with that index (its OnPress runs on the client: it sends the message and acts on the client's copy). */
	public String press(int index) {
		List<Button> buttons = buttons();
		if (index < 0 || index >= buttons.size())
			throw new IllegalArgumentException("no button " + index + "; the screen has " + buttons.size());
		Button b = buttons.get(index);
		if (!b.f_93623_ || !b.f_93624_)
			return "button " + index + " (" + b.m_6035_().getString() + ") is inactive";
		b.m_6375_(b.f_93620_ + 1, b.f_93621_ + 1, 0);
		sync();
		return "pressed [" + index + "] " + b.m_6035_().getString();
	}

	/** Focuses the open screen's text field with that index and replaces its text with the typed text. */
	public String type(int index, String text) {
		List<EditBox> fields = fields();
		if (index < 0 || index >= fields.size())
			throw new IllegalArgumentException("no text field " + index + "; the screen has " + fields.size());
		EditBox f = fields.get(index);
		Screen s = requireScreen();
		for (EditBox other : fields)
			other.m_94178_(other == f);
		s.m_7522_(f);
		f.m_94144_("");
		f.m_94164_(text);
		sync();
		return "field [" + index + "] = \"" + f.m_94155_() + "\"";
	}

	private AbstractContainerMenu requireServerMenu() {
		if (player.f_36096_ == player.f_36095_)
			throw new IllegalStateException("no menu is open");
		return player.f_36096_;
	}

	/** Puts count of the held stack (all of it when count is 0 or less) into the open menu's slot, as a click does, on the server. */
	public String put(int slot, int count) {
		AbstractContainerMenu menu = requireServerMenu();
		if (slot < 0 || slot >= menu.f_38839_.size())
			throw new IllegalArgumentException("no slot " + slot + "; the menu has " + menu.f_38839_.size());
		ItemStack held = player.m_21205_();
		if (held.m_41619_())
			return "nothing held";
		int moved = menu.put(player, slot, held, count <= 0 ? held.m_41613_() : count);
		if (held.m_41619_())
			player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		sync();
		return moved == 0 ? "slot " + slot + " took nothing" : "slot " + slot + ": " + describe(menu.f_38839_.get(slot).m_7993_());
	}

	/** Takes the stack out of the open menu's slot into the player's inventory, as a click does, on the server. */
	public String take(int slot) {
		AbstractContainerMenu menu = requireServerMenu();
		if (slot < 0 || slot >= menu.f_38839_.size())
			throw new IllegalArgumentException("no slot " + slot + "; the menu has " + menu.f_38839_.size());
		ItemStack taken = menu.take(player, slot);
		sync();
		return taken.m_41619_() ? "slot " + slot + " gave nothing" : "took " + describe(taken);
	}

	/** Closes the open screen as Escape does. */
	public String close() {
		Screen s = minecraft.f_91080_;
		if (s == null)
			return "no screen open";
		s.m_7933_(256, 0, 0);
		if (minecraft.f_91080_ == s)
			minecraft.m_91152_(null);
		sync();
		return "closed " + s.getClass().getSimpleName();
	}

	// ---- state

	/** The fields of the player's capabilities (the mod's player variables), read off the server's player, then those of the overworld's saved data (name.field) and of the player's level if it is another. */
	public Map<String, Object> vars() {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Capability<?> cap : CapabilityManager.INSTANCE.all())
			fields(player.getCapability(cap, null).resolve().orElse(null), "", out);
		for (ServerLevel l : new LinkedHashSet<>(List.of(server.m_129783_(), level)))
			l.m_8895_().cache.forEach((name, data) -> fields(data, (l == server.m_129783_() ? "" : l.m_46472_().m_135782_().m_135815_() + "/") + name + ".", out));
		return out;
	}

	private static void fields(Object v, String prefix, Map<String, Object> out) {
		if (v == null)
			return;
		for (Field f : v.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				out.put(prefix + f.getName(), f.get(v));
			} catch (IllegalAccessException e) {
				out.put(prefix + f.getName(), "?");
			}
		}
	}

	/** The messages shown to the player so far (what the server sent, what the client showed itself), in order. */
	public List<String> chat() {
		return Collections.unmodifiableList(chat);
	}

	// ---- the game's sync of server to client

	/** Delivers the packets that wait (messages, opened and closed menus), then copies what the server tells the client after each action: the player's inventory, health, position, effects, experience, the open menu's slots; collects the messages shown. */
	public void sync() {
		Connection.flush();
		Inventory from = player.m_150109_();
		Inventory to = clientPlayer.m_150109_();
		for (int i = 0; i < from.m_6643_(); i++)
			if (!same(from.m_8020_(i), to.m_8020_(i)))
				to.m_6836_(i, from.m_8020_(i).m_41777_());
		to.f_35977_ = from.f_35977_;
		clientPlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		clientPlayer.m_21153_(player.m_21223_());
		clientPlayer.f_36078_ = player.f_36078_;
		clientPlayer.f_36080_ = player.f_36080_;
		syncEffects();
		AbstractContainerMenu serverMenu = NetworkHooks.serverMenuOfScreen();
		AbstractContainerMenu clientMenu = clientMenu();
		if (serverMenu != null && clientMenu != null && player.f_36096_ == serverMenu) {
			for (int i = 0; i < Math.min(serverMenu.f_38839_.size(), clientMenu.f_38839_.size()); i++) {
				ItemStack s = serverMenu.f_38839_.get(i).m_7993_();
				if (!same(s, clientMenu.f_38839_.get(i).m_7993_()))
					clientMenu.f_38839_.get(i).m_5852_(s.m_41777_());
			}
			clientMenu.m_142503_(serverMenu.m_142621_().m_41777_());
		}
		while (serverMessagesSeen < player.messages.size())
			chat.add(player.messages.get(serverMessagesSeen++));
		while (clientMessagesSeen < clientPlayer.messages.size())
			chat.add(clientPlayer.messages.get(clientMessagesSeen++));
	}

	private void syncEffects() {
		Map<Object, MobEffectInstance> serverEffects = new LinkedHashMap<>();
		for (MobEffectInstance e : player.m_21220_())
			serverEffects.put(e.m_19544_(), e);
		for (MobEffectInstance e : new ArrayList<>(clientPlayer.m_21220_()))
			if (!serverEffects.containsKey(e.m_19544_()))
				clientPlayer.m_21195_(e.m_19544_());
		for (MobEffectInstance e : serverEffects.values()) {
			MobEffectInstance c = clientPlayer.m_21124_(e.m_19544_());
			if (c == null || c.m_19564_() != e.m_19564_()) {
				clientPlayer.m_21195_(e.m_19544_());
				clientPlayer.m_7292_(new MobEffectInstance(e));
			}
		}
	}

	private static boolean same(ItemStack a, ItemStack b) {
		if (a.m_41619_() && b.m_41619_())
			return true;
		return a.m_41720_() == b.m_41720_() && a.m_41613_() == b.m_41613_() && a.m_41773_() == b.m_41773_() && Objects.equals(a.m_41783_(), b.m_41783_());
	}

	/** The server closed the player's menu: the client hears it and closes the screen that showed it (a world that was left has no client). */
	private void serverClosedMenu() {
		AbstractContainerMenu linked = NetworkHooks.serverMenuOfScreen();
		if (current != this || linked == null || player.f_36096_ == linked)
			return;
		Connection.sendToClient(() -> {
			if (NetworkHooks.serverMenuOfScreen() != linked)
				return;
			NetworkHooks.forgetScreen();
			if (minecraft.f_91080_ instanceof AbstractContainerScreen<?>)
				minecraft.m_91152_(null);
			clientPlayer.f_36096_ = clientPlayer.f_36095_;
		});
	}

	/** The client closed its menu: its screen closes, and the server hears it and closes the menu that the screen showed. */
	private void clientClosedMenu() {
		if (current != this)
			return;
		AbstractContainerMenu linked = NetworkHooks.serverMenuOfScreen();
		NetworkHooks.forgetScreen();
		if (minecraft.f_91080_ instanceof AbstractContainerScreen<?>)
			minecraft.m_91152_(null);
		if (linked != null)
			Connection.sendToServer(() -> {
				if (player.f_36096_ == linked)
					player.m_6915_();
			});
	}

	/** What the game shows of the mod's registries (a line each). */
	public List<String> registered() {
		List<String> out = new ArrayList<>();
		for (IForgeRegistry<?> r : ForgeRegistries.inRegistrationOrder())
			for (ResourceLocation k : r.getKeys())
				if (k.m_135827_().equals(modId))
					out.add(r.getRegistryName().m_135815_() + " " + k);
		return Collections.unmodifiableList(out);
	}
}
