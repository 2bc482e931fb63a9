/*
 * Opens pages from the main list and checks how their paragraphs show: text rows with a share
 * button, image rows with the text hidden, rows styled from a JSON style file, and a style that
 * opens a URL. It also covers saving a page as a bookmark, sharing a paragraph through the
 * chooser, the image viewer saving a PNG to share, and the font setting dialog, whose choice
 * affects pages opened afterwards.
 */
package com.velvavio.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.SDTCOStyle.Layers.StyleParag;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PageTest extends App {

	PageActivity openPage() {
		// Main position 1 is the page with four paragraphs that most tests here use.
		tap(main, R.id.listView1, 1);
		return (PageActivity) next();
	}

	static TextView text(View row) {
		return (TextView) row.findViewById(R.id.Row_txt);
	}

	@Test
	public void pageListsParagraphsAndItsBookmarkButtonSavesIt() {
		PageActivity page = openPage();
		assertEquals("درباره", ((TextView) page.findViewById(R.id.TitleTitleBar)).getText().toString());
		assertEquals(4, ((android.widget.ListView) page.findViewById(R.id.About_mainListView)).getAdapter().getCount());
		View first = row(page, R.id.About_mainListView, 0);
		assertEquals("این برنامه مطالب فارسی را نشان می‌دهد.", text(first).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.ParagrafShare_BTN).getVisibility());
		View image = row(page, R.id.About_mainListView, 1);
		idle(0);
		assertEquals(View.GONE, text(image).getVisibility());
		assertEquals(View.VISIBLE, image.findViewById(R.id.Row_img).getVisibility());

		// After saving, the stored path is "1" (the page's top-level index), the bookmark button
		// is gone and the drawer's empty text is hidden.
		page.findViewById(R.id.TitleBar_bookmarkBtn).performClick();
		idle(1000);
		assertEquals("1", Config.getBookmarks(page)[0]);
		assertEquals(View.GONE, page.findViewById(R.id.TitleBar_bookmarkBtn).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.bookmark_emptyTXT).getVisibility());
	}

	@Test
	public void styledParagraphsTakeTheirStyleAndALinkStyleOpensItsUrl() {
		PageActivity page = openPage();
		TextView styled = text(row(page, R.id.About_mainListView, 2));
		// Colour, size and horizontal gravity come from row 2's style file; getTextSize gives the
		// size in pixels.
		assertEquals(0xffaa0000, styled.getCurrentTextColor());
		assertEquals(22f, styled.getTextSize(), 0.01);
		assertEquals(Gravity.CENTER_HORIZONTAL, styled.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// Opening the page registers the style path in StyleParag.AllStyles; this style is not an
		// event, unlike row 3's, which opens a URL on tap.
		assertTrue(StyleParag.AllStyles.contains("styles/title.json"));
		assertTrue(!StyleParag.isEvent("styles/title.json"));

		row(page, R.id.About_mainListView, 3).performClick();
		assertEquals("https://example.com/link", shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void paragraphShareOpensTheChooserWithItsText() {
		PageActivity page = openPage();
		row(page, R.id.About_mainListView, 0).findViewById(R.id.ParagrafShare_BTN).performClick();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		// The chooser wraps the actual send intent in EXTRA_INTENT, and the paragraph's text is in
		// that inner intent's EXTRA_TEXT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("این برنامه مطالب فارسی را نشان می‌دهد.", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void loneImageOpensTheViewerWhoseShareSavesAPng() {
		// Row 2's page has one paragraph with empty text, as ParserTest checks, and opens the
		// image viewer instead of a page.
		tap(main, R.id.listView1, 2);
		ImageViewActivity viewer = (ImageViewActivity) next();
		assertTrue(ImageViewActivity.Image != null);
		viewer.findViewById(R.id.ImageView_shareBTN).performClick();
		Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// Sharing writes the image to a fixed file under Download on external storage and sends
		// that file's URI as EXTRA_STREAM.
		File saved = new File(Environment.getExternalStorageDirectory(), "Download/com.velvavio.fa_pic.png");
		assertTrue(saved.length() > 0);
		assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void fontSettingChangesTheNextPagesTypefaceAndSize() {
		// The size is read before the setting changes, so the later page can be compared with it.
		float size = text(row(openPage(), R.id.About_mainListView, 0)).getTextSize();
		tap(main, R.id.listView1, 12);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 1 of the dialog is expected to select fonts/2.ttf, and the toast that follows shows
		// the alert_change_setting text.
		shadowOf(dialog).clickOnItem(1);
		assertEquals(Config.GetText(app, R.string.alert_change_setting), toastText());
		SeekBar seek = (SeekBar) shadowOf(dialog).getView();
		seek.setProgress(15);
		// setProgress does not call onStopTrackingTouch, so the test calls it directly; afterwards
		// progress 15 is expected to give Font_Size 5 and text 5 pixels larger.
		shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
		assertTrue(toastText().startsWith(Config.GetText(app, R.string.font_size) + " 15\n"));
		assertEquals(5, Config.Font_Size(app));

		TextView text = text(row(openPage(), R.id.About_mainListView, 0));
		assertEquals(size + 5, text.getTextSize(), 0.01);
		ShadowLegacyTypeface typeface = Shadow.extract(text.getTypeface());
		assertEquals("fonts/2.ttf", typeface.getFontDescription().getFamilyName());
	}

	/**
	 * Toasts from the toast class use a custom layout, so the text is read from its toast_text
	 * view.
	 */
	static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
	}
}
