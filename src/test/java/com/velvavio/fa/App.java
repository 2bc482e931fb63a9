package com.velvavio.fa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

// the app started from its launcher, as Android starts it
@RunWith(RobolectricTestRunner.class)
public abstract class App {

	Application app = RuntimeEnvironment.getApplication();
	MainActivity main;
	ActivityController<? extends Activity> opened, mainScreen;

	@Before
	public void start() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // background tasks run on the looper's turn
		// The cast holds only while the manifest's launcher activity is MainActivity.
		main = (MainActivity) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Kept apart because every later open() overwrites opened.
		mainScreen = opened;
		idle(4000); // data loaded, splash gone
	}

	@After
	public void exit() {
		// Config and MainActivity keep static state beyond any activity; ending it here lets the
		// next test load afresh.
		Config.Exit();
	}

	// builds the activity that the manifest resolves the intent to
	Activity open(Intent intent) {
		try {
			// Throws NullPointerException when no activity in the manifest answers the intent.
			String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
			// setup() runs the activity through create, start and resume, so its views exist.
			opened = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
			// Runs the messages the start posted that are already due.
			idle(0);
			return opened.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	// the activity that the app started last
	Activity next() {
		// Each call takes the started intent off the queue, so the next call gets the one after
		// it.
		return open(shadowOf(app).getNextStartedActivity());
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	// draws the screen's frames for a while, as a display does: drawers slide as they are drawn
	static void draw(Activity a, long millis) {
		// A 1x1 bitmap is enough: the drawing has to run, not be seen.
		Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		// 16 ms per frame; 1000 ms gives 63 frames and idles 1008 ms in all.
		for (long t = 0; t < millis; t += 16) {
			idle(16);
			a.getWindow().getDecorView().draw(canvas);
		}
	}

	// the row the list shows at that position, tapped
	static View row(Activity a, int id, int position) {
		ListView list = (ListView) a.findViewById(id);
		// A null convert view makes the adapter build a new row, not the one on screen; its
		// listeners are the same.
		return list.getAdapter().getView(position, null, list);
	}

	static void tap(Activity a, int id, int position) {
		row(a, id, position).performClick();
		// Lets the work the click posted run before the test checks.
		idle(0);
	}
}
