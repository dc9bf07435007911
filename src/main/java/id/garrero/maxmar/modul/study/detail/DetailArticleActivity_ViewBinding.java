/*
 * Connects DetailArticleActivity's fields and click handlers to its layout. Four text views and
 * the article image are looked up as required views and stored on the activity. The image and the
 * toolbar back button get debounced listeners that call onClickImage and onClickBack. unbind nulls
 * the fields, removes both listeners, and can run only once.
 */
package id.garrero.maxmar.modul.study.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.render.AreTextView;

import id.garrero.maxmar.R;

public class DetailArticleActivity_ViewBinding implements Unbinder {
  private DetailArticleActivity target;

  private View imgArticleView;

  private View imgBtnBackView;

  public DetailArticleActivity_ViewBinding(DetailArticleActivity target) {
    // The decor view is the search root, so setContentView must have run before this binder is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public DetailArticleActivity_ViewBinding(final DetailArticleActivity target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AreTextView.class);
    target.tvWriter = Utils.findRequiredViewAsType(source, R.id.tvWriter, "field 'tvWriter'", TextView.class);
    // The image view is looked up once and used both as the bound field and as the click target;
    // that same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgArticle, "field 'imgArticle' and method 'onClickImage'");
    target.imgArticle = Utils.castView(view, R.id.imgArticle, "field 'imgArticle'", ImageView.class);
    imgArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw instead of acting on fields
    // that are already nulled.
    DetailArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvWriter = null;
    target.imgArticle = null;

    // Detaching the listeners means the views no longer reference the activity through their
    // anonymous listeners.
    imgArticleView.setOnClickListener(null);
    imgArticleView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
  }
}
