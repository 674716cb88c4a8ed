/*
 * Keeps three groups of mod variables and mirrors them from server to client: per-player values
 * attached to each Player as a capability, WorldVariables saved per ServerLevel, and MapVariables
 * saved on the level given by Level.f_46428_. On common setup both sync messages are registered
 * with CoptechMod, and on capability registration PlayerVariables is registered. On the server,
 * login, respawn and dimension change push all three groups to that player, and syncData on either
 * SavedData class pushes it to every client. Clients store received SavedData in static clientSide
 * fields, which get() returns for any LevelAccessor that is not a ServerLevel. The type numbers 0
 * for MapVariables and 1 for WorldVariables are shared by every sender and by the decoder.
 */
package copper.technologies.pc.network;

import copper.technologies.pc.CoptechMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribes on the mod bus, where both the common setup event and the capability registration
 * event handled below are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoptechModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each registration supplies the encoder, the constructor that reads a buffer, and the
		// handler, so a message class is only usable once its registration here has run.
		CoptechMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CoptechMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// PLAYER_VARIABLES_CAPABILITY below is resolved by type, so PlayerVariables must be
		// registered here for the capability to be usable.
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus given, this nested class listens on the Forge event bus, where the player events
	 * below are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			syncAll(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			syncAll(event.getEntity());
		}

		/**
		 * Only a ServerPlayer gets packets, so calls made with a client-side player do nothing.
		 */
		private static void syncAll(Player player) {
			if (player instanceof ServerPlayer serverPlayer) {
				// If the player has no capability, a fresh PlayerVariables is synced, so the
				// client receives default values rather than keeping stale ones.
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
				CoptechMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SavedDataSyncMessage(0, MapVariables.get(player.f_19853_)));
				CoptechMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SavedDataSyncMessage(1, WorldVariables.get(player.f_19853_)));
			}
		}

		/**
		 * The old player's capabilities must be revived before reading, or getCapability comes
		 * back empty and orElse would copy defaults into the new player.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying through a fresh NBT tag gives the clone its own field values instead of
			// sharing the original's object.
			clone.readNBT(original.writeNBT());
			// Invalidates the original's capabilities again once the copy is done, so they are not
			// left revived.
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * One instance per ServerLevel, stored under DATA_NAME in that level's data storage.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "coptech_worldvars";
		public String PortalStationLaunch = "";
		public double research_end = 0;
		public double research_prisma = 0;
		public double research_skulk = 0;

		/**
		 * Factory passed to m_164861_ for building the object from stored NBT.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Reads the same keys that m_7176_ writes; any key renamed in one method must be renamed
		 * in the other, or the value comes back as whatever the read returns for a missing key.
		 */
		public void read(CompoundTag nbt) {
			PortalStationLaunch = nbt.m_128461_("PortalStationLaunch");
			research_end = nbt.m_128459_("research_end");
			research_prisma = nbt.m_128459_("research_prisma");
			research_skulk = nbt.m_128459_("research_skulk");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("PortalStationLaunch", PortalStationLaunch);
			nbt.m_128347_("research_end", research_end);
			nbt.m_128347_("research_prisma", research_prisma);
			nbt.m_128347_("research_skulk", research_skulk);
			return nbt;
		}

		/**
		 * Calls m_77762_ before sending, then broadcasts the whole object as type 1; when the
		 * world is not a Level, nothing is sent.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				CoptechMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(1, this));
		}

		/**
		 * The client's copy: it holds defaults until the first type-1 sync arrives, and the
		 * handler replaces the whole object rather than updating its fields.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * On a ServerLevel this returns that level's own instance, creating it with the
		 * no-argument constructor if storage has none; on any other accessor it returns the client
		 * copy.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Same pattern as WorldVariables, but it is synced as type 0 and always fetched from the level
	 * given by Level.f_46428_, whichever ServerLevel is passed to get().
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "coptech_mapvars";
		public double DemoTime = 0;
		public boolean EnderDragodDeath = false;
		public boolean LuckySMS = false;
		public boolean PlayerSave = false;
		public boolean RadioTower = false;
		/**
		 * The default is the four-letter text "null", not a null reference; smsuser starts the
		 * same way.
		 */
		public String SMS = "null";
		public boolean SatelliteBreaking = false;
		public boolean SatelliteOn = false;
		public String TVconsole = "";
		public double TvDetectX = 0;
		public double TvDetectY = 0;
		public double TvDetectZ = 0;
		public double WorldIncident = 0;
		public double WorldRadiationInfect = 0;
		public double WorldTVchannel = 0;
		public String WorldTVmessage = "";
		public String WorldTVmusic = "";
		public double WorldTVrvd = 0;
		public double charity_infect = 0;
		public double deposit = 0;
		public String lucky = "";
		public boolean musicban = false;
		public boolean nethernet = false;
		public String phone_background = "";
		public double radio_music = 0;
		public String servertype = "";
		public String smsuser = "null";
		public boolean terrositeban = false;
		public String time = "";
		public String weather = "";
		public String weathericon = "";

		/**
		 * Factory used by get() when the data is loaded from storage.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Key names must match m_7176_ exactly; a new field needs a line in both methods and in
		 * the field list.
		 */
		public void read(CompoundTag nbt) {
			DemoTime = nbt.m_128459_("DemoTime");
			EnderDragodDeath = nbt.m_128471_("EnderDragodDeath");
			LuckySMS = nbt.m_128471_("LuckySMS");
			PlayerSave = nbt.m_128471_("PlayerSave");
			RadioTower = nbt.m_128471_("RadioTower");
			SMS = nbt.m_128461_("SMS");
			SatelliteBreaking = nbt.m_128471_("SatelliteBreaking");
			SatelliteOn = nbt.m_128471_("SatelliteOn");
			TVconsole = nbt.m_128461_("TVconsole");
			TvDetectX = nbt.m_128459_("TvDetectX");
			TvDetectY = nbt.m_128459_("TvDetectY");
			TvDetectZ = nbt.m_128459_("TvDetectZ");
			WorldIncident = nbt.m_128459_("WorldIncident");
			WorldRadiationInfect = nbt.m_128459_("WorldRadiationInfect");
			WorldTVchannel = nbt.m_128459_("WorldTVchannel");
			WorldTVmessage = nbt.m_128461_("WorldTVmessage");
			WorldTVmusic = nbt.m_128461_("WorldTVmusic");
			WorldTVrvd = nbt.m_128459_("WorldTVrvd");
			charity_infect = nbt.m_128459_("charity_infect");
			deposit = nbt.m_128459_("deposit");
			lucky = nbt.m_128461_("lucky");
			musicban = nbt.m_128471_("musicban");
			nethernet = nbt.m_128471_("nethernet");
			phone_background = nbt.m_128461_("phone_background");
			radio_music = nbt.m_128459_("radio_music");
			servertype = nbt.m_128461_("servertype");
			smsuser = nbt.m_128461_("smsuser");
			terrositeban = nbt.m_128471_("terrositeban");
			time = nbt.m_128461_("time");
			weather = nbt.m_128461_("weather");
			weathericon = nbt.m_128461_("weathericon");
		}

		/**
		 * Writes every field under its own name into the tag passed in and returns that same tag.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("DemoTime", DemoTime);
			nbt.m_128379_("EnderDragodDeath", EnderDragodDeath);
			nbt.m_128379_("LuckySMS", LuckySMS);
			nbt.m_128379_("PlayerSave", PlayerSave);
			nbt.m_128379_("RadioTower", RadioTower);
			nbt.m_128359_("SMS", SMS);
			nbt.m_128379_("SatelliteBreaking", SatelliteBreaking);
			nbt.m_128379_("SatelliteOn", SatelliteOn);
			nbt.m_128359_("TVconsole", TVconsole);
			nbt.m_128347_("TvDetectX", TvDetectX);
			nbt.m_128347_("TvDetectY", TvDetectY);
			nbt.m_128347_("TvDetectZ", TvDetectZ);
			nbt.m_128347_("WorldIncident", WorldIncident);
			nbt.m_128347_("WorldRadiationInfect", WorldRadiationInfect);
			nbt.m_128347_("WorldTVchannel", WorldTVchannel);
			nbt.m_128359_("WorldTVmessage", WorldTVmessage);
			nbt.m_128359_("WorldTVmusic", WorldTVmusic);
			nbt.m_128347_("WorldTVrvd", WorldTVrvd);
			nbt.m_128347_("charity_infect", charity_infect);
			nbt.m_128347_("deposit", deposit);
			nbt.m_128359_("lucky", lucky);
			nbt.m_128379_("musicban", musicban);
			nbt.m_128379_("nethernet", nethernet);
			nbt.m_128359_("phone_background", phone_background);
			nbt.m_128347_("radio_music", radio_music);
			nbt.m_128359_("servertype", servertype);
			nbt.m_128359_("smsuser", smsuser);
			nbt.m_128379_("terrositeban", terrositeban);
			nbt.m_128359_("time", time);
			nbt.m_128359_("weather", weather);
			nbt.m_128359_("weathericon", weathericon);
			return nbt;
		}

		/**
		 * As in WorldVariables, but the broadcast is sent with type 0.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				CoptechMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * Client copy, replaced wholesale when a type-0 SavedDataSyncMessage arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Ignores which ServerLevel was passed and reads storage of the Level.f_46428_
				// level, so callers in any dimension share one MapVariables.
				return level.m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Wire format: an int type followed by one compound tag holding the SavedData fields.
	 */
	public static class SavedDataSyncMessage {
		public int type;
		public SavedData data;

		/**
		 * Decodes in the order buffer() writes: type first, then the tag.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			// Only 0 maps to MapVariables; every other value, such as 1 or 7, is decoded as
			// WorldVariables.
			if (this.type == 0) {
				this.data = new MapVariables();
				((MapVariables) this.data).read(nbt);
			} else {
				this.data = new WorldVariables();
				((WorldVariables) this.data).read(nbt);
			}
		}

		/**
		 * The caller must pair type 0 with a MapVariables and type 1 with a WorldVariables,
		 * because the handler casts data by type.
		 */
		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			// Serialises through m_7176_ into a fresh tag, so the encoder never adds to the
			// object's own tag.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * Work is queued rather than run on the network thread; only messages received on the
		 * client replace the static copies, and the server ignores any it receives.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// Marked handled at once, before the queued work runs.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Filled in by the capability manager once PlayerVariables is registered in
	 * init(RegisterCapabilitiesEvent).
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider is attached to each Player entity under the id coptech:player_variables, and it
	 * saves and loads the player's values with that entity.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Other entities get no provider, so getCapability on them finds nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("coptech", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The provider owns a single PlayerVariables; the LazyOptional always hands out that same
		 * object, so changes made through the capability reach serializeNBT.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Every field defaults to zero, false or an empty string except SuitBattary, which starts at
	 * 5, and SuitFilter, which starts at 100.
	 */
	public static class PlayerVariables {
		public String AchievementName = "";
		public boolean AchievementRegistered = false;
		public double AchievementStage = 0;
		public boolean CustomChannelClick = false;
		public double LargeMetalsNumber = 0;
		public double Locate_X = 0;
		public double Locate_Y = 0;
		public double Locate_Z = 0;
		public boolean Notification = false;
		public double PlayerTVchannel = 0;
		public String PlayerTVmessage = "";
		public String PlayerTVmode = "";
		public String PlayerTVmusic = "";
		public double PlayerTVrvd = 0;
		public double ShellbankBalance = 0;
		public double SuitBattary = 5;
		public double SuitFilter = 100;
		public boolean SuitLavaCooldown = false;
		public boolean SuitNightVision = false;
		public boolean SuitPoisonCooldown = false;
		public boolean SuitRegenerationCooldown = false;
		public String bank_blago_reseter = "";
		public String mail = "";
		public String mail_me_message = "";
		public String mail_out_message = "";
		public String mail_out_user = "";
		public boolean mailvlv = false;
		public double metallbalance = 0;
		public String pc_ovarlay = "";
		public String player_name = "";
		public double radiation_stage = 0;
		public String rtm_usbmode = "";
		public String shellbank_login = "";
		public String shellbank_password = "";
		public String trm_phone = "";
		public boolean turret_resistence = false;

		/**
		 * Sends this object only to the player it belongs to, and only from the server side.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CoptechMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a new CompoundTag on each call; readNBT expects these exact keys.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("AchievementName", AchievementName);
			nbt.m_128379_("AchievementRegistered", AchievementRegistered);
			nbt.m_128347_("AchievementStage", AchievementStage);
			nbt.m_128379_("CustomChannelClick", CustomChannelClick);
			nbt.m_128347_("LargeMetalsNumber", LargeMetalsNumber);
			nbt.m_128347_("Locate_X", Locate_X);
			nbt.m_128347_("Locate_Y", Locate_Y);
			nbt.m_128347_("Locate_Z", Locate_Z);
			nbt.m_128379_("Notification", Notification);
			nbt.m_128347_("PlayerTVchannel", PlayerTVchannel);
			nbt.m_128359_("PlayerTVmessage", PlayerTVmessage);
			nbt.m_128359_("PlayerTVmode", PlayerTVmode);
			nbt.m_128359_("PlayerTVmusic", PlayerTVmusic);
			nbt.m_128347_("PlayerTVrvd", PlayerTVrvd);
			nbt.m_128347_("ShellbankBalance", ShellbankBalance);
			nbt.m_128347_("SuitBattary", SuitBattary);
			nbt.m_128347_("SuitFilter", SuitFilter);
			nbt.m_128379_("SuitLavaCooldown", SuitLavaCooldown);
			nbt.m_128379_("SuitNightVision", SuitNightVision);
			nbt.m_128379_("SuitPoisonCooldown", SuitPoisonCooldown);
			nbt.m_128379_("SuitRegenerationCooldown", SuitRegenerationCooldown);
			nbt.m_128359_("bank_blago_reseter", bank_blago_reseter);
			nbt.m_128359_("mail", mail);
			nbt.m_128359_("mail_me_message", mail_me_message);
			nbt.m_128359_("mail_out_message", mail_out_message);
			nbt.m_128359_("mail_out_user", mail_out_user);
			nbt.m_128379_("mailvlv", mailvlv);
			nbt.m_128347_("metallbalance", metallbalance);
			nbt.m_128359_("pc_ovarlay", pc_ovarlay);
			nbt.m_128359_("player_name", player_name);
			nbt.m_128347_("radiation_stage", radiation_stage);
			nbt.m_128359_("rtm_usbmode", rtm_usbmode);
			nbt.m_128359_("shellbank_login", shellbank_login);
			nbt.m_128359_("shellbank_password", shellbank_password);
			nbt.m_128359_("trm_phone", trm_phone);
			nbt.m_128379_("turret_resistence", turret_resistence);
			return nbt;
		}

		/**
		 * The argument must be a CompoundTag, since it is cast before any field is read; a tag of
		 * another kind throws ClassCastException.
		 */
		public void readNBT(Tag Tag) {
			CompoundTag nbt = (CompoundTag) Tag;
			AchievementName = nbt.m_128461_("AchievementName");
			AchievementRegistered = nbt.m_128471_("AchievementRegistered");
			AchievementStage = nbt.m_128459_("AchievementStage");
			CustomChannelClick = nbt.m_128471_("CustomChannelClick");
			LargeMetalsNumber = nbt.m_128459_("LargeMetalsNumber");
			Locate_X = nbt.m_128459_("Locate_X");
			Locate_Y = nbt.m_128459_("Locate_Y");
			Locate_Z = nbt.m_128459_("Locate_Z");
			Notification = nbt.m_128471_("Notification");
			PlayerTVchannel = nbt.m_128459_("PlayerTVchannel");
			PlayerTVmessage = nbt.m_128461_("PlayerTVmessage");
			PlayerTVmode = nbt.m_128461_("PlayerTVmode");
			PlayerTVmusic = nbt.m_128461_("PlayerTVmusic");
			PlayerTVrvd = nbt.m_128459_("PlayerTVrvd");
			ShellbankBalance = nbt.m_128459_("ShellbankBalance");
			SuitBattary = nbt.m_128459_("SuitBattary");
			SuitFilter = nbt.m_128459_("SuitFilter");
			SuitLavaCooldown = nbt.m_128471_("SuitLavaCooldown");
			SuitNightVision = nbt.m_128471_("SuitNightVision");
			SuitPoisonCooldown = nbt.m_128471_("SuitPoisonCooldown");
			SuitRegenerationCooldown = nbt.m_128471_("SuitRegenerationCooldown");
			bank_blago_reseter = nbt.m_128461_("bank_blago_reseter");
			mail = nbt.m_128461_("mail");
			mail_me_message = nbt.m_128461_("mail_me_message");
			mail_out_message = nbt.m_128461_("mail_out_message");
			mail_out_user = nbt.m_128461_("mail_out_user");
			mailvlv = nbt.m_128471_("mailvlv");
			metallbalance = nbt.m_128459_("metallbalance");
			pc_ovarlay = nbt.m_128461_("pc_ovarlay");
			player_name = nbt.m_128461_("player_name");
			radiation_stage = nbt.m_128459_("radiation_stage");
			rtm_usbmode = nbt.m_128461_("rtm_usbmode");
			shellbank_login = nbt.m_128461_("shellbank_login");
			shellbank_password = nbt.m_128461_("shellbank_password");
			trm_phone = nbt.m_128461_("trm_phone");
			turret_resistence = nbt.m_128471_("turret_resistence");
		}
	}

	/**
	 * Wire format is a single compound tag produced by PlayerVariables.writeNBT.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Builds a fresh PlayerVariables on the receiving side and fills it from the tag.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always returns a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On the client the received values are copied into the capability of the player in
		 * Minecraft.m_91087_().f_91074_; if that player has no capability, they go into a
		 * throwaway object and are lost.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
