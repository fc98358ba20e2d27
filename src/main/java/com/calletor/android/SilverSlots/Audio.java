/*
 * Loads background music and sound effects from assets named in the config plist, then plays them
 * through Android MediaPlayer instances. initializeBackgroundMusic and initializeSoundEffects must
 * run before the play and background calls, because those index the lists and fields they fill.
 * startNextSong fades in a randomly picked track and fades out the previous one. It then posts a
 * delayed handler message that calls startNextSong again just before the new track ends. Fades run
 * on AsyncTasks that step the volume and sleep between steps, all through the single mVolume
 * field, while effects that may overlap cycle round-robin through small pools of players for the
 * same file.
 */
package com.calletor.android.SilverSlots;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.longevitysoft.android.xml.plist.domain.Dict;
import com.longevitysoft.android.xml.plist.domain.PLArray;
import com.longevitysoft.android.xml.plist.domain.PLString;

import java.util.ArrayList;

public class Audio {
	
	private MainActivity act = null;
	private ConfigDict config = null;
	/**
	 * Holds the config "variables" dictionary, which supplies crossFadeTime, crossFadeTimeInterval
	 * and backgroundMusicVolume.
	 */
	private Dict varDict = null;
	/**
	 * When false, startNextSong neither starts a track nor schedules the next one, so the chain of
	 * scheduled calls ends.
	 */
	public boolean willBackground = true;
	/**
	 * Last volume passed to setVolume for any player; each fade step adds to or subtracts from
	 * this one value rather than a per-track volume.
	 */
	private float mVolume = 1.0f;
	
	//Backgrounds
	private ArrayList<MediaPlayer> backgroundMusic;
	/**
	 * Index into backgroundMusic of the track last started; -1 after initializeBackgroundMusic
	 * means none has played yet.
	 */
	private int currentTrack = 0;
	
	//Sound Effects
	MediaPlayer fxArmPulled;
	MediaPlayer fxCheers;
	MediaPlayer fxInsertCoin;
	MediaPlayer fxJackpot;
	MediaPlayer fxWinningCombination;
	ArrayList<MediaPlayer> fxCoinDropping;
	MediaPlayer fxReelClick;
	MediaPlayer fxReelStop;
	ArrayList<MediaPlayer> fxSlide;
	ArrayList<MediaPlayer> fxPop;
	ArrayList<MediaPlayer> fxWhoosh;
	ArrayList<MediaPlayer> fxAppear;
	
	/**
	 * Last-used index into each effect pool; initializeSoundEffects sets these to -1 so the first
	 * play call advances to index 0.
	 */
	int currentFxCoinDropping;
	int currentFxSlide;
	int currentFxPop;
	int currentFxWhoosh;
	int currentFxAppear;
	
	private static final int MSG_startNextSong = 500;
	
	Audio(MainActivity activity){
		act = activity;
		config = act.config;
		varDict = (Dict) config.objectForKey("variables");
	}
	
