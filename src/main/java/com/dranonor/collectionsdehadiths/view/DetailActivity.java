/*
 * Shows the hadiths of one book in a list and saves reading progress when the screen pauses.
 * onCreate reads the book and collection ids from the intent and the two text sizes from shared
 * preferences. It then loads the book from the database and hands the hadith list, the still empty
 * translation list, the database and the book to HadithAdapter before loadDatas fills the hadith
 * list. A long press opens a context menu that copies the Arabic text, the translation or both, or
 * starts an email reporting a bad translation. Translations are looked up by URN at the moment of
 * the press.
 */
package com.dranonor.collectionsdehadiths.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonor.collectionsdehadiths.Adapter.HadithAdapter;
import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.database.BooksDatabase;
import com.dranonor.collectionsdehadiths.model.Book;
import com.dranonor.collectionsdehadiths.model.Hadith_content;
import com.dranonor.collectionsdehadiths.model.Hadith_content_translate;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends AppCompatActivity {


    Integer idbook;
    Integer idcollection;
    public static String BOOK_DATA_INTENT = "BOOK_DATA_INTENT";
    ListView main_list_view;
    BooksDatabase db;
    HadithAdapter hadithAdapter;
    List<Hadith_content> hadith_contents = new ArrayList<>();
    List<Hadith_content_translate> hadith_content_translates = new ArrayList<>();
    Book book;
    TextView tv_title;
    Integer tailleTexteArabe = 14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // A missing book id gives 0, and a missing collection id gives 1.
        idbook = getIntent().getIntExtra(BOOK_DATA_INTENT, 0);
        idcollection = getIntent().getIntExtra(BooksActivity.KEY_COLLECTION, 1);

        main_list_view = findViewById(R.id.list_view_hadith);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Both sizes default to 14 when the setting was never saved.
        Integer tailleAR = sharedPreferences.getInt(SettingActivity.KEY_TAILLE_TEXTE_ARABE, 14);
        Integer tailleFR = sharedPreferences.getInt(SettingActivity.KEY_TAILLE_TEXTE_FRANCAIS, 14);

        if (db == null) {
            db = BooksDatabase.getInstance(this);
        }

        book = db.getBookById(idbook);

        hadithAdapter = new HadithAdapter(this, hadith_contents, hadith_content_translates, true, db, book,tailleAR, tailleFR);
        main_list_view.setAdapter(hadithAdapter);

        // loadDatas fills the list the adapter already holds, so the notifyDataSetChanged below
        // makes the rows appear.
        loadDatas();
        tv_title = findViewById(R.id.tv_title_detail_chapter);

        hadithAdapter.notifyDataSetChanged();
        // Long-pressing a row opens the hadith_menu context menu, handled below.
        registerForContextMenu(main_list_view);

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.hadith_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // info.position is the pressed row, used as an index into hadith_contents, the list behind
        // the adapter.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case R.id.copyAr:
                copy(hadith_contents.get(info.position).getAllContent());
                return true;
            case R.id.copyTrad:
                copy(translation(info.position));
                return true;
            case R.id.copyAll:
                // The Arabic text and the translation are joined with one space, so a hadith with
                // no translation copies as its Arabic text followed by " -".
                copy(hadith_contents.get(info.position).getAllContent() + " " + translation(info.position));
                return true;


            case R.id.warningtranslate:
                // ACTION_SENDTO with a mailto: URI targets email apps. The body carries the Arabic
                // text, the translation, the docid and the URN so the hadith can be identified.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setType("message/rfc822");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        "contact@mail.example"
                });
                intent.putExtra(Intent.EXTRA_SUBJECT, "Traduction");
                intent.putExtra(Intent.EXTRA_TEXT, "Hadith avec une mauvaise traduction : " + hadith_contents.get(info.position).getAllContent() + " " + translation(info.position) + " Hadith DOCID : " + hadith_contents.get(info.position).getDocid() + "  / Doc URN: " + hadith_contents.get(info.position).getUrn());
                startActivity(Intent.createChooser(intent, "Envoyer l' e-mail..."));
                return true;


            default:
                return super.onContextItemSelected(item);
        }
    }

    // The pressed hadith's own translation, by its URN, or "-" as its row shows when it has none.
    private String translation(int position) {
        Hadith_content_translate translate = db.getHadith_content_translate(hadith_contents.get(position).getUrn());
        return translate != null ? translate.getAllContent() : "-";
    }

    private void copy(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip has an empty label; only the text matters.
        ClipData clip = ClipData.newPlainText("", content);
        cm.setPrimaryClip(clip);
    }

    private void loadDatas() {
        Cursor hadiths = db.getHadith_Content(idcollection, idbook, null);
        hadiths.moveToFirst();
        // An empty cursor is already past its end after moveToFirst, which leaves the list empty.
        while (hadiths.isAfterLast() == false) {
            // Columns 0 to 16 are read by position, the first as an int and the rest as strings,
            // so this must follow the column order of the cursor that getHadith_Content returns.
            Hadith_content hadith_content = new Hadith_content(hadiths.getInt(0), hadiths.getString(1), hadiths.getString(2), hadiths.getString(3), hadiths.getString(4), hadiths.getString(5), hadiths.getString(6), hadiths.getString(7), hadiths.getString(8), hadiths.getString(9), hadiths.getString(10), hadiths.getString(11), hadiths.getString(12), hadiths.getString(13), hadiths.getString(14), hadiths.getString(15), hadiths.getString(16));
            hadith_contents.add(hadith_content);
            hadiths.moveToNext();
        }
        hadiths.close();
    }

    @Override
    public void onPause() {
        // Saving on every pause lets BooksActivity read the new progress in its onResume.
        super.onPause();
        updateDataBase();
    }

    private void updateDataBase() {
        // Saves the book object held by the adapter, which was given this activity's book in
        // onCreate.
        db.saveBookAvancement(hadithAdapter.getBook());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        updateDataBase();
    }

}
