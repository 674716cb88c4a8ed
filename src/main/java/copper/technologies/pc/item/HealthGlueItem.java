/*
 * Consumable that, on use, gives the player HEALTH_GLUE_EFFECT, plays BANDAGE_USE, and calls
 * m_41774_(1) on the returned stack unless the player's f_35937_ flag is set.
 */
package copper.technologies.pc.item;

import copper.technologies.pc.init.CoptechModMobEffects;
import copper.technologies.pc.init.CoptechModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class HealthGlueItem extends Item {
	public HealthGlueItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40758_).m_41487_(16).m_41497_(Rarity.COMMON));
	}

	// the pharmacy page: the glue "helps to get rid of heavy bleeding" (HealthGlueEffectMobEffect ends it)
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// A MobEffectInstance of 100 ticks with amplifier 0.
		entity.m_7292_(new MobEffectInstance(CoptechModMobEffects.HEALTH_GLUE_EFFECT.get(), 100, 0));
		world.m_5594_(null, entity.m_20183_(), CoptechModSounds.BANDAGE_USE.get(), SoundSource.PLAYERS, 1, 1);
		// When f_35937_ is true the count-reducing call is skipped, so the returned stack is left
		// as the parent gave it.
		if (!entity.m_150110_().f_35937_)
			ar.m_19095_().m_41774_(1);
		return ar;
	}
}
