/*
 * The player craft: key handlers set movement and fire flags, and each call to update turns those
 * flags into stepped velocity, position, sprite, hitbox and projectile spawns through static
 * Global helpers. damage strips power-ups or lowers life, and once life reaches 0 it sets dying,
 * after which update runs a timed death sequence instead of movement. That sequence ends by
 * setting Global.dead and clearing Global's lists. Space and Enter reset ship and game state for a
 * new run, depending on Level.playing and Global.dead.
 */
package skeleton;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

public class Ship {
    /**
     * X and Y are the position, and speedX and speedY the velocity in pixels per update, kept within
     * -2..2 by update. speedcount counts updates 0..10, and firetimer is the shot cooldown.
     */
    private int X, Y, speedX, speedY, firetimer, speedcount;

    private String texture;
    /**
     * Reloaded from the texture resource on every update that is not dying, so it is null until
     * the first such update.
     */
    private Image image;
    /**
     * Movement flags are set by key presses and cleared by key release, or by update when the ship
     * reaches an edge.
     */
    private boolean moveup = false;
    private boolean movedown = false;
    private boolean moveleft = false;
    private boolean moveright = false;
    private boolean shoot = false;
    /**
     * A single hitbox object updated in place by update; getRectangle hands out this same
     * instance, so callers see later moves.
     */
    private Rectangle2D.Double rect;

    /**
     * fire_spread 1 fires one forward shot, 2 fires three, and any other value above 1 fires five.
     * fire_speed 1..5 picks the cooldown, and dyingtime counts updates since dying was set.
     */
    public int fire_spread, fire_speed, life, dyingtime;
    public boolean fire_reverse, dying, extralife, small;
    /**
     * Passed to every spawned projectile and compared against "P1".."P5" to pick the fire sound.
     */
    public String fire_power;
    /**
     * Starts at (100, 360) with full life and reverse fire on; texture and image stay unset until
     * update runs.
     */
    public Ship() {
        fire_spread = 1;
        fire_speed = 1;
        life = 100;
        fire_reverse = true;
        dying = false;
        fire_power = "P1";
        extralife = false;
        small = false;
        X = 100;
        Y = 360;
        rect = new Rectangle2D.Double();
    }

