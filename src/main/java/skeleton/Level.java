/*
 * Drives the game's scripted timeline, one tick per update call. While playing, time counts up and
 * each level's branch fires cutscene frames, music, enemy waves and scenery at exact tick values.
 * A separate counter rolls for a random power-up every 101 ticks. All state is static and shared,
 * such as the scroll velocity in moveX and moveY and the banner text in levelinfo. play sets
 * playing; level 2 later clears it, after which update holds time at zero until play is called
 * again.
 */
package skeleton;

public class Level 
{
	/**
	 * Selects which branch of the switch in update runs; it starts at 1, is set to 2 after the
	 * boss, and is set back to 1 when the level 2 sequence ends.
	 */
	public static int level = 1;
	/**
	 * Scroll velocity set by the script: moveX is -2 once the intro ends, and both axes are 0 when
	 * the boss appears.
	 */
	public static int moveX;
	public static int moveY;
	public static String levelinfo;
	/**
	 * Tick counter for the current level; the branches compare it with ==, so each scripted event
	 * fires once, on the single tick that matches.
	 */
	public static int time = 0;
	/**
	 * Cutscene image to show: 1 to 3 during the level 1 intro, 4 during level 2, and 0 when none
	 * is shown.
	 */
	public static int cutsceneframe;
	public static boolean playing = false;
	/**
	 * Ticks since the last power-up roll; it is reset to 0 once it passes 100, so a roll happens
	 * every 101 ticks.
	 */
	public static int poweruptimer = 0;
	/**
	 * When true, the next roll spawns a power-up whatever the random check gives, then clears
	 * itself.
	 */
	public static boolean powerupforcespawn = false;
	
