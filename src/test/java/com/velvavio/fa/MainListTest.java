/*
 * Checks what the main screen builds from the parsed data: sixteen models of which fifteen are
 * shown, row text and colour, cells, the menu and bookmark drawers, and the end of the splash. It
 * then checks that rows of each kind run their events, among them a list screen, a path lookup and
 * exit. Row texts are read with Start.text, which joins the visible cells for cell rows.
 */
package com.velvavio.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

public class MainListTest extends App {

	@Test
	public void startListsVisibleRowsFillsMenuAndBookmarksThenSplashFades() {
		ListView list = (ListView) main.findViewById(R.id.listView1);
		assertEquals(16, MainActivity.listModel.size());
		// The hidden model stays in listModel but has no adapter row, so adapter positions after
		// it no longer match model indices.
		assertEquals(15, list.getAdapter().getCount()); // the hidden row is left out
		assertEquals("فهرست درس‌ها", Start.text(row(main, R.id.listView1, 0)));
		assertEquals("[پیام] [وبگاه]", Start.text(row(main, R.id.listView1, 3)));
		GradientDrawable colour = (GradientDrawable) row(main, R.id.listView1, 0).getBackground();
		// The expected ARGB colour of the GradientDrawable behind row 0.
		assertEquals(0xffe0f0ff, colour.getColor().getDefaultColor());
		View cell = row(main, R.id.listView1, 3).findViewById(R.id.cell1);
		assertTrue(((ImageView) cell.findViewById(R.id.cell_img)).getDrawable() != null);
		assertEquals(5, ((ListView) main.findViewById(R.id.Menu_ListView)).getAdapter().getCount());
		assertEquals(View.VISIBLE, main.findViewById(R.id.bookmark_emptyTXT).getVisibility());
		assertEquals("ولوایو", ((TextView) main.findViewById(R.id.TitleTitleBar)).getText().toString());
		assertTrue(Config.endedSplash);
	}

	@Test
	public void turnedWhileLoadingListsEachRowOnce() {
		// Config.Exit clears what the launch in start loaded, so this launch begins from empty.
		Config.Exit();
		List<Runnable> loading = new ArrayList<>();
		// Queuing background tasks instead of running them holds back the load until after
		// recreate, so both the old and the recreated activity have queued work.
		ShadowPausedAsyncTask.overrideExecutor(loading::add);
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		opened.recreate(); // before its rows are read
		// Running every queued load must still leave 16 models and 5 menu rows, not twice as many.
		loading.forEach(Runnable::run);
		idle(4000);
		assertEquals(16, MainActivity.listModel.size());
		assertEquals(5, ((ListView) opened.get().findViewById(R.id.Menu_ListView)).getAdapter().getCount());
	}

	@Test
	public void listRowOpensItsListWhoseExitGoesBack() {
		tap(main, R.id.listView1, 0);
		ListActivity list = (ListActivity) next();
		assertEquals("فهرست درس‌ها", ((TextView) list.findViewById(R.id.TitleTitleBar)).getText().toString());
		assertEquals("درس اول", Start.text(row(list, R.id.listView1, 0)));
		// Row 1 of that list is its exit row, which finishes only the list screen.
		tap(list, R.id.listView1, 1);
		assertTrue(list.isFinishing());
		assertTrue(!main.isFinishing());
	}

	@Test
	public void eachCellRunsItsOwnEvent() {
		View cells = row(main, R.id.listView1, 3);
		// Each cell's image has its own listener: cell1 shows a confirm and cell2 opens a URL.
		cells.findViewById(R.id.cell1).findViewById(R.id.cell_img).performClick();
		assertEquals("پیام", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		cells.findViewById(R.id.cell2).findViewById(R.id.cell_img).performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals("https://example.com/cell", intent.getDataString());
	}

	@Test
	public void openPathRunsTheRowAtItsPath() {
		// Row 13 holds a path; the model at that path opens the first lesson's page, read through
		// the static PageActivity.M.
		tap(main, R.id.listView1, 13);
		PageActivity page = (PageActivity) next();
		assertEquals("درس اول", PageActivity.M.Text);
		assertEquals("الفبای فارسی سی و دو حرف دارد.",
				((TextView) row(page, R.id.About_mainListView, 0).findViewById(R.id.Row_txt)).getText().toString());
	}

	@Test
	public void exitClosesEveryScreen() {
		tap(main, R.id.listView1, 1);
		PageActivity page = (PageActivity) next();
		// Row 14 exits: every open screen finishes and listModel is emptied.
		tap(main, R.id.listView1, 14);
		assertTrue(page.isFinishing());
		assertTrue(main.isFinishing());
		assertEquals(0, MainActivity.listModel.size());
	}
}
