package com.cyteno.yamiapp.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.yamiapp.AppTestSupport;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.comment.write.PictureUploadStore;
import com.cyteno.yamiapp.editphoto.activity.PhotoFilterActivity;
import com.cyteno.yamiapp.editphoto.activity.PostSharePhotoPickActivity;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.richeditor.RichEditor;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.cyteno.yamiapp.post.Write.ChooseFriendActivity;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.Write.TextLableActivity;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.post.search.SearchEssayActivity;
import com.cyteno.yamiapp.post.user.PostsLikeListActivity;
import com.cyteno.yamiapp.search.RegistOOSActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Reply;
import stubs.server.Request;
import stubs.server.Session;

/** Writing a post in ShareOrderActivity, against the server stand-in. */
public class WritePostTest extends AppTestSupport {

    /** ShareOrderActivity started with these extras, as the app's screens start it. */
    private static ShareOrderActivity open(Bundle extras) {
        // setup runs the screen through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(ShareOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareOrderActivity.class).putExtras(extras)).setup().get();
    }

    /** Hands the screen the result that the screen it started finished with. */
    private static void answer(Activity screen, Intent asked, Activity started) {
        // The intent the screen started is passed back so that Robolectric can find the request
        // code used for it. The result code and data come from the started screen's own finish.
        shadowOf(screen).receiveResult(asked, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** As the camera does: the media store gets the photo's row, and the photo goes to the file the row names. */
    private static void takePhoto() throws IOException {
        // Random pixels hardly compress. Raw, 96 × 96 × 3 is 27,648 bytes, so the PNG stays far
        // above 10 KB, where a plain 8 by 8 image would not.
        BufferedImage shot = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);     // over the album's 10 KB floor
        // A fixed seed gives the same bytes on every run.
        Random noise = new Random(4);
        for (int i = 0; i < 96 * 96; i++) {
            shot.setRGB(i % 96, i / 96, noise.nextInt());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(shot, "png", png);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "tea.png");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
        // SIZE is the PNG's byte count, set in the row before the file exists.
        row.put(MediaStore.Images.Media.SIZE, png.size());
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        // insert returns the new row's URI. Reading that row's DATA column gives the path the
        // media store chose, and the PNG is written there, its folders first.
        try (Cursor file = media.query(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row),
                new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            file.moveToFirst();
            Files.createDirectories(Paths.get(file.getString(0)).getParent());
            Files.write(Paths.get(file.getString(0)), png.toByteArray());
        }
    }

    /** The list's entry at position, scrolled to as a user does, once the list has laid it out. */
    private static View entry(RecyclerView list, int position) {
        waitFor(() -> {
            // Scrolling is asked for again each round, as the list may not have its data or layout
            // yet. The holder exists only once the position is laid out.
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * As the camera takes them, count photos go to the album the grid's add tile opens; all are picked and go through
     * the filter screen, where edit is done before Done. Returns the photos the writing screen is handed.
     */
    private static List<DFModel> addPhotos(ShareOrderActivity screen, int tile, int count, Consumer<PhotoFilterActivity> edit)
            throws IOException {
        // Photos are taken before the album opens, so its list holds them.
        for (int i = 0; i < count; i++) {
            takePhoto();
        }
        RecyclerView grid = screen.findViewById(R.id.rv_share_order);
        // tile is the grid position of the add tile. In these tests it is 0 on an empty grid and 1
        // when a shared picture takes the first place.
        entry(grid, tile).findViewById(R.id.sdv).performClick();
        // The album is started for a result; its intent is kept for answer below.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        PostSharePhotoPickActivity albumScreen = Robolectric.buildActivity(PostSharePhotoPickActivity.class, album).setup().get();
        RecyclerView photos = albumScreen.findViewById(R.id.rv_pick);
        for (int i = 1; i <= count; i++) {      // after the camera tile
            entry(photos, i).findViewById(R.id.tv_indicator).performClick();
        }
        // The title bar's right text is the album's Done. It starts the filter screen for a
        // result, and that start may only come after a looper round, hence the wait.
        albumScreen.findViewById(R.id.camerasdk_title_txv_right_text).performClick();
        waitFor(() -> shadowOf(albumScreen).peekNextStartedActivityForResult() != null);
        Intent filter = shadowOf(albumScreen).getNextStartedActivityForResult().intent;
        PhotoFilterActivity filterScreen = Robolectric.buildActivity(PhotoFilterActivity.class, filter).setup().get();
        // edit works on the filter screen before its Done. The first test passes one that does
        // nothing.
        edit.accept(filterScreen);
        filterScreen.findViewById(R.id.camerasdk_title_txv_right_text).performClick();
        // Done finishes the filter screen once its work is through, which may take looper rounds.
        waitFor(filterScreen::isFinishing);
        // Results go back innermost first. The album gets the filter's result, and then its own
        // result goes to the writing screen. That same result intent is read again for the return
        // value.
        answer(albumScreen, filter, filterScreen);
        answer(screen, album, albumScreen);
        // The album's mData extra: the photos exactly as they were handed to the writing screen.
        return shadowOf(albumScreen).getResultIntent().getParcelableArrayListExtra("mData");
    }

    @Test
    public void aPostWithItsPhotoAndTopicIsStoredAndItsPageOpens() throws Exception {
        FollowBuyTest.signIn();
        // An 8 by 8 PNG in the cache is the shared picture that the ShareImage extra names.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "order_share.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);

        // as a group-buy order's share to the community (ShareCommonUtils.PrizeShare(3)) opens it
        Bundle extras = new Bundle();
        extras.putString("ShareContent", "Our thermos cup team is open, join us! ");
        extras.putString("ShareImage", photo.getPath());
        extras.putString("entranceScene", "pin_detail");
        ShareOrderActivity screen = open(extras);

        // the topic button opens the topic picker; the typed name finds the seeded topic, which is picked and sent back
        screen.findViewById(R.id.tv_lable).performClick();
        // The picker is started for a result. Its intent is used both to build the picker and,
        // later, to answer.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        TextLableActivity picker = Robolectric.buildActivity(TextLableActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.et_keyworld)).setText("Thermos cup");
        RecyclerView found = picker.findViewById(R.id.rc_topiclist);
        // Row 0 exists only once the search for the typed name has answered.
        waitFor(() -> found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // One chip in the selected flow shows the pick has taken before next is pressed.
        waitFor(() -> ((TagFlowLayout) picker.findViewById(R.id.tfl_selected)).getChildCount() == 1);
        picker.findViewById(R.id.bar_next_action).performClick();
        answer(screen, pick, picker);

        // a friend found by name is mentioned
        screen.findViewById(R.id.tv_user).performClick();
        Intent mention = shadowOf(screen).getNextStartedActivityForResult().intent;
        ChooseFriendActivity friends = Robolectric.buildActivity(ChooseFriendActivity.class, mention).setup().get();
        RecyclerView rows = friends.findViewById(R.id.content_view);
        waitFor(() -> describe(rows).contains("#tv_friend_name \"bob\""));       // the first who follows her back
        ((EditText) friends.findViewById(R.id.et_keyworld)).setText("CAR");
        // The filter has taken once the typed match is listed and the first name is gone. Row 0 is
        // then the match.
        waitFor(() -> describe(rows).contains("#tv_friend_name \"carol\"") && !describe(rows).contains("#tv_friend_name \"bob\""));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        friends.findViewById(R.id.bar_next_action).performClick();
        answer(screen, mention, friends);

        // the add tile opens the album of the device's photos; the one picked goes through the filter screen
        addPhotos(screen, 1, 1, filters -> { });

        // Submit uploads the pictures and posts the essay; the screen finishing marks the end of
        // both.
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> screen.isFinishing());

        assertTrue(requested("POST /resource/upload"));
        List<JsonObject> essays = server.state().essays();
        // The last stored essay is taken as this test's.
        JsonObject essay = essays.get(essays.size() - 1);
        // The content check after this also expects the shared text with its trailing space gone.
        assertEquals(100001, essay.get("user_id").getAsLong());
        // the picked topic and friend go into the text at the cursor, which setText left at the start
        assertEquals("# Thermos cup # @carolOur thermos cup team is open, join us!", essay.get("content").getAsString());
        JsonArray images = essay.getAsJsonArray("imageList");
        assertEquals(essay.toString(), 2, images.size());                     // the shared card and the album's photo
        // Each image URL must point at the local test server's /resource/files path and end in
        // .png or .jpg, so both pictures went through the upload.
        for (JsonElement image : images) {
            assertTrue(essay.toString(), image.getAsJsonObject().get("image_url").getAsString()
                    .matches("http://127\\.0\\.0\\.1:\\d+/resource/files/\\w+\\.(png|jpg)"));
        }
        // The mention is stored with its user's id and name.
        JsonObject friend = essay.getAsJsonArray("userTagList").get(0).getAsJsonObject();
        assertEquals(100003, friend.get("ref_id").getAsLong());
        assertEquals("carol", friend.get("tag_name").getAsString());
        JsonArray topics = essay.getAsJsonArray("tagList");
        // Exactly one topic, the one picked, is stored with its id and name.
        assertEquals(essay.toString(), 1, topics.size());
        assertEquals(501, topics.get(0).getAsJsonObject().get("ref_id").getAsLong());
        assertEquals("Thermos cup", topics.get(0).getAsJsonObject().get("tag_name").getAsString());
        // The toast is read last, so the latest one must be the publish message.
        assertEquals("Successful publication", toastText());
    }

    @Test
    public void twoPhotosKeepTheFilterChosenForEach() throws Exception {
        FollowBuyTest.signIn();
        Bundle extras = new Bundle();
        // With no shared picture, the grid's add tile sits at position 0.
        extras.putString("entranceScene", "sns_main");
        ShareOrderActivity screen = open(extras);
        ((EditText) screen.findViewById(R.id.et_content)).setText("Two cups of tea, two filters");

        List<DFModel> photos = addPhotos(screen, 0, 2, filters -> {
            // tv_fitle shows the effect list. With photo one current, effect row 2 is picked. The
            // second thumbnail then makes photo two current, and row 3 is picked for it.
            filters.findViewById(R.id.tv_fitle).performClick();
            RecyclerView effects = filters.findViewById(R.id.rl_filter);
            entry(effects, 2).performClick();      // 1977, after the header and "normal"
            entry(filters.findViewById(R.id.images_rv), 1).performClick();      // the second photo's thumbnail
            entry(effects, 3).performClick();      // Amaro
        });
        assertEquals(2, photos.size());
        // Each photo's filter is its effect row less one: row 2 gives 1 and row 3 gives 2. So the
        // first choice was kept, not overwritten by the second.
        assertEquals(1, photos.get(0).filter);
        assertEquals(2, photos.get(1).filter);
        for (DFModel photo : photos) {
            // imgPath must be a file that exists and differs from the photo's localPath, so each
            // photo left the filter as a new file.
            assertTrue(photo.imgPath, new File(photo.imgPath).isFile() && !photo.imgPath.equals(photo.localPath));
        }

        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> screen.isFinishing());
        List<JsonObject> essays = server.state().essays();
        JsonObject essay = essays.get(essays.size() - 1);
        // Both filtered photos reach the stored post.
        assertEquals(essay.toString(), 2, essay.getAsJsonArray("imageList").size());
    }

    @Test
    public void editingAPostWithoutNewPhotosKeepsItsOwn() throws IOException {
        Session s = FollowBuyTest.signIn();
        // the post's photo, uploaded when it was written
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The photo goes up through the app's own upload API, blocking. The URL the server returns
        // is what the post then refers to.
        String url = PictureUploadStore.getInstance().getCenterApi().UploadShowOrderPicture(new MultipartBody.Builder()
                .addFormDataPart("file", "cup.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build())
                .blockingFirst().getAsJsonArray("body").get(0).getAsJsonObject().get("url").getAsString();
        // addEssay returns the post object the server holds. The wait below reads this same object
        // as the server changes it.
        JsonObject post = server.state().addEssay(s.userId(), JsonParser.parseString("{\"post_type\": 1, "
                + "\"content\": \"Our thermos cup team is open, join us!\", \"tagList\": [], \"userTagList\": [], "
                + "\"imageList\": [{\"image_url\": \"" + url + "\", \"imageTagList\": []}]}").getAsJsonObject());
        // as a post's page opens its editor (EssayDetailActivity's edit), with the post as the server gave it
        Bundle extras = new Bundle();
        // The editAgain extra carries the post as the app's own bean, built from the JSON the
        // server holds.
        extras.putParcelable("editAgain", GsonUtils.fromJson(post.toString(), PostListItemData.class));
        ShareOrderActivity screen = open(extras);
        RecyclerView grid = screen.findViewById(R.id.rv_share_order);
        ImageView own = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sdv);
        waitFor(() -> own.getDrawable() instanceof BitmapDrawable);      // the grid shows it, as Glide got it
        ((EditText) screen.findViewById(R.id.et_content)).setText("Our thermos cup team needs one more friend!");
        screen.findViewById(R.id.tv_submit).performClick();
        // The post changes in place, so the wait is on its content. Its image list must then be
        // exactly the one it had, with no new upload.
        waitFor(() -> post.get("content").getAsString().startsWith("Our thermos cup team needs"));
        assertEquals("[{\"image_url\":\"" + url + "\",\"imageTagList\":[]}]",
                post.getAsJsonArray("imageList").toString());
    }

    /** As a post's page opens its editor (EssayDetailActivity's edit) for an article, post_type 2, of the signed-in user. */
    private static ShareOrderActivity editArticle(String content) {
        // Signs in and adds a type 2 post with a title and no images. It then sets the content, so
        // each article test supplies its own HTML.
        Session s = FollowBuyTest.signIn();
        JsonObject post = server.state().addEssay(s.userId(), JsonParser.parseString("{\"post_type\": 2, "
                + "\"post_title\": \"Tea notes\", \"tagList\": [], \"userTagList\": [], \"imageList\": []}").getAsJsonObject());
        post.addProperty("content", content);
        Bundle extras = new Bundle();
        extras.putParcelable("editAgain", GsonUtils.fromJson(post.toString(), PostListItemData.class));
        extras.putInt("PostType", 1);
        return open(extras);
    }

    @Test
    public void anArticleBeingEditedCanBeLeft() {
        ShareOrderActivity screen = editArticle("<p>Oolong keeps its taste for three brews.</p>");
        // a user who is not a celebrity presses back: the editor asks whether to keep the changes
        screen.getOnBackPressedDispatcher().onBackPressed();
        // Back goes through the dispatcher, and idling lets the dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked != null && asked.isShowing());
        // Clicking tv_nosave must finish the screen at once, with no looper idle between.
        asked.findViewById(R.id.tv_nosave).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anArticleWithAnImageOutsideItsListOpens() {
        ShareOrderActivity screen = editArticle("<p>Brewed at 90 degrees</p><p><img src=\"http://127.0.0.1/tea.png\"></p>");
        // the editor shows the article's text and its image
        String html = ((RichEditor) screen.findViewById(R.id.editor)).getHtml();
        // getHtml reads the editor's content; both the paragraph text and the image URL must be in
        // it.
        assertTrue(html, html.contains("Brewed at 90 degrees") && html.contains("http://127.0.0.1/tea.png"));
    }

    @Test
    public void aPostNeedsTextAndAPhoto() {
        FollowBuyTest.signIn();
        // as the discover page's post button (D0_DiscoveryFragment.showMoreWindow) opens it
        Bundle extras = new Bundle();
        extras.putString("entranceScene", "sns_main");
        ShareOrderActivity screen = open(extras);
        // The first send, with no text, must stop at the content toast.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please add content", toastText());
        ((EditText) screen.findViewById(R.id.et_content)).setText("A long enough post without a photo");
        // Idling lets the text change take effect before the second send.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("Upload favicon choose photo", toastText());
        // Text alone is not enough: the photo toast shows, the screen stays open, and no essay is
        // posted.
        assertFalse(screen.isFinishing());
        assertFalse(requested("POST /ec-sns/essays"));
    }

    @Test
    public void aLikeListThatFailsToLoadShowsTheErrorView() {
        // as a post's like row (DiscoverylikeHoriAdapter) opens it; the stand-in serves no like list, so the request fails
        PostsLikeListActivity screen = Robolectric.buildActivity(PostsLikeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostsLikeListActivity.class)
                        .putExtra("caller", "more_L").putExtra("post_id", 7L)).setup().get();
        // The wait ends only when the error view shows. The loading view must then be gone, not
        // merely covered.
        waitFor(() -> screen.findViewById(R.id.ll_error_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_loading_content).getVisibility());
    }

    @Test
    public void aFoundPostWithoutTextOrTitleIsListed() {
        // the search finds a photo post that has neither a summary nor a title
        server.on("GET", "sns/search/keyword", r -> Reply.ok(JsonParser.parseString("{\"keyword\": \"tea\", "
                + "\"essayList\": [{\"post_id\": 7, \"summary\": \"\", \"imageList\": []}], \"topicList\": [], \"userList\": []}")));
        // The search answer is set before the screen opens, so its first request gets the post
        // with an empty summary and no title.
        SearchEssayActivity screen = Robolectric.buildActivity(SearchEssayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchEssayActivity.class).putExtra("search_keyword", "tea")).setup().get();
        waitFor(() -> {
            RecyclerView posts = screen.findViewById(R.id.recyclview_search_all_essay);
            // The list may not be found until the results view is inflated, hence the null check.
            return posts != null && posts.findViewHolderForAdapterPosition(0) != null;
        });
        // The row's own layout, ll_search_all_item, must be among the list's visible views, so the
        // empty post did get a row.
        assertTrue(describe(screen.findViewById(R.id.recyclview_search_all_essay)).contains("#ll_search_all_item"));
    }

    @Test
    public void aPhotoDeletedFromAnItemRegistrationIsNotUploaded() throws Exception {
        FollowBuyTest.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the goods form a search without results offers; its add tile opens the album, which answers with two photos
        RegistOOSActivity screen = Robolectric.buildActivity(RegistOOSActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), RegistOOSActivity.class).putExtra("searchKeyWord", "thermos cup")).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rv);
        entry(grid, 0).findViewById(R.id.sdv).performClick();
        // The album is not built. Its answer is given by hand below, with two 8 by 8 PNGs from the
        // cache.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<DFModel> picked = new ArrayList<>();
        for (String name : new String[] {"tea.png", "cup.png"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
            picked.add(new DFModel(photo.getPath()));
        }
        shadowOf(screen).receiveResult(album, 256, new Intent().putExtra("mData", picked));      // as PhotoPickActivity's Done

        // the first photo is deleted through its popup, then the form is sent
        entry(grid, 0).findViewById(R.id.sdv).performClick();
        // The popup is the latest one the application's shadow saw; its photograph item is
        // clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photograph).performClick();
        ((EditText) screen.findViewById(R.id.et_regist_item_name)).setText("Thermos cup");
        // Clearing the log first leaves only this send's requests in it, so the upload found below
        // is this send's.
        server.clearRequests();
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> requested("POST /resource/upload"));
        Request upload = server.requestLog().stream().filter(r -> r.path().equals("resource/upload")).findFirst().get();
        // ISO-8859-1 maps every byte to one char, so the binary image parts of the multipart body
        // do not break the text search.
        String files = new String(upload.bytes(), StandardCharsets.ISO_8859_1);
        // Splitting with limit -1 keeps empty pieces, so the number of pieces less one counts the
        // file fields. One field gives two pieces, hence 1.
        assertEquals("the photo kept, not the deleted one", 1, files.split("name=\"file\"", -1).length - 1);
    }
}
