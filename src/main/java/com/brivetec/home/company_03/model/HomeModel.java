/*
 * Describes one item, which is a named drawable entry, an asset url with text, or an ad
 * placeholder. It is Serializable so the fragments can pass it in a Bundle. The fragments treat an
 * empty url as "use the Image resource id" and any other url as an asset path.
 */
package com.brivetec.home.company_03.model;

import com.brivetec.home.company_03.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {
    private String Name = "";
    private int Image;
    /**
     * Defaults to "" rather than null because the fragments call equals on it, so constructors
     * that take a url must not receive null.
     */
    private String url = "";
    private boolean unlock = true;
    private String html = "";
    /**
     * Unlike the other strings, text has no default and stays null unless the url-and-text
     * constructor or setText sets it.
     */
    private String text;
    private boolean isAds = false;

    public HomeModel() {
    }

    public HomeModel(int image) {
        Image = image;
    }

    /**
     * The url-only and ad constructors leave Image at 0, which is not a valid resource id.
     */
    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(String url) {
        this.url = url;
    }

    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        Name = name;
        Image = image;
        this.unlock = unlock;
        this.html = html;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Builds a new list on each call. It has twelve entries: ten named screenshots, plus ad
     * placeholders at indices 2 and 7. Names 1 to 6 are unlocked and 7 to 10 are locked. The
     * method reads no field of this object.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> home = new ArrayList<>();
        home.add(new HomeModel("Calligraphy Lettering 1", R.drawable.screenshot01, true, ""));
        home.add(new HomeModel("Calligraphy Lettering 2", R.drawable.screenshot02, true, ""));
        home.add(new HomeModel(true));
        home.add(new HomeModel("Calligraphy Lettering 3", R.drawable.screenshot03, true, ""));
        home.add(new HomeModel("Calligraphy Lettering 4", R.drawable.screenshot04, true, ""));
        home.add(new HomeModel("Calligraphy Lettering 5", R.drawable.screenshot05, true, ""));
        home.add(new HomeModel("Calligraphy Lettering 6", R.drawable.screenshot06, true, ""));
        home.add(new HomeModel(true));
        home.add(new HomeModel("Calligraphy Lettering 7", R.drawable.screenshot07, false, ""));
        home.add(new HomeModel("Calligraphy Lettering 8", R.drawable.screenshot08, false, ""));
        home.add(new HomeModel("Calligraphy Lettering 9", R.drawable.screenshot09, false, ""));
        home.add(new HomeModel("Calligraphy Lettering 10", R.drawable.screenshot10, false, ""));

        return home;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
