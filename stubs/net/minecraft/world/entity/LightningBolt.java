// Stand-in for Minecraft: a lightning bolt; on its first tick it strikes the entities near it (Forge's EntityStruckByLightningEvent first), then goes.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// It strikes only on the first tick and starts no fire, unlike vanilla, which can set
		// blocks alight.
		if (life == 2 && !visualOnly && f_19853_ instanceof ServerLevel level) {
			List<Entity> hit = f_19853_.m_6443_(Entity.class, m_20191_().m_82377_(3.0D, 3.0D, 3.0D).m_82377_(0.0D, 3.0D, 0.0D), e -> e != this && e.m_6084_());
			for (Entity entity : hit)
				if (!MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(entity, this)))
					entity.m_8038_(level, this);
		}
		if (--life < 0)
			m_146870_();
	}
}
