/*
 * Plain holder for one app row: title, icon URL and link.
 */
package app.adapter;

public class AppInfo {
    public String title;
    public String imageUrl;
    public String link;
}
