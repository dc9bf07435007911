/*
 * Shows one article read-only. onCreate inflates the layout, binds the views, sets the toolbar
 * title, then fills the screen from a JSON string passed in the intent extra "articleResponse".
 * The parsed ArticleResponse is kept in a field so a tap on the image can pass its path to
 * MethodUtil.showImageActivity, while the toolbar back button calls onBackPressed.
 */
package id.garrero.maxmar.modul.study.detail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chinalwb.are.render.AreTextView;
import com.google.gson.Gson;

import id.garrero.maxmar.R;
import id.garrero.maxmar.component.network.response.study.ArticleResponse;
import id.garrero.maxmar.component.util.MethodUtil;

public class DetailArticleActivity extends AppCompatActivity {

    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    AreTextView tvDesc;
    @BindView(R.id.tvWriter)
    TextView tvWriter;
    @BindView(R.id.imgArticle)
    ImageView imgArticle;
    private ArticleResponse articleResponse;

    @OnClick(R.id.imgArticle)
    void onClickImage(){
        MethodUtil.showImageActivity(articleResponse.getImage(),this);
    }

    @OnClick(R.id.hometoolbar_imgBtnBack)
    void onClickBack(){
        this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_article);

        // bind must follow setContentView, and setDataFromIntent must follow bind, because it
        // writes into the bound views.
        ButterKnife.bind(this);
        MethodUtil.setToolbarTitle(R.id.hometoolbar_title,"Detail Article",this);
        setDataFromIntent();

    }

    private void setDataFromIntent() {
        String response = getIntent().getStringExtra("articleResponse");
        // Gson returns null for a null string, so if the extra is absent the accessor calls below
        // throw a NullPointerException.
        articleResponse = new Gson().fromJson(response,ArticleResponse.class);

        // A missing creation date becomes "" before formatting. The returned array must hold at
        // least two elements, date then time, which setText joins with a space.
        String date = articleResponse.getCreatedAt() != null ? articleResponse.getCreatedAt() : "";
        String[] dataDate = MethodUtil.formatDateAndTime(date);

        String imgPath = articleResponse.getImage() != null ? articleResponse.getImage() : "";
        String img = "";
        try {
            // The relative image path is appended to a fixed host, so with no image the URL is the
            // bare host; if the load fails, Glide shows the error drawable.
            img = "https://core-v2.app.example" + imgPath;
        }catch (Exception ignored){ }
        Glide.with(this)
                .load(img)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.penyakit_udang)
                        .error(R.drawable.penyakit_udang))
                .into(imgArticle);

        tvDate.setText(dataDate[0] +" " + dataDate[1]);
        tvTitle.setText(articleResponse.getJudul());
        // The description is rendered as HTML through AreTextView rather than being set as plain
        // text.
        tvDesc.fromHtml(articleResponse.getDeskripsi());
        tvWriter.setText(articleResponse.getCreatedName());
    }
}
