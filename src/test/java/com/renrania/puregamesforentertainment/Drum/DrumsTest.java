/*
 * Checks the drum corner: each kit's route through PlayActivity, each kit's pads playing its own
 * samples, and the song list with and without a media provider. Songs stands in for the device's
 * media store, so the list can be filled without real audio files.
 */
package com.renrania.puregamesforentertainment.Drum;

import static com.renrania.puregamesforentertainment.Screens.next;
import static com.renrania.puregamesforentertainment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrania.puregamesforentertainment.R;
import com.renrania.puregamesforentertainment.activities.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrumsTest {
    // The device's media store, holding two songs
    public static class Songs extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Building the cursor from the caller's projection keeps the columns in the order
            // DrumDemoActivity reads them: title, artist, album.
            MatrixCursor songs = new MatrixCursor(projection);
            songs.addRow(new Object[]{"Morning Beat", "The Pads", "First"});
            songs.addRow(new Object[]{"Night Groove", "Kit Band", "Second"});
            // The same two rows come back whatever the URI or selection.
            return songs;
        }

        @Override
        public String getType(Uri uri) {
            // The list only queries, so the other provider methods do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Taps a kit on the drum corner, checks that PlayActivity opens, then builds a new
     * PlayActivity; the kit choice reaches it through SecondActivity's static gameType, and its
     * play button opens the kit screen returned here.
     */
    private static Class<?> kitThroughPlay(int kit) throws Exception {
        SecondActivity drums = Robolectric.setupActivity(SecondActivity.class);
        tap(drums, kit);
        assertEquals(PlayActivity.class, next(drums));
        PlayActivity play = Robolectric.setupActivity(PlayActivity.class);
        tap(play, R.string.play);
        return next(play);
    }

    @Test
    public void eachKitOpensThroughPlay() throws Exception {
        // Electro opens the base kit screen and Ludwig its subclass.
        assertEquals(DrumDemoActivity.class, kitThroughPlay(R.string.electro));
        assertEquals(GameseActivity.class, kitThroughPlay(R.string.ludwig));
    }

    @Test
    public void padsPlayTheirKitsSounds() {
        DrumDemoActivity electro = Robolectric.setupActivity(DrumDemoActivity.class);
        tap(electro, R.string.snare);
        // Only the snare's sample played, not the kick's, so a tap maps to one pad.
        assertTrue(shadowOf(electro.soundPool).wasResourcePlayed(R.raw.electro_snare));
        assertFalse(shadowOf(electro.soundPool).wasResourcePlayed(R.raw.electro_kick));

        GameseActivity ludwig = Robolectric.setupActivity(GameseActivity.class);
        tap(ludwig, R.string.clap);
        assertTrue(shadowOf(ludwig.soundPool).wasResourcePlayed(R.raw.lud_clap));
        // Ludwig's clap is its own sample, so the override replaced the whole kit rather than
        // adding to it.
        assertFalse(shadowOf(ludwig.soundPool).wasResourcePlayed(R.raw.electro_clap));
    }

    @Test
    public void deviceSongsShowInTheList() {
        // Registers the fake under "media", the authority of the media store's audio URI, so the
        // activity's query reaches it.
        Robolectric.setupContentProvider(Songs.class, "media");
        ListView list = Robolectric.setupActivity(DrumDemoActivity.class).findViewById(R.id.song_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        // Row 1 is the second song, showing its title and artist.
        assertEquals("Night Groove", ((TextView) row.findViewById(R.id.song_title)).getText().toString());
        assertEquals("Kit Band", ((TextView) row.findViewById(R.id.song_artist)).getText().toString());
    }

    @Test
    public void noCursorLeavesTheListEmpty() {
        // With no provider registered the query gives no cursor, and the list stays empty.
        ListView list = Robolectric.setupActivity(DrumDemoActivity.class).findViewById(R.id.song_list);
        assertEquals(0, list.getAdapter().getCount());
    }
}
