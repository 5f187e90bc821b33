package skeleton;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

// includes keyevent handling
// draws all objects, menus etc on the window
// has default game cycle
public class Board extends JPanel implements ActionListener {
	public static Image image; //surface for renderer
	Timer timer; //Timer to update the game
	public static Ship player; //singular Ship object for player
	public static Font font; //default font
	
	public Board() { //constructor
		setDoubleBuffered(true); //buffer surface for example putting stuff in an array then rendering eliminates "teared" image
		addKeyListener(new TAdapter()); //add keylistener for controlling player
		setFocusable(true); 
		player = new Ship();
		Global.SM_menu.play(false);
		// A 5 ms delay asks for up to 200 ticks a second. Each tick runs actionPerformed on the
		// Swing event thread, which updates and then repaints.
		timer = new Timer(5, this); //call actionPerformed
		timer.start(); //start timer
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g); //call default paint methods

		Graphics2D g2d = (Graphics2D)g; //cast to 2d surface so we can get more stuff done

		setbgcolor(Global.BGCOLOR); //set background color to default from global
		

		// The death countdown advances once per paint call, not once per timer tick. After 176
		// paints one continue is taken. When continues drop below 0, the game returns to the menu
		// at level 1.
		if (Global.dead == true) { //if the player is dead the game over screen will be shown instead of the game
			Global.deadcontinuecount = Global.deadcontinuecount+1; //wait timer before decreasing continues
			if (Global.deadcontinuecount > 175) {
				Global.deadcontinue = Global.deadcontinue-1; //decrease continues
				Global.deadcontinuecount = 0;
				if (Global.deadcontinue < 0) {
					Level.playing = false;
					Level.level = 1;
					Global.dead = false;
					Global.SM_menu.play(false);
				}
			}
			
			
			font = new Font("Dialog",Font.BOLD, 32);
			g2d.setFont(font); //draw game over text
			// Each line is drawn twice: black offset by 2 px, then white on top. Any position
			// change must be made to both copies.
			g2d.setColor(Color.black); //draw each line in black slightly offset, then in white on top, to create a shadow
			g2d.drawString("GAME OVER", 400, 286);
			g2d.drawString("ENTER -> CONTINUE? - " + Global.deadcontinue, 300, 386);
			g2d.drawString("SCORE - " + Global.score, 420, 586);
			g2d.drawString("DIED ON LEVEL " + Level.level + Level.levelinfo, 280, 626);
			
			g2d.setColor(Color.white);
			g2d.drawString("GAME OVER", 398, 284);
			g2d.drawString("ENTER -> CONTINUE? - " + Global.deadcontinue, 298, 384);
			g2d.drawString("SCORE - " + Global.score, 418, 584);
			g2d.drawString("DIED ON LEVEL " + Level.level + Level.levelinfo, 278, 624);
		}
		else if (Level.playing == false) { //if not playing show menu
			//draw menu image
			ImageIcon imageicon = new ImageIcon(getClass().getResource("menu.png")); 
			image = imageicon.getImage(); 
			g2d.drawImage(image, 0, 0, null);
		}
		
