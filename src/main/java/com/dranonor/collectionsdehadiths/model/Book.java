/*
 * Holds one row of the book table as a plain serializable object. SQL_TABLE_NAME and the COL_
 * constants give the table and column names as strings, and each field mirrors one column with a
 * getter and setter. Every value is a boxed type, so any column may be null. The search adapter
 * matches books by the decimal text of getId and shows getTitle_fr in each row's caption.
 */
package com.dranonor.collectionsdehadiths.model;

import java.io.Serializable;

public class Book implements Serializable {
    public static String SQL_TABLE_NAME = "book";
    /**
     * Column names follow the order of the full constructor's parameters, from id as COL_1 to
     * avancement as COL_14.
     */
    public static final String COL_1 = "id";
    public static final String COL_2 = "collection_id";
    public static final String COL_3 = "display_number";
    public static final String COL_4 = "order_in_collection";
    public static final String COL_5 = "title";
    public static final String COL_6 = "intro";
    public static final String COL_7 = "hadith_start";
    public static final String COL_8 = "hadith_end";
    public static final String COL_9 = "hadith_count";
    public static final String COL_10 = "title_en";
    public static final String COL_11 = "intro_en";
    public static final String COL_12 = "title_fr";
    public static final String COL_13 = "intro_fr";
    public static final String COL_14 = "avancement";

    /**
     * Fields are package-private, so other classes in the model package can read and write them
     * without the accessors.
     */
    Integer id;
    Integer collection_id;
    Integer display_number;
    Integer order_in_collection;
    String title;
    String intro;
    /**
     * hadith_start, hadith_end and hadith_count are stored exactly as given; nothing here relates
     * the count to the range.
     */
    Integer hadith_start;
    Integer hadith_end;
    Integer hadith_count;
    String title_en;
    String intro_en;
    String title_fr;
    String intro_fr;
    Integer avancement;

    /**
     * Assigns every argument directly with no checks; null is accepted for each value.
     */
    public Book(Integer id, Integer collection_id, Integer display_number, Integer order_in_collection, String title, String intro, Integer hadith_start, Integer hadith_end, Integer hadith_count, String title_en, String intro_en, String title_fr, String intro_fr, Integer avancement) {
        this.id = id;
        this.collection_id = collection_id;
        this.display_number = display_number;
        this.order_in_collection = order_in_collection;
        this.title = title;
        this.intro = intro;
        this.hadith_start = hadith_start;
        this.hadith_end = hadith_end;
        this.hadith_count = hadith_count;
        this.title_en = title_en;
        this.intro_en = intro_en;
        this.title_fr = title_fr;
        this.intro_fr = intro_fr;
        this.avancement = avancement;
    }
    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public Book() {

    }

    /**
     * Returns the boxed Integer: unboxing a null id into an int throws NullPointerException, and
     * the adapter's ""+getId() turns a null id into the text "null".
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(Integer collection_id) {
        this.collection_id = collection_id;
    }

    public Integer getDisplay_number() {
        return display_number;
    }

    public void setDisplay_number(Integer display_number) {
        this.display_number = display_number;
    }

    public Integer getOrder_in_collection() {
        return order_in_collection;
    }

    public void setOrder_in_collection(Integer order_in_collection) {
        this.order_in_collection = order_in_collection;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Integer getHadith_start() {
        return hadith_start;
    }

    public void setHadith_start(Integer hadith_start) {
        this.hadith_start = hadith_start;
    }

    public Integer getHadith_end() {
        return hadith_end;
    }

    public void setHadith_end(Integer hadith_end) {
        this.hadith_end = hadith_end;
    }

    public Integer getHadith_count() {
        return hadith_count;
    }

    public void setHadith_count(Integer hadith_count) {
        this.hadith_count = hadith_count;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getIntro_en() {
        return intro_en;
    }

    public void setIntro_en(String intro_en) {
        this.intro_en = intro_en;
    }

    /**
     * Read by the search adapter for the caption; after a collection title "A", a null value here
     * yields "A - null".
     */
    public String getTitle_fr() {
        return title_fr;
    }

    public void setTitle_fr(String title_fr) {
        this.title_fr = title_fr;
    }

    public String getIntro_fr() {
        return intro_fr;
    }

    public void setIntro_fr(String intro_fr) {
        this.intro_fr = intro_fr;
    }

    public Integer getAvancement() {
        return avancement;
    }

    public void setAvancement(Integer avancement) {
        this.avancement = avancement;
    }
}
