/*
 * Taps main-list rows 4 to 8, one for each event kind, and checks what each one runs: a confirm
 * dialog, an ACTION_VIEW intent for a URL, a WebActivity that loads its URL, a media URL sent with
 * its MIME type, and the AudioPlayer playing an asset. Started activities are read from the shadow
 * application, and the looper is advanced with idle where timing matters.
 */
package com.velvavio.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class EventsTest extends App {

	@Test
	public void confirmShowsItsTitleAndText() {
		tap(main, R.id.listView1, 4);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("خوش آمدید", shadowOf(dialog).getTitle().toString());
		// The message keeps its leading and trailing newlines, so the text is shown as stored.
		assertEquals("\nبه برنامه خوش آمدید\n", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void openUrlViewsItOrSaysNothingCan() {
		tap(main, R.id.listView1, 5);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/", intent.getDataString());

		// With checkActivities on, starting an intent that no activity matches throws, so the
		// second tap must fall back to the error toast.
		shadowOf(app).checkActivities(true);
		tap(main, R.id.listView1, 5);
		assertEquals("Error Open Application.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openWebLoadsItsUrlUnderItsTitle() {
		tap(main, R.id.listView1, 6);
		WebActivity web = (WebActivity) next();
		WebView view = (WebView) web.findViewById(R.id.Web_WebView);
		assertEquals("https://example.com/web", shadowOf(view).getLastLoadedUrl());
		assertEquals("https://example.com/web", ((TextView) web.findViewById(R.id.TitleTitleBar)).getText().toString());

		ActivityController<? extends Activity> first = opened;
		// A second openWeb tap while the first page is still open must finish that first
		// WebActivity.
		tap(main, R.id.listView1, 6);
		next(); // the new page finishes the one still loading
		assertTrue(web.isFinishing());
		// Destroying the finished page checks that its progress dialog was dismissed and not left
		// showing.
		first.pause().stop().destroy();
		assertFalse(web.progressDialog.isShowing());
	}

	@Test
	public void mediaOnlineViewsItsUrlWithItsType() {
		tap(main, R.id.listView1, 7);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/a.mp3", intent.getDataString());
		assertEquals("audio/mpeg", intent.getType());
	}

	@Test
	public void mediaOfflinePlaysTheAssetAndShowsItsTime() {
		// Every media source reports 3000 ms, so after one second of idle the timer reads 1 of 3
		// seconds and the progress is 1000, counted in milliseconds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		tap(main, R.id.listView1, 8);
		AudioPlayer player = (AudioPlayer) next();
		assertEquals("sounds/silence.wav", AudioPlayer.file);
		assertTrue(player.player.isPlaying());
		idle(1000);
		assertEquals("00:01 / 00:03", ((TextView) player.findViewById(R.id.audio_timerText)).getText().toString());
		assertEquals(1000, ((ProgressBar) player.findViewById(R.id.audio_progress)).getProgress());
		// Destroying the activity must release the player, which the shadow records as END.
		opened.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.player).getState());
	}
}
