package skeleton;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.BeforeEach;

// a Board as Skeleton creates it, with its own timer stopped and the game's static state reset
// tick() is one timer tick followed by one paint, as the running program does
abstract class GameCase {
	Board board;
	BufferedImage frame = new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB);

	@BeforeEach
	void newGame() {
		Global.Aprojectile.clear();
		Global.Aenemy.clear();
		Global.Aparticle.clear();
		Global.Adetail.clear();
		Global.Abrush.clear();
		Global.BGCOLOR = "black";
		Global.score = 0;
		Global.dead = false;
		Global.deadrotate = 0;
		Global.deadcontinue = 10;
		Global.deadcontinuecount = 0;
		Global.bosswon = false;
		Global.fireprojectileCD = 0;
		Level.level = 1;
		Level.moveX = 0;
		Level.moveY = 0;
		Level.levelinfo = null;
		Level.time = 0;
		Level.cutsceneframe = 0;
		Level.playing = false;
		Level.poweruptimer = 0;
		Level.powerupforcespawn = false;
		board = new Board();
		board.timer.stop();
		board.setSize(1024, 768);
	}

	void tick() {
		board.actionPerformed(null);
		board.paint(frame.createGraphics());
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++) {
			tick();
		}
	}

	void press(int key) {
		for (KeyListener listener : board.getKeyListeners()) {
			listener.keyPressed(new KeyEvent(board, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		}
	}

	void release(int key) {
		for (KeyListener listener : board.getKeyListeners()) {
			listener.keyReleased(new KeyEvent(board, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		}
	}

	// a run started from the menu, moved past the intro to a tick with no scripted event
	void stage() {
		press(KeyEvent.VK_SPACE);
		release(KeyEvent.VK_SPACE);
		Level.time = 3000;
		tick();
	}
}
