/*
 * Holds one game row's title, image URL, detail text and link.
 */
package app.adapter;

public class GameData {

    public String title;
    public String imageUrl;
    public String detail;
    public String link;

    public GameData() {
    }

}
