/*
 * edge cases in a tick: entries leaving lists mid-update, and beating the boss.
 */
package skeleton;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class SlipsTest extends GameCase {

	@Test
	void lastShotLeavingTheScreenPaints() {
		stage();
		// a shot at 1195 moving 10 leaves the screen this tick, and paint still runs
		Global.Sprojectile(1195, 300, "P1", 10, 0);
		assertDoesNotThrow(this::tick);
		assertTrue(Global.Aprojectile.isEmpty());
	}

	@Test
	void brushAfterOneLeavingTheListStillKills() {
		stage();
		// the first brush is far enough left to be dropped, and the one after it still hits
		Global.Sbrush(-5001, 0, "B1", 0);
		Global.Sbrush(50, 300, "B1", 1);
		tick();
		assertTrue(Board.player.dying);
	}

	@Test
	void beatingTheBossAliveEndsTheLevel() {
		press(KeyEvent.VK_SPACE);
		release(KeyEvent.VK_SPACE);
		Level.time = 16000;
		// a boss with 1 life and a shot on it: once it is beaten the level goes to 2, frame 4
		// shows, and 3000 ticks later the menu returns at level 1
		Global.Senemy(600, 210, "EB1", 0, 0, 1);
		Global.Sprojectile(600, 250, "P1", 0, 0);
		ticks(2); // the shot kills the boss, then the level sees it beaten
		assertEquals(2, Level.level);
		ticks(2);
		assertEquals(4, Level.cutsceneframe);
		ticks(2998);
		assertFalse(Level.playing);
		assertEquals(1, Level.level);
		press(KeyEvent.VK_SPACE);
		ticks(2);
		assertTrue(Level.playing);
		assertEquals(1, Level.cutsceneframe);
	}
}
