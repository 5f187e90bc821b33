/*
 * Moving object kept in Global.Aprojectile, used for player shots, enemy shots and power-up
 * pickups. Each update moves it, then sets a texture and a hitbox offset from X and Y by type, and
 * drops it once X leaves -200 to 1200. A PE2 instead homes on the player and bursts after a random
 * delay.
 */
package skeleton;

import java.awt.Image;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

public class Projectile 
{
	int X;
	int Y;
	int speedX;
	int speedY;
	int time;
	int timeinterval;
	private String texture;
	private Image image;
	private Rectangle2D.Double rect;
	public String type;

	public Projectile(int posX, int posY, String ptype, int speedx, int speedy) {
	
		X = posX;
		Y = posY;
		speedX = speedx;
		speedY = speedy;
		type = ptype;
		rect = new Rectangle2D.Double();
	}

	public int getX() {
		
		return X;
	}
	
	public int getY() {
		
		return Y;
	}
	
	public Image getImage() {
		
		return image;
	}
	
	public Rectangle2D getRectangle() {
		
		return rect;
	}
	
	public void update()
	{
		time++;
		if(type == "PE2")
		{
			timeinterval++;
			// The burst threshold, Global.randomint(20000) plus 2000, is drawn afresh on every
			// tick rather than fixed when the seeker is created.
			if(time > Global.randomint(20000)+2000) { Global.Sparticle(X+5,Y-25,"P1"); Global.S_hitprojectile.play(false); remove(false);}
			// timeinterval resets after reaching 3, so the seeker steps one pixel on each axis
			// toward the player every third tick; speedX and speedY are ignored for this type.
			if(timeinterval > 2) {timeinterval = 0; if(X > Board.player.getX()){X--;}else{X++;} if(Y > Board.player.getY()){Y--;}else{Y++;}} }
		else{X += speedX; Y += speedY;}
		
		//TYPE BASED UPDATES: STARTS
		
		switch(type)
		{
			case "P1":
				texture = "projectile_1.png";
				// Each hitbox is a fixed offset inside the image; for P1 it is a 60 by 10 strip
				// starting 30 right of and 70 below X, Y.
				rect.x = X + 30;
				rect.y = Y + 70;
				rect.height = 10;
				rect.width = 60;
				break;
			case "P2":
				texture = "projectile_2.png";
				rect.x = X + 30;
				rect.y = Y + 60;
				rect.height = 35;
				rect.width = 65;
				break;
			case "P3":
				texture = "projectile_3.png";
				rect.x = X + 20;
				rect.y = Y + 45;
				rect.height = 60;
				rect.width = 75;
				break;
			case "P4":
				texture = "projectile_4.png";
				rect.x = X + 20;
				rect.y = Y + 25;
				rect.height = 110;
				rect.width = 75;
				break;
			case "P5":
				texture = "projectile_5.png";
				rect.x = X + 0;
				rect.y = Y + 0;
				rect.height = 150;
				rect.width = 150;
				break;
				
			case "PE1":
				texture = "projectile_enemy.png";
				rect.x = X;
				rect.y = Y + 25;
				rect.height = 10;
				rect.width = 10;
				break;
			case "PE2":
				texture = "projectile_seeker.png";
				rect.x = X;
				rect.y = Y + 15;
				rect.height = 15;
				rect.width = 20;
				break;
			case "PE3":
				texture = "projectile_spermleft.png";
				rect.x = X;
				rect.y = Y;
				rect.height = 125;
				rect.width = 450;
				break;
				
			case "PO1":
				texture = "powerup_power.png";
				rect.x = X;
				rect.y = Y;
				rect.height = 50;
				rect.width = 100;
				break;
			case "PO2":
				texture = "powerup_reverse.png";
				rect.x = X;
				rect.y = Y;
				rect.height = 50;
				rect.width = 100;
				break;
			case "PO3":
				texture = "powerup_shield.png";
				rect.x = X;
				rect.y = Y;
				rect.height = 50;
				rect.width = 100;
				break;
			case "PO4":
				texture = "powerup_small.png";
				rect.x = X;
				rect.y = Y;
				rect.height = 50;
				rect.width = 100;
				break;
			case "PO5":
				texture = "powerup_speed.png";
				rect.x = X;
				rect.y = Y;
				rect.height = 50;
				rect.width = 100;
				break;
			case "PO6":
				texture = "powerup_spread.png";
				rect.x = X;
				rect.y = Y;
				rect.height = 50;
				rect.width = 100;
				break;
		}
		
		//END
		
		ImageIcon icon = new ImageIcon(getClass().getResource(texture));
		image = icon.getImage();
		
		// Bounds are checked after moving, so a power-up spawned at X 1200 is already at 1198 when
		// first tested.
		if(X < -200 || X > 1200)		{remove(false);}
	}

	public void remove(boolean hit)
	{
		
		// Only player shots P1 to P5 removed by a hit leave an explosion, placed 30 right of and
		// 30 below their corner; other removals make no particle or sound.
		if(hit && (type == "P1" || type == "P2" || type == "P3" || type == "P4" || type == "P5")){Global.Sparticle(X+30,Y+30,"P1");Global.S_hitprojectile.play(false);}
		
		Global.Aprojectile.remove(this);
		try { finalize();}
		catch (Throwable t) {}
	}

}