	public static void update()
	{
		if(playing)
		{
		
			// time is incremented before the level switch runs, so the first update after play
			// sees time 1 and the time == 2 events land on the second tick.
			time++;
			poweruptimer++;
			
			if(poweruptimer > 100)
			{
				poweruptimer = 0;
				// Clearing the flag here means a forced spawn applies to one roll only.
				if(Global.randombool(5) || powerupforcespawn)
				{
					powerupforcespawn = false;
					 // Each case spawns its item at x 1200, at a height of Global.randomint(600)
					 // plus 100, drifting left 2 per tick; Projectile drops it below x -200, so it
					 // stays about 700 ticks (1400 / 2).
					 switch(Global.randomint(6))
					 {
					 case 0:
						 Global.Sprojectile(1200,Global.randomint(600)+100,"PO1",-2,0); //power
						 break;
					 case 1:
						 Global.Sprojectile(1200,Global.randomint(600)+100,"PO2",-2,0); //reverse
						 break;
					 case 2:
						 Global.Sprojectile(1200,Global.randomint(600)+100,"PO3",-2,0); //shield
						 break;
					 case 3:
						 Global.Sprojectile(1200,Global.randomint(600)+100,"PO4",-2,0); //small
						 break;
					 case 4:
						 Global.Sprojectile(1200,Global.randomint(600)+100,"PO5",-2,0); //speed
						 break;
					 case 5:
						 Global.Sprojectile(1200,Global.randomint(600)+100,"PO6",-2,0); //spread
						 break;
					 }
				}
			}
			switch(level)
			{
			case 1:
				//INTRO
				if(time == 2)			{cutsceneframe = 1; Global.SM_stage.play(false);}
				else if(time == 750)	{cutsceneframe = 2;}
				else if(time == 1350)	{cutsceneframe = 3;}
				else if(time == 2002)	{
					// Clearing the cutscene and setting moveX to -2 starts the scrolling stage;
					// most enemies and brush below are placed at x 1200 or beyond, the same
					// right-hand edge the power-ups use.
					cutsceneframe = 0;
					moveX = -2;
					moveY = 0;
					levelinfo = " - Attack on erectus";
					
					Global.Senemy(1500,200,"E1",-1,0,10);
					Global.Senemy(2500,350,"E1",-1,0,10);
					Global.Senemy(2700,350,"E1",-1,0,10);

					Global.Senemy(1900,100,"E2",-1,0,1);
					Global.Senemy(1800,300,"E2",-2,0,1);
					Global.Senemy(1700,400,"E2",-3,0,1);
					Global.Senemy(1500,100,"E2",-4,1,1);
					Global.Senemy(1800,200,"E2",-2,0,1);
					Global.Senemy(1900,400,"E2",-3,0,1);
					Global.Senemy(2700,300,"E2",-4,0,1);
					Global.Senemy(2100,400,"E2",-1,0,1);
					Global.Senemy(2100,600,"E2",-1,0,1);
					Global.Senemy(2300,500,"E2",-3,0,1);
					Global.Senemy(2500,400,"E2",-4,0,1);
					Global.Senemy(2700,700,"E2",-5,0,1);
					Global.Senemy(1400,100,"E2",-3,0,1);
					Global.Senemy(1200,200,"E2",-2,0,1);
					Global.Senemy(2000,300,"E2",-3,0,1);
					
					// Every D1 to D5 detail in this wave starts at the same point (-1900, 200);
					// only the type string and the last argument differ between groups.
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					Global.Sdetail(-1900,200,"D1",3);
					
					Global.Sdetail(-1900,200,"D4",5);
					Global.Sdetail(-1900,200,"D4",5);
					Global.Sdetail(-1900,200,"D4",5);
					Global.Sdetail(0,-200,"D4",5);
					Global.Sdetail(800,-200,"D4",5);
					
					
					Global.Sdetail(-1900,200,"D2",3);
					
					Global.Sdetail(-1900,200,"D3",2);
					Global.Sdetail(-1900,200,"D2",3);
					Global.Sdetail(-1900,200,"D2",3);
					Global.Sdetail(-1900,200,"D2",3);
					Global.Sdetail(-1900,200,"D2",3);
					Global.Sdetail(-1900,200,"D5",3);
					Global.Sdetail(-1900,200,"D5",3);
					Global.Sdetail(-1900,200,"D5",3);
					Global.Sdetail(-1900,200,"D5",3);
					Global.Sdetail(-1900,200,"D5",3);
					Global.Sdetail(-1900,200,"D5",3);
					Global.Sdetail(-1900,200,"D5",3);
					Global.Sdetail(-1900,200,"D5",3);
					
					// Two rows of B2 brush spaced 500 apart on x, with heights alternating 600/580
					// in one row and -400/-420 in the other.
					Global.Sbrush(2000,600,"B2",1);
					Global.Sbrush(2500,580,"B2",1);
					Global.Sbrush(3000,600,"B2",1);
					Global.Sbrush(3500,580,"B2",1);
					Global.Sbrush(4000,600,"B2",1);
					Global.Sbrush(4500,580,"B2",1);
					Global.Sbrush(5000,600,"B2",1);
					Global.Sbrush(2000,-400,"B2",1);
					Global.Sbrush(2500,-420,"B2",1);
					Global.Sbrush(3000,-400,"B2",1);
					Global.Sbrush(3500,-420,"B2",1);
					Global.Sbrush(4000,-400,"B2",1);
					Global.Sbrush(4500,-420,"B2",1);
					Global.Sbrush(5000,-400,"B2",1);
					
				}
				else if(time == 5000)
				{
					// Second wave, 2998 ticks after scrolling began; it repeats the fifteen E2
					// spawns of the first wave exactly and adds two E1 entries.
					Global.Senemy(1900,100,"E2",-1,0,1);
					Global.Senemy(1800,300,"E2",-2,0,1);
					Global.Senemy(1700,400,"E2",-3,0,1);
					Global.Senemy(1500,100,"E2",-4,1,1);
					Global.Senemy(1800,200,"E2",-2,0,1);
					Global.Senemy(1900,400,"E2",-3,0,1);
					Global.Senemy(2700,300,"E2",-4,0,1);
					Global.Senemy(2100,400,"E2",-1,0,1);
					Global.Senemy(2100,600,"E2",-1,0,1);
					Global.Senemy(2300,500,"E2",-3,0,1);
					Global.Senemy(2500,400,"E2",-4,0,1);
					Global.Senemy(2700,700,"E2",-5,0,1);
					Global.Senemy(1400,100,"E2",-3,0,1);
					Global.Senemy(1200,200,"E2",-2,0,1);
					Global.Senemy(2000,300,"E2",-3,0,1);
					
					Global.Senemy(1500,200,"E1",-1,0,10);
					Global.Senemy(1400,200,"E1",-1,0,10);
				}
				else if(time == 7000)
				{
					
					// Seven E1 entries share height 200 and sit 100 apart on x from 1300 to 2000,
					// with 1500 absent.
					Global.Senemy(1400,200,"E1",-1,0,10);
					Global.Senemy(1300,200,"E1",-1,0,10);
					Global.Senemy(1600,200,"E1",-1,0,10);
					Global.Senemy(1700,200,"E1",-1,0,10);
					Global.Senemy(1800,200,"E1",-1,0,10);
					Global.Senemy(1900,200,"E1",-1,0,10);
					Global.Senemy(2000,200,"E1",-1,0,10);
					
					Global.Senemy(2200,200,"E2",-1,0,1);
					Global.Senemy(2200,400,"E2",-1,0,1);
					Global.Senemy(1600,500,"E2",-1,0,1);
				}
				else if(time == 8000)
				{
					Global.Senemy(1400,200,"E2",-1,0,1);
					Global.Senemy(2000,400,"E2",-2,0,1);
					Global.Senemy(1400,600,"E2",-3,-1,1);
					
					// This wave is mostly scenery: B3 and B2 rows, a column of four B2 at x 8500,
					// alternating B4 from 2000 to 3200, then paired B4 at -250 and 450 every 100
					// from 3500 to 4400, and one B5.
					Global.Sbrush(1500,500,"B3",1);
					Global.Sbrush(2500,500,"B3",1);
					Global.Sbrush(3500,500,"B3",1);
					
					
					Global.Sbrush(4500,550,"B2",1);
					Global.Sbrush(5000,600,"B2",1);
					Global.Sbrush(5500,600,"B2",1);
					Global.Sbrush(6000,650,"B2",1);
					Global.Sbrush(6500,650,"B2",1);
					Global.Sbrush(7000,650,"B2",1);
					Global.Sbrush(7500,600,"B3",1);
					Global.Sbrush(4000,-400,"B2",1);
					Global.Sbrush(4500,-420,"B2",1);
					Global.Sbrush(5000,-440,"B2",1);
					Global.Sbrush(5500,-460,"B2",1);
					Global.Sbrush(6000,-460,"B2",1);
					Global.Sbrush(6500,-460,"B2",1);
					Global.Sbrush(7000,-450,"B2",1);
					Global.Sbrush(7500,-400,"B3",1);
					Global.Sbrush(8500,-400,"B2",1);
					Global.Sbrush(8500,0,"B2",1);
					Global.Sbrush(8500,200,"B2",1);
					Global.Sbrush(8500,600,"B2",1);
					
					Global.Sbrush(2000,-150,"B4",1);
					Global.Sbrush(2400,150,"B4",1);
					Global.Sbrush(2800,-150,"B4",1);
					Global.Sbrush(3200,150,"B4",1);
					Global.Sbrush(3500,-250,"B4",1);
					Global.Sbrush(3500,450,"B4",1);
					Global.Sbrush(3600,-250,"B4",1);
					Global.Sbrush(3600,450,"B4",1);
					Global.Sbrush(3700,-250,"B4",1);
					Global.Sbrush(3700,450,"B4",1);
					Global.Sbrush(3800,-250,"B4",1);
					Global.Sbrush(3800,450,"B4",1);
					Global.Sbrush(3900,-250,"B4",1);
					Global.Sbrush(3900,450,"B4",1);
					Global.Sbrush(4000,-250,"B4",1);
					Global.Sbrush(4000,450,"B4",1);
					Global.Sbrush(4100,-250,"B4",1);
					Global.Sbrush(4100,450,"B4",1);
					Global.Sbrush(4200,-250,"B4",1);
					Global.Sbrush(4200,450,"B4",1);
					Global.Sbrush(4300,-250,"B4",1);
					Global.Sbrush(4300,450,"B4",1);
					Global.Sbrush(4400,-250,"B4",1);
					Global.Sbrush(4400,450,"B4",1);
					
					Global.Sbrush(4800,300,"B5",1);
					
				}
				else if(time == 11000)
				{
					Global.Senemy(1400,100,"E2",-1,0,1);
					Global.Senemy(2000,400,"E2",-1,0,1);
					Global.Senemy(1400,700,"E2",-1,0,1);
					Global.Senemy(2400,200,"E2",-1,0,1);
					Global.Senemy(1000,300,"E2",-1,0,1);
					Global.Senemy(2100,600,"E2",-1,0,1);
					Global.Senemy(1100,500,"E2",-1,0,1);

					Global.Senemy(3000,300,"E2",-1,0,1);
					Global.Senemy(3100,600,"E2",-1,0,1);
					Global.Senemy(4100,600,"E2",-1,0,1);
					Global.Senemy(3500,200,"E2",-1,0,1);
					Global.Senemy(4500,400,"E2",-1,0,1);

				}
				else if(time == 15500)
				{
					// Setting both velocities to 0 at tick 15500 holds the screen still for the
					// boss; the boss gets 500 as its last argument, where ordinary enemies get 1
					// or 10.
					moveX = 0;
					moveY = 0;
					Global.SM_boss.play(false);
					levelinfo = " - EL MUMBO JUMBO";
					Global.Senemy(1300,210,"EB1",0,0,500); //BOSS
				}
				else if(time > 16000 && Global.bosswon && Board.player.life > 0)
				{
					// Level 1 is left only once time is past 16000, bosswon is set and the player
					// is alive. bosswon is cleared first so the transition cannot repeat on
					// the next tick.
					Global.bosswon = false;
					// play(true) only stops the boss music. The five shared lists are cleared so
					// nothing from level 1 carries into level 2, and life is set back to 100.
					Global.SM_boss.play(true);
					level = 2;
					time = 0;
					Board.player.life = 100;
					Global.Aparticle.clear();
					Global.Aenemy.clear();
					Global.Aprojectile.clear();
					Global.Adetail.clear();
					Global.Abrush.clear();
				}
				break;
				
			case 2:
				//MENU
				if(time == 2){ Global.SM_menu.play(false); cutsceneframe = 4;}
				else if(time == 3000)	{cutsceneframe = 0; level = 1; time = 0; playing = false; Global.dead = false;}
				else if(time == 5000){}
				break;
				
			case 3:
				if(time == 2){}
				else if(time == 500){}
				else if(time == 1000){}
				break;
			case 4:
				if(time == 2){}
				else if(time == 500){}
				else if(time == 1000){}
				break;
			case 5:
				if(time == 2){}
				else if(time == 500){}
				else if(time == 1000){}
				break;
			}
		}
		else
		{
			// Holding time at 0 while not playing means the next play starts the current level's
			// script from its first tick.
			time = 0;
		}
	}
	
	public static void play()
	{
		// Only score, life and playing are set here; level and time keep their values, which after
		// the level 2 sequence are 1 and 0.
		Global.score = 0;
		Board.player.life = 100;
		playing = true;
	}
}
