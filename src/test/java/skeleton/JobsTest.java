/*
 * drives runs through the GameCase key and tick helpers and checks the static state of Global,
 * Level and Board.player afterwards, from the start of a run through flying, shooting, pickups,
 * damage, death, continues, the boss and scenery.
 */
package skeleton;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class JobsTest extends GameCase {

	@Test
	void spaceStartsARunThroughTheIntro() {
		// leftovers that the start of a run must reset
		Global.score = 7;
		Global.deadcontinue = 3;
		Board.player.fire_reverse = true;
		press(KeyEvent.VK_SPACE);
		release(KeyEvent.VK_SPACE);
		assertTrue(Level.playing);
		assertEquals(0, Global.score);
		assertEquals(100, Board.player.life);
		assertEquals(10, Global.deadcontinue);
		assertFalse(Board.player.fire_reverse);
		// intro frames by tick count: frame 1 after 2 ticks, 2 after 750 and 3 after 1350; after
		// 2002 the stage scrolls at -2 with level 1 placed
		ticks(2);
		assertEquals(1, Level.cutsceneframe);
		ticks(748);
		assertEquals(2, Level.cutsceneframe);
		ticks(600);
		assertEquals(3, Level.cutsceneframe);
		ticks(652);
		assertEquals(0, Level.cutsceneframe);
		assertEquals(-2, Level.moveX);
		assertEquals(" - Attack on erectus", Level.levelinfo);
		assertEquals(18, Global.Aenemy.size());
		assertFalse(Global.Adetail.isEmpty());
		assertFalse(Global.Abrush.isEmpty());
	}

	@Test
	void arrowKeysFlyTheShip() {
		// once right has been held for 30 ticks the ship moves 2 a tick, and 30 ticks after
		// release it stops
		stage();
		press(KeyEvent.VK_RIGHT);
		ticks(30);
		int x = Board.player.getX();
		tick();
		assertEquals(x + 2, Board.player.getX());
		release(KeyEvent.VK_RIGHT);
		ticks(30);
		x = Board.player.getX();
		tick();
		assertEquals(x, Board.player.getX());
	}

	@Test
	void shotsDealTheirTierAndKillsScore() {
		stage();
		Board.player.fire_power = "P3";
		// one P3 shot takes this E1 from 10 life to 7
		Global.Senemy(400, 340, "E1", 0, 0, 10);
		press(KeyEvent.VK_SPACE);
		tick();
		release(KeyEvent.VK_SPACE);
		assertEquals(1, Global.Aprojectile.size());
		ticks(30);
		assertEquals(7, Global.Aenemy.get(0).life);
		assertTrue(Global.Aprojectile.isEmpty());

		Global.Aenemy.clear();
		// killing one E2 under held fire brings the score from 0 to 2
		Global.Senemy(400, 370, "E2", 0, 0, 1);
		press(KeyEvent.VK_SPACE);
		ticks(60);
		assertTrue(Global.Aenemy.isEmpty());
		assertEquals(2, Global.score);
	}

	@Test
	void powerupsUpgradeTheShip() {
		stage();
		for (String type : new String[] {"PO1", "PO2", "PO3", "PO4", "PO5", "PO6"}) {
			Global.Sprojectile(100, 360, type, 0, 0);
			tick();
		}
		assertTrue(Global.Aprojectile.isEmpty());
		assertEquals("P2", Board.player.fire_power);
		assertTrue(Board.player.fire_reverse);
		assertTrue(Board.player.extralife);
		assertTrue(Board.player.small);
		assertEquals(2, Board.player.fire_speed);
		assertEquals(2, Board.player.fire_spread);

		// a forced spawn at timer 100 places one PO pickup and clears the flag
		Level.powerupforcespawn = true;
		Level.poweruptimer = 100;
		tick();
		assertFalse(Level.powerupforcespawn);
		assertEquals(1, Global.Aprojectile.size());
		assertTrue(Global.Aprojectile.get(0).type.startsWith("PO"));
	}

	@Test
	void hitsCostLifeUnlessAnExtraLifeTakesThem() {
		stage();
		Level.level = 3;
		Board.player.fire_power = "P4";
		// the extra life takes the first crash: life and power stay, and the enemy is gone
		Board.player.extralife = true;
		Global.Senemy(100, 360, "E2", 0, 0, 1);
		tick();
		assertEquals(100, Board.player.life);
		assertFalse(Board.player.extralife);
		assertEquals("P4", Board.player.fire_power);
		assertTrue(Global.Aenemy.isEmpty());

		// without it, a crash costs 15 life and drops the power to P1
		Global.Senemy(100, 360, "E2", 0, 0, 1);
		tick();
		assertEquals(85, Board.player.life);
		assertEquals("P1", Board.player.fire_power);
		assertTrue(Global.Aenemy.isEmpty());

		// a PE1 shot costs 6 life and is used up
		Global.Sprojectile(100, 340, "PE1", 0, 0);
		tick();
		assertEquals(79, Board.player.life);
		assertTrue(Global.Aprojectile.isEmpty());
	}

	// touching a brush kills; the dying sequence then runs its 500 updates
	void die() {
		stage();
		// the brush touches the ship, so one tick starts dying and 500 more end in death
		Global.Sbrush(50, 300, "B1", 1);
		tick();
		assertTrue(Board.player.dying);
		ticks(500);
		assertTrue(Global.dead);
	}

	@Test
	void brushKillsAndGameOverCountsDown() {
		die();
		assertEquals(0, Board.player.life);
		assertFalse(Level.playing);
		assertTrue(Global.Abrush.isEmpty());
		// 176 game-over ticks take one continue, 10 to 9
		ticks(176);
		assertEquals(9, Global.deadcontinue);
	}

	@Test
	void enterContinues() {
		die();
		press(KeyEvent.VK_ENTER);
		assertFalse(Global.dead);
		assertTrue(Level.playing);
		assertEquals(100, Board.player.life);
		ticks(2);
		assertEquals(1, Level.cutsceneframe);
	}

	@Test
	void lastContinueReturnsToTheMenu() {
		die();
		Level.level = 3;
		// with no continues left, the countdown goes back to the menu and resets level 3 to 1
		Global.deadcontinue = 0;
		ticks(176);
		assertFalse(Global.dead);
		assertFalse(Level.playing);
		assertEquals(1, Level.level);
	}

	@Test
	void bossStopsTheScrolling() {
		stage();
		Level.moveX = -2;
		// from time 15499, one tick stops the scrolling and leaves the EB1 boss as the only enemy
		Level.time = 15499;
		tick();
		assertEquals(0, Level.moveX);
		assertEquals(1, Global.Aenemy.size());
		assertEquals("EB1", Global.Aenemy.get(0).type);
	}

	@Test
	void detailLeavingItsRangeComesBack() {
		stage();
		Level.moveX = -2;
		// a D3 far left of the stage wraps ahead to an x between 1200 and 4199
		Global.Sdetail(-2000, 100, "D3", 0);
		tick();
		assertEquals(1, Global.Adetail.size());
		Detail detail = Global.Adetail.get(0);
		assertEquals("D3", detail.type);
		assertTrue(detail.getX() >= 1200 && detail.getX() < 4200);
	}
}
