/*
 * Connects CreatePassActivity's two password fields to their views and its btn_next and btn_back
 * clicks to onClickNext and onClickBack. The one-argument constructor uses the window's decor view
 * as the search root and passes it on. The two-argument constructor does every lookup and attaches
 * the listeners, and unbind reverses both steps.
 */
package id.garrero.maxmar.modul.auth.register.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maksim88.passwordedittext.PasswordEditText;

import id.garrero.maxmar.R;

/**
 * Binds the two password fields and the next and back handlers of CreatePassActivity. unbind()
 * clears them exactly once.
 */
public class CreatePassActivity_ViewBinding implements Unbinder {
  private CreatePassActivity target;

  private View btnNextView;

  private View btnBackView;

  public CreatePassActivity_ViewBinding(CreatePassActivity target) {
    // The decor view is the window's root, so an id anywhere in the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public CreatePassActivity_ViewBinding(final CreatePassActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if activity_create_pass lacks an id or the view has another type.
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", PasswordEditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.inputConfirmPassword, "field 'inputConfirmPassword'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickNext'");
    btnNextView = view;
    // This anonymous listener captures target, so it keeps a reference to the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePassActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.inputConfirmPassword = null;

    // The listeners are detached before the views are dropped, so the buttons no longer hold the
    // activity through them.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
