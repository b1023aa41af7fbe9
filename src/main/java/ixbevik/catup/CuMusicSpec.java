/*
 * Animates a speaker, a cat and two columns of bars in time with the playing tune by reading a
 * prebuilt spectrogram image. init loads the image for the tune, gathers the speaker, bass and
 * tweeter into one scalable group, sets per-tune rows and length, and builds the bars. update
 * turns the music position into an image column stored in column. It then scales the bass,
 * tweeter, group and cat from red values in that column before updateBands sizes the bars from the
 * same column.
 */
package ixbevik.catup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import ixbevik.lib.MaImage;
import ixbevik.lib.simple.Animage;
import ixbevik.libese.App;
import ixbevik.libese.Logg;
import ixbevik.libese.Melper;

public class CuMusicSpec {

	Group gr = new Group();
	MaImage speaker;
	MaImage bass;
	MaImage tweeter;
	Pixmap spectrum;
	CuGame game;
	Color color;
	Animage cat;
	float synchro;
	
	/**
	 * column is position * wi / length; for example, tune 1 (length 99) at 49.5 gives column 512.
	 */
	float wi = 1024;
	float rows = 71;
	float length=118;
	
	float caty=0;
	
	/**
	 * Image rows sampled for bass and tweeter; init replaces them for tunes 1 to 7.
	 */
	int bass1=60;
	int bass2=61;
	int bass3=62;
	int tweet1=19;
	int tweet2=26;
	int tweet3=33;
	
	final int bandCount=23;
	
	Array<MaImage> bands1 = new Array<MaImage>(bandCount);
	Array<MaImage> bands2 = new Array<MaImage>(bandCount);
	
	/**
	 * The cat is raised 20 and that height is kept in caty as its resting level. gr, then the cat,
	 * are re-added to the speaker's old parent, so the cat draws above the scaled speaker group.
	 */
	public void init(CuGame game, int nr, Animage c){
		cat=c;
		cat.addY(20);
		caty=cat.getY();
		
		
		this.game = game;
		String file = "music/spectogram-"+game.getTuneFile(nr)+".png";
		
		spectrum = new Pixmap(Gdx.files.internal(file));
		color = new Color(0,0,0,0);
		
		tweeter = game.specialImage("_tweeter");
		bass = game.specialImage("_bass");
		speaker = game.specialImage("_speaker");
		
		gr.setTransform(true);
		
		Group parent = speaker.getParent();
		
		speaker.remove();
		bass.remove();
		tweeter.remove();
		cat.remove();
		
		
		gr.addActor(speaker);
		gr.addActor(bass);
		gr.addActor(tweeter);

		
		parent.addActor(gr);
		parent.addActor(cat);
		
		
		Logg.list("NR",nr);
		
		if(nr==1){
			bass1=60;
			 bass2=67;
			 bass3=47;
			 tweet1=20;
			 tweet2=29;
			 tweet3=36;
			 length=99;
		}else if(nr==2){
			 bass1=63;
			 bass2=58;
			 bass3=69;
			 tweet1=32;
			 tweet2=33;
			 tweet3=29;
			 length=77;
		}else if(nr==3){
			 bass1=58;
			 bass2=66;
			 bass3=50;
			 tweet1=31;
			 tweet2=22;
			 tweet3=26;
			 
			 length=70;
		}else if(nr==4){
			 bass1=61;
			 bass2=54;
			 bass3=58;
			 tweet1=20;
			 tweet2=26;
			 tweet3=34;
			 
			 length=84;
		}else if(nr==5){
			 bass1=64;
			 bass2=55;
			 bass3=50;
			 tweet1=20;
			 tweet2=31;
			 tweet3=28;
			 length=77;
		}else if(nr==6){
			 bass1=60;
			 bass2=61;
			 bass3=67;
			 tweet1=44;
			 tweet2=30;
			 tweet3=12;
			 length=91;
		}else if(nr==7){
			 bass1=70;
			 bass2=65;
			 bass3=59;
			 tweet1=43;
			 tweet2=35;
			 tweet3=25;
			 length=75.61f;
		}
		
		drawBands();
		
		
		
		
		
	}
	
	/**
	 * Builds 23 bar pairs, 200 by 30, spaced 35 apart from y 350. Left bars start at App.px + 10
	 * minus up to 10 by sin(3.14*i/23), so middle bars sit nearer the edge. Right bars mirror this
	 * from 800 - App.px - width.
	 */
	public void drawBands(){
		int wi = 200;
		int he = 30;
		
		for(int i=0;i<bandCount;i++){
			float x = App.px;
			x+=10-Math.sin(3.14*(i/(float)bandCount))*10;
			Logg.list("X", x, "sin", Math.sin(3.14*(i/(float)bandCount)), i/(float)bandCount);
			
			
			MaImage band = game.addImage(new MaImage(), "white-pixel", 0,0,0,wi,he);
			band.setX(x);
			band.setY(i*35+350);
			this.bands1.add(band);
			game.groups.get(0).addActor(band);
			
			x = 800-App.px - band.getWidth();
			
			x+=Math.sin(3.14*(i/(float)bandCount))*10-10;
			
			band = game.addImage(new MaImage(), "white-pixel", 0,0,0,wi,he);
			band.setX(x);
			band.setY(i*35+350);
			this.bands2.add(band);
			game.groups.get(0).addActor(band);
			
		}
	}
	