    public void update() {
        if (dying){
            dyingtime++;

            // death sequence: spin up, flash the background red/black with explosions, then end the game
            if (dyingtime>2)
                {Global.deadrotate+= 0.001*dyingtime;}
            // Red frames fall at 5 and every 50 up to 450, and black frames at 25 and every 50 up
            // to 475, so the background flips every 25 updates.
            if(dyingtime == 5 ||dyingtime == 50 ||dyingtime == 100 ||dyingtime == 150 ||dyingtime == 200 ||dyingtime == 250 ||dyingtime == 300 ||dyingtime == 350 ||dyingtime == 400 ||dyingtime == 450)
            {
                Global.BGCOLOR = "red";
                Global.Sparticle(X+5,Y-25,"P1");
                Global.S_hitcraft.play(false);
            }
            else if(dyingtime == 25 ||dyingtime == 75 ||dyingtime == 125 ||dyingtime == 175 ||dyingtime == 225 ||dyingtime == 275 ||dyingtime == 325 ||dyingtime == 375 ||dyingtime == 425 ||dyingtime == 475)
            {
                Global.BGCOLOR = "black";
                Global.Sparticle(X+5,Y-25,"P1");
                Global.S_hitcraft.play(false);
            }
            else if (dyingtime == 500){
                Global.dead = true;
                Level.playing = false;
                Level.time = 0;
                Global.Aparticle.clear();
                Global.Aenemy.clear();
                Global.Aprojectile.clear();
                Global.Adetail.clear();
                Global.Abrush.clear();
            }
        }
        else{
            // velocity only changes once every 11 updates
            speedcount++;
            if (speedcount > 10){
                speedcount = 0;
            }

            // Position moves before the flags are checked, so the edge tests below see the new
            // position.
            X += speedX;
            Y += speedY;
            if(extralife)
            {
                if (small)
                    texture = "craftlifesmall.png";
                else
                    texture = "craftlife.png";
            }
            else
            {
                if (small)
                    texture = "craftsmall.png";
                else
                    texture = "craft.png";
            }
            // The texture name resolves relative to this class's package on each update.
            ImageIcon ii = new ImageIcon(this.getClass().getResource(texture));
            image = ii.getImage();
            // The small craft's hitbox is 60x20 and sits 10 pixels lower; the normal one is 110x50
            // at (X, Y).
            if (small){
                rect.x = X;
                rect.y = Y +10;
                rect.height = 20;
                rect.width = 60;
            }
            else{
                rect.x = X;
                rect.y = Y;
                rect.height = 50;
                rect.width = 110;
            }


            // Velocity changes by one step only when speedcount is 10 and stays within -2..2, so
            // reaching full speed from rest takes up to 22 updates. With both or neither key held,
            // it steps back toward 0 instead.
            if (moveleft && moveright || (!moveleft && !moveright))
            {
                if (speedcount == 10)
                {
                    if (speedX > 0)
                        speedX--;
                    else if (speedX < 0)
                        speedX++;
                }
            }
            else if(moveleft)
            {
                // Reaching an edge clears the flag rather than zeroing speedX, so the ship keeps
                // moving while the velocity decays. The key must be pressed again to resume.
                if (X > 10){
                    // Edges are X 10 and 910, Y 5 and 690. Because only the flag clears, a ship at
                    // speed 2 can drift past an edge for up to 22 updates while speed decays.
                    if (speedcount == 10 && speedX > -2 )
                        speedX--;
                }
                else
                    moveleft = false;
            }
            else if(moveright)
            {
                if (X < 910)
                {
                    if (speedcount == 10 && speedX < 2 )
                        speedX++;
                }
                else
                    moveright = false;
            }

            if (moveup && movedown || (!moveup && !movedown))
            {
                if (speedcount == 10)
                {
                    if (speedY > 0)
                        speedY--;
                    else if (speedY < 0)
                        speedY++;
                }
            }
            else if(moveup)
            {
                if (Y > 5)
                {
                    if (speedcount == 10 && speedY > -2)
                        speedY--;
                }
                else
                    moveup = false;
            }
            else if(movedown)
            {
                if (Y < 690)
                {
                    if (speedcount == 10 && speedY < 2)
                        speedY++;
                }
                else
                    movedown = false;
            }

            // firetimer only counts down while fire is held, so releasing early keeps the
            // remaining cooldown. From 30 the next volley comes 31 updates later, when the timer
            // drops below 0.
            if (shoot)
            {
                firetimer--;
                if (firetimer < 0)
                {
                    if(fire_spread > 1)
                    {
                        if(fire_spread == 2)
                        {
                            // When fire_reverse is set, extra shots are spawned with the fourth
                            // argument negated.
                            Global.Sprojectile(X, Y - 50, fire_power, 10, 0);
                            Global.Sprojectile(X, Y - 50, fire_power, 10, 5);
                            Global.Sprojectile(X, Y - 50, fire_power, 10, -5);
                            if (fire_reverse)    {
                                Global.Sprojectile(X, Y - 50, fire_power, -10, 0);
                            }
                        }
                        else
                        {
                            Global.Sprojectile(X, Y - 50, fire_power, 10, 0);
                            Global.Sprojectile(X, Y - 50, fire_power, 10, 5);
                            Global.Sprojectile(X, Y - 50, fire_power, 10, -5);
                            Global.Sprojectile(X, Y - 50, fire_power, 10, 2);
                            Global.Sprojectile(X, Y - 50, fire_power, 10, -2);
                            if (fire_reverse)    {
                                Global.Sprojectile(X, Y - 50, fire_power, -10, 0);
                                Global.Sprojectile(X, Y - 50, fire_power, -10, 5);
                                Global.Sprojectile(X, Y - 50, fire_power, -10, -5);
                            }
                        }
                    }
                    else
                    {
                        Global.Sprojectile(X, Y - 50, fire_power, 10, 0);
                        if (fire_reverse) {
                            Global.Sprojectile(X, Y - 50, fire_power, -10, 0);
                        }
                    }
                    // A fire_power outside P1..P5 fires silently.
                    if (fire_power == "P1"){
                        Global.S_fireprojectile_1.play(false);
                    }
                    else if (fire_power == "P2"){
                        Global.S_fireprojectile_2.play(false);
                    }
                    else if (fire_power == "P3"){
                        Global.S_fireprojectile_3.play(false);
                    }
                    else if (fire_power == "P4"){
                        Global.S_fireprojectile_4.play(false);
                    }
                    else if (fire_power == "P5"){
                        Global.S_fireprojectile_5.play(false);
                    }

                    // Any fire_speed outside 1..5 leaves firetimer below 0, so the ship fires
                    // again on the next held update.
                    if (fire_speed == 1)
                        firetimer = 30;
                    else if (fire_speed == 2)
                        firetimer = 20;
                    else if (fire_speed == 3)
                        firetimer = 10;
                    else if (fire_speed == 4)
                        firetimer = 8;
                    else if (fire_speed == 5)
                        firetimer = 5;
                }
            }
        }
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

    /**
     * Returns the live hitbox rather than a copy.
     */
    public Rectangle2D getRectangle() {
        return rect;
    }


    /**
     * Hits are ignored while dying or while a cutscene frame is active. An extra life absorbs the
     * whole hit with no particle or sound; otherwise every power-up is lost, including reverse
     * fire.
     */
    public void damage(int amount) {
        if(!dying && Level.cutsceneframe == 0)
        {
            if(extralife)
            {
                extralife = false;
            }
            else{
                fire_spread = 1;
                fire_reverse = false;
                fire_speed = 1;
                fire_power = "P1";
                extralife = false;
                small = false;
                life -= amount;

                Global.Sparticle(X+5,Y-25,"P1");
                Global.S_hitcraft.play(false);

                // life is clamped to 0 so an overkill such as 30 damage at 10 life reads 0, then
                // dying starts the death sequence and the music calls run.
                if(life <= 0)
                {
                    dying = true;
                    life = 0;
                    Global.SM_stage.play(true);
                    Global.SM_boss.play(true);
                    Global.SM_menu.play(true);
                }
            }
        }

    }

    /**
     * Arrow keys set flags even while dying, but update ignores them in that mode.
     */
    public void keyPressed(KeyEvent e) {

        int key = e.getKeyCode();

        if (key == KeyEvent.VK_LEFT) {
            moveleft = true;
        }

        if (key == KeyEvent.VK_RIGHT) {
            moveright = true;
        }

        if (key == KeyEvent.VK_UP) {
            moveup = true;
        }

        if (key == KeyEvent.VK_DOWN) {
            movedown = true;
        }

        if (key == KeyEvent.VK_SPACE) {
            // Outside a cutscene, Space shoots while playing and starts a fresh run when neither
            // playing nor dead. That fresh run also sets deadcontinue and plays menu music; after
            // death Space does nothing and Enter restarts.
            if (Level.playing && Level.cutsceneframe == 0)
                shoot = true;
            else if (!Global.dead && Level.cutsceneframe == 0)
            {
                Global.deadrotate = 0;
                dyingtime = 0;
                dying = false;
                Global.dead = false;
                Global.score = 0;
                life = 100;
                Level.playing = true;
                Global.deadcontinue = 10;
                fire_spread = 1;
                fire_reverse = false;
                fire_speed = 1;
                fire_power = "P1";
                extralife = false;
                small = false;
                X = 100;
                Y = 360;
                Global.SM_menu.play(true);
            }

        }

        if (key == KeyEvent.VK_ENTER)
        {
            // Restores the same ship and score fields as the Space restart, but leaves
            // deadcontinue and the music alone.
            if(Global.dead && Level.cutsceneframe == 0)
            {
                Global.deadrotate = 0;
                dyingtime = 0;
                dying = false;
                Global.dead = false;
                Global.score = 0;
                life = 100;
                Level.playing = true;
                fire_spread = 1;
                fire_reverse = false;
                fire_speed = 1;
                fire_power = "P1";
                extralife = false;
                small = false;
                X = 100;
                Y = 360;
            }
        }
    }
    /**
     * Releasing Space stops firing but keeps the current cooldown.
     */
    public void keyReleased(KeyEvent e) {

        int key = e.getKeyCode();

        if (key == KeyEvent.VK_LEFT) {
            moveleft = false;
        }

        if (key == KeyEvent.VK_RIGHT) {
            moveright = false;
        }
        if (key == KeyEvent.VK_UP) {
            moveup = false;
        }

        if (key == KeyEvent.VK_DOWN) {
            movedown = false;
        }

        if (key == KeyEvent.VK_SPACE) {
            shoot = false;
        }
    }
}
