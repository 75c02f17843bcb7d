/*
 * Read-only map from a language name (English, Arabic, Chinese) to its document URL; other names
 * look up as null.
 */
package app.booking;

import kotlin.Pair;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class DocumentUrls {
    public static final Map<String, String> urlsByLanguage = MapsKt.mapOf(new Pair("English", "https://docs.example/files/english"), new Pair("Arabic", "https://docs.example/files/arabic"), new Pair("Chinese", "https://docs.example/files/chinese"));
}
