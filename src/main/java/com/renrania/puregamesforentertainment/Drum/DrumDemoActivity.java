/*
 * Plays a four-pad drum kit through one SoundPool and lists the device's audio titles beside the
 * pads. onCreate loads the kit's samples in pad order, fills the song list from the media store,
 * and onDestroy releases the pool. Subclasses change only kitSounds(), so every kit shares the
 * pads, the list and the sound handling.
 */
package com.renrania.puregamesforentertainment.Drum;

import android.database.Cursor;
import android.media.SoundPool;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrania.puregamesforentertainment.Drum.Drums.SongAdapter;
import com.renrania.puregamesforentertainment.Drum.Drums.SongItem;
import com.renrania.puregamesforentertainment.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Electro kit: four pads (kick, snare, hi-hat, clap), and the device's songs to play along to.
 */
public class DrumDemoActivity extends AppCompatActivity {
    SoundPool soundPool;
    /**
     * SoundPool sample ids, indexed like the pads; play() needs these ids, not the raw resource
     * ids.
     */
    int[] padSounds;

    // The kit's sounds, in pad order
    protected int[] kitSounds() {
        // The order is the pads' order: a pad's tag indexes both this array and padSounds, so a
        // subclass must keep kick, snare, hi-hat, clap.
        return new int[]{R.raw.electro_kick, R.raw.electro_snare, R.raw.electro_hihat, R.raw.electro_clap};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drum);
        // At most four sounds can ring at once.
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        int[] sounds = kitSounds();
        padSounds = new int[sounds.length];
        for (int i = 0; i < sounds.length; i++) {
            // load() returns the sample id that play() later takes, stored at the same index as
            // its resource.
            padSounds[i] = soundPool.load(this, sounds[i], 1);
        }
        SongAdapter adapter = new SongAdapter(this);
        adapter.setSongs(loadSongs());
        ((ListView) findViewById(R.id.song_list)).setAdapter(adapter);
    }

    // Click handler of the pads; each pad's tag is its index
    public void pad(View v) {
        // A tag of "1" plays padSounds[1], the snare; both volumes 1, priority 1, no loop (0),
        // normal rate (1).
        soundPool.play(padSounds[Integer.parseInt((String) v.getTag())], 1, 1, 1, 0, 1);
    }

    private List<SongItem> loadSongs() {
        List<SongItem> songs = new ArrayList<>();
        // The projection's order sets the column indices read below: 0 title, 1 artist, 2 album;
        // no selection or sort, so every row comes in the provider's order.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM},
                null, null, null);
        // With no provider answering, the song list simply stays empty.
        if (cursor == null) {
            return songs;
        }
        while (cursor.moveToNext()) {
            SongItem song = new SongItem();
            song.title = cursor.getString(0);
            song.artist = cursor.getString(1);
            song.album = cursor.getString(2);
            songs.add(song);
        }
        cursor.close();
        return songs;
    }

    @Override
    protected void onDestroy() {
        // Frees the loaded samples; the pool cannot be used after this.
        soundPool.release();
        super.onDestroy();
    }
}
