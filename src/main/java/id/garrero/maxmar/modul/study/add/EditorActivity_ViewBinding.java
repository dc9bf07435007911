/*
 * Binds an EditorActivity to its views. It stores the rich-text editor and its toolbar on the
 * activity and sends debounced taps on the save button to onClickSave. unbind nulls those fields,
 * detaches the save listener, and throws IllegalStateException if called a second time.
 */
package id.garrero.maxmar.modul.study.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.IARE_Toolbar;

import id.garrero.maxmar.R;

public class EditorActivity_ViewBinding implements Unbinder {
  private EditorActivity target;

  private View btnSaveView;

  public EditorActivity_ViewBinding(EditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditorActivity_ViewBinding(final EditorActivity target, View source) {
    this.target = target;

    View view;
    target.arEditor = Utils.findRequiredViewAsType(source, R.id.arEditText, "field 'arEditor'", AREditText.class);
    // The toolbar is bound through the IARE_Toolbar interface type, so the view with id areToolbar
    // must implement it or the cast fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.areToolbar, "field 'mToolbar'", IARE_Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    EditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arEditor = null;
    target.mToolbar = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
