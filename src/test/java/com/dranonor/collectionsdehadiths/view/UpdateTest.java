/*
 * Checks the daily update from a local HTTP server. versions.txt lists version;file pairs, and
 * each line of a file is table, column, key and a Base64 value, joined by "&;&". Starting at
 * version 1, the updater skips v1 and applies v2. It stops at the missing v3, so v4 is never
 * applied; it then saves version 2 and sets the next update to tomorrow. Opening the books again
 * the same day fetches nothing.
 */
package com.dranonor.collectionsdehadiths.view;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dranonor.collectionsdehadiths.database.BooksDatabase;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpdateTest extends AppTest {

    @Test
    public void appliesTheNewerVersionsOnceADay() throws Exception {
        String newText = "Le Prophète (ﷺ) a dit : « Les œuvres ne valent que par les intentions. »";
        // v1 and v4 write values that must not appear in the end: v1 because it is at or below the
        // stored version, and v4 because it comes after the missing v3.
        Map<String, String> files = Map.of(
                "/versions.txt", "1;v1.txt\n2;v2.txt\n3;v3.txt\n4;v4.txt\n",
                "/v1.txt", "hadith_content_translate&;&content_fr&;&1001&;&" + base64("ancienne"),
                "/v2.txt", "hadith_content_translate&;&content_fr&;&1001&;&" + base64(newText) + "\n"
                        + "book&;&title_fr&;&1&;&" + base64("La révélation") + "\n",
                // v3.txt is missing: the updates stop at version 2, to be tried again the next day
                "/v4.txt", "book&;&title_fr&;&1&;&" + base64("plus tard"));
        Map<String, Integer> reads = new ConcurrentHashMap<>();
        // Port 0 lets the system pick a free port, which is then written into the preferences.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Every request is counted by path, so the test can check which files were fetched and
            // how often.
            reads.merge(path, 1, Integer::sum);
            byte[] body = files.getOrDefault(path, "").getBytes(StandardCharsets.UTF_8);
            // Unknown paths get a 404 with an empty body; this is how v3 is missing.
            exchange.sendResponseHeaders(files.containsKey(path) ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            preferences.edit().putString(MenuActivity.UPDATE_SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .putInt(MenuActivity.VERSION_KEY, 1).commit();

            loadBooks(0);
            // NEXT_UPDATE is written once the update run has ended, so its presence marks the end
            // of the first run.
            waitUntil(() -> preferences.contains(MenuActivity.NEXT_UPDATE));
            BooksDatabase db = BooksDatabase.getInstance(RuntimeEnvironment.getApplication());
            // The v2 line sets row 1001, which is read back here through its Arabic URN, 10.
            assertEquals(newText, db.getHadith_content_translate("10").getContent_fr());
            assertEquals("La révélation", db.getBookById(1).getTitle_fr());
            assertEquals(2, preferences.getInt(MenuActivity.VERSION_KEY, 0));
            assertEquals(null, reads.get("/v1.txt"));
            // The next update is the date of one day later, in yyyy-MM-dd format.
            String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
            assertEquals(tomorrow, preferences.getString(MenuActivity.NEXT_UPDATE, null));

            loadBooks(0);
            // A short wait leaves time for any fetch, so a second read of versions.txt would be
            // counted.
            Thread.sleep(500);
            assertEquals(Integer.valueOf(1), reads.get("/versions.txt"));
        } finally {
            server.stop(0);
        }
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
