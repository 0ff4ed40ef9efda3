/*
 * Carries one row of the chapter table: string constants name the table and its columns, and each
 * field holds one column with plain accessors. id, book_id and number are Double while
 * collection_id is Integer, which is why the search adapter parses a hadith's chapter id with
 * Double.valueOf before looking a chapter up. The adapter shows getTitle as the row heading and
 * getTitle_fr beneath it when that is non-null.
 */
package com.dranonor.collectionsdehadiths.model;

import java.io.Serializable;

public class Chapter implements Serializable {
    public static String SQL_TABLE_NAME = "chapter";
    /**
     * Column names follow the constructor's parameter order; COL_13 is "fin_fr", matching the
     * field of the same name.
     */
    public static final String COL_1 = "id";
    public static final String COL_2 = "collection_id";
    public static final String COL_3 = "book_id";
    public static final String COL_4 = "number";
    public static final String COL_5 = "title";
    public static final String COL_6 = "intro";
    public static final String COL_7 = "ending";
    public static final String COL_8 = "title_en";
    public static final String COL_9 = "intro_en";
    public static final String COL_10 = "ending_en";
    public static final String COL_11 = "title_fr";
    public static final String COL_12 = "intro_fr";
    public static final String COL_13 = "fin_fr";

    /**
     * Being Double, the ids keep fractional values, so 12.5 and 12 stay distinct, and an integral
     * id prints as "12.0" when turned into text.
     */
    Double id;
    Integer collection_id;
    Double book_id;
    Double number;
    String title;
    String intro;
    String ending;
    String title_en;
    String intro_en;
    String ending_en;
    String title_fr;
    String intro_fr;
    String fin_fr;

    /**
     * The only constructor takes all thirteen values; with no empty constructor, every Chapter is
     * built from a full row.
     */
    public Chapter(Double id, Integer collection_id, Double book_id, Double number, String title, String intro, String ending, String title_en, String intro_en, String ending_en, String title_fr, String intro_fr, String fin_fr) {
        this.id = id;
        this.collection_id = collection_id;
        this.book_id = book_id;
        this.number = number;
        this.title = title;
        this.intro = intro;
        this.ending = ending;
        this.title_en = title_en;
        this.intro_en = intro_en;
        this.ending_en = ending_en;
        this.title_fr = title_fr;
        this.intro_fr = intro_fr;
        this.fin_fr = fin_fr;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public Integer getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(Integer collection_id) {
        this.collection_id = collection_id;
    }

    public Double getBook_id() {
        return book_id;
    }

    public void setBook_id(Double book_id) {
        this.book_id = book_id;
    }

    public Double getNumber() {
        return number;
    }

    public void setNumber(Double number) {
        this.number = number;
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

    public String getEnding() {
        return ending;
    }

    public void setEnding(String ending) {
        this.ending = ending;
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

    public String getEnding_en() {
        return ending_en;
    }

    public void setEnding_en(String ending_en) {
        this.ending_en = ending_en;
    }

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

    public String getFin_fr() {
        return fin_fr;
    }

    public void setFin_fr(String fin_fr) {
        this.fin_fr = fin_fr;
    }
}
