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

    public void setImg(String img) {
        this.img = img;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }
}
