// Stand-in for Minecraft: anything that exists in a level at a position (its level, position, rotation, fire, air, capabilities).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Base entity whose position, rotation, fire, riding and capability state are plain fields; a
 * capability is looked up first in the direct map, then in the providers attached by the Forge
 * event at construction.
 */
public abstract class Entity implements ICapabilityProvider {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private final EntityType<?> type;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID f_19820_ = UUID.randomUUID();
	public Level f_19853_;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	public int f_19797_;
	public int f_19802_;
	private int remainingFireTicks;
	private int airSupply = 300;
	public float f_19789_;
	protected Vec3 f_146808_ = Vec3.f_82478_;
	private boolean shiftKeyDown;
	private boolean silent;
	@Nullable
	private Entity.RemovalReason removalReason;
	@Nullable
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	/** Capabilities held directly, by capability. */
	public final Map<Capability<?>, Object> capabilities = new LinkedHashMap<>();
	/** Capability providers attached through Forge's AttachCapabilitiesEvent. */
	public final List<ICapabilityProvider> capabilityProviders = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		gatherCapabilities();
	}

	/** Forge: mods attach capability providers to the new entity through AttachCapabilitiesEvent (fired on the Forge bus). */
	private void gatherCapabilities() {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilityProviders.addAll(event.getCapabilities().values());
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return f_19820_;
	}

	public Level m_20193_() {
		return f_19853_;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return f_19853_ instanceof ServerLevel sl ? sl.m_7654_() : null;
	}

	// position and rotation

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public float m_20192_() {
		return type.m_20679_() * 0.85F;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return new BlockPos(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Direction m_6350_() {
		return Direction.m_122407_((int) Math.floor((double) (yRot * 4.0F / 360.0F) + 0.5D) & 3);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public AABB m_20191_() {
		double w = type.m_20678_() / 2.0D;
		return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
	}

	public double m_20275_(double ox, double oy, double oz) {
		double dx = x - ox, dy = y - oy, dz = z - oz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	/**
	 * partialTicks is ignored: this stub uses the current rotation, while Minecraft interpolates
	 * from the previous tick's.
	 */
	public Vec3 m_20252_(float partialTicks) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		float cosYaw = (float) Math.cos(yaw), sinYaw = (float) Math.sin(yaw);
		float cosPitch = (float) Math.cos(pitch), sinPitch = (float) Math.sin(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
		this.f_19789_ = 0.0F;
		this.f_146808_ = motionMultiplier;
	}

	// state

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_5825_() {
		return type.m_20672_();
	}

	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	/**
	 * Unlike Minecraft, fire protection on a living entity does not shorten the burn here.
	 */
	public void m_20254_(int seconds) {
		int ticks = seconds * 20;
		if (remainingFireTicks < ticks)
			m_7311_(ticks);
	}

	public boolean m_6060_() {
		return !m_5825_() && remainingFireTicks > 0;
	}

	public int m_20146_() {
		return airSupply;
	}

	public void m_20301_(int air) {
		this.airSupply = air;
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	/**
	 * An entity that already rides something is refused here, while Minecraft dismounts it first;
	 * no canRide or passenger-limit checks are made.
	 */
	public boolean m_20329_(Entity mount) {
		if (mount == this || vehicle != null)
			return false;
		vehicle = mount;
		mount.passengers.add(this);
		return true;
	}

	/** isPassengerOfSameVehicle: both ride (or are) the same bottom-most vehicle */
	public boolean m_20365_(Entity other) {
		Entity a = this, b = other;
		while (a.vehicle != null)
			a = a.vehicle;
		while (b.vehicle != null)
			b = b.vehicle;
		return a == b;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	// names

	public Component m_7755_() {
		return Component.m_237115_(type.m_20675_());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	// interaction

	/** interact: a player right-clicks the entity. */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** spawnAtLocation: drops the stack as an item entity where this entity is. */
	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || f_19853_.m_5776_())
			return null;
		ItemEntity item = new ItemEntity(f_19853_, x, y, z, stack);
		item.m_32060_();
		f_19853_.m_7967_(item);
		return item;
	}

	// saving

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	// damage and removal

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Only removal counts here; Minecraft also honours the entity's invulnerable flag, which this
	 * stub does not have.
	 */
	public boolean m_6673_(DamageSource source) {
		return m_213877_();
	}

	/** thunderHit: what a lightning bolt does to the entity it strikes. */
	public void m_8038_(ServerLevel level, LightningBolt bolt) {
		m_7311_(remainingFireTicks + 1);
		if (remainingFireTicks == 0)
			m_20254_(8);
		m_6469_(DamageSource.f_19306_, 5.0F);
	}

	public void m_146870_() {
		m_142687_(Entity.RemovalReason.DISCARDED);
	}

	public void m_142687_(Entity.RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		m_8127_();
		for (Entity p : new ArrayList<>(passengers))
			p.m_8127_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	// ticking

	public void m_8119_() {
		m_6075_();
		// checkInsideBlocks: each block the entity's box is in hears of it on the server (its entityInside)
		AABB box = m_20191_();
		if (f_19853_ != null && !f_19853_.m_5776_())
			for (int bx = (int) Math.floor(box.f_82288_ + 1.0E-7); bx <= (int) Math.floor(box.f_82291_ - 1.0E-7); bx++)
				for (int by = (int) Math.floor(box.f_82289_ + 1.0E-7); by <= (int) Math.floor(box.f_82292_ - 1.0E-7); by++)
					for (int bz = (int) Math.floor(box.f_82290_ + 1.0E-7); bz <= (int) Math.floor(box.f_82293_ - 1.0E-7); bz++) {
						BlockPos pos = new BlockPos(bx, by, bz);
						f_19853_.m_8055_(pos).m_60734_().m_7892_(f_19853_.m_8055_(pos), f_19853_, pos, this);
					}
	}

	/**
	 * Minecraft clears fire on the client and puts it out in water; this countdown runs on both
	 * sides and checks no water.
	 */
	public void m_6075_() {
		f_19797_++;
		if (remainingFireTicks > 0) {
			if (m_5825_()) {
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			} else {
				if (remainingFireTicks % 20 == 0)
					m_6469_(DamageSource.f_19307_, 1.0F);
				remainingFireTicks--;
			}
		}
	}

	// Forge: capabilities

	private boolean capabilitiesValid = true;

	/** Forge: the host invalidates a removed entity's capabilities (a player's, when it dies) */
	public void invalidateCaps() {
		// Only a flag flips here; Forge's version also invalidates the optionals already handed
		// out.
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!capabilitiesValid)
			return LazyOptional.empty();
		Object value = capabilities.get(cap);
		if (value != null)
			return LazyOptional.of(() -> (T) value);
		for (ICapabilityProvider provider : capabilityProviders) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}
}