		else {
			// Only frames 1 to 4 have an image. Any other non-zero value draws nothing, and the
			// world is not updated while a cutscene frame is set.
			if (Level.cutsceneframe != 0) { // show the current cutscene frame
				if (Level.cutsceneframe == 1) { 
					ImageIcon imageicon = new ImageIcon(getClass().getResource("cutscene_1.png")); 
					image = imageicon.getImage(); 
					g2d.drawImage(image, 0, 0, null);
				}
				
				if (Level.cutsceneframe == 2) {
					ImageIcon imageicon = new ImageIcon(getClass().getResource("cutscene_2.png")); 
					image = imageicon.getImage(); 
					g2d.drawImage(image, 0, 0, null);
				}
				
				if (Level.cutsceneframe == 3) {
					ImageIcon imageicon = new ImageIcon(getClass().getResource("cutscene_3.png")); 
					image = imageicon.getImage(); 
					g2d.drawImage(image, 0, 0, null);
				}
				
				if (Level.cutsceneframe == 4) {
					ImageIcon imageicon = new ImageIcon(getClass().getResource("cutscene_4.png")); 
					image = imageicon.getImage(); 
					g2d.drawImage(image, 0, 0, null);
				}
			}
			else {
				//update and draw the game objects, background first
				
				g2d.rotate(Math.toRadians(Global.deadrotate));
				
				
				// World objects are updated inside paint, so movement follows the paint rate.
				// Update runs before the draw and the collision checks, so they use this frame's
				// position and rectangle. An item that leaves its list during the loop steps i back,
				// so the item moved into its place is not skipped.
				for (int i = 0; i < Global.Adetail.size(); i++) { //draw background details
					Detail detail = Global.Adetail.get(i);
					detail.update(Level.moveX, Level.moveY);
					int x = detail.getX();
			        int y = detail.getY();
			        Image img = detail.getImage();
			        g2d.drawImage(img, x, y, this);
			        if (!Global.Adetail.contains(detail)) i--;
				}
				
				
				for (int i = 0; i < Global.Abrush.size(); i++) { //draw solid backgrounds that destroy the player on contact
					Brush brush = Global.Abrush.get(i);
					brush.update(Level.moveX, Level.moveY);
					int x = brush.getX();
			        int y = brush.getY();
			        Image img = brush.getImage();
			        g2d.drawImage(img, x, y, this);
			        // Brush contact deals 1000 damage and the brush stays in place.
			        if (Global.collrect(brush.getRectangle(), player.getRectangle())) {
			        	player.damage(1000);
			        }
			        if (!Global.Abrush.contains(brush)) i--;
				}
				

				for (int i = 0; i < Global.Aenemy.size(); i++) { //draw enemies
					Enemy enemy = Global.Aenemy.get(i);
					enemy.update();
					int x = enemy.getX();
			        int y = enemy.getY();
			        Image img = enemy.getImage();
			        g2d.drawImage(img, x, y, this);
			        if (Global.collrect(enemy.getRectangle(), player.getRectangle())) {
			        	// The EB1 boss deals 10000 on contact and is not removed. Other enemies
			        	// deal 5 per level (level 3 gives 15) and are removed on contact.
			        	if (enemy.type == "EB1") {
			        		player.damage(10000);
			        	}
			        	else {
			        		player.damage(5*Level.level);
			        		enemy.remove();
			        	}
			        }
			        if (!Global.Aenemy.contains(enemy)) i--;
				}
				
				// The small sprite is drawn 10 px lower and the extra-life sprite 7 px higher.
				// Small takes precedence when both are set.
				if (player.small) { //draw ship
		        	g2d.drawImage(player.getImage(), player.getX(), player.getY()+10, this);
		        }
				else if (player.extralife) {
		        	g2d.drawImage(player.getImage(), player.getX(), player.getY()-7, this);
		        }
				else {
					g2d.drawImage(player.getImage(), player.getX(), player.getY(), this);
				}

				for (int i = 0; i < Global.Aprojectile.size(); i++) { //draw projectiles
					Projectile projectile = Global.Aprojectile.get(i);
					projectile.update();
					int x = projectile.getX();
			        int y = projectile.getY();
			        Image img = projectile.getImage();
			        
			        g2d.drawImage(img, x, y, this); //draw  projectile
					for (int j = 0; j < Global.Aenemy.size(); j++) {  //look for collisions with enemies
						Enemy target = Global.Aenemy.get(j);
						// Enemy shots (PE1 to PE3) and powerups (PO1 to PO6) never hurt enemies.
						// Any other projectile deals damage equal to the player's fire_power tier,
						// P1 to P5, giving 1 to 5. The shot is spent on the first enemy it hits.
						if (projectile.type != "PE1" && projectile.type != "PE2" && projectile.type != "PE3" && projectile.type != "PO1" && projectile.type != "PO2" && projectile.type != "PO3"  && projectile.type != "PO4" && projectile.type != "PO5" && projectile.type != "PO6") {
							if (Global.collrect(target.getRectangle(), projectile.getRectangle())) {
								if (player.fire_power == "P1") {
									target.damage(1);
									projectile.remove(true);
								}
								else if (player.fire_power == "P2") {
									target.damage(2);
									projectile.remove(true);
								}
								else if (player.fire_power == "P3") {
									target.damage(3);
									projectile.remove(true);
								}
								else if (player.fire_power == "P4") {
									target.damage(4);
									projectile.remove(true);
								}
								else if (player.fire_power == "P5") {
									target.damage(5);
									projectile.remove(true);
								}
								break;
							}
						}

					}
					
					// Player shots P1 to P5 are skipped here. Every other projectile is either a
					// powerup to collect or an enemy shot.
					if (projectile.type != "P1" && projectile.type != "P2" && projectile.type != "P3" && projectile.type != "P4" && projectile.type != "P5") { //look for collisions with the player
						if (Global.collrect(projectile.getRectangle(), player.getRectangle())) { //if player got hit
							// PO1 raises fire_power one tier. At P5 it stays P5, but the pickup
							// sound still plays.
							if (projectile.type == "PO1") { // check for powerup
								if (player.fire_power == "P1") {
									player.fire_power = "P2";
								}
								else if (player.fire_power == "P2") {
									player.fire_power = "P3";
								}
								else if (player.fire_power == "P3") {
									player.fire_power = "P4";
								}
								else if (player.fire_power == "P4") {
									player.fire_power = "P5";
								}
								Global.S_getpowerup.play(false);
							}
							else if (projectile.type == "PO2") {
								player.fire_reverse = true;
								Global.S_getpowerup.play(false);
							}
							else if (projectile.type == "PO3") {
								player.extralife = true;
								Global.S_getpowerup.play(false);
							}
							else if (projectile.type == "PO4") {
								player.small = true;
								Global.S_getpowerup.play(false);
							}
							else if (projectile.type == "PO5") {
								// fire_speed is capped at 5 and fire_spread at 3. Pickups past the
								// cap are still consumed.
								if (player.fire_speed < 5) {
									player.fire_speed = player.fire_speed+1;
								}
								Global.S_getpowerup.play(false);
							}
							else if (projectile.type == "PO6") {
								if (player.fire_spread < 3) {
									player.fire_spread = player.fire_spread+1;
								}
								Global.S_getpowerup.play(false);
							}
							else {
								// Non-powerup projectiles deal 2 per level, so level 4 gives 8.
								player.damage(2*Level.level);
							}
							projectile.remove(false); //remove the projectile
						}
							
						}
					if (!Global.Aprojectile.contains(projectile)) i--;
					
				}
				
				for (int i = 0; i < Global.Aparticle.size(); i++) { //draw particles
					Particle particle = Global.Aparticle.get(i);
					particle.update();
					int x = particle.getX();
			        int y = particle.getY();
			        Image img = particle.getImage();
			        g2d.drawImage(img, x, y, this);
			        if (!Global.Aparticle.contains(particle)) i--;
				}
				
				// The HUD is hidden while the player is dying. Each line is drawn black offset by
				// 2 px, then white on top.
				if (!player.dying) { //if the player is not "dying" show ui
					font = new Font("Dialog",Font.BOLD, 32); //ui
					g2d.setFont(font); //draw hp, score and level in black slightly offset, then in white on top, to create a shadow
					g2d.setColor(Color.black);
					g2d.drawString("HP: " + player.life, 11, 31);
					g2d.drawString("|| SCORE: " + Global.score, 131, 31);
					g2d.drawString("|| LEVEL " + Level.level + Level.levelinfo, 461, 31);
					g2d.setColor(Color.white);
					g2d.drawString("HP: " + player.life, 9, 29);
					g2d.drawString("|| SCORE: " + Global.score, 129, 29);
					g2d.drawString("|| LEVEL " + Level.level + Level.levelinfo, 459, 29);
				}
				}
			}
			
			
		// Flushes the toolkit's drawing queue so frames appear promptly instead of being buffered.
		Toolkit.getDefaultToolkit().sync();
		g.dispose();
	}
	//default game cycle
	@Override
	public void actionPerformed(ActionEvent e) {
		// Game logic is frozen on the menu and the game-over screen. repaint still runs every tick
		// because the game-over countdown lives in paint.
		if (Level.playing == true && Global.dead == false) { //if playing
			player.update(); //update player
			Level.update(); //update level
		}
		
		repaint();
	}

	//keylistener passes in to player for controlling player
	private class TAdapter extends KeyAdapter {

		@Override
		public void keyReleased(KeyEvent e) {
			player.keyReleased(e);
		}

		@Override
		public void keyPressed(KeyEvent e) {
			player.keyPressed(e);
		}
	}
	
	/**
	 * Only "black", "red" and "white" are matched. Any other name leaves the background unchanged,
	 * and a null name throws from the switch.
	 */
	public void setbgcolor(String x) {
		switch (x) {
		case "black": setBackground(Color.BLACK);
			break;
		case "red": setBackground(Color.RED);
			break;
		case "white": setBackground(Color.WHITE);
			break;
		}
	}
}
