// Stands in for the shop's server and its resource (file) server: writing community posts
// (ShareOrderStore postSharingOrder/editShareOrder and PictureUploadStore upload; the tip that
// SystemConfigStore.AlertCheck asks for after a post is StartEndpoints'), and the topics a post is tagged with
// (LableStore: TextLableActivity's hot, recently used and searched topics and topic creation), and the friends a post
// mentions (ChooseFriendActivity: mutual follows among the users, and the search history). Posts, uploaded files,
// topics (seeded from "topics") and search histories are kept in memory, and each file is served at the URL its upload
// answered with; the resource server's path is "resource/" on this server and the SNS server's
// (https://api.shop-net.example/sns/) is "sns/". The SNS server also counts a
// user's unread inbox messages (seeded from "messages"; NewsInteractor.getMessageNum).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PostEndpoints {

    private PostEndpoints() {
    }

    static void register(ShopServer server) {
        ShopState state = server.state();
        // file name -> its bytes with the content type its upload part declared
        Map<String, Reply> files = new ConcurrentHashMap<>();
        List<JsonObject> topics = new ArrayList<>();
        // user id -> the friends picked from their mention searches
        Map<String, List<JsonObject>> history = new ConcurrentHashMap<>();
        for (JsonElement e : state.seedArray("topics")) {
            topics.add(e.getAsJsonObject().deepCopy());
        }

        // A multipart body (type, channel, local and one "file" part per image); the answer's body
        // is [{url}] in the order the files were sent.
        server.on("POST", "resource/upload", r -> {
            state.session(r);
            JsonArray out = new JsonArray();
            for (String[] part : multipart(r)) {
                if (part[1] == null) {
                    continue;
                }
                if (!part[2].startsWith("image/") || part[3].isEmpty()) {
                    return Reply.fail("40001", "Only images can be uploaded: " + part[1], "只能上传图片");
                }
                String name = state.randomId(8) + part[1].substring(Math.max(0, part[1].lastIndexOf('.')));
                files.put(name, Reply.file(part[2], part[3].getBytes(StandardCharsets.ISO_8859_1)));
                JsonObject file = new JsonObject();
                file.addProperty("url", "http://" + r.header("host") + "/resource/files/" + name);
                out.add(file);
            }
            if (out.size() == 0) {
                return Reply.fail("40001", "No file in the upload", "没有上传文件");
            }
            return Reply.ok(out);
        });
        server.on("GET", "resource/files/{name}", r -> {
            Reply file = files.get(r.param("name"));
            return file != null ? file : Reply.error(404, "404", "No such file: " + r.param("name"), "文件不存在");
        });
        // Body: PostSharingOrders {content, summary, post_type, imageList, tagList, userTagList ...}; answers {post_id}.
        server.on("POST", "ec-sns/essays", r -> {
            Session s = state.signedIn(r);
            JsonObject essay = essayBody(r);
            JsonObject out = new JsonObject();
            out.addProperty("post_id", state.addEssay(s.userId(), essay).get("post_id").getAsLong());
            return Reply.ok(out);
        });
        // The author replaces the post's text, images and tags.
        server.on("PUT", "ec-sns/essays/{id}", r -> {
            Session s = state.session(r);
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
        // The signed-in user's unread messages: message_count those other than follows (type 1), notifications_num the follows.
        server.on("GET", "sns/ec-sns/message/unread_count", r -> {
            Session s = state.signedIn(r);
            long messages = 0;
            long follows = 0;
            for (JsonElement e : state.seedArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("receiver").getAsString().equals(s.userId()) && m.get("is_read").getAsString().equals("0")) {
                    if (m.get("type").getAsInt() == 1) {
                        follows++;
                    } else {
                        messages++;
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("message_count", messages);
            out.addProperty("notifications_num", follows);
            return Reply.ok(out);
        });
        // type=hot: the topics in use, most posts first, a page at a time (page counts from 0).
        server.on("GET", "sns/topics", r -> {
            state.session(r);
            List<JsonObject> hot;
            synchronized (topics) {
                hot = new ArrayList<>(topics);
            }
            hot.sort(Comparator.comparingInt((JsonObject t) -> t.get("post_count").getAsInt()).reversed());
            return Reply.ok(page(hot, r));
        });
        // The topics of the user's own posts, the latest first (the first page of them).
        server.on("GET", "sns/topics/searchkeys", r -> {
            Session s = state.session(r);
            List<JsonObject> recent = new ArrayList<>();
            List<JsonObject> essays = state.essays();
            for (int i = essays.size() - 1; i >= 0; i--) {
                JsonObject essay = essays.get(i);
                if (!essay.get("user_id").getAsString().equals(s.userId()) || !(essay.get("tagList") instanceof JsonArray)) {
                    continue;
                }
                for (JsonElement tag : essay.getAsJsonArray("tagList")) {
                    JsonObject topic = topic(topics, tag.getAsJsonObject().get("ref_id").getAsLong());
                    if (topic != null && !recent.contains(topic)) {
                        recent.add(topic);
                    }
                }
            }
            return Reply.ok(page(recent, r));
        });
        // Topics whose name (either language) holds the keyword, ignoring case.
        server.on("GET", "sns/topics/search/keyword", r -> {
            state.session(r);
            String keyword = r.requireQuery("keyword").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            synchronized (topics) {
                for (JsonObject t : topics) {
                    if (AccountEndpoints.str(t, "topic_name").toLowerCase(Locale.ROOT).contains(keyword)
                            || AccountEndpoints.str(t, "topic_ename").toLowerCase(Locale.ROOT).contains(keyword)) {
                        found.add(t);
                    }
                }
            }
            return Reply.ok(page(found, r));
        });
        // Body {topic_name}: the topic of that name (either language, ignoring case), made when there is none.
        server.on("POST", "sns/topics", r -> {
            Session s = state.signedIn(r);
            JsonElement json = r.json();
            String name = json.isJsonObject() ? AccountEndpoints.str(json.getAsJsonObject(), "topic_name").trim() : "";
            if (name.isEmpty()) {
                throw new Request.BadRequest("A topic needs its topic_name");
            }
            synchronized (topics) {
                long id = 0;
                for (JsonObject t : topics) {
                    if (AccountEndpoints.str(t, "topic_name").equalsIgnoreCase(name) || AccountEndpoints.str(t, "topic_ename").equalsIgnoreCase(name)) {
                        return Reply.ok(t);
                    }
                    id = Math.max(id, t.get("topic_id").getAsLong());
                }
                JsonObject topic = new JsonObject();
                topic.addProperty("topic_id", id + 1);
                topic.addProperty("topic_name", name);
                topic.addProperty("topic_ename", name);
                topic.addProperty("status", 1);
                topic.addProperty("type", 0);
                topic.addProperty("in_user", Long.parseLong(s.userId()));
                topic.addProperty("in_dtm", System.currentTimeMillis() / 1000L);
                topic.addProperty("post_count", 0);
                topic.addProperty("read_count", 0);
                topics.add(topic);
                return Reply.ok(topic);
            }
        });
        // Friends to mention: the users the asker follows who follow back (the users' "following"), whose name holds
        // the keyword, ignoring case; a page at a time.
        server.on("GET", "ec-sns/users/each_follow", r -> {
            Session s = state.signedIn(r);
            String keyword = r.query("keyword") == null ? "" : r.query("keyword").trim().toLowerCase(Locale.ROOT);
            JsonObject me = state.userByUid(s.userId());
            List<JsonObject> friends = new ArrayList<>();
            for (JsonElement e : state.seedArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (follows(me, u) && follows(u, me) && AccountEndpoints.str(u, "username").toLowerCase(Locale.ROOT).contains(keyword)) {
                    friends.add(person(state, u));
                }
            }
            return Reply.ok(page(friends, r));
        });
        // The friends picked from a mention search, latest first: body {user_id, user_name, language} adds one.
        server.on("POST", "ec-sns/users/keyword", r -> {
            Session s = state.signedIn(r);
            JsonElement json = r.json();
            JsonObject u = state.userByUid(json.isJsonObject() ? AccountEndpoints.str(json.getAsJsonObject(), "user_id") : "");
            if (u == null) {
                throw new Request.BadRequest("A history entry needs a user's user_id");
            }
            JsonObject entry = person(state, u);
            List<JsonObject> list = history.computeIfAbsent(s.userId(), k -> new ArrayList<>());
            synchronized (list) {
                list.removeIf(h -> h.get("user_id").equals(entry.get("user_id")));
                list.add(0, entry);
            }
            return Reply.ok(null);
        });
        server.on("GET", "ec-sns/users/history/keyword", r -> {
            Session s = state.session(r);
            List<JsonObject> list = history.getOrDefault(s.userId(), new ArrayList<>());
            synchronized (list) {
                return Reply.ok(page(new ArrayList<>(list), r));
            }
        });
        // Clears the history; the body is how many entries it held.
        server.on("DELETE", "ec-sns/users/history/keyword", r -> {
            Session s = state.session(r);
            List<JsonObject> cleared = history.remove(s.userId());
            return Reply.ok(cleared == null ? 0 : cleared.size());
        });
    }

    private static boolean follows(JsonObject user, JsonObject other) {
        return user.has("following") && user.getAsJsonArray("following").contains(other.get("uid"));
    }

    /** A user as a friend row (DataBean) or a search history entry (FriendHistory). */
    private static JsonObject person(ShopState state, JsonObject u) {
        JsonObject out = new JsonObject();
        out.addProperty("user_id", u.get("uid").getAsLong());
        out.addProperty("user_name", AccountEndpoints.str(u, "username"));
        out.addProperty("avatar", AccountEndpoints.str(u, "avatar"));
        int posts = 0;
        for (JsonObject essay : state.essays()) {
            posts += essay.get("user_id").getAsString().equals(u.get("uid").getAsString()) ? 1 : 0;
        }
        int followers = 0;
        for (JsonElement e : state.seedArray("users")) {
            followers += follows(e.getAsJsonObject(), u) ? 1 : 0;
        }
        out.addProperty("posts_count", posts);
        out.addProperty("follower_count", followers);
        return out;
    }

    private static JsonObject topic(List<JsonObject> topics, long id) {
        synchronized (topics) {
            for (JsonObject t : topics) {
                if (t.get("topic_id").getAsLong() == id) {
                    return t;
                }
            }
        }
        return null;
    }

    /** One page of a list (topics, friends) as {recordsTotal, recordsFiltered, data}. */
    private static JsonObject page(List<JsonObject> list, Request r) {
        int page = r.query("page") == null ? 0 : Integer.parseInt(r.query("page"));
        int size = r.query("pagesize") == null ? 20 : Integer.parseInt(r.query("pagesize"));
        JsonObject out = new JsonObject();
        out.addProperty("recordsTotal", list.size());
        out.addProperty("recordsFiltered", list.size());
        out.add("data", Reply.GSON.toJsonTree(list.subList(Math.min(list.size(), page * size), Math.min(list.size(), (page + 1) * size))));
        return out;
    }

    private static JsonObject essayBody(Request r) {
        JsonElement json = r.json();
        if (!json.isJsonObject() || AccountEndpoints.str(json.getAsJsonObject(), "content").trim().isEmpty()) {
            throw new Request.BadRequest("A post needs its content");
        }
        return json.getAsJsonObject();
    }

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern CONTENT_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    /** The parts of a multipart body: {headers, file name or null, content type, data as ISO-8859-1}. */
    private static List<String[]> multipart(Request r) {
        String type = r.header("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new Request.BadRequest("Not a multipart body");
        }
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        List<String[]> parts = new ArrayList<>();
        for (String chunk : new String(r.bytes(), StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (!chunk.startsWith("\r\n") || headEnd < 0) {
                continue;
            }
            String head = chunk.substring(2, headEnd);
            Matcher name = FILE_NAME.matcher(head);
            Matcher contentType = CONTENT_TYPE.matcher(head);
            parts.add(new String[] {head, name.find() ? name.group(1) : null,
                    contentType.find() ? contentType.group(1).toLowerCase() : "", chunk.substring(headEnd + 4, chunk.length() - 2)});
        }
        return parts;
    }
}
