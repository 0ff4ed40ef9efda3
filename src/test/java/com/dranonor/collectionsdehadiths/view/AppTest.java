package com.dranonor.collectionsdehadiths.view;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.database.BooksDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Starts each job from MenuActivity, as the launcher does, on a fresh copy of the shipped data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    // Points the daily update at a closed port of this machine; UpdateTest sets its own server.
    @Before
    public void localUpdateServer() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(MenuActivity.UPDATE_SERVER, "http://127.0.0.1:9/").commit();
    }

    // The database instance is static and would outlive this test's application.
    @After
    public void closeDatabase() throws Exception {
        Field field = BooksDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((BooksDatabase) field.get(null)).close();
        }
        field.set(null, null);
    }

    /** Clicks the menu's collection button at index and returns the intent that it starts. */
    static Intent openCollection(int index) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        collectionButtons(menu).getChildAt(index).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /** The layout's column of collection buttons, inside its ScrollView. */
    static ViewGroup collectionButtons(MenuActivity menu) {
        ViewGroup scroll = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) scroll.getChildAt(0);
    }

    /** Selects an option of the menu's action bar and returns the intent that it starts. */
    static Intent openOption(int itemId) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        shadowOf(menu).clickMenuItem(itemId);
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Opens the collection of the menu button at index and waits until its books are listed. */
    static ActivityController<BooksActivity> loadBooks(int index) throws InterruptedException {
        ActivityController<BooksActivity> controller = Robolectric.buildActivity(BooksActivity.class, openCollection(index)).setup();
        waitUntil(() -> controller.get().findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return controller;
    }

    /** Binds the list's row at position as the list itself does. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int viewId) {
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
