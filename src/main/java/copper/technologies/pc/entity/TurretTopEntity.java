/*
 * Abstract turret-top mob with a two-slot item inventory, offered as the unsided item-handler
 * capability, saved under "InventoryCustom" and dropped in m_5907_. A server player who interacts
 * with it gets TurretGUIMenu, fed the same position, byte and entity id on both sides. Each
 * m_6075_ call runs TurretBreakProcedure; on a server level while m_6084_ holds it may emit a
 * particle and, when f_19797_ is divisible by 20, fires at the nearest live Monster it finds.
 * Subclasses give title, damage and the projectile.
 */
package copper.technologies.pc.entity;

import copper.technologies.pc.procedures.TurretBreakProcedure;
import copper.technologies.pc.procedures.TurretExplodeLightingBoldProcedure;
import copper.technologies.pc.procedures.TurretParticleCreateProcedure;
import copper.technologies.pc.world.inventory.TurretGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

/** The top of a copper or iron turret: its two module slots, its menu, and the shots it fires at the nearest monster. */
public abstract class TurretTopEntity extends PathfinderMob {
	/**
	 * Two slots, indices 0 and 1; the capability, save, load and drop code all read this same
	 * handler.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(2);
	/**
	 * Returned as a literal Component by the menu provider's m_5446_.
	 */
	private final String title;
	/**
	 * Set on every shot through m_36781_ in performRangedAttack; the iron turret passes 3.
	 */
	private final double damage;

	protected TurretTopEntity(EntityType<? extends TurretTopEntity> type, Level world, String title, double damage) {
		super(type, world);
		m_21530_();
		this.title = title;
		this.damage = damage;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// Only the item-handler capability with a null side, and only while m_6084_ is true,
		// yields the inventory; sided or other requests go to the parent. A new LazyOptional is
		// created on each call.
		if (this.m_6084_() && capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return LazyOptional.of(() -> inventory).cast();
		return super.getCapability(capability, side);
	}

	@Override
	protected void m_5907_() {
		super.m_5907_();
		// Each non-empty stack, where m_41619_ is false, is passed to m_19983_; empty slots are
		// skipped.
		for (int i = 0; i < inventory.getSlots(); ++i) {
			ItemStack itemstack = inventory.getStackInSlot(i);
			if (!itemstack.m_41619_())
				this.m_19983_(itemstack);
		}
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// This key must match the one read back in m_7378_, or saved modules would not load.
		compound.m_128365_("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// If the key is absent or not a compound, loading is skipped and the inventory keeps its
		// built-in empty slots.
		if (compound.m_128423_("InventoryCustom") instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Only a ServerPlayer gets a screen; on the client this branch is skipped and only the
		// result below is returned.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Written in the same order as the extra-data lambda below, a position, a 0
					// byte and then the entity id, so the server menu and the client menu read
					// matching buffers.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(TurretTopEntity.this.m_20183_());
					packetBuffer.writeByte(0);
					packetBuffer.m_130130_(TurretTopEntity.this.m_19879_());
					return new TurretGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(this.m_20183_());
				buf.writeByte(0);
				buf.m_130130_(this.m_19879_());
			});
		}
		// The result depends only on the level's m_5776_, not on whether a screen was opened.
		return InteractionResult.m_19078_(this.f_19853_.m_5776_());
	}

	@Override
	public void m_8038_(ServerLevel serverWorld, LightningBolt lightningBolt) {
		super.m_8038_(serverWorld, lightningBolt);
		// Runs after the parent's handling of the bolt, with this turret's coordinates and the
		// turret itself.
		TurretExplodeLightingBoldProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Placed before the server-level and m_6084_ checks, so it runs on every call, on either
		// side and whatever m_6084_ returns.
		TurretBreakProcedure.execute(this);
		if (this.f_19853_ instanceof ServerLevel _level && this.m_6084_()) {
			// The particle is sent only when the procedure returns true; that check runs on every
			// server-side call, not just every 20th.
			if (TurretParticleCreateProcedure.execute(this))
				_level.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 1, 0.2, 0.2, 0.2, 0.01);
			// Scans only when f_19797_ is divisible by 20, for example at 40 but not at 41, so at
			// most one shot per 20 counts.
			if (this.f_19797_ % 20 == 0) {
				LivingEntity target = null;
				// Keeps the Monster with the smallest m_20280_ to this turret; with values 25 then
				// 9 the second wins, and on a tie the earlier one stays because the test is a
				// strict less-than. The predicate drops Monsters whose m_6084_ is false.
				for (Monster monster : _level.m_6443_(Monster.class, AABB.m_165882_(new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_()), 32, 32, 32), e -> e.m_6084_())) {
					if (target == null || this.m_20280_(monster) < this.m_20280_(target))
						target = monster;
				}
				// No shot when the box holds no live Monster.
				if (target != null)
					this.performRangedAttack(target);
			}
		}
	}

	/**
	 * d0 takes the target's m_20186_ plus m_20192_ minus 1.1; d1 and d3 are the
	 * target-minus-turret differences of m_20185_ and m_20189_.
	 */
	public void performRangedAttack(LivingEntity target) {
		AbstractArrow entityarrow = projectile();
		double d0 = target.m_20186_() + target.m_20192_() - 1.1;
		double d1 = target.m_20185_() - this.m_20185_();
		double d3 = target.m_20189_() - this.m_20189_();
		// The middle argument adds 0.2 times the flat distance, so farther targets get a larger
		// value: with d1 = 3 and d3 = 4 the distance is 5 and 1.0 is added.
		entityarrow.m_6686_(d1, d0 - entityarrow.m_20186_() + Math.sqrt(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
		// Damage comes from the constructor, for example 3 for the iron turret; the shot is added
		// to the level only after being aimed and given damage.
		entityarrow.m_36781_(damage);
		this.f_19853_.m_7967_(entityarrow);
	}

	/**
	 * Called once per shot; performRangedAttack aims, sets damage on and adds whatever this
	 * returns, so each call should build a new projectile.
	 */
	protected abstract AbstractArrow projectile();

	/**
	 * Same as the stand's builder plus f_22277_ set to 16; health and armor come from each
	 * subclass.
	 */
	protected static AttributeSupplier.Builder createAttributes(double health, double armor) {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, health);
		builder = builder.m_22268_(Attributes.f_22284_, armor);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
