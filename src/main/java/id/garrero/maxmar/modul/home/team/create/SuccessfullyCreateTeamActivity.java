/*
 * Confirms a newly added team member with a fixed message. When either the close button or back is
 * pressed, it sends the user to ManageTeamActivity, passing along the siteId it received.
 */
package id.garrero.maxmar.modul.home.team.create;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.garrero.maxmar.R;
import id.garrero.maxmar.modul.home.team.ManageTeamActivity;

public class SuccessfullyCreateTeamActivity extends AppCompatActivity {

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.tvMessageDescription)
    TextView tvMessageDescription;

    private int userId;
    private int siteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_success);
        ButterKnife.bind(this);
        tvMessage.setText("Team berhasil ditambahkan");
        tvMessageDescription.setText("");
        // Missing extras default to 0; only siteId is forwarded later.
        userId = getIntent().getIntExtra("userId", 0);
        siteId = getIntent().getIntExtra("siteId", 0);
    }

    @OnClick(R.id.btnClose)
    void onClickClose() {
        Intent i = new Intent(this, ManageTeamActivity.class);
        i.putExtra("isFromCreateUpdate", true);
        i.putExtra("siteId", siteId);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }



    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, ManageTeamActivity.class);
        i.putExtra("isFromCreateUpdate", true);
        i.putExtra("siteId", siteId);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
