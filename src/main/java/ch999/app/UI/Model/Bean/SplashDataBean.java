package ch999.app.UI.Model.Bean;

/**
 * The boot advertisement: an image or a video, the link it opens and the seconds it shows.
 */
public class SplashDataBean {
    private String img;
    private String video;
    private String link;
    private int countDown;

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public String getLink() {
        return link;
    }

    public int getCountDown() {
        return countDown;
    }
}
