/*
 * Lists the books of one collection and opens a chosen book's hadiths in DetailActivity. onCreate
 * starts a background task that only fetches the database instance. When the task finishes, the UI
 * thread hides the spinner, and loadDatas fills bookList from the database, sets the intro text
 * and starts a separate thread running updateVersion. That thread checks a date kept in shared
 * preferences; once that date has passed, it downloads a versions list and update files from a
 * server address also kept there, and feeds each decoded line to the database. onResume copies the
 * stored progress of the last opened book back into the list so the adapter shows it.
 */
package com.dranonor.collectionsdehadiths.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonor.collectionsdehadiths.Adapter.BookAdapter;
import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.database.BooksDatabase;
import com.dranonor.collectionsdehadiths.model.Book;
import com.dranonor.collectionsdehadiths.model.Collection;
import com.dranonor.collectionsdehadiths.utils.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BooksActivity extends AppCompatActivity {

    public static final String KEY_COLLECTION = "KEY_COLLECTION";

    private Cursor books;
    ListView main_list_view;
    /**
     * Defaults to 1 until onCreate reads the intent extra, and the same default applies when the
     * extra is missing.
     */
    int collection_id = 1;

    private BookAdapter bookAdapter;
    /**
     * The adapter holds this same list, so loadDatas changes it in place and only needs
     * notifyDataSetChanged afterwards.
     */
    private List<Book> bookList = new ArrayList<>();
    private List<Book> bookList_filtred = new ArrayList<>();
    private String filtre = "";
    BooksDatabase db;
    private ProgressBar pgsBar;
    private TextView intro;
    private Book book_selected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books);
        main_list_view = findViewById(R.id.main_list_view);
        pgsBar = findViewById(R.id.progressBar);
        pgsBar.setVisibility(View.VISIBLE);
        intro = findViewById(R.id.textViewIntroBook);

        bookAdapter = new BookAdapter(BooksActivity.this, bookList, true);
        main_list_view.setAdapter(bookAdapter);

        LoadingTask loadingTask = new LoadingTask();
        // The task's onPostExecute runs on the UI thread only after onCreate returns, so
        // collection_id below is already set by the time loadDatas reads it.
        loadingTask.execute();

        collection_id = getIntent().getIntExtra(KEY_COLLECTION, 1);

        initOnClick();
    }

    protected void hideProgressBar() {
        // This is called from onPostExecute, which already runs on the UI thread, so runOnUiThread
        // runs the block at once rather than posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pgsBar.setVisibility(View.GONE);
                loadDatas();
            }
        });
    }

    private class LoadingTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Only the database instance is fetched off the UI thread. loadDatas fetches it itself
            // if this is still null.
            if (db == null) {
                db = BooksDatabase.getInstance(BooksActivity.this);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            hideProgressBar();
        }
    }


    private void initOnClick() {

        main_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes bookList directly, which is the same list the adapter displays.
                book_selected = bookList.get(position);
                openDetail();
            }
        });
    }

    private void openDetail() {
        Intent myIntent = new Intent(BooksActivity.this, DetailActivity.class);
        myIntent.putExtra(KEY_COLLECTION, collection_id);
        // Only the book id and collection id are passed; DetailActivity reloads the book from the
        // database.
        myIntent.putExtra(DetailActivity.BOOK_DATA_INTENT, book_selected.getId());
        startActivity(myIntent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // book_selected is null until a book is tapped, so the first resume after onCreate only
        // redraws. After that, the opened book's progress, saved by DetailActivity when it pauses,
        // is read back so the list shows it without a full reload.
        if (book_selected != null) {
            Book book = db.getBookById(book_selected.getId());
            book_selected.setAvancement(book.getAvancement());
        }

        bookAdapter.notifyDataSetChanged();
    }

    private void loadDatas() {

        // The list is cleared first so that a second call does not append duplicates.
        bookList.clear();

        if (db == null) {
            db = BooksDatabase.getInstance(this);
        }

        books = db.getBook(collection_id);
        // On an empty cursor, moveToFirst leaves it after the last row, so the loop below is
        // skipped and the list stays empty.
        books.moveToFirst();

        while (books.isAfterLast() == false) {

            // Columns are read by position, 0 to 13, so this must follow the column order of the
            // cursor that getBook returns.
            Book book = new Book(books.getInt(0), books.getInt(1), books.getInt(2), books.getInt(3), books.getString(4), books.getString(5), books.getInt(6), books.getInt(7), books.getInt(8), books.getString(9), books.getString(10), books.getString(11), books.getString(12), books.getInt(13));

            bookList.add(book);
            books.moveToNext();
        }
        books.close();

        bookAdapter.notifyDataSetChanged();


        // Network reads must stay off the UI thread, so updateVersion runs on its own thread and
        // the list is shown without waiting for it.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                updateVersion();
            }
        });
        t.start();

        Collection collection = db.getCollection(collection_id);
        // The intro is shown as HTML only when the collection exists and its French short
        // description is non-empty; otherwise the intro view is hidden.
        if (collection != null && collection.getShort_description_fr() != null && !collection.getShort_description_fr().isEmpty()) {
            StringUtils.setHtmlText(intro, collection.getShort_description_fr());
        } else {
            intro.setVisibility(View.GONE);
        }


    }

    // At most once a day, downloads and applies the database updates newer than the local version
    private void updateVersion() {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            // The date is stored as yyyy-MM-dd, and the parsed value is midnight of that day, so
            // the check passes any time after that midnight.
            String date_string = sharedPreferences.getString(MenuActivity.NEXT_UPDATE, "2022-07-20");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date now = new Date();
            Date next_update = sdf.parse(date_string);

            if (now.after(next_update)) {

                Integer versionLocal = sharedPreferences.getInt(MenuActivity.VERSION_KEY, 0);
                String server = sharedPreferences.getString(MenuActivity.UPDATE_SERVER, "https://updates.example/updatecollectionshadith/");
                String files = readUrl(server + "versions.txt");
                // versions.txt is read as lines of the form version;path, where each path is
                // relative to the server address.
                if (!files.isEmpty()) {

                    for (String ligne : files.split("\n")) {
                        String[] fields = ligne.split(";");
                        // Lines without a ';' are skipped. A version that is not a number throws,
                        // which ends this run in the catch below before the next date is saved, so
                        // the check is retried on the next call.
                        if (fields.length > 1) {
                            Integer version = Integer.parseInt(fields[0]);
                            String url = fields[1];
                            // versionLocal rises after each applied version. With a local version
                            // of 3 and lines for 4 then 5, file 4 is applied and stored before
                            // file 5 is fetched. Lines at or below the stored version are skipped.
                            if (versionLocal < version) {
                                String data = readUrl(server + url);
                                if (!data.isEmpty()) {
                                    for (String line : data.split("\n")) {
                                        // Each line carries four fields split on "&;&". The first
                                        // three go to executeUpdate unchanged, and the fourth is
                                        // Base64 text decoded as UTF-8. A line with fewer fields
                                        // throws into the outer catch, so the next check date is
                                        // not saved.
                                        String[] values = line.split("&;&");

                                        final byte[] textByte = Base64.decode(values[3], Base64.DEFAULT);
                                        String text = new String(textByte, "UTF-8");

                                        db.executeUpdate(values[0], values[1], values[2], text);
                                    }
                                } else {
                                    // not read: this version and the next ones wait for the next day
                                    break;
                                }
                                // The version is saved after each file is applied, so a failure
                                // later in the list does not reapply versions already done.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putInt(MenuActivity.VERSION_KEY, version);
                                editor.apply();

                                versionLocal = version;
                            }
                        }

                    }
                }


                // This point is reached whether or not any version was applied, including after
                // the break, so a file that could not be read is tried again only on the next day.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // 24*60*60*1000 is 86,400,000 ms, which fits in an int. Formatting keeps only the
                // date, so an update at 15:00 on one day sets the next check to the midnight that
                // starts the following day.
                Date tomorrow = new Date(new Date().getTime() + 1 * 24 * 60 * 60 * 1000);
                String date_string_save = sdf.format(tomorrow);
                editor.putString(MenuActivity.NEXT_UPDATE, date_string_save);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String readUrl(String link) {
        String content = "";
        // try-with-resources closes the stream on every path. The reader uses the platform default
        // charset, and each line gets its newline back so the caller can split on it.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new URL(link).openStream()))) {
            String line;
            while ((line = br.readLine()) != null) {
                content += line + "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // a read cut short gives nothing rather than part of the file
            content = "";
        }
        return content;
    }
}
