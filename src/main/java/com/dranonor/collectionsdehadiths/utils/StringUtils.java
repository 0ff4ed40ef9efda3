/*
 * Puts HTML text into a TextView. It uses the compact-mode Html.fromHtml on Android N and later,
 * and the older one-argument form below that.
 */
package com.dranonor.collectionsdehadiths.utils;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public class StringUtils {
    public static void setHtmlText(TextView textView, String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }
}
