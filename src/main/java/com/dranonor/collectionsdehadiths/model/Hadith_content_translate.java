/*
 * Holds one row of the hadith_content_translate table. The class keeps the table name and its
 * fourteen column names as constants, plus a matching field for each column, filled together by
 * the constructor or one at a time through setters. DetailActivity reads getAllContent to copy or
 * mail a hadith's translation. That joined text uses only the three French parts, so the other
 * text fields play no role there. The class is Serializable, so an instance can be passed whole
 * wherever a Serializable is accepted.
 */
package com.dranonor.collectionsdehadiths.model;

import java.io.Serializable;

public class Hadith_content_translate implements Serializable {

    public static String SQL_TABLE_NAME = "hadith_content_translate";

    /**
     * The constants run from COL_1 to COL_14 in the same order as the constructor's parameters, so
     * position n in one matches position n in the other.
     */
    public static final String COL_1 = "docid";
    public static final String COL_2 = "arabic_urn";
    public static final String COL_3 = "urn";
    public static final String COL_4 = "collection_id";
    public static final String COL_5 = "narrator_prefix";
    public static final String COL_6 = "content";
    public static final String COL_7= "narrator_postfix";
    public static final String COL_8 = "comments";
    public static final String COL_9 = "grades";
    public static final String COL_10 = "reference";
    public static final String COL_11 = "narrator_prefix_fr";
    public static final String COL_12 = "content_fr";
    public static final String COL_13 = "narrator_postfix_fr";
    public static final String COL_14 = "comments_fr";

    /**
     * Fields are package-private, so code outside this package reads them only through the
     * getters. Any of them may be null, since nothing here checks its input.
     */
    Integer docid;
    String arabic_urn;
    String urn;
    String collection_id;
    String narrator_prefix;
    String content;
    String narrator_postfix;
    String comments;
    String grades;
    String reference;
    String narrator_prefix_fr;
    String content_fr;
    String narrator_postfix_fr;
    String comments_fr;

    /**
     * Arguments are stored exactly as given, with no checks. Callers must pass them in column
     * order, because swapping two String columns still compiles.
     */
    public Hadith_content_translate(Integer docid, String arabic_urn, String urn, String collection_id, String narrator_prefix, String content, String narrator_postfix, String comments, String grades, String reference, String narrator_prefix_fr, String content_fr, String narrator_postfix_fr, String comments_fr) {
        this.docid = docid;
        this.arabic_urn = arabic_urn;
        this.urn = urn;
        this.collection_id = collection_id;
        this.narrator_prefix = narrator_prefix;
        this.content = content;
        this.narrator_postfix = narrator_postfix;
        this.comments = comments;
        this.grades = grades;
        this.reference = reference;
        this.narrator_prefix_fr = narrator_prefix_fr;
        this.content_fr = content_fr;
        this.narrator_postfix_fr = narrator_postfix_fr;
        this.comments_fr = comments_fr;
    }

    public Integer getDocid() {
        return docid;
    }

    public void setDocid(Integer docid) {
        this.docid = docid;
    }

    public String getArabic_urn() {
        return arabic_urn;
    }

    public void setArabic_urn(String arabic_urn) {
        this.arabic_urn = arabic_urn;
    }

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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getGrades() {
        return grades;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getNarrator_prefix_fr() {
        return narrator_prefix_fr;
    }

    public void setNarrator_prefix_fr(String narrator_prefix_fr) {
        this.narrator_prefix_fr = narrator_prefix_fr;
    }

    public String getContent_fr() {
        return content_fr;
    }

    public void setContent_fr(String content_fr) {
        this.content_fr = content_fr;
    }

    public String getNarrator_postfix_fr() {
        return narrator_postfix_fr;
    }

    public void setNarrator_postfix_fr(String narrator_postfix_fr) {
        this.narrator_postfix_fr = narrator_postfix_fr;
    }

    public String getComments_fr() {
        return comments_fr;
    }

    public void setComments_fr(String comments_fr) {
        this.comments_fr = comments_fr;
    }

    /**
     * Joins the French narrator prefix, content and postfix with single spaces. A null part
     * becomes empty but its space stays, so prefix null, content "X" and postfix null give " X ".
     */
    public String getAllContent() {
        return getContentOrEmpty(getNarrator_prefix_fr())+" "+
                getContentOrEmpty(getContent_fr())+" "+
                getContentOrEmpty(getNarrator_postfix_fr());
    }

    /**
     * Maps null to "" so the concatenation never shows the word null. An empty string passes
     * through unchanged.
     */
    String getContentOrEmpty(String text) {
        if (text!=null){
            return text;
        }
        return "";
    }
}
