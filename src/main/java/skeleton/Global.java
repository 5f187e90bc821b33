package skeleton;

import java.awt.Button;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Random;

// Global class for generation of projectiles and other game objects

public class Global { //holds static functions to be called by any class
	public static ArrayList<Projectile> Aprojectile = new ArrayList<Projectile>(); //all projectiles go here to render and update them
	public static ArrayList<Enemy> Aenemy = new ArrayList<Enemy>(); //^^^
	public static ArrayList<Particle> Aparticle = new ArrayList<Particle>(); //^^^
	
	public static ArrayList<Detail> Adetail = new ArrayList<Detail>(); //^^^
	public static ArrayList<Brush> Abrush = new ArrayList<Brush>(); //^^^
	
	//colors:
	//black
	//red
	//white
	
	public static String BGCOLOR = "black"; //set background color
	
	public static int score; //score for the game
	
	/**
	 * Board shows the game-over screen instead of the world while this is true.
	 */
	public static boolean dead = false; //global boolean for player death, do not override the world with death screen until this is true
	/**
	 * Applied by Board as a rotation of the world view.
	 */
	public static double deadrotate = 0; // rotation of the game view in degrees
	/**
	 * Board counts this down during the game-over screen. When it goes below 0, the game returns
	 * to the menu.
	 */
	public static int deadcontinue = 10; //how many continues we got left
	public static int deadcontinuecount = 0;
	public static Button Bstart;
	
	public static boolean bosswon = false;
	
	/**
	 * A single counter shared by every caller of fireprojectile. The delay therefore counts
	 * successful rolls from all shooters together, not per enemy.
	 */
	static int fireprojectileCD; //restrict enemy firerate
	
	//sound objects
	public static Playsound S_fireprojectile_1 = new Playsound("fireprojectile_1.wav");
	public static Playsound S_fireprojectile_2 = new Playsound("fireprojectile_2.wav");
	public static Playsound S_fireprojectile_3 = new Playsound("fireprojectile_3.wav");
	public static Playsound S_fireprojectile_4 = new Playsound("fireprojectile_4.wav");
	public static Playsound S_fireprojectile_5 = new Playsound("fireprojectile_5.wav");
	public static Playsound S_getpowerup = new Playsound("getpowerup.wav");
	public static Playsound S_hitcraft = new Playsound("hitcraft.wav");
	public static Playsound S_hitprojectile = new Playsound("hitprojectile.wav");
	public static Playsound SM_stage = new Playsound("music_stage.wav");
	public static Playsound SM_menu = new Playsound("music_menu.wav");
	public static Playsound SM_boss = new Playsound("music_boss.wav");
	
	/**
	 * Rectangle2D.intersects is false when either rectangle has zero or negative width or height.
	 */
	public static boolean collrect(Rectangle2D rect1, Rectangle2D rect2) { //return boolean collision from 2 rectangels
		if (rect1.intersects(rect2)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Rectangle2D.contains includes the left and top edges but not the right and bottom ones.
	 */
	public static boolean collpoint(Rectangle2D rect1, double X, double Y) { //return boolean collision from rect to point
		if (rect1.contains(X, Y)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns 0 to amount-1. amount must be positive, because Random.nextInt throws
	 * IllegalArgumentException otherwise.
	 */
	public static int randomint(int amount) {
		return new Random().nextInt(amount);
	}
	
	/**
	 * True with roughly amount percent chance. 0 or less is never true; 100 or more is always
	 * true.
	 */
	public static boolean randombool(int amount) {
		if (amount > new Random().nextInt(100)) {
			return true;
		}
		return false;
	}

	public static void Senemy(int posX, int posY, String type, int speedx, int speedy, int hp) { //spawn new enemy at location
		Aenemy.add(new Enemy(posX, posY, type, speedx, speedy, hp));
	}
	
	public static void Sparticle(int posX, int posY, String type) { //spawn new particle
		Aparticle.add(new Particle(posX, posY, type));
	}
	
	public static void Sprojectile(int posX, int posY, String type, int speedX, int speedY) { //spawn new projectile
		Aprojectile.add(new Projectile(posX, posY, type, speedX, speedY));
	}
	
	public static void Sdetail(int posX, int posY, String type, int speedinit) { //spawn new background detail
		Adetail.add(new Detail(posX, posY, type, speedinit));
	}
	
	public static void Sbrush(int posX, int posY, String type, int speedinit) { //spawn new brush
		Abrush.add(new Brush(posX, posY, type, speedinit));
	}
	
	/**
	 * Two independent rolls. The first advances the shared cooldown; the second must also pass and
	 * the cooldown must exceed delay. With delay 2, three successful first rolls are needed since
	 * the last shot. Aiming uses the player's top-left position.
	 */
	public static void fireprojectile (int initialX, int initialY, int chance, int delay, String type) { //randomly fire a projectile aimed toward the player
		if (randombool(chance)) {
			fireprojectileCD = fireprojectileCD+1;
		}
		
		if (randombool(chance)&& fireprojectileCD > delay) { //if random fire and delay is satisfied
			int speedX = 0; //reset speed
			int speedY = 0;
			fireprojectileCD = 0;
			// Horizontal speed steps by distance: more than 800 gives 5, more than 500 gives 4,
			// more than 300 gives 2, otherwise 1. A player exactly level with initialX gives 0.
			if (Board.player.getX() > initialX) { //horizontal velocity toward the player
				if (Board.player.getX() > initialX+800) {
					speedX = 5;
				}
				else if (Board.player.getX() > initialX+500) {
					speedX = 4;
				}
				else if (Board.player.getX() > initialX+300) {
					speedX = 2;
				}
				else if (Board.player.getX() > initialX) {
					speedX = 1;
				}
			}
			if (Board.player.getX() < initialX) {
				if (Board.player.getX() < initialX-800) {
					speedX = -5;
				}
				else if (Board.player.getX() < initialX-500) {
					speedX = -4;
				}
				else if (Board.player.getX() < initialX-300) {
					speedX = -2;
				}
				else if (Board.player.getX() < initialX) {
					speedX = -1;
				}
			}
			
			
			
			// Vertical thresholds are 500, 350, 175 and 50. Within 50 px vertically the shot flies
			// flat.
			if (Board.player.getY() > initialY) { //vertical velocity toward the player
				if (Board.player.getY() > initialY+500) {
					speedY = 5;
				}
				else if (Board.player.getY() > initialY+350) {
					speedY = 4;
				}
				else if (Board.player.getY() > initialY+175) {
					speedY = 2;
				}
				else if (Board.player.getY() > initialY+50) {
					speedY = 1;
				}
			}
			if (Board.player.getY() < initialY) {
				if (Board.player.getY() < initialY-500) {
					speedY = -5;
				}
				else if (Board.player.getY() < initialY-350) {
					speedY = -4;
				}
				else if (Board.player.getY() < initialY-175) {
					speedY = -2;
				}
				else if (Board.player.getY() < initialY-50) {
					speedY = -1;
				}
			}
			
			Sprojectile(initialX, initialY, type, speedX, speedY);
		}
	}
}
