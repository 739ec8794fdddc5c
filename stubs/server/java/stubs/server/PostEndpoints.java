// Stands in for the shop's server and its resource (file) server: writing community posts (job J4:
// ShareOrderStore postSharingOrder/editShareOrder and PictureUploadStore upload; the tip that
// SystemConfigStore.AlertCheck asks for after a post is StartEndpoints'). Posts and uploaded files are kept in memory;
// the resource server's path is "resource/" on this server.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PostEndpoints {

    private PostEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();
        Map<String, byte[]> files = new ConcurrentHashMap<>();

        // A multipart body (type, channel, local and one "file" part per image); the answer's body
        // is [{url}] in the order the files were sent.
        server.on("POST", "resource/upload", r -> {
            if (state.session(r.token()) == null) {
                return Reply.invalidToken();
            }
            JsonArray out = new JsonArray();
            for (String[] part : multipart(r)) {
                if (part[1] == null) {
                    continue;
                }
                if (!part[2].startsWith("image/") || part[3].isEmpty()) {
                    return Reply.fail("40001", "Only images can be uploaded: " + part[1], "只能上传图片");
                }
                String name = state.randomId(8) + part[1].substring(Math.max(0, part[1].lastIndexOf('.')));
                files.put(name, part[3].getBytes(StandardCharsets.ISO_8859_1));
                JsonObject file = new JsonObject();
                file.addProperty("url", "http://" + r.header("host") + "/resource/files/" + name);
                out.add(file);
            }
            if (out.size() == 0) {
                return Reply.fail("40001", "No file in the upload", "没有上传文件");
            }
            return Reply.ok(out);
        });
        // Body: PostSharingOrders {content, summary, post_type, imageList, tagList, userTagList ...}; answers {post_id}.
        server.on("POST", "ec-sns/essays", r -> {
            Session s = state.session(r.token());
            if (s == null) {
                return Reply.invalidToken();
            }
            if (!s.isLoggedIn()) {
                return Reply.fail("10001", "Please sign in first", "请先登录");
            }
            JsonObject essay = essayBody(r);
            JsonObject out = new JsonObject();
            out.addProperty("post_id", state.addEssay(s.userId(), essay).get("post_id").getAsLong());
            return Reply.ok(out);
        });
        // The author replaces the post's text, images and tags.
        server.on("PUT", "ec-sns/essays/{id}", r -> {
            Session s = state.session(r.token());
            if (s == null) {
                return Reply.invalidToken();
            }
            JsonObject stored = state.essay(Long.parseLong(r.param("id")));
            if (stored == null) {
                return Reply.fail("40404", "No such post: " + r.param("id"), "帖子不存在");
            }
            if (!stored.get("user_id").getAsString().equals(s.userId())) {
                return Reply.fail("40403", "This is not your post", "不是您的帖子");
            }
            JsonObject essay = essayBody(r);
            synchronized (stored) {
                for (Map.Entry<String, JsonElement> e : essay.entrySet()) {
                    if (!e.getKey().equals("post_id") && !e.getKey().equals("user_id")) {
                        stored.add(e.getKey(), e.getValue());
                    }
                }
            }
            return Reply.ok(null);
        });
    }

    private static JsonObject essayBody(Request r) {
        JsonElement json = r.json();
        if (!json.isJsonObject() || AccountEndpoints.str(json.getAsJsonObject(), "content").trim().isEmpty()) {
            throw new Request.BadRequest("A post needs its content");
        }
        return json.getAsJsonObject();
    }

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** The parts of a multipart body: {headers, file name or null, content type, data as ISO-8859-1}. */
    private static java.util.List<String[]> multipart(Request r) {
        String type = r.header("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new Request.BadRequest("Not a multipart body");
        }
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        java.util.List<String[]> parts = new java.util.ArrayList<>();
        for (String chunk : new String(r.bytes(), StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (!chunk.startsWith("\r\n") || headEnd < 0) {
                continue;
            }
            String head = chunk.substring(2, headEnd);
            Matcher name = FILE_NAME.matcher(head);
            Matcher contentType = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            parts.add(new String[] {head, name.find() ? name.group(1) : null,
                    contentType.find() ? contentType.group(1).toLowerCase() : "", chunk.substring(headEnd + 4, chunk.length() - 2)});
        }
        return parts;
    }
}
