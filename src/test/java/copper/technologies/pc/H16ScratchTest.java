package copper.technologies.pc;

import copper.technologies.pc.network.CoptechModVariables;
import net.minecraft.client.main.Game;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

class H16ScratchTest {
	static String b(Game g, int x, int y, int z) { return g.level.m_8055_(new BlockPos(x, y, z)).m_60734_().toString(); }

	@Test
	void portal() {
		Game g = new Game();
		int x = 10, y = 64, z = 10;
		g.place("portal_station", x, y, z);
		g.place("portal_core_full", x, y - 1, z);
		for (int[] d : new int[][]{{1,0},{-1,0},{0,1},{0,-1}}) {
			g.place("portal_plate", x + d[0], y, z + d[1]);
			g.place("power_stabilizer", x + 2*d[0], y, z + 2*d[1]);
			g.place("beam_stabilizer", x + d[0], y + 4, z + d[1]);
		}
		for (int[] d : new int[][]{{2,-1},{2,1},{-2,-1},{-2,1},{-1,-2},{1,-2},{-1,2},{1,2}})
			g.place("energybank_on", x + d[0], y, z + d[1]);
		g.place("core_reactor_full", x, y - 2, z);
		g.place("core_reactor_full", x, y - 3, z);
		g.place("core_reactor_full", x, y - 4, z);
		g.give("rod_enegry_fill", 12);
		for (int[] d : new int[][]{{1,0},{-1,0},{0,1},{0,-1}}) {
			g.click(x + 2*d[0], y, z + 2*d[1]);
			g.hold(0);
			for (int i = 0; i < 3; i++) System.out.println("H16 " + g.put(i, 1));
			g.close();
		}
		g.tick(20);
		System.out.println("H16 stab " + b(g, x+2, y, z));
		CoptechModVariables.WorldVariables.get(g.level).PortalStationLaunch = "launch";
		g.tick(20);
		System.out.println("H16 launch " + CoptechModVariables.WorldVariables.get(g.level).PortalStationLaunch);
		g.tick(500);
		System.out.println("H16 s1 " + b(g, x, y, z) + " " + b(g, x, y+2, z) + " " + b(g, x, y-2, z));
		g.tick(2500);
		System.out.println("H16 end " + b(g, x, y, z) + " " + b(g, x, y+2, z) + " " + CoptechModVariables.WorldVariables.get(g.level).PortalStationLaunch);
	}

	@Test
	void reactor() {
		Game g = new Game();
		g.place("minecraft:water", 0, 63, 5);
		g.place("atom_cooling_false", 0, 64, 5);
		g.place("portal_core_null", 0, 65, 5);
		g.place("atom_reactor", 0, 66, 5);
		g.place("atom_reactor_cover", 0, 67, 5);
		g.tick(20);
		System.out.println("H16 cool " + b(g,0,64,5) + " " + b(g,0,65,5));
		g.give("uran_box", 5); g.give("rod_energy_empty", 5); g.give("data_core", 4);
		g.click(0, 66, 5);
		System.out.println("H16 " + g.screen());
		g.hold(0); System.out.println("H16 "+g.put(1, 0)); g.hold(1); System.out.println("H16 "+g.put(2, 0)); g.hold(2);
		for (int i = 3; i <= 6; i++) System.out.println("H16 "+g.put(i, 1));
		g.close();
		g.click(0, 67, 5);
		System.out.println("H16 " + g.screen());
		g.press(0);
		g.close();
		for (int i = 0; i < 40; i++) { g.tick(10); }
		System.out.println("H16 after " + b(g,0,67,5) + " " + b(g,0,65,5) + " " + g.level.explosions.size());
		g.click(0, 66, 5);
		System.out.println(("H16 " + g.screen()).replace("\n", " | "));
	}

	static String eff(Game g) { StringBuilder sb = new StringBuilder(); for (var e : g.player.m_21220_()) sb.append(e.m_19544_().m_19481_()).append(" "); return sb.toString(); }

	@Test
	void radiation() {
		Game g = new Game();
		long t0 = System.currentTimeMillis();
		g.tick(1000);
		System.out.println("H16 1000 ticks ms " + (System.currentTimeMillis() - t0));
		g.place("radiation_air", 0, 64, 2);
		g.tick(1);
		System.out.println("H16 rad " + eff(g) + g.vars().get("radiation_stage"));
		g.give("pills_antirad", 1);
		g.hold(0);
		System.out.println("H16 " + g.use());
		System.out.println("H16 rad after pills " + eff(g) + g.vars().get("radiation_stage") + " " + g.inv());
		g.give("geiger_tool_off", 1);
		g.hold(1);
		System.out.println("H16 " + g.use() + " " + g.inv());
		g.tick(100);
		System.out.println("H16 sounds " + g.level.sounds);
	}

