/*
 * Opens the app's SQLite database through one shared helper, and reads and writes its rows for the
 * screens. getInstance builds that helper on the application context and forces the open, so on
 * first use onCreate runs the SQL script shipped in the assets; later calls reuse the same
 * instance. List queries return Cursors that are not closed here. Single-row and list lookups map
 * rows into model objects by column position through the private read helpers, which append a
 * where clause to a SELECT * and pass its values as ? arguments. Writes each update one column of
 * one row, found by its key.
 */
package com.dranonor.collectionsdehadiths.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dranonor.collectionsdehadiths.model.Book;
import com.dranonor.collectionsdehadiths.model.Chapter;
import com.dranonor.collectionsdehadiths.model.Collection;
import com.dranonor.collectionsdehadiths.model.Hadith_content;
import com.dranonor.collectionsdehadiths.model.Hadith_content_translate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one database. Its tables are those of the models, columns in COL order, created and
 * filled on first open from the SQL file shipped in the assets.
 */
public class BooksDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "hadiths.db";
    private static final int DATABASE_VERSION = 1;
    private static final String SQL_FILE = "hadiths.sql";
    /**
     * Rows per search page, used as the LIMIT of getHadith_content_translate_list.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Created once by getInstance and shared from then on; AppTest closes it and resets it by
     * reflection after each test.
     */
    private static BooksDatabase instance;
    /**
     * Kept only so onCreate can open the assets SQL file.
     */
    private final Context context;

    // The first call opens the database, creating it if needed: BooksActivity makes it off the UI
    // thread, behind its progress bar.
    public static synchronized BooksDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used because the static instance outlives any Activity
            // that asks for it.
            instance = new BooksDatabase(context.getApplicationContext());
            // Forces the open now, so the script in onCreate runs here rather than at the first
            // query.
            instance.getWritableDatabase();
        }
        return instance;
    }

    private BooksDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    // Runs the shipped SQL file; each statement ends with a line that ends with ";".
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Reads the asset as UTF-8; try-with-resources closes the reader on success and on
        // failure.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(SQL_FILE), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // The line break is kept so that a statement spread over several lines does not
                // fuse the end of one line with the start of the next.
                statement.append(line).append('\n');
                // A ";" in the middle of a line does not end a statement. Text after the last line
                // ending in ";" is never run.
                if (line.endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            // Turned into an unchecked exception, because onCreate cannot throw IOException; the
            // open then fails.
            throw new IllegalStateException("Cannot read " + SQL_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Books of one collection, ordered by COL_4. The caller owns the Cursor and must close it.
     */
    public Cursor getBook(int collection_id) {
        return getReadableDatabase().rawQuery("SELECT * FROM " + Book.SQL_TABLE_NAME + " WHERE " + Book.COL_2 + " = ? ORDER BY " + Book.COL_4,
                new String[]{String.valueOf(collection_id)});
    }

    public Book getBookById(Integer id) {
        // A null id becomes the argument "null", which matches no id, so the result is null.
        List<Book> books = readBooks(" WHERE " + Book.COL_1 + " = ?", new String[]{String.valueOf(id)});
        return books.isEmpty() ? null : books.get(0);
    }

    public List<Book> getBooks() {
        // An empty where clause and null arguments read every row of the table.
        return readBooks("", null);
    }

    public void saveBookAvancement(Book book) {
        ContentValues values = new ContentValues();
        // Writes only the progress column of the row whose id matches; if no row matches, nothing
        // changes.
        values.put(Book.COL_14, book.getAvancement());
        getWritableDatabase().update(Book.SQL_TABLE_NAME, values, Book.COL_1 + " = ?", new String[]{String.valueOf(book.getId())});
    }

    public Collection getCollection(int id) {
        List<Collection> collections = readCollections(" WHERE " + Collection.COL_1 + " = ?", new String[]{String.valueOf(id)});
        return collections.isEmpty() ? null : collections.get(0);
    }

    public List<Collection> getCollections() {
        return readCollections("", null);
    }

    // A null chapter_id gives the whole book.
    public Cursor getHadith_Content(Integer collection_id, Integer book_id, String chapter_id) {
        // The arguments are added in the same order as the ? marks they fill.
        String where = Hadith_content.COL_3 + " = ? AND " + Hadith_content.COL_4 + " = ?";
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(collection_id));
        args.add(String.valueOf(book_id));
        // With a chapter, a third condition and a third argument are added; without one, the query
        // keeps two.
        if (chapter_id != null) {
            where += " AND " + Hadith_content.COL_5 + " = ?";
            args.add(chapter_id);
        }
        return getReadableDatabase().rawQuery("SELECT * FROM " + Hadith_content.SQL_TABLE_NAME + " WHERE " + where + " ORDER BY " + Hadith_content.COL_7,
                args.toArray(new String[0]));
    }

    public Hadith_content getHadith_ContentByURN(String urn) {
        // Only the first matching row is used, and null is returned if there is none.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + Hadith_content.SQL_TABLE_NAME + " WHERE " + Hadith_content.COL_2 + " = ?", new String[]{urn})) {
            if (!c.moveToFirst()) {
                return null;
            }
            // All 17 columns are read by position, so the table's column order must match the
            // constructor's parameters.
            return new Hadith_content(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10), c.getString(11), c.getString(12), c.getString(13), c.getString(14), c.getString(15), c.getString(16));
        }
    }

    public Hadith_content_translate getHadith_content_translate(String arabic_urn) {
        // When several translations share an Arabic URN, the one with the lowest COL_1 is
        // returned.
        List<Hadith_content_translate> translations = readTranslations(" WHERE " + Hadith_content_translate.COL_2 + " = ? ORDER BY " + Hadith_content_translate.COL_1 + " LIMIT 1", new String[]{arabic_urn});
        return translations.isEmpty() ? null : translations.get(0);
    }

    // The translations whose French text contains text, PAGE_SIZE of them from row page on.
    public List<Hadith_content_translate> getHadith_content_translate_list(String text, int page) {
        // The text is wrapped in % wildcards, so "sourire" matches it anywhere in the column; a %
        // or _ in the text also acts as a wildcard. The page value is the OFFSET in rows: with
        // PAGE_SIZE 10, passing 10 returns the rows 11 to 20.
        return readTranslations(" WHERE " + Hadith_content_translate.COL_12 + " LIKE ? ORDER BY " + Hadith_content_translate.COL_1 + " LIMIT ? OFFSET ?",
                new String[]{"%" + text + "%", String.valueOf(PAGE_SIZE), String.valueOf(page)});
    }

    public Chapter getChapter(Double id, Integer collection_id, Integer book_id) {
        // The row must match all three keys; the first match is used, or null if there is none.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + Chapter.SQL_TABLE_NAME + " WHERE " + Chapter.COL_1 + " = ? AND " + Chapter.COL_2 + " = ? AND " + Chapter.COL_3 + " = ?",
                new String[]{String.valueOf(id), String.valueOf(collection_id), String.valueOf(book_id)})) {
            if (!c.moveToFirst()) {
                return null;
            }
            // Column 1 goes through integer() so that a NULL stays null. The others are read as
            // doubles or strings.
            return new Chapter(c.getDouble(0), integer(c, 1), c.getDouble(2), c.getDouble(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10), c.getString(11), c.getString(12));
        }
    }

    // Sets column of the row of table whose key, its first column, equals key.
    public void executeUpdate(String table, String column, String key, String value) {
        // The two hadith tables are keyed by Hadith_content.COL_1, and every other table by
        // Book.COL_1. The value is stored as the given string.
        String keyColumn = table.equals(Hadith_content.SQL_TABLE_NAME) || table.equals(Hadith_content_translate.SQL_TABLE_NAME) ? Hadith_content.COL_1 : Book.COL_1;
        ContentValues values = new ContentValues();
        values.put(column, value);
        getWritableDatabase().update(table, values, keyColumn + " = ?", new String[]{key});
    }

    private List<Book> readBooks(String where, String[] args) {
        List<Book> books = new ArrayList<>();
        // The where part is appended right after the table name, so it must start with a space, as
        // " WHERE ..." does.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + Book.SQL_TABLE_NAME + where, args)) {
            while (c.moveToNext()) {
                // Numeric columns that may be NULL go through integer(), so they give null rather
                // than 0.
                books.add(new Book(integer(c, 0), integer(c, 1), integer(c, 2), integer(c, 3), c.getString(4), c.getString(5), integer(c, 6), integer(c, 7), integer(c, 8), c.getString(9), c.getString(10), c.getString(11), c.getString(12), integer(c, 13)));
            }
        }
        return books;
    }

    // last_updated (column 12) is not read: the constructor does not take it.
    private List<Collection> readCollections(String where, String[] args) {
        List<Collection> collections = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + Collection.SQL_TABLE_NAME + where, args)) {
            while (c.moveToNext()) {
                // After the skipped index 12, the reads go on with 13 to 15.
                collections.add(new Collection(integer(c, 0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), integer(c, 5), integer(c, 6), integer(c, 7), c.getString(8), c.getString(9), c.getString(10), c.getString(11), c.getString(13), c.getString(14), c.getString(15)));
            }
        }
        return collections;
    }

    private List<Hadith_content_translate> readTranslations(String where, String[] args) {
        List<Hadith_content_translate> translations = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + Hadith_content_translate.SQL_TABLE_NAME + where, args)) {
            while (c.moveToNext()) {
                translations.add(new Hadith_content_translate(integer(c, 0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10), c.getString(11), c.getString(12), c.getString(13)));
            }
        }
        return translations;
    }

    private static Integer integer(Cursor c, int index) {
        // isNull is checked first so that a NULL column gives null and can be told apart from a
        // stored 0.
        return c.isNull(index) ? null : c.getInt(index);
    }
}
