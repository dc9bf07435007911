/*
 * Connects a DetailSiteActivity's view fields and click handlers to views found under a root view,
 * and undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. For the four clickable views it also keeps the view in
 * a field of its own so unbind can remove the listener later. Each listener is a
 * DebouncingOnClickListener that forwards to a no-argument method on the activity. unbind works
 * once; a second call throws.
 */
package id.garrero.maxmar.modul.home.sites.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class DetailSiteActivity_ViewBinding implements Unbinder {
  private DetailSiteActivity target;

  private View viewImgPond;

  private View viewBtnTambahKolam;

  private View viewBtnEdit;

  private View viewToolbarBack;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs, or the lookups below fail.
   */
  public DetailSiteActivity_ViewBinding(DetailSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailSiteActivity_ViewBinding(final DetailSiteActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message ButterKnife throws when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_pond, "field 'img_pond' and method 'onClickImage'");
    target.img_pond = Utils.castView(view, R.id.img_pond, "field 'img_pond'", ImageView.class);
    // Kept here as well as on the target because unbind nulls the target field before it clears
    // the listener.
    viewImgPond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImage();
      }
    });
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tvSiteName, "field 'tvSiteName'", TextView.class);
    target.tvSiteAddress = Utils.findRequiredViewAsType(source, R.id.tvSiteAddress, "field 'tvSiteAddress'", TextView.class);
    target.tvSiteHead = Utils.findRequiredViewAsType(source, R.id.tv_site_head, "field 'tvSiteHead'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_pool_list = Utils.findRequiredViewAsType(source, R.id.rv_pool_list, "field 'rv_pool_list'", RecyclerView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnTambahKolam, "field 'btnTambahKolam' and method 'onClickTambahKolam'");
    target.btnTambahKolam = Utils.castView(view, R.id.btnTambahKolam, "field 'btnTambahKolam'", FrameLayout.class);
    viewBtnTambahKolam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTambahKolam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClickEdit'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEdit();
      }
    });
    target.nestedSv = Utils.findRequiredViewAsType(source, R.id.nestedSv, "field 'nestedSv'", NestedScrollView.class);
    // The back button has no field on the activity, only a click method, so this reference is the
    // only handle unbind has to detach its listener.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickToolbarBack'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToolbarBack();
      }
    });
  }

  @Override
  public void unbind() {
    DetailSiteActivity target = this.target;
    // target doubles as the "still bound" flag; nulling it first makes a repeated unbind fail fast
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pond = null;
    target.tvSiteName = null;
    target.tvSiteAddress = null;
    target.tvSiteHead = null;
    target.tvNoData = null;
    target.rv_pool_list = null;
    target.imgSearch = null;
    target.etSearch = null;
    target.btnTambahKolam = null;
    target.btnEdit = null;
    target.nestedSv = null;

    // Listeners are cleared through the references held here, since the activity fields are
    // already null and the back button never had one.
    viewImgPond.setOnClickListener(null);
    viewImgPond = null;
    viewBtnTambahKolam.setOnClickListener(null);
    viewBtnTambahKolam = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
