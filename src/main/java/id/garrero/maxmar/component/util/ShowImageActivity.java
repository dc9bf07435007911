/*
 * Shows one image whose location comes from the "image" intent extra, loaded by Glide into a view
 * bound by ButterKnife.
 */
package id.garrero.maxmar.component.util;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.garrero.maxmar.R;

public class ShowImageActivity extends AppCompatActivity {
    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        // Binding must follow setContentView, because the view is looked up in the content that
        // was just set.
        ButterKnife.bind(this);

        try {
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.default_image)   //default image
                    .error(R.drawable.default_image);  //in case of any kind of error
            // If the extra is absent, Glide receives a null model and shows the error image,
            // default_image.
            Glide.with(this)
                    .load(getIntent().getStringExtra("image"))
                    .apply(options)
                    .into(image);

        } catch (Exception e) {

        }
    }
}
