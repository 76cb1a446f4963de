/*
 * Maps a response whose items list holds Item entries. Each Item carries a media_type, an
 * image_versions2 object with a candidates list, a video_versions list and a carousel_media list
 * of CarouselMedia, which repeat media_type and image_versions2 but have no video list. Candidate
 * and video entries share VideoImagePath, which holds only a url.
 */
package com.lorvabex.hdvideo.player.model;

import java.util.ArrayList;

public class Root {

    public ArrayList<Item> items;

    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * Non-static inner class, like the other nested types here, so direct construction needs an
     * enclosing Root instance.
     */
    public class ImageVersions2 {

        public ArrayList<VideoImagePath> candidates;

        public ArrayList<VideoImagePath> getCandidates() {
            return candidates;
        }
    }

    public class VideoImagePath {

        public String url;

        public String getUrl() {
            return url;
        }

    }

    public class Item {

        public ImageVersions2 image_versions2;
        public int media_type;
        public ArrayList<VideoImagePath> video_versions;
        public ArrayList<CarouselMedia> carousel_media;

        public ArrayList<CarouselMedia> getCarousel_media() {
            return carousel_media;
        }

        public ImageVersions2 getImage_versions2() {
            return image_versions2;
        }

        public int getMedia_type() {
            return media_type;
        }

        public ArrayList<VideoImagePath> getVideo_versions() {
            return video_versions;
        }
    }

    public class CarouselMedia {

        public ImageVersions2 image_versions2;
        public int media_type;

        public ImageVersions2 getImage_versions2() {
            return image_versions2;
        }

        public int getMedia_type() {
            return media_type;
        }
    }
}
