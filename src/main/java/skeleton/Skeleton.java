package skeleton;

import javax.swing.JFrame;

// starts the game: one window that holds the Board
// the Board runs the game loop, the drawing and the keys
public class Skeleton extends JFrame {

	public Skeleton() { //constructor
		add(new Board()); //the game surface
		setTitle("Skeleton");
		setSize(1024, 768);
		setDefaultCloseOperation(EXIT_ON_CLOSE); //closing the window ends the program
		setVisible(true);
	}

	public static void main(String[] args) {
		new Skeleton();
	}
}
