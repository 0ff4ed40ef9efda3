/*
 * Fills each row of a search-result list with one hadith: its Arabic text, its translation, its
 * grade, a chapter heading and a collection/book caption. getView does all the work. It reads the
 * hadith at the position and compares it with the row above to decide whether the heading repeats.
 * It takes the translation and chapter from memory first and asks booksDatabase only on a miss.
 * Translations found in the database are appended to the caller's translation list, and chapters
 * are kept in chapterMap, so both caches grow while the adapter lives and later rows reuse them.
 * getBook and getCollection resolve the caption from the lists given at construction.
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
import com.dranonor.collectionsdehadiths.model.Collection;
import com.dranonor.collectionsdehadiths.model.Hadith_content;
import com.dranonor.collectionsdehadiths.model.Hadith_content_translate;
import com.dranonor.collectionsdehadiths.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HadithSearchAdapter extends BaseAdapter {
    /**
     * Chapters already read from booksDatabase, keyed as built in getView. Only non-null results
     * are stored, so a chapter the database lacks is queried again on every row that needs it.
     */
    private Map<String, Chapter> chapterMap = new HashMap<>();
    private Context mContext;
    private List<Hadith_content> mDataSource;
    /**
     * Shared with the caller and extended by getView, so it must be a modifiable list; calling add
     * on an unmodifiable List throws UnsupportedOperationException.
     */
    private List<Hadith_content_translate> mDataSource_translate;
    private boolean depart_zero = true;
    private BooksDatabase booksDatabase;
    private LayoutInflater mInflater;
    /**
     * Text sizes in sp, applied to the Arabic and translation views on every getView call; the 14
     * defaults are always replaced by the constructor's arguments.
     */
    private Integer tailleTexteArabe=14;
    private Integer tailleTexteFrancais=14;
    private List<Book> books;
    private List<Collection> collections;

    /**
     * Keeps every list by reference, so later changes the caller makes to items, books or
     * collections show in the next getView, and translations the adapter adds are visible to the
     * caller.
     */
    public HadithSearchAdapter(Context context, List<Hadith_content> items, List<Hadith_content_translate> items_translate, boolean depart_zero, BooksDatabase booksDatabase,Integer tailleTexteArabe, Integer tailleTexteFrancais,List<Collection> collections, List<Book> books) {
        mContext = context;
        mDataSource = items;
        mDataSource_translate=items_translate;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.depart_zero=depart_zero;
        this.booksDatabase=booksDatabase;
        this.tailleTexteArabe = tailleTexteArabe;
        this.tailleTexteFrancais= tailleTexteFrancais;
        this.books = books;
        this.collections = collections;
    }
    public void setDepart_zero(boolean depart_zero) {
        this.depart_zero = depart_zero;
    }

    @Override
    public int getCount() {
        // A null source list counts as empty, so the list shows no rows.
        return mDataSource != null ? mDataSource.size() : 0;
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
        Hadith_content hadith = mDataSource.get(position);
        // true when the previous hadith belongs to the same chapter, so the chapter title is not repeated
        boolean similar_chapter=false;
        if (position>0 && mDataSource.get(position).getChapter_id()!=null)
        {
            // Relies on the list being ordered by chapter: a hadith in the same chapter of the same
            // collection and book as the row above gets no heading. A null chapter id on the
            // previous row never matches.
            similar_chapter=mDataSource.get(position-1)!=null && mDataSource.get(position).getChapter_id().equals(mDataSource.get(position-1).getChapter_id())
                    && hadith.getCollection_id().equals(mDataSource.get(position-1).getCollection_id()) && hadith.getBook_id().equals(mDataSource.get(position-1).getBook_id());
        }
        // Check if an existing view is being reused, otherwise inflate the view

        if (convertView == null) {

            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_hadith, null);
        }
        TextView textView_titre_livre_search = convertView.findViewById(R.id.textView_titre_livre_search);
        textView_titre_livre_search.setVisibility(View.VISIBLE);
        TextView tv = convertView.findViewById(R.id.tv_libelle_contenu);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, tailleTexteArabe);

        TextView tvTranslate = convertView.findViewById(R.id.tv_libelle_contenu_translate);
        tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, tailleTexteFrancais);
        final TextView textViewChapitre = convertView.findViewById(R.id.textViewChapitre);
        final TextView textViewChapitreTranslate = convertView.findViewById(R.id.textViewChapitreTranslate);

        final TextView textViewGrade = convertView.findViewById(R.id.textViewGrade);
        StringUtils.setHtmlText(tv, hadith.getAllContent());

        // Every field is reset before filling because a recycled convertView still holds the
        // previous row's translation, heading and grade; "-" stays visible when no translation is
        // found.
        tvTranslate.setText("-");

        textViewChapitre.setText("");
        textViewChapitreTranslate.setVisibility(View.GONE);
        textViewChapitre.setVisibility(View.GONE);
        textViewChapitreTranslate.setText("");

        // grade

        textViewGrade.setVisibility(View.GONE);
        // The grade line shows only for a non-null, non-empty grade, in black, and turns green
        // only when the grade equals the fixed Arabic string exactly, with no trimming.
        if (hadith.getGrades()!=null && !hadith.getGrades().isEmpty()) {
            textViewGrade.setVisibility(View.VISIBLE);
            textViewGrade.setText(hadith.getGrades());
            textViewGrade.setTextColor(Color.BLACK);
            if (hadith.getGrades().equals("صحيح")) textViewGrade.setTextColor(Color.GREEN);

        }
        // Checks the translation list first, matching this urn against each translation's arabic
        // urn. On a miss it asks the database and appends any row found, so the next hadith with
        // the same urn is served from memory.
        Hadith_content_translate hadith_content_translate = getHadith_content_translate(hadith.getUrn());
        if (hadith_content_translate==null) {
            hadith_content_translate=booksDatabase.getHadith_content_translate(hadith.getUrn());
            if (hadith_content_translate!=null ) mDataSource_translate.add(hadith_content_translate);
        }
        if (hadith_content_translate!=null) {
            StringUtils.setHtmlText(tvTranslate, hadith_content_translate.getAllContent());
        }
        Chapter chapter = null;
        if  (hadith.getChapter_id()!=null)  {
            // Chapter ids restart in each book, so the cache key is collection, book and the
            // chapter id parsed as Double: "12" and "12.0" share the key.
            String chapterKey = hadith.getCollection_id() + "/" + hadith.getBook_id() + "/" + Double.valueOf(hadith.getChapter_id());
            if (this.chapterMap.containsKey(chapterKey))
            {
                chapter  = this.chapterMap.get(chapterKey);
            }
            else
            {
                // Integer.valueOf and Double.valueOf throw NumberFormatException when the stored
                // ids are not numeric text: collection id "1" parses, "1a" does not.
                chapter  =booksDatabase.getChapter(Double.valueOf(hadith.getChapter_id()), Integer.valueOf(hadith.getCollection_id()),Integer.valueOf(hadith.getBook_id()));
                if (chapter!=null )
                {
                    this.chapterMap.put(chapterKey ,chapter);
                }
            }

        }
        if (chapter!=null  && !similar_chapter) {
            // A chapter whose Arabic title is exactly the fixed marker string gets no heading at
            // all, translation included; the French title is shown only together with the Arabic
            // one.
            if ("باب".compareTo(chapter.getTitle())!=0) {
                textViewChapitre.setText(chapter.getTitle());
                textViewChapitre.setVisibility(View.VISIBLE);
                if (chapter.getTitle_fr()!=null) {
                    textViewChapitreTranslate.setText(chapter.getTitle_fr());
                    textViewChapitreTranslate.setVisibility(View.VISIBLE);
                }
            }

        }
        // The caption is the collection's French title, then " - " and the book's French title.
        // For example, "A" and "B" give "A - B". When the collection is not found the book title
        // stands alone, and when neither is found the caption is empty.
        String collectionBook="";

        Collection collection = getCollection(hadith.getCollection_id());
        if (collection!=null) {
            collectionBook=collection.getTitle_fr();
        }
        Book book = getBook(hadith.getBook_id());
        if (book!=null) {
            if (collectionBook.isEmpty()) {
                collectionBook=book.getTitle_fr();
            }
            else
            {
                collectionBook=collectionBook+" - "+book.getTitle_fr();
            }
        }
        textView_titre_livre_search.setText(collectionBook);

        return convertView;
    }

    /**
     * Linear search comparing book_id with the decimal text of each id, so "12" matches id 12 but
     * "12.0" or " 12" do not; returns null when nothing matches, and book_id itself must not be
     * null.
     */
    public Book getBook(String book_id) {
        for (Book mbook : this.books) {
            if (book_id.equals(""+mbook.getId())) {
                return mbook;
            }
        }
        return null;
    }
    /**
     * Same text comparison as getBook, over the collections list.
     */
    public Collection getCollection(String collection_id) {
        for (Collection mcollection : this.collections) {
            if (collection_id.equals(""+mcollection.getId())) {
                return mcollection;
            }
        }
        return null;
    }

    /**
     * Returns the first translation whose arabic urn equals urn, skipping entries with a null
     * arabic urn, or null when none matches.
     */
    Hadith_content_translate getHadith_content_translate(String urn) {
        for (Hadith_content_translate hadith_content_translate :mDataSource_translate) {
            if (hadith_content_translate.getArabic_urn()!=null && hadith_content_translate.getArabic_urn().equals(urn)) return hadith_content_translate;
        }
        return null;
    }
}
