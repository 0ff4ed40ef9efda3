/*
 * Start screen: each openbookN method opens BooksActivity for one fixed collection id, and the
 * options menu leads to the settings and search screens. It also holds the shared-preference key
 * names that BooksActivity uses to track the applied update version, the date of the next update
 * check and the update server address.
 */
package com.dranonor.collectionsdehadiths.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonor.collectionsdehadiths.R;

public class MenuActivity extends AppCompatActivity {


    private SearchView searchView;
    public static Integer VERSION_UPDATE_SQL = 1;
    /**
     * This key holds the last applied update version, as an int.
     */
    public static String VERSION_KEY = "VERSION_KEY";
    /**
     * This key holds the date of the next update check, as yyyy-MM-dd text.
     */
    public static String NEXT_UPDATE = "NEXT_UPDATE";
    // Base address of the update server, ending with "/"
    public static String UPDATE_SERVER = "UPDATE_SERVER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);


    }

    /**
     * Only the collection id is passed; BooksActivity falls back to 1 if it is missing.
     */
    public void openbook(int value) {
        Intent myIntent = new Intent(MenuActivity.this, BooksActivity.class);
        myIntent.putExtra(BooksActivity.KEY_COLLECTION, value);
        startActivity(myIntent);
    }

    /**
     * Each public void method taking a View has the signature that an android:onClick layout
     * attribute needs. Button numbers stop matching collection ids after 3, so openbook4 opens 10
     * and openbook16 opens 300.
     */
    public void openbook1(View v) {
        openbook(1);
    }

    public void openbook2(View v) {
        openbook(2);
    }

    public void openbook3(View v) {
        openbook(3);
    }

    public void openbook4(View v) {
        openbook(10);
    }

    public void openbook5(View v) {
        openbook(30);
    }

    public void openbook6(View v) {
        openbook(38);
    }

    public void openbook7(View v) {
        openbook(40);
    }

    public void openbook8(View v) {
        openbook(50);
    }

    public void openbook9(View v) {
        openbook(101);
    }

    public void openbook10(View v) {
        openbook(102);
    }

    public void openbook11(View v) {
        openbook(110);
    }

    public void openbook12(View v) {
        openbook(113);
    }

    public void openbook13(View v) {
        openbook(115);
    }

    public void openbook14(View v) {
        openbook(130);
    }

    public void openbook15(View v) {
        openbook(200);
    }

    public void openbook16(View v) {
        openbook(300);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than settings and search are passed on to the superclass.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
