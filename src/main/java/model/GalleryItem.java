package model;

/**
 * One page of the image and video gallery: the picture's url, and for a video page the video's
 * url (the picture is then its cover).
 */
public class GalleryItem {
    private final String imgUrl;
    private final String videoUrl;

    public GalleryItem(String imgUrl, String videoUrl) {
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /** A page with a video url is a video page. */
    public boolean isVideo() {
        return videoUrl != null && !videoUrl.isEmpty();
    }
}
