/*
 * Short-lived visual effect kept in Global.Aparticle: each update advances lifetime and, for type
 * P1, steps through five explosion frames before the particle removes itself from that list.
 */
package skeleton;

import java.awt.Image;

import javax.swing.ImageIcon;

public class Particle 
{

	int X;
	int Y;
	int lifetime;
	private String texture;
	private Image image;
	public String type;

	public Particle(int posX, int posY, String ptype) { //constructor
	
		X = posX;
		Y = posY;
		type = ptype;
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

	public void update () //happens every frame
	{
		
		lifetime++;

		switch (type)
		{

			case "P1":
			{
				// Lifetime 1 to 10 shows explosion_1, and each further 10 ticks moves one frame
				// on; at 51 the particle is removed, and texture still holds explosion_5 for the
				// image load below.
				if (lifetime > 50){remove ();}
				else if (lifetime > 40) {texture = "explosion_5.png";}
				else if (lifetime > 30) {texture = "explosion_4.png";}
				else if (lifetime > 20) {texture = "explosion_3.png";}
				else if (lifetime > 10) {texture = "explosion_2.png";}
				else if (lifetime > 0)  {texture = "explosion_1.png";}
			}

			break;
		}

	//END OF TYPE BASED UPDATES

		ImageIcon icon = new ImageIcon(getClass().getResource(texture));
		image = icon.getImage();
	}

	public void remove()
	{
		Global.Aparticle.remove(this);		
		try { finalize();} catch (Throwable t) {}
	}

}
