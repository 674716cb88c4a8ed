/*
 * Pulls every item entity near (x, y, z) to the user's position. If anything moved, it wears the
 * magnet by one point and may grant an advancement.
 */
package copper.technologies.pc.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MagnetUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean found = false;
		// The box is 8 wide on each axis and centred on (x, y, z), so it reaches 4 blocks each
		// way. For example, x=100 covers 96 to 104.
		for (ItemEntity entityiterator : world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> true)) {
			entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			found = true;
		}
		// Durability is spent only when at least one item entity was moved.
		if (found) {
			// The hurt call returns true when the damage breaks the stack. The stack then shrinks
			// by one and its damage resets to 0, so a single magnet becomes empty.
			if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
				itemstack.m_41774_(1);
				itemstack.m_41721_(0);
			}
			// Only a server player who has completed achivement_stage_2 qualifies. Every remaining
			// criterion of achivement_magnet is then awarded, which completes it.
			if (entity instanceof ServerPlayer _plr && _plr.m_20193_() instanceof ServerLevel
					&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_stage_2"))).m_8193_()) {
				Advancement _adv = _plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("coptech:achivement_magnet"));
				AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_plr.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
