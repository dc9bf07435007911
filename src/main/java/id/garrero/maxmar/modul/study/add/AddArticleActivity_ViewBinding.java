/*
 * Connects an AddArticleActivity to its layout. The constructor looks up required views, stores
 * four widget references on the activity, and attaches debounced click listeners that forward taps
 * to the activity's handler methods. Each clicked view is also kept in a field so unbind can
 * detach its listener later. unbind clears the activity's fields and every listener, and it works
 * only once: a second call throws IllegalStateException.
 */
package id.garrero.maxmar.modul.study.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.render.AreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import id.garrero.maxmar.R;

public class AddArticleActivity_ViewBinding implements Unbinder {
  private AddArticleActivity target;

  private View etContentView;

  private View btnContentView;

  private View imgBtnBackView;

  private View camItemView;

  private View btnSimpanView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below fail.
   */
  public AddArticleActivity_ViewBinding(AddArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddArticleActivity_ViewBinding(final AddArticleActivity target, View source) {
    this.target = target;

    View view;
    target.imgArticle = Utils.findRequiredViewAsType(source, R.id.imgArticle, "field 'imgArticle'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    // etContent is both a bound field and a click target, so the view is found once, cast, and
    // that same instance is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.etContent, "field 'etContent' and method 'onClickContent2'");
    target.etContent = Utils.castView(view, R.id.etContent, "field 'etContent'", AreTextView.class);
    etContentView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so onClickContent2 is not
    // fired several times by one quick burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContent2();
      }
    });
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", SmartMaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.btnContent, "method 'onClickContent'");
    btnContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContent();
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
    view = Utils.findRequiredView(source, R.id.l_item_cam, "method 'onClickCam'");
    camItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
    btnSimpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSimpan();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a repeated unbind fail fast instead of touching
    // fields that are already cleared.
    AddArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArticle = null;
    target.etTitle = null;
    target.etContent = null;
    target.spinnerCategory = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // activity after unbinding.
    etContentView.setOnClickListener(null);
    etContentView = null;
    btnContentView.setOnClickListener(null);
    btnContentView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    camItemView.setOnClickListener(null);
    camItemView = null;
    btnSimpanView.setOnClickListener(null);
    btnSimpanView = null;
  }
}
