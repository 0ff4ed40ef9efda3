/*
 * Represents one row of the collection table, with its table and column names as string constants
 * and one accessor pair per column. The full constructor takes fifteen values, every column except
 * last_updated. That field stays null until setLast_updated is called, and the empty constructor
 * leaves every field null. The search adapter finds a collection by the decimal text of getId and
 * uses getTitle_fr as the first part of each row's caption.
 */
package com.dranonor.collectionsdehadiths.model;

import java.io.Serializable;
import java.util.Date;

public class Collection implements Serializable {
    public static String SQL_TABLE_NAME = "collection";
    /**
     * Sixteen column names. Constructor parameters follow this order except COL_13, last_updated,
     * which has no parameter.
     */
    public static final String COL_1 = "id";
    public static final String COL_2 = "type";
    public static final String COL_3 = "title";
    public static final String COL_4 = "short_description";
    public static final String COL_5 = "numbering_source";
    public static final String COL_6 = "has_volumes";
    public static final String COL_7 = "has_books";
    public static final String COL_8 = "has_chapters";
    public static final String COL_9 = "status";
    public static final String COL_10 = "title_en";
    public static final String COL_11 = "short_description_en";
    public static final String COL_12 = "numbering_source_en";
    public static final String COL_13 = "last_updated";
    public static final String COL_14 = "title_fr";
    public static final String COL_15 = "short_description_fr";
    public static final String COL_16 = "numbering_source_fr";

    /**
     * Fields are package-private and boxed, so classes in the model package can set them directly
     * and any of them may be null.
     */
    Integer id;
    String type;
    String title;
    String short_description;
    String numbering_source;
    /**
     * has_volumes, has_books and has_chapters are Integer rather than boolean, so they can hold
     * null or any number; nothing here limits them to 0 or 1.
     */
    Integer has_volumes;
    Integer has_books;
    Integer has_chapters;
    String status;
    String title_en;
    String short_description_en;
    String numbering_source_en;
    /**
     * java.util.Date is mutable, and the getter returns this same object, so a caller changing the
     * returned date changes this collection's value.
     */
    Date last_updated;
    String title_fr;
    String short_description_fr;
    String numbering_source_fr;

    /**
     * No argument is checked; null is allowed for every value, and last_updated is left untouched.
     */
    public Collection(Integer id, String type, String title, String short_description, String numbering_source, Integer has_volumes, Integer has_books, Integer has_chapters, String status, String title_en, String short_description_en, String numbering_source_en, String title_fr, String short_description_fr, String numbering_source_fr) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.short_description = short_description;
        this.numbering_source = numbering_source;
        this.has_volumes = has_volumes;
        this.has_books = has_books;
        this.has_chapters = has_chapters;
        this.status = status;
        this.title_en = title_en;
        this.short_description_en = short_description_en;
        this.numbering_source_en = numbering_source_en;
        this.title_fr = title_fr;
        this.short_description_fr = short_description_fr;
        this.numbering_source_fr = numbering_source_fr;
    }
    /**
     * Every field starts null, including last_updated.
     */
    public Collection() {

    }

    /**
     * The adapter compares ""+getId() with a hadith's collection id text, so id 3 matches "3",
     * while a null id becomes "null" and matches nothing numeric.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getNumbering_source() {
        return numbering_source;
    }

    public void setNumbering_source(String numbering_source) {
        this.numbering_source = numbering_source;
    }

    public Integer getHas_volumes() {
        return has_volumes;
    }

    public void setHas_volumes(Integer has_volumes) {
        this.has_volumes = has_volumes;
    }

    public Integer getHas_books() {
        return has_books;
    }

    public void setHas_books(Integer has_books) {
        this.has_books = has_books;
    }

    public Integer getHas_chapters() {
        return has_chapters;
    }

    public void setHas_chapters(Integer has_chapters) {
        this.has_chapters = has_chapters;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getShort_description_en() {
        return short_description_en;
    }

    public void setShort_description_en(String short_description_en) {
        this.short_description_en = short_description_en;
    }

    public String getNumbering_source_en() {
        return numbering_source_en;
    }

    public void setNumbering_source_en(String numbering_source_en) {
        this.numbering_source_en = numbering_source_en;
    }

    public Date getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(Date last_updated) {
        this.last_updated = last_updated;
    }

    /**
     * Read by the adapter as the start of each caption; an empty string here lets the book title
     * stand alone without a leading " - ".
     */
    public String getTitle_fr() {
        return title_fr;
    }

    public void setTitle_fr(String title_fr) {
        this.title_fr = title_fr;
    }

    public String getShort_description_fr() {
        return short_description_fr;
    }

    public void setShort_description_fr(String short_description_fr) {
        this.short_description_fr = short_description_fr;
    }

    public String getNumbering_source_fr() {
        return numbering_source_fr;
    }

    public void setNumbering_source_fr(String numbering_source_fr) {
        this.numbering_source_fr = numbering_source_fr;
    }
}
