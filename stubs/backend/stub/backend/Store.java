/*
 * Part of the stand-in for the app's backend (see BackendServer): its state, kept in memory. Each
 * table is a list of JSON records whose keys are the names the app's response models read. The
 * tables start from stubs/backend/seed.json; uploaded and generated images are kept here as bytes.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Store {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The seed's single-value sections (app_update, cms, community page, ...). */
    final JsonObject settings = new JsonObject();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** Upload name to its bytes and content type. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> uploadTypes = new HashMap<>();
    /** Issued token to user id. */
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /**
     * Reads the seed: each array becomes a table, any other value a setting. A string
     * "png:#RRGGBB" anywhere becomes a generated solid-colour PNG and is replaced by its path, and
     * a user's "password" is replaced by its salted hash.
     */
    Store(Path seed) throws IOException {
        JsonObject root = new JsonParser().parse(Files.readString(seed)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            JsonElement value = colours(entry.getValue());
            if (value.isJsonArray()) {
                for (JsonElement row : value.getAsJsonArray()) {
                    insert(entry.getKey(), row.getAsJsonObject());
                }
            } else {
                settings.add(entry.getKey(), value);
            }
        }
        for (JsonObject user : table("users")) {
            if (user.has("password")) {
                setPassword(user, user.remove("password").getAsString());
            }
        }
    }

    // ---- tables

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** Gives the row the next id of its table (unless it has one) and a created_at, and adds it. */
    JsonObject insert(String table, JsonObject row) {
        int last = lastIds.getOrDefault(table, 0);
        if (row.has("id")) {
            last = Math.max(last, row.get("id").getAsInt());
        } else {
            last++;
            row.addProperty("id", String.valueOf(last));
        }
        lastIds.put(table, last);
        if (!row.has("created_at")) {
            row.addProperty("created_at", now());
        }
        table(table).add(row);
        return row;
    }

    JsonObject find(String table, String id) {
        for (JsonObject row : table(table)) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** The row with this id; answers 404 with the given text when there is none. */
    JsonObject get(String table, String id, String missing) {
        JsonObject row = find(table, id);
        if (row == null) {
            throw new Call.Failure(404, missing);
        }
        return row;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Rows whose key holds this value, compared as text. */
    List<JsonObject> where(String table, String key, String value) {
        return where(table, row -> value.equals(text(row, key)));
    }

    void removeWhere(String table, Predicate<JsonObject> test) {
        table(table).removeIf(test);
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---- accounts

    void setPassword(JsonObject user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        user.addProperty("password_salt", Base64.getEncoder().encodeToString(salt));
        user.addProperty("password_hash", hash(password, salt));
    }

    boolean checkPassword(JsonObject user, String password) {
        byte[] salt = Base64.getDecoder().decode(text(user, "password_salt"));
        return hash(password, salt).equals(text(user, "password_hash"));
    }

    private static String hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new random token that signs this user in. */
    String issueToken(JsonObject user) {
        String token = randomToken();
        tokens.put(token, text(user, "id"));
        return token;
    }

    String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The user a token was issued to, or null. */
    JsonObject userFor(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", id);
    }

    // ---- images

    /** Keeps an uploaded file and answers its path, "/uploads/<name>". */
    String keep(Call.Upload upload) {
        String dot = upload.fileName.contains(".") ? upload.fileName.substring(upload.fileName.lastIndexOf('.')) : "";
        String name = "u" + (uploads.size() + 1) + "-" + Long.toHexString(random.nextLong() & 0xffffffL) + dot;
        uploads.put(name, upload.bytes);
        uploadTypes.put(name, type(upload.bytes, dot));
        return "/uploads/" + name;
    }

    byte[] upload(String name) {
        return uploads.get(name);
    }

    String uploadType(String name) {
        return uploadTypes.getOrDefault(name, "application/octet-stream");
    }

    /** The image type read from the file's first bytes, else from its extension. */
    private static String type(byte[] bytes, String dot) {
        String head = new String(bytes, 0, Math.min(12, bytes.length), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u0089PNG")) {
            return "image/png";
        } else if (head.startsWith("\u00ff\u00d8")) {
            return "image/jpeg";
        } else if (head.startsWith("GIF8")) {
            return "image/gif";
        } else if (head.startsWith("RIFF") && head.endsWith("WEBP")) {
            return "image/webp";
        }
        return dot.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg";
    }

    /** Replaces each "png:#RRGGBB" string in the seed by the path of a generated PNG of that colour. */
    private JsonElement colours(JsonElement value) {
        if (value.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                copy.add(colours(item));
            }
            return copy;
        }
        if (value.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), colours(entry.getValue()));
            }
            return copy;
        }
        if (value.isJsonPrimitive() && value.getAsString().matches("png:#[0-9A-Fa-f]{6}")) {
            String hex = value.getAsString().substring(5);
            String name = "seed-" + hex.toLowerCase() + ".png";
            uploads.computeIfAbsent(name, key -> png(Integer.parseInt(hex, 16)));
            uploadTypes.put(name, "image/png");
            return new com.google.gson.JsonPrimitive("/uploads/" + name);
        }
        return value;
    }

    /** A 48x48 PNG of one colour: signature, IHDR, one zlib-compressed IDAT, IEND. */
    static byte[] png(int rgb) {
        int size = 48;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                zip.write(0);
                for (int x = 0; x < size; x++) {
                    zip.write(new byte[] {(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Copies of every row of a table, for callers outside the server. */
    List<JsonObject> copies(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            rows.add(row.deepCopy());
        }
        return rows;
    }
}
