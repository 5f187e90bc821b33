package skeleton;

import java.awt.Image;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

public class Brush {
	int X; // X pos
	int Y; // Y pos
	int life;
	int time;
	int speed;
	int speedcount;
	private String texture; // String for texture
	private Image image; // image loaded from the texture
	private Rectangle2D.Double rect;
	public String type;
	public Brush(int posX, int posY, String ptype, int speedinit) { // constructor
		X = posX;
		Y = posY;
		type = ptype;
		rect = new Rectangle2D.Double();
		speed = speedinit;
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

	public Rectangle2D getRectangle() { // return collision rectangle
		return rect;
	}
	
	public void damage(int amount) {
		
	}
	
	/**
	 * Moves only when speedcount exceeds speed, i.e. once every speed+1 calls. With speed 2 it
	 * moves on every third call; with speed 0 or less, every call.
	 */
	public void update(int moveX, int moveY) { // update each frame
		speedcount = speedcount+1;
		if (speedcount > speed) {
			speedcount = 0;
			X += moveX; //modify x by amount given
			Y += moveY; //modify y by amount given
		}
		
		// set texture and collision rectangle by type
		switch (type) {
		case "B1": {
			texture = "brush_station_1.png"; //set texture
			rect.x = X;
			rect.y = Y;
			rect.width = 100;
			rect.height = 100;
		}
		break;
		case "B2": {
			texture = "brush_station_2.png"; //set texture
			rect.x = X;
			rect.y = Y;
			rect.width = 500;
			rect.height = 500;
		}
		break;
		case "B3": {
			texture = "brush_station_3.png"; //set texture
			rect.x = X;
			rect.y = Y;
			rect.width = 1000;
			rect.height = 500;
		}
		break;
		case "B4": {
			texture = "brush_gird_up.png"; //set texture
			rect.x = X;
			rect.y = Y;
			rect.width = 100;
			rect.height = 500;
		}
		break;
		case "B5": {
			texture = "brush_gird_side.png"; //set texture
			rect.x = X;
			rect.y = Y;
			rect.width = 500;
			rect.height = 100;
		}
		break;
		// B6 sets neither texture nor rectangle. The previous texture and a zero-size rectangle
		// remain.
		case "B6": {
		}
		break;
		}
		
		ImageIcon imageicon = new ImageIcon(getClass().getResource(texture)); //load image from texture string
		image = imageicon.getImage(); //place in image object
		
		// Removal only happens past the left edge. Brushes drifting right or vertically are kept.
		if (X < -5000) {
			remove();
		}
	} 

	public void remove() { // remove this brush

		Global.Abrush.remove(this); //remove from ArrayList
		try {
			finalize(); //clean up
		} catch (Throwable z) { } //errors ignored

	}

}
