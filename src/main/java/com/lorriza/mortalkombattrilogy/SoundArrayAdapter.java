/*
 * Binds each Sound in the given list to a row inflated from sound_list_item, setting the row's
 * text to the sound's name and its image to the app icon. getCount and getItem read through to the
 * same list passed to the constructor, so they reflect whatever that list currently holds.
 */
package com.lorriza.mortalkombattrilogy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SoundArrayAdapter extends ArrayAdapter<Sound> {

	private static final String tag = "SoundArrayAdapter";
	private Context context;

    private List<Sound> sounds = new ArrayList<Sound>();

    private ImageView soundIcon;
    private TextView soundName;
    

public SoundArrayAdapter(Context context, int textViewResourceId, List<Sound> objects) {
  super(context, textViewResourceId, objects);
  this.context = context;
  this.sounds = objects;
}

public int getCount() {
	return this.sounds.size();
}

public Sound getItem(int index) {
   return this.sounds.get(index);
}

public View getView(int position, View convertView, ViewGroup parent) {
	
	View row = convertView;
	
	// A recycled row is reused as is; only a missing row is inflated, and parent is passed for
	// layout params without attaching the row.
	if (row == null) 
	{
		LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		row = inflater.inflate(R.layout.sound_list_item, parent, false);
		
	}

	Sound item = getItem(position);	
	
	// soundIcon and soundName are fields but are reassigned for every row bound, so they only ever
	// refer to the most recent row.
	soundIcon = (ImageView) row.findViewById(R.id.sound_icon);
	soundName = (TextView) row.findViewById(R.id.sound_name);
	soundName.setText(item.name);
	soundIcon.setImageResource(R.drawable.icon);
	
    return row;

 }

}
