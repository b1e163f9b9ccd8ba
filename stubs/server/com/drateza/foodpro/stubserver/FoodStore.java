// Stand-in for the app's server: its in-memory data and the answers to every /api/ call.
package com.drateza.foodpro.stubserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Data and answers of the stand-in app server. Everything is held in memory, seeded from
 * food.json; {@link #api} answers one /api/ path with {code, msg, data}: code 1 success, 2 login
 * missing or stale, 0 failure with a msg to show. Keys, shapes and types follow the app's beans:
 * ids, counts and flags are numbers, user ids and texts are strings, lists are never null.
 */
final class FoodStore {

    static final int PAGE_SIZE = 10;

    /** bc_id kinds of collect, like, share and comment: 0 recipe, 1 video, 2 article. */
    static final int T_RECIPE = 0, T_VIDEO = 1, T_ARTICLE = 2;

    // ------------------------------------------------------------------ entities (keys of food.json)

    /** Ordered newest first by add_time, then by seq (creation order). */
    static class Item {
        String add_time;
        transient int seq;
    }

    static class User {
        int user_id;
        String mobile, wx_id, qq_id, nickname, img, sign, school;
        transient String token;
    }

    /** Something that can be collected, liked, shared and commented; the counts are base values. */
    abstract static class Target extends Item {
        int user_id, collect_num, good_num, send_num;

        abstract int type();

        abstract int id();
    }

    static class Article extends Target {
        int h_id, is_big, status;
        String h_title, h_desc, h_content, h_img, link;

        int type() {
            return T_ARTICLE;
        }

        int id() {
            return h_id;
        }
    }

    static class Video extends Target {
        int video_id, status;
        String title, video_img, file;

        int type() {
            return T_VIDEO;
        }

        int id() {
            return video_id;
        }
    }

    static class Recipe extends Target {
        int f_id, is_big, day_time, long_time, calorie;
        String f_name, f_desc, f_type, remark, f_img, f_video, link;
        List<Batch> batch;
        List<Step> step;
        List<String> tag;

        int type() {
            return T_RECIPE;
        }

        int id() {
            return f_id;
        }
    }

    /** The first entry is the main ingredient, the rest are 辅料. */
    static class Batch {
        String fb_name, weight;
    }

    static class Step {
        String fs_name, fs_desc, fs_img;
    }

    /** A 发现 feed ad: z_type 2 opens link, z_type 3 is a video (file) with link behind it. */
    static class FeedAd extends Item {
        int z_type;
        String title, nickname, img, h_img, file, link;
    }

    static class Banner {
        int type;
        String c_img, content_link;
    }

    static class Ad {
        int id;
        String content_img, content_link;
    }

    /** An entry of the 信息 (type 0) and 公告 (type 1) lists. */
    static class Info extends Item {
        int message_id, type;
        String name, message_title, message_content, img;
    }

    static class Comment extends Item {
        int id, user_id, type, bc_id;
        String content;
    }

    /** A user's collect, like, share, follow (bc_id = followed user) or history (bc_id = h_id). */
    static class Rel extends Item {
        int user_id, type, bc_id;
    }

    /** A seeded chat line from user_id to guest_id. */
    static class Chat {
        int user_id, guest_id;
        String content, add_time;
    }

    static class Room {
        int room_id, a, b;

        int other(int uid) {
            return uid == a ? b : a;
        }
    }

    static class Message extends Item {
        int message_id, room_id, master_id;
        String content;
    }

    /** A CreateUploadVideo ticket; data is the PUT body. */
    static class Upload {
        String videoId, auth;
        int userId;
        byte[] data;
        boolean published;
    }

    static class Feedback {
        int userId;
        String content, contact, img;
    }

    static class Data {
        List<User> users;
        List<Article> articles;
        List<Video> videos;
        List<FeedAd> feed_ads;
        List<Recipe> recipes;
        List<Banner> banners;
        Ad ad;
        List<Info> messages;
        List<Rel> follows;
        List<Comment> comments;
        List<Chat> chats;
    }

    // ------------------------------------------------------------------ state

    private final File imgDir;
    private final File videoDir;
    private final List<User> users;
    private final List<Article> articles;
    private final List<Video> videos;
    private final List<FeedAd> feedAds;
    private final List<Recipe> recipes;
    private final List<Banner> banners;
    private final Ad ad;
    private final List<Info> infos;
    private final List<Comment> comments;
    private final List<Rel> follows;
    private final List<Rel> collects = new ArrayList<>();
    private final List<Rel> likes = new ArrayList<>();
    private final List<Rel> shares = new ArrayList<>();
    private final List<Rel> history = new ArrayList<>();
    private final List<Room> rooms = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, byte[]> uploadedImages = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final Set<String> dayMarks = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq;
    private int nextUserId, nextVideoId, nextCommentId, nextRoomId, nextMessageId, nextImage = 1;

    FoodStore(File dataFile) {
        Data d;
        try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            d = new Gson().fromJson(in, Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dataFile.getAbsolutePath(), e);
        }
        File dir = dataFile.getAbsoluteFile().getParentFile();
        imgDir = new File(dir, "img");
        videoDir = new File(dir, "video");
        users = orEmpty(d.users);
        articles = orEmpty(d.articles);
        videos = orEmpty(d.videos);
        feedAds = orEmpty(d.feed_ads);
        recipes = orEmpty(d.recipes);
        banners = orEmpty(d.banners);
        ad = d.ad;
        infos = orEmpty(d.messages);
        comments = orEmpty(d.comments);
        follows = orEmpty(d.follows);
        for (List<? extends Item> l : Arrays.asList(articles, videos, feedAds, recipes, infos, comments, follows)) {
            for (Item i : l) {
                i.seq = ++seq;
            }
        }
        for (User u : users) {
            nextUserId = Math.max(nextUserId, u.user_id);
        }
        for (Video v : videos) {
            nextVideoId = Math.max(nextVideoId, v.video_id);
        }
        for (Comment c : comments) {
            nextCommentId = Math.max(nextCommentId, c.id);
        }
        for (Chat c : orEmpty(d.chats)) {
            Message m = new Message();
            m.message_id = ++nextMessageId;
            m.room_id = room(c.user_id, c.guest_id).room_id;
            m.master_id = c.user_id;
            m.content = c.content;
            m.add_time = c.add_time;
            m.seq = ++seq;
            messages.add(m);
        }
    }

    // ------------------------------------------------------------------ dispatch

    /** The envelope for one /api/ path (without the /api/ prefix), or null for an unknown path. */
    synchronized Map<String, Object> api(String path, FoodServer.Req r) {
        switch (path) {
            case "index/get_img":
                return banners(r);
            case "index/get_app_ad":
                return appAd(r);
            case "index/get_health":
                return health(r);
            case "index/get_health_detail":
                return healthDetail(r);
            case "index/get_video":
                return videoList(r);
            case "index/get_comment":
                return commentList(r);
            case "user/set_comment":
                return addComment(r);
            case "user_comment_delete":
                return deleteComment(r);
            case "index/get_food":
                return foodList(r);
            case "index/get_food_detail":
                return foodDetail(r);
            case "user/get_userinfo":
                return myInfo(r);
            case "user/set_collect":
                return toggle(r, collects, "取消收藏成功");
            case "user/get_collect":
                return relList(r, collects, false);
            case "user/delete_collect":
                return deleteRel(r, collects, "取消收藏成功", "未收藏");
            case "login/login_check":
                return login(r);
            case "login/msg_send":
                return sendSms(r);
            case "user/userinfo_edit":
                return editInfo(r);
            case "index/get_user_video":
                return userVideos(r);
            case "user/set_care":
            case "user/like_set":
                // like_set (Api.getCare) is answered as the follow toggle; no screen calls it.
                return toggleFollow(r);
            case "user/set_like":
                return toggle(r, likes, "取消点赞成功");
            case "user/get_send":
                return relList(r, shares, true);
            case "user/good_user_search":
                return likesReceived(r);
            case "user/delete_like":
                return deleteRel(r, likes, "取消点赞成功", "未点赞");
            case "user/get_like":
                return relList(r, likes, false);
            case "index/get_user_detail":
                return userDetail(r);
            case "index/get_care_user":
                return fans(r);
            case "user/get_user_message":
                return roomList(r);
            case "user/get_detail_message":
                return messageList(r);
            case "user/user_message_add":
                return addMessage(r);
            case "index/get_user_data":
                return userData(r);
            case "user/usre_day_mark":
                return dayMark(r);
            case "user/set_send":
                return share(r);
            case "user/user_video_add":
                return publishVideo(r);
            case "user/get_comment":
                return myComments(r);
            case "user/user_care_video":
                return careVideos(r);
            case "index/get_care":
                // GET (no parameters) lists recommended users, POST the followed users' feed.
                return "GET".equals(r.method) ? recommend(r) : careFeed(r);
            case "index/user_search":
                return userSearch(r);
            case "user/user_video_delete":
                return deleteVideo(r);
            case "index/message_detail":
                return infoDetail(r);
            case "index/message":
                return infoList(r);
            case "index/suggest":
                return feedback(r);
            case "user/user_remove":
                return removeUser(r);
            case "ali/index/CreateUploadVideo":
                return createUpload(r);
            case "login/other_login":
                return otherLogin(r);
            case "user/history":
                return historyList(r);
            case "user/history_set":
                return addHistory(r);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ banners, ad, info

    private Map<String, Object> banners(FoodServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Banner b : banners) {
            if (!r.has("type") || r.getInt("type", -1) == b.type) {
                list.add(obj("c_img", url(r, b.c_img), "content_img", url(r, b.c_img),
                        "content_link", s(b.content_link), "type", b.type));
            }
        }
        return ok("获取成功", list);
    }

    private Map<String, Object> appAd(FoodServer.Req r) {
        List<Object> list = new ArrayList<>();
        if (ad != null && r.getInt("id", -1) == ad.id) {
            list.add(obj("id", ad.id, "content_img", url(r, ad.content_img), "c_img", url(r, ad.content_img),
                    "content_link", s(ad.content_link)));
        }
        return ok("获取成功", list);
    }

    private Map<String, Object> infoList(FoodServer.Req r) {
        int type = r.getInt("type", 0);
        List<Info> list = filter(infos, i -> i.type == type);
        newestFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Info i : page(list, r)) {
            rows.add(infoRow(r, i, false));
        }
        return ok("获取成功", obj("total", list.size(), "data", rows));
    }

    private Map<String, Object> infoDetail(FoodServer.Req r) {
        List<Object> rows = new ArrayList<>();
        for (Info i : infos) {
            if (i.message_id == r.getInt("id", -1)) {
                rows.add(infoRow(r, i, true));
            }
        }
        return ok("获取成功", rows);
    }

    private Map<String, Object> infoRow(FoodServer.Req r, Info i, boolean content) {
        Map<String, Object> m = obj("message_id", i.message_id, "type", i.type, "name", s(i.name),
                "message_title", s(i.message_title), "img", url(r, i.img), "add_time", s(i.add_time));
        if (content) {
            m.put("message_content", s(i.message_content));
        }
        return m;
    }

    // ------------------------------------------------------------------ articles and videos

    /** The 发现 feed: articles (z_type 0), videos (z_type 1) and ads (z_type 2, 3), by title and author. */
    private Map<String, Object> health(FoodServer.Req r) {
        String title = r.get("title");
        int author = r.getInt("user_id", -1);
        List<Item> list = new ArrayList<>();
        for (Article a : articles) {
            if ((author < 0 || a.user_id == author) && s(a.h_title).contains(title)) {
                list.add(a);
            }
        }
        for (Video v : videos) {
            if ((author < 0 || v.user_id == author) && s(v.title).contains(title)) {
                list.add(v);
            }
        }
        // Ads are nobody's posts: only the whole feed carries them.
        for (FeedAd a : feedAds) {
            if (author < 0 && s(a.title).contains(title)) {
                list.add(a);
            }
        }
        newestFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Item t : page(list, r)) {
            rows.add(t instanceof Article ? articleRow(r, (Article) t)
                    : t instanceof Video ? videoRow(r, (Video) t, null, false) : feedAdRow(r, (FeedAd) t));
        }
        return ok("获取成功", obj("list", rows));
    }

    private Map<String, Object> healthDetail(FoodServer.Req r) {
        Article a = article(r.getInt("id", -1));
        if (a == null) {
            return fail("文章不存在");
        }
        User viewer = user(r.getInt("uid", -1));
        Map<String, Object> m = articleRow(r, a);
        m.put("h_content", s(a.h_content));
        m.put("is_collect", viewer != null && findRel(collects, viewer.user_id, T_ARTICLE, a.h_id) != null ? 1 : 0);
        m.put("is_good", viewer != null && findRel(likes, viewer.user_id, T_ARTICLE, a.h_id) != null ? 1 : 0);
        m.put("is_care", viewer != null && isFollowing(viewer.user_id, a.user_id) ? 1 : 0);
        List<Object> rows = new ArrayList<>();
        rows.add(m);
        return ok("获取成功", rows);
    }

    private Map<String, Object> videoList(FoodServer.Req r) {
        String title = r.get("title");
        return videoPage(r, v -> s(v.title).contains(title), null);
    }

    private Map<String, Object> userVideos(FoodServer.Req r) {
        int author = r.getInt("user_id", -1);
        return videoPage(r, v -> v.user_id == author, null);
    }

    /** Posts and videos of the users that user_id follows (关注 tab). */
    private Map<String, Object> careFeed(FoodServer.Req r) {
        int uid = r.getInt("user_id", -1);
        List<Target> list = new ArrayList<>();
        for (Article a : articles) {
            if (isFollowing(uid, a.user_id)) {
                list.add(a);
            }
        }
        for (Video v : videos) {
            if (isFollowing(uid, v.user_id)) {
                list.add(v);
            }
        }
        newestFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Target t : page(list, r)) {
            rows.add(t instanceof Article ? articleRow(r, (Article) t) : videoRow(r, (Video) t, user(uid), false));
        }
        return ok("获取成功", obj("data", rows));
    }

    private Map<String, Object> careVideos(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        return videoPage(r, v -> isFollowing(me.user_id, v.user_id), me);
    }

    /** One page of the videos that match, newest first, as the video lists answer them. */
    private Map<String, Object> videoPage(FoodServer.Req r, Predicate<Video> match, User viewer) {
        List<Video> list = filter(videos, match);
        newestFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Video v : page(list, r)) {
            rows.add(videoRow(r, v, viewer, true));
        }
        return ok("获取成功", obj("list", obj("total", list.size(), "data", rows)));
    }

    /** Users who have published videos, latest publisher first, each with their videos. */
    private Map<String, Object> recommend(FoodServer.Req r) {
        List<Video> all = new ArrayList<>(videos);
        newestFirst(all);
        Map<Integer, List<Object>> byUser = new LinkedHashMap<>();
        for (Video v : all) {
            if (user(v.user_id) != null) {
                if (!byUser.containsKey(v.user_id)) {
                    byUser.put(v.user_id, new ArrayList<>());
                }
                byUser.get(v.user_id).add(videoRow(r, v, null, false));
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : byUser.entrySet()) {
            User u = user(e.getKey());
            rows.add(obj("user_id", "" + u.user_id, "nickname", s(u.nickname), "img", avatar(r, u),
                    "sign", s(u.sign), "list", e.getValue()));
        }
        return ok("获取成功", obj("data", rows));
    }

    private Map<String, Object> createUpload(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Upload up = new Upload();
        up.videoId = UUID.randomUUID().toString().replace("-", "");
        up.auth = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        up.userId = me.user_id;
        uploads.put(up.videoId, up);
        return ok("获取成功", obj("RequestId", UUID.randomUUID().toString().toUpperCase(), "VideoId", up.videoId,
                "UploadAddress", r.base + "/vod/upload/" + up.videoId, "UploadAuth", up.auth));
    }

    /** PUT /vod/upload/id: 200 stored, 403 wrong X-Upload-Auth, 404 unknown id. */
    synchronized int putUpload(String videoId, String auth, byte[] body) {
        Upload up = uploads.get(videoId);
        if (up == null) {
            return 404;
        }
        if (!up.auth.equals(auth)) {
            return 403;
        }
        up.data = body;
        return 200;
    }

    private Map<String, Object> publishVideo(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Upload up = uploads.get(r.get("video"));
        if (up == null || up.userId != me.user_id || up.data == null) {
            return fail("视频未上传");
        }
        if (up.published) {
            return fail("视频已发布");
        }
        if (r.get("title").isEmpty()) {
            return fail("请填写标题");
        }
        Video v = new Video();
        v.video_id = ++nextVideoId;
        v.user_id = me.user_id;
        v.title = r.get("title");
        v.video_img = "cover0.png";
        v.file = up.videoId;
        v.add_time = now();
        v.seq = ++seq;
        videos.add(v);
        up.published = true;
        return ok("发布成功", null);
    }

    private Map<String, Object> deleteVideo(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Video v = video(r.has("video_id") ? r.getInt("video_id", -1) : r.getInt("id", -1));
        if (v == null || v.user_id != me.user_id) {
            return fail("视频不存在");
        }
        videos.remove(v);
        return ok("删除成功", null);
    }

    // ------------------------------------------------------------------ recipes

    /** Recipes by meal time (day_time 0/1/2, 3 = all) and name. */
    private Map<String, Object> foodList(FoodServer.Req r) {
        int dayTime = r.getInt("day_time", 3);
        String name = r.get("name");
        List<Recipe> list = filter(recipes, f -> (dayTime == 3 || f.day_time == dayTime) && s(f.f_name).contains(name));
        newestFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Recipe f : page(list, r)) {
            rows.add(recipeRow(r, f));
        }
        return ok("获取成功", obj("list", obj("total", list.size(), "data", rows)));
    }

    private Map<String, Object> foodDetail(FoodServer.Req r) {
        Recipe f = recipe(r.getInt("id", -1));
        if (f == null) {
            return fail("菜谱不存在");
        }
        List<Object> base = new ArrayList<>();
        base.add(obj("f_id", f.f_id, "f_name", s(f.f_name), "f_type", s(f.f_type), "f_desc", s(f.f_desc),
                "f_img", firstUrl(r, f.f_img), "long_time", f.long_time, "calorie", f.calorie,
                "collect_num", collectNum(f), "good_num", goodNum(f), "send_num", sendNum(f)));
        List<Object> batch = new ArrayList<>();
        for (Batch b : orEmpty(f.batch)) {
            batch.add(obj("fb_name", s(b.fb_name), "weight", s(b.weight)));
        }
        List<Object> step = new ArrayList<>();
        for (Step st : orEmpty(f.step)) {
            step.add(obj("fs_name", s(st.fs_name), "fs_desc", s(st.fs_desc), "fs_img", url(r, st.fs_img)));
        }
        List<Object> tag = new ArrayList<>();
        for (String t : orEmpty(f.tag)) {
            tag.add(obj("ft_name", s(t)));
        }
        return ok("获取成功", obj("base", base, "batch", batch, "step", step, "tag", tag));
    }

    /**
     * Dish recognition for FoodServer: the recipe whose first picture has exactly these bytes, or
     * the service's "非菜" entry. One entry of Baidu's result list.
     */
    synchronized Map<String, Object> recognize(byte[] img, FoodServer.Req r, boolean baike) {
        // Baidu's dish recognition judges what the picture shows and gives each result its own
        // confidence; this stub answers a dish only for a byte-for-byte copy of a recipe's first
        // picture, and its probability strings are fixed values.
        for (Recipe f : recipes) {
            String first = firstName(f.f_img);
            byte[] known = first.isEmpty() ? null : image(first);
            if (known != null && Arrays.equals(known, img)) {
                Map<String, Object> m = obj("name", s(f.f_name), "calorie", "" + f.calorie,
                        "has_calorie", true, "probability", "0.9876");
                if (baike) {
                    m.put("baike_info", obj("baike_url", s(f.link), "image_url", url(r, first),
                            "description", s(f.f_desc)));
                }
                return m;
            }
        }
        return obj("name", "非菜", "has_calorie", false, "probability", "0.9512");
    }

    // ------------------------------------------------------------------ comments

    private Map<String, Object> commentList(FoodServer.Req r) {
        int type = r.getInt("type", -1);
        int id = r.getInt("bc_id", -1);
        List<Comment> list = filter(comments, c -> c.type == type && c.bc_id == id);
        newestFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Comment c : page(list, r)) {
            User u = user(c.user_id);
            rows.add(obj("id", c.id, "user_id", "" + c.user_id, "nickname", nick(u), "img", avatar(r, u),
                    "content", s(c.content), "add_time", s(c.add_time)));
        }
        return ok("获取成功", obj("list", obj("total", list.size(), "data", rows)));
    }

    private Map<String, Object> addComment(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Target t = target(r.getInt("type", -1), r.getInt("bc_id", -1));
        if (t == null) {
            return fail("内容不存在");
        }
        if (r.get("content").isEmpty()) {
            return fail("评论内容不能为空");
        }
        Comment c = new Comment();
        c.id = ++nextCommentId;
        c.user_id = me.user_id;
        c.type = t.type();
        c.bc_id = t.id();
        c.content = r.get("content");
        c.add_time = now();
        c.seq = ++seq;
        comments.add(c);
        return ok("评论成功", null);
    }

    private Map<String, Object> deleteComment(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        for (Comment c : comments) {
            if (c.id == r.getInt("id", -1) && c.user_id == me.user_id) {
                comments.remove(c);
                return ok("删除成功", null);
            }
        }
        return fail("评论不存在");
    }

    /** The user's own comments, by target kind, each with the target's picture. */
    private Map<String, Object> myComments(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        int type = r.getInt("type", -1);
        List<Comment> list = filter(comments, c -> c.user_id == me.user_id && (type < 0 || c.type == type) && target(c.type, c.bc_id) != null);
        newestFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Comment c : page(list, r)) {
            Target t = target(c.type, c.bc_id);
            Map<String, Object> m = obj("id", c.id, "content", s(c.content), "add_time", s(c.add_time),
                    "c_type", c.type, "bc_id", c.bc_id, "f_img", "", "video_img", "", "h_img", "");
            if (t instanceof Recipe) {
                m.put("f_img", firstUrl(r, ((Recipe) t).f_img));
            } else if (t instanceof Video) {
                m.put("video_img", url(r, ((Video) t).video_img));
            } else {
                m.put("h_img", urls(r, ((Article) t).h_img));
            }
            rows.add(m);
        }
        return ok("获取成功", obj("list", obj("total", list.size(), "data", rows)));
    }

    // ------------------------------------------------------------------ collect, like, share

    /** Collect or like toggle: "添加成功" when added (the app compares this text), offText when removed. */
    private Map<String, Object> toggle(FoodServer.Req r, List<Rel> rels, String offText) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Target t = target(r.getInt("type", -1), r.getInt("bc_id", -1));
        if (t == null) {
            return fail("内容不存在");
        }
        Rel old = findRel(rels, me.user_id, t.type(), t.id());
        if (old != null) {
            rels.remove(old);
            return ok(offText, null);
        }
        rels.add(rel(me.user_id, t.type(), t.id()));
        return ok("添加成功", null);
    }

    private Map<String, Object> deleteRel(FoodServer.Req r, List<Rel> rels, String okText, String missing) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Rel old = findRel(rels, me.user_id, r.getInt("type", -1), r.getInt("bc_id", -1));
        if (old == null) {
            return fail(missing);
        }
        rels.remove(old);
        return ok(okText, null);
    }

    private Map<String, Object> share(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Target t = target(r.getInt("type", -1), r.getInt("bc_id", -1));
        if (t == null) {
            return fail("内容不存在");
        }
        shares.add(rel(me.user_id, t.type(), t.id()));
        return ok("分享成功", null);
    }

    /**
     * The user's collects, likes or shares of one kind (type; all kinds when absent), latest first,
     * as rows of the target's own fields. Shares carry the time of sharing as add_time.
     */
    private Map<String, Object> relList(FoodServer.Req r, List<Rel> rels, boolean shareTime) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        int type = r.getInt("type", -1);
        List<Rel> list = filter(rels, x -> x.user_id == me.user_id && (type < 0 || x.type == type) && target(x.type, x.bc_id) != null);
        lastCreatedFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Rel x : page(list, r)) {
            Map<String, Object> m = targetRow(r, target(x.type, x.bc_id), me);
            if (shareTime) {
                m.put("add_time", s(x.add_time));
            }
            rows.add(m);
        }
        return ok("获取成功", obj("list", obj("total", list.size(), "data", rows)));
    }

    /** 赞: likes other users gave to the user's articles and videos, latest first. */
    private Map<String, Object> likesReceived(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        List<Rel> list = new ArrayList<>();
        for (Rel x : likes) {
            Target t = target(x.type, x.bc_id);
            if (t != null && t.type() != T_RECIPE && t.user_id == me.user_id && user(x.user_id) != null) {
                list.add(x);
            }
        }
        lastCreatedFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Rel x : page(list, r)) {
            Target t = target(x.type, x.bc_id);
            User liker = user(x.user_id);
            String title = t instanceof Video ? s(((Video) t).title) : s(((Article) t).h_title);
            String img = t instanceof Video ? url(r, ((Video) t).video_img) : firstUrl(r, ((Article) t).h_img);
            rows.add(obj("user_id", "" + liker.user_id, "nickname", nick(liker), "img", avatar(r, liker),
                    "content", (t instanceof Video ? "赞了你的视频" : "赞了你的文章") + "《" + title + "》",
                    "add_time", s(x.add_time), "c_type", x.type, "bc_id", x.bc_id, "f_name", title,
                    "f_img", img, "video_img", t instanceof Video ? img : "", "h_img", t instanceof Video ? "" : img));
        }
        return ok("获取成功", obj("list", obj("total", list.size(), "data", rows)));
    }

    // ------------------------------------------------------------------ history

    private Map<String, Object> addHistory(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Article a = article(r.getInt("n_id", -1));
        if (a == null) {
            return fail("文章不存在");
        }
        Rel old = findRel(history, me.user_id, T_ARTICLE, a.h_id);
        if (old != null) {
            history.remove(old);
        }
        history.add(rel(me.user_id, T_ARTICLE, a.h_id));
        return ok("记录成功", null);
    }

    private Map<String, Object> historyList(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        List<Rel> list = filter(history, x -> x.user_id == me.user_id && article(x.bc_id) != null);
        lastCreatedFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Rel x : page(list, r)) {
            Article a = article(x.bc_id);
            User au = user(a.user_id);
            rows.add(obj("h_id", a.h_id, "h_title", s(a.h_title), "h_img", firstUrl(r, a.h_img),
                    "collect_num", collectNum(a), "user_id", "" + a.user_id, "nickname", nick(au),
                    "img", avatar(r, au), "add_time", s(x.add_time)));
        }
        return ok("获取成功", obj("list", rows));
    }

    // ------------------------------------------------------------------ users, login

    private Map<String, Object> sendSms(FoodServer.Req r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) {
            return fail("请输入手机号");
        }
        int digits = 4 + random.nextInt(3);
        int low = (int) Math.pow(10, digits - 1);
        String code = "" + (low + random.nextInt(9 * low));
        smsCodes.put(mobile, code);
        System.out.println("[FoodServer] 短信验证码 " + mobile + ": " + code);
        return ok("发送成功", null);
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private Map<String, Object> login(FoodServer.Req r) {
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) {
            return fail("请输入手机号");
        }
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(r.get("code"))) {
            return fail("验证码错误");
        }
        smsCodes.remove(mobile);
        User u = null;
        for (User x : users) {
            if (mobile.equals(x.mobile)) {
                u = x;
            }
        }
        if (u == null) {
            u = newUser("用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "");
            u.mobile = mobile;
        }
        return loggedIn(r, u);
    }

    /** WeChat / QQ login keyed by wx_id or qq_id; the user is made on first login. */
    private Map<String, Object> otherLogin(FoodServer.Req r) {
        String wx = r.get("wx_id");
        String qq = r.get("qq_id");
        if (wx.isEmpty() && qq.isEmpty()) {
            return fail("登录失败");
        }
        User u = null;
        for (User x : users) {
            if (!wx.isEmpty() ? wx.equals(x.wx_id) : qq.equals(x.qq_id)) {
                u = x;
            }
        }
        if (u == null) {
            String name = r.get("nickname");
            u = newUser(name.isEmpty() ? (wx.isEmpty() ? "QQ用户" : "微信用户") : name, r.get("img"));
            u.wx_id = wx;
            u.qq_id = qq;
        }
        return loggedIn(r, u);
    }

    private User newUser(String nickname, String img) {
        User u = new User();
        u.user_id = ++nextUserId;
        u.nickname = nickname;
        u.img = img.isEmpty() ? "avatar0.png" : img;
        u.sign = "";
        u.school = "";
        users.add(u);
        return u;
    }

    /** A new token per login; the previous one becomes stale. */
    private Map<String, Object> loggedIn(FoodServer.Req r, User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return ok("登录成功", obj("token", u.token, "list", obj("user_id", "" + u.user_id,
                "nickname", s(u.nickname), "img", avatar(r, u), "mobile", s(u.mobile))));
    }

    private Map<String, Object> myInfo(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Map<String, Object> m = userStats(r, me);
        m.put("sign", s(me.sign));
        m.put("school", s(me.school));
        m.put("mobile", s(me.mobile));
        return ok("获取成功", m);
    }

    /** Form fields nickname / sign / school, or a multipart img (the avatar); only those present change. */
    private Map<String, Object> editInfo(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        if (r.has("nickname") && r.get("nickname").isEmpty()) {
            return fail("昵称不能为空");
        }
        FoodServer.Part img = r.files.get("img");
        if (img != null) {
            me.img = storeImage(img);
        }
        if (r.has("nickname")) {
            me.nickname = r.get("nickname");
        }
        if (r.has("sign")) {
            me.sign = r.get("sign");
        }
        if (r.has("school")) {
            me.school = r.get("school");
        }
        return ok("修改成功", null);
    }

    private Map<String, Object> userDetail(FoodServer.Req r) {
        User u = user(r.getInt("user_id", -1));
        if (u == null) {
            return fail("用户不存在");
        }
        Map<String, Object> m = userStats(r, u);
        m.put("sign", s(u.sign));
        m.put("iscare", isFollowing(r.getInt("uid", -1), u.user_id) ? 1 : 0);
        return ok("获取成功", m);
    }

    private Map<String, Object> userData(FoodServer.Req r) {
        User u = user(r.getInt("user_id", -1));
        if (u == null) {
            return fail("用户不存在");
        }
        return ok("获取成功", userStats(r, u));
    }

    /** Profile counts: collects and comments made, following (care), fans (bcare), likes received (bgood). */
    private Map<String, Object> userStats(FoodServer.Req r, User u) {
        int collectsMade = 0;
        for (Rel x : collects) {
            if (x.user_id == u.user_id && target(x.type, x.bc_id) != null) {
                collectsMade++;
            }
        }
        int commentsMade = 0;
        for (Comment c : comments) {
            if (c.user_id == u.user_id && target(c.type, c.bc_id) != null) {
                commentsMade++;
            }
        }
        int care = 0;
        int fans = 0;
        for (Rel f : follows) {
            if (f.user_id == u.user_id) {
                care++;
            }
            if (f.bc_id == u.user_id) {
                fans++;
            }
        }
        int good = 0;
        for (Rel x : likes) {
            Target t = target(x.type, x.bc_id);
            if (t != null && t.type() != T_RECIPE && t.user_id == u.user_id) {
                good++;
            }
        }
        return obj("user_id", "" + u.user_id, "nickname", s(u.nickname), "img", avatar(r, u),
                "collect_num", collectsMade, "comment_num", commentsMade, "care", care, "bcare", fans, "bgood", good);
    }

    private Map<String, Object> userSearch(FoodServer.Req r) {
        String name = r.has("nickname") ? r.get("nickname") : r.get("name");
        List<Object> all = new ArrayList<>();
        for (User u : users) {
            if (s(u.nickname).contains(name)) {
                all.add(obj("user_id", "" + u.user_id, "nickname", s(u.nickname), "img", avatar(r, u),
                        "sign", s(u.sign)));
            }
        }
        return ok("获取成功", obj("data", page(all, r)));
    }

    /** Follow toggle: exactly "关注成功" when now following (the app compares this text). */
    private Map<String, Object> toggleFollow(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        User other = user(r.getInt("bc_id", -1));
        if (other == null) {
            return fail("用户不存在");
        }
        if (other == me) {
            return fail("不能关注自己");
        }
        Rel old = findRel(follows, me.user_id, 0, other.user_id);
        if (old != null) {
            follows.remove(old);
            return ok("取消关注成功", null);
        }
        follows.add(rel(me.user_id, 0, other.user_id));
        return ok("关注成功", null);
    }

    /** 粉丝: the users following user_id, each with the chat room between the two. */
    private Map<String, Object> fans(FoodServer.Req r) {
        int uid = r.getInt("user_id", -1);
        List<Rel> list = filter(follows, f -> f.bc_id == uid && user(f.user_id) != null);
        lastCreatedFirst(list);
        List<Object> rows = new ArrayList<>();
        for (Rel f : page(list, r)) {
            User fan = user(f.user_id);
            rows.add(obj("room_id", room(uid, fan.user_id).room_id, "master_id", "" + fan.user_id,
                    "mname", nick(fan), "mimg", avatar(r, fan), "add_time", s(f.add_time)));
        }
        return ok("获取成功", obj("data", rows));
    }

    private Map<String, Object> dayMark(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        String key = me.user_id + "|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!dayMarks.add(key)) {
            return fail("今日已签到");
        }
        return ok("签到成功", null);
    }

    private Map<String, Object> feedback(FoodServer.Req r) {
        if (r.get("content").isEmpty()) {
            return fail("请输入问题");
        }
        // Feedback is taken without a login too (the screen sends empty user_id / token then).
        User me = auth(r);
        Feedback f = new Feedback();
        f.userId = me == null ? 0 : me.user_id;
        f.content = r.get("content");
        f.contact = r.get("contact");
        FoodServer.Part img = r.files.get("img");
        f.img = img == null ? "" : storeImage(img);
        feedbacks.add(f);
        System.out.println("[FoodServer] 意见反馈 #" + feedbacks.size() + " (" + f.contact + "): " + f.content
                + (f.img.isEmpty() ? "" : " 图片 " + f.img));
        return ok("提交成功", null);
    }

    /** Deletes the account with its content, follows, collects, likes, history and chats. */
    private Map<String, Object> removeUser(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        int uid = me.user_id;
        users.remove(me);
        me.token = null;
        articles.removeIf(a -> a.user_id == uid);
        videos.removeIf(v -> v.user_id == uid);
        comments.removeIf(c -> c.user_id == uid);
        follows.removeIf(f -> f.user_id == uid || f.bc_id == uid);
        for (List<Rel> l : Arrays.asList(collects, likes, shares, history)) {
            l.removeIf(x -> x.user_id == uid);
        }
        for (Iterator<Room> it = rooms.iterator(); it.hasNext(); ) {
            Room room = it.next();
            if (room.a == uid || room.b == uid) {
                messages.removeIf(m -> m.room_id == room.room_id);
                it.remove();
            }
        }
        return ok("注销成功", null);
    }

    // ------------------------------------------------------------------ chat rooms

    private Map<String, Object> roomList(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        List<Message> last = new ArrayList<>();
        for (Room room : rooms) {
            if (room.a == me.user_id || room.b == me.user_id) {
                Message m = lastMessage(room.room_id);
                if (m != null && user(room.other(me.user_id)) != null) {
                    last.add(m);
                }
            }
        }
        newestFirst(last);
        List<Object> rows = new ArrayList<>();
        for (Message m : page(last, r)) {
            User other = user(roomById(m.room_id).other(me.user_id));
            rows.add(obj("room_id", m.room_id, "master_id", "" + other.user_id, "mname", nick(other),
                    "mimg", avatar(r, other), "message_content", s(m.content), "add_time", s(m.add_time)));
        }
        return ok("获取成功", obj("data", rows));
    }

    /** One page of a room, page 1 being the latest messages, each page listed oldest to newest. */
    private Map<String, Object> messageList(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        Room room = roomById(r.getInt("room_id", -1));
        if (room == null || (room.a != me.user_id && room.b != me.user_id)) {
            return fail("会话不存在");
        }
        List<Message> list = filter(messages, m -> m.room_id == room.room_id);
        newestFirst(list);
        List<Message> pageList = new ArrayList<>(page(list, r));
        Collections.reverse(pageList);
        List<Object> rows = new ArrayList<>();
        for (Message m : pageList) {
            User u = user(m.master_id);
            rows.add(obj("message_id", m.message_id, "room_id", m.room_id, "master_id", "" + m.master_id,
                    "mname", nick(u), "mimg", avatar(r, u), "message_content", s(m.content),
                    "add_time", s(m.add_time)));
        }
        return ok("获取成功", obj("data", rows));
    }

    /** Sends to room_id, or to guest_id's room (made on first message) when room_id is unknown. */
    private Map<String, Object> addMessage(FoodServer.Req r) {
        User me = auth(r);
        if (me == null) {
            return needLogin();
        }
        if (r.get("content").isEmpty()) {
            return fail("消息不能为空");
        }
        Room room = roomById(r.getInt("room_id", -1));
        if (room == null) {
            User guest = user(r.getInt("guest_id", -1));
            if (guest == null || guest == me) {
                return fail("用户不存在");
            }
            room = room(me.user_id, guest.user_id);
        } else if (room.a != me.user_id && room.b != me.user_id) {
            return fail("会话不存在");
        }
        Message m = new Message();
        m.message_id = ++nextMessageId;
        m.room_id = room.room_id;
        m.master_id = me.user_id;
        m.content = r.get("content");
        m.add_time = now();
        m.seq = ++seq;
        messages.add(m);
        return ok("发送成功", null);
    }

    private Room room(int a, int b) {
        for (Room room : rooms) {
            if ((room.a == a && room.b == b) || (room.a == b && room.b == a)) {
                return room;
            }
        }
        Room room = new Room();
        room.room_id = ++nextRoomId;
        room.a = a;
        room.b = b;
        rooms.add(room);
        return room;
    }

    private Room roomById(int id) {
        return first(rooms, room -> room.room_id == id);
    }

    private Message lastMessage(int roomId) {
        Message last = null;
        for (Message m : messages) {
            if (m.room_id == roomId) {
                last = m;
            }
        }
        return last;
    }

    // ------------------------------------------------------------------ rows

    private Map<String, Object> targetRow(FoodServer.Req r, Target t, User viewer) {
        if (t instanceof Recipe) {
            return recipeRow(r, (Recipe) t);
        }
        if (t instanceof Video) {
            return videoRow(r, (Video) t, viewer, true);
        }
        return articleRow(r, (Article) t);
    }

    /** A feed article (z_type 0): img is the author's avatar, h_img all its pictures. */
    private Map<String, Object> articleRow(FoodServer.Req r, Article a) {
        User au = user(a.user_id);
        return obj("z_type", 0, "h_id", a.h_id, "h_title", s(a.h_title), "title", s(a.h_title),
                "h_desc", s(a.h_desc), "h_img", urls(r, a.h_img), "video_id", 0, "video_img", "", "video_url", "",
                "link", s(a.link), "user_id", "" + a.user_id, "nickname", nick(au), "img", avatar(r, au),
                "send_num", sendNum(a), "collect_num", collectNum(a), "comment_num", commentNum(a),
                "good_num", goodNum(a), "is_big", a.is_big, "status", a.status, "add_time", s(a.add_time));
    }

    /**
     * A video (z_type 1, is_big -2). In the video list beans (VideoListBean) img is the cover; in the
     * feeds (HomeFood2Bean, HomeVideoBean, HomeRecommendBean) img is the author's avatar. u_img is
     * always the avatar, video_img the cover. is_care is relative to viewer.
     */
    private Map<String, Object> videoRow(FoodServer.Req r, Video v, User viewer, boolean coverAsImg) {
        User au = user(v.user_id);
        String cover = url(r, v.video_img);
        return obj("z_type", 1, "video_id", v.video_id, "user_id", "" + v.user_id, "nickname", nick(au),
                "title", s(v.title), "img", coverAsImg ? cover : avatar(r, au), "u_img", avatar(r, au),
                "video_img", cover, "video_url", videoUrl(r, v), "h_id", 0, "h_title", "", "h_img", "", "link", "",
                "send_num", sendNum(v), "collect_num", collectNum(v), "comment_num", commentNum(v),
                "good_num", goodNum(v), "is_big", -2,
                "is_care", viewer != null && isFollowing(viewer.user_id, v.user_id) ? 1 : 0,
                "status", v.status, "add_time", s(v.add_time));
    }

    /**
     * A feed ad: h_img its picture (the cover of a video ad), no h_id and a video_id of 0, so the
     * player screen shows it as an ad and its link behind the "查看详情" button.
     */
    private Map<String, Object> feedAdRow(FoodServer.Req r, FeedAd a) {
        return obj("z_type", a.z_type, "h_id", 0, "h_title", "", "title", s(a.title), "h_desc", "",
                "h_img", urls(r, a.h_img), "video_id", 0, "video_img", firstUrl(r, a.h_img),
                "video_url", s(a.file).isEmpty() ? "" : r.base + "/video/" + a.file, "link", s(a.link),
                "user_id", "0", "nickname", s(a.nickname), "img", url(r, a.img), "send_num", 0, "collect_num", 0,
                "comment_num", 0, "good_num", 0, "is_big", -1, "status", 0, "add_time", s(a.add_time));
    }

    /** A menu row: is_big picks the layout, img is the first picture. */
    private Map<String, Object> recipeRow(FoodServer.Req r, Recipe f) {
        return obj("f_id", f.f_id, "f_name", s(f.f_name), "f_desc", s(f.f_desc), "f_type", s(f.f_type),
                "remark", s(f.remark), "f_img", urls(r, f.f_img), "img", firstUrl(r, f.f_img),
                "f_video", s(f.f_video).isEmpty() ? "" : r.base + "/video/" + f.f_video, "link", s(f.link),
                "is_big", f.is_big, "day_time", f.day_time, "long_time", f.long_time, "calorie", f.calorie,
                "send_num", sendNum(f), "collect_num", collectNum(f), "comment_num", commentNum(f),
                "good_num", goodNum(f), "add_time", s(f.add_time));
    }

    // ------------------------------------------------------------------ counts

    private int collectNum(Target t) {
        return t.collect_num + count(collects, t);
    }

    private int goodNum(Target t) {
        return t.good_num + count(likes, t);
    }

    /**
     * The app shows send_num beside the like button of recipes and videos and as the share count
     * of articles, so it counts both likes and shares.
     */
    private int sendNum(Target t) {
        return t.send_num + count(likes, t) + count(shares, t);
    }

    private int commentNum(Target t) {
        int n = 0;
        for (Comment c : comments) {
            if (c.type == t.type() && c.bc_id == t.id()) {
                n++;
            }
        }
        return n;
    }

    private static int count(List<Rel> rels, Target t) {
        int n = 0;
        for (Rel x : rels) {
            if (x.type == t.type() && x.bc_id == t.id()) {
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ lookups

    /** The user whose token matches user_id, or null (then the answer is code 2). */
    private User auth(FoodServer.Req r) {
        User u = user(r.getInt("user_id", -1));
        String token = r.get("token");
        return u != null && u.token != null && u.token.equals(token) ? u : null;
    }

    private User user(int id) {
        return first(users, u -> u.user_id == id);
    }

    private Article article(int id) {
        return first(articles, a -> a.h_id == id);
    }

    private Video video(int id) {
        return first(videos, v -> v.video_id == id);
    }

    private Recipe recipe(int id) {
        return first(recipes, f -> f.f_id == id);
    }

    private Target target(int type, int id) {
        switch (type) {
            case T_RECIPE:
                return recipe(id);
            case T_VIDEO:
                return video(id);
            case T_ARTICLE:
                return article(id);
            default:
                return null;
        }
    }

    private boolean isFollowing(int uid, int other) {
        return findRel(follows, uid, 0, other) != null;
    }

    private static Rel findRel(List<Rel> rels, int uid, int type, int id) {
        return first(rels, x -> x.user_id == uid && x.type == type && x.bc_id == id);
    }

    /** The elements that match, in order. */
    private static <T> List<T> filter(List<T> list, Predicate<T> match) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (match.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** The first element that matches, or null. */
    private static <T> T first(List<T> list, Predicate<T> match) {
        for (T t : list) {
            if (match.test(t)) {
                return t;
            }
        }
        return null;
    }

    private Rel rel(int uid, int type, int id) {
        Rel x = new Rel();
        x.user_id = uid;
        x.type = type;
        x.bc_id = id;
        x.add_time = now();
        x.seq = ++seq;
        return x;
    }

    // ------------------------------------------------------------------ files

    /** An image under /img/: an uploaded one, else a file of stubs/data/img. */
    synchronized byte[] image(String name) {
        if (uploadedImages.containsKey(name)) {
            return uploadedImages.get(name);
        }
        return readFile(imgDir, name);
    }

    /** A video under /video/: an uploaded VOD file by VideoId, else a file of stubs/data/video. */
    synchronized byte[] video(String name) {
        Upload up = uploads.get(name);
        if (up != null) {
            return up.data;
        }
        return readFile(videoDir, name);
    }

    private static byte[] readFile(File dir, String name) {
        if (!name.matches("[A-Za-z0-9_.-]+") || name.startsWith(".")) {
            return null;
        }
        File f = new File(dir, name);
        try {
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private String storeImage(FoodServer.Part p) {
        String ext = "png";
        String fn = p.filename == null ? "" : p.filename.toLowerCase();
        int dot = fn.lastIndexOf('.');
        if (dot >= 0 && fn.substring(dot + 1).matches("[a-z0-9]{1,5}")) {
            ext = fn.substring(dot + 1);
        }
        String name = "up" + (nextImage++) + "." + ext;
        uploadedImages.put(name, p.data);
        return name;
    }

    // ------------------------------------------------------------------ helpers

    private String videoUrl(FoodServer.Req r, Video v) {
        return s(v.file).isEmpty() ? "" : r.base + "/video/" + v.file;
    }

    /** Names in the data are files under /img/ of this server; full URLs (third-party avatars) stay. */
    private static String url(FoodServer.Req r, String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        name = name.trim();
        if (name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        return r.base + "/img/" + name;
    }

    /** Comma-separated picture names as comma-separated URLs. */
    private static String urls(FoodServer.Req r, String names) {
        StringBuilder sb = new StringBuilder();
        for (String n : s(names).split(",")) {
            if (!n.trim().isEmpty()) {
                sb.append(sb.length() == 0 ? "" : ",").append(url(r, n));
            }
        }
        return sb.toString();
    }

    private static String firstUrl(FoodServer.Req r, String names) {
        return url(r, firstName(names));
    }

    private static String firstName(String names) {
        for (String n : s(names).split(",")) {
            if (!n.trim().isEmpty()) {
                return n.trim();
            }
        }
        return "";
    }

    private static String avatar(FoodServer.Req r, User u) {
        return u == null ? "" : url(r, u.img);
    }

    private static String nick(User u) {
        return u == null ? "" : s(u.nickname);
    }

    private static String s(String v) {
        return v == null ? "" : v;
    }

    private static <T> List<T> orEmpty(List<T> l) {
        return l == null ? new ArrayList<>() : l;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static void newestFirst(List<? extends Item> list) {
        list.sort(Comparator.comparing((Item i) -> s(i.add_time)).thenComparingInt(i -> i.seq).reversed());
    }

    private static void lastCreatedFirst(List<? extends Item> list) {
        list.sort(Comparator.comparingInt((Item i) -> i.seq).reversed());
    }

    /** Page "page" (1 first, PAGE_SIZE rows); past the end an empty list. */
    private static <T> List<T> page(List<T> all, FoodServer.Req r) {
        int page = Math.max(1, r.getInt("page", 1));
        int from = (page - 1) * PAGE_SIZE;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = obj("code", 1, "msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        return obj("code", 0, "msg", msg);
    }

    private static Map<String, Object> needLogin() {
        return obj("code", 2, "msg", "请先登录");
    }
}
