/*
 * Binds InputTandonTreatmentActivity to its layout in ButterKnife's pattern. The constructor looks
 * up each required view by id, stores it in the activity's field, and wires four click views
 * through DebouncingOnClickListener to the activity's click methods. It keeps those four views so
 * that unbind can detach their listeners and clear every field it set.
 */
package id.garrero.maxmar.modul.home.input.budidaya.tandon.treatment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.garrero.maxmar.R;

public class InputTandonTreatmentActivity_ViewBinding implements Unbinder
{
	private InputTandonTreatmentActivity target;

	private View view7f0a00b4;

	private View view7f0a02b1;

	private View view7f0a0112;

	private View view7f0a0299;

	/**
	 * Uses the window's decor view as the root, so it must run after setContentView, as onCreate
	 * does.
	 */
	public InputTandonTreatmentActivity_ViewBinding(InputTandonTreatmentActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	public InputTandonTreatmentActivity_ViewBinding(final InputTandonTreatmentActivity target, View source)
	{
		this.target = target;

		View view;
		// The description string names the field in the exception thrown when a view is missing or
		// has the wrong type.
		target.tvPondName = Utils.findRequiredViewAsType(source, R.id.tvPondName, "field 'tvPondName'", TextView.class);
		target.tvLuas = Utils.findRequiredViewAsType(source, R.id.tvLuas, "field 'tvLuas'", TextView.class);
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
		target.etTreatment = Utils.findRequiredViewAsType(source, R.id.etTreatment, "field 'etTreatment'", EditText.class);
		target.etFungsi = Utils.findRequiredViewAsType(source, R.id.etFungsi, "field 'etFungsi'", EditText.class);
		target.tvDateLastData = Utils.findRequiredViewAsType(source, R.id.tvDateLastData, "field 'tvDateLastData'", TextView.class);
		target.tvLastTreatment = Utils.findRequiredViewAsType(source, R.id.tvLastTreatment, "field 'tvLastTreatment'", TextView.class);
		target.tvLastFunction = Utils.findRequiredViewAsType(source, R.id.tvLastFunction, "field 'tvLastFunction'", TextView.class);
		target.rvSaprotam = Utils.findRequiredViewAsType(source, R.id.rvSaprotam, "field 'rvSaprotam'", RecyclerView.class);
		target.tvNoDataSaprotam = Utils.findRequiredViewAsType(source, R.id.tvNoDataSaprotam, "field 'tvNoDataSaprotam'", TextView.class);
		view = Utils.findRequiredView(source, R.id.hometoolbar_imgBtnBack, "method 'onClickBack'");
		view7f0a0299 = view;
		// DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
		// runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClickBack();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnDate, "method 'onClickDate'");
		view7f0a00b4 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClickDate();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'onClickSimpan'");
		view7f0a0112 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClickSimpan();
			}
		});
		view = Utils.findRequiredView(source, R.id.imgAddSaprotam, "method 'onClickAddSaprotam'");
		view7f0a02b1 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClickAddSaprotam();
			}
		});
	}

	/**
	 * A second call throws IllegalStateException. Detaching the listeners drops the views'
	 * references to the activity.
	 */
	@Override
	public void unbind()
	{
		InputTandonTreatmentActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvPondName = null;
		target.tvLuas = null;
		target.tvDate = null;
		target.etTreatment = null;
		target.etFungsi = null;
		target.tvDateLastData = null;
		target.tvLastTreatment = null;
		target.tvLastFunction = null;
		target.rvSaprotam = null;
		target.tvNoDataSaprotam = null;

		view7f0a0299.setOnClickListener(null);
		view7f0a0299 = null;
		view7f0a00b4.setOnClickListener(null);
		view7f0a00b4 = null;
		view7f0a0112.setOnClickListener(null);
		view7f0a0112 = null;
		view7f0a02b1.setOnClickListener(null);
		view7f0a02b1 = null;
	}
}
