/*
 * Opens DetailArticleActivity with an article passed as JSON in the articleResponse extra, then
 * taps its picture. It checks that ShowImageActivity starts with the full image URL and loads a
 * drawable. It then calls showImageActivity with no path, and that screen must still load a
 * drawable.
 */
package id.garrero.maxmar.component.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import id.garrero.maxmar.AppTest;
import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.NetworkService;
import id.garrero.maxmar.modul.study.detail.DetailArticleActivity;

/** Tapping an article's picture opens it full screen through MethodUtil.showImageActivity. */
public class ShowImageTest extends AppTest {

    @Test
    public void articlePictureOpensFullScreen() {
        signInAs("manager");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), DetailArticleActivity.class)
                .putExtra("articleResponse", "{\"id\":1,\"judul\":\"Air\",\"deskripsi\":\"<p>x</p>\",\"image\":\"uploads/content/7/air.jpg\","
                        + "\"created_at\":\"2024-05-01T07:30:00.000Z\",\"created_name\":\"manager\"}");
        DetailArticleActivity article = open(DetailArticleActivity.class, detail);
        click(article, R.id.imgArticle);
        Intent full = next(article);
        assertEquals(ShowImageActivity.class.getName(), full.getComponent().getClassName());
        // The article's path has no leading slash, so the URL has one added between BASE_URL_IMAGE
        // and the path.
        assertEquals(NetworkService.BASE_URL_IMAGE + "/uploads/content/7/air.jpg", full.getStringExtra("image"));

        ShowImageActivity screen = open(ShowImageActivity.class, full);
        ImageView image = screen.findViewById(R.id.image);
        // The drawable may arrive after the screen opens, so the loop polls the main looper until
        // one is set or the wait runs out.
        idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        // Without a picture the screen still opens, on its default image.
        MethodUtil.showImageActivity(null, article);
        Intent none = next(article);
        // A null path leaves the image extra off the intent altogether.
        assertFalse(none.hasExtra("image"));
        idleUntil(() -> ((ImageView) open(ShowImageActivity.class, none).findViewById(R.id.image)).getDrawable() != null);
    }
}
