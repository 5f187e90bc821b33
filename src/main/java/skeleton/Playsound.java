/*
 * Wraps one audio clip loaded from a class-path resource beside Board; exceptions in loading or
 * playback are swallowed, so a clip that fails to open stays silent.
 */
package skeleton;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class Playsound 
{
	Clip clip;
	
	public Playsound(String soundfile) {	
		//Open an audio input stream.
		try {
			AudioInputStream audioIn = AudioSystem.getAudioInputStream(Board.class.getResource(soundfile));
			clip = AudioSystem.getClip();
			clip.open(audioIn);
		}
		catch(Exception e) {}
	}
	
	/**
	 * true stops the clip; false rewinds to frame 0 before starting, so repeated calls restart the
	 * sound instead of layering it.
	 */
	public void play(boolean stop) {
		try {
			if(stop)
			{clip.stop();}
			else
			{
				clip.stop();
				clip.setFramePosition(0);
				clip.start();
			}
		}
		catch(Exception e) {}
	}
}
