/*
 * Holds the floating window's data as plain fields with getters and setters.
 * MainActivity.showFloatingWindow hides the window when the bean is null or its img is empty;
 * otherwise it loads img, uses title as the content description and opens link on a tap.
 */
package ch999.app.UI.Model.Bean;

/**
 * The app's floating window: an image that opens a link.
 */
public class FloatingWindowBean {
    private int id;
    private int type;
    private String img;
    private String link;
    private String title;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
