/*
 * Carries a song's name, date added, duration, size and path as strings, and implements Comparable
 * so lists of songs sort by name.
 */
package com.lorvabex.hdvideo.player.model;

public class Song implements Comparable<Song> {
    private String date_added;
    private String duration;
    private String fileSize;
    private String name;
    private String path;

    /**
     * Uses String.compareTo on the names, which is case-sensitive and orders by character code, so
     * "Zebra" sorts before "apple". A null name on either side throws NullPointerException.
     */
    public int compareTo(Song song) {
        return getName().compareTo(song.getName());
    }

    public Song() {
    }

    /**
     * Path is not assigned here and stays null until setPath is called.
     */
    public Song(String name,String date_added,String duration,String fileSize,int value) {

        this.name = name;
        this.date_added = date_added;
        this.duration = duration;
        this.fileSize = fileSize;
    }

    /**
     * Only the name is set, and every other field stays null.
     */
    public Song(String name) {
        this.name = name;
    }

    public String getDate_added() {
        return date_added;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
