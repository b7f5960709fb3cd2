/*
 * Mutable holder for one resource entry: name, url, token, raw byte data, an int size and type,
 * and an enabled flag. Getters and setters read and replace the fields directly. getData returns
 * the stored array reference itself. size is kept separately and is never checked against the
 * array's length.
 */
package app.resource.model;

public class ResourceEntry {
    private int type;
    private String name;
    private int size;
    private byte[] data;
    private String url;
    private String token;
    private boolean enabled;

    /**
     * The parameter order (name, url, token, data, size, type, enabled) differs from the field
     * order, so callers must follow this signature.
     */
    public ResourceEntry(String name, String url, String token, byte[] data, int size, int type, boolean enabled) {
        this.name = name;
        this.url = url;
        this.token = token;
        this.data = data;
        this.size = size;
        this.type = type;
        this.enabled = enabled;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public byte[] getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
