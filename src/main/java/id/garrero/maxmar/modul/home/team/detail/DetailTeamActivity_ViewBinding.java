/*
 * Connects a DetailTeamActivity to its layout. The constructor finds each bound view by id, casts
 * it to the field's type and stores it on the activity. It also attaches click listeners that
 * forward to onClickImage, onClickEdit and onClickBack. It keeps its own references to the clicked
 * views so that unbind can detach those listeners and clear every field it set, after which the
 * binding cannot be used again.
 */
package id.garrero.maxmar.modul.home.team.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import id.garrero.maxmar.R;

public class DetailTeamActivity_ViewBinding implements Unbinder {
    private DetailTeamActivity target;

    private View imgProfileView;
    private View btnEditView;
    private View backView;

    /**
     * Uses the activity window's decor view as the root, so any view in the activity's content can
     * be found.
     */
    public DetailTeamActivity_ViewBinding(DetailTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailTeamActivity_ViewBinding(final DetailTeamActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent from
        // the layout or the view has another type. A renamed layout id therefore fails here at
        // bind time rather than later.
        target.tvFullname = Utils.findRequiredViewAsType(source, R.id.tvFullname, "field 'tvFullname'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tvBirthDate, "field 'tvBirthDate'", TextView.class);
        target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tvSignDate, "field 'tvSignDate'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvMarriageStatus = Utils.findRequiredViewAsType(source, R.id.tvMarriageStatus, "field 'tvMarriageStatus'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tvSiteName, "field 'tvSiteName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);

        // imgProfile is both a field and a click source, so the view is found once, cast for the
        // field and kept for unbind.
        View imgProfileViewRes = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'onClickImage'");
        target.imgProfile = Utils.castView(imgProfileViewRes, R.id.imgProfile, "field 'imgProfile'", CircularImageView.class);
        this.imgProfileView = imgProfileViewRes;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // thread runs its pending reset. A quick double tap therefore triggers the handler only
        // once.
        imgProfileViewRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickImage();
            }
        });

        View btnEditViewRes = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClickEdit'");
        target.btnEdit = Utils.castView(btnEditViewRes, R.id.btnEdit, "field 'btnEdit'", Button.class);
        this.btnEditView = btnEditViewRes;
        btnEditViewRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickEdit();
            }
        });

        // The back button has a click handler but no field, so it is found with findRequiredView
        // and never cast.
        View backViewRes = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
        this.backView = backViewRes;
        backViewRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        DetailTeamActivity target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFullname = null;
        target.tvUsername = null;
        target.tvEmail = null;
        target.tvBirthDate = null;
        target.tvSignDate = null;
        target.tvAddress = null;
        target.tvMarriageStatus = null;
        target.tvGender = null;
        target.tvSiteName = null;
        target.tvStatus = null;
        target.tvRoleName = null;
        target.tvPhoneNumber = null;

        target.imgProfile = null;
        target.btnEdit = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        this.imgProfileView.setOnClickListener(null);
        this.imgProfileView = null;
        this.btnEditView.setOnClickListener(null);
        this.btnEditView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
