/*
 * Checks the menu screen: button i opens BooksActivity with collection id COLLECTIONS[i] and shows
 * that collection's French title from the database. It also checks that the action bar's options
 * open the search screen and the settings screen.
 */
package com.dranonor.collectionsdehadiths.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.database.BooksDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuActivityTest extends AppTest {

    /**
     * Collection ids in the order of the menu buttons, so index 15 is collection 300.
     */
    private static final int[] COLLECTIONS = {1, 2, 3, 10, 30, 38, 40, 50, 101, 102, 110, 113, 115, 130, 200, 300};

    @Test
    public void eachButtonOpensItsCollectionAndTheOptionsOpenSearchAndSettings() {
        // Opens the shared database up front, so that the titles can be read from the same rows
        // the menu uses.
        BooksDatabase db = BooksDatabase.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < COLLECTIONS.length; i++) {
            Intent intent = openCollection(i);
            assertEquals(BooksActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(COLLECTIONS[i], intent.getIntExtra(BooksActivity.KEY_COLLECTION, 0));
        }
        // A fresh menu is built because each openCollection call uses an activity of its own.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        for (int i = 0; i < COLLECTIONS.length; i++) {
            Button button = (Button) collectionButtons(menu).getChildAt(i);
            assertEquals(db.getCollection(COLLECTIONS[i]).getTitle_fr(), button.getText().toString());
        }
        assertEquals(SearchActivity.class.getName(), openOption(R.id.action_search).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), openOption(R.id.action_settings).getComponent().getClassName());
    }
}
