/*
 * Follows a book from the book list into its reading screen and checks what each hadith row shows.
 * The first test checks the Arabic and French texts, the chapter headings, the grade and its
 * color, and that pausing the reading screen saves the book's progress. The second test checks the
 * long-press dialog: each of its first three items copies a text to the clipboard, and the fourth
 * sends the hadith by mail through a chooser. The static helpers are reused by
 * SettingActivityTest.
 */
package com.dranonor.collectionsdehadiths.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.model.Book;
import com.dranonor.collectionsdehadiths.model.Hadith_content;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class DetailActivityTest extends AppTest {

    /** Opens the first book of the first collection from the book list. */
    static Intent openFirstBook(BooksActivity books) {
        // Clicks the first row, as a user would, and returns the intent that the book list starts.
        ListView list = books.findViewById(R.id.main_list_view);
        list.performItemClick(row(list, 0), 0, 0);
        return shadowOf(books).getNextStartedActivity();
    }

    /**
     * Binds a row of the reading screen's hadith list.
     */
    static View row(DetailActivity detail, int position) {
        return row(detail.findViewById(R.id.list_view_hadith), position);
    }

    @Test
    public void showsTheHadithsAndSavesTheProgressOnPause() throws InterruptedException {
        ActivityController<BooksActivity> booksController = loadBooks(0);
        BooksActivity books = booksController.get();
        Intent intent = openFirstBook(books);
        // The intent carries collection 1, which is the collection of menu button 0.
        assertEquals(1, intent.getIntExtra(BooksActivity.KEY_COLLECTION, 0));
        // The book list is paused while the reading screen covers it, and resumed afterwards, so
        // that its rows show the saved progress.
        booksController.pause();
        ActivityController<DetailActivity> detailController = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        DetailActivity detail = detailController.get();
        ListView list = detail.findViewById(R.id.list_view_hadith);
        // The first book holds three hadiths, in COL_7 order, and the second of them has docid 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(Integer.valueOf(2), ((Hadith_content) list.getItemAtPosition(1)).getDocid());

        View first = row(detail, 0);
        assertTrue(text(first, R.id.tv_libelle_contenu).contains("إنما الأعمال بالنيات"));
        assertTrue(text(first, R.id.tv_libelle_contenu_translate).contains("Les actions ne valent que par les intentions"));
        assertEquals("باب كيف كان بدء الوحي", text(first, R.id.textViewChapitre));
        assertEquals("Comment débuta la révélation", text(first, R.id.textViewChapitreTranslate));
        assertEquals("صحيح", text(first, R.id.textViewGrade));
        // The grade shown here is drawn in green.
        assertEquals(Color.GREEN, ((TextView) first.findViewById(R.id.textViewGrade)).getCurrentTextColor());
        assertEquals("N° 1", text(first, R.id.textViewHadith_number));
        // same chapter as the row above: no heading
        assertEquals(View.GONE, row(detail, 1).findViewById(R.id.textViewChapitre).getVisibility());
        View third = row(detail, 2);
        assertEquals("باب صفة نزول الوحي", text(third, R.id.textViewChapitre));
        // A hadith with no translation shows "-" in place of the French text.
        assertEquals("-", text(third, R.id.tv_libelle_contenu_translate));

        // Pausing the reading screen saves the progress; after all three hadiths are shown, the
        // first book reads 100.
        detailController.pause();
        booksController.resume();
        ListView bookList = books.findViewById(R.id.main_list_view);
        Book book = (Book) bookList.getItemAtPosition(0);
        assertEquals(Integer.valueOf(100), book.getAvancement());
    }

    @Test
    public void aLongPressCopiesOrReportsTheHadith() throws InterruptedException {
        BooksActivity books = loadBooks(0).get();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, openFirstBook(books)).setup().get();
        ListView list = detail.findViewById(R.id.list_view_hadith);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The leading and trailing spaces are part of the copied text, so the expected strings
        // keep them.
        String arabic = " إنما الأعمال بالنيات، وإنما لكل امرئ ما نوى ";
        String french = " Le Prophète (ﷺ) a dit : « Les actions ne valent que par les intentions, et chacun n’aura que ce qu’il a eu l’intention de faire. » ";
        // Dialog items 0, 1 and 2 copy the Arabic text, the French text, and both joined by a
        // space.
        String[] copies = {arabic, french, arabic + " " + french};
        for (int item = 0; item < 3; item++) {
            longPressThenChoose(list, 0, item);
            assertEquals(copies[item], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        // the third hadith has no translation: its row's "-" is copied
        longPressThenChoose(list, 2, 1);
        assertEquals("-", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        longPressThenChoose(list, 2, 2);
        // Copying both gives the Arabic text, a space, and the row's "-".
        assertEquals(" أحيانا يأتيني مثل صلصلة الجرس  -", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Item 3 on the second hadith opens a chooser around an ACTION_SENDTO mail, whose text
        // holds both languages, the docid and the URN.
        longPressThenChoose(list, 1, 3);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("أول ما بدئ به"));
        assertTrue(text.contains("La première révélation"));
        assertTrue(text.contains("Hadith DOCID : 2"));
        assertTrue(text.contains("Doc URN: 20"));
    }

    private static void longPressThenChoose(ListView list, int position, int item) {
        // Long-presses the list's child view at position; this finds the right row only while that
        // row is on screen.
        list.getChildAt(position).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }
}
