/*
 * Runs a paged hadith search off the UI thread. doInBackground finds the translations matching
 * params[0] for the given page, then loads the Arabic Hadith_content for each one by its URN,
 * keeping the search order. onPostExecute passes the list on the UI thread to the delegate's
 * processFinish, but only when the delegate is a SearchActivity.
 */
package com.dranonor.collectionsdehadiths;

import android.app.Activity;
import android.os.AsyncTask;

import com.dranonor.collectionsdehadiths.database.BooksDatabase;
import com.dranonor.collectionsdehadiths.model.Hadith_content;
import com.dranonor.collectionsdehadiths.model.Hadith_content_translate;
import com.dranonor.collectionsdehadiths.view.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchHadithTask extends AsyncTask<String, String, List<Hadith_content>> {


    Activity delegate;
    int page;

    public SearchHadithTask(Activity delegate, int page) {
        this.delegate = delegate;
        this.page = page;
    }

    @Override
    protected List<Hadith_content> doInBackground(String... params) {
        BooksDatabase booksDatabase = BooksDatabase.getInstance(delegate);
        // Only the first parameter is read, as the search text.
        List<Hadith_content_translate> hadith_content_translate_list = booksDatabase.getHadith_content_translate_list(params[0],page);

        List<Hadith_content> hadith_contents = new ArrayList<>();
        for (Hadith_content_translate hadith_content_translate : hadith_content_translate_list) {
            // One database query per translation found on this page.
            Hadith_content hadith_content = booksDatabase.getHadith_ContentByURN(hadith_content_translate.getArabic_urn());
            hadith_contents.add(hadith_content);
        }
        return hadith_contents;
    }

    @Override
    protected void onProgressUpdate(String... values) {

    }

    @Override
    protected void onPostExecute(List<Hadith_content> result) {
        // Any other kind of delegate, or none, gets no results.
        if (delegate != null) {
            if (delegate instanceof SearchActivity) {
                ((SearchActivity) delegate).processFinish(result);
            }
        }
    }


}
