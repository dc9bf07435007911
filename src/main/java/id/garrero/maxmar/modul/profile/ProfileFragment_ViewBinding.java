/*
 * Connects ProfileFragment's annotated fields and click methods to views in its layout. The
 * constructor finds each required view, casts it where a field has a type, and installs a
 * debouncing listener that calls the matching fragment method. The clickable views are kept in
 * fields so unbind can detach their listeners. unbind clears both the fragment's view fields and
 * this object's references, and it can succeed only once.
 */
package id.garrero.maxmar.modul.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * These view fields exist only so unbind can remove the listeners.
   */
  private View imgProfileView;

  private View itemEditView;

  private View btnKeluarView;

  private View btnPengaturanView;

  private View btnKelolaTeamView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, and the description string
    // names the field in that error.
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tvSiteName, "field 'tvSiteName'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    // imgProfile is both a field and a click target, so it is found once, cast into the field, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'onClickImage'");
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", CircularImageView.class);
    imgProfileView = view;
    // The debouncing listener filters rapid repeat clicks, and doClick forwards each accepted
    // click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    // The edit row has a click method but no field, so it is found but never cast.
    view = Utils.findRequiredView(source, R.id.l_item_edit, "method 'onClickEdit'");
    itemEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keluar, "method 'onClickKeluar'");
    btnKeluarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeluar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pengaturan, "method 'onClickPengaturan'");
    btnPengaturanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPengaturan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnKelolaTeam, "method 'onClickTeam'");
    btnKelolaTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeam();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the views.
    target.tvAppVersion = null;
    target.tvName = null;
    target.tvRoleName = null;
    target.tvSiteName = null;
    target.imgBanner = null;
    target.imgProfile = null;

    // Clearing each listener stops the view from holding an anonymous listener that refers to the
    // fragment.
    imgProfileView.setOnClickListener(null);
    imgProfileView = null;
    itemEditView.setOnClickListener(null);
    itemEditView = null;
    btnKeluarView.setOnClickListener(null);
    btnKeluarView = null;
    btnPengaturanView.setOnClickListener(null);
    btnPengaturanView = null;
    btnKelolaTeamView.setOnClickListener(null);
    btnKelolaTeamView = null;
  }
}
