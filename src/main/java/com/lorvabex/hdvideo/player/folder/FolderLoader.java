/*
 * Groups a flat list of videos into FolderItems keyed by each video's parent directory path. Both
 * methods walk the videos once. Each makes a FolderItem the first time a parent path appears, then
 * appends the video to the item with that path, so folders come out in first-seen order and each
 * path appears at most once. getFolderList keeps every folder, while getFolderList2 makes folders
 * only for six fixed subdirectories under a base path read from SharePrefs and drops videos stored
 * anywhere else.
 */
package com.lorvabex.hdvideo.player.folder;

import android.content.Context;

import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.SharePrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class FolderLoader {
    /**
     * Linear scan using case-sensitive equals. It runs once per video, so grouping costs about
     * videos times folders comparisons.
     */
    private static boolean containsFolderPath(ArrayList<FolderItem> folderItems, String path) {
        Iterator<FolderItem> it = folderItems.iterator();
        while (it.hasNext()) {
            if (it.next().getFolderPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: /a/x.mp4, /b/y.mp4, /a/z.mp4 gives folder a holding x and z, then folder b holding
     * y. A null or empty input returns an empty list.
     */
    public static ArrayList<FolderItem> getFolderList(ArrayList<VideoItem> videoItems) {
        ArrayList<FolderItem> folderItems = new ArrayList<>();
        if (videoItems != null && videoItems.size() > 0) {
            for (int i = 0; i < videoItems.size(); i++) {
                File tmpFile = new File(videoItems.get(i).getPath());
                String path = tmpFile.getParent();
                File parentFile = tmpFile.getParentFile();
                // Used as the display name only when the parent directory does not exist on disk.
                // The path is still recorded as given.
                String parentName = "Unknow Folder";
                if (parentFile.exists()) {
                    parentName = parentFile.getName();
                }
                if (!containsFolderPath(folderItems, path)) {
                    folderItems.add(new FolderItem(parentName, path));
                }
                // The contains check above allows at most one match, but the loop still visits
                // every item.
                Iterator<FolderItem> it = folderItems.iterator();
                while (it.hasNext()) {
                    FolderItem folderItem = it.next();
                    if (folderItem.getFolderPath().equals(path)) {
                        folderItem.getVideoItems().add(videoItems.get(i));
                    }
                }
            }
        }
        return folderItems;
    }

    public static ArrayList<FolderItem> getFolderList2(ArrayList<VideoItem> videoItems, Context context) {
        ArrayList<FolderItem> folderItems = new ArrayList<>();
        if (videoItems != null && videoItems.size() > 0) {
            for (int i = 0; i < videoItems.size(); i++) {
                File tmpFile = new File(videoItems.get(i).getPath());
                String path = tmpFile.getParent();
                File parentFile = tmpFile.getParentFile();
                String parentName = "Unknow Folder";
                if (parentFile.exists()) {
                    parentName = parentFile.getName();
                }
                if (!containsFolderPath(folderItems, path)) {

                    String INSTA;
                    String TIKTOK;
                    String TWITTER;
                    String LIKE;
                    String WHATSAPP;
                    String FACEBOOK;


                    // The stored "path" value becomes the base when it is not empty. Otherwise the
                    // fixed paths under /storage/emulated/0 are used. The check runs only for a
                    // parent path not yet seen.
                    if (!SharePrefs.getInstance(context).getString("path").equalsIgnoreCase(""))
                    {
                        INSTA = SharePrefs.getInstance(context).getString("path")+"/Video Player/Insta";
                        TIKTOK = SharePrefs.getInstance(context).getString("path")+"/Video Player/TikTok";
                        TWITTER = SharePrefs.getInstance(context).getString("path")+"/Video Player/Twitter";
                        LIKE = SharePrefs.getInstance(context).getString("path")+"/Video Player/Like";
                        WHATSAPP = SharePrefs.getInstance(context).getString("path")+"/Video Player/WhatsApp";
                        FACEBOOK = SharePrefs.getInstance(context).getString("path")+"/Video Player/FaceBook";

                    }
                    else
                    {
                        INSTA = "/storage/emulated/0/Video Player/Insta";
                        TIKTOK = "/storage/emulated/0/Video Player/TikTok";
                        TWITTER = "/storage/emulated/0/Video Player/Twitter";
                        LIKE = "/storage/emulated/0/Video Player/Like";
                        WHATSAPP = "/storage/emulated/0/Video Player/WhatsApp";
                        FACEBOOK = "/storage/emulated/0/Video Player/FaceBook";
                    }

                    // Matching ignores case. For example, a video in <base>/Video Player/tiktok
                    // still creates a folder, named after that directory. A path that matches none
                    // of the six creates no item.
                    if (path.equalsIgnoreCase(FACEBOOK)||path.equalsIgnoreCase(INSTA)||path.equalsIgnoreCase(TIKTOK)||path.equalsIgnoreCase(TWITTER)||
                            path.equalsIgnoreCase(WHATSAPP)||path.equalsIgnoreCase(LIKE)){
                        folderItems.add(new FolderItem(parentName, path));
                    }
                }
                // This loop also runs for paths that got no folder. No item matches them, so the
                // video is left out of the result.
                Iterator<FolderItem> it = folderItems.iterator();
                while (it.hasNext()) {
                    FolderItem folderItem = it.next();
                    if (folderItem.getFolderPath().equals(path)) {
                        folderItem.getVideoItems().add(videoItems.get(i));
                    }
                }
            }
        }
        return folderItems;
    }
}
