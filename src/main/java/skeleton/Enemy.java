package skeleton;

import java.awt.Image;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

// enemy craft: movement, firing, collision rectangle and damage
// accessible x and y positions for other classes

public class Enemy {
	int X; // X pos
	int Y; // Y pos
	int life;
	int time;
	int attacktime;
	int volleytimer;
	int swaytime;
	int speed;
	int speedX;
	int speedY;
	private String texture; // String for texture
	private Image image; // image loaded from the texture
	private Rectangle2D.Double rect;
	public String type; //E1 E2 E3 EB1
	private String mode;
	public boolean alreadyfired = false;
	public boolean alreadyhit = false;
	public Enemy(int posX, int posY, String ptype, int speedx, int speedy, int hp) { // constructor
		X = posX;
		Y = posY;
		type = ptype;
		rect = new Rectangle2D.Double();
		life = hp;
		speedX = speedx;
		speedY = speedy;
	}

	public int getX() { // return x
		return X;
	}

	public int getY() { // return y
		return Y;
	}

	public Image getImage() { // return image of texture
		return image;
	}

	public Rectangle2D getRectangle() { // return collision rectangle
		return rect;
	}
	
	/**
	 * Score is added when life reaches 0 or below, using integer division. An E1 at level 3 adds
	 * 60/5 = 12; an E2 at level 1 adds 10/5 = 2. Other types add nothing.
	 */
	public void damage(int amount) {
		life = life-amount;
		
		if(life <= 0) {
			switch (type) {
				case "E1": {
					Global.score = Global.score+(20*Level.level)/5;
				}
				break;
				case "E2": {
					Global.score = Global.score+(10*Level.level)/5;
				}
				break;
			}
			
			remove();
		}
	}

	public void update() { // update each frame

		// Every enemy first moves by speedX/speedY. Type-specific movement below is added on top.
		time = time + 1; //increase time by one
		speed = speed+1;
		X += speedX; // modify x by amount given
		Y += speedY; // modify y by amount given

		// behaviour by type
		switch (type) {
		case "E1": {
			texture = "craftenemy.png"; // set texture
			
			Global.fireprojectile(X-20, Y-10, 1, 5, "PE2");

			rect.x = X;
			rect.y = Y+10;
			rect.height = 60;
			rect.width = 40;
		}
			break;
		case "E2": {
			texture = "craftenemy_std.png"; // set texture
			
			Global.fireprojectile(X-20, Y-10, 1, 2, "PE1");

			rect.x = X;
			rect.y = Y;
			rect.height = 25;
			rect.width = 100;
		}
			break;
		case "EB1": {
			texture = "boss_mumbojumboelblacko.png";
			
			// EB1 drifts left an extra 2 px per tick for its first 249 ticks and 1 px for the next
			// 250. After that it moves only by speedX.
			if (time < 250) {
				X = X-2;
			}
			else if (time < 500) {
				X = X-1;
			}
			
			attacktime = attacktime+1;
			swaytime = swaytime+1;
			
			// attacktime cycles about every 4000 ticks. Below 1000 it fires the PE1 triple. From 1001
			// to 2999 it fires a PE3 pair every 6th tick, angled down and up at 2 to 6 px. The PE1
			// triple continues outside the first 1000 ticks only while life is below 200.
			if (attacktime > 1000 && attacktime < 3000) {
				volleytimer = volleytimer+1;
				
				if (volleytimer > 5) {
					volleytimer = 0;
					Global.Sprojectile(X+300, Y+220, "PE3", -10, Global.randomint(5)+2);
					Global.Sprojectile(X+320, Y-20, "PE3", -10, Global.randomint(5)*-1-2);	
				}
			}
			else if (attacktime > 4000) {
				attacktime = 0;
			}
			
			if (attacktime < 1000) {
				Global.fireprojectile(X, Y+100, 2, 2, "PE1");
				Global.fireprojectile(X+300, Y+220, 2, 2, "PE1");
				Global.fireprojectile(X+320, Y+20, 2, 2, "PE1");
			}
			else {
				if (this.life < 200) {
					Global.fireprojectile(X, Y+100, 2, 2, "PE1");
					Global.fireprojectile(X+300, Y+220, 2, 2, "PE1");
					Global.fireprojectile(X+320, Y+20, 2, 2, "PE1");
				}
			}
			
			// Vertical sway: up for ticks up to 199, down for 200 to 599, up again for 600 to 799.
			// Just past 800 the counter resets.
			if (swaytime >= 0 && swaytime < 200 || swaytime >= 600 && swaytime < 800 ) {
				Y = Y-1;
			}
			else if (swaytime >= 200 && swaytime < 600) {
				Y = Y+1;
			}
			else if (swaytime > 800) {
				swaytime = 0;
			}
			
			rect.x = X+20;
			rect.y = Y+50;
			rect.height = 175;
			rect.width = 440;

		}
			break;
		case "E3": {
		}
			break;
		}

		ImageIcon imageicon = new ImageIcon(getClass().getResource(texture)); // load image from texture string
		image = imageicon.getImage(); // place in image object

		if (X < -5000 || X > 5000) { // remove when far off screen
			this.remove();
		}
	}

	public void remove() { 

		// Any removal of EB1 sets bosswon, including leaving the -5000 to 5000 range in update,
		// not only being destroyed.
		if (this.type == "EB1") { // removing the boss marks it as beaten
			Global.bosswon = true;
		} 
		Global.Aenemy.remove(this);
		try {
			finalize(); //clean up
		} catch (Throwable z) {} //errors ignored

	}

}
