/*
 * Plays the asset named by the static file field, which must be set before the activity starts; a
 * file that cannot be opened or prepared ends the activity at once. The update runnable refreshes
 * the progress bar and the elapsed / total text, then reposts itself each second until onDestroy
 * removes it and releases the player.
 */
package com.velvavio.fa;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;

// plays an audio file of the assets
public class AudioPlayer extends Activity {

	public static String file;
	MediaPlayer player;
	ProgressBar progress;
	TextView timer;
	Handler handler = new Handler();

	Runnable update = new Runnable() {
		public void run() {
			progress.setProgress(player.getCurrentPosition());
			timer.setText(time(player.getCurrentPosition()) + " / " + time(player.getDuration()));
			handler.postDelayed(this, 1000);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audio_player);
		progress = (ProgressBar) findViewById(R.id.audio_progress);
		timer = (TextView) findViewById(R.id.audio_timerText);
		player = new MediaPlayer();
		try {
			AssetFileDescriptor afd = getAssets().openFd(file);
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			player.prepare();
		} catch (IOException e) {
			finish();
			return;
		}
		player.start();
		progress.setMax(player.getDuration());
		// Running update once here shows the first values and starts the one-second loop.
		update.run();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(update);
		if (player.isPlaying())
			player.stop();
		player.release();
		super.onDestroy();
	}

	static String time(int millis) {
		// E.g. 125400 ms gives 125 s, shown as 02:05.
		int seconds = millis / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
