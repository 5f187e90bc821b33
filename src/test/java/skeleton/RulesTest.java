/*
 * pins the game's number rules: aimed shot speeds by distance, the firing delay, upgrade caps, and
 * volley sizes and timing.
 */
package skeleton;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class RulesTest extends GameCase {

	@Test
	void aimedShotsStepTheirSpeedByDistance() {
		// player distance X, Y from the shooter, then the expected speeds; the player is at 100, 360
		int[][] steps = {
			{801, 501, 5, 5}, {800, 500, 4, 4}, {501, 351, 4, 4}, {500, 350, 2, 2},
			{301, 176, 2, 2}, {300, 175, 1, 1}, {1, 51, 1, 1}, {0, 50, 0, 0},
			{-1, -51, -1, -1}, {-301, -176, -2, -2}, {-501, -351, -4, -4}, {-801, -501, -5, -5},
		};
		for (int[] step : steps) {
			Global.Aprojectile.clear();
			// the shooter is placed so the player lies the given distance away; speed is 1, 2, 4
			// or 5 beyond 0, 300, 500 and 800 on X and beyond 50, 175, 350 and 500 on Y, with the
			// sign of the distance
			Global.fireprojectile(100 - step[0], 360 - step[1], 100, -1, "PE1");
			Projectile shot = Global.Aprojectile.get(0);
			assertEquals(step[2], shot.speedX, "X distance " + step[0]);
			assertEquals(step[3], shot.speedY, "Y distance " + step[1]);
		}

		// with delay 2 the third sure roll fires, and the cooldown starts again
		Global.Aprojectile.clear();
		for (int i = 0; i < 5; i++) {
			Global.fireprojectile(0, 0, 100, 2, "PE1");
		}
		// calls 3 and 6 fire: five calls make one shot and the sixth makes a second
		assertEquals(1, Global.Aprojectile.size());
		Global.fireprojectile(0, 0, 100, 2, "PE1");
		assertEquals(2, Global.Aprojectile.size());
	}

	@Test
	void upgradesStopAtTheirCaps() {
		stage();
		// each value is at its cap, so the pickups are used up and change nothing
		Board.player.fire_power = "P5";
		Board.player.fire_speed = 5;
		Board.player.fire_spread = 3;
		for (String type : new String[] {"PO1", "PO5", "PO6"}) {
			Global.Sprojectile(100, 360, type, 0, 0);
			tick();
		}
		assertTrue(Global.Aprojectile.isEmpty());
		assertEquals("P5", Board.player.fire_power);
		assertEquals(5, Board.player.fire_speed);
		assertEquals(3, Board.player.fire_spread);
	}

	@Test
	void volleysFollowSpreadReverseAndSpeed() {
		stage();
		Board.player.fire_spread = 3;
		Board.player.fire_reverse = true;
		Board.player.fire_speed = 5;
		press(KeyEvent.VK_SPACE);
		tick();
		// spread 3 with reverse fires 8 shots; at speed 5 the next volley, now at spread 2, comes
		// on the sixth tick with 4 more
		assertEquals(8, Global.Aprojectile.size());
		Board.player.fire_spread = 2;
		ticks(5);
		assertEquals(8, Global.Aprojectile.size());
		tick();
		assertEquals(12, Global.Aprojectile.size());
	}
}
