/*
 * one tick of a new game paints the menu, checked by one frame pixel against the same pixel of
 * menu.png
 */
package skeleton;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class BoardTest extends GameCase {

	@Test
	void paintsTheMenu() throws Exception {
		tick();
		int menu = ImageIO.read(Board.class.getResource("menu.png")).getRGB(500, 400);
		assertEquals(menu, frame.getRGB(500, 400));
	}
}
