/*
 * Checks the book list of a collection on the shipped data: the collection's intro text, then one
 * row per book, numbered from 1 and in the database order. A collection with no description hides
 * the intro, and one with no books lists nothing.
 */
package com.dranonor.collectionsdehadiths.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonor.collectionsdehadiths.R;

import org.junit.Test;

public class BooksActivityTest extends AppTest {

    @Test
    public void showsTheIntroAndTheBooksInOrder() throws InterruptedException {
        // Menu button 0 opens the first collection, whose intro starts with the given French text.
        BooksActivity books = loadBooks(0).get();
        TextView intro = books.findViewById(R.id.textViewIntroBook);
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertTrue(intro.getText().toString().startsWith("Le recueil authentique de l’imam al-Boukhari"));
        ListView list = books.findViewById(R.id.main_list_view);
        assertEquals(3, list.getAdapter().getCount());
        String[] titles = {"Le commencement de la révélation", "La foi", "La science"};
        for (int i = 0; i < titles.length; i++) {
            // Each row's number is its position plus one, and the titles are compared after trim.
            assertEquals(String.valueOf(i + 1), text(row(list, i), R.id.tv_chapterNumber));
            assertEquals(titles[i], text(row(list, i), R.id.tv_libelle_titre).trim());
        }
    }

    @Test
    public void hidesTheIntroOfACollectionWithoutDescription() throws InterruptedException {
        // Button 15 is the last of the menu, and its collection has no description and no books.
        BooksActivity books = loadBooks(15).get();
        assertEquals(View.GONE, books.findViewById(R.id.textViewIntroBook).getVisibility());
        assertEquals(0, ((ListView) books.findViewById(R.id.main_list_view)).getAdapter().getCount());
    }
}
