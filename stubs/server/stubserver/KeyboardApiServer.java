/*
 * Stand-in for the app's web API (the real server can't be had): a small working server on this
 * machine that answers every api/<Name>.php form post the app's ApiInterface makes, from the data
 * files in stubs/server/data, and serves the files that items link to (item links are paths
 * relative to the base URL, as the app joins them; a folder asked for as <folder>.zip is zipped on
 * the fly, its files at the top of the zip). Downloads are counted in memory.
 * Run: java stubserver.KeyboardApiServer [port]  (the app reads the base URL from the
 * system property keyboard.api.url).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class KeyboardApiServer {
    private final File dataDir;
    private final HttpServer server;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    /** Set to make every api call answer HTTP 500, as a failing server would. */
    public volatile boolean failing;

    private KeyboardApiServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        for (String table : new String[]{"themes", "categories", "backgrounds", "background_categories",
                "key_backgrounds", "fonts", "sounds", "stickers", "text_styles", "text_art"}) {
            tables.put(table, readTable(new File(dataDir, table + ".json")));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
    }

    /** Starts a server on the loopback interface; port 0 picks a free port. */
    public static KeyboardApiServer start(File dataDir, int port) throws IOException {
        KeyboardApiServer api = new KeyboardApiServer(dataDir, port);
        api.server.start();
        return api;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The download count of a theme (by template_id) as the server holds it now. */
    public synchronized long themeDownloads(String templateId) {
        return number(find("themes", "template_id", templateId).get("template_downloads"));
    }

    /** The download count of a background (by bg_id) as the server holds it now. */
    public synchronized long backgroundDownloads(String bgId) {
        return number(find("backgrounds", "bg_id", bgId).get("bg_downloads"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> readTable(File file) throws IOException {
        if (!file.exists()) {
            return new ArrayList<>();
        }
        return (List<Map<String, Object>>) Json.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private void api(HttpExchange exchange) throws IOException {
        if (failing) {
            send(exchange, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
        Map<String, String> form = form(exchange);
        Object answer;
        synchronized (this) {
            answer = answer(name, form);
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object answer(String name, Map<String, String> form) {
        String tag = form.getOrDefault("tag", "");
        switch (name) {
            case "FetchHomeScreen": {
                if (!tag.equals("showLatest")) return badTag();
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("trending", flagged("trending"));
                data.put("most_downloaded", limit(byDownloads(active("themes")), 10));
                data.put("latest", latest());
                List<Map<String, Object>> recommended = recommended(form.getOrDefault("recommended_keywords", ""), null);
                data.put("recommended", recommended);
                // More themes to see than the recommended ones (the app's "view all").
                data.put("has_more", active("themes").size() > recommended.size());
                return ok("data", data);
            }
            case "FetchCategories":
                return tag.equals("showAllCategory") ? ok("alldata", active("categories")) : badTag();
            case "FetchLatestKeyboards":
                return tag.equals("showLatest") ? ok("alldata", latest()) : badTag();
            case "FetchTrendingKeyboards":
                return tag.equals("showTrendingKeyboards") ? ok("alldata", flagged("trending")) : badTag();
            case "FetchTemplates":
                return tag.equals("showPopuler") ? ok("alldata", byDownloads(active("themes"))) : badTag();
            case "FetchTemplatesByCategory":
                if (!tag.equals("showTemplateByCategory")) return badTag();
                return ok("alldata", where(active("themes"), "template_category", form.getOrDefault("category_name", "")));
            case "FetchRecommendedKeyboard":
                if (!tag.equals("showRecommendedKeyboard")) return badTag();
                return ok("alldata", recommended(form.getOrDefault("words", ""), form.get("template_id")));
            case "FetchSearchTemplate":
                return tag.equals("search_template") ? ok("alldata", search(form.getOrDefault("search_word", ""))) : badTag();
            case "FetchNotificationTemplate":
                if (!tag.equals("notificationData")) return badTag();
                return ok("alldata", where(active("themes"), "template_id", form.getOrDefault("id", "")));
            case "FetchBackgroundCategories": {
                if (!tag.equals("showAllBackgroundCategory")) return badTag();
                Map<String, Object> answer = ok("alldata", active("background_categories"));
                answer.put("totalpage", 1);
                answer.put("currentpage", 1);
                return answer;
            }
            case "FetchBackgroundsByCategory":
                if (!tag.equals("showBackgroundByCategory")) return badTag();
                return ok("alldata", where(active("backgrounds"), "bg_category", form.getOrDefault("category_name", "")));
            case "FetchMostDownloadedBackground": {
                if (!tag.equals("showMostDownloadedBG")) return badTag();
                int limit = parseInt(form.get("limit"), Integer.MAX_VALUE);
                return ok("alldata", limit(byField(active("backgrounds"), "bg_downloads"), limit));
            }
            case "FetchKeyBackground":
                return tag.equals("showAllKeyBackground") ? ok("alldata", active("key_backgrounds")) : badTag();
            case "FetchFonts":
                return tag.equals("showAllFont") ? ok("alldata", active("fonts")) : badTag();
            case "FetchSounds":
                return tag.equals("showAllSounds") ? ok("alldata", active("sounds")) : badTag();
            case "FetchStickers":
                return tag.equals("showAllSticker") ? ok("data", active("stickers")) : badTag();
            case "FetchTextStyle":
                return tag.equals("text_style") ? ok("data", active("text_styles")) : badTag();
            case "FetchTalleTorCategory":
                return tag.equals("text_art") ? ok("data", active("text_art")) : badTag();
            case "UpdateDownload":
                return count("themes", "template_id", form.get("template_id"), "template_downloads");
            case "UpdateBackgroundDownloads":
                return count("backgrounds", "bg_id", form.get("bg_id"), "bg_downloads");
            default:
                return null;
        }
    }

    private Map<String, Object> count(String table, String key, String id, String field) {
        Map<String, Object> row = find(table, key, id);
        Map<String, Object> answer = new LinkedHashMap<>();
        if (row == null) {
            answer.put("success", false);
            answer.put("message", "No such item");
            return answer;
        }
        row.put(field, String.valueOf(number(row.get(field)) + 1));
        answer.put("success", true);
        answer.put("message", "Download counted");
        return answer;
    }

    private Map<String, Object> find(String table, String key, String id) {
        for (Map<String, Object> row : tables.get(table)) {
            if (String.valueOf(row.get(key)).equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(key, value);
        answer.put("error", false);
        answer.put("message", "Data found");
        return answer;
    }

    private static Map<String, Object> badTag() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", true);
        answer.put("message", "Invalid tag");
        return answer;
    }

    /** Rows whose active flag (any *active field) is not "0". */
    private List<Map<String, Object>> active(String table) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : tables.get(table)) {
            boolean active = true;
            for (Map.Entry<String, Object> entry : row.entrySet()) {
                if (entry.getKey().endsWith("active") && "0".equals(String.valueOf(entry.getValue()))) {
                    active = false;
                }
            }
            if (active) {
                rows.add(row);
            }
        }
        return rows;
    }

    private List<Map<String, Object>> flagged(String flag) {
        return active("themes").stream().filter(row -> Boolean.TRUE.equals(row.get(flag))).collect(Collectors.toList());
    }

    private List<Map<String, Object>> latest() {
        List<Map<String, Object>> rows = flagged("latest");
        rows.sort(Comparator.comparingLong((Map<String, Object> row) -> number(row.get("created"))).reversed());
        return rows;
    }

    private List<Map<String, Object>> byDownloads(List<Map<String, Object>> rows) {
        return byField(rows, "template_downloads");
    }

    private static List<Map<String, Object>> byField(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((Map<String, Object> row) -> number(row.get(field))).reversed());
        return sorted;
    }

    private static List<Map<String, Object>> limit(List<Map<String, Object>> rows, int limit) {
        return rows.size() > limit ? new ArrayList<>(rows.subList(0, limit)) : rows;
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> rows, String field, String value) {
        return rows.stream().filter(row -> String.valueOf(row.get(field)).equalsIgnoreCase(value)).collect(Collectors.toList());
    }

    /** Themes sharing a keyword with the words (comma or space separated), except templateId; none given: the recommended flag. */
    private List<Map<String, Object>> recommended(String words, String templateId) {
        List<String> wanted = new ArrayList<>();
        for (String word : words.toLowerCase(Locale.ROOT).split("[,\\s]+")) {
            if (!word.isEmpty()) {
                wanted.add(word);
            }
        }
        if (wanted.isEmpty()) {
            return flagged("recommended");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : active("themes")) {
            if (String.valueOf(row.get("template_id")).equals(templateId)) {
                continue;
            }
            for (Object keyword : keywords(row)) {
                if (wanted.contains(String.valueOf(keyword).toLowerCase(Locale.ROOT))) {
                    rows.add(row);
                    break;
                }
            }
        }
        return rows;
    }

    private List<Map<String, Object>> search(String word) {
        String wanted = word.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (wanted.isEmpty()) {
            return rows;
        }
        for (Map<String, Object> row : active("themes")) {
            StringBuilder text = new StringBuilder();
            text.append(row.get("template_name")).append(' ').append(row.get("template_category")).append(' ').append(row.get("template_tag"));
            for (Object keyword : keywords(row)) {
                text.append(' ').append(keyword);
            }
            if (text.toString().toLowerCase(Locale.ROOT).contains(wanted)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A theme's template_keyword: words separated by commas. */
    private static List<Object> keywords(Map<String, Object> row) {
        List<Object> words = new ArrayList<>();
        for (String word : String.valueOf(row.getOrDefault("template_keyword", "")).split(",")) {
            if (!word.trim().isEmpty()) {
                words.add(word.trim());
            }
        }
        return words;
    }

    private void file(HttpExchange exchange) throws IOException {
        String relative = URLDecoder.decode(exchange.getRequestURI().getPath().substring(1), StandardCharsets.UTF_8);
        File root = new File(dataDir, "files").getCanonicalFile();
        File file = new File(dataDir, relative).getCanonicalFile();
        if (!file.getPath().startsWith(root.getPath())) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        if (file.isFile()) {
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            return;
        }
        File folder = new File(file.getPath().replaceAll("\\.zip$", ""));
        if (file.getName().endsWith(".zip") && folder.isDirectory()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zipFolder(folder, "", zip);
            }
            send(exchange, 200, "application/zip", bytes.toByteArray());
            return;
        }
        send(exchange, 404, "text/plain", new byte[0]);
    }

    private static void zipFolder(File folder, String prefix, ZipOutputStream zip) throws IOException {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        java.util.Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                zipFolder(child, prefix + child.getName() + "/", zip);
            } else {
                zip.putNextEntry(new ZipEntry(prefix + child.getName()));
                zip.write(Files.readAllBytes(child.toPath()));
                zip.closeEntry();
            }
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : (body + "&" + (query == null ? "" : query)).split("&")) {
            int equals = part.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(part.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        KeyboardApiServer api = start(data, port);
        System.out.println("Keyboard API stand-in at " + api.baseUrl());
    }
}
