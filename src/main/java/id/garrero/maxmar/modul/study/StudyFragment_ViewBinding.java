/*
 * Connects StudyFragment's fields and its add button to views in the inflated layout, and releases
 * them again. The constructor looks each required view up in source, stores it in the fragment
 * field, and attaches a debounced click listener on btnAdd that calls onClickAdd; unbind clears
 * all of these.
 */
package id.garrero.maxmar.modul.study;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  private View btnAddView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // Fails if no view with this id and type is found; the string names the field in that failure.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_article = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv_article'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
    btnAddView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap starts one
    // AddArticleActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // target is nulled first, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.swipeRefresh = null;
    target.et_search = null;
    target.rv_category = null;
    target.rv_article = null;

    // Removing the listener drops the view's reference back to the fragment.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
