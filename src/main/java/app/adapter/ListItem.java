/*
 * Holds a list entry's title, image URL and link, all set at construction.
 */
package app.adapter;

public class ListItem {

    public String title;
    public String imageUrl;
    public String link;

    public ListItem(String title, String imageUrl, String link) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.link = link;
    }
}
