/*
 * Holds one hadith row: its table and column names as constants, and its text split into narrator
 * prefix, body and narrator postfix, plus three _diacless fields and grading and cross-reference
 * fields. Unlike Book and Chapter, the collection, book and chapter ids here are Strings. The
 * search adapter therefore compares them with equals and parses them with Integer.valueOf or
 * Double.valueOf when it needs numbers. getAllContent joins the three text parts into the single
 * string the adapter passes to StringUtils.setHtmlText.
 */
package com.dranonor.collectionsdehadiths.model;

import java.io.Serializable;

public class Hadith_content implements Serializable {
    public static String SQL_TABLE_NAME = "hadith_content";
    /**
     * Column names in the order of the constructor's seventeen parameters, starting with docid.
     */
    public static final String COL_1 = "docid";
    public static final String COL_2 = "urn";
    public static final String COL_3 = "collection_id";
    public static final String COL_4 = "book_id";
    public static final String COL_5 = "chapter_id";
    public static final String COL_6 = "display_number";
    public static final String COL_7 = "order_in_book";
    public static final String COL_8 = "narrator_prefix";
    public static final String COL_9 = "content";
    public static final String COL_10 = "narrator_postfix";
    public static final String COL_11 = "narrator_prefix_diacless";
    public static final String COL_12 = "content_diacless";
    public static final String COL_13 = "narrator_postfix_diacless";
    public static final String COL_14 = "comments";
    public static final String COL_15 = "grades";
    public static final String COL_16 = "narrators";
    public static final String COL_17 = "related_hadiths";

    /**
     * Accessors come before the field declarations; each one only reads or writes its matching
     * field.
     */
    public Integer getDocid() {
        return docid;
    }

    public void setDocid(Integer docid) {
        this.docid = docid;
    }

    /**
     * urn is the key the adapter uses to pair this hadith with a translation, by equality with the
     * translation's arabic urn.
     */
    public String getUrn() {
        return urn;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    /**
     * May be null; the adapter then shows no chapter heading and never groups the row with the one
     * above it.
     */
    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getDisplay_number() {
        return display_number;
    }

    public void setDisplay_number(String display_number) {
        this.display_number = display_number;
    }

    public String getOrder_in_book() {
        return order_in_book;
    }

    public void setOrder_in_book(String order_in_book) {
        this.order_in_book = order_in_book;
    }

    public String getNarrator_prefix() {
        return narrator_prefix;
    }

    public void setNarrator_prefix(String narrator_prefix) {
        this.narrator_prefix = narrator_prefix;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNarrator_postfix() {
        return narrator_postfix;
    }

    public void setNarrator_postfix(String narrator_postfix) {
        this.narrator_postfix = narrator_postfix;
    }

    public String getNarrator_prefix_diacless() {
        return narrator_prefix_diacless;
    }

    public void setNarrator_prefix_diacless(String narrator_prefix_diacless) {
        this.narrator_prefix_diacless = narrator_prefix_diacless;
    }

    public String getContent_diacless() {
        return content_diacless;
    }

    public void setContent_diacless(String content_diacless) {
        this.content_diacless = content_diacless;
    }

    public String getNarrator_postfix_diacless() {
        return narrator_postfix_diacless;
    }

    public void setNarrator_postfix_diacless(String narrator_postfix_diacless) {
        this.narrator_postfix_diacless = narrator_postfix_diacless;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * The adapter displays this only when it is non-null and non-empty.
     */
    public String getGrades() {
        return grades;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public String getNarrators() {
        return narrators;
    }

    public void setNarrators(String narrators) {
        this.narrators = narrators;
    }

    public String getRelated_hadiths() {
        return related_hadiths;
    }

    public void setRelated_hadiths(String related_hadiths) {
        this.related_hadiths = related_hadiths;
    }

    /**
     * Stored as text even for numeric columns, e.g. book_id "3" rather than 3, so matching against
     * Book and Collection ids goes through their string forms.
     */
    Integer docid;
    String urn;
    String collection_id;
    String book_id;
    String chapter_id;
    String display_number;
    String order_in_book;
    String narrator_prefix;
    String content;
    String narrator_postfix;
    String narrator_prefix_diacless;
    String content_diacless;
    String narrator_postfix_diacless;
    String comments;
    String grades;
    String narrators;
    String related_hadiths;

    /**
     * Assigns all seventeen values with no checks; there is no empty constructor, so every
     * instance starts from a full row.
     */
    public Hadith_content(Integer docid,String urn, String collection_id, String book_id, String chapter_id, String display_number, String order_in_book, String narrator_prefix, String content, String narrator_postfix, String narrator_prefix_diacless, String content_diacless, String narrator_postfix_diacless, String comments, String grades, String narrators, String related_hadiths) {
        this.docid = docid;
        this.urn = urn;
        this.collection_id = collection_id;
        this.book_id = book_id;
        this.chapter_id = chapter_id;
        this.display_number = display_number;
        this.order_in_book = order_in_book;
        this.narrator_prefix = narrator_prefix;
        this.content = content;
        this.narrator_postfix = narrator_postfix;
        this.narrator_prefix_diacless = narrator_prefix_diacless;
        this.content_diacless = content_diacless;
        this.narrator_postfix_diacless = narrator_postfix_diacless;
        this.comments = comments;
        this.grades = grades;
        this.narrators = narrators;
        this.related_hadiths = related_hadiths;
    }

    /**
     * Always inserts both separating spaces and never returns null. With a null prefix, content
     * "x" and a null postfix the result is " x ", and with all three null it is two spaces.
     */
    public String getAllContent() {
        return getContentOrEmpty(getNarrator_prefix())+" "+getContentOrEmpty(getContent())+" "+getContentOrEmpty(getNarrator_postfix());
    }

    /**
     * Maps null to the empty string so getAllContent never inserts the text "null".
     */
    String getContentOrEmpty(String item) {
        String result = "";
        if (item!=null) result=item;
        return result;
    }
}
