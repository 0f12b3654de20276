/*
 * Lists sound names from a string array resource and plays the matching raw resource when a row is
 * tapped. On a long press it copies that resource to external storage and registers it as the
 * device's ringtone, notification sound or alarm. onCreate fills the static SoundList, and the
 * adapter and every handler index into it by list position, so row order and resource lookup stay
 * aligned. Each name maps to its raw resource by lowercasing it and replacing spaces with
 * underscores. The options menu's exit item and the back key both open a confirmation dialog
 * before the activity finishes.
 */
package com.lorriza.mortalkombattrilogy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SoundActivity extends Activity {
	/**
	 * Shared by the adapter and every handler below; positions reported by the list view index
	 * straight into it.
	 */
	public static final ArrayList<Sound> SoundList = new ArrayList<Sound>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// The static list outlives the activity, so without this clear each re-creation, such as
		// after a rotation, would append a second copy of every name.
		SoundList.clear(); 

		ListView listView = (ListView) findViewById(R.id.listView1);
		
		String[] soundNames = getResources().getStringArray(R.array.sound_array);
		
		// One Sound per array entry, in resource order; that order is the row order shown on
		// screen.
		for (int i = 0; i < soundNames.length; i++) 
		{
			 Sound sound = new Sound();
			 sound.name = soundNames[i];
			 SoundList.add(sound); 
		}
		
		 // The adapter keeps a reference to SoundList itself, so a row at a given position and
		 // SoundList.get(position) are the same entry.
		 SoundArrayAdapter adapter = new SoundArrayAdapter(getApplicationContext(), R.layout.sound_list_item, SoundList);
		 
		 listView.setAdapter(adapter);
		 
		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		    	public void onItemClick(AdapterView<?> parent, View view,
		    	     int position, long id) {
		    	   showSound(view, position);
		    	}
		    });
		 
		 // Item ids 1, 2 and 3 added here are the cases matched in onContextItemSelected, so
		 // changing one side means changing the other.
		 listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
				public void onCreateContextMenu(ContextMenu menu, View v,
						ContextMenu.ContextMenuInfo menuInfo) {

					menu.add(Menu.NONE, 1, 1, "Set as ringtone");
					menu.add(Menu.NONE, 2, 1, "Set as notification ringtone");
					menu.add(Menu.NONE, 3, 2, "Set as alarm");

				}
			});
		  		  
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {

		boolean result = false;

		// The menu was registered on a ListView, so the long-pressed row arrives as
		// AdapterContextMenuInfo; its position picks the Sound.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		int ressound = 0;
        
		Sound sound = SoundList.get(menuInfo.position);

		// Maps the name to a resource: "Finish Him" becomes "finish_him", which is looked up among
		// raw resources in this package. showSound and the saved file name use the same rule.
		ressound = getResources().getIdentifier(sound.name.toLowerCase().replaceAll(" ", "_"), "raw", "com.lorriza.mortalkombattrilogy");
		
		boolean saved = false;

		// Each of the three cases returns true even when saving failed, so the event counts as
		// handled; only the toast depends on the save result.
		switch (item.getItemId()) {
		case 1:
			saved = saveas(ressound, sound.name, "ringtone");
			if (saved)
				Toast.makeText(this,"The sound was set as ringtone!", Toast.LENGTH_LONG).show();
			result = true;
			break;
		case 2:
			saved = saveas(ressound, sound.name, "notification");
			if (saved)
				Toast.makeText(this,"The sound was set as notification ringtone!", Toast.LENGTH_LONG).show();
			result = true;
			break;
		case 3:
			saved = saveas(ressound, sound.name, "alarm");
			if (saved)
				Toast.makeText(this, "The sound was set as alarm!",Toast.LENGTH_LONG).show();
			result = true;
			break;
		default:
			result = super.onContextItemSelected(item);
		}
		return result;
	}

	
	
	/**
	 * Called from the item click listener with the tapped row's view, whose resources and context
	 * are used for lookup and playback.
	 */
	public void showSound(View v,int position){

        Sound sound = SoundList.get(position);
		
        Resources res = v.getResources();
		int ressound = res.getIdentifier(sound.name.toLowerCase().replaceAll(" ", "_"), "raw", "com.lorriza.mortalkombattrilogy");

		MediaPlayer mp = MediaPlayer.create(v.getContext(), ressound);

		try {
			mp.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mp.start();

		// The player is released only when playback ends, and each tap creates its own player, so
		// quick repeated taps play overlapping sounds.
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

	}
	
	/**
	 * Returns false if the raw resource cannot be read or the copy cannot be written. On success
	 * it requests a media scan of the file, inserts a MediaStore row flagged for soundtype, and
	 * makes that row the default for the matching RingtoneManager type. soundtype is expected to
	 * be "ringtone", "notification" or "alarm"; any other value still writes and inserts the file
	 * but sets no type flags and no default.
	 */
	public boolean saveas(int ressound, String soundname, String soundtype) {
		byte[] buffer = null;
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		int size = 0;

		try {
			// The whole resource is read into one buffer sized by available().
			size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();

		} catch (IOException e) {
			return false;

		}

		String path = "/sdcard/sounds/";
		// "Finish Him" is written as /sdcard/sounds/finish_him.mp3, and saving the same sound
		// again overwrites that file.
		String filename = soundname.toLowerCase().replaceAll(" ", "_") + ".mp3";
		// Creates the folder on first use; mkdirs also creates any missing parent folders.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		FileOutputStream save = null;
		try {
			save = new FileOutputStream(path + filename);

			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			return false;

		} catch (IOException e) {
			try {
				save.close();
			} catch (IOException e1) {
			}
			return false;
		}
		// Asks the media scanner to index the newly written file.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));

		File file = new File(path, filename);

		ContentValues values = new ContentValues();
		// DATA ties the row to the file just written, and IS_MUSIC false marks the entry as not
		// music.
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, soundname);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, soundname);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		if ("ringtone".equals(soundtype)) {
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
			values.put(MediaStore.Audio.Media.IS_ALARM, false);
		} else if ("notification".equals(soundtype)) {
			values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
			values.put(MediaStore.Audio.Media.IS_ALARM, false);
		} else if ("alarm".equals(soundtype)) {
			values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
			values.put(MediaStore.Audio.Media.IS_ALARM, true);
		}

		// Picks the internal or external audio table from the file's path; the insert returns the
		// content Uri passed to RingtoneManager.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file
				.getAbsolutePath());

		Uri newUri = this.getContentResolver().insert(uri, values);

		// Only the default for the chosen type is replaced; the other two system defaults keep
		// their current values.
		if ("ringtone".equals(soundtype)) {
			RingtoneManager.setActualDefaultRingtoneUri(this,
					RingtoneManager.TYPE_RINGTONE, newUri);
		} else if ("notification".equals(soundtype)) {
			RingtoneManager.setActualDefaultRingtoneUri(this,
					RingtoneManager.TYPE_NOTIFICATION, newUri);
		} else if ("alarm".equals(soundtype)) {
			RingtoneManager.setActualDefaultRingtoneUri(this,
					RingtoneManager.TYPE_ALARM, newUri);
		}

		return true;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.setmenu, menu);		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // These ids come from R.menu.setmenu, inflated in onCreateOptionsMenu.
	    switch (item.getItemId()) {
	    case R.id.about:
	    	aboutDialog();
	        return true;
	    case R.id.exit:
	    	exitDialog();
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * Shared by the exit menu item and the back key. Yes finishes the activity and No only
	 * dismisses the dialog; setCancelable(false) means only these buttons can close it.
	 */
	public void exitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure want to quit?").setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						finish();
					}
				}).setNegativeButton("No",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}
	
	public void aboutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Mortal Combat Trilogy SoundBoard\n\n"
				+ "You can long press the sounds to set as "
				+ "ringtone, notification ringtone or alarm"
				+ "\n\nAlex Sample\nalex.sample@mail.example")
				.setCancelable(true)
				.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Overrides the default back behavior, so back never closes the activity directly and always
	 * asks for confirmation first.
	 */
	@Override
	public void  onBackPressed(){
		exitDialog();
		}

}
