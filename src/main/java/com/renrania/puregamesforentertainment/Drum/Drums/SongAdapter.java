/*
 * Feeds a list of SongItem objects to an Android list view, binding each row's title and artist
 * and tagging the row view with its SongItem. setSongs must run before the list queries the
 * adapter, because getCount and getView read the list directly and it starts out null.
 */
package com.renrania.puregamesforentertainment.Drum.Drums;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrania.puregamesforentertainment.R;

import java.util.List;

public class SongAdapter extends BaseAdapter {
    private List<SongItem> songs;
    private Context context;

    public SongAdapter(Context context) {
    this.context = context;
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public SongItem getItem(int location) {
        return songs.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever a different list is set.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated only when none is offered.
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            convertView = mInflater.inflate(R.layout.song_list_row, null);
        }
        SongItem song = songs.get(position);
        TextView title = convertView.findViewById(R.id.song_title);
        title.setText(song.title);

        TextView artist = convertView.findViewById(R.id.song_artist);
        artist.setText(song.artist);
        // The tag lets code that holds only the row view recover the SongItem it shows.
        convertView.setTag(song);
        return convertView;
    }

    public void setSongs(List<SongItem> songs) {
        this.songs = songs;
    }

}
