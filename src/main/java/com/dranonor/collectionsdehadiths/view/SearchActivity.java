/*
 * Search screen that lists hadith results and fills the list in two ways. Each change to the text
 * field starts a SearchHadithTask, and scrolling to the bottom pulls further rows straight from
 * BooksDatabase. Both ways write into the two lists behind HadithSearchAdapter: hadith_contents
 * holds the Arabic entries and hadith_content_translates holds the translations. processFinish is
 * where a finished search replaces the Arabic list. Text sizes come from the preferences that
 * SettingActivity stores, and they are read once when the screen is created.
 */
package com.dranonor.collectionsdehadiths.view;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonor.collectionsdehadiths.Adapter.HadithSearchAdapter;
import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.SearchHadithTask;
import com.dranonor.collectionsdehadiths.database.BooksDatabase;
import com.dranonor.collectionsdehadiths.model.Book;
import com.dranonor.collectionsdehadiths.model.Collection;
import com.dranonor.collectionsdehadiths.model.Hadith_content;
import com.dranonor.collectionsdehadiths.model.Hadith_content_translate;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity  {
    private EditText searchEditText;
    ListView main_list_view;
    HadithSearchAdapter hadithAdapter;
    BooksDatabase db;
    /**
     * The adapter holds this same list object, so the screen updates by changing the list and
     * calling notifyDataSetChanged. Reassigning the field would cut that link.
     */
    List<Hadith_content> hadith_contents= new ArrayList<Hadith_content>();
    List<Hadith_content_translate> hadith_content_translates= new ArrayList<Hadith_content_translate>();

    /**
     * Row offset for the database: 0 for a new query, and the current row count when loading more.
     */
    int page = 0;
    /**
     * Stops the scroll handler from starting a second load while one is running.
     */
    boolean flag_loading = false;
    SearchHadithTask searchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        searchEditText = findViewById(R.id.editTextTextSearch);
        main_list_view = findViewById(R.id.listviewSearch);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to 14 when SettingActivity has never saved a size.
        Integer taille_texte_arabe = sharedPref.getInt(SettingActivity.KEY_TAILLE_TEXTE_ARABE, 14);
        Integer taille_texte_francais = sharedPref.getInt(SettingActivity.KEY_TAILLE_TEXTE_FRANCAIS, 14);

        if(db == null){
            db = BooksDatabase.getInstance(this);
        }

        List<Collection> collections = db.getCollections();
        List<Book> books = db.getBooks();

        // The adapter gets the same list objects held in the fields, plus the collections and
        // books loaded once above.
        hadithAdapter = new HadithSearchAdapter(this, hadith_contents, hadith_content_translates, true, db,taille_texte_arabe,taille_texte_francais, collections, books);
        main_list_view.setAdapter(hadithAdapter);

        searchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each keystroke starts a new task and cancels the previous one, so an older search
            // never lands after a newer one. THREAD_POOL_EXECUTOR lets these tasks run in
            // parallel instead of queueing behind other AsyncTasks.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                page = 0;
                if (searchTask != null) {
                    searchTask.cancel(false);
                }
                searchTask = new SearchHadithTask(SearchActivity.this,  page);
                searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, s.toString());
            }

            public void afterTextChanged(Editable s) {

            }
        });

        main_list_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // bottom of the list reached
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) {
                    if(!flag_loading) {
                        flag_loading = true;

                        // charger plus d'éléments
                        page = totalItemCount;

                        // The current row count is the offset, so with 20 rows the query continues
                        // from row 20 using the field's current text.
                        List<Hadith_content_translate> next_translates = db.getHadith_content_translate_list(searchEditText.getText().toString(), page);
                        hadith_content_translates.addAll(next_translates);
                        // charger la liste des hadith_content
                        for(Hadith_content_translate hct: next_translates){
                            // Each translation is matched to its Arabic entry by URN, so both
                            // lists grow together in the same order.
                            Hadith_content hc = db.getHadith_ContentByURN(hct.getArabic_urn());
                            hadith_contents.add(hc);
                        }

                        hadithAdapter.notifyDataSetChanged();

                        // The load runs synchronously on the UI thread, so the flag can be cleared
                        // as soon as the rows are appended.
                        flag_loading = false;
                    }
                }
            }
        });

    }

    /**
     * Swaps in a finished search's Arabic entries and leaves the translation list as it is.
     */
    public void processFinish(List<Hadith_content> list_hadith_content) {
        hadith_contents.clear();
        hadith_contents.addAll(list_hadith_content);
        hadithAdapter.notifyDataSetChanged();
    }
}