	/**
	 * Rewinds before starting, so a repeated effect restarts instead of resuming; a null player is
	 * logged and skipped, and any exception from the player is printed rather than passed to the
	 * caller.
	 */
	private void play(MediaPlayer player){
		
		if(player == null)
			Log.e("tag", "kkk player Null!");
		else{
			try {
				player.seekTo(0);
				player.start();      
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Records val in mVolume even when player is null, then applies it equally to the left and
	 * right channels.
	 */
	private void setVolume(MediaPlayer player, float val){
		mVolume = val;
		if(player == null)
			Log.e("tag", "kkk player Null!");
		else{
			player.setVolume(val, val);
		}
	}

	/**
	 * Opens the asset at path, hands its offset and length to a new player and prepares it
	 * synchronously. On any failure the player is released and null is returned, so list entries
	 * and effect fields can hold null. The descriptor is closed by try-with-resources after
	 * setDataSource and prepare have used it.
	 */
	private MediaPlayer createPlayer(String path){
		MediaPlayer player = new MediaPlayer();
		try (AssetFileDescriptor descriptor = act.getAssets().openFd(path)) {
			if(descriptor == null){
				Log.e("tag", "kkk createPlayer error : " + path);
				player.release();
				player = null;
			}else{
				player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
				player.prepare();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			Log.e("tag", "kkk createPlayer1 error : " + path);
			player.release();
			player = null;
		}
		return player;
	}
	
	public void initializeBackgroundMusic(){
		// Each entry of the backgroundMusic array is an asset name without extension; ".mp3" is
		// appended, so "theme" loads theme.mp3.
		PLArray music = config.arrayForKey("backgroundMusic");
		this.backgroundMusic = new ArrayList<MediaPlayer>(music.size());
		for(int i = 0; i < music.size();i++){
			String currentMusicTitle = ((PLString)music.get(i)).getValue();
			MediaPlayer temp = this.createPlayer(currentMusicTitle + ".mp3");
			backgroundMusic.add(temp);
		}
		// No track is current yet, which stops the first startNextSong call from fading anything
		// out.
		currentTrack = -1;
	}
	
	public void initializeSoundEffects(){
		Dict dict = null;
		String title = null;
		String type = null;
		String path = null;
		
		// Each effect key maps to a dictionary whose "file" and "type" values join into the asset
		// path; file "click" with type "wav" gives click.wav.
		dict = (Dict) config.objectForKey("soundEffects");
		Dict currentFile;
		
		currentFile = (Dict)dict.getConfigurationObject("fx-arm-pulled");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		fxArmPulled = this.createPlayer(path);
		
		currentFile = (Dict)dict.getConfigurationObject("fx-cheers");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		fxCheers = this.createPlayer(path);
		
		currentFile = (Dict)dict.getConfigurationObject("fx-insert-coin");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		fxInsertCoin = this.createPlayer(path);
		
		currentFile = (Dict)dict.getConfigurationObject("fx-jackpot");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		fxJackpot = this.createPlayer(path);
		
		currentFile = (Dict)dict.getConfigurationObject("fx-winning-combination");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		fxWinningCombination = this.createPlayer(path);
		
		// These are only initial capacities; the loops below decide how many players each pool
		// actually holds.
		this.fxCoinDropping = new ArrayList<MediaPlayer>(32);
		this.fxWhoosh = new ArrayList<MediaPlayer>(3);
		this.fxPop = new ArrayList<MediaPlayer>(3);
		this.fxSlide = new ArrayList<MediaPlayer>(3);
		this.fxAppear = new ArrayList<MediaPlayer>(3);
		
		currentFile = (Dict)dict.getConfigurationObject("fx-coin-dropping");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		MediaPlayer temp; 
		// Only one coin-dropping player is created, so playFxCoinDropping always wraps back to
		// index 0.
		for(int i = 0; i < 1;i++){
			temp = this.createPlayer(path);
			fxCoinDropping.add(temp);
		}
		
		currentFile = (Dict)dict.getConfigurationObject("fx-reel-click");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		fxReelClick = this.createPlayer(path);
		
		currentFile = (Dict)dict.getConfigurationObject("fx-reel-stop");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		fxReelStop = this.createPlayer(path);
		
		currentFile = (Dict)dict.getConfigurationObject("fx-slide");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		// Three players per pooled effect let up to three overlapping plays each use their own
		// player instead of rewinding one still sounding.
		for(int i = 0; i < 3;i++){
			temp = this.createPlayer(path);
			fxSlide.add(temp);
		}
		
		currentFile = (Dict)dict.getConfigurationObject("fx-pop");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		for(int i = 0; i < 3;i++){
			temp = this.createPlayer(path);
			fxPop.add(temp);
		}
		
		currentFile = (Dict)dict.getConfigurationObject("fx-whoosh");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		for(int i = 0; i < 3;i++){
			temp = this.createPlayer(path);
			fxWhoosh.add(temp);
		}
		
		
		currentFile = (Dict)dict.getConfigurationObject("fx-appear");
		title = currentFile.getConfigurationString("file");
		type = currentFile.getConfigurationString("type");
		path = title + "." + type;
		for(int i = 0; i < 3;i++){
			temp = this.createPlayer(path);
			fxAppear.add(temp);
		}
		
		currentFxCoinDropping = -1;
		currentFxPop = -1;
		currentFxSlide = -1;
		currentFxWhoosh = -1;
		currentFxAppear = -1;
		
	}

	
	
	//Background stuff.
	
	
	public void startNextSong(){
		boolean musicOn = this.act.getMusicOn();
		Log.d("tag", "kkk Music " + musicOn);
		// Both the activity's music setting and willBackground must be true; otherwise nothing
		// plays and no further call is scheduled.
		if(musicOn == true && this.willBackground == true){
			// crossFadeTime is in seconds; multiplying by 1000 gives milliseconds, so 2.5 becomes
			// 2500.
			int fadeTime = (int) (varDict.getConfigurationFloat("crossFadeTime") * 1000);
			
			int rand = 0;
			int musicCount = backgroundMusic.size();

			// pick a random track different from the current one
			if(musicCount > 1){
				// With a single track rand stays 0. The first draw spans 0 to musicCount-2, while
				// the retries add .5 before truncating and so span 0 to musicCount-1; with three
				// tracks the first draw gives 0 or 1 and a retry 0, 1 or 2. Retries repeat until
				// the pick differs from currentTrack.
				rand = (int)(Math.random() * (musicCount - 1));
				
				while(rand == currentTrack)
					rand = (int) (Math.random() * (musicCount - 1) + .5);
			}
			
			// The new track starts before the old one begins fading, so the two overlap for the
			// cross-fade.
			fadeIn(rand);							
			
			// Skipped on the first call, when currentTrack is -1, and when the single available
			// track is picked again.
			if(rand != currentTrack && currentTrack != -1)
			fadeOut(currentTrack);
			
			currentTrack = rand;
			
			// schedule the next track shortly before this one ends
			MediaPlayer temp = backgroundMusic.get(currentTrack);
			// Example: a 180000 ms track with a 2500 ms fade schedules the next call at 177500 ms,
			// so the next cross-fade starts as this track nears its end.
			int delay = temp.getDuration() - fadeTime;
			mHandler.sendEmptyMessageDelayed(MSG_startNextSong, delay);
		}
	}
	
	/**
	 * Starts the track silent from its beginning, then raises its volume on a background task.
	 */
	public void fadeIn(int index) {
	
		MediaPlayer temp = backgroundMusic.get(index);
		setVolume(temp, 0.0f);
		play(temp);
        fadeInBack_Task task = new fadeInBack_Task();
        task.execute(index);
	}
	
	/**
	 * Lowers the volume stepwise on a background task and stops the track at zero.
	 */
	public void fadeOut(final int index) {

	
		float backgroundMusicVolume = varDict.getConfigurationFloat("backgroundMusicVolume");
		
        // The stepping runs on an AsyncTask because fadeOutBack blocks in Thread.sleep between
        // steps.
        fadeOutBack_Task task = new fadeOutBack_Task();
        task.execute(index);
		
	}
	
	/**
	 * Raises the volume by one step per call, then sleeps and recurses until mVolume reaches
	 * backgroundMusicVolume, so the recursion depth equals the number of steps. The step is the
	 * target divided by the number of intervals in the fade: a target of 0.8 with a 2 s fade and a
	 * 0.1 s interval gives 0.04 per step over 20 steps.
	 */
	public void fadeInBack(int index){

		float backgroundMusicVolume = varDict.getConfigurationFloat("backgroundMusicVolume");
		float fadeTime = varDict.getConfigurationFloat("crossFadeTime");
		float fadeTimeInterval = varDict.getConfigurationFloat("crossFadeTimeInterval");
		MediaPlayer temp = backgroundMusic.get(index);
		float addition = backgroundMusicVolume / (fadeTime / fadeTimeInterval);
		float newValue = mVolume + addition;
		// Clamping makes the last step land exactly on the target, which ends the recursion.
		if(newValue > backgroundMusicVolume)
			newValue = backgroundMusicVolume;
		
		setVolume(temp,newValue);
				
		if(mVolume < backgroundMusicVolume){
			
			try {
				Thread.sleep((long) (1000 * fadeTimeInterval));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			fadeInBack(index);
		}
		
	}
	
	/**
	 * Works like fadeInBack in reverse: each call lowers mVolume by the same step, clamped at 0.
	 * It waits one interval, and while the volume is still above zero it waits a second interval
	 * before recursing. Once zero is reached, the track is stopped rather than paused.
	 */
	public void fadeOutBack(final int index){
		float backgroundMusicVolume = varDict.getConfigurationFloat("backgroundMusicVolume");
		float fadeTime = varDict.getConfigurationFloat("crossFadeTime");
		float fadeTimeInterval = varDict.getConfigurationFloat("crossFadeTimeInterval");

		MediaPlayer temp = backgroundMusic.get(index);
		
		float addition = backgroundMusicVolume / (fadeTime / fadeTimeInterval);
		float newValue = mVolume - addition;
		if(newValue < 0)
			newValue = 0.0f;
		
		setVolume(temp,newValue);
		long interval = (long) (1000 * fadeTimeInterval);
		
		try {
			Thread.sleep(interval);
			if(mVolume > 0.0){
				Thread.sleep((long) (1000 * fadeTimeInterval));
				fadeOutBack(index);
			}else{
				temp.stop();
			}
		} catch (InterruptedException e) {
				e.printStackTrace();
		}
		
	}
	
	/**
	 * Runs fadeInBack away from the calling thread, since it sleeps between steps; exceptions are
	 * printed and the task returns no result.
	 */
	private class fadeInBack_Task extends AsyncTask<Integer, Void, Void> {
		@Override
		protected Void doInBackground(Integer... params) {
			try {
				int index = params[0];
				fadeInBack(index);

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Same pattern as fadeInBack_Task, driving fadeOutBack for the given track index.
	 */
	private class fadeOutBack_Task extends AsyncTask<Integer, Void, Void> {
		@Override
		protected Void doInBackground(Integer... params) {
			try {
				int index = params[0];
				fadeOutBack(index);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}
	 
	
	
	/**
	 * Created without an explicit Looper, so it binds to the thread that constructs this object;
	 * the delayed MSG_startNextSong message is handled there and calls startNextSong.
	 */
	private Handler mHandler = new Handler(){

		@Override 
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case MSG_startNextSong:
				startNextSong();
				break;
			}
			
		}
	};
	
	/**
	 * Playing tracks are faded out through fadeOut, then stopped, not released.
	 */
	public void stopBackgroundSound(){
		// backgroundMusic is null until initializeBackgroundMusic runs, and then nothing happens.
		if(backgroundMusic!= null)
			for(int i=0;i<backgroundMusic.size();i++){
				MediaPlayer temp = backgroundMusic.get(i);
				if(temp.isPlaying()){
					fadeOut(i);
				}
			}
	}
	
	public void pauseBackgroundSound(){
		if(backgroundMusic!= null)
			for(int i=0;i<backgroundMusic.size();i++){
				MediaPlayer temp = backgroundMusic.get(i);
				// Pauses immediately, without a fade.
				if(temp.isPlaying()){
					temp.pause();
				}
			}
	}
	
	
	//Sound Effects
	
	public void playFxArmPulled(){
		this.play(fxArmPulled);
	}
	
	public void playFxCheers(){
		this.play(fxCheers);
	}
	
	public void playFxInsertCoin(){
		this.play(fxInsertCoin);
	}
	
	public void playFxJackpot(){
		this.play(fxJackpot);
	}
	
	public void playFxWinningCombination(){
		this.play(fxWinningCombination);
	}
	
	/**
	 * Advances the pool index, wrapping to 0 past the end, and plays that player; with a pool of
	 * three the indices run 0, 1, 2, 0.
	 */
	public void playFxCoinDropping(){
		currentFxCoinDropping++;
		if(currentFxCoinDropping >= fxCoinDropping.size())
			currentFxCoinDropping = 0;
		MediaPlayer temp = fxCoinDropping.get(currentFxCoinDropping);
		play(temp);
	}
	
	public void playFxReelClick(){
		this.play(fxReelClick);
	}
	
	/**
	 * Pauses and rewinds instead of calling stop, because a stopped MediaPlayer must be prepared
	 * again before it can start.
	 */
	public void stopFxReelClick(){
		fxReelClick.pause();
		fxReelClick.seekTo(0);
	}
	
	public void playFxReelStop(){
		this.play(fxReelStop);
	}
	
	/**
	 * Same round-robin as playFxCoinDropping, over the slide players.
	 */
	public void playFxSlide(){
		currentFxSlide++;
		if(currentFxSlide >= fxSlide.size())
			currentFxSlide = 0;
		MediaPlayer temp = fxSlide.get(currentFxSlide);
		play(temp);
	}
	
	public void playFxPop(){
		currentFxPop++;
		if(currentFxPop >= fxPop.size())
			currentFxPop = 0;
		MediaPlayer temp = fxPop.get(currentFxPop);
		play(temp);
	}
	
	public void playFxWhoosh(){
		currentFxWhoosh++;
		if(currentFxWhoosh >= fxWhoosh.size())
			currentFxWhoosh = 0;
		MediaPlayer temp = fxWhoosh.get(currentFxWhoosh);
		play(temp);
	}
	
	public void playFxAppear(){
		currentFxAppear++;
		if(currentFxAppear >= fxAppear.size())
			currentFxAppear = 0;
		MediaPlayer temp = fxAppear.get(currentFxAppear);
		play(temp);
	}
	
}
