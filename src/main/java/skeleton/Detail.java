package skeleton;

import java.awt.Image;

import javax.swing.ImageIcon;

public class Detail {
	int X; // X pos
	int Y; // Y pos
	int time;
	int speed;
	int speedcount;
	private String texture; // String for texture
	private Image image; // image loaded from the texture
	public String type;
	public Detail(int posX, int posY, String ptype, int speedinit) { // constructor
		X = posX;
		Y = posY;
		type = ptype;
		speed = speedinit;
		
		// set texture by type
		switch (type) {
		case "D1": {
			texture = "bg_star.png"; //set texture
		}
		break;
		case "D2": {
			texture = "bg_smallstar.png"; //set texture
		}
		break;
		case "D3": {
			texture = "bg_battleship.png"; //set texture
		}
		break;
		case "D4": {
			texture = "bg_stars.png"; //set texture
		}
		break;
		case "D5": {
			texture = "bg_beam.png"; //set texture
		}
		break;
		}
		
		ImageIcon imageicon = new ImageIcon(getClass().getResource(texture)); //load image from texture string
		image = imageicon.getImage(); //place in image object
	}

	public int getX() { // return x
		return X;
	}

	public int getY() { // return y
		return Y;
	}

	public Image getImage() { //return image of texture
		return image;
	}

	public void update(int moveX, int moveY) { // update each frame
		speedcount = speedcount+1;
		// Same cadence as Brush: moves once every speed+1 calls.
		if (speedcount > speed) {
			speedcount = 0;
			X += moveX; //modify x by amount given
			Y += moveY; //modify y by amount given
		}
		
		// A detail that leaves the range -2000 to 5000 is recycled with the same type and speed.
		// The new X is 1200 to 4199 and the new Y is -200 to 799. Removing first keeps the list
		// size unchanged.
		if (X < -2000 || X > 5000) { // out of range: replace with a new detail at a random position
			remove();
			Global.Sdetail(Global.randomint(3000)+1200, Global.randomint(1000)-200, type, speed);
		}
	} 

	public void remove() { // remove this detail

		Global.Adetail.remove(this); //remove from ArrayList
		try {
			finalize(); //clean up
		} catch (Throwable z) { } //errors ignored

	}

}
