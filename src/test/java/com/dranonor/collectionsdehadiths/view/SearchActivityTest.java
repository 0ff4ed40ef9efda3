/*
 * Drives the search screen: typing a word fills the list with the hadiths whose French text
 * matches, ten per page. Scrolling to the last row loads the next page, and a new word starts
 * again from its first match. The race case captures the background searches, then runs them in
 * reverse order to check that an older search finishing last does not replace a newer one's rows.
 */
package com.dranonor.collectionsdehadiths.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.model.Hadith_content;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityTest extends AppTest {

    static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class, openOption(R.id.action_search)).setup().get();
    }

    /** Types text and waits until the list holds count rows. */
    static ListView search(SearchActivity search, String text, int count) throws InterruptedException {
        ((EditText) search.findViewById(R.id.editTextTextSearch)).setText(text);
        ListView list = search.findViewById(R.id.listviewSearch);
        waitUntil(() -> list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void typingAWordShowsItsMatches() throws InterruptedException {
        SearchActivity search = open();
        ListView list = search(search, "sourire", 1);
        View row = row(list, 0);
        assertTrue(text(row, R.id.tv_libelle_contenu).contains("تبسمك في وجه أخيك صدقة"));
        assertTrue(text(row, R.id.tv_libelle_contenu_translate).contains("Ton sourire à ton frère est une aumône"));
        assertEquals("Jami’ at-Tirmidhi - La bienfaisance et les liens de parenté", text(row, R.id.textView_titre_livre_search));
        assertEquals("باب ما جاء في صنائع المعروف", text(row, R.id.textViewChapitre));
        assertEquals("حسن", text(row, R.id.textViewGrade));

        // A word with no match empties the list.
        search(search, "voiture", 0);

        // typed quickly: the older search finishes last and must not replace the newer one's rows
        List<Runnable> tasks = new ArrayList<>();
        // Search tasks are queued here instead of run, so the test chooses the order in which they
        // finish.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        EditText text = search.findViewById(R.id.editTextTextSearch);
        text.setText("Prophète");
        text.setText("sourire");
        // The newer search, "sourire", finishes first, then the older "Prophète"; the list must
        // keep the single "sourire" row.
        tasks.get(1).run();
        tasks.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void reachingTheEndAppendsTheNextMatchesAndANewWordStartsAtItsFirst() throws InterruptedException {
        SearchActivity search = open();
        ListView list = search(search, "Prophète", 10);
        // Selecting the tenth row reaches the end of the first page, which loads the next one: 10
        // plus 3 rows.
        list.setSelection(9);
        waitUntil(() -> list.getAdapter().getCount() == 13);
        List<Integer> docids = new ArrayList<>();
        for (Hadith_content hadith : search.hadith_contents) {
            docids.add(hadith.getDocid());
        }
        // Docids 2 and 3 are absent because their French text does not match the word.
        assertEquals(List.of(1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15), docids);
        assertEquals("باب كيف كان بدء الوحي", text(row(list, 0), R.id.textViewChapitre));
        // the first chapter of another book: same chapter id, its own heading
        assertEquals("باب بني الإسلام على خمس", text(row(list, 1), R.id.textViewChapitre));

        search(search, "sourire", 1);
        // The new word replaces the appended rows, so its only match, docid 15, is at position 0.
        assertEquals(Integer.valueOf(15), ((Hadith_content) list.getItemAtPosition(0)).getDocid());
    }
}
