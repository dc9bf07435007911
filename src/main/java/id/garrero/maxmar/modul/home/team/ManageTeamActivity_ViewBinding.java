/*
 * Binds the team-management screen's views and click handlers onto a ManageTeamActivity using
 * ButterKnife's helper methods. The constructor finds each view by id in the source hierarchy,
 * stores it in the activity's fields, and attaches debounced click listeners that forward to the
 * activity's onClick methods. Views that have listeners are also kept here so unbind can detach
 * them. unbind must run exactly once after binding; it clears both the activity's fields and those
 * listeners.
 */
package id.garrero.maxmar.modul.home.team;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;

public class ManageTeamActivity_ViewBinding implements Unbinder {
  private ManageTeamActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners; the back button is
   * not stored on the activity at all.
   */
  private View imgProfileHeadSiteView;
  private View imgFilterView;
  private View btnAddView;
  private View hometoolbarImgBtnBackView;

  public ManageTeamActivity_ViewBinding(ManageTeamActivity target) {
    // Uses the window's decor view as the root, so every id below must exist in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public ManageTeamActivity_ViewBinding(final ManageTeamActivity target, View source) {
    this.target = target;

    View view;
    target.rvTeamList = Utils.findRequiredViewAsType(source, R.id.rvTeamList, "field 'rvTeamList'", RecyclerView.class);
    // findRequiredView throws if the id is missing, naming the field and method in the message. A
    // layout that drops any of these ids therefore fails when this binding is constructed.
    view = Utils.findRequiredView(source, R.id.imgProfileHeadSite, "field 'imgProfileHeadSite' and method 'onClickImage'");
    target.imgProfileHeadSite = Utils.castView(view, R.id.imgProfileHeadSite, "field 'imgProfileHeadSite'", CircularImageView.class);
    imgProfileHeadSiteView = view;
    // The debouncing listener drops clicks that arrive before the current one has been handled, so
    // a double tap calls onClickImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    target.tvHeadSiteFullname = Utils.findRequiredViewAsType(source, R.id.tvHeadSiteFullname, "field 'tvHeadSiteFullname'", TextView.class);
    target.tvHeadSiteRoleName = Utils.findRequiredViewAsType(source, R.id.tvHeadSiteRoleName, "field 'tvHeadSiteRoleName'", TextView.class);
    target.tvHeadSiteName = Utils.findRequiredViewAsType(source, R.id.tvHeadSiteName, "field 'tvHeadSiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'onClickFilter'");
    target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    imgFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClickAdd'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // Only a click handler is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    hometoolbarImgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ManageTeamActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeamList = null;
    target.imgProfileHeadSite = null;
    target.tvHeadSiteFullname = null;
    target.tvHeadSiteRoleName = null;
    target.tvHeadSiteName = null;
    target.imgFilter = null;
    target.btn_add = null;
    target.tvNoData = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    imgProfileHeadSiteView.setOnClickListener(null);
    imgProfileHeadSiteView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    hometoolbarImgBtnBackView.setOnClickListener(null);
    hometoolbarImgBtnBackView = null;
  }
}
