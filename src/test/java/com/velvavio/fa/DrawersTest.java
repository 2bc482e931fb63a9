/*
 * Drives the two drawers of the main screen: the left one lists bookmarks and the right one holds
 * the menu. Each test taps a view, then calls draw so the slide animation advances before
 * isDrawerOpen and the title text are checked; the title changes to the open drawer's label.
 * Bookmarks are also checked through Config directly for their order, duplicates and deletion.
 */
package com.velvavio.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Model;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DrawersTest extends App {

	String title() {
		return ((TextView) main.findViewById(R.id.TitleTitleBar)).getText().toString();
	}

	boolean open(int gravity) {
		return ((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(gravity);
	}

	@Test
	public void savedPageIsListedOpenedAndDeleted() {
		// Main position 1 opens a page whose title bar button saves it; the pause and resume
		// return to the main screen so its drawer can list the new bookmark.
		tap(main, R.id.listView1, 1);
		next().findViewById(R.id.TitleBar_bookmarkBtn).performClick();
		mainScreen.pause().resume(); // back on the main screen
		tap(main, R.id.listView1, 10);
		draw(main, 1000);
		assertTrue(open(Gravity.LEFT));
		assertEquals(Config.GetText(app, R.string.bookmarks_lable), title());
		// row builds a fresh view from the drawer's adapter, so clicks on it run the same
		// listeners as the drawer's own row.
		View saved = row(main, R.id.Bookmarks_mainListView, 0);
		assertEquals("درباره", ((TextView) saved.findViewById(R.id.RowBookmarks_id)).getText().toString());
		saved.performClick();
		assertEquals("درباره", ((PageActivity) next()).M.Text);

		// With no bookmarks left, getBookmarks gives null, the list loses its adapter and the
		// empty text is shown instead.
		saved.findViewById(R.id.RowBookmarks_deleteBtn).performClick();
		assertNull(Config.getBookmarks(main));
		assertNull(((ListView) main.findViewById(R.id.Bookmarks_mainListView)).getAdapter());
		assertEquals(View.VISIBLE, main.findViewById(R.id.bookmark_emptyTXT).getVisibility());
	}

	@Test
	public void bookmarksKeepOnePathEachAndDeleteOnlyTheirOwn() {
		// about is top-level row 1 and lesson is the first child of row 0, so their paths are "1"
		// and "0_0".
		Model about = MainActivity.listModel.get(1), lesson = MainActivity.listModel.get(0).e.ListRow.get(0);
		Config.setBookmark(main, about);
		Config.setBookmark(main, lesson);
		Config.setBookmark(main, about);
		// Saving about a second time adds no copy and keeps it first, so the stored paths are
		// unique and in first-saved order.
		assertEquals("1,0_0", String.join(",", Config.getBookmarks(main)));
		Config.deleteBookmark(main, "1");
		assertEquals("0_0", String.join(",", Config.getBookmarks(main)));
		assertTrue(Config.CheckExistBookmark(main, lesson));
	}

	@Test
	public void menuOpensFromTheTitleBarAndRunsATappedRow() {
		main.findViewById(R.id.share).performClick();
		draw(main, 1000);
		assertTrue(open(Gravity.RIGHT));
		assertEquals(Config.GetText(app, R.string.label_menu), title());
		// Menu row 3 shows a confirm; the assertions below expect the menu to close and the main
		// title to return.
		tap(main, R.id.Menu_ListView, 3);
		draw(main, 1000);
		assertEquals("درباره ما", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(!open(Gravity.RIGHT));
		assertEquals("ولوایو", title());
	}

	@Test
	public void menuKeyAndMenuRowOpenTheMenuTitleBarButtonTheBookmarks() {
		// The menu key opens the right drawer; the bookmark button then swaps it for the left one,
		// and main row 11 opens the menu again.
		main.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		draw(main, 1000);
		assertTrue(open(Gravity.RIGHT));
		main.findViewById(R.id.TitleBar_bookmarkBtn).performClick();
		draw(main, 1000);
		assertTrue(open(Gravity.LEFT) && !open(Gravity.RIGHT));
		tap(main, R.id.listView1, 11);
		draw(main, 1000);
		assertTrue(open(Gravity.RIGHT));
	}
}
