/*
 * Declares the mod's sound events through one Forge DeferredRegister tied to the "coptech"
 * namespace. Each public field is a RegistryObject handle whose supplier builds a SoundEvent only
 * when Forge fires the sound-event registry event, after REGISTRY has been attached to the mod
 * event bus. Other code keeps the handle and calls get() when it plays the sound; calling get()
 * before registration has run throws instead of returning a sound.
 */
package copper.technologies.pc.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state; every field is created during class initialization, so the first access
 * to any field queues all entries below on REGISTRY at once, in declaration order.
 */
public class CoptechModSounds {
	/**
	 * The second argument is the mod id and becomes the namespace of every entry registered here,
	 * so the name "pc_upgrade" ends up as coptech:pc_upgrade. Entries have to be queued before the
	 * register's registration event fires; DeferredRegister refuses additions after that point.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"coptech");
	/**
	 * The lambda is a supplier, so no SoundEvent exists until registration runs. The
	 * ResourceLocation inside it is the key the client looks up in the sound definitions, and it
	 * matches the registry name, so coptech:pc_upgrade names both the registered object and its
	 * sound entry.
	 */
	public static final RegistryObject<SoundEvent> PC_UPGRADE = REGISTRY.register("pc_upgrade",
			() -> new SoundEvent(new ResourceLocation("coptech", "pc_upgrade")));
	/**
	 * Each entry follows the same pattern: the path passed to register and the path in the
	 * ResourceLocation are the same string, and changing one without the other would split the
	 * registry name from the sound key.
	 */
	public static final RegistryObject<SoundEvent> PC_USE = REGISTRY.register("pc_use",
			() -> new SoundEvent(new ResourceLocation("coptech", "pc_use")));
	/**
	 * This id and the next differ only in off versus on, so they are separate entries with
	 * separate sound definitions; nothing in this class links them.
	 */
	public static final RegistryObject<SoundEvent> PC_OFF_HURT = REGISTRY.register("pc_off_hurt",
			() -> new SoundEvent(new ResourceLocation("coptech", "pc_off_hurt")));
	public static final RegistryObject<SoundEvent> PC_ON_HURT = REGISTRY.register("pc_on_hurt",
			() -> new SoundEvent(new ResourceLocation("coptech", "pc_on_hurt")));
	/**
	 * phone_beep_beep here and phone_beep_beep2 further down are distinct ids; passing a path that
	 * is already registered on the same DeferredRegister fails, so every new entry needs a fresh
	 * name.
	 */
	public static final RegistryObject<SoundEvent> PHONE_BEEP_BEEP = REGISTRY.register("phone_beep_beep",
			() -> new SoundEvent(new ResourceLocation("coptech", "phone_beep_beep")));
	public static final RegistryObject<SoundEvent> PC_MOUSECLICK = REGISTRY.register("pc_mouseclick",
			() -> new SoundEvent(new ResourceLocation("coptech", "pc_mouseclick")));
	public static final RegistryObject<SoundEvent> PHONE_USE = REGISTRY.register("phone_use",
			() -> new SoundEvent(new ResourceLocation("coptech", "phone_use")));
	public static final RegistryObject<SoundEvent> PHONE_BEEP_BEEP2 = REGISTRY.register("phone_beep_beep2",
			() -> new SoundEvent(new ResourceLocation("coptech", "phone_beep_beep2")));
	/**
	 * The path unknown is registered the same way as every other entry; the register gives it no
	 * special role.
	 */
	public static final RegistryObject<SoundEvent> UNKNOWN = REGISTRY.register("unknown",
			() -> new SoundEvent(new ResourceLocation("coptech", "unknown")));
	public static final RegistryObject<SoundEvent> SPEAKERS_TESTING = REGISTRY.register("speakers_testing",
			() -> new SoundEvent(new ResourceLocation("coptech", "speakers_testing")));
	public static final RegistryObject<SoundEvent> SPEAKERS_SHUTDOWN = REGISTRY.register("speakers_shutdown",
			() -> new SoundEvent(new ResourceLocation("coptech", "speakers_shutdown")));
	public static final RegistryObject<SoundEvent> SPEAKERS_STARTUP = REGISTRY.register("speakers_startup",
			() -> new SoundEvent(new ResourceLocation("coptech", "speakers_startup")));
	public static final RegistryObject<SoundEvent> COPPER_PRINTER = REGISTRY.register("copper_printer",
			() -> new SoundEvent(new ResourceLocation("coptech", "copper_printer")));
	/**
	 * Paths must use only ResourceLocation's allowed characters (lowercase letters, digits,
	 * underscore, dot, hyphen, slash); an uppercase letter or a space makes the ResourceLocation
	 * constructor throw when the supplier runs.
	 */
	public static final RegistryObject<SoundEvent> IRON_PRINTER = REGISTRY.register("iron_printer",
			() -> new SoundEvent(new ResourceLocation("coptech", "iron_printer")));
	public static final RegistryObject<SoundEvent> PRINTER_RGB_USE = REGISTRY.register("printer_rgb_use",
			() -> new SoundEvent(new ResourceLocation("coptech", "printer_rgb_use")));
	public static final RegistryObject<SoundEvent> CAN_USE = REGISTRY.register("can_use",
			() -> new SoundEvent(new ResourceLocation("coptech", "can_use")));
	public static final RegistryObject<SoundEvent> TV_BUTTON_OFF = REGISTRY.register("tv_button_off",
			() -> new SoundEvent(new ResourceLocation("coptech", "tv_button_off")));
	public static final RegistryObject<SoundEvent> TV_BUTTON_ON = REGISTRY.register("tv_button_on",
			() -> new SoundEvent(new ResourceLocation("coptech", "tv_button_on")));
	public static final RegistryObject<SoundEvent> UNPACKING = REGISTRY.register("unpacking",
			() -> new SoundEvent(new ResourceLocation("coptech", "unpacking")));
	public static final RegistryObject<SoundEvent> TV_LOOP = REGISTRY.register("tv_loop",
			() -> new SoundEvent(new ResourceLocation("coptech", "tv_loop")));
	public static final RegistryObject<SoundEvent> IRON_CALL = REGISTRY.register("iron_call",
			() -> new SoundEvent(new ResourceLocation("coptech", "iron_call")));
	public static final RegistryObject<SoundEvent> COPPER_CALL = REGISTRY.register("copper_call",
			() -> new SoundEvent(new ResourceLocation("coptech", "copper_call")));
	public static final RegistryObject<SoundEvent> MICROWAVE_LOOP = REGISTRY.register("microwave_loop",
			() -> new SoundEvent(new ResourceLocation("coptech", "microwave_loop")));
	/**
	 * The id is matched character for character against the sound definitions and asset names, so
	 * any rename has to change both strings here and the matching definition together.
	 */
	public static final RegistryObject<SoundEvent> MICROWAWE_ENDING = REGISTRY.register("microwawe_ending",
			() -> new SoundEvent(new ResourceLocation("coptech", "microwawe_ending")));
	public static final RegistryObject<SoundEvent> WASHER_START = REGISTRY.register("washer_start",
			() -> new SoundEvent(new ResourceLocation("coptech", "washer_start")));
	public static final RegistryObject<SoundEvent> BUTTON_CLICK_A = REGISTRY.register("button_click_a",
			() -> new SoundEvent(new ResourceLocation("coptech", "button_click_a")));
	public static final RegistryObject<SoundEvent> COFFEMACHINE_USE = REGISTRY.register("coffemachine_use",
			() -> new SoundEvent(new ResourceLocation("coptech", "coffemachine_use")));
	public static final RegistryObject<SoundEvent> WASHER_LOOP = REGISTRY.register("washer_loop",
			() -> new SoundEvent(new ResourceLocation("coptech", "washer_loop")));
	public static final RegistryObject<SoundEvent> WASHER_SLOT_UPDATE = REGISTRY.register("washer_slot_update",
			() -> new SoundEvent(new ResourceLocation("coptech", "washer_slot_update")));
	public static final RegistryObject<SoundEvent> RADIO_RANDOM = REGISTRY.register("radio_random",
			() -> new SoundEvent(new ResourceLocation("coptech", "radio_random")));
	public static final RegistryObject<SoundEvent> SOS_PANEL = REGISTRY.register("sos_panel",
			() -> new SoundEvent(new ResourceLocation("coptech", "sos_panel")));
	public static final RegistryObject<SoundEvent> SOS_RADIO = REGISTRY.register("sos_radio",
			() -> new SoundEvent(new ResourceLocation("coptech", "sos_radio")));
	public static final RegistryObject<SoundEvent> RADIO_LOOP = REGISTRY.register("radio_loop",
			() -> new SoundEvent(new ResourceLocation("coptech", "radio_loop")));
	public static final RegistryObject<SoundEvent> PANEL_CLICK = REGISTRY.register("panel_click",
			() -> new SoundEvent(new ResourceLocation("coptech", "panel_click")));
	/**
	 * The numbered radio music entries are four independent registrations; adding a fifth needs
	 * its own field, its own id and its own sound definition, since nothing here generates the
	 * series.
	 */
	public static final RegistryObject<SoundEvent> RADIO_MUSIC_1 = REGISTRY.register("radio_music_1",
			() -> new SoundEvent(new ResourceLocation("coptech", "radio_music_1")));
	public static final RegistryObject<SoundEvent> RADIO_MUSIC_2 = REGISTRY.register("radio_music_2",
			() -> new SoundEvent(new ResourceLocation("coptech", "radio_music_2")));
	public static final RegistryObject<SoundEvent> RADIO_MUSIC_3 = REGISTRY.register("radio_music_3",
			() -> new SoundEvent(new ResourceLocation("coptech", "radio_music_3")));
	public static final RegistryObject<SoundEvent> RADIO_MUSIC_4 = REGISTRY.register("radio_music_4",
			() -> new SoundEvent(new ResourceLocation("coptech", "radio_music_4")));
	public static final RegistryObject<SoundEvent> BOTTLE = REGISTRY.register("bottle",
			() -> new SoundEvent(new ResourceLocation("coptech", "bottle")));
	public static final RegistryObject<SoundEvent> CAN_OPEN = REGISTRY.register("can_open",
			() -> new SoundEvent(new ResourceLocation("coptech", "can_open")));
	public static final RegistryObject<SoundEvent> EXTRACTOR_USE_OTHER = REGISTRY.register("extractor_use_other",
			() -> new SoundEvent(new ResourceLocation("coptech", "extractor_use_other")));
	public static final RegistryObject<SoundEvent> EXTRACTOR_USE_WATER = REGISTRY.register("extractor_use_water",
			() -> new SoundEvent(new ResourceLocation("coptech", "extractor_use_water")));
	public static final RegistryObject<SoundEvent> PHONE_INPUT = REGISTRY.register("phone_input",
			() -> new SoundEvent(new ResourceLocation("coptech", "phone_input")));
	public static final RegistryObject<SoundEvent> CALL_FAILED = REGISTRY.register("call_failed",
			() -> new SoundEvent(new ResourceLocation("coptech", "call_failed")));
	/**
	 * Like every path here, call_succes is used exactly as written, and the sound definitions must
	 * use the same spelling for the lookup to succeed.
	 */
	public static final RegistryObject<SoundEvent> CALL_SUCCES = REGISTRY.register("call_succes",
			() -> new SoundEvent(new ResourceLocation("coptech", "call_succes")));
	public static final RegistryObject<SoundEvent> RADIO_BREAK = REGISTRY.register("radio_break",
			() -> new SoundEvent(new ResourceLocation("coptech", "radio_break")));
	public static final RegistryObject<SoundEvent> RADIO_HIT = REGISTRY.register("radio_hit",
			() -> new SoundEvent(new ResourceLocation("coptech", "radio_hit")));
	public static final RegistryObject<SoundEvent> BOMB_TICK = REGISTRY.register("bomb_tick",
			() -> new SoundEvent(new ResourceLocation("coptech", "bomb_tick")));
	public static final RegistryObject<SoundEvent> BOMB_EXPLODE = REGISTRY.register("bomb_explode",
			() -> new SoundEvent(new ResourceLocation("coptech", "bomb_explode")));
	public static final RegistryObject<SoundEvent> BOMB_HAND_MOVE = REGISTRY.register("bomb_hand_move",
			() -> new SoundEvent(new ResourceLocation("coptech", "bomb_hand_move")));
	public static final RegistryObject<SoundEvent> BOMB_PLACE = REGISTRY.register("bomb_place",
			() -> new SoundEvent(new ResourceLocation("coptech", "bomb_place")));
	/**
	 * The geiger entries are three independent sounds; nothing in this class orders them or
	 * chooses between them.
	 */
	public static final RegistryObject<SoundEvent> GEIGER_LOW = REGISTRY.register("geiger_low",
			() -> new SoundEvent(new ResourceLocation("coptech", "geiger_low")));
	public static final RegistryObject<SoundEvent> GEIGER_MEDIUM = REGISTRY.register("geiger_medium",
			() -> new SoundEvent(new ResourceLocation("coptech", "geiger_medium")));
	public static final RegistryObject<SoundEvent> GEIGER_DANGER = REGISTRY.register("geiger_danger",
			() -> new SoundEvent(new ResourceLocation("coptech", "geiger_danger")));
	public static final RegistryObject<SoundEvent> TRANSMITTER_FAIL = REGISTRY.register("transmitter_fail",
			() -> new SoundEvent(new ResourceLocation("coptech", "transmitter_fail")));
	public static final RegistryObject<SoundEvent> TRANSMITTER_DONE = REGISTRY.register("transmitter_done",
			() -> new SoundEvent(new ResourceLocation("coptech", "transmitter_done")));
	public static final RegistryObject<SoundEvent> SUIT_DAMAGE_BREATH = REGISTRY.register("suit_damage_breath",
			() -> new SoundEvent(new ResourceLocation("coptech", "suit_damage_breath")));
	public static final RegistryObject<SoundEvent> BANDAGE_USE = REGISTRY.register("bandage_use",
			() -> new SoundEvent(new ResourceLocation("coptech", "bandage_use")));
	public static final RegistryObject<SoundEvent> FILTER_USE = REGISTRY.register("filter_use",
			() -> new SoundEvent(new ResourceLocation("coptech", "filter_use")));
	public static final RegistryObject<SoundEvent> SUIT_BUTTON_ON = REGISTRY.register("suit_button_on",
			() -> new SoundEvent(new ResourceLocation("coptech", "suit_button_on")));
	public static final RegistryObject<SoundEvent> SUIT_BUTTON_OFF = REGISTRY.register("suit_button_off",
			() -> new SoundEvent(new ResourceLocation("coptech", "suit_button_off")));
	public static final RegistryObject<SoundEvent> REACTOR_WS = REGISTRY.register("reactor_ws",
			() -> new SoundEvent(new ResourceLocation("coptech", "reactor_ws")));
	/**
	 * reactor_speacer_warning is matched exactly as spelled, so it must appear with the same
	 * characters in the sound definitions.
	 */
	public static final RegistryObject<SoundEvent> REACTOR_SPEACER_WARNING = REGISTRY.register("reactor_speacer_warning",
			() -> new SoundEvent(new ResourceLocation("coptech", "reactor_speacer_warning")));
	public static final RegistryObject<SoundEvent> LOCKER_FAILED = REGISTRY.register("locker_failed",
			() -> new SoundEvent(new ResourceLocation("coptech", "locker_failed")));
	public static final RegistryObject<SoundEvent> LOCKER_LOCK = REGISTRY.register("locker_lock",
			() -> new SoundEvent(new ResourceLocation("coptech", "locker_lock")));
	/**
	 * Last entry; the order of the fields only sets the order in which entries are queued on
	 * REGISTRY and does not affect their ids, so new sounds can be appended here.
	 */
	public static final RegistryObject<SoundEvent> LOCKER_UNLOCK = REGISTRY.register("locker_unlock",
			() -> new SoundEvent(new ResourceLocation("coptech", "locker_unlock")));
}
