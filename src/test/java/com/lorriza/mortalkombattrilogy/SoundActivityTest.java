/*
 * Robolectric tests that drive SoundActivity as a user would and check the results. They cover the
 * sound list, playback when a row is tapped, the long-press menu that saves a sound and sets it as
 * ringtone, notification or alarm, a save that fails, and the About and Exit dialogs. Before each
 * test a fresh activity is fully set up and its list view is looked up. After each test everything
 * saved under the sounds directory is removed, so no test sees another's files.
 */
package com.lorriza.mortalkombattrilogy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundActivityTest {

	/**
	 * The tests expect saved sounds to be written here, for example animality_without_roar.mp3.
	 */
	private static final File SOUNDS = new File("/sdcard/sounds");

	private SoundActivity activity;
	private ListView listView;

	@Before
	public void start() {
		// setup() runs create, start and resume, so the list and the options menu already exist
		// when a test begins.
		activity = Robolectric.buildActivity(SoundActivity.class).setup().get();
		listView = (ListView) activity.findViewById(R.id.listView1);
	}

	@After
	public void deleteSavedSounds() {
		// listFiles returns null when the directory is missing, which is why there is a guard. The
		// empty directory made by the failed-save test is removed by file.delete too.
		File[] files = SOUNDS.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		SOUNDS.delete();
	}

	@Test
	public void startListsEverySoundWithIconAndName() {
		String[] names = activity.getResources().getStringArray(R.array.sound_array);

		// The resource array should hold 101 names, and the adapter needs exactly one row per
		// name.
		assertEquals(101, names.length);
		assertEquals(names.length, listView.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			// Passing null as the recycled view inflates a fresh row for each position, including
			// rows that are off screen.
			View row = listView.getAdapter().getView(i, null, listView);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.sound_name)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.sound_icon)).getDrawable());
		}
	}

	@Test
	public void tapPlaysRowSoundAndReleasesItWhenDone() {
		int position = 21; // Finish Him
		// ShadowMediaPlayer must have info registered for the URI the activity should open. Here
		// that is a 400 ms sound with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
				"android.resource://com.lorriza.mortalkombattrilogy/" + R.raw.finish_him),
				new ShadowMediaPlayer.MediaInfo(400, 0));
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Records the shadow of every player created, so the test can tell that the tap made
		// exactly one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

		// Scrolls so row 21 is laid out. After the idle, its child index is the position minus the
		// first visible position.
		listView.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
		listView.performItemClick(row, position, position);

		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		// 500 ms is longer than the 400 ms sound, so completion fires. END means the player was
		// released afterwards.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void longPressSetsSoundAsRingtoneNotificationOrAlarm() {
		// Each case gives the menu label, the Settings key, the MediaStore flag column and the
		// toast text expected.
		String[][] cases = {
				{ "Set as ringtone", Settings.System.RINGTONE, MediaStore.Audio.Media.IS_RINGTONE,
						"The sound was set as ringtone!" },
				{ "Set as notification ringtone", Settings.System.NOTIFICATION_SOUND,
						MediaStore.Audio.Media.IS_NOTIFICATION, "The sound was set as notification ringtone!" },
				{ "Set as alarm", Settings.System.ALARM_ALERT, MediaStore.Audio.Media.IS_ALARM,
						"The sound was set as alarm!" } };
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		File saved = new File(SOUNDS, "animality_without_roar.mp3");

		for (int i = 0; i < cases.length; i++) {
			// Row 1 is used every round. Insert statements build up across rounds, so index i
			// selects this round's insert.
			chooseFromContextMenu(1, cases[i][0]); // Animality Without Roar

			assertTrue(saved.length() > 0);
			ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(i);
			assertEquals(saved.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
			assertEquals("Animality Without Roar", insert.getContentValues().getAsString(MediaStore.MediaColumns.TITLE));
			assertTrue(insert.getContentValues().getAsBoolean(cases[i][2]));
			String uri = Settings.System.getString(activity.getContentResolver(), cases[i][1]);
			// The stored URI is the insert URI with an id that grows each round: "/1" in the first
			// round and "/3" in the third.
			assertEquals(insert.getUri() + "/" + (i + 1), uri);
			assertEquals(cases[i][3], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void failedSaveShowsNoToastAndSetsNothing() {
		// A directory sitting at the target path makes the file write fail.
		new File(SOUNDS, "babality.mp3").mkdirs();

		chooseFromContextMenu(2, "Set as ringtone"); // Babality

		assertNull(ShadowToast.getLatestToast());
		assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
		assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aboutShowsDialogThatOkCloses() {
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
		assertEquals("Exit", menu.findItem(R.id.exit).getTitle().toString());

		menu.performIdentifierAction(R.id.about, 0);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Mortal Combat Trilogy SoundBoard"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exitAndBackAskBeforeQuitting() {
		shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.exit, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to quit?", shadowOf(dialog).getMessage().toString());
		// Not cancelable, so the user has to answer Yes or No.
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// Sends a full press, down then up. The activity should ask first and not finish straight
		// away.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	/** Long-presses the visible row at the position and clicks the menu entry, as a user does. */
	private void chooseFromContextMenu(int position, String entry) {
		// Idling lets the list lay out. getChildAt(position) works only while the list is scrolled
		// to the top.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(listView.showContextMenuForChild(listView.getChildAt(position)));
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		Adapter items = shadowOf(menu).getAdapter();
		// If no item matches the entry, nothing is clicked and the caller's asserts fail.
		assertEquals(3, items.getCount());
		for (int i = 0; i < items.getCount(); i++) {
			if (entry.equals(items.getItem(i).toString())) {
				shadowOf(menu).clickOnItem(i);
			}
		}
		// Runs the work posted by the click before the caller checks the outcome.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
