/*
 * Local stand-in for the app's servers (the news, user, stock, fund and web APIs behind
 * NewsService, StockService, UserService, FundApi, NewFundService, StockApi and WebApiService, and
 * the older version's AnswerApi).
 * It serves the JSON data files in stubs/server/data and keeps writes (sign-in tokens, follows,
 * stock groups, favourites, likes, nickname, feedback, questions) in memory for later calls; an
 * uploaded avatar goes to a temporary file, served at /img/<its name>.
 * Hosts do not matter: cn.com.talbetec.common.network.LocalServerInterceptor sends every request
 * here when the system property nbd.server is set; routes match on the end of the path.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Serves the app's requests from JSON collections read once at start and then changed in memory;
 * nothing is written back to the data files, and a new start reloads them fresh. Routes are
 * registered once in a list. Each request is parsed into a Req, matched against the routes in
 * registration order and answered by the first hit. Because start sets no executor, HttpServer
 * runs every exchange on the thread that start creates, so two handlers never touch the shared
 * maps and JSON trees at the same time.
 */
public class LocalServer {

    /**
     * Used when neither a command-line argument, the nbd.server.port property nor the
     * NBD_SERVER_PORT variable names a port; configuredPort makes that choice.
     */
    public static final int DEFAULT_PORT = 8765;

    /**
     * serializeNulls keeps members that hold JsonNull in the output. Without it, fail's "data":
     * null and null fields such as etfEntry or tradeInfoVo would be dropped from the JSON.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Maps each data file's name without ".json" to its parsed root, so "articles.json" is stored
     * under "articles". Handlers read and change these trees in place, so a new user, a new
     * question, a search count or a remark shows in later replies.
     */
    private final Map<String, JsonElement> data = new HashMap<>();
    /**
     * Maps each token to a user object. The value is the same JsonObject that sits in the users
     * list, so edits made through a token change the stored user. Every sign-in adds a token and
     * none expires; only cancel_account removes a user's tokens.
     */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    /**
     * The record used for every request that carries no known token. All such callers share its
     * groups, follows, likes, events, feedback and logs, and its user_id is 0.
     */
    private final JsonObject guest = new JsonObject();
    /**
     * Order matters here: serve stops at the first route whose method and path ending match.
     */
    private final List<Route> routes = new ArrayList<>();
    /**
     * Holds temporary avatar files under their generated names; /img/{name} looks here before it
     * looks in data/img.
     */
    private final Map<String, File> uploads = new HashMap<>();
    /**
     * Set only by start, so port() and stop() need a started server.
     */
    private HttpServer server;

    /** java -cp target/classes localserver.LocalServer [port] (or -Dnbd.server.port / NBD_SERVER_PORT). */
    public static void main(String[] args) throws IOException {
        // A first argument that is not an integer throws NumberFormatException before anything
        // starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        LocalServer s = start(port);
        System.out.println("Local server on http://127.0.0.1:" + s.port() + " (data " + dataDir() + ")");
    }

    public static int configuredPort() {
        // The property wins, and the environment variable serves only as its default. An absent or
        // empty value gives DEFAULT_PORT; any other non-integer text throws NumberFormatException.
        String p = System.getProperty("nbd.server.port", System.getenv("NBD_SERVER_PORT"));
        return p == null || p.isEmpty() ? DEFAULT_PORT : Integer.parseInt(p);
    }

