/*
 * Looks up the activity's views by id, assigns them to its bound fields, and attaches debounced
 * click listeners that forward to the matching handler methods. The constructor does every lookup
 * at once, and each lookup is required, so a missing id fails at bind time. Views carrying
 * listeners are also kept in private fields so unbind can detach them. unbind clears the
 * activity's fields and the listeners, and may run only once.
 */
package id.garrero.maxmar.modul.home.sites;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class ListSiteActivity_ViewBinding implements Unbinder {
  private ListSiteActivity target;

  private View imgAddView;

  private View ll1View;

  private View ll2View;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ListSiteActivity_ViewBinding(ListSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListSiteActivity_ViewBinding(final ListSiteActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rv_pond_list = Utils.findRequiredViewAsType(source, R.id.rv_pond_list, "field 'rv_pond_list'", RecyclerView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // img_add is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClickAdd'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", FrameLayout.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    // ll1, ll2 and the back button are not stored on the activity; only their listeners are
    // needed.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onClickll1'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickll1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onClickll2'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickll2();
      }
    });
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ListSiteActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rv_pond_list = null;
    target.imgSearch = null;
    target.et_search = null;
    target.img_add = null;

    imgAddView.setOnClickListener(null);
    imgAddView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
