/*
 * A mutable record of one page: its position, title, URL, thumbnail bitmap and width. It is filled
 * in by the constructor and read through getters.
 */
package unnamed;

import android.graphics.Bitmap;

public class PageEntry {
    public String title;
    public String url;
    /**
     * May be any Bitmap the caller passes; the class only holds the reference.
     */
    public Bitmap thumbnail;
    public int pageIndex;
    public int width;

    public PageEntry(int pageIndex, String title, String url, Bitmap thumbnail, int width) {
        this.pageIndex = pageIndex;
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
        this.width = width;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
