/*
 * Connects each button on the settings screen to its SettingActivity handler, and detaches them
 * again later. The constructor finds each view by id under a root view, keeps it in a field, and
 * sets a click listener that calls the matching package-private method. unbind reverses this, and
 * it can run only once. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the activity has set its content.
 */
package id.garrero.maxmar.modul.profile.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View backView;

  private View offlineModeView;

  private View pullView;

  private View keluarView;

  private View passwordView;

  private View syncView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the message names the handler,
    // so a button removed from the layout fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
    backView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOfflineMode, "method 'onClickOfflineMode'");
    offlineModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfflineMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPull, "method 'onClickPull'");
    pullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPull();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keluar, "method 'onClickKeluar'");
    keluarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeluar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangePassword, "method 'onClickPassword'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSync, "method 'onClickSync'");
    syncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSync();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed and each reference dropped, so the views no longer hold the
    // activity once they are unbound.
    backView.setOnClickListener(null);
    backView = null;
    offlineModeView.setOnClickListener(null);
    offlineModeView = null;
    pullView.setOnClickListener(null);
    pullView = null;
    keluarView.setOnClickListener(null);
    keluarView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    syncView.setOnClickListener(null);
    syncView = null;
  }
}