	public void updateBands(){
		
		for(int i=0;i<bandCount;i++){
			// Wobble in -1 to 1, shifted 20 frames per bar so neighbouring bars differ.
			float rand = (float)Math.sin((game.frame+(i*20))%360/Math.PI);
			
			MaImage band1 = bands1.get(i), band2=bands2.get(i);
			
			float hue = 0.4f+(i/(float)bandCount)*0.6f;
					
			Melper.setColor(band1.getColor(), 1-hue,1,1);
			band1.getColor().a=0.5f;
			Melper.setColor(band2.getColor(), 1-hue,1,1);
			band2.getColor().a=0.5f;
			
			
			float sum=0;
			
			
			
			// Each band averages about rows/bandCount = 3.09 rows. The loop reads 4 rows (j 0 to 3),
			// counted up from the bottom through rows-y, so band 0 reads rows 71 to 68.
			for(int j=0;j<rows/(float)bandCount;j++){
				
				int y=(int)(i*(rows/(float)bandCount))+j;
				
				
				this.color.set(spectrum.getPixel(column,(int)rows-y));
				sum+=this.color.r;
			}
			
			// Dividing by about 3.09 while 4 rows are summed lets the average reach about 1.3 when
			// all four are full red.
			sum /= (rows / (float) bandCount);
			
			// With sum above 0.02, the wobble of at most 0.02 cannot push the scale to zero or
			// below.
			if(sum>0.02f){
				band1.setScaleX(sum+0.02f*rand);
				band2.setScaleX(sum+0.02f*rand);
			}
			else{
				band1.setScaleX(sum);
				band2.setScaleX(sum);
			}
				
			
		}
		
	}
	
	
	
	int column=0;
	public void update(){
		
		// With no music loaded, the position stays 0 and column 0 is read.
		float rand = (float)Math.sin((game.frame%360)/Math.PI);
		
		if(game.app.music==null)
			synchro=0;
		else
			synchro = game.app.music.getPosition();
		
			column = (int)(synchro*(wi/length));
		
		
		// Three red values of 0 to 1 add to at most 3, so the bass and tweeter scale from 1 to 1.3
		// plus a 0.02 wobble.
		this.color.set(spectrum.getPixel(column, bass1));
		float sum = this.color.r;
		
		this.color.set(spectrum.getPixel(column, bass2));
		sum += this.color.r;
		this.color.set(spectrum.getPixel(column, bass3));
		sum += this.color.r;
		
		bass.setScaleX(sum/10+1+rand*0.02f);
		bass.setScaleY(sum/10+1+rand*0.02f);
		
		
		this.color.set(spectrum.getPixel(column, tweet1));
		sum = this.color.r;
		
		this.color.set(spectrum.getPixel(column, tweet2));
		sum += this.color.r;
		this.color.set(spectrum.getPixel(column, tweet3));
		sum += this.color.r;
		
		tweeter.setScaleX(sum/10+1+rand*0.02f);
		tweeter.setScaleY(sum/10+1+rand*0.02f);
		
		sum = 0;
		// The red sum over rows 0 to 70, at most 71, drives the cat and the group.
		for(int i=0;i<rows;i++){
			this.color.set(spectrum.getPixel(column, i));
			sum += this.color.r;
		}
		
		float cattarget;
		// For example, sum 12 gives caty + 72 and sum 6 gives caty + 12.
		if(sum>10)
			cattarget = caty+sum*6;
		else if(sum>5)
			cattarget = caty+sum*2;
		else
			cattarget = caty;
		
		// The cat sinks 1 per frame toward a lower target but jumps straight up to a higher one,
		// with a dead zone of 1 either side.
		if(cat.getY()>cattarget+1)
			cat.setY(cat.getY()-1);
		else if(cat.getY()<cattarget-1)
			cat.setY(cattarget);
		
		// Height grows twice as fast as width about this origin; for example, sum 30 gives scales
		// of 1.2 by 1.1.
		gr.setOriginX(speaker.getCenterX());
		gr.setOriginY(speaker.getY());
		
		gr.setScaleY((sum/150)+1+rand*0.002f);
		gr.setScaleX((sum/300)+1+rand*0.002f);
		
		// Runs after column is set this frame, since updateBands reads the same field.
		updateBands();
		
		
	}
	
}