    /** Data folder: -Dnbd.server.data, else stubs/server/data under the working folder. */
    public static File dataDir() {
        // The default is a relative path, so it resolves against the JVM's working folder.
        return new File(System.getProperty("nbd.server.data", "stubs/server/data"));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with fresh data from the data folder. */
    public static LocalServer start(int port) throws IOException {
        // Data is loaded and routes are registered before the server accepts anything, since the
        // first request may read any collection. load also fails at once with an IOException when
        // the folder is missing.
        LocalServer s = new LocalServer();
        s.load(dataDir());
        s.routes();
        // The server binds to the loopback address only. A backlog of 0 leaves the queue length to
        // the system default.
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A single context at "/" sends every path to serve, which does its own routing.
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public int port() {
        // Reads the bound address, so it reports the real port when start was given 0.
        return server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 closes the listener without waiting for exchanges that are still running.
        server.stop(0);
    }

    private void load(File dir) throws IOException {
        // listFiles gives null when the folder is missing or is not a folder, and that becomes the
        // IOException below. Files whose names do not end in ".json" are ignored.
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no data folder " + dir.getAbsolutePath());
        for (File f : files) {
            // Each file is decoded as UTF-8 and parsed whole, so one malformed file makes start
            // throw.
            data.put(f.getName().replace(".json", ""),
                    JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        }
        // lists are served newest first, so a page after max_pos (the last row's pos) goes on to older rows
        for (String k : new String[]{"articles", "features"})
            list(k).asList().sort((x, y) -> Long.compare(num(y.getAsJsonObject(), "pos"), num(x.getAsJsonObject(), "pos")));
        // The guest's groups are a deep copy of config's default_groups. The guest's edits
        // therefore do not change the list that registration copies for new users.
        guest.addProperty("user_id", 0);
        guest.add("groups", config("default_groups").deepCopy());
        // The cells are computed once here from the loaded figures and are not refreshed later.
        // Loading needs the articles, features and stocks collections and a config with
        // default_groups and stock_tabs, or it throws.
        for (JsonElement e : list("stocks")) e.getAsJsonObject().add("tableDataList", cells(e.getAsJsonObject()));
    }

    /**
     * A stock's table cells (StockTabItem), one per stock tab (listed by tableId from 0): the figure
     * the tab's field names, signed when the tab has a unit, red when the stock is up, green when down.
     */
    private JsonArray cells(JsonObject s) {
        JsonArray out = new JsonArray();
        // Every cell takes its colour from priceChange, not from the figure of its own tab.
        double up = s.get("priceChange").getAsDouble();
        for (JsonElement e : config("stock_tabs").getAsJsonObject().getAsJsonArray("tableItemList")) {
            JsonObject tab = e.getAsJsonObject(), c = new JsonObject();
            // A tab field that a stock lacks makes get return null and getAsDouble throw, so every
            // tab's field must exist on every stock.
            double v = s.get(str(tab, "field")).getAsDouble();
            c.add("tableId", tab.get("tableId"));
            c.addProperty("value", v);
            // Example: a tab with unit "%" and v 1.5 gives "+1.5%", while v -0.8 gives "-0.8%". A
            // tab without a unit gives "1.5" with no sign. v is a double, so 2 prints as "2.0".
            c.addProperty("valueText", (v > 0 && tab.has("unit") ? "+" : "") + v + str(tab, "unit"));
            // A change of exactly zero takes the third colour.
            c.addProperty("color", up > 0 ? "#EE2A36" : up < 0 ? "#1FB14B" : "#333333");
            out.add(c);
        }
        return out;
    }

    // ---- requests and replies ----

    interface Handler {
        /**
         * A handler returns a JsonObject already built by ok or fail, a Raw, a File or null. serve
         * treats null like an unknown path and answers 404.
         */
        Object handle(Req r);
    }

    static final class Route {
        final String method;
        final String[] segs;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            // The pattern's leading slash is dropped before splitting, so
            // "/articles/{id}/like.json" becomes three segments.
            this.segs = pattern.substring(1).split("/");
            this.handler = handler;
        }

        /** Matches the last segments of the path; {name} segments are captured. */
        Map<String, String> match(String m, String[] path) {
            // Only the end of the path is compared, so any host or prefix before those segments is
            // ignored. Example: the path segments host, v2, articles, 12, like.json match the
            // pattern above at offset 2 and capture id = "12".
            if (!method.equals(m) || path.length < segs.length) return null;
            Map<String, String> vars = new HashMap<>();
            int off = path.length - segs.length;
            for (int i = 0; i < segs.length; i++) {
                String p = path[off + i];
                // A braced segment captures any value, and the braces are cut off to give the
                // variable's name.
                if (segs[i].startsWith("{")) vars.put(segs[i].substring(1, segs[i].length() - 1), p);
                else if (!segs[i].equals(p)) return null;
            }
            // An empty map, not null, means a match with no variables.
            return vars;
        }
    }

    /**
     * Non-static so that user() can read the server's tokens map.
     */
    final class Req {
        /**
         * Collects parameters from the query, from a form or multipart body, from the top-level
         * primitives of a JSON object body and from the app_token header. serve fills them in that
         * order: form and multipart values overwrite query values, while JSON values and the
         * header only fill names still free.
         */
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        /**
         * Stays JsonNull unless the body was JSON text; bodyArray and askQuestion read nested
         * values from here.
         */
        JsonElement body = JsonNull.INSTANCE;
        /**
         * serve sets this to the matched route's captures before the handler runs.
         */
        Map<String, String> vars;

        String s(String k) {
            // Path variables hide query or body values of the same name. A missing value comes
            // back as "", so handlers never see null.
            String v = vars.containsKey(k) ? vars.get(k) : p.get(k);
            return v == null ? "" : v;
        }

        /**
         * The default also replaces a value that was sent but is empty.
         */
        String s(String k, String def) {
            String v = s(k);
            return v.isEmpty() ? def : v;
        }

        /**
         * Anything that is not a plain integer, such as "", "abc" or "2.0", gives the default;
         * "12" gives 12.
         */
        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /**
         * app_token is tried first, then access_token; a token the server never issued gives null.
         * Because s reads path variables first, routes with an {app_token} segment identify the
         * caller this way too.
         */
        JsonObject user() {
            JsonObject u = tokens.get(s("app_token"));
            return u == null ? tokens.get(s("access_token")) : u;
        }

        /**
         * Callers who are not signed in all get the one shared guest record.
         */
        JsonObject userOrGuest() {
            JsonObject u = user();
            return u == null ? guest : u;
        }

        /**
         * Gives a new empty array when the body is not an object, lacks the key or holds something
         * other than an array there. Otherwise it gives the body's own array, not a copy.
         */
        JsonArray bodyArray(String k) {
            return body.isJsonObject() && body.getAsJsonObject().has(k) && body.getAsJsonObject().get(k).isJsonArray()
                    ? body.getAsJsonObject().getAsJsonArray(k) : new JsonArray();
        }
    }

    /** A body sent without the status_code/msg/data wrapper (status 404 when nothing is found). */
    static final class Raw {
        /**
         * serve uses this status in place of its own 200. A handler can thus answer 404 for a
         * missing item, while the ok and fail replies of other handlers stay 200.
         */
        final int status;
        /**
         * Serialized as it stands, with no status_code/msg/data wrapper: a Boolean, a String, a
         * JsonArray or a JsonObject.
         */
        final Object body;

        Raw(Object body) {
            this(200, body);
        }

        Raw(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /**
     * status_code 1 marks success. A value that is not already a JsonElement is converted by Gson,
     * so "" becomes a JSON string, true a boolean and a long a number.
     */
    private JsonObject ok(Object d) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", 1);
        o.addProperty("msg", "SUCCESS");
        o.add("data", d instanceof JsonElement ? (JsonElement) d : gson.toJsonTree(d));
        return o;
    }

    /**
     * status_code 0 carries the error. The HTTP status stays 200 unless the handler wraps the
     * object in Raw or serve itself sets 404 or 500.
     */
    private JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", 0);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req();
            // The raw query is kept encoded so that form decodes each name and value exactly once.
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) form(q, r.p);
            // The body is read in full for every method, including GET, before any routing.
            byte[] in = ex.getRequestBody().readAllBytes();
            // String.valueOf turns a missing header into the text "null", so the contains checks
            // below never meet a null.
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(in, StandardCharsets.UTF_8);
            // Content-Type chooses the parser. A form body is decoded like a query. A multipart
            // body is split on the text after "boundary=" in the header. Any other body counts
            // only when it starts with { or [ after trimming; otherwise it is ignored.
            if (type.contains("x-www-form-urlencoded")) form(text, r.p);
            else if (type.contains("multipart/")) multipart(in, type.substring(type.indexOf("boundary=") + 9), r.p, r.files);
            else if (!text.isBlank() && (text.trim().startsWith("{") || text.trim().startsWith("["))) {
                // A body that starts like JSON but does not parse throws here, and the reply
                // becomes a 500.
                r.body = JsonParser.parseString(text);
                // Top-level primitives are copied so that r.s reads JSON posts the same way as
                // forms; JSON nulls, arrays and objects stay in r.body. Example:
                // {"tel":"1","codes":["a"]} puts tel into p and leaves codes for bodyArray.
                if (r.body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) r.p.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
            // The header counts only when neither the query nor the body sent an app_token.
            String token = ex.getRequestHeaders().getFirst("app_token");
            if (token != null) r.p.putIfAbsent("app_token", token);
            // An absolute request URI, as a proxy receives, puts its host:port in front as the
            // first segment. Repeated slashes collapse and the outer ones are cut before
            // splitting, so "/v2//articles/5/like.json/" gives v2, articles, 5, like.json. The
            // root path gives one empty segment, which no route matches.
            String[] path = ((ex.getRequestURI().getAuthority() == null ? "" : "/" + ex.getRequestURI().getAuthority()) + ex.getRequestURI().getPath()).replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
            out = null;
            // The first match wins and the loop stops there. Among patterns that end alike, the
            // one registered earlier answers.
            for (Route rt : routes) {
                // Every route tried overwrites r.vars, which ends up holding the winning route's
                // captures.
                r.vars = rt.match(ex.getRequestMethod(), path);
                if (r.vars != null) {
                    out = rt.handler.handle(r);
                    break;
                }
            }
            // Also reached when a matching handler returned null.
            if (out == null) {
                status = 404;
                out = fail("no such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            }
        } catch (RuntimeException e) {
            status = 500;
            out = fail(String.valueOf(e));
        }
        // A File skips the JSON encoding and the address rewrite below; sendFile sends its bytes.
        if (out instanceof File) {
            sendFile(ex, (File) out);
            return;
        }
        // Only a Raw carries its own status. Every other result keeps the 200, 404 or 500 chosen
        // above.
        if (out instanceof Raw) status = ((Raw) out).status;
        // pictures of data/img are fetched straight from their address (image loaders pass no
        // interceptor), so they point at this server as the request reached it
        String host = ex.getRequestHeaders().getFirst("Host");
        String json = gson.toJson(out instanceof Raw ? ((Raw) out).body : out);
        byte[] bytes = (host == null ? json : json.replace("http://127.0.0.1/img/", "http://" + host + "/img/")).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is the exact byte count, so the reply is sent with a Content-Length rather
        // than chunked.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A file's bytes, or the part a "Range: bytes=from-[to]" header asks for (206, as downloaders expect). */
    private static void sendFile(HttpExchange ex, File f) throws IOException {
        // The whole file is read into memory before any range is applied.
        byte[] bytes = Files.readAllBytes(f.toPath());
        // A missing header becomes "null", which fails the pattern, so the whole file is sent.
        String range = String.valueOf(ex.getRequestHeaders().getFirst("Range"));
        int status = 200;
        // Only a single range with a start value is honoured. A suffix range such as "bytes=-500",
        // or a list of ranges, gets the whole file with status 200.
        if (range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring(6).split("-", -1);
            // Example with a 1000-byte file: "bytes=200-" gives from 200, to 999, Content-Range
            // "bytes 200-999/1000" and 800 bytes. "bytes=900-5000" clamps to to 999. A start past
            // the end, as in "bytes=1500-", clamps from to 1000 and sends no bytes.
            int from = Math.min(Integer.parseInt(ends[0]), bytes.length);
            int to = ends[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(ends[1]), bytes.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            // Math.max keeps the end of the copy at or above its start, since copyOfRange throws
            // when they cross.
            bytes = java.util.Arrays.copyOfRange(bytes, from, Math.max(from, to + 1));
            status = 206;
        }
        // Only .html files get a text type. Pictures from data/img and the update package go out
        // as octet-stream.
        ex.getResponseHeaders().set("Content-Type", f.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        // A length of 0, as for an empty file or an empty range, tells HttpServer to use chunked
        // encoding; the stream is then closed with nothing written.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A file of data/files, sent by sendFile; 404 when there is none. */
    private Object file(String name) {
        return file("files", name);
    }

    /** A file of data/[dir], sent by sendFile; 404 when there is none. */
    private Object file(String dir, String name) {
        // The name comes from a single path segment, so it holds no slash. A name that points to a
        // folder, or to nothing, fails isFile.
        File f = new File(dataDir(), dir + "/" + name);
        // serve tells the two results apart by type: a File is streamed by sendFile, while the Raw
        // goes out as JSON with status 404.
        return f.isFile() ? f : new Raw(404, fail("no file " + name));
    }

    /**
     * Example: "a=1&b&&c=x%20y+z" gives a = "1", b = "" and c = "x y z". Empty pairs are skipped,
     * URLDecoder turns '+' into a space, and a later pair overwrites an earlier one with the same
     * name.
     */
    private static void form(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts of a multipart body into `into`, the bytes of its file parts into `files`. */
    private static void multipart(byte[] in, String boundary, Map<String, String> into, Map<String, byte[]> files) {
        // one char per byte, so a file part keeps its bytes
        for (String part : new String(in, StandardCharsets.ISO_8859_1).split("--" + boundary.replace("\"", ""))) {
            // A blank line ends each part's headers. The preamble and the closing "--" have none,
            // so they are skipped.
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            // The field name must appear in the headers, not in the content.
            if (head < 0 || name < 0 || name > head) continue;
            String v = part.substring(head + 4);
            // The CRLF before the next boundary belongs to the delimiter, so it is cut. ISO_8859_1
            // then turns the chars back into exactly the bytes received.
            byte[] b = (v.endsWith("\r\n") ? v.substring(0, v.length() - 2) : v).getBytes(StandardCharsets.ISO_8859_1);
            // The field name is the text between the quotes after the first name=".
            String k = part.substring(name + 6, part.indexOf('"', name + 6));
            // A part whose headers carry filename= is kept as bytes. Every other part is decoded
            // as UTF-8 text and overwrites any query value of the same name.
            if (part.substring(0, head).contains("filename=")) files.put(k, b);
            else into.put(k, new String(b, StandardCharsets.UTF_8));
        }
    }

    // ---- generic work over the data collections ----

    private JsonArray list(String name) {
        // Returns the live array of a collection, so adding to it, as register and askQuestion do,
        // changes later replies. A missing collection throws.
        return data.get(name).getAsJsonArray();
    }

    /**
     * Reads a member of the config file's root object; gives null when config has no such member.
     */
    private JsonElement config(String name) {
        return data.get("config").getAsJsonObject().get(name);
    }

    /**
     * Keeps the same element objects, not copies, so a caller that changes a result also changes
     * the stored data. Every element must be a JSON object, or getAsJsonObject throws.
     */
    private JsonArray where(JsonArray from, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : from) if (test.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /**
     * Gives one output per input, in the same order; f decides whether each output is a copy.
     */
    private JsonArray map(JsonArray from, Function<JsonObject, JsonElement> f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : from) out.add(f.apply(e.getAsJsonObject()));
        return out;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing member or JSON null gives "". A primitive gives its text, so a number 12 gives
        // "12", 12.5 gives "12.5" and true gives "true". An array or object gives its JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String k) {
        try {
            // Only whole numbers parse: "12" gives 12, while "12.5", "" and "abc" all give 0. A
            // field holding a fraction therefore reads as 0 here.
            return Long.parseLong(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject find(String coll, String key, String value) {
        // Compares text, so a stored number 5 matches the value "5". The first match wins, and the
        // stored object itself is returned.
        for (JsonElement e : list(coll)) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private Object byId(String coll, String key, String value) {
        JsonObject o = find(coll, key, value);
        // The found object is wrapped as it is, without a copy.
        return o == null ? fail("not found: " + value) : ok(o);
    }

    /** Items whose title, digest or name holds the word (any case). */
    private JsonArray search(JsonArray from, String word, String... fields) {
        // Lower-casing with Locale.ROOT keeps the match independent of the default locale. An
        // empty word is contained in every text, so it matches every item.
        String w = word.toLowerCase(Locale.ROOT);
        return where(from, o -> {
            for (String f : fields) if (str(o, f).toLowerCase(Locale.ROOT).contains(w)) return true;
            return false;
        });
    }

    /** The range choices of the fund and manager filters (scale in 亿, years, fund count): brackets [min, max] (an empty bound is open), none = any. */
    private static boolean inRanges(double v, JsonArray brackets) {
        for (JsonElement b : brackets) {
            String min = str(b.getAsJsonObject(), "min"), max = str(b.getAsJsonObject(), "max");
            // A bound is checked only when it is given. Example: brackets {min 1, max 3} and {min
            // 10, no max} pass 2 and 12 but reject 5. A NaN figure fails every bound, so it passes
            // only a bracket that has neither bound.
            if ((min.isEmpty() || v >= Double.parseDouble(min)) && (max.isEmpty() || v <= Double.parseDouble(max))) return true;
        }
        // Reached only when no bracket matched; true here means the caller sent no brackets at
        // all.
        return brackets.isEmpty();
    }

    /** A figure written with its unit ("8.2年", "173.0亿", 12.3); NaN when there is none. */
    private static double figure(JsonObject o, String k) {
        // Every character except digits, dots and minus signs is dropped, so "8.2年" gives 8.2 and
        // "-3.5%" gives -3.5. Text holding two numbers, such as "1-3年", leaves "1-3", which
        // parseDouble rejects, and the request ends in a 500.
        String v = str(o, k).replaceAll("[^0-9.\\-]", "");
        return v.isEmpty() ? Double.NaN : Double.parseDouble(v);
    }

    /** The fund filter's net-value position and weekly-cross choices: for each period sent, the fund's mark is one of those chosen. */
    private static boolean marked(JsonObject f, String marks, JsonArray chosen) {
        for (JsonElement c : chosen) {
            // Reads the fund's marks object under the chosen period's date key; a period the fund
            // lacks gives "".
            String mark = str(f.getAsJsonObject(marks), str(c.getAsJsonObject(), "date"));
            // The mark is compared as a JSON string, so the chosen types must be strings: a number
            // 1 does not equal "1". Example: a period whose types are ["A","B"] passes a fund
            // whose mark for that period is "B".
            if (!c.getAsJsonObject().getAsJsonArray("types").contains(new JsonPrimitive(mark))) return false;
        }
        // Every chosen period must pass. An empty choice list passes every fund.
        return true;
    }

    /** Items in which some text value (at any depth) equals or holds the word. */
    private static boolean mentions(JsonElement e, String word) {
        // Numbers are searched in their text form, so a stored 600519 matches "600519". An empty
        // word never matches, and JSON null matches nothing.
        if (e.isJsonPrimitive()) return !word.isEmpty() && e.getAsString().contains(word);
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) if (mentions(c, word)) return true;
        // Only member values are searched, never member names.
        if (e.isJsonObject()) for (JsonElement c : e.getAsJsonObject().asMap().values()) if (mentions(c, word)) return true;
        return false;
    }

    private JsonArray inColumns(String ids) {
        // Example: "3,7" selects articles listed in column 3 or column 7. Column ids are compared
        // as text, so stored numbers and strings both match, and the articles keep their
        // newest-first order.
        List<String> want = List.of(ids.split(","));
        return where(list("articles"), o -> {
            // An article without column_ids belongs to no column.
            if (!o.has("column_ids")) return false;
            for (JsonElement c : o.getAsJsonArray("column_ids")) if (want.contains(c.getAsString())) return true;
            return false;
        });
    }

    /** Page by number (1-based) when page/current_page/pageNum is sent, else after a cursor. */
    private JsonArray page(JsonArray from, Req r) {
        // The first of pageSize, count, row and counts that holds an integer sets the size;
        // otherwise it is 10. Example: count=20 sent alone gives 20.
        int size = r.i("pageSize", r.i("count", r.i("row", r.i("counts", 10))));
        for (String k : new String[]{"current_page", "page", "pageNum"}) {
            int n = r.i(k, 0);
            // Example: page=3 with size 10 gives items 20 to 29. A value of 0, a negative number
            // or text falls through to the cursors below.
            if (n > 0) return slice(from, (n - 1) * size, size);
        }
        // Each pair gives the request name and the item field it is compared with. The first
        // cursor sent with a positive value wins.
        String[][] cursors = {{"max_pos", "pos"}, {"published_at", "published_at"}, {"max_id", "id"}, {"lastid", "id"}, {"pos", "pos"}};
        for (String[] c : cursors) {
            long cur = r.i(c[0], 0);
            // Keeps items whose field is strictly below the cursor. This pages correctly only when
            // the list is sorted descending on that field, as load sorts articles and features by
            // pos. Example: max_pos=500 gives the first size items with pos under 500. Items
            // lacking the field read as 0 and always pass, and a cursor too large for an int
            // counts as absent.
            if (cur > 0) return slice(where(from, o -> num(o, c[1]) < cur), 0, size);
        }
        // With neither a page number nor a cursor, the first page is given.
        return slice(from, 0, size);
    }

    private static JsonArray slice(JsonArray a, int from, int size) {
        JsonArray out = new JsonArray();
        // A negative start counts as 0. A start past the end, or a size of 0, gives an empty
        // array.
        for (int i = Math.max(from, 0); i < a.size() && out.size() < size; i++) out.add(a.get(i));
        return out;
    }

    // ---- users ----

    private JsonObject netUser(JsonObject u) {
        // A deep copy, so removing the private and bulky members here leaves the stored user
        // whole.
        JsonObject info = u.deepCopy();
        for (String k : new String[]{"password", "groups", "favorites", "funds", "managers", "feedback", "messages", "points", "events"})
            info.remove(k);
        JsonObject n = new JsonObject();
        n.add("user_info", info);
        n.addProperty("access_token", str(u, "access_token"));
        // arr adds an empty favorites or messages list to a user lacking one, so this read also
        // writes that list onto the user.
        n.addProperty("favorite_counts", arr(u, "favorites").size());
        n.addProperty("msg_counts", arr(u, "messages").size());
        return n;
    }

    private Object signIn(JsonObject u) {
        // A random UUID without dashes gives a 32-character hex token, and the user's earlier
        // tokens stay valid.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        // The user object also keeps its newest token, which netUser then copies into both
        // user_info and access_token.
        u.addProperty("access_token", token);
        return ok(netUser(u));
    }

    private static JsonArray arr(JsonObject o, String k) {
        // Also replaces a member that is present but is not an array. The new array is stored on
        // o, so later reads and writes share it.
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** Sets a code into or out of a list of codes held by the user. */
    private static boolean toggle(JsonArray codes, String code, boolean on) {
        // Codes are compared as JSON strings, so a list holding the number 5 does not contain "5".
        JsonPrimitive c = new JsonPrimitive(code);
        // The earlier state is returned so that callers can tell a real change from a repeat.
        boolean had = codes.contains(c);
        // Adding only when the code is absent keeps each code at most once, so the single removal
        // below clears it fully.
        if (on && !had) codes.add(c);
        if (!on) codes.remove(c);
        return had;
    }

    /** The code "sent" to a phone: four digits, as many as the code page has boxes. */
    private JsonObject smsCode(String tel) {
        JsonObject c = new JsonObject();
        c.addProperty("tel", tel);
        // The code depends only on the phone number, so fetching and checking agree without
        // anything being stored; the reply also carries the code.
        c.addProperty("code", String.valueOf(1000 + Math.abs(tel.hashCode()) % 9000));
        return c;
    }

    private boolean smsOk(Req r) {
        // Recomputes the code from the tel that was sent and compares it as text with the code
        // that was sent.
        return str(smsCode(r.s("tel")), "code").equals(r.s("code"));
    }

    /** The balance is the sum of the wallet's records; it can be taken out when the wallet allows it. */
    private static JsonObject wallet(JsonObject u) {
        // A user without a wallet gets a fresh object that is not stored, so the balance is 0.
        JsonObject w = u.has("wallet") ? u.getAsJsonObject("wallet") : new JsonObject();
        double all = 0;
        // Example: records with cash 100, -30 and 20.5 give all_cash 90.5. can_out_cash is 90.5
        // only when can_out_now is true, and 0 otherwise.
        for (JsonElement e : arr(w, "records")) all += e.getAsJsonObject().get("cash").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("all_cash", all);
        o.addProperty("can_out_cash", w.has("can_out_now") && w.get("can_out_now").getAsBoolean() ? all : 0);
        o.addProperty("can_out_now", w.has("can_out_now") && w.get("can_out_now").getAsBoolean());
        return o;
    }

    /** The records of one month, asked for as "2024年1月": all, incomes and expenses with their sums. */
    private static JsonObject walletMonth(JsonObject u, String date) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)年(\\d+)月").matcher(date);
        // A year and month written with the two markers become year-MM with the month padded, so
        // month 3 gives 03. Any other text is used as the prefix exactly as sent.
        String month = m.find() ? String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2))) : date;
        JsonArray all = new JsonArray(), in = new JsonArray(), out = new JsonArray();
        double sumIn = 0, sumOut = 0;
        JsonObject w = u.has("wallet") ? u.getAsJsonObject("wallet") : new JsonObject();
        for (JsonElement e : arr(w, "records")) {
            JsonObject rec = e.getAsJsonObject();
            // A record counts when its time text starts with that prefix.
            if (!str(rec, "time").startsWith(month)) continue;
            double cash = rec.get("cash").getAsDouble();
            all.add(rec);
            // Zero counts as income. Expenses are added as positive amounts, so cash -30 and -5
            // give all_out 35.
            if (cash >= 0) { in.add(rec); sumIn += cash; } else { out.add(rec); sumOut -= cash; }
        }
        JsonObject o = new JsonObject();
        o.addProperty("all_in", sumIn);
        o.addProperty("all_out", sumOut);
        o.addProperty("date", date);
        o.add("allList", all);
        o.add("inList", in);
        o.add("outList", out);
        return o;
    }

    private JsonObject points(JsonObject u) {
        // Created on first use and stored on the user. allTask is the number of tasks at that
        // moment and is never refreshed.
        JsonObject p = u.has("points") ? u.getAsJsonObject("points") : new JsonObject();
        if (!u.has("points")) {
            p.addProperty("myPoints", 0);
            p.addProperty("allTask", list("tasks").size());
            p.addProperty("doneTask", 0);
            p.addProperty("hasSign", false);
            u.add("points", p);
        }
        return p;
    }

    // ---- stocks and groups ----

    private JsonObject stock(String code) {
        for (JsonElement e : list("stocks")) {
            JsonObject s = e.getAsJsonObject();
            // Accepts either the bare code or the code with its suffix.
            if (str(s, "code").equals(code) || str(s, "codeWithSuffix").equals(code)) return s;
        }
        return null;
    }

    private JsonObject groups(JsonObject u) {
        JsonArray infos = new JsonArray();
        for (JsonElement e : arr(u, "groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", str(g, "id"));
            // A group is shown unless it says shouldShow false.
            out.addProperty("shouldShow", !g.has("shouldShow") || g.get("shouldShow").getAsBoolean());
            out.addProperty("name", str(g, "name"));
            JsonArray stocks = new JsonArray();
            // An unknown code adds JSON null to stocks, since stock returns null and JsonArray
            // stores null as JsonNull. Stock objects are added as stored, not as copies.
            for (JsonElement c : arr(g, "codes")) stocks.add(stock(c.getAsString()));
            out.add("stocks", stocks);
            infos.add(out);
        }
        JsonObject list = new JsonObject();
        // The list's id is the user's id as text, which is "0" for the guest.
        list.addProperty("id", str(u, "user_id"));
        list.add("stockGroupInfos", infos);
        return list;
    }

    private JsonObject group(JsonObject u, String idOrName, boolean create) {
        for (JsonElement e : arr(u, "groups")) {
            JsonObject g = e.getAsJsonObject();
            // A group matches by its id or by its name.
            if (str(g, "id").equals(idOrName) || str(g, "name").equals(idOrName)) return g;
        }
        if (!create) return null;
        JsonObject g = new JsonObject();
        long next = 1;
        // The new id is one past the highest numeric id, and at least 1: ids "1", "2" and "5" give
        // "6". Ids that are not whole numbers count as 0.
        for (JsonElement e : arr(u, "groups")) next = Math.max(next, num(e.getAsJsonObject(), "id") + 1);
        g.addProperty("id", String.valueOf(next));
        g.addProperty("name", idOrName);
        g.addProperty("shouldShow", true);
        g.add("codes", new JsonArray());
        // The new group goes to the end of the user's list, shown and empty.
        arr(u, "groups").add(g);
        return g;
    }

    /** Puts each stock in exactly the named groups and the first (adds, or moves when it sat elsewhere). */
    private Object placeStocks(Req r) {
        // Callers who are not signed in change the shared guest's groups.
        JsonObject u = r.userOrGuest();
        // groupNames is used when it holds any names; otherwise stockGroupNames is used.
        JsonArray names = r.bodyArray("groupNames").isEmpty() ? r.bodyArray("stockGroupNames") : r.bodyArray("groupNames");
        for (JsonElement c : r.bodyArray("stockCodes")) {
            JsonObject s = stock(c.getAsString());
            // An unknown code stops the loop, and stocks placed before it keep their new groups.
            if (s == null) return fail("unknown stock " + c.getAsString());
            // Codes are always stored in their suffixed form, whichever form was sent.
            for (JsonElement e : arr(u, "groups")) toggle(arr(e.getAsJsonObject(), "codes"), str(s, "codeWithSuffix"), false);
            // Named groups that do not exist yet are created by name. Example: a stock in groups A
            // and B, posted with ["C"], ends up in C and in the first group only.
            for (JsonElement n : names) toggle(arr(group(u, n.getAsString(), true), "codes"), str(s, "codeWithSuffix"), true);
            // the first group (普通关注) holds every followed stock
            if (!arr(u, "groups").isEmpty()) toggle(arr(arr(u, "groups").get(0).getAsJsonObject(), "codes"), str(s, "codeWithSuffix"), true);
        }
        return ok(groups(u));
    }

    private Object deleteStocks(Req r) {
        JsonObject u = r.userOrGuest();
        for (JsonElement c : r.bodyArray("codes")) {
            JsonObject s = stock(c.getAsString());
            // An unknown code is removed using the text that was sent, so leftovers in either form
            // can still be cleared.
            for (JsonElement g : arr(u, "groups")) toggle(arr(g.getAsJsonObject(), "codes"), s == null ? c.getAsString() : str(s, "codeWithSuffix"), false);
        }
        return ok(groups(u));
    }

    /** Replaces the groups (order, names, shown) by the posted list; codes are kept when not sent. */
    private Object syncGroups(Req r) {
        JsonObject u = r.userOrGuest();
        JsonArray next = new JsonArray();
        for (JsonElement e : r.bodyArray("groupInfoBasics")) {
            JsonObject in = e.getAsJsonObject();
            // A sent id is looked up first. An empty or unknown id falls back to the name, and a
            // group with that name is created if none exists.
            JsonObject g = str(in, "id").isEmpty() ? null : group(u, str(in, "id"), false);
            g = g == null ? group(u, str(in, "name"), true) : g;
            g.addProperty("name", str(in, "name"));
            g.addProperty("shouldShow", !in.has("shouldShow") || in.get("shouldShow").getAsBoolean());
            // A group's codes are replaced only when its entry sends a codes array.
            if (in.has("codes") && in.get("codes").isJsonArray()) g.add("codes", in.getAsJsonArray("codes").deepCopy());
            next.add(g);
        }
        // The posted order becomes the group order, and any group missing from the post is
        // dropped.
        u.add("groups", next);
        return ok(groups(u));
    }

    private JsonArray focused(Req r, JsonArray stocks) {
        JsonArray all = new JsonArray();
        // Gathers the codes from every group, duplicates included.
        for (JsonElement g : arr(r.userOrGuest(), "groups")) all.addAll(arr(g.getAsJsonObject(), "codes"));
        return map(stocks, s -> {
            // Each stock is copied before isFocus is set, so the stored stock stays unchanged.
            JsonObject c = s.deepCopy();
            c.addProperty("isFocus", all.contains(new JsonPrimitive(str(s, "codeWithSuffix"))));
            return c;
        });
    }

    // ---- funds, managers, questions ----

    private JsonArray favourited(JsonArray from, String codeKey, JsonArray mine) {
        // Each item is copied, then favourited is set by looking up the item's code in the
        // caller's list.
        return map(from, o -> {
            JsonObject c = o.deepCopy();
            c.addProperty("favourited", mine.contains(new JsonPrimitive(str(o, codeKey))));
            return c;
        });
    }

    private Object follow(Req r, String coll, String key, String held, boolean on) {
        // Needs a signed-in user; the guest cannot follow through this path.
        JsonObject u = r.user();
        if (u == null) return fail("请先登录");
        // The code comes from the path variable and must equal the collection's key exactly, for a
        // fund its bare fundCode.
        if (find(coll, key, r.s("code")) == null) return fail("not found: " + r.s("code"));
        // The code is stored as it was sent.
        toggle(arr(u, held), r.s("code"), on);
        return ok(JsonNull.INSTANCE);
    }

    private JsonElement questionItem(JsonObject q) {
        JsonObject item = new JsonObject();
        // The copy drops the answers and adds discribe, holding the description under the name the
        // client reads.
        JsonObject qs = q.deepCopy();
        qs.remove("answers");
        qs.addProperty("discribe", str(q, "description"));
        item.add("questions", qs);
        // arr stores an empty answers list on a question that lacks one.
        JsonArray answers = arr(q, "answers");
        // an unanswered question comes with an empty answer (the hall's rows read its text)
        JsonObject none = new JsonObject();
        none.addProperty("answer", "");
        none.addProperty("like", 0);
        // Only the first answer is used.
        item.add("questionAnswer", answers.isEmpty() ? none : answers.get(0));
        item.addProperty("questionUrl", str(q, "questionDetailUrl"));
        return item;
    }

    /** A question as FundDetailQuestionBean (answers' text, title, care count). */
    private JsonElement detailQuestion(JsonObject q) {
        JsonObject o = new JsonObject();
        o.addProperty("title", str(q, "title"));
        // careNum goes through num, so a missing or fractional count gives 0.
        o.addProperty("careNum", num(q, "careNum"));
        o.add("answers", map(arr(q, "answers"), a -> {
            JsonObject c = new JsonObject();
            c.addProperty("content", str(a, "answer"));
            return c;
        }));
        return o;
    }

    private JsonElement questionHit(JsonObject q) {
        JsonObject hit = new JsonObject();
        hit.addProperty("title", str(q, "title"));
        hit.addProperty("detailUrl", str(q, "questionDetailUrl"));
        int likes = 0;
        // The likes of all answers are added up, and answersCount counts the answers.
        for (JsonElement a : arr(q, "answers")) likes += num(a.getAsJsonObject(), "like");
        hit.addProperty("likes", likes);
        hit.addProperty("answersCount", arr(q, "answers").size());
        return hit;
    }

    private Object askQuestion(Req r) {
        JsonObject u = r.user();
        // A caller who is not signed in, or a post without a title, gets a 200 with an empty
        // object rather than a fail reply.
        if (u == null || r.s("title").isEmpty()) return new Raw(new JsonObject());
        // The question is copied from the JSON body, so the post must be a JSON object. With any
        // other body r.body is JsonNull, getAsJsonObject throws, and the reply is a 500.
        JsonObject q = r.body.getAsJsonObject().deepCopy();
        // Example: with three questions stored, the new one gets id "1003".
        q.addProperty("id", String.valueOf(1000 + list("questions").size()));
        q.addProperty("description", str(q, "discribe"));
        // Uses the server's local time, to the second.
        q.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // the hall and the question page read a fund's and a manager's name as value
        for (JsonElement f : arr(q, "fund")) f.getAsJsonObject().addProperty("value", str(f.getAsJsonObject(), "secShortNameCn"));
        for (JsonElement m : arr(q, "manager")) m.getAsJsonObject().addProperty("value", str(m.getAsJsonObject(), "managerName"));
        q.addProperty("updateTime", str(q, "createTime"));
        q.addProperty("uid", str(u, "user_id"));
        q.addProperty("questionDetailUrl", "");
        // A token sent in the JSON body is not kept with the question.
        q.remove("app_token");
        q.add("answers", new JsonArray());
        // Appended to the stored questions, so hall lists, searches and detail pages show it at
        // once.
        list("questions").add(q);
        JsonObject res = new JsonObject();
        res.addProperty("id", str(q, "id"));
        return new Raw(res);
    }

    private Object likeAnswer(Req r) {
        for (JsonElement q : list("questions")) {
            for (JsonElement a : arr(q.getAsJsonObject(), "answers")) {
                JsonObject ans = a.getAsJsonObject();
                if (str(ans, "id").equals(r.s("answerId"))) {
                    // Every call adds one like, whoever sends it, and ifLike is set on the shared
                    // stored answer for all callers.
                    ans.addProperty("like", num(ans, "like") + 1);
                    ans.addProperty("ifLike", true);
                    return new Raw(true);
                }
            }
        }
        // Answers Raw false when no answer has that id.
        return new Raw(false);
    }

    // ---- articles ----

    private Object like(Req r, int delta) {
        // The id comes from the path variable.
        JsonObject a = find("articles", "article_id", r.s("id"));
        if (a == null) return fail("not found: " + r.s("id"));
        // Sets or clears the article in the caller's likes list; callers who are not signed in
        // share the guest's list.
        toggle(arr(r.userOrGuest(), "likes"), str(a, "article_id"), delta > 0);
        // The count moves by delta on every call, even a repeated one, and never drops below 0:
        // cancelling at 0 leaves 0.
        a.addProperty("likes", Math.max(0, num(a, "likes") + delta));
        JsonObject n = new JsonObject();
        n.addProperty("likes", num(a, "likes"));
        n.addProperty("pos", num(a, "pos"));
        // collected reads only a signed-in user's favourites, so other callers always get false.
        n.addProperty("collected", r.user() != null && arr(r.user(), "favorites").contains(new JsonPrimitive(str(a, "article_id"))));
        return ok(n);
    }

    private Object favorite(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("请先登录");
        if (find("articles", "article_id", r.s("article_id")) == null) return fail("not found: " + r.s("article_id"));
        // status 1, the default, adds the favourite; any other integer removes it.
        toggle(arr(u, "favorites"), r.s("article_id"), r.i("status", 1) == 1);
        return ok(new JsonObject());
    }

    private JsonArray favorites(JsonObject u) {
        // Listed in the articles' newest-first order, not in the order they were favourited.
        return where(list("articles"), a -> arr(u, "favorites").contains(new JsonPrimitive(str(a, "article_id"))));
    }

    private JsonArray videos() {
        return where(list("articles"), a -> str(a, "type").equals("video"));
    }

    /** An article as the stock pages' GraphArticle (publisher from its source, stocks it names). */
    private JsonElement graph(JsonObject a) {
        JsonObject g = new JsonObject();
        g.addProperty("id", str(a, "article_id"));
        g.addProperty("title", str(a, "title"));
        g.addProperty("summary", str(a, "digest"));
        g.addProperty("description", str(a, "digest"));
        g.addProperty("detailUrl", str(a, "url"));
        g.addProperty("webLink", str(a, "url"));
        g.addProperty("thumbnailUrl", str(a, "cover_img"));
        g.addProperty("webThumbnailUrl", str(a, "cover_img"));
        g.addProperty("publishTime", num(a, "published_at"));
        g.addProperty("position", num(a, "pos"));
        g.addProperty("isStick", a.has("is_stick") && a.get("is_stick").getAsBoolean());
        g.addProperty("puberfocus", false);
        JsonObject pub = new JsonObject();
        pub.addProperty("id", str(a, "source"));
        pub.addProperty("name", str(a, "source"));
        pub.addProperty("portrait", "");
        pub.addProperty("homepage", "");
        g.add("publisher", pub);
        // A stock counts when its industry name appears in the title. A stock with no industry
        // name matches every title, since every text contains "".
        g.add("stocks", where(list("stocks"), st -> str(a, "title").contains(str(st, "industryName"))));
        g.addProperty("sharedTitle", str(a, "title"));
        g.addProperty("sharedWebLink", str(a, "share_url"));
        return g;
    }

    private JsonArray graphs(Req r) {
        // Only items of type "article" are paged and converted.
        return map(page(where(list("articles"), a -> str(a, "type").equals("article")), r), this::graph);
    }

    /** Publishers (article sources) as KolBeanV2, with the user's follows. */
    private JsonArray kols(Req r, boolean followedOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("publishers")) {
            // A copy, so the fields added below stay out of the stored publisher.
            JsonObject k = e.getAsJsonObject().deepCopy();
            // Follows are kept in the caller's kols list under the publisher's source_id.
            boolean on = arr(r.userOrGuest(), "kols").contains(new JsonPrimitive(str(k, "source_id")));
            if (followedOnly && !on) continue;
            k.addProperty("has_user_followed", on);
            // Lists every article of that source, unpaged, matched by the source text.
            k.add("articles", where(list("articles"), a -> str(a, "source").equals(str(k, "source_name"))));
            out.add(k);
        }
        return out;
    }

    private Object followKol(Req r, boolean on) {
        // itemId must name a publisher; the guest may follow too.
        if (find("publishers", "source_id", r.s("itemId")) == null) return fail("not found: " + r.s("itemId"));
        toggle(arr(r.userOrGuest(), "kols"), r.s("itemId"), on);
        return ok(true);
    }

    /** The most liked articles as a BannerRankBean; its "more" is the rank page of data/files. */
    private JsonObject rank(int n) {
        // A copy of the filtered list is sorted, so the stored order is left alone. List.sort is
        // stable, so articles with equal likes keep their newest-first order.
        List<JsonElement> all = new ArrayList<>(where(list("articles"), a -> str(a, "type").equals("article")).asList());
        all.sort((x, y) -> Long.compare(num(y.getAsJsonObject(), "likes"), num(x.getAsJsonObject(), "likes")));
        JsonArray ranks = new JsonArray();
        for (JsonElement e : all.subList(0, Math.min(n, all.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("title", str(e.getAsJsonObject(), "title"));
            item.addProperty("link", str(e.getAsJsonObject(), "url"));
            // index counts from 1.
            item.addProperty("index", ranks.size() + 1);
            ranks.add(item);
        }
        JsonObject bean = new JsonObject();
        // This address is not under /img/, so serve's host rewrite leaves it unchanged.
        bean.addProperty("more_url", "http://127.0.0.1/files/rank.html");
        bean.add("ranks", ranks);
        return bean;
    }

    private JsonArray fundArticles(Req r, boolean videos) {
        // Takes items whose type is "video" when videos is true and all other items when it is
        // false, then pages them.
        return page(where(list("fund_articles"), a -> str(a, "type").equals("video") == videos), r);
    }

    /** The funds of a tag (all when none has it), ordered by the row's figure that sortField names among fields, sortDirection 1 ascending, 2 descending, else as stored. */
    private JsonArray fundsTagged(Req r, String... fields) {
        // An empty or unknown tag name matches no fund, so the list falls back to all funds.
        JsonArray tagged = where(list("funds"), f -> mentions(f.get("fundTagList"), r.s("name")));
        JsonArray rows = map(tagged.isEmpty() ? list("funds") : tagged, f -> fundRow(f, r));
        int field = r.i("sortField", 0), direction = r.i("sortDirection", 0);
        // Example: sortField 2 with sortDirection 2 orders rows by the third named field,
        // descending. With no fields, as easily_choose passes, nothing is sorted. Double.compare
        // ranks NaN above every number, so funds lacking the figure go last when ascending and
        // first when descending.
        if (field >= 0 && field < fields.length && (direction == 1 || direction == 2))
            rows.asList().sort((x, y) -> (direction == 1 ? 1 : -1) * Double.compare(figure(x.getAsJsonObject(), fields[field]), figure(y.getAsJsonObject(), fields[field])));
        // Returns at most number rows, 10 by default.
        return slice(rows, 0, r.i("number", 10));
    }

    /** A video as the lianghua video lists' item (key is the video's page). */
    private JsonElement videoItem(JsonObject a) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(a, "article_id"));
        v.addProperty("title", str(a, "title"));
        v.addProperty("key", str(a, "url"));
        v.addProperty("pubTime", str(a, "created_at"));
        v.addProperty("img_cover", str(a, "cover_img"));
        return v;
    }

    /** A publisher with its videos (in a column, or all) as VideoColumnWithArticleBean. */
    private JsonObject videoSource(JsonObject p, String column, Req r) {
        JsonObject o = new JsonObject();
        // The publisher id is read as a whole number, and 0 when it has none.
        o.addProperty("id", num(p, "source_id"));
        o.addProperty("name", str(p, "source_name"));
        o.addProperty("avatar", str(p, "avatar"));
        o.addProperty("desc", str(p, "desc"));
        o.addProperty("ip_home", "");
        // With no column, every video counts; with one or more comma-separated columns, only
        // videos listed there count. Either way, only videos under this publisher's source name
        // are kept.
        JsonArray vids = where(column.isEmpty() ? videos() : where(inColumns(column), a -> str(a, "type").equals("video")),
                a -> str(a, "source").equals(str(p, "source_name")));
        // Paged with the request's own parameters, so every publisher gets the same page window.
        o.add("articles", page(vids, r));
        return o;
    }

    /** Index trend from the stored prices: change against the previous close, colour per point. */
    private JsonObject indexGraph(JsonObject g) {
        double pre = g.get("preClosePx").getAsDouble();
        JsonArray points = new JsonArray();
        // last starts at the previous close, so an empty price list reports no change at all.
        double last = pre;
        for (JsonElement e : g.getAsJsonArray("prices")) {
            last = e.getAsDouble();
            JsonObject pt = new JsonObject();
            pt.addProperty("price", last);
            // Example: a previous close of 3000 with prices 3010 and 2990 gives ranges 0.33 and
            // -0.33 (percent, two decimals) and colours rise and fall. The result then holds
            // tradePrice 2990, fluctuation -10.0 and fluctuationRange -0.33.
            pt.addProperty("range", Math.round((last - pre) / pre * 10000) / 100.0);
            pt.addProperty("colorStr", last > pre ? "rise" : last < pre ? "fall" : "fair");
            pt.addProperty("secName", str(g, "secName"));
            pt.addProperty("codeWithSuffix", str(g, "symbol"));
            points.add(pt);
        }
        JsonObject o = new JsonObject();
        o.addProperty("symbol", str(g, "symbol"));
        o.addProperty("tradePrice", last);
        o.addProperty("preClosePx", pre);
        o.addProperty("fluctuation", Math.round((last - pre) * 100) / 100.0);
        o.addProperty("fluctuationRange", Math.round((last - pre) / pre * 10000) / 100.0);
        o.add("time", g.get("time"));
        o.add("trendDataVos", points);
        o.add("tradeInfoVo", JsonNull.INSTANCE);
        return o;
    }

    // ---- the fund gateway's fund and manager rows ----

    private JsonObject fund(String code) {
        for (JsonElement e : list("funds")) {
            JsonObject f = e.getAsJsonObject();
            // Accepts either code form.
            if (str(f, "fundCode").equals(code) || str(f, "fundCodeWithSuffix").equals(code)) return f;
        }
        return null;
    }

    /** A fund under the names the fund beans read (list rows, top card, choose lists), with the user's follow. */
    private JsonObject fundRow(JsonObject f, Req r) {
        // A copy without the long series, so list rows stay small and the stored fund is
        // untouched.
        JsonObject o = f.deepCopy();
        for (String k : new String[]{"navs", "navDates", "dividends", "announcements", "holdStocks"}) o.remove(k);
        JsonObject m = find("managers", "code", str(f, "managerCode"));
        // Fund follows are the bare fundCode in the caller's funds list.
        boolean mine = arr(r.userOrGuest(), "funds").contains(new JsonPrimitive(str(f, "fundCode")));
        o.addProperty("favourited", mine);
        o.addProperty("collectStatus", mine ? 1 : 0);
        o.addProperty("secShortNameCn", str(f, "fundName"));
        o.addProperty("name", str(f, "fundName"));
        o.addProperty("manager", str(f, "managerName"));
        o.addProperty("thsFundCode", str(f, "fundCodeWithSuffix"));
        o.addProperty("fundType", str(f, "secType"));
        o.add("nvgCompareWithPreviousTerm", f.get("oneDayChange"));
        o.add("nvGrowth_7d", f.get("weekChange"));
        o.add("unitNv", f.get("unitValue"));
        o.add("latestPrice", f.get("unitValue"));
        o.add("priceChangePercent", f.get("oneDayChange"));
        o.addProperty("unitNvEndDate", str(f, "netValuePerfEndDate"));
        // the net value's day in seconds (noon UTC, the same day in the zones around it)
        o.addProperty("ed", java.time.LocalDate.parse(str(f, "netValuePerfEndDate")).atTime(12, 0).toEpochSecond(java.time.ZoneOffset.UTC));
        o.add("yearEarn", f.get("oneYearChange"));
        o.add("netValueProfit", f.get("oneYearChange"));
        o.addProperty("netValueProfitType", "近1年");
        o.addProperty("netValueEndDate", str(f, "netValuePerfEndDate"));
        o.addProperty("establishedDate", str(f, "setupDate"));
        o.addProperty("currencyFund", false);
        o.addProperty("newFund", false);
        // the benchmark is the fund's benchmarks' names; trustee and fees are the fund's own
        o.addProperty("performanceBenchmark", String.join("+", map(f.getAsJsonArray("fundBenchmarkInfoList"), b -> b.get("benchmarkName")).asList().stream().map(JsonElement::getAsString).toList()));
        // These filter series are read by the fund filter query, not by the rows.
        for (String k : new String[]{"netValuePositions", "weeklyCrossLines"}) o.remove(k);
        // The manager's figures replace the fund's, and a member the manager lacks is set to JSON
        // null. When no manager is found, the fund's own values stay.
        if (m != null) for (String k : new String[]{"serviceYear", "totalScale", "appManagerDetailUrl"}) o.add(k, m.get(k));
        return o;
    }

    /** A manager under the names the manager beans read, with the first fund managed and the user's follow. */
    private JsonObject managerRow(JsonObject m, Req r) {
        JsonObject o = m.deepCopy();
        // Manager follows are the manager's code in the caller's managers list.
        boolean mine = arr(r.userOrGuest(), "managers").contains(new JsonPrimitive(str(m, "code")));
        o.addProperty("favourited", mine);
        o.addProperty("collectStatus", mine ? 1 : 0);
        // Every id name the beans read gets the same code.
        for (String k : new String[]{"managerCode", "managerId", "personId", "id"}) o.addProperty(k, str(m, "code"));
        o.addProperty("managerName", str(m, "name"));
        o.addProperty("orgName", str(m, "companyName"));
        JsonArray funds = where(list("funds"), f -> str(f, "managerCode").equals(str(m, "code")));
        // The first fund in data order; a manager without funds gets empty fund fields.
        JsonObject f = funds.isEmpty() ? new JsonObject() : funds.get(0).getAsJsonObject();
        o.addProperty("fundCode", str(f, "fundCode"));
        o.addProperty("fundSecIssuerId", str(f, "fundCode"));
        o.addProperty("fundName", str(f, "fundName"));
        o.add("nvgOty", m.get("yearEarn"));
        o.add("fundYear1Growth", m.get("yearEarn"));
        o.add("oneYearGrowth", m.get("yearEarn"));
        o.addProperty("cumulativeTime", str(m, "serviceYear"));
        o.add("manageReturn", m.get("yearEarn"));
        return o;
    }

    /** Net values over the stored months as FundDetailProfitBean (y2 is the average of all funds of its type). */
    private JsonObject profit(JsonObject f, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("code", str(f, "fundCode"));
        o.addProperty("type", type);
        // x is the stored navDates as they are. dateInterval only fills type; it does not pick a
        // range.
        o.add("x", f.get("navDates"));
        JsonArray y1 = new JsonArray();
        JsonArray y2 = new JsonArray();
        JsonArray peers = where(list("funds"), p -> str(p, "secType").equals(str(f, "secType")));
        JsonArray navs = f.getAsJsonArray("navs");
        for (int i = 0; i < navs.size(); i++) {
            // Change from the first value, in percent with two decimals: navs 1.00, 1.05 and 1.10
            // give 0.0, 5.0 and 10.0.
            y1.add(Math.round((navs.get(i).getAsDouble() / navs.get(0).getAsDouble() - 1) * 10000) / 100.0);
            double sum = 0;
            // The peers include the fund itself. Each peer needs at least as many navs as this
            // fund, or get throws and the request ends in a 500.
            for (JsonElement p : peers) {
                JsonArray pn = p.getAsJsonObject().getAsJsonArray("navs");
                sum += pn.get(i).getAsDouble() / pn.get(0).getAsDouble() - 1;
            }
            // The peers' average change at the same index, in percent.
            y2.add(Math.round(sum / peers.size() * 10000) / 100.0);
        }
        o.add("y1", y1);
        o.add("y2", y2);
        // The last points of each series; a fund without navs has none, so get(-1) throws.
        o.add("fund", y1.get(y1.size() - 1));
        o.add("tonglei", y2.get(y2.size() - 1));
        return o;
    }

    /** A page of a posted pageParam {pageIndex, pageSize} (pageIndex from 1), ordered by its sortParam [{direction, sortField}] when one is sent. */
    private JsonArray postedPage(JsonArray from, Req r) {
        // pageParam must sit in a JSON object body; without it the first 10 rows are given
        // unsorted.
        JsonObject pp = r.body.isJsonObject() && r.body.getAsJsonObject().has("pageParam")
                ? r.body.getAsJsonObject().getAsJsonObject("pageParam") : new JsonObject();
        int size = pp.has("pageSize") ? pp.get("pageSize").getAsInt() : 10;
        int index = pp.has("pageIndex") ? pp.get("pageIndex").getAsInt() : 1;
        JsonArray sort = pp.has("sortParam") && pp.get("sortParam").isJsonArray() ? pp.getAsJsonArray("sortParam") : new JsonArray();
        // Only the first sort entry is used. Direction "asc" sorts ascending and any other value
        // descending; the given array is sorted in place.
        if (!sort.isEmpty()) {
            String field = str(sort.get(0).getAsJsonObject(), "sortField");
            boolean asc = str(sort.get(0).getAsJsonObject(), "direction").equals("asc");
            // rows without the figure keep their place after those with it
            from.asList().sort((x, y) -> {
                double a = figure(x.getAsJsonObject(), field), b = figure(y.getAsJsonObject(), field);
                // Example, ascending: figures 3, NaN and 1 become 1, 3, NaN. Rows lacking the
                // figure keep their original order among themselves, since the sort is stable.
                return Double.isNaN(a) || Double.isNaN(b) ? Boolean.compare(Double.isNaN(a), Double.isNaN(b)) : asc ? Double.compare(a, b) : Double.compare(b, a);
            });
        }
        // pageIndex counts from 1, and 0 or below is read as 1.
        return slice(from, (Math.max(index, 1) - 1) * size, size);
    }

    /** An index fund as the ETF beans read it (EtfFund, EtfListChangeBean). */
    private JsonObject etfRow(JsonObject f, Req r) {
        // Starts from the full fund row, then adds the names the ETF beans read.
        JsonObject o = fundRow(f, r);
        o.addProperty("fluctuationRange", str(f, "oneDayChange"));
        o.add("range", f.get("oneDayChange"));
        o.addProperty("latestPrice", str(f, "unitValue"));
        o.addProperty("assetNv", str(f, "assetNetValue"));
        o.addProperty("secName", str(f, "fundName"));
        o.addProperty("codeWithSuffix", str(f, "fundCodeWithSuffix"));
        o.addProperty("resourceUrl", "");
        o.addProperty("timeStr", str(f, "netValuePerfEndDate"));
        // A day change of zero counts as rise.
        o.addProperty("color", f.get("oneDayChange").getAsDouble() >= 0 ? "rise" : "fall");
        o.add("followFunds", new JsonArray());
        return o;
    }

    private JsonObject studyItem(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(a, "article_id"));
        o.addProperty("title", str(a, "title"));
        o.addProperty("cover", str(a, "cover_img"));
        // The video address is set only for videos; other items get "".
        o.addProperty("video", str(a, "type").equals("video") ? str(a, "url") : "");
        o.addProperty("content", str(a, "digest"));
        o.addProperty("pubTime", str(a, "created_at"));
        // The click count is passed as text.
        o.addProperty("playNum", str(a, "mobile_click_count"));
        o.addProperty("commentNum", "0");
        return o;
    }

    /** A course (WinnerStudyBean) holding the given articles. */
    private JsonObject study(JsonObject s, JsonArray articles) {
        JsonObject o = s.deepCopy();
        // The copy drops the course's columns, which only serve to choose its videos.
        o.remove("columns");
        for (String k : new String[]{"cover", "brief"}) if (!o.has(k)) o.addProperty(k, "");
        o.addProperty("count", articles.size());
        o.add("list", map(articles, this::studyItem));
        return o;
    }

    /** A stock as a brand list item (BrandNuggets.Item), its trend coloured by the day's change. */
    private JsonObject brandItem(JsonObject st, Req r, int rank, JsonElement inDay) {
        JsonArray one = new JsonArray();
        one.add(st);
        // Passing a one-item array through focused gives a copy of the stock with isFocus set.
        JsonObject o = focused(r, one).get(0).getAsJsonObject();
        o.addProperty("close", str(st, "tradePrice"));
        o.addProperty("inClose", str(st, "preClosePx"));
        o.add("inDay", inDay);
        o.add("inPolicy", new JsonArray());
        o.addProperty("pinpaiRank", rank);
        o.addProperty("pinpaiUrl", str(st, "stockDetailUrl"));
        double pct = st.get("priceChangePercent").getAsDouble();
        // trend_colors needs three entries: the first for a rise, the third for a fall and the
        // second for no change.
        JsonObject q = config("trend_colors").getAsJsonArray().get(pct > 0 ? 0 : pct < 0 ? 2 : 1).getAsJsonObject().deepCopy();
        // The point sits on the last kline day.
        q.add("x", config("kline_days").getAsJsonArray().get(config("kline_days").getAsJsonArray().size() - 1));
        q.add("y", st.get("tradePrice"));
        o.add("qushi", q);
        o.add("ratio", st.get("priceChangePercent"));
        // Example: tradePrice 10.5 and preClosePx 10 give "5.00".
        o.addProperty("tillNowRatio", String.format(Locale.ROOT, "%.2f", (st.get("tradePrice").getAsDouble() / st.get("preClosePx").getAsDouble() - 1) * 100));
        return o;
    }

    private JsonObject brand(JsonObject b, Req r) {
        JsonObject o = b.deepCopy();
        JsonArray items = new JsonArray();
        JsonArray codes = b.getAsJsonArray("codes");
        // codes and inDays are parallel arrays, so inDays needs an entry for each code.
        for (int i = 0; i < codes.size(); i++) {
            JsonObject st = stock(codes.get(i).getAsString());
            // Unknown codes are skipped, and each rank is the count of items kept so far plus one,
            // so ranks stay consecutive.
            if (st != null) items.add(brandItem(st, r, items.size() + 1, b.getAsJsonArray("inDays").get(i)));
        }
        // Removing these from the copy leaves the stored brand as it was.
        o.remove("codes");
        o.remove("inDays");
        o.add("list", items);
        return o;
    }

    private void get(String path, Handler h) {
        // Both helpers append, so registration order is the match order.
        routes.add(new Route("GET", path, h));
    }

    private void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    // ---- the route table: path endings for every host and path prefix the services use ----

    private void routes() {
        // news: start flow, configs and the news and video tabs
        get("/config/app_base_config.json", r -> ok(config("app_base_config")));
        // files from data/files: the update package at the addresses the version update downloads
        // from (MainFragment, UserCenterFragment), and any other file by its name (a PDF for load_pdf)
        for (String p : new String[]{"/pc/pc", "/huawei/huawei", "/download/pc"}) get(p, r -> file("update.apk"));
        get("/files/{name}", r -> file(r.s("name")));
        get("/img/{name}", r -> uploads.containsKey(r.s("name")) ? uploads.get(r.s("name")) : file("img", r.s("name")));
        get("/config/columns_config.json", r -> ok(config("columns_config")));
        get("/config/rolling_news_config", r -> ok(config("rolling_news_config")));
        get("/config/video_columns_config.json", r -> ok(config("video_columns_config")));
        get("/config/features_config.json", r -> ok(config("features_config")));
        get("/ads/start_page_multi", r -> ok(config("start_ads")));
        get("/appbg", r -> ok(config("news_head_skin")));
        get("/article_lists/home_page.json", r -> ok(page(where(list("articles"), a -> num(a, "is_home") == 1), r)));
        get("/article_lists/home_news_header_v2.json", r -> ok(where(list("articles"), a -> num(a, "is_header") == 1)));
        get("/article_lists/banner_lists.json", r -> ok(where(list("articles"), a -> num(a, "is_banner") == 1)));
        get("/article_lists/deep_read_article_lists_v2.json", r -> ok(page(where(list("articles"), a -> num(a, "is_deep") == 1), r)));
        get("/article_lists/column_top_articles.json", r -> ok(where(inColumns(r.s("column_id")), a -> a.has("is_stick") && a.get("is_stick").getAsBoolean())));
        get("/article_lists/column_top_articles_for_slide.json", r -> {
            // A column's top articles are those with is_stick true. The slide endpoint gives only
            // the first of them and fails when there is none.
            JsonArray top = where(inColumns(r.s("column_id")), a -> a.has("is_stick") && a.get("is_stick").getAsBoolean());
            return top.isEmpty() ? fail("no top article") : ok(top.get(0));
        });
        // Each ending gets its own route sharing one handler; column_id may itself hold several
        // ids separated by commas.
        for (String p : new String[]{"column_article_lists.json", "channel_article_lists.json", "channel_with_sub_columns.json"})
            get("/article_lists/" + p, r -> ok(page(inColumns(r.s("column_id")), r)));
        // The same lists, read from the column_ids parameter.
        for (String p : new String[]{"multi_columns_article_lists.json", "rolling_news_articles.json", "special_article_lists.json"})
            get("/article_lists/" + p, r -> ok(page(inColumns(r.s("column_ids")), r)));
        get("/columns/{column_id}/articles.json", r -> ok(page(inColumns(r.s("column_id")), r)));
        // Each filter reads its own parameter and keeps articles with any text value, at any
        // depth, that contains it. Because the match is that loose, a tag name can also match a
        // title. An empty parameter matches nothing.
        for (String k : new String[]{"media_id", "journalist_id", "tag_name", "source_name", "industry_name", "topic_name"}) {
            // Map.of gives the list file for each parameter name; the two must stay paired.
            String file = Map.of("media_id", "we_media_articles", "journalist_id", "journalist_articles", "tag_name", "selfdefine_tag_articles",
                    "source_name", "source_articles", "industry_name", "industry_articles", "topic_name", "topic_articles").get(k);
            get("/article_lists/" + file + ".json", r -> ok(page(where(list("articles"), a -> mentions(a, r.s(k))), r)));
        }
        get("/articles/basic_article_info.json", r -> {
            // the article with the caller's favourite and like of it
            JsonObject a = find("articles", "article_id", r.s("article_id"));
            // Fails when no article has that id.
            if (a == null) return fail("not found: " + r.s("article_id"));
            // A copy, so the caller's flags do not go into the stored article.
            JsonObject info = a.deepCopy(), mine = new JsonObject();
            JsonPrimitive id = new JsonPrimitive(str(a, "article_id"));
            // Callers who are not signed in get the guest's flags.
            mine.addProperty("favorite", arr(r.userOrGuest(), "favorites").contains(id));
            info.add("user_article_info", mine);
            // Reads the same likes list that like() sets and clears.
            info.addProperty("like_by_user", arr(r.userOrGuest(), "likes").contains(id) ? 1 : 0);
            return ok(info);
        });
        get("/articles/article_search.json", r -> ok(page(search(list("articles"), r.s("keyword"), "title", "digest"), r)));
        get("/articles/article_search_v2.json", r -> {
            // Hits on title or digest.
            JsonArray hits = search(list("articles"), r.s("keyword"), "title", "digest");
            // the hits of the content_type a search tab asks for (general: articles and videos; authors and ads: none,
            // the data has none); without one, each kind's hits in one answer
            Map<String, Predicate<JsonObject>> kinds = Map.of("general", a -> !str(a, "type").equals("module"),
                    "normal_article", a -> str(a, "type").equals("article"),
                    "real_news", a -> a.has("is_rolling_news") && a.get("is_rolling_news").getAsBoolean(),
                    "video", a -> str(a, "type").equals("video"),
                    "app_feature", a -> a.has("is_feature") && a.get("is_feature").getAsBoolean());
            // content_type counts whenever it is sent, even empty. A type with no entry in kinds,
            // such as an author tab, gets an empty list.
            if (r.p.containsKey("content_type")) return ok(page(where(hits, kinds.getOrDefault(r.s("content_type"), a -> false)), r));
            JsonObject mix = new JsonObject();
            // Without content_type, each kind is paged on its own with the same paging parameters.
            for (String k : new String[]{"normal_article", "real_news", "video", "app_feature"}) mix.add(k, page(where(hits, kinds.get(k)), r));
            return ok(mix);
        });
        // The like routes share like(): both spellings add one, and cancel_like takes one away.
        post("/articles/{id}/like.json", r -> like(r, 1));
        post("/articles/{id}/like", r -> like(r, 1));
        post("/articles/{id}/cancel_like", r -> like(r, -1));
        // Changes a signed-in user's favourites.
        post("/user_articles/user_article_favorite", this::favorite);
        get("/user_articles/user_article_favorite_lists.json", r -> r.user() == null ? fail("请先登录") : ok(page(favorites(r.user()), r)));
        get("/video/home_page.json", r -> {
            // A copy, so slide_show_videos is not added to the config.
            JsonObject home = config("video_home").getAsJsonObject().deepCopy();
            home.add("slide_show_videos", where(videos(), a -> num(a, "is_banner") == 1));
            return ok(home);
        });
        get("/video/home_page_video_list_below.json", r -> ok(page(videos(), r)));
        get("/video/consecutive_videos.json", r -> ok(videos()));
        get("/article_lists/get_related_video.json", r -> ok(where(videos(), a -> !str(a, "article_id").equals(r.s("article_id")))));
        // Watching is accepted and nothing is stored.
        post("/video/user_watch_video", r -> ok(new JsonObject()));
        get("/special_lives/special_live_head_list.json", r -> {
            // the AI TV, while it is living, heads the live list; the other living lives and then the coming ones follow it
            JsonObject head = config("living_head").getAsJsonObject().deepCopy();
            // Here status 1 marks living lives and 0 coming ones. Only the first living AILive
            // heads the list.
            JsonArray ai = where(list("lives"), l -> str(l, "type").equals("AILive") && num(l, "status") == 1);
            head.add("ai_live", ai.isEmpty() ? JsonNull.INSTANCE : ai.get(0));
            head.add("live_specials", where(list("lives"), l -> !str(l, "type").equals("AILive") && num(l, "status") == 1));
            head.add("future_specials", where(list("lives"), l -> num(l, "status") == 0));
            return ok(head);
        });
        get("/special_lives/special_live_finished_list.json", r -> ok(page(where(list("lives"),
                l -> num(l, "status") == 2 && (r.s("category").isEmpty() || str(l, "category").equals(r.s("category")))), r)));
        get("/special_lives/special_live_preview_list.json", r -> ok(page(where(list("lives"), l -> num(l, "status") == 0), r)));
        get("/app_features/app_feature_lists.json", r -> ok(page(search(list("features"), r.s("keyword"), "title"), r)));
        get("/app_features/app_feature_detail.json", r -> {
            // Fails when no feature has that id.
            JsonObject f = find("features", "id", r.s("feature_id"));
            if (f == null) return fail("not found: " + r.s("feature_id"));
            // each label lists the articles its ids name
            JsonObject o = f.deepCopy();
            for (JsonElement e : arr(o, "app_feature_labels")) {
                JsonObject l = e.getAsJsonObject();
                // Ids are matched as JSON values, so a label's id must have the same type, number
                // or string, as the article's id. Working on a copy keeps the stored feature's
                // article_ids.
                l.add("articles", where(list("articles"), a -> l.getAsJsonArray("article_ids").contains(a.get("article_id"))));
                l.remove("article_ids");
            }
            return ok(o);
        });
        get("/rank_index/rank", r -> ok(rank(r.i("page_size", 10))));
        get("/users/user_info.json", r -> r.user() == null ? fail("请先登录") : ok(netUser(r.user())));

        // user: sign-in, profile, feedback, messages, points
        post("/login/pwd_login", r -> {
            // The password is compared as stored text, and an unknown phone gets the same message
            // as a wrong password.
            JsonObject u = find("users", "phone_no", r.s("tel"));
            return u == null || !str(u, "password").equals(r.s("password")) ? fail("手机号或密码错误") : signIn(u);
        });
        // The reply carries the code, so clients can sign in without a real phone.
        post("/sms/fetch_sms_code", r -> ok(smsCode(r.s("tel"))));
        // SMS sign-in needs an existing user; it never registers one.
        post("/login/user_sms_login", r -> {
            JsonObject u = find("users", "phone_no", r.s("tel"));
            return u == null || !smsOk(r) ? fail("验证码错误") : signIn(u);
        });
        post("/login/user_register", r -> {
            // Each phone number can register only once.
            if (find("users", "phone_no", r.s("tel")) != null) return fail("该手机号已注册");
            if (!smsOk(r)) return fail("验证码错误");
            JsonObject u = new JsonObject();
            // Example: with three users stored, the new one gets user_id 10003.
            u.addProperty("user_id", 10000 + list("users").size());
            u.addProperty("phone_no", r.s("tel"));
            u.addProperty("password", r.s("password"));
            // The nickname ends with the phone's last four characters, or with the whole number
            // when it is shorter.
            u.addProperty("nickname", "用户" + r.s("tel").substring(Math.max(0, r.s("tel").length() - 4)));
            u.addProperty("ip_home", "未知"); // a local address has no place
            u.addProperty("nickname_status", 1); // editable, as the served users' are
            u.addProperty("avatar_status", 1);
            // Each new user starts with its own copy of the default groups.
            u.add("groups", config("default_groups").deepCopy());
            // Stored in the users list so later sign-ins find it; the caller ends signed in.
            list("users").add(u);
            return signIn(u);
        });
        post("/login/find_back_password", r -> {
            JsonObject u = find("users", "phone_no", r.s("tel"));
            if (u == null || !smsOk(r)) return fail("验证码错误");
            // The SMS code is checked before the two passwords are compared.
            if (!r.s("password").equals(r.s("confirm_password"))) return fail("两次密码不一致");
            u.addProperty("password", r.s("password"));
            // Tokens issued before the reset keep working.
            return signIn(u);
        });
        post("/login/cancel_account", r -> {
            JsonObject u = r.user();
            if (u == null) return fail("请先登录");
            // JsonArray.remove drops the first element equal to the user; the user's tokens are
            // dropped by identity below.
            list("users").remove(u);
            // removeIf on values() removes the entries from the map itself, so every token of that
            // user stops working.
            tokens.values().removeIf(v -> v == u);
            return ok("");
        });
        // user: third-party sign-in; an account not yet bound is answered 21 and bound to a phone by its SMS code
        Map<String, JsonObject> third = new HashMap<>();
        // Bindings live in the map above, outside the data files, for as long as the server runs.
        // The key joins provider and openid with a colon, and the user is marked with has_bind_
        // plus the provider's name.
        java.util.function.BiFunction<Req, JsonObject, JsonObject> bind = (r, u) -> {
            third.put(r.s("provider") + ":" + r.s("openid"), u);
            u.addProperty("has_bind_" + r.s("provider"), true);
            return u;
        };
        post("/login/thirdpart_login", r -> {
            JsonObject u = third.get(r.s("provider") + ":" + r.s("openid")), unbound = fail("请先绑定手机号");
            // An unbound account gets status_code 21 in place of fail's 0.
            unbound.addProperty("status_code", 21);
            return u == null ? unbound : signIn(u);
        });
        post("/login/thirdpart_register", r -> {
            JsonObject u = find("users", "phone_no", r.s("tel"));
            // Binding needs an existing phone user and a valid SMS code; no new user is created.
            return u == null || !smsOk(r) ? fail("验证码错误") : signIn(bind.apply(r, u));
        });
        // Binds the provider account named by provider and openid to the signed-in user and
        // answers with that user's profile.
        post("/login/bind_thirdpart_account", r -> r.user() == null ? fail("请先登录") : ok(netUser(bind.apply(r, r.user()))));
        // Registered with routes.add because there is no helper for PATCH.
        routes.add(new Route("PATCH", "/users", r -> {
            JsonObject u = r.user();
            if (u == null) return fail("请先登录");
            // An empty nickname leaves the old one in place.
            if (!r.s("nickname").isEmpty()) u.addProperty("nickname", r.s("nickname"));
            // The avatar must arrive as a multipart file part named avatar.
            if (r.files.containsKey("avatar")) {
                try {
                    // The temporary file is deleted when the JVM exits; uploads maps its generated
                    // name to it so /img/{name} can serve it.
                    File f = File.createTempFile("avatar", ".img");
                    f.deleteOnExit();
                    Files.write(f.toPath(), r.files.get("avatar"));
                    uploads.put(f.getName(), f);
                    // Stored in the loopback form, which serve rewrites to the address the caller
                    // used.
                    u.addProperty("avatar", "http://127.0.0.1/img/" + f.getName());
                } catch (IOException e) {
                    return fail(String.valueOf(e));
                }
            }
            JsonObject st = new JsonObject();
            // Both statuses are always 1.
            st.addProperty("nickname_status", 1);
            st.addProperty("avatar_status", 1);
            return ok(st);
        }));
        post("/users/user_feedback", r -> {
            JsonObject u = r.user();
            // Blank content is refused before anything is stored. Feedback from callers who are
            // not signed in goes to the guest.
            if (r.s("content").isBlank()) return fail("内容不能为空");
            arr(u == null ? guest : u, "feedback").add(r.s("content"));
            return ok("");
        });
        get("/user_messages/user_message_lists.json", r -> r.user() == null ? fail("请先登录") : ok(page(arr(r.user(), "messages"), r)));
        get("/user_events.json", r -> ok(page(where(list("articles"),
                a -> arr(r.userOrGuest(), "events").contains(new JsonPrimitive(str(a, "article_id")))), r)));
        post("/user_events.json", r -> {
            if (find("articles", "article_id", r.s("article_id")) == null) return fail("not found: " + r.s("article_id"));
            // Events are only ever added here, never removed.
            toggle(arr(r.userOrGuest(), "events"), r.s("article_id"), true);
            return ok(new JsonObject());
        });
        get("/user_Wallet/getInfo", r -> r.user() == null ? fail("请先登录") : ok(wallet(r.user())));
        get("/user_Wallet/getDetailList", r -> r.user() == null ? fail("请先登录") : ok(walletMonth(r.user(), r.s("date"))));
        get("/Points/getBasicInfo", r -> r.user() == null ? fail("请先登录") : ok(points(r.user())));
        post("/Points/doneTask", r -> {
            JsonObject u = r.user();
            if (u == null) return fail("请先登录");
            // Tasks are matched by their type text.
            JsonObject task = find("tasks", "type", r.s("type"));
            if (task == null) return fail("unknown task " + r.s("type"));
            JsonObject p = points(u);
            // Points are added on every call, even after all tasks are done; doneTask is capped at
            // allTask, so 5 of 5 stays 5.
            p.addProperty("myPoints", num(p, "myPoints") + num(task, "points"));
            p.addProperty("doneTask", Math.min(num(p, "allTask"), num(p, "doneTask") + 1));
            return ok(p);
        });
        post("/Points/signInForApp", r -> {
            JsonObject u = r.user();
            if (u == null) return fail("请先登录");
            JsonObject p = points(u);
            // The server never clears hasSign, so each user can sign in once per server run.
            if (p.get("hasSign").getAsBoolean()) return fail("今日已签到");
            p.addProperty("hasSign", true);
            // Each sign-in adds five points.
            p.addProperty("myPoints", num(p, "myPoints") + 5);
            return ok(p);
        });

        // stocks: search and the user's groups (common, stock and webview services)
        get("/stock/focus/search", r -> ok(focused(r, search(list("stocks"), r.s("searchStr"), "name", "code"))));
        get("/stock/focus/search/top", r -> ok(slice(focused(r, list("stocks")), 0, r.i("num", 10))));
        post("/stock/focus/search/num/{code}", r -> {
            JsonObject s = stock(r.s("code"));
            if (s == null) return fail("unknown stock " + r.s("code"));
            // The count is stored on the shared stock and rises for every caller; the reply is the
            // new count.
            s.addProperty("searchCount", num(s, "searchCount") + 1);
            return ok(num(s, "searchCount"));
        });
        get("/stock/focus/stocks", r -> {
            JsonObject g = new JsonObject();
            g.add("id", JsonNull.INSTANCE);
            g.addProperty("name", "");
            // The first num stocks in data order, each marked with isFocus.
            g.add("stocks", slice(focused(r, list("stocks")), 0, r.i("num", 10)));
            return ok(g);
        });
        get("/stock/user/group/data", r -> ok(groups(r.userOrGuest())));
        get("/stock/focus/group/{id}/data", r -> {
            // Group ids are text and are compared with the id from the path.
            for (JsonElement g : groups(r.userOrGuest()).getAsJsonArray("stockGroupInfos"))
                if (str(g.getAsJsonObject(), "id").equals(r.s("id"))) return ok(g);
            return fail("no group " + r.s("id"));
        });
        post("/stock/user/group/names/codes", this::placeStocks);
        post("/stock/user/group/codes", this::deleteStocks);
        // Both sync endings share syncGroups.
        post("/stock/user/group/all", this::syncGroups);
        post("/stock/user/group/groups", this::syncGroups);
        // Codes that name no stock are skipped.
        post("/stock/user/group/isFocusAndShare/codes/v2", r -> {
            JsonArray hits = new JsonArray();
            for (JsonElement c : r.bodyArray("codes")) if (stock(c.getAsString()) != null) hits.add(stock(c.getAsString()));
            JsonObject out = new JsonObject();
            // The share info goes onto focused's copies, so the stored stocks stay unchanged.
            out.add("stockFocusInfos", map(focused(r, hits), s -> {
                // what the stock page's share button shares (WebviewStockActivity.showShreView)
                JsonObject share = new JsonObject();
                share.addProperty("shareTitle", str(s, "name") + "(" + str(s, "codeWithSuffix") + ")");
                share.addProperty("shareDigest", str(s, "name") + " 现价 " + str(s, "tradePrice"));
                share.addProperty("shareImage", "");
                share.addProperty("shareUrl", str(s, "stockDetailUrl"));
                s.add("shareInfoVo", share);
                return s;
            }));
            return ok(out);
        });
        get("/c/Data/searchStock", r -> new Raw(map(search(list("stocks"), r.s("key"), "name", "code"), s -> {
            // Codes go out with their suffix.
            JsonObject o = new JsonObject();
            o.addProperty("code", str(s, "codeWithSuffix"));
            o.addProperty("name", str(s, "name"));
            return o;
        })));

        // stock tab: indexes, tabs, graph articles, publishers
        get("/stock/first/index", r -> ok(config("stock_index")));
        get("/stock/first/index/v3", r -> ok(config("stock_index")));
        get("/stock/focus/table/v2", r -> ok(config("stock_tabs")));
        get("/stock/first/investGraph/v2", r -> {
            // A copy, so the caller's stocks are not written into the config.
            JsonObject page = config("stock_page").getAsJsonObject().deepCopy();
            // the caller's own stocks (groups in order, each once), not the first served ones
            JsonArray mine = new JsonArray();
            // Collects the user's codes group by group, each stock once; contains finds the same
            // stock object when it was already added.
            for (JsonElement g : arr(r.userOrGuest(), "groups"))
                for (JsonElement c : arr(g.getAsJsonObject(), "codes"))
                    if (stock(c.getAsString()) != null && !mine.contains(stock(c.getAsString()))) mine.add(stock(c.getAsString()));
            // Returns at most six stocks.
            page.add("stocks", slice(focused(r, mine), 0, 6));
            return ok(page);
        });
        get("/stock/focus/codes/marketInfo", r -> ok(config("stock_market_info")));
        get("/articles/modules/{type}", r -> ok(graphs(r)));
        // The three reading lists share graphs.
        for (String p : new String[]{"required", "userStock", "nuggets"})
            get("/requiredReading/" + p, r -> ok(graphs(r)));
        // the stock pages' 快讯: each article says it is one, so an opened row shows its text (and picture)
        get("/requiredReading/nuggetsWithRollingNews", r -> ok(map(graphs(r), g -> {
            // graph builds new objects, so the added type stays out of the data.
            JsonObject type = new JsonObject();
            type.addProperty("typeName", "article");
            type.addProperty("typeDetailUrl", str(g, "detailUrl"));
            g.add("articleInfoType", type);
            return g;
        })));
        get("/stock/focus/codes/importantTradeInfo", r -> ok(graphs(r)));
        get("/private_custom/articles/homepage_hots.json", r -> {
            JsonObject hots = new JsonObject();
            // All three hot lists are the same five most-liked articles.
            for (String k : new String[]{"fire_line_articles", "invest_hot_articles", "stock_bar_posts"}) hots.add(k, rank(5));
            return ok(hots);
        });
        get("/personal/recommend_news.json", r -> ok(kols(r, false)));
        get("/personal/user_followed_news.json", r -> ok(kols(r, true)));
        // POST follows a publisher, and DELETE on the same path unfollows.
        post("/stock/user/item/id", r -> followKol(r, true));
        routes.add(new Route("DELETE", "/stock/user/item/id", r -> followKol(r, false)));
        // The remark is stored on the shared stock, so every caller sees it.
        post("/stock/remark", r -> {
            JsonObject s = stock(r.s("code"));
            if (s == null) return fail("unknown stock " + r.s("code"));
            s.addProperty("remark", r.s("remark"));
            return ok(true);
        });

        // fund tab: banner, articles and videos, fund lists
        get("/homepage/v3/banner", r -> {
            JsonObject b = new JsonObject();
            // articles and carouselArticles are the same page, and all three lists use the
            // request's paging.
            b.add("articles", fundArticles(r, false));
            b.add("videos", fundArticles(r, true));
            b.add("etfEntry", JsonNull.INSTANCE);
            b.add("carouselArticles", fundArticles(r, false));
            return ok(b);
        });
        get("/homepage/v3/etf_list", r -> ok(fundArticles(r, false)));
        get("/homepage/v3/fund/video/circle", r -> {
            JsonArray all = fundArticles(r, true);
            int from = 0;
            // The last fund video whose id equals resourceId sets the start. The search runs over
            // the paged list only, so an id outside that page, or no id, starts at the first
            // video.
            for (int i = 0; i < all.size(); i++) if (str(all.get(i).getAsJsonObject(), "id").equals(r.s("resourceId"))) from = i;
            return ok(slice(all, from, all.size()));
        });
        get("/homepage/v3/fund/header", r -> {
            JsonObject top = config("fund_top_info").getAsJsonObject().deepCopy();
            // Uses the first fund article; an empty fund_articles list makes get throw, and the
            // request ends in a 500.
            top.add("fundBroadcast", list("fund_articles").get(0));
            return ok(top);
        });
        get("/homepage/v3/fund/field_desc", r -> ok(config("fund_tips")));
        get("/homepage/v3/fund/{module}/category", r -> ok(config("fund_tab_columns")));
        get("/homepage/v3/fund/{module}", r -> ok(fundArticles(r, r.s("module").equals("video"))));
        get("/homepage/v3/home", r -> {
            JsonObject home = config("fund_filter_home").getAsJsonObject().deepCopy();
            // All four lists are the same page of fund articles.
            for (String k : new String[]{"etfMustRead", "carouselArticles", "fundTopics", "originArticles"}) home.add(k, fundArticles(r, false));
            home.add("fundFieldDescVO", config("fund_tips"));
            return ok(home);
        });
        // the hot-ETF list's heads 净值, 近3月, 近6月, 近1年 (sortField 0-3) and the figures their columns show
        get("/homepage/v3/funds/hot_etf", r -> ok(fundsTagged(r, "latestPrice", "nvIncreaseRatio_3m", "nvgRatioRecentHalfYear", "nvIncreaseRatio_1y")));
        get("/homepage/v3/funds/easily_choose", r -> ok(fundsTagged(r)));
        get("/articles/nbd/app/1933", r -> ok(fundArticles(r, false)));

        // funds: search, follows, the user's funds, questions
        get("/search-v2/fund/{key}", r -> ok(favourited(search(list("funds"), r.s("key"), "fundName", "fundCode"), "fundCode", arr(r.userOrGuest(), "funds"))));
        get("/search-v2/manager/{key}", r -> ok(favourited(search(list("managers"), r.s("key"), "name", "companyName"), "code", arr(r.userOrGuest(), "managers"))));
        get("/search-v2/question/{key}", r -> ok(map(search(list("questions"), r.s("key"), "title", "description"), this::questionHit)));
        get("/search-v2/article/{key}", r -> ok(search(list("fund_articles"), r.s("key"), "title", "summary")));
        get("/search-v2/hotFunds", r -> ok(favourited(slice(list("funds"), 0, 10), "fundCode", arr(r.userOrGuest(), "funds"))));
        get("/search-v2/hotManagers", r -> ok(favourited(slice(list("managers"), 0, 10), "code", arr(r.userOrGuest(), "managers"))));
        get("/search-v2/hotQuestions", r -> ok(map(slice(list("questions"), 0, 10), this::questionHit)));
        get("/search-v2/hotArticles", r -> ok(slice(list("fund_articles"), 0, 10)));
        // follow needs a signed-in caller and toggles the code from the path.
        post("/fund/user/fundCode/{code}", r -> follow(r, "funds", "fundCode", "funds", true));
        post("/fund/user/fundCode/remove/{code}", r -> follow(r, "funds", "fundCode", "funds", false));
        post("/fund/user/manager/{code}", r -> follow(r, "managers", "code", "managers", true));
        post("/fund/user/manager/remove/{code}", r -> follow(r, "managers", "code", "managers", false));
        get("/fund/user/funds/v2", r -> {
            JsonObject u = r.user();
            JsonObject out = new JsonObject();
            // Callers who are not signed in get an empty list and isUserFocus false.
            out.addProperty("isUserFocus", u != null && !arr(u, "funds").isEmpty());
            out.add("funds", u == null ? new JsonArray() : map(where(list("funds"), f -> arr(u, "funds").contains(new JsonPrimitive(str(f, "fundCode")))), f -> fundRow(f, r)));
            return ok(out);
        });
        get("/fund/user/qa/questions/v3", r -> ok(map(page(list("questions"), r), this::questionItem)));
        get("/fund/user/qa/questions", r -> new Raw(map(page(list("questions"), r), this::questionItem)));
        get("/fund/user/qa/question/{questionId}/{app_token}", r -> {
            // The path's app_token also identifies the caller. The stored question is returned as
            // it is, answers included.
            JsonObject q = find("questions", "id", r.s("questionId"));
            return q == null ? new Raw(404, fail("not found: " + r.s("questionId"))) : new Raw(q);
        });
        post("/fund/user/qa/question", this::askQuestion);
        post("/fund/user/qa/answerLike/{app_token}/{answerId}", this::likeAnswer);
        get("/fund/user/qa/topics", r -> new Raw(list("topics")));

        get("/stock/codeAndName/list", r -> new Raw(map(list("stocks"), st -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", str(st, "code"));
            o.addProperty("name", str(st, "name"));
            o.addProperty("phoneticShortName", str(st, "phoneticShortName"));
            return o;
        })));
        get("/search/list/{searchKey}", r -> {
            JsonObject out = new JsonObject();
            // articleId goes through num, so a non-integer id gives 0. Managers are searched by
            // name only.
            out.add("articleList", map(search(list("articles"), r.s("searchKey"), "title"), a -> {
                JsonObject o = new JsonObject();
                o.addProperty("articleId", num(a, "article_id"));
                o.addProperty("titleAnalyzer", str(a, "title"));
                o.addProperty("authorAnalyzer", str(a, "source"));
                o.addProperty("editorAnalyzer", "");
                o.addProperty("publishTime", str(a, "created_at"));
                o.addProperty("thumbnailUrl", str(a, "cover_img"));
                return o;
            }));
            out.add("fundList", map(search(list("funds"), r.s("searchKey"), "fundName", "fundCode"), f -> {
                JsonObject o = new JsonObject();
                o.addProperty("secCode", str(f, "fundCode"));
                o.addProperty("secIssuerId", str(f, "fundCode"));
                o.addProperty("secShortNameCn", str(f, "fundName"));
                return o;
            }));
            out.add("managerVOList", map(search(list("managers"), r.s("searchKey"), "name"), m -> {
                JsonObject o = new JsonObject();
                o.addProperty("managerCode", str(m, "code"));
                o.addProperty("managerName", str(m, "name"));
                o.addProperty("companyCode", str(m, "companyCode"));
                o.addProperty("companyName", str(m, "companyName"));
                return o;
            }));
            return new Raw(out);
        });

        // main screen: popup cover, news clock, newspaper, AI TV, video sources, index, lianghua videos
        get("/config/popup_windows.json", r -> ok(config("first_cover")));
        get("/news_full_play/full_play.json", r -> ok(page(list("clocks"), r)));
        get("/newspapers/newspaper_pages.json", r -> {
            // the newest paper on or before the asked day (the app sends y-M-d, unpadded)
            String asked = r.s("date").isEmpty() ? "9999" : java.time.LocalDate.parse(r.s("date"), java.time.format.DateTimeFormatter.ofPattern("y-M-d")).toString();
            // An unpadded y-M-d day becomes ISO yyyy-MM-dd, so it compares as text with the stored
            // dates. No date becomes "9999", which sorts after every such date and so picks the
            // newest paper. Date text that does not parse throws, and the request ends in a 500.
            String date = "";
            for (JsonElement n : list("newspapers")) {
                String d = str(n.getAsJsonObject(), "date");
                // Keeps the greatest date that is not after the asked one. When there is none,
                // date stays "" and no paper is listed.
                if (d.compareTo(asked) <= 0 && d.compareTo(date) > 0) date = d;
            }
            // A final copy so the lambda below can use it.
            String day = date;
            // Several pages can share one day. Each copy gets its articles in the articles' order
            // and loses its id list.
            return ok(map(where(list("newspapers"), n -> str(n, "date").equals(day)), n -> {
                JsonObject o = n.deepCopy();
                o.add("articles", where(list("articles"), a -> n.getAsJsonArray("article_ids").contains(a.get("article_id"))));
                o.remove("article_ids");
                return o;
            }));
        });
        get("/video/aitv_home_page.json", r -> {
            JsonObject home = new JsonObject();
            home.add("aitv", config("aitv"));
            JsonObject programs = new JsonObject();
            programs.add("list", config("aitv_programs"));
            // The current time in seconds.
            programs.addProperty("current_timestamp", System.currentTimeMillis() / 1000);
            home.add("programs", programs);
            JsonObject lives = new JsonObject();
            lives.addProperty("name", "直播");
            lives.addProperty("list_show_type", 1);
            lives.addProperty("request_type", 1);
            lives.addProperty("auto_scroll", false);
            // Lives that are not finished, that is, status 0 or 1.
            lives.add("lives", where(list("lives"), l -> num(l, "status") != 2));
            JsonArray special = new JsonArray();
            special.add(lives);
            home.add("special_live", special);
            home.add("source_list", map(list("publishers"), p -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", num(p, "source_id"));
                o.addProperty("name", str(p, "source_name"));
                o.addProperty("avatar", str(p, "avatar"));
                o.addProperty("ip_home", "");
                o.addProperty("homepage_of_video_source", str(p, "url"));
                return o;
            }));
            return ok(home);
        });
        get("/video/aitv_programme.json", r -> {
            JsonObject show = new JsonObject();
            show.addProperty("show_programme", 1);
            show.add("articles", map(videos(), a -> {
                JsonObject o = new JsonObject();
                o.addProperty("article_id", num(a, "article_id"));
                o.addProperty("title", str(a, "title"));
                o.addProperty("url", str(a, "url"));
                o.addProperty("is_redirect_url", false);
                return o;
            }));
            return ok(show);
        });
        get("/columns/{column_id}/video_sources.json", r -> {
            JsonObject out = new JsonObject();
            // Only publishers with at least one video on the requested page are listed.
            out.add("sources", where(map(list("publishers"), p -> videoSource(p, r.s("column_id"), r)),
                    o -> !o.getAsJsonArray("articles").isEmpty()));
            return ok(out);
        });
        get("/video_sources/{id}", r -> {
            // The id may arrive as "12.json"; the suffix is cut off before the lookup.
            JsonObject p = find("publishers", "source_id", r.s("id").replace(".json", ""));
            return p == null ? fail("not found: " + r.s("id")) : ok(videoSource(p, "", r));
        });
        get("/finnews_hui/front_api/search", r -> ok(page(search(list("features"), r.s("keyword"), "title"), r)));
        get("/stock/first/index/finnews", r -> ok(config("stock_index")));
        get("/Videoqa/getListForApp", r -> ok(map(page(videos(), r), this::videoItem)));
        get("/Videoqa/getPageListForApp", r -> ok(map(page(videos(), r), this::videoItem)));

        // stock tab: competition, strategies, afternoon-tea lives
        get("/competition_Player/getAppShouye", r -> {
            JsonObject m = config("match").getAsJsonObject().deepCopy();
            m.add("hold", map(m.getAsJsonArray("hold"), h -> {
                // Each holding's code must name a stock; otherwise str on null throws, and the
                // request ends in a 500.
                JsonObject st = stock(str(h, "code"));
                JsonObject o = h.deepCopy();
                o.addProperty("name", str(st, "name"));
                o.addProperty("codeWithSuffix", str(st, "codeWithSuffix"));
                o.addProperty("stockDetailUrl", str(st, "stockDetailUrl"));
                o.addProperty("industry", str(st, "industryName"));
                return o;
            }));
            return ok(m);
        });
        get("/strategies", r -> ok(map(config("strategies").getAsJsonArray(), st -> {
            JsonObject o = st.deepCopy();
            JsonArray stocks = new JsonArray();
            // Unknown codes are skipped, and the codes list is removed from the copy.
            for (JsonElement c : st.getAsJsonArray("codes")) if (stock(c.getAsString()) != null) stocks.add(stock(c.getAsString()));
            o.add("stocks", focused(r, stocks));
            o.remove("codes");
            return o;
        })));
        get("/special_lives/special_live_afternoon_tea.json", r -> {
            JsonObject out = new JsonObject();
            JsonArray living = where(list("lives"), l -> num(l, "status") == 1);
            // Only the first living live is given.
            out.add("living", living.isEmpty() ? JsonNull.INSTANCE : living.get(0));
            out.add("finisheds", page(where(list("lives"), l -> num(l, "status") == 2), r));
            return ok(out);
        });

        // fund filter page: index trend by code
        get("/homepage/v3/index_graph", r -> {
            // The first graph is the default, and a graph whose symbol equals code replaces it,
            // the last such graph winning. With no graphs in the config, g stays null and
            // indexGraph throws.
            JsonObject g = null;
            for (JsonElement e : config("fund_index_graphs").getAsJsonArray())
                if (g == null || str(e.getAsJsonObject(), "symbol").equals(r.s("code"))) g = e.getAsJsonObject();
            return ok(indexGraph(g));
        });

        // fund gateway (common ApiService, FundApi): filters, details, managers, follows, ETF lists
        get("/area/list", r -> ok(config("fund_areas")));
        // A fund passes only when all five tests hold. A fundType of "全部", or none at all, passes
        // every fund, and each empty choice list passes every fund. The passing funds become rows,
        // which postedPage then sorts and pages.
        post("/filter/fund/list", r -> ok(postedPage(map(where(list("funds"),
                // fundType is a label of the filter's tabs ("混合", "ETF"), found in the fund's tags ("混合型", "ETF")
                f -> (r.s("fundType", "全部").equals("全部") || mentions(f.get("fundTagList"), r.s("fundType")))
                        && inRanges(figure(f, "assetNetValue"), r.bodyArray("totalScale"))
                        && inRanges(figure(find("managers", "code", str(f, "managerCode")), "serviceYear"), r.bodyArray("serviceYear"))
                        && marked(f, "netValuePositions", r.bodyArray("netValuePositionInfos"))
                        && marked(f, "weeklyCrossLines", r.bodyArray("weeklyCrossLineInfos"))), f -> fundRow(f, r)), r)));
        // Each empty choice list passes every manager. serviceFundNum brackets test the number of
        // funds whose managerCode equals the manager's code.
        post("/filter/manager/list", r -> ok(postedPage(map(where(list("managers"),
                // 双十基金: ten years and more in service, ten percent and more a year
                m -> (r.i("isDoubleTen", 0) != 1 || figure(m, "serviceYear") >= 10 && figure(m, "yearEarn") >= 10)
                        && inRanges(where(list("funds"), f -> str(f, "managerCode").equals(str(m, "code"))).size(), r.bodyArray("serviceFundNum"))
                        && inRanges(figure(m, "totalScale"), r.bodyArray("totalScale"))
                        && inRanges(figure(m, "serviceYear"), r.bodyArray("serviceYear"))), m -> managerRow(m, r)), r)));
        get("/fund/user/managers", r -> ok(page(map(where(list("managers"),
                m -> arr(r.userOrGuest(), "managers").contains(new JsonPrimitive(str(m, "code")))), m -> managerRow(m, r)), r)));
        // the hot-ETF tags, the same the fund tab's home gives
        get("/homepage/v3/hot_etf/config", r -> ok(config("fund_filter_home").getAsJsonObject().get("etfFundTags")));
        get("/fund/detail/topCard/{secCode}", r -> fund(r.s("secCode")) == null
                ? new Raw(404, fail("not found: " + r.s("secCode"))) : new Raw(fundRow(fund(r.s("secCode")), r)));
        get("/fund/detail/profit", r -> fund(r.s("thsFundCode")) == null
                ? new Raw(404, fail("not found: " + r.s("thsFundCode"))) : new Raw(profit(fund(r.s("thsFundCode")), r.s("dateInterval"))));
        get("/fund/detail/profit/currency", r -> {
            JsonObject f = fund(r.s("thsFundCode"));
            if (f == null) return new Raw(404, fail("not found: " + r.s("thsFundCode")));
            JsonObject c = new JsonObject();
            // The same profit object fills both series.
            c.add("sevenDaysAnnualizedYield", profit(f, r.s("dateInterval")));
            c.add("per10kSharesYield", profit(f, r.s("dateInterval")));
            return new Raw(c);
        });
        get("/fund/detail/profit/date", r -> new Raw(config("fund_profit_dates")));
        get("/fund/detail/hold", r -> {
            JsonObject f = fund(r.s("thsFundCode"));
            if (f == null) return new Raw(404, fail("not found: " + r.s("thsFundCode")));
            JsonObject h = new JsonObject();
            // Every report date is the fund's net value end date.
            h.addProperty("thsFundCode", str(f, "fundCodeWithSuffix"));
            for (String k : new String[]{"saveDate", "classifyByTypeEndDate", "classifyByIndustryEndDate", "holdStocksEndDate", "holdBondsEndDate"})
                h.addProperty(k, str(f, "netValuePerfEndDate"));
            JsonArray stocks = map(f.getAsJsonArray("holdStocks"), hs -> {
                // Each holding code must name a stock; otherwise str on null throws.
                JsonObject st = stock(str(hs, "code"));
                JsonObject o = new JsonObject();
                o.addProperty("securityName", str(st, "name"));
                o.addProperty("industry", str(st, "industryName"));
                o.add("compareLast", hs.get("compareLast"));
                o.add("toFundNetValueRatio", hs.get("ratio"));
                // The industry rows reuse the holding rows, each named after its stock's industry
                // and valued by its ratio.
                o.add("name", o.get("industry"));
                o.add("value", hs.get("ratio"));
                return o;
            });
            h.add("holdStocks", stocks);
            h.add("classifyByIndustry", stocks);
            h.add("classifyByType", new JsonArray());
            h.add("holdBonds", new JsonArray());
            return new Raw(h);
        });
        get("/fund/detail/manager", r -> {
            JsonObject f = fund(r.s("thsFundCode"));
            if (f == null) return new Raw(404, fail("not found: " + r.s("thsFundCode")));
            // Managers whose code equals the fund's managerCode, sent as a bare array.
            return new Raw(map(where(list("managers"), m -> str(m, "code").equals(str(f, "managerCode"))), m -> {
                JsonObject o = managerRow(m, r);
                o.addProperty("position", "基金经理");
                o.addProperty("resume", str(m, "profile"));
                o.addProperty("managedFundTotalScale", str(m, "totalScale"));
                // renzhi is taken from the fund's setup date.
                o.addProperty("renzhi", str(f, "setupDate"));
                return o;
            }));
        });
        get("/fund/detail/dividend", r -> fund(r.s("thsFundCode")) == null ? new Raw(new JsonArray())
                : new Raw(page(fund(r.s("thsFundCode")).getAsJsonArray("dividends"), r)));
        get("/fund/detail/announcement", r -> fund(r.s("thsFundCode")) == null ? new Raw(new JsonArray())
                : new Raw(page(fund(r.s("thsFundCode")).getAsJsonArray("announcements"), r)));
        get("/fund/detail/question/{secCode}", r -> new Raw(map(where(list("questions"), q -> mentions(q.get("fund"), r.s("secCode"))), this::detailQuestion)));
        get("/manager/question/{personId}", r -> new Raw(map(where(list("questions"), q -> mentions(q.get("manager"), r.s("personId"))), this::detailQuestion)));
        get("/fund/user/fundCode/isFollow/{app_token}/{secCode}", r -> new Raw(r.user() != null
                && arr(r.user(), "funds").contains(new JsonPrimitive(r.s("secCode")))));
        get("/fund/user/manager/isFollow/{app_token}/{personId}", r -> new Raw(r.user() != null
                && arr(r.user(), "managers").contains(new JsonPrimitive(r.s("personId")))));
        get("/manager/detail/{personId}", r -> {
            JsonObject m = find("managers", "code", r.s("personId"));
            if (m == null) return new Raw(404, fail("not found: " + r.s("personId")));
            JsonObject o = managerRow(m, r);
            // Funds are matched by managerCode and kept in data order.
            JsonArray funds = where(list("funds"), f -> str(f, "managerCode").equals(str(m, "code")));
            o.add("managedFundsList", map(funds, f -> {
                JsonObject mf = fundRow(f, r);
                mf.addProperty("type", str(f, "secType"));
                mf.addProperty("totalScale", str(f, "assetNetValue"));
                mf.add("totalValue", f.get("unitValue"));
                mf.addProperty("mangeTime", str(f, "setupDate"));
                // mangeDays is the manager's serviceYear text as stored.
                mf.addProperty("mangeDays", str(m, "serviceYear"));
                // Example: oneYearChange 12.5 gives "12.5%".
                mf.addProperty("manageReturn", str(f, "oneYearChange") + "%");
                mf.add("manageReturnPct", f.get("oneYearChange"));
                return mf;
            }));
            JsonObject hold = new JsonObject();
            hold.addProperty("managerId", str(m, "code"));
            hold.addProperty("managerCode", str(m, "code"));
            hold.addProperty("managerName", str(m, "name"));
            // A fixed label, not computed from the data.
            hold.addProperty("quarterDate", "2023-12-31");
            JsonArray stocks = new JsonArray();
            // One row per holding of every managed fund, so a stock held by two funds gives two
            // rows.
            for (JsonElement f : funds) for (JsonElement hs : f.getAsJsonObject().getAsJsonArray("holdStocks")) {
                JsonObject st = stock(str(hs.getAsJsonObject(), "code"));
                JsonObject o2 = new JsonObject();
                o2.addProperty("secCode", str(st, "code"));
                o2.addProperty("secShortName", str(st, "name"));
                // the amount held: the holding's share of the fund's net assets, in the assets' unit (figure, then unit: "4.50亿")
                JsonObject fo = f.getAsJsonObject();
                // Example: ratio 2.5 and assetNetValue "120亿" give 2.5 × 120 / 100 = 3.00, written
                // "3.00亿".
                o2.addProperty("mvStr", String.format(java.util.Locale.ROOT, "%.2f%s", hs.getAsJsonObject().get("ratio").getAsDouble() * figure(fo, "assetNetValue") / 100,
                        str(fo, "assetNetValue").replaceAll("[0-9.\\-]", "")));
                o2.add("toFundNv", hs.getAsJsonObject().get("ratio"));
                o2.addProperty("industryName", str(st, "industryName"));
                stocks.add(o2);
            }
            hold.add("thsFundHoldStockList", stocks);
            o.add("managerStockHold", hold);
            return new Raw(o);
        });
        get("/manager/rank/all", r -> {
            JsonArray rows = map(list("managers"), m -> {
                JsonObject o = managerRow(m, r);
                JsonArray self = new JsonArray();
                // managerList holds a second row for the same manager, and positiveYear is a fixed
                // 5.
                self.add(managerRow(m, r));
                o.add("managerList", self);
                o.addProperty("positiveYear", 5);
                return o;
            });
            JsonObject rank = new JsonObject();
            // The three lists share one array.
            for (String k : new String[]{"doubleTenManagerList", "fivePositiveManagerList", "fixedPlusManagerList"}) rank.add(k, rows);
            // the hot list gives this year's earning in whole percent (MostHotManagerBean.yearEarn is an Int)
            rank.add("mostHotManagerList", map(rows, o -> {
                JsonObject c = o.deepCopy();
                // Math.round rounds halves up, so 12.6 gives 13 and -3.5 gives -3.
                c.addProperty("yearEarn", Math.round(o.get("yearEarn").getAsDouble()));
                return c;
            }));
            JsonArray corps = new JsonArray();
            for (JsonElement m : list("managers")) {
                String name = str(m.getAsJsonObject(), "companyName");
                // mentions looks through every text already in corps, so a company that was listed
                // before is skipped.
                if (mentions(corps, name)) continue;
                JsonObject c = new JsonObject();
                c.addProperty("orgName", name);
                // Funds are counted by their own companyName.
                c.addProperty("numberOfFunds", where(list("funds"), f -> str(f, "companyName").equals(name)).size());
                // the company's size: its funds' net assets added up
                double size = 0;
                for (JsonElement f : where(list("funds"), f -> str(f, "companyName").equals(name))) size += figure(f.getAsJsonObject(), "assetNetValue");
                // Example: funds of "120亿" and "30.5亿" give "150.5亿".
                c.addProperty("assetSize", String.format(java.util.Locale.ROOT, "%.1f亿", size));
                // scaleRanking follows the listing order, not the size.
                c.addProperty("scaleRanking", corps.size() + 1);
                corps.add(c);
            }
            rank.add("fundCorpVOList", corps);
            return new Raw(rank);
        });
        // the funds holding a stock of one of the chosen industries (type: names joined by commas)
        get("/fund/chooseByRisk", r -> new Raw(map(where(list("funds"), f -> f.getAsJsonArray("holdStocks").asList().stream().anyMatch(h ->
                stock(str(h.getAsJsonObject(), "code")) != null && List.of(r.s("type").split(",")).contains(str(stock(str(h.getAsJsonObject(), "code")), "industryName")))),
                f -> fundRow(f, r))));
        get("/manager/hot/list", r -> new Raw(map(list("managers"), m -> {
            JsonObject o = managerRow(m, r);
            // Rounded to whole percent, as in the rank lists.
            o.addProperty("yearEarn", Math.round(o.get("yearEarn").getAsDouble()));
            return o;
        })));
        get("/fundIndexPage/category/refresh", r -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("level", 1);
            tag.addProperty("name", r.s("labelName"));
            // Lists every index fund, whatever labelName says; the label is only echoed.
            tag.add("etfFundVOList", map(where(list("funds"), f -> str(f, "secType").equals("指数型")), f -> etfRow(f, r)));
            tag.addProperty("underRate", false);
            return ok(tag);
        });
        get("/homepage/v3/etf/exception/list", r -> {
            JsonObject out = new JsonObject();
            // The date of the first fund in the data.
            out.addProperty("currentDate", str(list("funds").get(0).getAsJsonObject(), "netValuePerfEndDate"));
            out.add("trendDataVos", map(where(list("funds"), f -> str(f, "secType").equals("指数型")), f -> etfRow(f, r)));
            return ok(out);
        });
        post("/fund/byStock/fund/list", r -> {
            JsonArray codes = r.bodyArray("stockCodeList");
            JsonArray items = new JsonArray();
            double max = 0;
            for (JsonElement e : list("funds")) {
                JsonObject f = e.getAsJsonObject();
                JsonArray nv = new JsonArray(), mv = new JsonArray();
                double total = 0, totalMv = 0;
                // assetNetValue must be a number followed by 亿 and nothing else; any other unit
                // makes parseDouble throw.
                double assets = Double.parseDouble(str(f, "assetNetValue").replace("亿", ""));
                // one value per requested code, in the request's order, 0 where the fund doesn't hold it;
                // the market value in 万元 is the fund's net assets (亿) times the ratio
                for (JsonElement c : codes) {
                    double ratio = 0;
                    for (JsonElement hs : f.getAsJsonArray("holdStocks")) {
                        JsonObject h = hs.getAsJsonObject();
                        JsonObject st = stock(str(h, "code"));
                        // Either code form is accepted. If a fund lists the stock twice, the last
                        // ratio wins.
                        if (st != null && (str(st, "code").equals(c.getAsString()) || str(st, "codeWithSuffix").equals(c.getAsString()))) ratio = h.get("ratio").getAsDouble();
                    }
                    // Example: assets 120 and ratio 3.5 give round(120 × 3.5 × 10000) / 100 =
                    // 42000.0, which is 4.2亿 written in 万元 with two decimals.
                    double value = Math.round(assets * ratio * 10000) / 100.0;
                    nv.add(ratio);
                    mv.add(value);
                    total += ratio;
                    totalMv += value;
                }
                // A fund holding none of the codes is left out.
                if (total == 0) continue;
                JsonObject it = new JsonObject();
                it.addProperty("fundCode", str(f, "fundCode"));
                it.addProperty("fundName", str(f, "fundName"));
                it.addProperty("fundSecCode", str(f, "secCode"));
                it.add("toFundNvList", nv);
                it.add("mvList", mv);
                it.addProperty("totalToFundNv", total);
                it.addProperty("totalMv", totalMv);
                items.add(it);
                // maxHolding is the largest totalMv among the funds kept.
                max = Math.max(max, totalMv);
            }
            // largest share first: the share bar's full length is the first fund's
            items.asList().sort((a, b) -> Double.compare(b.getAsJsonObject().get("totalToFundNv").getAsDouble(), a.getAsJsonObject().get("totalToFundNv").getAsDouble()));
            JsonObject out = new JsonObject();
            // count covers every matching fund, before paging. A sortParam in pageParam makes
            // postedPage reorder the list again.
            out.addProperty("count", items.size());
            out.add("list", postedPage(items, r));
            out.addProperty("maxHolding", max);
            return new Raw(out);
        });

        // stock data pages: kline trend (kept as the user's search history), money flows, courses
        get("/c/Data/getKline", r -> {
            JsonObject st = stock(r.s("code"));
            // A stock without kline gets a 404.
            if (st == null || !st.has("kline")) return new Raw(404, fail("not found: " + r.s("code")));
            // The trend view doubles as the search history: the bare code is added once for a
            // signed-in user.
            if (r.user() != null) toggle(arr(r.user(), "searches"), str(st, "code"), true);
            JsonArray bars = st.getAsJsonArray("kline");
            JsonArray close = new JsonArray();
            // Index 1 of each bar is read as the close.
            for (JsonElement b : bars) close.add(b.getAsJsonArray().get(1));
            double first = close.get(0).getAsDouble(), last = close.get(close.size() - 1).getAsDouble();
            // Example: a first close of 10 and a last of 10.5 give 5.0, which is above 1, so the
            // first colour is used. A change between -1 and 1 inclusive takes the second colour.
            double pct = (last - first) / first * 100;
            JsonObject colour = config("trend_colors").getAsJsonArray().get(pct > 1 ? 0 : pct < -1 ? 2 : 1).getAsJsonObject();
            // qushi and today are the same object.
            JsonObject today = colour.deepCopy();
            JsonArray days = config("kline_days").getAsJsonArray();
            today.add("x", days.get(days.size() - 1));
            today.addProperty("y", last);
            JsonObject out = new JsonObject();
            out.add("qushi", today);
            out.add("today", today);
            // One range per colour, each spanning every day.
            out.add("qushiList", map(config("trend_colors").getAsJsonArray(), c -> {
                JsonObject q = new JsonObject();
                q.addProperty("gte", 0);
                q.addProperty("lte", days.size() - 1);
                q.add("color", c.get("color"));
                return q;
            }));
            out.add("colorConfig", config("trend_colors"));
            // The day count comes from kline_days, not from the bars; the percentage has two
            // decimals, such as "5.00%".
            out.addProperty("huashu", str(st, "name") + "近" + days.size() + "日" + str(today, "qushi") + String.format(Locale.ROOT, "%.2f%%", pct));
            out.add("days", days);
            out.add("kline", bars);
            out.add("close", close);
            return new Raw(out);
        });
        get("/c/Data/getAppUserSearchHistory", r -> new Raw(r.user() == null ? new JsonArray() : map(where(list("stocks"), st -> arr(r.user(), "searches").contains(st.get("code"))), st -> {
            // Listed in stocks data order, not search order; codes are compared as stored JSON
            // values.
            JsonObject o = new JsonObject();
            o.addProperty("code", str(st, "codeWithSuffix"));
            o.addProperty("name", str(st, "name"));
            return o;
        })));
        post("/c/Data/deleteSerachHistory", r -> {
            // Clearing replaces the list; callers who are not signed in get "fail".
            if (r.user() != null) r.user().add("searches", new JsonArray());
            return new Raw(r.user() == null ? "fail" : "ok");
        });
        get("/privatecustom/moneyFlowData", r -> {
            JsonObject mf = config("money_flow").getAsJsonObject();
            JsonObject out = new JsonObject();
            for (String k : new String[]{"dateTime", "isTradingDay", "tradeStatus"}) out.add(k, mf.get(k));
            // tradeType 1 (north) is served as the series 227002 and 227004, 2 (south) as 227001 and
            // 227003: the codes DataNuggetsActivity reads
            JsonArray charts = new JsonArray();
            // Any tradeType other than "2", including none, gives the northbound series.
            for (String t : "2".equals(r.s("tradeType")) ? new String[]{"227001", "227003"} : new String[]{"227002", "227004"}) {
                JsonObject chart = new JsonObject();
                chart.add("recTime", mf.get("recTime"));
                chart.add("fundData", mf.getAsJsonObject("fundData").get(t));
                chart.addProperty("tradeType", t);
                charts.add(chart);
            }
            out.add("chartData", charts);
            return ok(out);
        });
        get("/privatecustom/stockFund", r -> {
            List<JsonElement> all = new ArrayList<>(list("stocks").asList());
            // A sorted copy with the largest net inflow first; the stored order stays.
            all.sort((x, y) -> Double.compare(y.getAsJsonObject().get("netInflow").getAsDouble(), x.getAsJsonObject().get("netInflow").getAsDouble()));
            JsonArray out = new JsonArray();
            for (JsonElement e : all) {
                JsonObject st = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("type", r.i("fundType", 1));
                o.addProperty("securityCode", str(st, "code"));
                o.addProperty("securityID", str(st, "code"));
                o.addProperty("securityName", str(st, "name"));
                o.addProperty("symbol", str(st, "name"));  // the main-force rows show it as the stock's name
                o.addProperty("codeWithSuffix", str(st, "codeWithSuffix"));
                o.addProperty("stockDetailUrl", str(st, "stockDetailUrl"));
                o.addProperty("tradePrice", str(st, "tradePrice"));
                o.addProperty("fluctuationRange", str(st, "priceChangePercent"));
                o.addProperty("changeRate", str(st, "priceChangePercent"));
                // amounts in 亿 over the chosen day range (dataType: 1, 3, 5 or 10 days); northbound: the
                // added holding and its change in shares
                String amount = String.format(Locale.ROOT, "%.2f", st.get("netInflow").getAsDouble() * r.i("dataType", 1) / 1e8);
                // Example: netInflow 2.5e8 with dataType 3 gives "7.50" here, and "0.75" for
                // addSharesAmp, which divides by 1e9. A dataType that is not an integer counts as
                // 1.
                o.addProperty("newInflow", amount);
                o.addProperty("addMarketCap", amount);
                o.addProperty("addSharesAmp", String.format(Locale.ROOT, "%.2f", st.get("netInflow").getAsDouble() * r.i("dataType", 1) / 1e9));
                o.addProperty("sortby", "newInflow");
                o.addProperty("sortType", 1);
                out.add(o);
            }
            return ok(out);
        });
        get("/privatecustom/sectorPlates", r -> {
            // A LinkedHashMap keeps the boards in the order their first stock appears.
            Map<String, JsonObject> boards = new java.util.LinkedHashMap<>();
            for (JsonElement e : list("stocks")) {
                JsonObject st = e.getAsJsonObject();
                JsonObject b = boards.computeIfAbsent(str(st, "industryName"), k -> new JsonObject());
                // n counts the board's stocks for the average below.
                b.addProperty("n", num(b, "n") + 1);
                b.addProperty("inflow", (b.has("inflow") ? b.get("inflow").getAsDouble() : 0) + st.get("netInflow").getAsDouble());
                b.addProperty("change", (b.has("change") ? b.get("change").getAsDouble() : 0) + st.get("priceChangePercent").getAsDouble());
                // the board's stock with the largest net inflow (净流入最大股)
                if (!b.has("top") || st.get("netInflow").getAsDouble() > b.get("topInflow").getAsDouble()) {
                    // The first stock sets top; a later stock replaces it only with a strictly
                    // larger inflow, so ties keep the earlier stock.
                    b.addProperty("top", str(st, "name"));
                    b.add("topInflow", st.get("netInflow"));
                }
            }
            // The sum of absolute inflows, so the shares below can be negative: boards at +3e8 and
            // -1e8 give 75.00% and -25.00%.
            double total = list("stocks").asList().stream().mapToDouble(e -> Math.abs(e.getAsJsonObject().get("netInflow").getAsDouble())).sum();
            JsonArray out = new JsonArray();
            boards.forEach((name, b) -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", r.i("fundType", 1));
                o.addProperty("BOARD_NAME", name);
                o.addProperty("name", name);
                o.addProperty("symbol", str(b, "top"));
                // amounts in 亿 over the chosen day range; northbound: the added holding and its share of all
                double inflow = b.get("inflow").getAsDouble() * r.i("dataType", 1);
                o.addProperty("newInflow", String.format(Locale.ROOT, "%.2f", inflow / 1e8));
                o.add("netAmount", o.get("newInflow"));
                o.add("ADD_MARKET_CAP", o.get("newInflow"));
                o.addProperty("ADD_HK_RATIO", String.format(Locale.ROOT, "%.2f%%", b.get("inflow").getAsDouble() / total * 100));
                // The average change: changes of 2.0 and 1.0 over two stocks give "1.50".
                o.addProperty("fluctuationRange", String.format(Locale.ROOT, "%.2f", b.get("change").getAsDouble() / num(b, "n")));
                o.addProperty("INDEX_CHANGE_RATIO", str(o, "fluctuationRange"));
                o.addProperty("sortby", "newInflow");
                o.addProperty("sortType", 1);
                out.add(o);
            });
            return ok(out);
        });
        get("/course/Study/getAppStudyList", r -> {
            JsonObject out = new JsonObject();
            // A course takes the videos whose column_ids hold its first column. They are matched
            // as JSON values, so number ids and string ids do not match each other.
            out.add("data", map(config("study").getAsJsonArray(), s -> study(s, where(videos(), a -> a.getAsJsonArray("column_ids").contains(s.getAsJsonArray("columns").get(0))))));
            return new Raw(out);
        });
        get("/course/Study/getAppQianzhan", r -> {
            JsonObject s = new JsonObject();
            s.addProperty("id", "qianzhan");
            s.addProperty("title", "前瞻");
            s.addProperty("type", "article");
            // Deep-read articles, not videos, make up this fixed course.
            return new Raw(study(s, where(list("articles"), a -> num(a, "is_deep") == 1 && str(a, "type").equals("article"))));
        });
        get("/course/Study/getAppQianzhanById", r -> {
            JsonObject a = find("articles", "article_id", r.s("id"));
            // Answers 404 when the id names no article.
            return a == null ? new Raw(404, fail("not found: " + r.s("id"))) : new Raw(studyItem(a));
        });

        get("/fundIndexPage/indexData/v2", r -> {
            JsonObject home = new JsonObject();
            home.add("homePageBanner", fundArticles(r, false));
            JsonObject focus = config("fund_tips").getAsJsonObject().deepCopy();
            // The caller's followed funds. When there are none, every fund is listed under
            // userFocusFund with isUserFocus false.
            JsonArray mine = where(list("funds"), f -> arr(r.userOrGuest(), "funds").contains(new JsonPrimitive(str(f, "fundCode"))));
            focus.addProperty("isUserFocus", !mine.isEmpty());
            focus.add("funds", map(mine.isEmpty() ? list("funds") : mine, f -> fundRow(f, r)));
            home.add("userFocusFund", focus);
            home.addProperty("regularInvestmentUrl", str(config("fund_top_info").getAsJsonObject(), "introduceUrl"));
            JsonObject etf = new JsonObject();
            etf.add("etfFundArticles", fundArticles(r, false));
            JsonArray tags = new JsonArray();
            for (JsonElement t : config("fund_tab_columns").getAsJsonArray()) {
                JsonObject tag = new JsonObject();
                tag.addProperty("level", 1);
                tag.add("name", t);
                // Each tab of fund_tab_columns gets the same full list of index funds.
                tag.add("etfFundVOList", map(where(list("funds"), f -> str(f, "secType").equals("指数型")), f -> etfRow(f, r)));
                tag.addProperty("underRate", false);
                tags.add(tag);
            }
            etf.add("etfFundWithTagVOList", tags);
            home.add("etfFunds", etf);
            JsonObject articles = new JsonObject();
            articles.add("allArticles", fundArticles(r, false));
            // Featured items are those on that page marked important.
            articles.add("featuredArticles", where(fundArticles(r, false), a -> a.has("important") && a.get("important").getAsBoolean()));
            articles.addProperty("moreInfoUrl", str(config("fund_top_info").getAsJsonObject(), "broadcastListH5"));
            home.add("fundArticle", articles);
            // The first three questions.
            home.add("questionAnswers", map(slice(list("questions"), 0, 3), this::questionItem));
            home.add("fundTopics", fundArticles(r, false));
            return ok(home);
        });
        post("/fund-manager/c/getShareData", r -> {
            JsonObject sign = new JsonObject();
            sign.addProperty("appId", "local");
            // Sixteen hex characters taken from a random UUID.
            sign.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            sign.addProperty("timestamp", System.currentTimeMillis() / 1000);
            sign.addProperty("url", r.s("share_url"));
            // The string to sign joins the nonce, the seconds and the URL in the order shown.
            sign.addProperty("rawString", "noncestr=" + str(sign, "nonceStr") + "&timestamp=" + str(sign, "timestamp") + "&url=" + r.s("share_url"));
            try {
                StringBuilder hex = new StringBuilder();
                // Hashes the UTF-8 bytes with SHA-1 and writes the digest as 40 lower-case hex
                // digits.
                for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(str(sign, "rawString").getBytes(StandardCharsets.UTF_8)))
                    hex.append(String.format("%02x", b));
                sign.addProperty("signature", hex.toString());
            } catch (java.security.NoSuchAlgorithmException e) {
                // Every Java platform is required to provide SHA-1, so this branch is not expected
                // to run.
                throw new IllegalStateException(e);
            }
            return new Raw(sign);
        });

        // stock tab: the user's stock articles, kol articles, overseas markets
        get("/stock/focus/codes/articles", r -> {
            JsonArray mine = new JsonArray();
            // Gathers the caller's codes from every group.
            for (JsonElement g : arr(r.userOrGuest(), "groups")) mine.addAll(arr(g.getAsJsonObject(), "codes"));
            return ok(map(page(where(list("articles"), a -> str(a, "type").equals("article")), r), a -> {
                JsonObject g = graph(a).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("resourceSentiment", "中性");
                o.addProperty("resourceId", str(a, "article_id"));
                o.addProperty("type", str(a, "type"));
                for (String k : new String[]{"resourceUrl", "titleUrl", "detailUrl"}) o.addProperty(k, str(a, "url"));
                o.addProperty("resourceTitle", str(a, "title"));
                // Only stocks the caller follows are listed, matched by suffixed code. A caller
                // who follows none sees every stock the article names.
                o.add("stockInfos", where(g.getAsJsonArray("stocks"), st -> mine.isEmpty() || mine.contains(st.get("codeWithSuffix"))));
                o.add("publisher", g.get("publisher"));
                JsonArray texts = new JsonArray();
                texts.add(str(a, "digest"));
                o.add("resourceTexts", texts);
                // published_at is read as seconds and sent as milliseconds.
                o.addProperty("dateTime", num(a, "published_at") * 1000);
                o.addProperty("title", str(a, "created_at"));
                return o;
            }));
        });
        get("/stock/first/kolArticles", r -> {
            JsonObject out = new JsonObject();
            out.add("recommendedArticles", graphs(r));
            JsonArray followed = new JsonArray();
            // Every article of every followed publisher, unpaged.
            for (JsonElement k : kols(r, true)) followed.addAll(map(k.getAsJsonObject().getAsJsonArray("articles"), this::graph));
            out.add("userFocusColumnArticles", followed);
            return ok(out);
        });
        get("/privatecustom/{type}", r -> {
            // Registered after the moneyFlowData, stockFund and sectorPlates routes, so those
            // answer their own paths; any other last segment is looked up here.
            JsonElement m = config("abroad_markets").getAsJsonObject().get(r.s("type"));
            return m == null ? fail("not found: " + r.s("type")) : ok(m);
        });

        // news: series listening, fund circle videos from one resource, daily feature share image
        get("/slide_article/series_listen", r -> ok(where(list("articles"),
                a -> a.get("audio_play").getAsBoolean() && !str(a, "article_id").equals(r.s("top_article_id")))));
        get("/news_api/origin_features/{id}", r -> {
            JsonObject f = find("features", "id", r.s("id"));
            if (f == null) return fail("not found: " + r.s("id"));
            JsonObject share = new JsonObject();
            share.addProperty("url", str(f, "url"));
            // Uses the server's local date.
            java.time.LocalDate day = java.time.LocalDate.now();
            share.addProperty("date_str", day.getMonthValue() + "月" + day.getDayOfMonth() + "日");
            share.addProperty("date_long_nian", day.getYear() + "年");
            // getDayOfWeek counts Monday as 1 and Sunday as 7, so subtracting one indexes the
            // seven characters, which start from Monday.
            share.addProperty("week_day_str", "星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
            // The home-page articles.
            share.add("articles", map(where(list("articles"), a -> num(a, "is_home") == 1), a -> {
                JsonObject o = new JsonObject();
                o.addProperty("title", str(a, "title"));
                o.addProperty("thumbnail", str(a, "cover_img"));
                return o;
            }));
            JsonObject out = new JsonObject();
            out.add("feature", share);
            return ok(out);
        });

        // stock: brand lists over the stocks data
        get("/Pinpai/getList", r -> new Raw(map(config("brands").getAsJsonArray(), b -> brand(b, r))));
        get("/Pinpai/getByType", r -> {
            for (JsonElement b : config("brands").getAsJsonArray()) {
                // Brands are matched by their type text.
                if (!str(b.getAsJsonObject(), "type").equals(r.s("type"))) continue;
                JsonObject full = brand(b.getAsJsonObject(), r);
                // the order asked: the newest pick first (inDay) or the highest rise since it (tillNowRatio)
                String sort = r.s("sort");
                // inDay is compared as text, which puts the newest first for ISO dates.
                // tillNowRatio is compared as a number, highest first. Any other sort value keeps
                // the config order.
                if (sort.equals("inDay") || sort.equals("tillNowRatio")) full.getAsJsonArray("list").asList().sort((x, y) -> sort.equals("inDay")
                        ? str(y.getAsJsonObject(), sort).compareTo(str(x.getAsJsonObject(), sort))
                        : Double.compare(y.getAsJsonObject().get(sort).getAsDouble(), x.getAsJsonObject().get(sort).getAsDouble()));
                JsonObject out = new JsonObject();
                // count is taken before paging.
                out.addProperty("count", full.getAsJsonArray("list").size());
                out.add("name", full.get("name"));
                out.add("list", page(full.getAsJsonArray("list"), r));
                return new Raw(out);
            }
            return new Raw(404, fail("not found: " + r.s("type")));
        });
        for (String p : new String[]{"Pinpai/brands/des", "Choice/strategies/title"}) {
            // Each entry gives the route prefix, the config list and the member used for the
            // title.
            String[] k = p.split("/");
            get("/" + k[0] + "/getLunbo", r -> {
                JsonObject out = new JsonObject();
                out.add("list", map(config(k[1]).getAsJsonArray(), b -> {
                    JsonObject o = new JsonObject();
                    o.add("id", b.get("id"));
                    // Example: name A and text B give "A：B"; without a name, only the text is
                    // used.
                    o.addProperty("title", str(b, "name").isEmpty() ? str(b, k[2]) : str(b, "name") + "：" + str(b, k[2]));
                    return o;
                }));
                return new Raw(out);
            });
        }
        // stock: strategic nuggets (Choice) over the choices data, each day's picks priced from the
        // stocks data: the rise now and the highest rise since the pick day (from the daily kline)
        Function<String, JsonObject> choice = id -> {
            // Returns the first strategy with that id, or null when there is none.
            for (JsonElement c : config("choices").getAsJsonArray()) if (str(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
            return null;
        };
        Function<String, JsonObject> choiceTime = day -> {
            JsonObject n = new JsonObject();
            // The day's midnight at UTC+8 in milliseconds, as a string inside {"$date":
            // {"$numberLong": ...}}; the day must be ISO yyyy-MM-dd.
            n.addProperty("$numberLong", String.valueOf(java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneOffset.ofHours(8)).toInstant().toEpochMilli()));
            JsonObject t = new JsonObject();
            t.add("$date", n);
            return t;
        };
        java.util.function.BiFunction<JsonObject, JsonObject, JsonArray> picks = (c, day) -> {
            JsonArray rows = new JsonArray();
            // Gives -1 when the pick day is not a kline day, and the scan below then starts at the
            // first bar.
            int from = config("kline_days").getAsJsonArray().asList().indexOf(day.get("day"));
            for (JsonElement p : day.getAsJsonArray("picks")) {
                JsonObject st = stock(str(p.getAsJsonObject(), "code"));
                if (st == null) continue;
                double in = p.getAsJsonObject().get("inPrice").getAsDouble();
                double high = st.get("highPrice").getAsDouble();
                JsonArray kline = st.has("kline") ? st.getAsJsonArray("kline") : new JsonArray();
                // Index 3 of each bar is read as the high. The bars are taken to line up with
                // kline_days.
                for (int i = Math.max(from, 0); i < kline.size(); i++) high = Math.max(high, kline.get(i).getAsJsonArray().get(3).getAsDouble());
                // times counts this stock's picks over every day of the strategy, this day
                // included.
                int times = 0;
                for (JsonElement d : c.getAsJsonArray("days"))
                    for (JsonElement q : d.getAsJsonObject().getAsJsonArray("picks")) if (str(q.getAsJsonObject(), "code").equals(str(st, "code"))) times++;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"code", "codeWithSuffix", "name", "stockDetailUrl"}) o.add(k, st.get(k));
                o.addProperty("inPrice", String.format(Locale.ROOT, "%.2f", in));
                // Example: inPrice 10, tradePrice 11 and a high of 12 give ratio 10.0 and maxRatio
                // 20.0.
                o.addProperty("ratio", Math.round((st.get("tradePrice").getAsDouble() / in - 1) * 10000) / 100.0);
                o.addProperty("maxRatio", Math.round((high / in - 1) * 10000) / 100.0);
                o.addProperty("inPolicyNum", times);
                o.addProperty("totalMarketValue", "-");
                rows.add(o);
            }
            return rows;
        };
        Function<JsonObject, JsonObject> choiceHead = c -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "name", "selectLogic", "siftLogic", "standard", "yelp"}) o.add(k, c.get(k));
            o.add("_id", c.get("id"));
            o.addProperty("show", true);
            JsonArray days = c.getAsJsonArray("days");
            // days runs newest first, so createTime comes from the oldest day and updateTime from
            // the newest.
            o.add("createTime", choiceTime.apply(str(days.get(days.size() - 1).getAsJsonObject(), "day")));
            o.add("updateTime", choiceTime.apply(str(days.get(0).getAsJsonObject(), "day")));
            return o;
        };
        get("/Choice/getList", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray tradeDays = config("kline_days").getAsJsonArray();
            for (JsonElement e : config("choices").getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                // The first day in the list is the latest.
                JsonObject latest = c.getAsJsonArray("days").get(0).getAsJsonObject();
                JsonObject o = choiceHead.apply(c);
                for (String k : new String[]{"best", "updateWord"}) o.add(k, c.get(k));
                JsonObject d = new JsonObject();
                d.addProperty("_id", str(c, "id") + "-" + str(latest, "day"));
                d.add("createTime", choiceTime.apply(str(latest, "day")));
                d.add("updateTime", d.get("createTime"));
                d.add("day", latest.get("day"));
                d.add("inDay", latest.get("day"));
                d.addProperty("month", str(latest, "day").substring(0, 7));
                d.addProperty("type", "");
                // the best of the latest day, and the best and the share of risers over the last 3, 5, 10 trading days
                for (String n : new String[]{"", "3", "5", "10"}) {
                    JsonArray rows = new JsonArray();
                    for (JsonElement day : c.getAsJsonArray("days")) {
                        // Example with 20 kline days and n "5": days at positions 15 to 19 count.
                        // Days missing from kline_days get -1 and never count, and n "" takes only
                        // the latest day.
                        int at = tradeDays.asList().indexOf(day.getAsJsonObject().get("day"));
                        if (n.isEmpty() ? day == latest : at >= tradeDays.size() - Integer.parseInt(n)) rows.addAll(picks.apply(c, day.getAsJsonObject()));
                    }
                    // focused copies the rows and sets isFocus, which the latest day's best row
                    // carries into the detail.
                    rows = focused(r, rows);
                    JsonObject best = null;
                    int risers = 0;
                    for (JsonElement row : rows) {
                        // The best row is chosen by maxRatio, the first one winning ties; risers
                        // are rows with a ratio above 0.
                        if (best == null || row.getAsJsonObject().get("maxRatio").getAsDouble() > best.get("maxRatio").getAsDouble()) best = row.getAsJsonObject();
                        if (row.getAsJsonObject().get("ratio").getAsDouble() > 0) risers++;
                    }
                    d.add("maxCode" + n, best == null ? new JsonPrimitive("") : best.get("code"));
                    d.add("maxName" + n, best == null ? new JsonPrimitive("") : best.get("name"));
                    // With no rows, maxRatio is null for the latest day and 0 for a window.
                    d.add("maxRatio" + n, best == null ? (n.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(0)) : best.get("maxRatio"));
                    if (n.isEmpty()) {
                        d.addProperty("count", rows.size());
                        d.addProperty("num", rows.size());
                        d.add("stockDetailUrl", best == null ? new JsonPrimitive("") : best.get("stockDetailUrl"));
                        d.add("isFocus", best == null ? JsonNull.INSTANCE : best.get("isFocus"));
                    } else {
                        d.addProperty("sheng" + n, risers);
                        // Example: 2 risers among 3 rows give 66.67.
                        d.addProperty("shenglv" + n, rows.isEmpty() ? 0 : Math.round(risers * 10000.0 / rows.size()) / 100.0);
                    }
                }
                o.add("detail", d);
                out.add(o);
            }
            String sort = r.s("sort");
            out.sort((x, y) -> {
                // Sorted descending on the detail member that sort names; a missing member counts
                // as 0, so without a sort the config order stays.
                JsonElement a = x.getAsJsonObject("detail").get(sort), b = y.getAsJsonObject("detail").get(sort);
                return Double.compare(b == null ? 0 : b.getAsDouble(), a == null ? 0 : a.getAsDouble());
            });
            JsonArray list = new JsonArray();
            out.forEach(list::add);
            return new Raw(list);
        });
        get("/Choice/getPolicyById", r -> {
            JsonObject c = choice.apply(r.s("id"));
            if (c == null) return new Raw(404, fail("not found: " + r.s("id")));
            JsonObject latest = c.getAsJsonArray("days").get(0).getAsJsonObject();
            JsonObject o = choiceHead.apply(c);
            o.add("tips", c.get("tips"));
            o.add("day", latest.get("day"));
            o.add("list", focused(r, picks.apply(c, latest)));
            o.addProperty("count", o.getAsJsonArray("list").size());
            // A strategy counts as followed when its id is in the caller's kols list, the same
            // list that publisher follows use.
            o.addProperty("isFocus", arr(r.userOrGuest(), "kols").contains(c.get("id")));
            return new Raw(o);
        });
        get("/Choice/getPolicyHistory", r -> {
            JsonObject c = choice.apply(r.s("id"));
            if (c == null) return new Raw(404, fail("not found: " + r.s("id")));
            JsonArray days = c.getAsJsonArray("days");
            JsonObject o = choiceHead.apply(c);
            o.addProperty("count", days.size());
            int size = r.i("pageSize", 10);
            // page counts from 0 here, unlike in page(), where it counts from 1.
            o.add("history", map(slice(days, r.i("page", 0) * size, size), day -> {
                JsonObject g = new JsonObject();
                g.add("day", day.get("day"));
                g.add("list", focused(r, picks.apply(c, day)));
                g.addProperty("count", g.getAsJsonArray("list").size());
                return g;
            }));
            return new Raw(o);
        });

        get("/fundIndexPage/indexData", r -> {
            // Every manager appears in all three bands.
            JsonArray managers = map(list("managers"), m -> managerRow(m, r));
            JsonObject band = new JsonObject();
            band.add("corpBand", managers);
            band.add("mostHotManager", managers);
            band.add("doubleTenManager", managers);
            for (String k : new String[]{"hotManagerUrl", "corpBandUrl", "doubleTenUrl"}) band.addProperty(k, str(config("fund_top_info").getAsJsonObject(), "introduceUrl"));
            // Matches column id 4 as a JSON number, so an article that stores it as the string "4"
            // is not matched.
            JsonArray news = map(where(list("articles"), a -> a.getAsJsonArray("column_ids").contains(new JsonPrimitive(4))), a -> {
                JsonObject o = new JsonObject();
                o.add("articleId", a.get("article_id"));
                o.addProperty("url", str(a, "url"));
                o.addProperty("thumbnailUrl", str(a, "cover_img"));
                o.addProperty("titleAnalyzer", str(a, "title"));
                return o;
            });
            JsonObject home = new JsonObject();
            home.add("rankListData", band);
            // The first such article, or null when there is none.
            home.add("connectionsData", news.isEmpty() ? JsonNull.INSTANCE : news.get(0));
            home.add("fundNewsData", news);
            // Titles only.
            home.add("marqueeData", map(list("fund_articles"), a -> a.get("title")));
            // The first question, or null when there are none.
            home.add("qaData", list("questions").isEmpty() ? JsonNull.INSTANCE : questionItem(list("questions").get(0).getAsJsonObject()));
            return ok(home);
        });

        // the rest: stock bar posts with their comments, follows of video sources, logs, audio
        get("/stockbar/articles/listForApp", r -> ok(data.get("stock_bar")));
        post("/pugc/user_follow_pugc", r -> {
            if (find("publishers", "source_id", r.s("id")) == null) return fail("not found: " + r.s("id"));
            // status 1, the default, follows and any other integer unfollows; the sent status is
            // echoed back as text.
            toggle(arr(r.userOrGuest(), "kols"), r.s("id"), r.i("status", 1) == 1);
            return ok(r.s("status"));
        });
        post("/record_front_page_log", r -> {
            // Logs from every caller go to the guest record, and no route serves them.
            arr(guest, "logs").add(r.s("str") + " " + r.s("error"));
            return ok("");
        });
        get("/slide_article/list", r -> ok(where(list("articles"), a -> a.get("audio_play").getAsBoolean())));
        get("/audio_play/list", r -> ok(where(list("articles"), a -> a.get("audio_play").getAsBoolean())));
        post("/articles/incr_audio_play_count", r -> {
            JsonObject a = find("articles", "article_id", r.s("article_id"));
            if (a == null) return fail("not found: " + r.s("article_id"));
            // The count is stored as text; num reads it back, so a stored fraction would restart
            // the count at 1.
            a.addProperty("mobile_click_count", String.valueOf(num(a, "mobile_click_count") + 1));
            return ok(a.get("mobile_click_count"));
        });

        // pay: no payment can be made here, every order is refused
        for (String p : new String[]{"/open_Order/createOrder", "/open_Order/goldPay", "/open_Alipay/transferApply"})
            post(p, r -> fail("支付不可用"));
        get("/open_Alipay/getSignParams", r -> fail("支付不可用"));

        // the older version (AnswerApi): its article lists and details come from the article data;
        // the rest of its requests are answered empty (an empty list or object) and writes are
        // accepted without being kept (payment orders are refused, as in the current version)
        post("/stocks/follow", r -> ok(new JsonArray()));
        // Each of these routes answers with a fixed empty shape and keeps nothing.
        post("/stocks/unfollow", r -> ok(new JsonArray()));
        post("/stocks/save_group", r -> ok(new JsonArray()));
        get("/stocks/search", r -> ok(new JsonArray()));
        get("/ai_stocks/search", r -> ok(new JsonArray()));
        get("/ai_stocks/subscribe_list", r -> ok(new JsonArray()));
        post("/ai_stocks/subscribe", r -> ok(new JsonArray()));
        get("/stocks/user_stocks", r -> ok(new JsonArray()));
        get("/stocks/index_prices", r -> ok(new JsonArray()));
        get("/stocks/up_down", r -> ok(new JsonObject()));
        get("/stocks/follow_state", r -> ok(new JsonObject()));
        post("/ask_me/answers", r -> ok(new JsonObject()));
        post("/ask_me/questions", r -> ok(new JsonObject()));
        post("/ask_me/answer_reviews", r -> ok(new JsonObject()));
        post("/ask_me/supports", r -> ok(new JsonObject()));
        post("/ask_me/follow_question", r -> ok(new JsonObject()));
        post("/ask_me/follow_guest", r -> ok(new JsonObject()));
        get("/ask_me/hot_answers", r -> ok(new JsonArray()));
        get("/ask_me/columns", r -> ok(new JsonObject()));
        get("/ask_me/questions", r -> ok(new JsonArray()));
        get("/ask_me/answer_detail", r -> ok(new JsonObject()));
        get("/ask_me/answers", r -> ok(new JsonArray()));
        get("/ask_me/question_detail", r -> ok(new JsonObject()));
        get("/ask_me/answer_reviews", r -> ok(new JsonArray()));
        get("/ask_me/guest_answers", r -> ok(new JsonArray()));
        get("/ask_me/guest_info", r -> ok(new JsonObject()));
        get("/ask_me/head", r -> ok(new JsonObject()));
        get("/ask_me/user_follows", r -> ok(new JsonArray()));
        get("/ask_me/user_joins", r -> ok(new JsonArray()));
        get("/ask_me/user_messages", r -> ok(new JsonArray()));
        post("/login/bind_thirdpart_account", r -> ok(new JsonObject()));
        post("/user_messages/read", r -> ok(new JsonObject()));
        get("/user_messages/notification_counts", r -> ok(new JsonObject()));
        get("/reviews/user_reviews", r -> ok(new JsonArray()));
        get("/user_articles/user_article_read_lists.json", r -> ok(page(list("articles"), r)));
        post("/user_articles/user_article_read", r -> ok(new JsonObject()));
        post("/points/exchange", r -> ok(new JsonObject()));
        get("/points/rules", r -> ok(new JsonObject()));
        get("/users/invite_code", r -> ok(new JsonObject()));
        // Refused with status_code 0 inside an HTTP 200.
        post("/pay/alipay_order", r -> fail("支付不可用"));
        post("/pay/wxpay_order", r -> fail("支付不可用"));
        get("/users/cards", r -> ok(new JsonArray()));
        post("/users/cards/delete", r -> ok(new JsonArray()));
        post("/users/cards", r -> ok(new JsonArray()));
        post("/users/card_info", r -> ok(new JsonObject()));
        post("/users/device_info", r -> ok(new JsonObject()));
        get("/config/server_time", r -> ok(new JsonObject()));
        get("/config/version", r -> ok(new JsonObject()));
        get("/columns/column_detail.json", r -> ok(new JsonObject()));
        post("/columns/follow", r -> ok(new JsonObject()));
        get("/article_lists/follow_articles.json", r -> ok(page(list("articles"), r)));
        get("/journalists/journalist_info.json", r -> ok(new JsonArray()));
        get("/journalists/journalist_lists.json", r -> ok(new JsonArray()));
        get("/journalists/channel_journalists.json", r -> ok(new JsonArray()));
        post("/journalists/follow", r -> ok(new JsonObject()));
        get("/articles/article_detail.json", r -> ok(where(list("articles"), a -> str(a, "article_id").equals(r.s("article_id")))));
        get("/reviews/article_reviews.json", r -> ok(new JsonObject()));
        get("/reviews/flash_reviews.json", r -> ok(new JsonArray()));
        get("/reviews/review_counts.json", r -> ok(new JsonObject()));
        get("/reviews/review_detail.json", r -> ok(new JsonObject()));
        post("/reviews", r -> ok(new JsonObject()));
        post("/articles/support", r -> ok(new JsonObject()));
        get("/bulletins", r -> ok(new JsonArray()));
        get("/app_features/app_feature_related.json", r -> ok(""));
        get("/article_lists/hot_points.json", r -> ok(new JsonArray()));
        post("/special_lives/subscribe", r -> ok(new JsonObject()));
        get("/newspapers/newspaper_daily.json", r -> ok(new JsonArray()));
        get("/newspapers/newspaper_month.json", r -> ok(new JsonArray()));
        get("/stocks/weight.json", r -> ok(new JsonObject()));
        get("/edu/enter_cover", r -> ok(new JsonObject()));
        get("/edu/main_hot", r -> ok(new JsonObject()));
        get("/edu/user_info", r -> ok(new JsonObject()));
        post("/edu/user_info", r -> ok(new JsonObject()));
        get("/edu/contact", r -> ok(new JsonObject()));
        get("/edu/student_options", r -> ok(new JsonObject()));
        get("/edu/school_options", r -> ok(new JsonObject()));
        get("/edu/subject_options", r -> ok(new JsonObject()));
        get("/edu/province_options", r -> ok(new JsonObject()));
        get("/edu/province_scores", r -> ok(new JsonArray()));
        get("/edu/subject_scores", r -> ok(new JsonArray()));
        get("/edu/provinces", r -> ok(new JsonArray()));
        get("/edu/province_cities", r -> ok(new JsonArray()));
        get("/edu/colleges", r -> ok(page(list("colleges"), r)));
        get("/edu/recommend_colleges", r -> ok(new JsonArray()));
        get("/edu/search_colleges", r -> ok(new JsonArray()));
        get("/edu/search", r -> ok(new JsonObject()));
        get("/edu/college_detail", r -> ok(new JsonObject()));
        get("/edu/college_majors", r -> ok(new JsonObject()));
        get("/edu/college_questions", r -> ok(new JsonArray()));
        get("/edu/college_students", r -> ok(new JsonArray()));
        get("/edu/major_desc", r -> ok(new JsonObject()));
        get("/edu/majors", r -> ok(new JsonArray()));
        get("/edu/followed_cities", r -> ok(new JsonArray()));
        get("/edu/followed_colleges", r -> ok(new JsonArray()));
        get("/edu/followed_majors", r -> ok(new JsonArray()));
        post("/edu/follow", r -> ok(new JsonObject()));
        post("/edu/unfollow", r -> ok(new JsonObject()));
        get("/edu/live_broadcasts", r -> ok(new JsonObject()));
        get("/edu/live_videos", r -> ok(new JsonArray()));
        get("/edu/ppt_pages", r -> ok(new JsonArray()));
    }
}