	@Test
	void suit() {
		Game g = new Game();
		g.player.m_8061_(net.minecraft.world.entity.EquipmentSlot.HEAD, new net.minecraft.world.item.ItemStack(g.item("copper_level_4_helmet")));
		g.player.m_8061_(net.minecraft.world.entity.EquipmentSlot.CHEST, new net.minecraft.world.item.ItemStack(g.item("copper_level_4_chestplate")));
		g.player.m_8061_(net.minecraft.world.entity.EquipmentSlot.LEGS, new net.minecraft.world.item.ItemStack(g.item("copper_level_4_leggings")));
		g.player.m_8061_(net.minecraft.world.entity.EquipmentSlot.FEET, new net.minecraft.world.item.ItemStack(g.item("copper_level_4_boots")));
		g.tick(2);
		System.out.println("H16 hud " + g.hud + " tex " + g.hudTextures);
		var v = g.player.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		v.SuitBattary = 50; v.SuitFilter = 40; v.syncPlayerVariables(g.player);
		System.out.println("H16 " + g.key("suit_vision"));
		g.tick(2);
		System.out.println("H16 nv " + eff(g) + g.chat() + " hud " + g.hud + " tex " + g.hudTextures);
		g.player.m_21153_(3);
		g.tick(120);
		System.out.println("H16 lowhp " + eff(g) + " hud " + g.hud);
		var bolt = net.minecraft.world.entity.EntityType.f_20465_.m_20615_(g.level);
		bolt.m_6034_(g.player.m_20185_(), g.player.m_20186_(), g.player.m_20189_());
		g.level.m_7967_(bolt);
		g.tick(3);
		System.out.println("H16 crush " + g.vars().get("SuitBattary") + " " + g.vars().get("SuitNightVision") + " " + g.player.m_6844_(net.minecraft.world.entity.EquipmentSlot.HEAD) + " dmg " + g.player.m_6844_(net.minecraft.world.entity.EquipmentSlot.HEAD).m_41773_());
	}

	@Test
	void oxid() {
		Game g = new Game();
		g.give("copper_pickaxe", 1);
		g.player.m_21205_().m_41721_(25);
		g.tick(1);
		System.out.println("H16 oxid " + g.inv());
		g.player.m_21205_().m_41721_(50);
		g.tick(1);
		System.out.println("H16 oxid3 " + g.inv());
		g.player.m_8061_(net.minecraft.world.entity.EquipmentSlot.HEAD, new net.minecraft.world.item.ItemStack(g.item("copper_stage_2_helmet")));
		g.player.m_6844_(net.minecraft.world.entity.EquipmentSlot.HEAD).m_41721_(25);
		g.tick(1);
		System.out.println("H16 armor " + g.player.m_6844_(net.minecraft.world.entity.EquipmentSlot.HEAD));
	}

	@Test
	void turret() {
		Game g = new Game();
		g.place("minecraft:stone", 0, 63, 5);
		g.give("item_copper_turret", 2);
		System.out.println("H16 " + g.click(0, 63, 5) + " " + g.inv());
		System.out.println("H16 ents " + g.level.entityList());
		System.out.println("H16 " + g.interact("copper_turret_top"));
		System.out.println(("H16 " + g.screen()).replace("\n", " | "));
		g.give("turret_module_fixer", 1); g.give("turret_device_adapter", 1);
		g.hold(1); System.out.println("H16 " + g.put(0, 1)); g.hold(2); System.out.println("H16 " + g.put(1, 1));
		g.press(0);
		g.close();
		var z = net.minecraft.world.entity.EntityType.f_20501_.m_20615_(g.level);
		z.m_6034_(0.5, 64, 12.5);
		g.level.m_7967_(z);
		g.tick(40);
		System.out.println("H16 zombie hp " + z.m_21223_() + " ents " + g.level.entityList());
		var bolt = net.minecraft.world.entity.EntityType.f_20465_.m_20615_(g.level);
		bolt.m_6034_(0.5, 64, 5.5);
		g.level.m_7967_(bolt);
		g.tick(60);
		System.out.println("H16 after bolt " + g.level.entityList() + " expl " + g.level.explosions.size());
		bolt = net.minecraft.world.entity.EntityType.f_20465_.m_20615_(g.level);
		bolt.m_6034_(0.5, 64, 5.5);
		g.level.m_7967_(bolt);
		g.tick(60);
		System.out.println("H16 after bolt2 " + g.level.entityList() + " expl " + g.level.explosions.size());
	}

	@Test
	void scanner() {
		Game g = new Game();
		g.place("move_scanner", 0, 66, 0);
		g.place("redstone_block_deaktive", 0, 66, 1);
		g.tick(11);
		System.out.println("H16 scan " + b(g, 0, 66, 1));
		g.tick(45);
		System.out.println("H16 scan2 " + b(g, 0, 66, 1));
		g.click(0, 66, 0);
		System.out.println(("H16 " + g.screen()).replace("\n", " | "));
	}

	@Test
	void syringe() {
		Game g = new Game();
		var z = net.minecraft.world.entity.EntityType.f_20501_.m_20615_(g.level);
		z.m_6034_(0.5, 64, 6.5);
		g.level.m_7967_(z);
		g.give("syringe_crossbow_medium", 1);
		System.out.println("H16 " + g.use());
		g.tick(5);
		System.out.println("H16 zombie " + z.m_21223_() + " " + z.m_21220_() + " " + g.inv());
	}

	@Test
	void gps() {
		Game g = new Game();
		g.give("gps", 1); g.give("magnet", 1); g.give("cryptocoin_1", 1);
		g.tick(2);
		System.out.println("H16 gps " + g.vars().get("Locate_X") + " hud " + g.hud);
	}
}
