/*
 * Runs searches from the screen that main row 9 opens, started both by the keyboard's search
 * action and by the button. It checks the rows listed and the toast that counts them.
 */
package com.velvavio.fa;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

public class SearchTest extends App {

	@Test
	public void searchListsRowsWhosePageHoldsTheWordsAndCountsThem() {
		tap(main, R.id.listView1, 9);
		SearchActivity search = (SearchActivity) next();
		EditText words = (EditText) search.findViewById(R.id.editText1);
		words.setText("مطالب فارسی");
		words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ListView found = (ListView) search.findViewById(R.id.listView1);
		assertEquals(1, found.getAdapter().getCount());
		assertEquals("درباره", Start.text(row(search, R.id.listView1, 0)));
		// The toast is the search_count label with the count appended, here 1.
		assertEquals(Config.GetText(app, R.string.search_count) + 1, PageTest.toastText());

		words.setText("الفبای"); // a page inside a list
		search.findViewById(R.id.Search_btn).performClick();
		assertEquals("درس اول", Start.text(row(search, R.id.listView1, 0)));

		words.setText("پیام"); // a confirm whose title holds them too is listed once
		search.findViewById(R.id.Search_btn).performClick();
		assertEquals(1, found.getAdapter().getCount());
	}

	@Test
	public void emptyFieldAsksForText() {
		tap(main, R.id.listView1, 9);
		SearchActivity search = (SearchActivity) next();
		// A search with an empty field shows the text_empty toast.
		search.findViewById(R.id.Search_btn).performClick();
		assertEquals(Config.GetText(app, R.string.text_empty), PageTest.toastText());
	}
}
