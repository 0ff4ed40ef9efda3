/*
 * Checks the settings screen: both text sizes start at 14, and moving a SeekBar updates its label
 * and saves the size in the default SharedPreferences. The reading screen then draws the Arabic
 * text and the French text at those sizes in sp.
 */
package com.dranonor.collectionsdehadiths.view;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dranonor.collectionsdehadiths.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends AppTest {

    @Test
    public void showsAndSavesTheSizesThatTheReadingScreenUses() throws InterruptedException {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, openOption(R.id.action_settings)).setup().get();
        TextView arabic = setting.findViewById(R.id.textViewTailleArabe);
        TextView french = setting.findViewById(R.id.textViewTailleFrancais);
        // 14 is the size shown when nothing has been saved yet.
        assertEquals("14", arabic.getText().toString());
        assertEquals("14", french.getText().toString());

        ((SeekBar) setting.findViewById(R.id.seekBarTexteArabe)).setProgress(30);
        ((SeekBar) setting.findViewById(R.id.seekBarTexteFrancais)).setProgress(20);
        assertEquals("30", arabic.getText().toString());
        assertEquals("20", french.getText().toString());
        // The Arabic size is saved as soon as the bar moves, with no further step.
        assertEquals(30, PreferenceManager.getDefaultSharedPreferences(setting).getInt(SettingActivity.KEY_TAILLE_TEXTE_ARABE, 0));

        BooksActivity books = loadBooks(0).get();
        // The reading screen opens after the sizes are saved, so it reads the new values when it
        // is built.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, DetailActivityTest.openFirstBook(books)).setup().get();
        View row = DetailActivityTest.row(detail, 0);
        // Sizes are compared in pixels after sp scaling, within 0.01.
        assertEquals(sp(detail, 30), ((TextView) row.findViewById(R.id.tv_libelle_contenu)).getTextSize(), 0.01);
        assertEquals(sp(detail, 20), ((TextView) row.findViewById(R.id.tv_libelle_contenu_translate)).getTextSize(), 0.01);
    }

    /**
     * Converts an sp size to pixels with the display metrics of the screen under test.
     */
    private static float sp(DetailActivity detail, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, detail.getResources().getDisplayMetrics());
    }
}
