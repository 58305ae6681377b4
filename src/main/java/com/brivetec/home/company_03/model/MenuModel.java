/*
 * One text-list entry holding a title, a body text and a lock flag, plus a one-based index
 * assigned elsewhere. getMenus builds the six default entries. The field defaults let a
 * no-argument instance carry empty text and count as unlocked.
 */
package com.brivetec.home.company_03.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the text list. Serializable so Hawk can store lists of it.
 */
public class MenuModel implements Serializable {
    /**
     * Empty strings keep a no-argument instance from returning null text.
     */
    private String mainText = "";
    private String text = "";
    /**
     * A new entry is unlocked unless the three-argument constructor says otherwise.
     */
    private boolean unlock = true;
    /** One-based place in the list, reassigned by FirstFragment. */
    private int index;

    public MenuModel() {
    }

    public MenuModel(String mainText, String text, boolean unlock) {
        this.mainText = mainText;
        this.text = text;
        this.unlock = unlock;
    }

    /**
     * Builds the fixed default list and ignores this instance's fields. The last two entries start
     * locked.
     */
    public List<MenuModel> getMenus() {
        // The entries are built with the three-argument constructor, so each index stays 0 until a
        // caller numbers them.
        List<MenuModel> menus = new ArrayList<>();
        menus.add(new MenuModel("Choosing a pen", "Start with a brush pen of medium size: it forgives shaky strokes and shows thick and thin lines clearly.", true));
        menus.add(new MenuModel("Basic strokes", "Practise the upstroke thin and the downstroke thick. Fill a page with each stroke before joining them into letters.", true));
        menus.add(new MenuModel("Letter spacing", "Keep the space between letters even by eye, not by ruler: round letters sit closer than straight ones.", true));
        menus.add(new MenuModel("Adding flourishes", "Add flourishes only at the start or end of a word, and keep them lighter than the letters themselves.", true));
        // Zero-based positions 4 and 5 are the only locked defaults.
        menus.add(new MenuModel("Composing a quote", "Pick the key words of a quote, letter them larger, and fit the smaller words around them.", false));
        menus.add(new MenuModel("Digital lettering", "On a tablet, set pressure to control stroke width and draw slowly; the smoothing setting evens out the lines.", false));
        return menus;
    }

    public String getMainText() {
        return mainText;
    }

    public String getText() {
        return text;
    }

    public boolean isUnlock() {
        return unlock;
    }

    /**
     * Together with setIndex, this is the only way to change an entry after it is built.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
