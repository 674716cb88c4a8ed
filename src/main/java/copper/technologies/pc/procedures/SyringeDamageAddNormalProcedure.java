/*
 * Uses the same type dispatch as the medium syringe with different amounts. Unlisted entities take
 * only f_19319_ damage of 1 and get no effects. Zombie types take 5 with the f_19597_ effect, and
 * both spider types take 50. Each block is an independent if, so subclasses of Zombie or Spider
 * run every block they match.
 */
package copper.technologies.pc.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;

public class SyringeDamageAddNormalProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof Player) || (entity instanceof ServerPlayer) || (entity instanceof CaveSpider) || (entity instanceof Zombie)
				|| (entity instanceof ZombifiedPiglin) || (entity instanceof ZombieHorse) || (entity instanceof Spider) || (entity instanceof ZombieVillager))) {
			entity.m_6469_(DamageSource.f_19319_, (float) 1);
		} else {
			// Players get f_19314_ damage of 1, then the f_19605_ effect is added twice with the
			// same 60-tick duration and amplifier 1.
			if (entity instanceof Player || entity instanceof ServerPlayer) {
				entity.m_6469_(DamageSource.f_19314_, (float) 1);
				if (entity instanceof LivingEntity _level)
					_level.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1));
				if (entity instanceof LivingEntity _level)
					_level.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1));
			}
			// Zombie villagers and zombified piglins are also Zombies, so they pass through here
			// first and again in their own blocks. In total they get two 5-point m_6469_ calls and
			// two 120-tick f_19597_ effects.
			if (entity instanceof Zombie) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				entity.m_6469_(DamageSource.f_19319_, 5);
				if (entity instanceof LivingEntity _level)
					_level.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
			}
			if (entity instanceof ZombieHorse) {
				entity.m_6469_(DamageSource.f_19319_, 5);
				if (entity instanceof LivingEntity _level)
					_level.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
			}
			// In this block the effect is added before the damage, which is the reverse of the
			// order in the Zombie block above.
			if (entity instanceof ZombieVillager) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (entity instanceof LivingEntity _level)
					_level.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
				entity.m_6469_(DamageSource.f_19319_, 5);
			}
			if (entity instanceof ZombifiedPiglin) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (entity instanceof LivingEntity _level)
					_level.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
				entity.m_6469_(DamageSource.f_19319_, 5);
			}
			// A cave spider matches both this block and the next one, so it gets two 50-point
			// m_6469_ calls.
			if (entity instanceof Spider) {
				entity.m_6469_(DamageSource.f_19319_, 50);
			}
			if (entity instanceof CaveSpider) {
				entity.m_6469_(DamageSource.f_19319_, 50);
			}
		}
	}
}
