/*
 * Binds Hadith_content items to item_hadith rows, pairing each with its translation, its grade
 * and, at the start of each run of one chapter, the chapter header. A translation is looked for
 * first in mDataSource_translate and otherwise fetched from BooksDatabase and appended to that
 * list, so later look-ups for it stay in memory. Chapters are cached in chapterMap. Drawing a row
 * also raises the shared Book's avancement to the percentage of the list reached, which callers
 * read back through getBook.
 */
package com.dranonor.collectionsdehadiths.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranonor.collectionsdehadiths.R;
import com.dranonor.collectionsdehadiths.database.BooksDatabase;
import com.dranonor.collectionsdehadiths.model.Book;
import com.dranonor.collectionsdehadiths.model.Chapter;
import com.dranonor.collectionsdehadiths.model.Hadith_content;
import com.dranonor.collectionsdehadiths.model.Hadith_content_translate;
import com.dranonor.collectionsdehadiths.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HadithAdapter extends BaseAdapter {

    private boolean depart_zero = true;
    /**
     * Chapter cache keyed by the chapter id as a Double; only found chapters are stored, so a
     * chapter the database does not return is queried again on each draw.
     */
    private Map<Double,Chapter> chapterMap = new HashMap<>();
    /**
     * Mutated by getView as rows are drawn; see the progress step below.
     */
    private Book book;
    private BooksDatabase booksDatabase;
    private Context mContext;
    private List<Hadith_content> mDataSource;
    /**
     * The adapter keeps the caller's list object and appends fetched translations to it, so that
     * list grows as rows are shown.
     */
    private List<Hadith_content_translate> mDataSource_translate;
    private Integer tailleTexteArabe = 14;
    private Integer tailleTexteFrancais = 14;

    private LayoutInflater mInflater;

    public HadithAdapter(Context mContext, List<Hadith_content> mDataSource, List<Hadith_content_translate> mDataSource_translate, boolean depart_zero, BooksDatabase booksDatabase, Book book, Integer tailleTexteArabe, Integer tailleTexteFrancais) {
        this.mContext = mContext;
        this.mDataSource = mDataSource;
        this.mDataSource_translate = mDataSource_translate;
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.depart_zero = depart_zero;
        this.booksDatabase = booksDatabase;
        this.book = book;
        this.tailleTexteArabe = tailleTexteArabe;
        this.tailleTexteFrancais = tailleTexteFrancais;
    }

    public void setDepart_zero(boolean depart_zero) {
        this.depart_zero = depart_zero;
    }

    @Override
    public int getCount() {
        return mDataSource != null ? this.mDataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataSource != null ? mDataSource.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Hadith_content hadith = this.mDataSource.get(position);

        boolean similar_chapter=false;

        // A row counts as a continuation when the previous item has an equal chapter id. For
        // chapter ids 5, 5, 6 the header appears at positions 0 and 2 only. Position 0 is never a
        // continuation.
        if( position>0 && mDataSource.get(position).getChapter_id()!=null && mDataSource.get(position-1)!=null
                && mDataSource.get(position).getChapter_id().equals(mDataSource.get(position-1).getChapter_id())){
            similar_chapter = true;
        }

        Chapter chapter = null;

        if (convertView == null) {
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_hadith, null);
        }

        // Get the views
        TextView tv_libelle_contenu = convertView.findViewById(R.id.tv_libelle_contenu);
        TextView textViewHadith_number = convertView.findViewById(R.id.textViewHadith_number);
        tv_libelle_contenu.setTextSize(TypedValue.COMPLEX_UNIT_SP,tailleTexteArabe);
        TextView tv_libelle_contenu_translate = convertView.findViewById(R.id.tv_libelle_contenu_translate);
        tv_libelle_contenu_translate.setTextSize(TypedValue.COMPLEX_UNIT_SP,tailleTexteFrancais);
        TextView textView_titre_livre_search = convertView.findViewById(R.id.textView_titre_livre_search);
        textView_titre_livre_search.setVisibility(View.GONE);
        TextView textViewChapitre = convertView.findViewById(R.id.textViewChapitre);
        TextView textViewChapitreTranslate = convertView.findViewById(R.id.textViewChapitreTranslate);
        TextView textViewGrade = convertView.findViewById(R.id.textViewGrade);


        StringUtils.setHtmlText(tv_libelle_contenu, hadith.getAllContent());
        // Reset every optional part to its default (placeholder "-", headers and grade hidden) so
        // a recycled row does not show the previous hadith's data.
        tv_libelle_contenu_translate.setText("-");
        textViewChapitre.setText("");
        textViewChapitreTranslate.setVisibility(View.GONE);
        textViewChapitre.setVisibility(View.GONE);
        textViewChapitreTranslate.setText("");
        textViewGrade.setVisibility(View.GONE);

        // The grade is shown only when non-empty, in black, or in green when it equals one fixed
        // Arabic literal.
        if(hadith.getGrades()!=null && !hadith.getGrades().isEmpty()) {
            textViewGrade.setVisibility(View.VISIBLE);
            textViewGrade.setText(hadith.getGrades());
            textViewGrade.setTextColor(Color.BLACK);
            if(hadith.getGrades().equals("صحيح")){
                textViewGrade.setTextColor(Color.GREEN);
            }
        }

        // Memory first, then the database; a database hit is cached by appending it to the list.
        Hadith_content_translate hadith_content_translate = getHadith_content_translate(hadith.getUrn());
        if(hadith_content_translate==null){
            hadith_content_translate = booksDatabase.getHadith_content_translate(hadith.getUrn());
            if(hadith_content_translate!=null){
                mDataSource_translate.add(hadith_content_translate);
            }
        }

        if(hadith_content_translate!=null) {
            StringUtils.setHtmlText(tv_libelle_contenu_translate, hadith_content_translate.getAllContent());
        }

        if(hadith.getChapter_id()!=null){
            // The same Double.valueOf conversion is used for the lookup and the put, so keys
            // match; collection and book ids are passed to the query as Integers.
            if (chapterMap.containsKey(Double.valueOf(hadith.getChapter_id()))){
                chapter = chapterMap.get(Double.valueOf(hadith.getChapter_id()));
            }
            else {
                chapter = booksDatabase.getChapter(Double.valueOf(hadith.getChapter_id()),Integer.valueOf(hadith.getCollection_id()),Integer.valueOf(hadith.getBook_id()));
                if(chapter!=null) {
                    chapterMap.put(Double.valueOf(hadith.getChapter_id()), chapter);
                }
            }
        }

        // The header is shown only for a found chapter that starts a run and whose title differs
        // from one fixed Arabic literal; the French title line appears only when it is non-null.
        if(chapter!=null && !similar_chapter && "باب".compareTo(chapter.getTitle()) != 0) {
            textViewChapitre.setText(chapter.getTitle());
            textViewChapitre.setVisibility(View.VISIBLE);
            if (chapter.getTitle_fr() != null) {
                textViewChapitreTranslate.setText(chapter.getTitle_fr());
                textViewChapitreTranslate.setVisibility(View.VISIBLE);
            }
        }

        // Integer percentage of rows up to and including this one: position 4 of 20 gives
        // (5*100)/20 = 25, and the last row gives 100.
        int ratio = ((position+1)*100)/this.mDataSource.size();

        // Progress only ever rises, so scrolling back up never lowers it; a null avancement counts
        // as unset.
        if (book.getAvancement()==null || book.getAvancement() < ratio  ) {
            book.setAvancement(ratio);
        }

        String hadith_number ="";

        // The empty default also clears a recycled row's number when there is no display number.
        if(hadith.getDisplay_number()!=null && !hadith.getDisplay_number().isEmpty()){
            hadith_number ="N° "+ hadith.getDisplay_number();
        }

        textViewHadith_number.setText(hadith_number);

        return convertView;
    }

    /**
     * Returns the same Book instance whose avancement getView has been raising.
     */
    public Book getBook() {
        return book;
    }

    /**
     * Linear scan returning the first translation whose arabic_urn equals the argument, or null;
     * entries with a null urn are skipped.
     */
    Hadith_content_translate getHadith_content_translate(String arabic_urn){
        for (Hadith_content_translate h : mDataSource_translate) {
            if (h.getArabic_urn()!=null && h.getArabic_urn().equals(arabic_urn)) {
                return h;
            }
        }
        return null;
    }

}
