/*
 * Plain holder of a song's title, artist and album text, all as public fields.
 */
package com.renrania.puregamesforentertainment.Drum.Drums;

public class SongItem {

    public String title;
    public String artist;
    public String album;
}
